/*
 * Carries one int across a Parcel as a single writeInt and readInt pair. CREATOR makes a new
 * holder through the protected constructor, and readFromParcel overwrites value on an existing
 * holder so the caller's object gets the result.
 */
package com.fenvatra.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Out holder for one int that a remote call fills in. The caller reads value after the call.
 */
public class ExtIntegerWrapper implements Parcelable {

    public int value;

    public ExtIntegerWrapper() {
    }

    protected ExtIntegerWrapper(Parcel in) {
        value = in.readInt();
    }

    public void readFromParcel(Parcel in) {
        // Exactly one int is read, the same count writeToParcel writes, which keeps any later
        // reads from the same parcel aligned.
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtIntegerWrapper> CREATOR = new Creator<ExtIntegerWrapper>() {
        @Override
        public ExtIntegerWrapper createFromParcel(Parcel in) {
            return new ExtIntegerWrapper(in);
        }

        @Override
        public ExtIntegerWrapper[] newArray(int size) {
            return new ExtIntegerWrapper[size];
        }
    };
}
