/*
 * Plain holder for one hidden-audio record, filled through the twelve-argument constructor and
 * read back through getters. Only the id has a setter, which HideAudioDao uses to store the row id
 * after an insert.
 */
package com.zennolix.calculator.lock_.data;

/**
 * One hidden audio file: where it was, where it is now and its media details for the restored row.
 */
public class HideAudio {
    /**
     * Key of the HIDE_AUDIO row; if it is null at insert time, the DAO writes the new row id here.
     */
    private Long id;
    private Integer beyondGroupId;//所属组
    private String title;
    private String album;
    private String artist;
    private String oldPathUrl;//原路径
    private String displayName;
    private String mimeType;
    /**
     * Kept as a String and stored in a TEXT column, not as a number.
     */
    private String duration;
    private String newPathUrl;//隐藏后路径
    /**
     * Boxed, so it may be null; the DAO leaves a null field unbound, and it is stored as NULL.
     */
    private Long size;
    private Long moveDate;//隐藏时间

    public HideAudio(Long id, Integer beyondGroupId, String title, String album, String artist, String oldPathUrl,
                     String displayName, String mimeType, String duration, String newPathUrl, Long size, Long moveDate) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.oldPathUrl = oldPathUrl;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.duration = duration;
        this.newPathUrl = newPathUrl;
        this.size = size;
        this.moveDate = moveDate;
    }

    public Long getId() {
        return id;
    }

    public Integer getBeyondGroupId() {
        return beyondGroupId;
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

    public String getOldPathUrl() {
        return oldPathUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDuration() {
        return duration;
    }

    public String getNewPathUrl() {
        return newPathUrl;
    }

    public Long getSize() {
        return size;
    }

    public Long getMoveDate() {
        return moveDate;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
