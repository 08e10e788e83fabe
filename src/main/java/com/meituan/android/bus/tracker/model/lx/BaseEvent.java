/*
 * Base for tracked events: each instance stamps its creation time, stores type and cid, takes the
 * next process-wide sequence number and holds a string map filled through a chained setter.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.support.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础事件
 */
@Keep
public abstract class BaseEvent {
    public static long cacheSeq = -1;
    private long timestamp;
    private String cid;
    private String type;
    private long seq;
    private Map<String, String> valLab = new HashMap<>();


    /**
     * Always throws, so events must be built with the (type, cid) constructor.
     */
    public BaseEvent() {
        throw new UnsupportedOperationException("please call Event(String cid, String type)");
    }


    public BaseEvent(String type, String cid) {
        this.timestamp = System.currentTimeMillis();

        // Holding the class lock makes first-use initialization and the increment one step, so
        // constructors running at once get distinct, rising seq values while cacheSeq changes only
        // under this lock; -1 marks the tracker as not yet initialized.
        synchronized (BaseEvent.class) {
            if (cacheSeq == -1) {
                com.meituan.android.bus.tracker.argparse.TrackerInit.init(com.meituan.android.bus.app.base.AppContextHolder.getContext());
            }

            cacheSeq++;
            this.seq = cacheSeq;
        }

        this.cid = cid;
        this.type = type;
    }

    public String getCid() {
        return cid;
    }


    public long getSeq() {
        return seq;
    }

    public String getType() {
        return type;
    }


    public String getValLab(String key) {
        return valLab.get(key);
    }

    public BaseEvent setValLab(String key, String value) {
        valLab.put(key, value);
        return this;
    }
}
