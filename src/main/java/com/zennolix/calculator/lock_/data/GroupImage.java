package com.zennolix.calculator.lock_.data;

/**
 * One group of hidden pictures, stored under its parent group.
 */
public class GroupImage {
    private Long id;
    private String name;//组名
    private Integer parentId;//上级组

    public GroupImage(Long id, String name, Integer parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
