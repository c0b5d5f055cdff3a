/*
 * Wraps a hidden-audio record with a tick flag for the audio list. The copy keeps both the old
 * path and the hidden path, so restore and delete can still act on the wrapper.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.data.HideAudio;
import com.zennolix.calculator.lock_.files.adapter.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * A hidden audio file that can be ticked in the audio list.
 */
public class SelectableHideAudio extends HideAudio implements Selectable {
    private boolean selected;

    public SelectableHideAudio(HideAudio audio) {
        // Copies all twelve fields of the record, including the group id and the move date.
        super(audio.getId(), audio.getBeyondGroupId(), audio.getTitle(), audio.getAlbum(), audio.getArtist(),
                audio.getOldPathUrl(), audio.getDisplayName(), audio.getMimeType(), audio.getDuration(),
                audio.getNewPathUrl(), audio.getSize(), audio.getMoveDate());
    }

    /**
     * Each element is cast to HideAudio, so any other type throws ClassCastException. The result
     * keeps input order.
     */
    public static List<SelectableHideAudio> fromHideAudios(List<?> items) {
        List<SelectableHideAudio> list = new ArrayList<>();
        for (Object item : items) {
            list.add(new SelectableHideAudio((HideAudio) item));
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
