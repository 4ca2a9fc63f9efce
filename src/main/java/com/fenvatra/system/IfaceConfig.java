/*
 * Carries one network interface's addressing setup (address mode, IP address, route, gateway,
 * netmask, DNS server list, DHCP server and lease) as a Parcelable so it can cross process
 * boundaries. writeToParcel writes the eight fields in a fixed order, and both the Parcel
 * constructor (reached through CREATOR) and readFromParcel read them back in that same order. The
 * fields are public and mutable, with plain getters and setters, so an instance enforces no rules
 * of its own on their values.
 */
package com.fenvatra.system;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//ethernet配置信息
public class IfaceConfig implements Parcelable {
    public int mode;//0:dhcp,1:manual
    public String ipAddress;
    public String route;
    public String gateway;
    public String netmask;
    public List<String> dnsServers;
    public String dhcpServer;
    public int ipLease;//IP租期，单位秒

    public IfaceConfig() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering one side without
     * the other shifts every later value into the wrong field.
     */
    protected IfaceConfig(Parcel in) {
        mode = in.readInt();
        ipAddress = in.readString();
        route = in.readString();
        gateway = in.readString();
        netmask = in.readString();
        // Yields null when writeStringList was given a null list, so dnsServers can come back null
        // rather than empty.
        dnsServers = in.createStringArrayList();
        dhcpServer = in.readString();
        ipLease = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeString(ipAddress);
        dest.writeString(route);
        dest.writeString(gateway);
        dest.writeString(netmask);
        dest.writeStringList(dnsServers);
        dest.writeString(dhcpServer);
        dest.writeInt(ipLease);
    }

    /**
     * Refills this existing instance in the same order as the constructor; both must change
     * together with writeToParcel.
     */
    public void readFromParcel(Parcel parcel){
        mode = parcel.readInt();
        ipAddress = parcel.readString();
        route = parcel.readString();
        gateway = parcel.readString();
        netmask = parcel.readString();
        dnsServers = parcel.createStringArrayList();
        dhcpServer = parcel.readString();
        ipLease = parcel.readInt();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IfaceConfig> CREATOR = new Creator<IfaceConfig>() {
        @Override
        public IfaceConfig createFromParcel(Parcel in) {
            return new IfaceConfig(in);
        }

        @Override
        public IfaceConfig[] newArray(int size) {
            return new IfaceConfig[size];
        }
    };

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's DNS servers.
     */
    public List<String> getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    public String getDhcpServer() {
        return dhcpServer;
    }

    public void setDhcpServer(String dhcpServer) {
        this.dhcpServer = dhcpServer;
    }

    public int getIpLease() {
        return ipLease;
    }

    public void setIpLease(int ipLease) {
        this.ipLease = ipLease;
    }

    @Override
    public String toString() {
        return "IfaceConfig{" +
                "mode=" + mode +
                ", ipAddress='" + ipAddress + '\'' +
                ", route='" + route + '\'' +
                ", gateway='" + gateway + '\'' +
                ", netmask='" + netmask + '\'' +
                ", dnsServers=" + dnsServers +
                ", dhcpServer='" + dhcpServer + '\'' +
                ", ipLease=" + ipLease +
                '}';
    }
}
