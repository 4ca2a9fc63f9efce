/*
 * Carries one String across a Parcel with the 16-bit string calls, reading with the same kind of
 * call that writes so the encoding matches. CREATOR creates a new holder through the protected
 * constructor, and readFromParcel replaces value on a holder the caller passed in.
 */
package com.fenvatra.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Out holder for one String that a remote call fills in. The caller reads value after the call.
 */
public class ExtStringWrapper implements Parcelable {

    public String value;

    public ExtStringWrapper() {
    }

    protected ExtStringWrapper(Parcel in) {
        value = in.readString16NoHelper();
    }

    public void readFromParcel(Parcel in) {
        // The old value is discarded and replaced by whatever string the parcel holds at this
        // position.
        value = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtStringWrapper> CREATOR = new Creator<ExtStringWrapper>() {
        @Override
        public ExtStringWrapper createFromParcel(Parcel in) {
            return new ExtStringWrapper(in);
        }

        @Override
        public ExtStringWrapper[] newArray(int size) {
            return new ExtStringWrapper[size];
        }
    };
}
