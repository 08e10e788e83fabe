package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide entry to location: runs tasks on a {@link LocationClientImpl}, keeps the last fix as
 * the cache and drops one-shot tasks after their first fix. Fixes reach the tasks' listeners on
 * the main thread. A task may be registered under an owner key so that its owner can remove all
 * of its tasks at once.
 */
@SuppressLint("MissingPermission")
public class BusLocationManager {

    private static volatile BusLocationManager instance;

    private final Context context;
    private final LocationClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Entry> entries = new ArrayList<>();
    private volatile Location cache;

    private BusLocationManager(Context context) {
        this.context = context.getApplicationContext();
        this.client = new LocationClientImpl(this.context);
    }

    public static BusLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BusLocationManager.class) {
                if (instance == null) {
                    instance = new BusLocationManager(context);
                }
            }
        }
        return instance;
    }

    public void execute(LocationTask task) {
        register(null, task);
    }

    public void execute(int ownerKey, LocationTask task) {
        register(ownerKey, task);
    }

    private void register(Integer ownerKey, LocationTask task) {
        if (task == null) {
            return;
        }
        remove(task);
        // The client runs its own copy of the task, so the caller's task keeps its listener and
        // can be executed again.
        final LocationTask running = new LocationTask(task.isMonitor);
        running.id = task.id;
        final Entry entry = new Entry(ownerKey, task, running);
        running.locationListener = new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(final Location location) {
                cache = location;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(entry, location);
                    }
                });
            }
        };
        synchronized (entries) {
            entries.add(entry);
        }
        client.startLocation(running);
    }

    private boolean isRegistered(Entry entry) {
        synchronized (entries) {
            return entries.contains(entry);
        }
    }

    private void deliver(Entry entry, Location location) {
        if (!isRegistered(entry)) {
            return;
        }
        if (!entry.task.isMonitor) {
            remove(entry.task);
        }
        if (entry.listener != null) {
            entry.listener.onLocationChanged(location);
        }
    }

    public void remove(LocationTask task) {
        removeMatching(task, null, null);
    }

    public void remove(int ownerKey) {
        removeMatching(null, ownerKey, null);
    }

    public void removeById(String id) {
        removeMatching(null, null, id);
    }

    /** Removes and stops the entries of this task, under this owner key, or with this task id. */
    private void removeMatching(LocationTask task, Integer ownerKey, String id) {
        List<Entry> removed = new ArrayList<>();
        synchronized (entries) {
            for (Entry entry : entries) {
                if (entry.task == task || (ownerKey != null && ownerKey.equals(entry.ownerKey))
                        || (id != null && TextUtils.equals(entry.task.id, id))) {
                    removed.add(entry);
                }
            }
            entries.removeAll(removed);
        }
        stop(removed);
    }

    public void removeAll() {
        List<Entry> removed;
        synchronized (entries) {
            removed = new ArrayList<>(entries);
            entries.clear();
        }
        stop(removed);
    }

    /**
     * The last fix; before any fix, the providers' last known location; null without any location.
     */
    public LocationWrap getCache(Context context) {
        Location location = cache;
        if (location == null) {
            location = lastKnown(context, LocationManager.GPS_PROVIDER);
        }
        if (location == null) {
            location = lastKnown(context, LocationManager.NETWORK_PROVIDER);
        }
        return location == null ? null : new LocationWrap(location);
    }

    private static Location lastKnown(Context context, String provider) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return lm == null ? null : lm.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private void stop(List<Entry> removed) {
        for (Entry entry : removed) {
            client.stopLocation(entry.running);
        }
    }

    private static class Entry {
        final Integer ownerKey;
        final LocationTask task;
        final LocationTask running;
        final BaseLocationCallBack listener;

        Entry(Integer ownerKey, LocationTask task, LocationTask running) {
            this.ownerKey = ownerKey;
            this.task = task;
            this.running = running;
            this.listener = task.locationListener;
        }
    }
}
