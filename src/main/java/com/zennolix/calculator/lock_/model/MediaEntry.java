/*
 * Holds the four values HideVideoManager reads from each media-store video row. They are set once
 * in the constructor and read only through getters.
 */
package com.zennolix.calculator.lock_.model;

/**
 * One video row of the device's media store.
 */
public class MediaEntry {
    /**
     * The media-store row id, which is appended to the video content URI to delete the row after
     * hiding.
     */
    private long id;
    private String displayName;
    private String path;
    private String mimeType;

    public MediaEntry(long id, String displayName, String path, String mimeType) {
        this.id = id;
        this.displayName = displayName;
        this.path = path;
        this.mimeType = mimeType;
    }

    public long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
