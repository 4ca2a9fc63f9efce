/*
 * Reports the outcome of an update: an id, a result code where 0 means success, a message, a
 * reboot flag and a list of files that failed. It is Parcelable, writing the five fields in one
 * order that the Parcel constructor and readFromParcel both read back. The id defaults to UNDEFINE
 * when a constructor does not supply one. The copy constructor gives the copy its own list, while
 * the full constructor and the setter keep the list reference they are handed.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 升级结果
 */
public class UpdateResult implements Parcelable {
    /**
     * Marks an update id that was never assigned; both the no-arg constructor and the constructor
     * without an id use it.
     */
    public final static int UNDEFINE = -1;
    //更新ID
    public int updateId;
    //更新结果代码，0成功，其它为失败
    public int resultCode;
    //更新结果描述
    public String resultMessage;
    //更新后是否需要重启
    private boolean needReboot;
    //处理失败的文件
    public List<FailureFile> failureFiles = new ArrayList<>();

    public UpdateResult() {
        updateId = UNDEFINE;
    }

    /**
     * Copies the list container but not its FailureFile elements, so adding or removing entries in
     * the copy leaves the source list untouched; a null source list becomes an empty one.
     */
    public UpdateResult(UpdateResult updateResult) {
        this.updateId = updateResult.updateId;
        this.resultCode = updateResult.resultCode;
        this.resultMessage = updateResult.resultMessage;
        this.needReboot = updateResult.needReboot;
        if (updateResult.failureFiles == null)
            this.failureFiles = new ArrayList<>();
        else
            this.failureFiles = new ArrayList<>(updateResult.failureFiles);
    }

    public UpdateResult(int resultCode, String resultMessage, boolean needReboot, List<FailureFile> failureFiles) {
        this(UNDEFINE, resultCode, resultMessage, needReboot, failureFiles);
    }

    public UpdateResult(int updateId, int resultCode, String resultMessage, boolean needReboot, List<FailureFile> failureFiles) {
        this.updateId = updateId;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.needReboot = needReboot;
        // Keeps the caller's list reference, which may be null.
        this.failureFiles = failureFiles;
    }

    protected UpdateResult(Parcel in) {
        updateId = in.readInt();
        resultCode = in.readInt();
        resultMessage = in.readString16NoHelper();
        // The boolean travels as one byte; any nonzero byte reads back as true.
        needReboot = in.readByte() != 0;
        // Returns null when a null list was written, so failureFiles can be null after
        // unparcelling even though field initialisation gives an empty list.
        failureFiles = in.createTypedArrayList(FailureFile.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(updateId);
        dest.writeInt(resultCode);
        dest.writeString16NoHelper(resultMessage);
        dest.writeByte((byte) (needReboot ? 1 : 0));
        dest.writeTypedList(failureFiles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateResult> CREATOR = new Creator<UpdateResult>() {
        @Override
        public UpdateResult createFromParcel(Parcel in) {
            return new UpdateResult(in);
        }

        @Override
        public UpdateResult[] newArray(int size) {
            return new UpdateResult[size];
        }
    };
    /**
     * Refills this instance in the same order as the Parcel constructor; all three must stay
     * aligned with writeToParcel.
     */
    public void readFromParcel(Parcel in){
        updateId = in.readInt();
        resultCode = in.readInt();
        resultMessage = in.readString16NoHelper();
        needReboot = in.readByte() != 0;
        failureFiles = in.createTypedArrayList(FailureFile.CREATOR);
    }

    //是否升级成功
    public final boolean success() {
        // Only an exact 0 counts as success, so codes such as -1 or 2 both report failure.
        return resultCode == 0;
    }

    public int getUpdateId() {
        return updateId;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public boolean isNeedReboot() {
        return needReboot;
    }

    public void setNeedReboot(boolean needReboot) {
        this.needReboot = needReboot;
    }

    public List<FailureFile> getFailureFiles() {
        return failureFiles;
    }

    public void setFailureFiles(List<FailureFile> failureFiles) {
        this.failureFiles = failureFiles;
    }

    @Override
    public String toString() {
        return "UpdateResult{" +
                "updateId=" + updateId +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                ", needReboot=" + needReboot +
                ", failureFiles=" + failureFiles +
                '}';
    }
}
