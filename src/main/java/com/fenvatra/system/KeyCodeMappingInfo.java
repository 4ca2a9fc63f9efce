/*
 * Pairs a source key code with the key code it should be remapped to, and parcels both as two
 * ints, source first. Identity rests on the source key alone: equals and hashCode ignore the
 * target, so a hash-based set or a map keyed by these objects keeps at most one mapping per source
 * key.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class KeyCodeMappingInfo implements Parcelable {

    // 将原本按键的键值映射为target键值,sourceKeyCode原始键值，targetKeyCode映射目标键值
    private int sourceKeyCode; // 原始按键值
    private int targetKeyCode; // 映射后按键值

    public KeyCodeMappingInfo() {
    }

    public KeyCodeMappingInfo(int sourceKeyCode, int targetKeyCode) {
        this.sourceKeyCode = sourceKeyCode;
        this.targetKeyCode = targetKeyCode;
    }


    /**
     * Reads source then target, matching writeToParcel; readFromParcel repeats the same order to
     * refill an existing instance.
     */
    protected KeyCodeMappingInfo(Parcel in) {
        sourceKeyCode = in.readInt();
        targetKeyCode = in.readInt();
    }

    public void readFromParcel(Parcel in){
        sourceKeyCode = in.readInt();
        targetKeyCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceKeyCode);
        dest.writeInt(targetKeyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyCodeMappingInfo> CREATOR = new Creator<KeyCodeMappingInfo>() {
        @Override
        public KeyCodeMappingInfo createFromParcel(Parcel in) {
            return new KeyCodeMappingInfo(in);
        }

        @Override
        public KeyCodeMappingInfo[] newArray(int size) {
            return new KeyCodeMappingInfo[size];
        }
    };

    public int getSourceKeyCode() {
        return sourceKeyCode;
    }

    public void setSourceKeyCode(int sourceKeyCode) {
        this.sourceKeyCode = sourceKeyCode;
    }

    public int getTargetKeyCode() {
        return targetKeyCode;
    }

    public void setTargetKeyCode(int targetKeyCode) {
        this.targetKeyCode = targetKeyCode;
    }

    @Override
    public String toString() {
        // Prints the label KeyCodeMapping rather than the class name.
        return "KeyCodeMapping{" +
                "sourceKeyCode=" + sourceKeyCode +
                ", targetKeyCode=" + targetKeyCode +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeyCodeMappingInfo that = (KeyCodeMappingInfo) o;
        // Only the source is compared, so a mapping 24→25 equals a mapping 24→26.
        return sourceKeyCode == that.sourceKeyCode;
    }

    @Override
    public int hashCode() {
        // Hashes only the source key, consistent with equals; the boxed Integer's hash is the key
        // value itself.
        return Objects.hashCode(sourceKeyCode);
    }
}
