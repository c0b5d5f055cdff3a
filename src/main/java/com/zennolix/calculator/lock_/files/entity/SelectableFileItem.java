/*
 * Wraps a device audio track with a tick flag so a list can mark which tracks to hide. The
 * constructor copies every field of the source record, and each item starts unticked.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.files.adapter.Selectable;
import com.zennolix.calculator.lock_.model.AudioItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A device audio file that can be ticked for hiding.
 */
public class SelectableFileItem extends AudioItem implements Selectable {
    private boolean selected;

    /**
     * Passes all nine fields of the source through the parent constructor. The wrapper holds its
     * own copy of the values, and selected starts false.
     */
    public SelectableFileItem(AudioItem audio) {
        super(audio.getId(), audio.getTitle(), audio.getAlbum(), audio.getArtist(), audio.getPath(),
                audio.getDisplayName(), audio.getMimeType(), audio.getDuration(), audio.getSize());
    }

    /**
     * Makes one unticked wrapper per record, in input order. An empty list gives an empty list.
     */
    public static List<SelectableFileItem> fromFileItems(List<AudioItem> items) {
        List<SelectableFileItem> list = new ArrayList<>();
        for (AudioItem item : items) {
            list.add(new SelectableFileItem(item));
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
