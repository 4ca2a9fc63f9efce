/*
 * Pairs the path of an update file with the reason it failed, both parcelled as 16-bit strings
 * with path first. The protected constructor, reached through CREATOR, reads them in that same
 * order, and there is no readFromParcel for refilling an existing object.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An update file that an OTA update could not apply, and why. Fields are parcelled in the order
 * path then reason.
 */
public class FailureFile implements Parcelable {

    public String path;
    public String reason;

    public FailureFile() {
    }

    protected FailureFile(Parcel in) {
        // The read order must follow the write order, because the two strings carry no tags.
        path = in.readString16NoHelper();
        reason = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(path);
        dest.writeString16NoHelper(reason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FailureFile> CREATOR = new Creator<FailureFile>() {
        @Override
        public FailureFile createFromParcel(Parcel in) {
            return new FailureFile(in);
        }

        @Override
        public FailureFile[] newArray(int size) {
            return new FailureFile[size];
        }
    };
}
