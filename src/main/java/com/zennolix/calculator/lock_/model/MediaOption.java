package com.zennolix.calculator.lock_.model;

/**
 * One safe-box row: its type code (1 pictures, 2 videos, 3 audio, 4 files), icon, title and the
 * format of its count line.
 */
public class MediaOption {
    final MediaOptionList owner;
    private int type;
    private int iconRes;
    private int titleRes;
    private int detailFormatRes;

    public MediaOption(MediaOptionList owner, int type, int iconRes, int titleRes, int detailFormatRes) {
        this.owner = owner;
        this.type = type;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.detailFormatRes = detailFormatRes;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitle() {
        return titleRes;
    }

    public int getDetailFormat() {
        return detailFormatRes;
    }
}
