/*
 * Describes an app with three strings written as 16-bit strings in a fixed order and read back in
 * that same order. Unlike the out holders, it has no readFromParcel and only comes into being
 * through a constructor or CREATOR, so adding a field means changing both the read and write sides
 * together.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An installed app as getInstalledAppInfos reports it. Fields are parcelled in the order
 * packageName then appName then versionName.
 */
public class AppInfo implements Parcelable {

    public String packageName;
    public String appName;
    public String versionName;

    public AppInfo() {
    }

    protected AppInfo(Parcel in) {
        // The reads follow the write order packageName, appName, versionName, and because all
        // three are untagged strings, a reordering would swap values without any error.
        packageName = in.readString16NoHelper();
        appName = in.readString16NoHelper();
        versionName = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(packageName);
        dest.writeString16NoHelper(appName);
        dest.writeString16NoHelper(versionName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
