/*
 * A process given as an int pid followed by a 16-bit string name, with the protected constructor
 * reading them in the same order for CREATOR. Because the types differ, a mismatch in order would
 * make the reader take an int from string data rather than merely swap the values.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A running process as getAllRunningProcesses reports it. Fields are parcelled in the order pid
 * then processName.
 */
public class RunningProcessInfo implements Parcelable {

    public int pid;
    public String processName;

    public RunningProcessInfo() {
    }

    protected RunningProcessInfo(Parcel in) {
        // The pid is read first because writeToParcel writes it before processName.
        pid = in.readInt();
        processName = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pid);
        dest.writeString16NoHelper(processName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RunningProcessInfo> CREATOR = new Creator<RunningProcessInfo>() {
        @Override
        public RunningProcessInfo createFromParcel(Parcel in) {
            return new RunningProcessInfo(in);
        }

        @Override
        public RunningProcessInfo[] newArray(int size) {
            return new RunningProcessInfo[size];
        }
    };
}
