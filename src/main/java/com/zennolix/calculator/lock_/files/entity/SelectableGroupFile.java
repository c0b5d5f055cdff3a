/*
 * Wraps a group of hidden files with a tick flag so the file list can show it as a ticked folder.
 * It copies the group's id, name and parent id.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.data.GroupFile;
import com.zennolix.calculator.lock_.files.adapter.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of hidden files, shown as a folder in the file list.
 */
public class SelectableGroupFile extends GroupFile implements Selectable {
    private boolean selected;

    public SelectableGroupFile(GroupFile group) {
        super(group.getId(), group.getName(), group.getParentId());
    }

    /**
     * The list's element type is unknown, so each element is cast to GroupFile. An element of any
     * other type throws ClassCastException. The result keeps input order.
     */
    public static List<SelectableGroupFile> fromGroupFiles(List<?> items) {
        List<SelectableGroupFile> list = new ArrayList<>();
        for (Object item : items) {
            list.add(new SelectableGroupFile((GroupFile) item));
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
