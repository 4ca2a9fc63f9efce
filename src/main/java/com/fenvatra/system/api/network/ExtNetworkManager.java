/*
 * Exposes telephony, Wi-Fi, Ethernet and APN controls of an extended system service as
 * int-returning calls. Each public method logs, packs the current IExtNetworkManager proxy and its
 * arguments into one action object, and returns the int from the inherited execute. Reads deliver
 * their values through wrappers, lists or config objects that the caller makes and hands to the
 * action; connectWifi also takes an ActionListener. The proxy is fetched from IExtSystemManager in
 * the constructor and refreshed by onUpdateProxy, and every method reads that shared field at call
 * time.
 */
package com.fenvatra.system.api.network;

import android.content.Context;
import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.CellInfo;
import com.fenvatra.system.ExtApnInfo;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.ExtWifiConfiguration;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.IfaceConfig;
import com.fenvatra.system.action.network.AddTelephonyApnAction;
import com.fenvatra.system.action.network.ConnectWifiAction;
import com.fenvatra.system.action.network.DeleteTelephonyApnAction;
import com.fenvatra.system.action.network.GetAllWifiConfigurationsAction;
import com.fenvatra.system.action.network.GetCustomApnVersionAction;
import com.fenvatra.system.action.network.GetEthernetHwaddrAction;
import com.fenvatra.system.action.network.GetEthernetIfaceConfigAction;
import com.fenvatra.system.action.network.GetEthernetIfaceStateAction;
import com.fenvatra.system.action.network.GetIpAddressAction;
import com.fenvatra.system.action.network.GetNetworkConnectionStateAction;
import com.fenvatra.system.action.network.GetNetworkModeAction;
import com.fenvatra.system.action.network.GetTelephonyCellInfoAction;
import com.fenvatra.system.action.network.GetTelephonyIMEIAction;
import com.fenvatra.system.action.network.GetTelephonyMeidAction;
import com.fenvatra.system.action.network.GetTelephonyMeidForSlotIndexAction;
import com.fenvatra.system.action.network.GetTelephonySimSerialNumberAction;
import com.fenvatra.system.action.network.GetTelephonySubscriberIdAction;
import com.fenvatra.system.action.network.GetWifiMacAction;
import com.fenvatra.system.action.network.IsEthernetActiveAction;
import com.fenvatra.system.action.network.IsEthernetDhcpEnabledAction;
import com.fenvatra.system.action.network.IsEthernetExistAction;
import com.fenvatra.system.action.network.IsTelephonyCellularDataEnabledAction;
import com.fenvatra.system.action.network.IsWifiEnabledAction;
import com.fenvatra.system.action.network.RemoveWifiAction;
import com.fenvatra.system.action.network.SetEthernetEnableAction;
import com.fenvatra.system.action.network.SetEthernetIfaceConfigAction;
import com.fenvatra.system.action.network.SetSimDefaultDataSubIdAction;
import com.fenvatra.system.action.network.SetTelephonyCellularDataEnableAction;
import com.fenvatra.system.action.network.SetTelephonyPreferredAPNAction;
import com.fenvatra.system.action.network.SetWifiEnableAction;
import com.fenvatra.system.util.Logger;

import java.util.List;

public class ExtNetworkManager extends ExtModule<IExtNetworkManager> {

    private static final Logger logger = Logger.getLogger(ExtNetworkManager.class);

    /**
     * This single proxy backs all of the telephony, Wi-Fi, Ethernet and APN calls. It is null when
     * no service was given or the fetch threw, and each action is still constructed with whatever
     * value it holds.
     */
    private IExtNetworkManager networkManager;

    public ExtNetworkManager(Context context, IExtSystemManager service) {
        super(context, service);
        // The proxy is fetched after the superclass constructor runs, so the field is set by the
        // time this constructor returns.
        updateRemote(service);
    }

    /**
     * Replaces the proxy used by later calls. An action that is already built keeps the reference
     * it captured.
     */
    @Override
    protected void onUpdateProxy(IExtSystemManager service) {
        updateRemote(service);
    }

    /**
     * The enabled state comes back through the caller's ExtBooleanWrapper; the int return is only
     * what execute reports for the action.
     */
    public int isTelephonyCellularDataEnabled(ExtBooleanWrapper enabled) {
        logger.info("isTelephonyCellularDataEnabled");
        IsTelephonyCellularDataEnabledAction action = new IsTelephonyCellularDataEnabledAction(
                networkManager,
                enabled);
        return execute(action);
    }

    public int setTelephonyCellularDataEnable(boolean enable) {
        logger.info("setTelephonyCellularDataEnabled enable=" + enable);
        SetTelephonyCellularDataEnableAction action = new SetTelephonyCellularDataEnableAction(
                networkManager,
                enable);
        return execute(action);
    }

    /**
     * slotId picks the SIM slot and is passed through unchecked. The IMEI string is delivered
     * through the caller's ExtStringWrapper.
     */
    public int getTelephonyIMEI(int slotId, ExtStringWrapper imei) {
        logger.info("getTelephonyIMEI slotId=" + slotId);
        GetTelephonyIMEIAction action = new GetTelephonyIMEIAction(networkManager, slotId, imei);
        return execute(action);
    }

    public int getTelephonySubscriberId(int slotId, ExtStringWrapper subscriberId) {
        logger.info("getTelephonySubscriberId slotId=" + slotId);
        GetTelephonySubscriberIdAction action = new GetTelephonySubscriberIdAction(
                networkManager,
                slotId,
                subscriberId);
        return execute(action);
    }

    /**
     * The mode is returned as a string in a wrapper, not as an int code, unlike
     * getEthernetIfaceState and getNetworkConnectionState.
     */
    public int getNetworkMode(ExtStringWrapper networkMode) {
        logger.info("getNetworkMode");
        GetNetworkModeAction action = new GetNetworkModeAction(networkManager, networkMode);
        return execute(action);
    }

    public int getTelephonySimSerialNumber(int slotId, ExtStringWrapper simSerialNumber) {
        logger.info("getTelephonySimSerialNumber slotId=" + slotId);
        GetTelephonySimSerialNumberAction action = new GetTelephonySimSerialNumberAction(
                networkManager,
                slotId,
                simSerialNumber);
        return execute(action);
    }

    public int getIpAddress(ExtStringWrapper ipAddress) {
        logger.info("getIpAddress");
        GetIpAddressAction action = new GetIpAddressAction(networkManager, ipAddress);
        return execute(action);
    }

    /**
     * This version takes no slot; getTelephonyMeidForSlotIndex further down builds a separate
     * action that takes slotIndex.
     */
    public int getTelephonyMeid(ExtStringWrapper meid) {
        logger.info("getTelephonyMeid");
        GetTelephonyMeidAction action = new GetTelephonyMeidAction(networkManager, meid);
        return execute(action);
    }

    public int getWifiMac(ExtStringWrapper wifiMac) {
        logger.info("getWifiMac");
        GetWifiMacAction action = new GetWifiMacAction(networkManager, wifiMac);
        return execute(action);
    }

    /**
     * This asks whether Ethernet exists, whereas isEthernetActive below asks whether it is active;
     * each builds its own action.
     */
    public int isEthernetExist(ExtBooleanWrapper isExist) {
        logger.info("isEthernetExist");
        IsEthernetExistAction action = new IsEthernetExistAction(networkManager, isExist);
        return execute(action);
    }

    public int setEthernetEnable(boolean enable) {
        logger.info("setEthernetEnabled enable=" + enable);
        SetEthernetEnableAction action = new SetEthernetEnableAction(networkManager, enable);
        return execute(action);
    }

    public int setWifiEnable(boolean enable) {
        logger.info("setWifiEnabled enable=" + enable);
        SetWifiEnableAction action = new SetWifiEnableAction(networkManager, enable);
        return execute(action);
    }

    public int isWifiEnabled(ExtBooleanWrapper enabled) {
        logger.info("isWifiEnabled");
        IsWifiEnabledAction action = new IsWifiEnabledAction(networkManager, enabled);
        return execute(action);
    }

    public int isEthernetActive(ExtBooleanWrapper isActive) {
        logger.info("isEthernetActive");
        IsEthernetActiveAction action = new IsEthernetActiveAction(networkManager, isActive);
        return execute(action);
    }

    /**
     * iface is an interface name string passed to the action as given. The state is an int
     * delivered through the caller's ExtIntegerWrapper.
     */
    public int getEthernetIfaceState(String iface, ExtIntegerWrapper state) {
        logger.info("getEthernetIfaceState iface=" + iface);
        GetEthernetIfaceStateAction action = new GetEthernetIfaceStateAction(
                networkManager,
                iface,
                state);
        return execute(action);
    }

    public int getEthernetHwaddr(ExtStringWrapper addr) {
        logger.info("getEthernetHwaddr");
        GetEthernetHwaddrAction action = new GetEthernetHwaddrAction(networkManager, addr);
        return execute(action);
    }

    public int isEthernetDhcpEnabled(String iface, ExtBooleanWrapper enabled) {
        logger.info("isEthernetDhcpEnabled iface=" + iface);
        IsEthernetDhcpEnabledAction action = new IsEthernetDhcpEnabledAction(
                networkManager,
                iface,
                enabled);
        return execute(action);
    }

    /**
     * This takes an iface name like the Ethernet queries, and the connection state comes back as
     * an int through the caller's ExtIntegerWrapper.
     */
    public int getNetworkConnectionState(String iface, ExtIntegerWrapper netState) {
        logger.info("getNetworkConnectionState iface=" + iface);
        GetNetworkConnectionStateAction action = new GetNetworkConnectionStateAction(
                networkManager,
                iface,
                netState);
        return execute(action);
    }

    /**
     * The caller's IfaceConfig is the input here. getEthernetIfaceConfig uses the same type as the
     * object it reports into.
     */
    public int setEthernetIfaceConfig(String iface, IfaceConfig ifaceConfig) {
        logger.info("setEthernetIfaceConfig iface=" + iface);
        SetEthernetIfaceConfigAction action = new SetEthernetIfaceConfigAction(
                networkManager,
                iface,
                ifaceConfig);
        return execute(action);
    }

    /**
     * The log entry reads getIfaceConfig, not the method name. ifaceConfig is the caller's object,
     * handed to the action to report the interface settings into.
     */
    public int getEthernetIfaceConfig(String iface, IfaceConfig ifaceConfig) {
        logger.info("getIfaceConfig iface=" + iface);
        GetEthernetIfaceConfigAction action = new GetEthernetIfaceConfigAction(
                networkManager, iface, ifaceConfig);
        return execute(action);
    }

    /**
     * The version number comes back through the caller's ExtIntegerWrapper.
     */
    public int getCustomApnVersion(ExtIntegerWrapper version) {
        logger.info("getCustomApnVersion");
        GetCustomApnVersionAction action = new GetCustomApnVersionAction(
                networkManager, version);
        return execute(action);
    }

    /**
     * This takes a slot index, not a subscription id, despite the SubId in the name. The index
     * goes to the action unchecked.
     */
    public int setSimDefaultDataSubId(int slotIndex) {
        logger.info("setSimDefaultDataSubId slotIndex=" + slotIndex);
        SetSimDefaultDataSubIdAction action = new SetSimDefaultDataSubIdAction(
                networkManager,
                slotIndex);
        return execute(action);
    }

    /**
     * The caller's list is given to the action as-is to carry the cell information back.
     */
    public int getTelephonyCellInfo(List<CellInfo> cellInfoList) {
        logger.info("getTelephonyCellInfo");
        GetTelephonyCellInfoAction action = new GetTelephonyCellInfoAction(networkManager,
                cellInfoList);
        return execute(action);
    }

    /**
     * The same ExtApnInfo type serves for add, delete and preferred-APN calls; each builds its own
     * action with the caller's object.
     */
    public int addTelephonyApn(ExtApnInfo apnInfo) {
        logger.info("addTelephonyApn");
        AddTelephonyApnAction action = new AddTelephonyApnAction(networkManager, apnInfo);
        return execute(action);
    }

    public int deleteTelephonyApn(ExtApnInfo apnInfo) {
        logger.info("deleteTelephonyApn");
        DeleteTelephonyApnAction action = new DeleteTelephonyApnAction(networkManager, apnInfo);
        return execute(action);
    }

    /**
     * This is the callback for connectWifi. onError carries an int errorCode, separate from the
     * int that connectWifi itself returns.
     */
    public interface ActionListener {
        void onSuccess();

        void onError(int errorCode);
    }

    /**
     * Results can arrive on two channels: the int from execute and the listener handed to the
     * action. Which outcome reaches which channel is up to ConnectWifiAction and the service.
     */
    public int connectWifi(ExtWifiConfiguration configuration, ActionListener listener) {
        logger.info("connectWifi");
        ConnectWifiAction action = new ConnectWifiAction(networkManager, configuration, listener);
        return execute(action);
    }

    /**
     * The caller's list is passed to the action to hold the saved configurations.
     */
    public int getAllWifiConfigurations(List<ExtWifiConfiguration> configurations) {
        logger.info("getAllWifiConfigurations");
        GetAllWifiConfigurationsAction action =
                new GetAllWifiConfigurationsAction(networkManager, configurations);
        return execute(action);
    }

    /**
     * A network is removed by its SSID string, and only the method name is logged, not the SSID.
     */
    public int  removeWifi(String ssid) {
        logger.info("removeWifi");
        RemoveWifiAction action = new RemoveWifiAction(networkManager, ssid);
        return execute(action);
    }

    /**
     * This is the slot-specific form of getTelephonyMeid; slotIndex and the caller's
     * ExtStringWrapper go to their own action.
     */
    public int getTelephonyMeidForSlotIndex(int slotIndex, ExtStringWrapper meid) {
        logger.info("getTelephonyMeidForSlotIndex");
        GetTelephonyMeidForSlotIndexAction action =
                new GetTelephonyMeidForSlotIndexAction(networkManager, slotIndex, meid);
        return execute(action);
    }

    /**
     * The caller's ExtApnInfo goes unchanged to the action, in the same pattern as addTelephonyApn
     * and deleteTelephonyApn.
     */
    public int setTelephonyPreferredAPN(ExtApnInfo apnInfo) {
        logger.info("setTelephonyPreferredAPN");
        SetTelephonyPreferredAPNAction action =
                new SetTelephonyPreferredAPNAction(networkManager, apnInfo);
        return execute(action);
    }

    /**
     * A null service clears the proxy. If getExtNetworkManager throws RemoteException, the
     * exception is dropped and the proxy is cleared too.
     */
    private void updateRemote(IExtSystemManager service) {
        try {
            if (service == null) {
                this.networkManager = null;
            } else {
                this.networkManager = service.getExtNetworkManager();
            }

        } catch (RemoteException e) {
            this.networkManager = null;
        }
    }
}
