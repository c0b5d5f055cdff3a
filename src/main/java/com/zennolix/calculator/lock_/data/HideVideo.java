/*
 * Holds one hidden video: its old and hidden paths, its group, and the display name and mime type
 * that describe it. Every field is fixed by the constructor except the id, which setId can
 * replace.
 */
package com.zennolix.calculator.lock_.data;

/**
 * One hidden video: its old path, its hidden path and what its restored media row needs.
 */
public class HideVideo {
    /**
     * Boxed, so it may be null until setId assigns a value.
     */
    private Long id;
    private Integer beyondGroupId;//所属组
    private String displayName;
    /**
     * Kept with the display name so the video can be described again once it is moved back.
     */
    private String mimeType;
    private String oldPathUrl;//原路径
    private String newPathUrl;//隐藏后路径

    public HideVideo(Long id, Integer beyondGroupId, String displayName, String mimeType, String oldPathUrl,
                     String newPathUrl) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.oldPathUrl = oldPathUrl;
        this.newPathUrl = newPathUrl;
    }

    public Long getId() {
        return id;
    }

    public Integer getBeyondGroupId() {
        return beyondGroupId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getOldPathUrl() {
        return oldPathUrl;
    }

    public String getNewPathUrl() {
        return newPathUrl;
    }

    /**
     * The only setter; the paths, group and name stay as the constructor set them.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
