/*
 * Holds one device audio track. Every field is set once by the constructor and then only read
 * through getters, and SelectableFileItem copies it field by field.
 */
package com.zennolix.calculator.lock_.model;

public class AudioItem {
    private int id;
    private String title;
    private String album;
    private String artist;
    private String path;
    private String displayName;
    private String mimeType;
    private long duration;
    private long size;

    /**
     * Stores the values exactly as given, with no checks, so null strings reach the getters
     * unchanged.
     */
    public AudioItem(int id, String title, String album, String artist, String path, String displayName,
                     String mimeType, long duration, long size) {
        this.id = id;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.path = path;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.duration = duration;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
