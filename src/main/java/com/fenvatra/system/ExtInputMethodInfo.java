/*
 * Pairs an input method id with its label and parcels both as 16-bit strings, id first. The
 * protected constructor, which CREATOR calls, and readFromParcel, which refills an existing
 * object, share that read order. The id is the value passed to setDefaultInputMethod, and the
 * label is only for display.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An input method: the id that setDefaultInputMethod takes, and its label. Fields are parcelled in
 * the order id then label.
 */
public class ExtInputMethodInfo implements Parcelable {

    public String id;
    public String label;

    public ExtInputMethodInfo() {
    }

    protected ExtInputMethodInfo(Parcel in) {
        // Reading label before id would put each string into the wrong field with no error, since
        // both are plain strings.
        id = in.readString16NoHelper();
        label = in.readString16NoHelper();
    }

    public void readFromParcel(Parcel in) {
        // The object is filled in place, so a caller holding this instance sees the new id and
        // label after the read.
        id = in.readString16NoHelper();
        label = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(id);
        dest.writeString16NoHelper(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtInputMethodInfo> CREATOR = new Creator<ExtInputMethodInfo>() {
        @Override
        public ExtInputMethodInfo createFromParcel(Parcel in) {
            return new ExtInputMethodInfo(in);
        }

        @Override
        public ExtInputMethodInfo[] newArray(int size) {
            return new ExtInputMethodInfo[size];
        }
    };
}
