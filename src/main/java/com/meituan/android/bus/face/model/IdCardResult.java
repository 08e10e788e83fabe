/*
 * Plain bean of four String fields, each with a getter and setter; nothing is validated or
 * defaulted, so every field stays null until it is set.
 */
package com.meituan.android.bus.face.model;

import java.io.Serializable;

/**
 * Outcome of an ID card upload, as the authorize endpoint returns it.
 */
public class IdCardResult implements Serializable {
    /**
     * Because the class is Serializable, each field has to stay a serializable type; all four are
     * Strings.
     */
    private String requestCode;
    private String customerId;
    private String idcardBackPhotoUrl;
    private String idcardPositivePhotoUrl;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getIdcardBackPhotoUrl() {
        return idcardBackPhotoUrl;
    }

    public void setIdcardBackPhotoUrl(String idcardBackPhotoUrl) {
        this.idcardBackPhotoUrl = idcardBackPhotoUrl;
    }

    public String getIdcardPositivePhotoUrl() {
        return idcardPositivePhotoUrl;
    }

    public void setIdcardPositivePhotoUrl(String idcardPositivePhotoUrl) {
        this.idcardPositivePhotoUrl = idcardPositivePhotoUrl;
    }
}
