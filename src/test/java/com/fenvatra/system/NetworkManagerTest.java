/*
 * Tests ExtNetworkManager for Wi-Fi, Ethernet, telephony and APNs on the DeviceTest device. Wi-Fi
 * and APN data are stored by the service and read back through the module, and the Ethernet
 * hardware address is planted on device.network. Telephony values are planted in Robolectric
 * shadows of TelephonyManager and SubscriptionManager, including a per-slot manager, and the test
 * checks that the module resolves them per slot. Out-lists are reused, and the exact sizes show
 * that getters clear them first.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.api.network.ExtNetworkManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.util.ArrayList;
import java.util.List;

public class NetworkManagerTest extends DeviceTest {
    private ExtNetworkManager network;

    @Before
    public void connect() {
        network = module(ExtNetworkManager.class);
    }

    /**
     * The configurations differ only by SSID, which is also the key removeWifi takes.
     */
    private static ExtWifiConfiguration wifi(String ssid) {
        ExtWifiConfiguration configuration = new ExtWifiConfiguration();
        configuration.ssid = ssid;
        configuration.password = "secret";
        return configuration;
    }

    /**
     * APNs share the numeric field and differ by name, so a second apn with the same name counts
     * as a duplicate.
     */
    private static ExtApnInfo apn(String name) {
        ExtApnInfo apn = new ExtApnInfo();
        apn.setApn(name);
        apn.setNumeric("46000");
        return apn;
    }

    @Test
    public void managesWifi() {
        ExtBooleanWrapper enabled = new ExtBooleanWrapper();
        assertEquals(0, network.setWifiEnable(true));
        assertEquals(0, network.isWifiEnabled(enabled));
        assertTrue(enabled.value);

        List<String> outcome = new ArrayList<>();
        ExtNetworkManager.ActionListener listener = new ExtNetworkManager.ActionListener() {
            @Override
            public void onSuccess() {
                outcome.add("connected");
            }

            @Override
            public void onError(int errorCode) {
                outcome.add("error " + errorCode);
            }
        };
        // Both success callbacks have fired when connectWifi returns, and connecting a second SSID
        // keeps the first configuration stored.
        assertEquals(0, network.connectWifi(wifi("office"), listener));
        assertEquals(0, network.connectWifi(wifi("lab"), listener));
        assertEquals(List.of("connected", "connected"), outcome);
        List<ExtWifiConfiguration> configurations = new ArrayList<>();
        assertEquals(0, network.getAllWifiConfigurations(configurations));
        assertEquals(2, configurations.size());
        // Removing by SSID leaves only lab, and the reused list is refilled with exactly one
        // entry.
        assertEquals(0, network.removeWifi("office"));
        network.getAllWifiConfigurations(configurations);
        assertEquals("lab", configurations.get(0).ssid);
        assertEquals(1, configurations.size());

        ExtStringWrapper mac = new ExtStringWrapper();
        // The test pins the exact MAC string the module returns in this environment.
        assertEquals(0, network.getWifiMac(mac));
        assertEquals("02:00:00:00:00:00", mac.value);
    }

    @Test
    public void managesEthernet() {
        // isEthernetExist depends on the platform ethernet feature flag, so the flag is switched
        // on first.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_ETHERNET, true);
        device.network.ethernetHwaddr = "00:11:22:33:44:55";
        ExtBooleanWrapper flag = new ExtBooleanWrapper();
        assertEquals(0, network.isEthernetExist(flag));
        assertTrue(flag.value);
        assertEquals(0, network.setEthernetEnable(true));
        assertEquals(0, network.isEthernetActive(flag));
        assertTrue(flag.value);
        ExtIntegerWrapper state = new ExtIntegerWrapper();
        // Once Ethernet is enabled, both the interface state and the connection state of eth0 read
        // 1.
        assertEquals(0, network.getEthernetIfaceState("eth0", state));
        assertEquals(1, state.value);
        assertEquals(0, network.getNetworkConnectionState("eth0", state));
        assertEquals(1, state.value);
        ExtStringWrapper text = new ExtStringWrapper();
        assertEquals(0, network.getEthernetHwaddr(text));
        assertEquals("00:11:22:33:44:55", text.value);

        // DHCP reads true until a config is set. After one with mode 1 is stored it reads false,
        // and getIpAddress returns the configured address.
        assertEquals(0, network.isEthernetDhcpEnabled("eth0", flag));
        assertTrue(flag.value);
        IfaceConfig config = new IfaceConfig();
        config.mode = 1;
        config.ipAddress = "192.168.1.20";
        config.dnsServers = List.of("192.168.1.1");
        assertEquals(0, network.setEthernetIfaceConfig("eth0", config));
        IfaceConfig read = new IfaceConfig();
        assertEquals(0, network.getEthernetIfaceConfig("eth0", read));
        assertEquals("192.168.1.20", read.ipAddress);
        assertEquals(List.of("192.168.1.1"), read.dnsServers);
        network.isEthernetDhcpEnabled("eth0", flag);
        assertFalse(flag.value);
        assertEquals(0, network.getIpAddress(text));
        assertEquals("192.168.1.20", text.value);
    }

    @Test
    public void readsTelephony() {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        // The IMEI is set per slot on the default manager, so getTelephonyIMEI(1) is read from
        // there.
        shadowOf(telephony).setImei(1, "490154203237518");
        // Slot 1 is linked to subscription 2, and subscription 2 to its own manager, so per-slot
        // queries for slot 1 go from slot to subscription to manager.
        TelephonyManager slot1 = Shadow.newInstanceOf(TelephonyManager.class);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(2, slot1);
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo());
        // The default manager holds a different subscriber id, so getting 460001234567890 for slot
        // 1 proves the per-slot manager was used.
        shadowOf(telephony).setSubscriberId("460009999999999");
        shadowOf(slot1).setSubscriberId("460001234567890");
        shadowOf(slot1).setSimSerialNumber("89860012345678901234");
        shadowOf(telephony).setMeid("A0000012345678");
        shadowOf(telephony).setMeid(1, "A0000087654321");
        // A data network type of LTE is what getNetworkMode later reports as the string "LTE".
        shadowOf(telephony).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(telephony).setNetworkOperator("46001");

        assertEquals(0, network.setTelephonyCellularDataEnable(true));
        ExtBooleanWrapper enabled = new ExtBooleanWrapper();
        assertEquals(0, network.isTelephonyCellularDataEnabled(enabled));
        assertTrue(enabled.value);
        ExtStringWrapper text = new ExtStringWrapper();
        assertEquals(0, network.getTelephonyIMEI(1, text));
        assertEquals("490154203237518", text.value);
        assertEquals(0, network.getTelephonySubscriberId(1, text));
        assertEquals("460001234567890", text.value);
        assertEquals(0, network.getTelephonySimSerialNumber(1, text));
        assertEquals("89860012345678901234", text.value);
        assertEquals(0, network.getTelephonyMeid(text));
        assertEquals("A0000012345678", text.value);
        assertEquals(0, network.getTelephonyMeidForSlotIndex(1, text));
        assertEquals("A0000087654321", text.value);
        assertEquals(0, network.getNetworkMode(text));
        assertEquals("LTE", text.value);
        List<CellInfo> cells = new ArrayList<>();
        assertEquals(0, network.getTelephonyCellInfo(cells));
        // The operator string 46001 comes back split into its first three digits and the rest.
        assertEquals(List.of(new CellInfo("460", "01")), cells);
        assertEquals(0, network.setSimDefaultDataSubId(1));
    }

    @Test
    public void managesApns() {
        ExtIntegerWrapper version = new ExtIntegerWrapper();
        assertEquals(0, network.addTelephonyApn(apn("cmnet")));
        // Adding the same name and numeric again fails, and a name never added cannot be made
        // preferred.
        assertEquals(ErrorCode.ERROR_APN_ALREADY_EXISTS, network.addTelephonyApn(apn("cmnet")));
        assertEquals(0, network.setTelephonyPreferredAPN(apn("cmnet")));
        assertEquals(ErrorCode.ERROR_APN_NOT_EXISTS, network.setTelephonyPreferredAPN(apn("cmwap")));
        assertEquals(0, network.getCustomApnVersion(version));
        assertEquals(1, version.value);
        // Between the two version reads the only successful change is this delete, and the version
        // moves from 1 to 2. After deletion the APN can be neither deleted again nor made
        // preferred.
        assertEquals(0, network.deleteTelephonyApn(apn("cmnet")));
        assertEquals(ErrorCode.ERROR_APN_NOT_EXISTS, network.deleteTelephonyApn(apn("cmnet")));
        assertEquals(ErrorCode.ERROR_APN_NOT_EXISTS, network.setTelephonyPreferredAPN(apn("cmnet")));
        network.getCustomApnVersion(version);
        assertEquals(2, version.value);
    }
}
