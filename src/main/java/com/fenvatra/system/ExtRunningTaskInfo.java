/*
 * Carries a task's class name and package name across Binder as a Parcelable. The Parcel
 * constructor and readFromParcel both read the two strings in the order writeToParcel writes them:
 * clsName, then pkgName. A change to the order in any one of the three must be made in all three.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtRunningTaskInfo implements Parcelable {

    public String clsName;
    public String pkgName;

    public ExtRunningTaskInfo() {
    }

    protected ExtRunningTaskInfo(Parcel in) {
        clsName = in.readString16NoHelper();
        pkgName = in.readString16NoHelper();
    }

    /**
     * Refills an existing instance in place from the same two-string layout, instead of allocating
     * a new one through CREATOR.
     */
    public void readFromParcel(Parcel in) {
        clsName = in.readString16NoHelper();
        pkgName = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(clsName);
        dest.writeString16NoHelper(pkgName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild one instance through the Parcel constructor, or to create
     * an empty array of a given size.
     */
    public static final Creator<ExtRunningTaskInfo> CREATOR = new Creator<ExtRunningTaskInfo>() {
        @Override
        public ExtRunningTaskInfo createFromParcel(Parcel in) {
            return new ExtRunningTaskInfo(in);
        }

        @Override
        public ExtRunningTaskInfo[] newArray(int size) {
            return new ExtRunningTaskInfo[size];
        }
    };

    public String getClsName() {
        return clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }


}
