/*
 * Carries one boolean across a Parcel as a single byte, 1 for true and 0 for false. CREATOR builds
 * a fresh holder through the protected constructor, while readFromParcel overwrites value on a
 * holder the caller already owns, so a reply can land in place.
 */
package com.fenvatra.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Out holder for one boolean that a remote call fills in. The caller reads value after the call.
 */
public class ExtBooleanWrapper implements Parcelable {

    public boolean value;

    public ExtBooleanWrapper() {
    }

    protected ExtBooleanWrapper(Parcel in) {
        // Any nonzero byte reads as true, not only 1.
        value = in.readByte() != 0;
    }

    public void readFromParcel(Parcel in) {
        value = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (value ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtBooleanWrapper> CREATOR = new Creator<ExtBooleanWrapper>() {
        @Override
        public ExtBooleanWrapper createFromParcel(Parcel in) {
            return new ExtBooleanWrapper(in);
        }

        @Override
        public ExtBooleanWrapper[] newArray(int size) {
            return new ExtBooleanWrapper[size];
        }
    };
}
