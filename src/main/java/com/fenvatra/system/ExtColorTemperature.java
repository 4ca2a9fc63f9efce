/*
 * Holds three int gains that are parcelled as three consecutive ints, red first. The protected
 * constructor backs CREATOR for new instances, and readFromParcel refills an instance the caller
 * passed in, both reading in the writing order. No range check is applied to any gain.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A display's colour temperature as red, green and blue gains. Fields are parcelled in the order
 * red then green then blue.
 */
public class ExtColorTemperature implements Parcelable {

    public int red;
    public int green;
    public int blue;

    public ExtColorTemperature() {
    }

    protected ExtColorTemperature(Parcel in) {
        // The three ints carry no tags, so these reads must follow the same red, green, blue order
        // as writeToParcel.
        red = in.readInt();
        green = in.readInt();
        blue = in.readInt();
    }

    public void readFromParcel(Parcel in) {
        // Swapping any two of these reads would silently exchange colour channels, because every
        // field is a plain int.
        red = in.readInt();
        green = in.readInt();
        blue = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(red);
        dest.writeInt(green);
        dest.writeInt(blue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtColorTemperature> CREATOR = new Creator<ExtColorTemperature>() {
        @Override
        public ExtColorTemperature createFromParcel(Parcel in) {
            return new ExtColorTemperature(in);
        }

        @Override
        public ExtColorTemperature[] newArray(int size) {
            return new ExtColorTemperature[size];
        }
    };
}
