/*
 * Carries one access point configuration between processes as a Parcel: string settings for
 * naming, credentials, proxies, MMS and codes, plus a carrier flag and two int fields.
 * writeToParcel, the Parcel constructor and readFromParcel all use one layout: sixteen strings,
 * one byte for carrierEnabled, bearer and authType as ints, then three more strings. Any field
 * that is added or moved must be changed in all three places. Otherwise every later field is read
 * from the wrong position. Callers fill an instance through its setters, and the two int fields
 * start at DEFAULT_INT_VALUE rather than zero.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Apn配置信息
 */
public class ExtApnInfo implements Parcelable {
    /**
     * int 字段默认值
     */
    public static final int DEFAULT_INT_VALUE = -1;
    /**
     * The fields are declared in the same order as the Parcel layout, so they can be checked line
     * by line against the three serialization methods.
     */
    private String name;
    private String numeric;
    private String password;
    private String port;
    private String pppNumber;
    private String protocol;
    private String proxy;
    private String roamingProtocol;
    private String server;
    private String user;
    private String mvnoType;
    private String mnc;
    private String mcc;
    private String mmsc;
    private String mmsProxy;
    private String mmsPort;
    /**
     * Defaults to false and is sent as a single byte instead of an int.
     */
    private boolean carrierEnabled;
    /**
     * Both int fields hold -1 after the no-argument constructor. The Parcel constructor takes
     * whatever int was written, so a sender that never set these fields sends -1.
     */
    private int bearer;
    private int authType;
    private String apnType;
    private String apn;
    private String mvnoMatchData;

    /**
     * Only bearer and authType are set here, so 0 stays available as a real value for them. The
     * strings stay null and carrierEnabled stays false.
     */
    public ExtApnInfo() {
        bearer = DEFAULT_INT_VALUE;
        authType = DEFAULT_INT_VALUE;
    }

    /**
     * Used by CREATOR. It reads exactly as many values as writeToParcel writes, so the next object
     * in the same Parcel starts at the right position.
     */
    protected ExtApnInfo(Parcel in) {
        name = in.readString16NoHelper();
        numeric = in.readString16NoHelper();
        password = in.readString16NoHelper();
        port = in.readString16NoHelper();
        pppNumber = in.readString16NoHelper();
        protocol = in.readString16NoHelper();
        proxy = in.readString16NoHelper();
        roamingProtocol = in.readString16NoHelper();
        server = in.readString16NoHelper();
        user = in.readString16NoHelper();
        mvnoType = in.readString16NoHelper();
        mnc = in.readString16NoHelper();
        mcc = in.readString16NoHelper();
        mmsc = in.readString16NoHelper();
        mmsProxy = in.readString16NoHelper();
        mmsPort = in.readString16NoHelper();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        carrierEnabled = in.readByte() != 0;
        // bearer comes before authType. Both are plain ints with no type check, so swapping these
        // two reads would silently exchange their values.
        bearer = in.readInt();
        authType = in.readInt();
        apnType = in.readString16NoHelper();
        apn = in.readString16NoHelper();
        mvnoMatchData = in.readString16NoHelper();
    }

    /**
     * The flags argument is not used, so the output depends only on the fields. The order below is
     * the layout that both read paths expect.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString16NoHelper(name);
        dest.writeString16NoHelper(numeric);
        dest.writeString16NoHelper(password);
        dest.writeString16NoHelper(port);
        dest.writeString16NoHelper(pppNumber);
        dest.writeString16NoHelper(protocol);
        dest.writeString16NoHelper(proxy);
        dest.writeString16NoHelper(roamingProtocol);
        dest.writeString16NoHelper(server);
        dest.writeString16NoHelper(user);
        dest.writeString16NoHelper(mvnoType);
        dest.writeString16NoHelper(mnc);
        dest.writeString16NoHelper(mcc);
        dest.writeString16NoHelper(mmsc);
        dest.writeString16NoHelper(mmsProxy);
        dest.writeString16NoHelper(mmsPort);
        // Encodes true as 1 and false as 0; for example, true is written as 1, read back as 1 !=
        // 0, and becomes true again.
        dest.writeByte((byte) (carrierEnabled ? 1 : 0));
        dest.writeInt(bearer);
        dest.writeInt(authType);
        dest.writeString16NoHelper(apnType);
        dest.writeString16NoHelper(apn);
        dest.writeString16NoHelper(mvnoMatchData);
    }

    /**
     * Returns 0 because every field is a string, boolean or int, so none carries a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers build instances through this object. newArray returns an array of the
     * requested size in which every slot is null.
     */
    public static final Creator<ExtApnInfo> CREATOR = new Creator<ExtApnInfo>() {
        @Override
        public ExtApnInfo createFromParcel(Parcel in) {
            return new ExtApnInfo(in);
        }

        @Override
        public ExtApnInfo[] newArray(int size) {
            return new ExtApnInfo[size];
        }
    };

    /**
     * Replaces every field of this instance, including bearer and authType, so the -1 defaults
     * from the constructor are overwritten by whatever the sender wrote.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString16NoHelper();
        numeric = in.readString16NoHelper();
        password = in.readString16NoHelper();
        port = in.readString16NoHelper();
        pppNumber = in.readString16NoHelper();
        protocol = in.readString16NoHelper();
        proxy = in.readString16NoHelper();
        roamingProtocol = in.readString16NoHelper();
        server = in.readString16NoHelper();
        user = in.readString16NoHelper();
        mvnoType = in.readString16NoHelper();
        mnc = in.readString16NoHelper();
        mcc = in.readString16NoHelper();
        mmsc = in.readString16NoHelper();
        mmsProxy = in.readString16NoHelper();
        mmsPort = in.readString16NoHelper();
        carrierEnabled = in.readByte() != 0;
        bearer = in.readInt();
        authType = in.readInt();
        apnType = in.readString16NoHelper();
        apn = in.readString16NoHelper();
        mvnoMatchData = in.readString16NoHelper();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumeric() {
        return numeric;
    }

    public void setNumeric(String numeric) {
        this.numeric = numeric;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPppNumber() {
        return pppNumber;
    }

    public void setPppNumber(String pppNumber) {
        this.pppNumber = pppNumber;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProxy() {
        return proxy;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public String getRoamingProtocol() {
        return roamingProtocol;
    }

    public void setRoamingProtocol(String roamingProtocol) {
        this.roamingProtocol = roamingProtocol;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getMvnoType() {
        return mvnoType;
    }

    public void setMvnoType(String mvnoType) {
        this.mvnoType = mvnoType;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMmsc() {
        return mmsc;
    }

    public void setMmsc(String mmsc) {
        this.mmsc = mmsc;
    }

    public String getMmsProxy() {
        return mmsProxy;
    }

    public void setMmsProxy(String mmsProxy) {
        this.mmsProxy = mmsProxy;
    }

    public String getMmsPort() {
        return mmsPort;
    }

    public void setMmsPort(String mmsPort) {
        this.mmsPort = mmsPort;
    }

    public boolean isCarrierEnabled() {
        return carrierEnabled;
    }

    public void setCarrierEnabled(boolean carrierEnabled) {
        this.carrierEnabled = carrierEnabled;
    }

    public int getBearer() {
        return bearer;
    }

    public void setBearer(int bearer) {
        this.bearer = bearer;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getApnType() {
        return apnType;
    }

    public void setApnType(String apnType) {
        this.apnType = apnType;
    }

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getMvnoMatchData() {
        return mvnoMatchData;
    }

    public void setMvnoMatchData(String mvnoMatchData) {
        this.mvnoMatchData = mvnoMatchData;
    }

    /**
     * Lists all twenty-two fields. A null string shows as the word null inside the quotes; for
     * example, a null name appears as name='null'.
     */
    @Override
    public String toString() {
        return "ExtApnInfo{" +
                "name='" + name + '\'' +
                ", numeric='" + numeric + '\'' +
                ", password='" + password + '\'' +
                ", port='" + port + '\'' +
                ", pppNumber='" + pppNumber + '\'' +
                ", protocol='" + protocol + '\'' +
                ", proxy='" + proxy + '\'' +
                ", roamingProtocol='" + roamingProtocol + '\'' +
                ", server='" + server + '\'' +
                ", user='" + user + '\'' +
                ", mvnoType='" + mvnoType + '\'' +
                ", mnc='" + mnc + '\'' +
                ", mcc='" + mcc + '\'' +
                ", mmsc='" + mmsc + '\'' +
                ", mmsProxy='" + mmsProxy + '\'' +
                ", mmsPort='" + mmsPort + '\'' +
                ", carrierEnabled=" + carrierEnabled +
                ", bearer=" + bearer +
                ", authType=" + authType +
                ", apnType='" + apnType + '\'' +
                ", apn='" + apn + '\'' +
                ", mvnoMatchData='" + mvnoMatchData + '\'' +
                '}';
    }
}
