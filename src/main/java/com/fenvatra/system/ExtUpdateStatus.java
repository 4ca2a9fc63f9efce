/*
 * Carries an update's progress, status and id across Binder as three ints. writeToParcel emits
 * progress, then status, then updateId. The Parcel constructor and readFromParcel each read
 * exactly those three ints in that order, so a field added to one must be added to all three.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtUpdateStatus implements Parcelable {

    private int progress;
    private int status;
    private int updateId;

    public ExtUpdateStatus() {
    }

    /**
     * Sets all three fields at once without any range check, so any int is accepted for progress
     * and status.
     */
    public ExtUpdateStatus(int progress, int status, int updateId) {
        this.progress = progress;
        this.status = status;
        this.updateId = updateId;
    }

    protected ExtUpdateStatus(Parcel in) {
        progress = in.readInt();
        status = in.readInt();
        updateId = in.readInt();
    }

    /**
     * Overwrites the current values in place from the same three-int layout, for a caller that
     * already holds an instance.
     */
    public void readFromParcel(Parcel in) {
        progress = in.readInt();
        status = in.readInt();
        updateId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeInt(status);
        dest.writeInt(updateId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild an instance through the Parcel constructor, or to create
     * an empty array of a given size.
     */
    public static final Creator<ExtUpdateStatus> CREATOR = new Creator<ExtUpdateStatus>() {
        @Override
        public ExtUpdateStatus createFromParcel(Parcel in) {
            return new ExtUpdateStatus(in);
        }

        @Override
        public ExtUpdateStatus[] newArray(int size) {
            return new ExtUpdateStatus[size];
        }
    };

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpdateId() {
        return updateId;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }
}
