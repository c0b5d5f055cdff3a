/*
 * Wraps a hidden-video record with a tick flag for the video list. It copies the id, group id,
 * display name, MIME type, old path and hidden path.
 */
package com.zennolix.calculator.lock_.files.entity;

import com.zennolix.calculator.lock_.data.HideVideo;
import com.zennolix.calculator.lock_.files.adapter.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * A hidden video that can be ticked in the video list.
 */
public class SelectableHideVideo extends HideVideo implements Selectable {
    private boolean selected;

    public SelectableHideVideo(HideVideo video) {
        // The old path and the hidden path are both carried over. This lets a ticked item be
        // restored or deleted without reloading its record.
        super(video.getId(), video.getBeyondGroupId(), video.getDisplayName(), video.getMimeType(),
                video.getOldPathUrl(), video.getNewPathUrl());
    }

    /**
     * Casts each element to HideVideo; any other type throws ClassCastException. The result keeps
     * input order.
     */
    public static List<SelectableHideVideo> fromHideVideos(List<?> items) {
        List<SelectableHideVideo> list = new ArrayList<>();
        for (Object item : items) {
            list.add(new SelectableHideVideo((HideVideo) item));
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
