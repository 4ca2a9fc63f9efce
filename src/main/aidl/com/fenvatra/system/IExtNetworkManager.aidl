package com.fenvatra.system;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.CellInfo;
import com.fenvatra.system.ExtActionListener;
import com.fenvatra.system.ExtApnInfo;
import com.fenvatra.system.ExtWifiConfiguration;
import com.fenvatra.system.IfaceConfig;

/**
 * Network sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtNetworkManager {
    int isTelephonyCellularDataEnabled(out ExtBooleanWrapper enabled);
    int setTelephonyCellularDataEnabled(boolean enable);
    int getTelephonyIMEI(int slotId, out ExtStringWrapper imei);
    int getTelephonySubscriberId(int slotId, out ExtStringWrapper subscriberId);
    int getNetworkMode(out ExtStringWrapper networkMode);
    int getTelephonySimSerialNumber(int slotId, out ExtStringWrapper simSerialNumber);
    int getIpAddress(out ExtStringWrapper ipAddress);
    int getTelephonyMeid(out ExtStringWrapper meid);
    int getWifiMac(out ExtStringWrapper wifiMac);
    int isEthernetExist(out ExtBooleanWrapper isExist);
    int setEthernetEnabled(boolean enable);
    int setWifiEnabled(boolean enable);
    int isWifiEnabled(out ExtBooleanWrapper enabled);
    int isEthernetActive(out ExtBooleanWrapper isActive);
    int getEthernetIfaceState(String iface, out ExtIntegerWrapper state);
    int getEthernetHwaddr(out ExtStringWrapper addr);
    int isEthernetDhcpEnabled(String iface, out ExtBooleanWrapper enabled);
    int getNetworkConnectionState(String iface, out ExtIntegerWrapper netState);
    int setEthernetIfaceConfig(String iface, in IfaceConfig ifaceConfig);
    int getEthernetIfaceConfig(String iface, out IfaceConfig ifaceConfig);
    int getCustomApnVersion(out ExtIntegerWrapper version);
    int setSimDefaultDataSubId(int slotIndex);
    int getTelephonyCellInfo(out List<CellInfo> cellInfoList);
    int addTelephonyApn(in ExtApnInfo apnInfo);
    int deleteTelephonyApn(in ExtApnInfo apnInfo);
    int connectWifi(in ExtWifiConfiguration configuration, ExtActionListener listener);
    int getAllWifiConfigurations(out List<ExtWifiConfiguration> configurations);
    int removeWifi(String ssid);
    int getTelephonyMeidForSlotIndex(int slotIndex, out ExtStringWrapper meid);
    int setTelephonyPreferredAPN(in ExtApnInfo apnInfo);
}
