/*
 * Holds two ints, x and y, parcelled as two consecutive ints with x first. As with the other
 * holders, the protected constructor backs CREATOR and readFromParcel fills an instance the caller
 * owns. The example prints a display size as x then y, so 1280 by 800 would read 1280x800.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A width and height, or any x and y pair, that a display call reports. Fields are parcelled in the
 * order x then y.
 */
public class ExtPoint implements Parcelable {

    public int x;
    public int y;

    public ExtPoint() {
    }

    protected ExtPoint(Parcel in) {
        x = in.readInt();
        y = in.readInt();
    }

    public void readFromParcel(Parcel in) {
        // The read order must match writeToParcel, or width and height would come back swapped.
        x = in.readInt();
        y = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtPoint> CREATOR = new Creator<ExtPoint>() {
        @Override
        public ExtPoint createFromParcel(Parcel in) {
            return new ExtPoint(in);
        }

        @Override
        public ExtPoint[] newArray(int size) {
            return new ExtPoint[size];
        }
    };
}
