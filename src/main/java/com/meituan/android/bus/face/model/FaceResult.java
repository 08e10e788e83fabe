package com.meituan.android.bus.face.model;

import java.io.Serializable;

/**
 * Outcome of a face verification: the SDK's request and response codes and, when the backend
 * gave one, the URL of the face image.
 */
public class FaceResult implements Serializable {
    private String requestCode;
    private String responseCode;
    private String faceUrl;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
