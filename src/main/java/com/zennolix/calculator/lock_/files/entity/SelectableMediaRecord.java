/*
 * Wraps a device picture row with a tick flag so the picker can mark pictures to hide. It copies
 * the id, name, path, media type, MIME type and size.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.files.adapter.Selectable;
import com.zennolix.calculator.lock_.model.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A device picture that can be ticked for hiding.
 */
public class SelectableMediaRecord extends FileItem implements Selectable {
    private boolean selected;

    public SelectableMediaRecord(FileItem item) {
        // The path and name are what the hide step uses to build the hidden path, and the id
        // removes the media row.
        super(item.getId(), item.getName(), item.getPath(), item.getMediaType(), item.getMimeType(), item.getSize());
    }

    /**
     * Makes one unticked wrapper per item, in input order. An empty list gives an empty list.
     */
    public static List<SelectableMediaRecord> fromMediaRecords(List<FileItem> items) {
        List<SelectableMediaRecord> records = new ArrayList<>();
        for (FileItem item : items) {
            records.add(new SelectableMediaRecord(item));
        }
        return records;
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
