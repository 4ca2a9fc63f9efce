/*
 * Carries a time zone's id and display name across Binder as a Parcelable. writeToParcel writes
 * id, then displayName, and both the Parcel constructor and readFromParcel read them back in that
 * order, so the three must stay in step.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtTimeZoneInfo implements Parcelable {

    private String id;
    private String displayName;

    public ExtTimeZoneInfo() {
    }

    protected ExtTimeZoneInfo(Parcel in) {
        id = in.readString16NoHelper();
        displayName = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(id);
        dest.writeString16NoHelper(displayName);
    }

    /**
     * Overwrites both fields in place from the same layout, for a caller that already holds an
     * instance.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString16NoHelper();
        displayName = in.readString16NoHelper();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild one instance through the Parcel constructor, or to create
     * an empty array of a given size.
     */
    public static final Creator<ExtTimeZoneInfo> CREATOR = new Creator<ExtTimeZoneInfo>() {
        @Override
        public ExtTimeZoneInfo createFromParcel(Parcel in) {
            return new ExtTimeZoneInfo(in);
        }

        @Override
        public ExtTimeZoneInfo[] newArray(int size) {
            return new ExtTimeZoneInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
