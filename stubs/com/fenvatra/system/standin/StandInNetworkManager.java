/*
 * Stand-in for the network sub-manager of the device's fenvatra_system service. SIM and radio
 * facts come from Robolectric's TelephonyManager, WifiManager and PackageManager; what the calls
 * set lives in plain fields.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.copy;
import static com.fenvatra.system.standin.StandInSystemManager.copyOf;
import static com.fenvatra.system.standin.StandInSystemManager.fill;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.RemoteException;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.CellInfo;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.ExtActionListener;
import com.fenvatra.system.ExtApnInfo;
import com.fenvatra.system.ExtWifiConfiguration;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.IfaceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class StandInNetworkManager extends IExtNetworkManager.Stub {
    private final Context context;
    private final TelephonyManager telephony;
    private final List<ExtWifiConfiguration> wifiConfigurations = new ArrayList<>();
    private final List<ExtApnInfo> apns = new ArrayList<>();
    private final Map<String, IfaceConfig> ifaceConfigs = new HashMap<>();
    /** The Ethernet port's hardware address, a fact of the device that the host sets. */
    public String ethernetHwaddr;
    private boolean cellularDataEnabled;
    private boolean wifiEnabled;
    private boolean ethernetEnabled;
    private int defaultDataSlot;
    private int apnVersion;
    private ExtApnInfo preferredApn;

    StandInNetworkManager(Context context) {
        this.context = context;
        telephony = context.getSystemService(TelephonyManager.class);
    }

    @Override
    public int isTelephonyCellularDataEnabled(ExtBooleanWrapper enabled) {
        enabled.value = cellularDataEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setTelephonyCellularDataEnabled(boolean enable) {
        cellularDataEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getTelephonyIMEI(int slotId, ExtStringWrapper imei) {
        imei.value = telephony.getImei(slotId);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getTelephonySubscriberId(int slotId, ExtStringWrapper subscriberId) {
        subscriberId.value = forSlot(slotId, TelephonyManager::getSubscriberId);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getNetworkMode(ExtStringWrapper networkMode) {
        networkMode.value = TelephonyManager.getNetworkTypeName(telephony.getDataNetworkType());
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getTelephonySimSerialNumber(int slotId, ExtStringWrapper simSerialNumber) {
        simSerialNumber.value = forSlot(slotId, TelephonyManager::getSimSerialNumber);
        return ErrorCode.SUCCESS;
    }

    /** The address that the Ethernet configuration gives the device. */
    @Override
    public int getIpAddress(ExtStringWrapper ipAddress) {
        IfaceConfig config = ifaceConfigs.values().stream().findFirst().orElse(null);
        ipAddress.value = config == null ? null : config.ipAddress;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getTelephonyMeid(ExtStringWrapper meid) {
        meid.value = telephony.getMeid();
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getWifiMac(ExtStringWrapper wifiMac) {
        wifiMac.value = context.getSystemService(WifiManager.class).getConnectionInfo().getMacAddress();
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isEthernetExist(ExtBooleanWrapper isExist) {
        isExist.value = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_ETHERNET);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setEthernetEnabled(boolean enable) {
        ethernetEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setWifiEnabled(boolean enable) {
        wifiEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isWifiEnabled(ExtBooleanWrapper enabled) {
        enabled.value = wifiEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isEthernetActive(ExtBooleanWrapper isActive) {
        isActive.value = ethernetEnabled;
        return ErrorCode.SUCCESS;
    }

    /** 1 while Ethernet is enabled, else 0. */
    @Override
    public int getEthernetIfaceState(String iface, ExtIntegerWrapper state) {
        state.value = ethernetEnabled ? 1 : 0;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getEthernetHwaddr(ExtStringWrapper addr) {
        addr.value = ethernetHwaddr;
        return ErrorCode.SUCCESS;
    }

    /** An interface that was never configured uses DHCP, mode 0. */
    @Override
    public int isEthernetDhcpEnabled(String iface, ExtBooleanWrapper enabled) {
        IfaceConfig config = ifaceConfigs.get(iface);
        enabled.value = config == null || config.mode == 0;
        return ErrorCode.SUCCESS;
    }

    /** 1 while Ethernet is enabled and so connected, else 0. */
    @Override
    public int getNetworkConnectionState(String iface, ExtIntegerWrapper netState) {
        netState.value = ethernetEnabled ? 1 : 0;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setEthernetIfaceConfig(String iface, IfaceConfig ifaceConfig) {
        ifaceConfigs.put(iface, copyOf(ifaceConfig, IfaceConfig.CREATOR));
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getEthernetIfaceConfig(String iface, IfaceConfig ifaceConfig) {
        IfaceConfig stored = ifaceConfigs.get(iface);
        return stored == null ? ErrorCode.SUCCESS : copy(stored, ifaceConfig::readFromParcel);
    }

    /** Each added or deleted APN makes a new version of the custom APN list. */
    @Override
    public int getCustomApnVersion(ExtIntegerWrapper version) {
        version.value = apnVersion;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setSimDefaultDataSubId(int slotIndex) {
        defaultDataSlot = slotIndex;
        return ErrorCode.SUCCESS;
    }

    /** The operator's MCC and MNC, the first three digits and the rest of its numeric code. */
    @Override
    public int getTelephonyCellInfo(List<CellInfo> cellInfoList) {
        cellInfoList.clear();
        String operator = telephony.getNetworkOperator();
        if (operator != null && operator.length() > 3) {
            cellInfoList.add(new CellInfo(operator.substring(0, 3), operator.substring(3)));
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int addTelephonyApn(ExtApnInfo apnInfo) {
        if (findApn(apnInfo) != null) {
            return ErrorCode.ERROR_APN_ALREADY_EXISTS;
        }
        apns.add(apnInfo);
        apnVersion++;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int deleteTelephonyApn(ExtApnInfo apnInfo) {
        ExtApnInfo stored = findApn(apnInfo);
        if (stored == null) {
            return ErrorCode.ERROR_APN_NOT_EXISTS;
        }
        apns.remove(stored);
        apnVersion++;
        return ErrorCode.SUCCESS;
    }

    /** Joins the network and keeps its configuration, replacing one with the same SSID. */
    @Override
    public int connectWifi(ExtWifiConfiguration configuration, ExtActionListener listener) throws RemoteException {
        removeWifi(configuration.ssid);
        wifiConfigurations.add(copyOf(configuration, ExtWifiConfiguration.CREATOR));
        listener.onSuccess();
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getAllWifiConfigurations(List<ExtWifiConfiguration> configurations) {
        return fill(configurations, wifiConfigurations);
    }

    @Override
    public int removeWifi(String ssid) {
        wifiConfigurations.removeIf(configuration -> Objects.equals(configuration.ssid, ssid));
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getTelephonyMeidForSlotIndex(int slotIndex, ExtStringWrapper meid) {
        meid.value = telephony.getMeid(slotIndex);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setTelephonyPreferredAPN(ExtApnInfo apnInfo) {
        ExtApnInfo stored = findApn(apnInfo);
        if (stored == null) {
            return ErrorCode.ERROR_APN_NOT_EXISTS;
        }
        preferredApn = stored;
        return ErrorCode.SUCCESS;
    }

    /** What the SIM in the slot tells, or null while the slot holds no subscription. */
    private String forSlot(int slotId, Function<TelephonyManager, String> read) {
        TelephonyManager slot = telephony.createForSubscriptionId(SubscriptionManager.getSubscriptionId(slotId));
        return slot == null ? null : read.apply(slot);
    }

    /** An APN is known by its access point name and its operator's numeric code. */
    private ExtApnInfo findApn(ExtApnInfo apnInfo) {
        for (ExtApnInfo stored : apns) {
            if (Objects.equals(stored.getApn(), apnInfo.getApn())
                    && Objects.equals(stored.getNumeric(), apnInfo.getNumeric())) {
                return stored;
            }
        }
        return null;
    }
}
