/*
 * An input event given as two ints, action then keyCode, written and read as consecutive ints.
 * CREATOR builds each event through the protected constructor, and there is no readFromParcel, so
 * each event that arrives is a new object.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An input event that the device reports to a registered listener. Fields are parcelled in the
 * order action then keyCode.
 */
public class InputEvent implements Parcelable {

    public int action;
    public int keyCode;

    public InputEvent() {
    }

    protected InputEvent(Parcel in) {
        // The read order must be action then keyCode to match writeToParcel, or the two values
        // would swap without notice.
        action = in.readInt();
        keyCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeInt(keyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InputEvent> CREATOR = new Creator<InputEvent>() {
        @Override
        public InputEvent createFromParcel(Parcel in) {
            return new InputEvent(in);
        }

        @Override
        public InputEvent[] newArray(int size) {
            return new InputEvent[size];
        }
    };
}
