/*
 * Records one app's package name together with its initiating, originating and installer package
 * names, and carries them between processes as a Parcel. The Parcel constructor and readFromParcel
 * read the four strings in the order that writeToParcel writes them, so a change to one of the
 * three methods must be made to all of them. The no-argument constructor leaves every field null
 * until the setters run.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Apk 安装来源记录
 */
public class ExtInstallSourceInfo implements Parcelable {

    private String packageName;
    private String initiatingPackageName;
    private String originatingPackageName;
    private String installerPackageName;

    public ExtInstallSourceInfo() {
    }

    /**
     * Used by CREATOR. It must read exactly four strings, or the next value in the same Parcel is
     * read from the wrong position.
     */
    protected ExtInstallSourceInfo(Parcel in) {
        packageName = in.readString16NoHelper();
        initiatingPackageName = in.readString16NoHelper();
        originatingPackageName = in.readString16NoHelper();
        installerPackageName = in.readString16NoHelper();
    }

    /**
     * Refills an existing instance in place. All four fields are replaced, so no value from an
     * earlier read or setter call remains.
     */
    public void readFromParcel(Parcel in) {
        packageName = in.readString16NoHelper();
        initiatingPackageName = in.readString16NoHelper();
        originatingPackageName = in.readString16NoHelper();
        installerPackageName = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(packageName);
        dest.writeString16NoHelper(initiatingPackageName);
        dest.writeString16NoHelper(originatingPackageName);
        dest.writeString16NoHelper(installerPackageName);
    }

    /**
     * Returns 0 because all four fields are strings and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtInstallSourceInfo> CREATOR = new Creator<ExtInstallSourceInfo>() {
        @Override
        public ExtInstallSourceInfo createFromParcel(Parcel in) {
            return new ExtInstallSourceInfo(in);
        }

        @Override
        public ExtInstallSourceInfo[] newArray(int size) {
            return new ExtInstallSourceInfo[size];
        }
    };

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getInitiatingPackageName() {
        return initiatingPackageName;
    }

    public void setInitiatingPackageName(String initiatingPackageName) {
        this.initiatingPackageName = initiatingPackageName;
    }

    public String getOriginatingPackageName() {
        return originatingPackageName;
    }

    public void setOriginatingPackageName(String originatingPackageName) {
        this.originatingPackageName = originatingPackageName;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }

    public void setInstallerPackageName(String installerPackageName) {
        this.installerPackageName = installerPackageName;
    }
}
