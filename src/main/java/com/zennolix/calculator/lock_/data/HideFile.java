/*
 * Holds one hidden file or folder as fields fixed by the constructor and read through getters;
 * setId is the only setter, so the id is the one field that can change after construction.
 */
package com.zennolix.calculator.lock_.data;

/**
 * One hidden file or folder: its name, its old path and its hidden path.
 */
public class HideFile {
    /**
     * A boxed Long, so a record can exist with a null id until setId gives it one.
     */
    private Long id;
    private Integer beyondGroupId;//所属组
    private String name;
    private String oldPathUrl;//原路径
    private String newPathUrl;//隐藏后路径

    public HideFile(Long id, Integer beyondGroupId, String name, String oldPathUrl, String newPathUrl) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.name = name;
        this.oldPathUrl = oldPathUrl;
        this.newPathUrl = newPathUrl;
    }

    public Long getId() {
        return id;
    }

    public Integer getBeyondGroupId() {
        return beyondGroupId;
    }

    public String getName() {
        return name;
    }

    public String getOldPathUrl() {
        return oldPathUrl;
    }

    public String getNewPathUrl() {
        return newPathUrl;
    }

    /**
     * Replaces only the id; the group, name and both paths stay as the constructor set them.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
