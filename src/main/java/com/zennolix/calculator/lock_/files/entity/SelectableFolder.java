/*
 * Wraps a folder-list option with a tick flag and a sort order. The order puts TYPE_SINGLE entries
 * (folders) ahead of other entries and then sorts by title without regard to case.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.files.adapter.Selectable;
import com.zennolix.calculator.lock_.model.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder entry that can be ticked. Folders (TYPE_SINGLE) sort before files, then by title.
 */
public class SelectableFolder extends Option implements Selectable, Comparable<SelectableFolder> {
    private boolean selected;

    public SelectableFolder(Option option) {
        super(option.getTitle(), option.getDetail(), option.getType());
    }

    /**
     * Makes one unticked wrapper per option, in input order.
     */
    public static List<SelectableFolder> fromFolders(List<Option> options) {
        List<SelectableFolder> folders = new ArrayList<>();
        for (Option option : options) {
            folders.add(new SelectableFolder(option));
        }
        return folders;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int compareTo(SelectableFolder other) {
        // When types differ, title is ignored: a TYPE_SINGLE entry gets -1 against the other. For
        // example, folder "zeta" sorts before file "alpha".
        if (getType() != other.getType()) {
            return getType() == TYPE_SINGLE ? -1 : 1;
        }
        // Same type: titles are compared ignoring case, so "Music" and "music" compare as 0.
        return getTitle().compareToIgnoreCase(other.getTitle());
    }
}
