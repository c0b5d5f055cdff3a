/*
 * Wraps a hidden-file record with a tick flag for the file list. It copies the id, group id, name,
 * old path and hidden path.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.data.HideFile;
import com.zennolix.calculator.lock_.files.adapter.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * A hidden file that can be ticked in the file list.
 */
public class SelectableHideFile extends HideFile implements Selectable {
    private boolean selected;

    public SelectableHideFile(HideFile file) {
        // Keeps both paths so a ticked wrapper can be passed straight to code that moves the file
        // back or deletes it.
        super(file.getId(), file.getBeyondGroupId(), file.getName(), file.getOldPathUrl(), file.getNewPathUrl());
    }

    /**
     * Each element is cast to HideFile, so any other type throws ClassCastException. Output order
     * matches the input.
     */
    public static List<SelectableHideFile> fromHideFiles(List<?> items) {
        List<SelectableHideFile> list = new ArrayList<>();
        for (Object item : items) {
            list.add(new SelectableHideFile((HideFile) item));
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
