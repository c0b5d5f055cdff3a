/*
 * Extends a hidden picture with a selected flag for edit mode and with Parcelable, so a list of
 * them can be put in an Intent. fromHideImages wraps plain records, each starting unselected.
 * writeToParcel and the Parcel constructor carry the six record fields in one fixed order; the
 * selected flag is not written, so a copy read back is always unselected.
 */
package com.zennolix.calculator.lock_.files.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.files.adapter.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * A hidden picture that can be ticked, and sent to the photo viewer in the "list" extra. The
 * selection does not travel.
 */
public class HideImageExt extends HideImage implements Selectable, Parcelable {
    /**
     * Starts false, both for wrapped records and for copies read from a parcel.
     */
    private boolean selected;

    public HideImageExt(HideImage image) {
        // Copies the fields through the getters, so later changes to the source object do not
        // reach this one.
        super(image.getId(), image.getBeyondGroupId(), image.getDisplayName(), image.getMimeType(),
                image.getOldPathUrl(), image.getNewPathUrl());
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    HideImageExt(Parcel in) {
        // readValue is used for the id and group because they may be null, which a plain readLong
        // or readInt could not carry.
        super((Long) in.readValue(Long.class.getClassLoader()), (Integer) in.readValue(Integer.class.getClassLoader()),
                in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Returns a new list in input order; an empty input gives an empty list.
     */
    public static List<HideImageExt> fromHideImages(List<HideImage> images) {
        List<HideImageExt> list = new ArrayList<>();
        for (HideImage image : images) {
            list.add(new HideImageExt(image));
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type marker before each value, so a null id or group survives the
        // trip.
        dest.writeValue(getId());
        dest.writeValue(getBeyondGroupId());
        dest.writeString(getDisplayName());
        dest.writeString(getMimeType());
        dest.writeString(getOldPathUrl());
        dest.writeString(getNewPathUrl());
    }

    /**
     * Android finds this field by name to rebuild objects from the "list" extra, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<HideImageExt> CREATOR = new Parcelable.Creator<HideImageExt>() {
        @Override
        public HideImageExt createFromParcel(Parcel in) {
            return new HideImageExt(in);
        }

        @Override
        public HideImageExt[] newArray(int size) {
            return new HideImageExt[size];
        }
    };
}
