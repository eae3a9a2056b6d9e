/*
 * Serializable pair of an id and a url string; both are null until set, and the url's format is
 * not checked.
 */
package com.brarator.model.bean;

import java.io.Serializable;

public class MediaPic implements Serializable {

    private String mediaPicId;
    private String url;

    public String getMediaPicId() {
        return mediaPicId;
    }

    public String getUrl() {
        return url;
    }

    public void setMediaPicId(String mediaPicId) {
        this.mediaPicId = mediaPicId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
