/*
 * A Wi-Fi network given as ssid and password, both written as 16-bit strings in that order and
 * read back in that order by the protected constructor that CREATOR calls. There is no
 * readFromParcel, so instances come only from a constructor or CREATOR, and neither string is
 * checked.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Wi-Fi network that connectWifi joins and getAllWifiConfigurations lists. Fields are parcelled
 * in the order ssid then password.
 */
public class ExtWifiConfiguration implements Parcelable {

    public String ssid;
    public String password;

    public ExtWifiConfiguration() {
    }

    protected ExtWifiConfiguration(Parcel in) {
        // Reading password first would put it into ssid, because the parcel holds two untagged
        // strings.
        ssid = in.readString16NoHelper();
        password = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(ssid);
        dest.writeString16NoHelper(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtWifiConfiguration> CREATOR = new Creator<ExtWifiConfiguration>() {
        @Override
        public ExtWifiConfiguration createFromParcel(Parcel in) {
            return new ExtWifiConfiguration(in);
        }

        @Override
        public ExtWifiConfiguration[] newArray(int size) {
            return new ExtWifiConfiguration[size];
        }
    };
}
