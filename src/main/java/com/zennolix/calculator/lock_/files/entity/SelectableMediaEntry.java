/*
 * Wraps a device video row with a tick flag so the picker can mark videos to hide. It copies the
 * id, display name, path and MIME type.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.files.adapter.Selectable;
import com.zennolix.calculator.lock_.model.MediaEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A device video that can be ticked for hiding.
 */
public class SelectableMediaEntry extends MediaEntry implements Selectable {
    private boolean selected;

    public SelectableMediaEntry(MediaEntry video) {
        // The id is kept because the media row is deleted by this id after hiding.
        super(video.getId(), video.getDisplayName(), video.getPath(), video.getMimeType());
    }

    /**
     * Makes one unticked wrapper per entry, in input order. An empty list gives an empty list.
     */
    public static List<SelectableMediaEntry> fromMediaEntries(List<MediaEntry> items) {
        List<SelectableMediaEntry> list = new ArrayList<>();
        for (MediaEntry item : items) {
            list.add(new SelectableMediaEntry(item));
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
