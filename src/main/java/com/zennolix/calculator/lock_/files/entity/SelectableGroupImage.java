/*
 * Wraps a group of hidden pictures with a tick flag for the picture grid. It copies only the
 * group's id, name and parent id.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.data.GroupImage;
import com.zennolix.calculator.lock_.files.adapter.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of hidden pictures, shown as a folder in the picture grid.
 */
public class SelectableGroupImage extends GroupImage implements Selectable {
    private boolean selected;

    public SelectableGroupImage(GroupImage group) {
        super(group.getId(), group.getName(), group.getParentId());
    }

    /**
     * The list is typed, so no cast is needed. It makes one unticked wrapper per group, in input
     * order, and an empty input gives an empty list.
     */
    public static List<SelectableGroupImage> fromGroupImages(List<GroupImage> groups) {
        List<SelectableGroupImage> list = new ArrayList<>();
        for (GroupImage group : groups) {
            list.add(new SelectableGroupImage(group));
        }
        return list;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
