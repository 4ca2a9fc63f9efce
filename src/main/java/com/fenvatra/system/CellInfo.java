/*
 * Holds a mobile country code and a mobile network code as strings so they can be passed between
 * processes in a Parcel, compared by value and used as hash keys. The Parcel constructor and
 * readFromParcel read the two strings in the same order that writeToParcel writes them.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CellInfo implements Parcelable {

    private String mccStr;
    private String mncStr;

    /**
     * Empty constructor used for serialization
     * */
    public CellInfo() {
    }

    /**
     * Constructor
     *
     * @param  mccStr Mobile Country Code. string value
     * @param  mncStr Mobile Network Code. string value
     * */
    public CellInfo(String mccStr, String mncStr) {
        this.mccStr = mccStr;
        this.mncStr = mncStr;
    }

    /**
     * Reads mcc before mnc, matching writeToParcel; if the order differed, the two codes would
     * arrive swapped.
     */
    protected CellInfo(Parcel in) {
        mccStr = in.readString16NoHelper();
        mncStr = in.readString16NoHelper();
    }

    /**
     * Overwrites both fields of an existing instance in place, in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        mccStr = in.readString16NoHelper();
        mncStr = in.readString16NoHelper();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(mccStr);
        dest.writeString16NoHelper(mncStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CellInfo> CREATOR = new Creator<CellInfo>() {
        @Override
        public CellInfo createFromParcel(Parcel in) {
            return new CellInfo(in);
        }

        @Override
        public CellInfo[] newArray(int size) {
            return new CellInfo[size];
        }
    };

    public String getMccStr() {
        return mccStr;
    }

    public void setMccStr(String mccStr) {
        this.mccStr = mccStr;
    }

    public String getMncStr() {
        return mncStr;
    }

    public void setMncStr(String mncStr) {
        this.mncStr = mncStr;
    }

    @Override
    public String toString() {
        return "CellInfo{" +
                "mccStr='" + mccStr + '\'' +
                ", mncStr='" + mncStr + '\'' +
                '}';
    }

    /**
     * Objects.equals treats two nulls as equal, so two empty instances are equal. Because
     * getClass() is compared, a subclass instance never equals a plain CellInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;
        CellInfo cellInfo = (CellInfo) o;

        return Objects.equals(mccStr, cellInfo.mccStr)
                && Objects.equals(mncStr, cellInfo.mncStr);
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mccStr, mncStr);
    }
}
