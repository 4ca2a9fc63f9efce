/*
 * Round-trips each parcelable model of the system package through an Android Parcel under
 * Robolectric and checks that its fields come back. The helper back writes the value, appends a
 * marker int, rewinds, rebuilds the value through the type's CREATOR and then reads the marker. A
 * CREATOR that reads fewer or more bytes than writeToParcel wrote therefore fails on the marker
 * instead of passing quietly. Each test sets a few distinct fields, round-trips the object and
 * compares the copy's getters or public fields.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Each parcelable read back through its CREATOR keeps every field in its place. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    /**
     * Returns the copy that creator builds from what value wrote, with flags 0. The parcel is
     * taken from the pool with obtain and always goes back through recycle in the finally block,
     * even when the marker assertion throws.
     */
    private static <T extends Parcelable> T back(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // The marker sits right after the value's own bytes. If the CREATOR under-reads or
            // over-reads, the readInt below starts at the wrong offset and does not return this
            // number.
            parcel.writeInt(0x5eed);
            // Rewinds so that createFromParcel starts at the first byte written. Without it,
            // reading would begin after the marker.
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals("the whole layout is read", 0x5eed, parcel.readInt());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void holders() {
        // The three base wrappers each carry a single value field. A negative int and non-ASCII
        // text check that the sign and the string encoding survive the parcel.
        ExtBooleanWrapper bool = new ExtBooleanWrapper();
        bool.value = true;
        assertTrue(back(bool, ExtBooleanWrapper.CREATOR).value);
        ExtIntegerWrapper number = new ExtIntegerWrapper();
        number.value = -7;
        assertEquals(-7, back(number, ExtIntegerWrapper.CREATOR).value);
        ExtStringWrapper text = new ExtStringWrapper();
        text.value = "文本";
        assertEquals("文本", back(text, ExtStringWrapper.CREATOR).value);
    }

    @Test
    public void firstCommitParcelables() {
        // The copy is a new object, so this equality passes only if CellInfo's equals compares
        // fields rather than identity.
        assertEquals(new CellInfo("460", "01"), back(new CellInfo("460", "01"), CellInfo.CREATOR));

        // Only some fields are set. Bearer is left untouched, so the -1 asserted below is whatever
        // ExtApnInfo carries when the field was never set.
        ExtApnInfo apn = new ExtApnInfo();
        apn.setName("China Mobile");
        apn.setMcc("460");
        apn.setCarrierEnabled(true);
        apn.setAuthType(2);
        apn.setMvnoMatchData("gid");
        ExtApnInfo apnBack = back(apn, ExtApnInfo.CREATOR);
        assertEquals("China Mobile", apnBack.getName());
        assertEquals("460", apnBack.getMcc());
        assertTrue(apnBack.isCarrierEnabled());
        assertEquals(-1, apnBack.getBearer());
        assertEquals(2, apnBack.getAuthType());
        assertEquals("gid", apnBack.getMvnoMatchData());

        ExtInstallSourceInfo source = new ExtInstallSourceInfo();
        source.setPackageName("com.example");
        source.setInstallerPackageName("com.store");
        ExtInstallSourceInfo sourceBack = back(source, ExtInstallSourceInfo.CREATOR);
        assertEquals("com.example", sourceBack.getPackageName());
        assertEquals("com.store", sourceBack.getInstallerPackageName());

        ExtRunningTaskInfo task = new ExtRunningTaskInfo();
        task.clsName = "com.example.Main";
        task.pkgName = "com.example";
        assertEquals("com.example.Main", back(task, ExtRunningTaskInfo.CREATOR).clsName);

        ExtTimeZoneInfo zone = new ExtTimeZoneInfo();
        zone.setId("Asia/Tokyo");
        zone.setDisplayName("Japan Standard Time");
        assertEquals("Japan Standard Time", back(zone, ExtTimeZoneInfo.CREATOR).getDisplayName());

        // The constructor arguments come back as progress 40, status 1 and update id 9. The
        // distinct values make any two swapped int fields show up.
        ExtUpdateStatus status = back(new ExtUpdateStatus(40, 1, 9), ExtUpdateStatus.CREATOR);
        assertEquals(40, status.getProgress());
        assertEquals(1, status.getStatus());
        assertEquals(9, status.getUpdateId());

        // The DNS list is compared with List equality, so both the element order and the strings
        // have to survive. The lease of 3600 checks an int written after the list.
        IfaceConfig config = new IfaceConfig();
        config.mode = 1;
        config.netmask = "255.255.255.0";
        config.dnsServers = List.of("8.8.8.8");
        config.ipLease = 3600;
        IfaceConfig configBack = back(config, IfaceConfig.CREATOR);
        assertEquals("255.255.255.0", configBack.netmask);
        assertEquals(List.of("8.8.8.8"), configBack.dnsServers);
        assertEquals(3600, configBack.ipLease);

        // Source 131 and target 24 differ, so reading the two key codes in swapped order would
        // fail.
        KeyCodeMappingInfo mapping = back(new KeyCodeMappingInfo(131, 24), KeyCodeMappingInfo.CREATOR);
        assertEquals(131, mapping.getSourceKeyCode());
        assertEquals(24, mapping.getTargetKeyCode());
    }

    @Test
    public void updateResultWithItsFailureFiles() {
        // UpdateResult holds a nested list of FailureFile parcelables. This test checks that the
        // list survives alongside the scalar fields around it.
        FailureFile failure = new FailureFile();
        failure.path = "/data/ota/b.zip";
        failure.reason = "not found";
        // The arguments map to updateId 3, resultCode 65557, message "failed", the reboot flag and
        // the one-entry failure list, as the assertions below read them.
        UpdateResult result = back(new UpdateResult(3, 65557, "failed", true, List.of(failure)), UpdateResult.CREATOR);
        assertEquals(3, result.updateId);
        assertEquals(65557, result.resultCode);
        assertEquals("failed", result.resultMessage);
        assertTrue(result.isNeedReboot());
        assertEquals("/data/ota/b.zip", result.failureFiles.get(0).path);
        assertEquals("not found", result.failureFiles.get(0).reason);
        // success() is evaluated on the copy, so every field it depends on must have crossed the
        // parcel.
        assertFalse(result.success());
    }

    @Test
    public void addedParcelables() {
        // Each of these types has fields set and one or two of them checked after the round trip.
        // Unset fields are not asserted.
        AppInfo app = new AppInfo();
        app.packageName = "com.example";
        app.appName = "Example";
        app.versionName = "2.1";
        AppInfo appBack = back(app, AppInfo.CREATOR);
        assertEquals("Example", appBack.appName);
        assertEquals("2.1", appBack.versionName);

        RunningProcessInfo process = new RunningProcessInfo();
        process.pid = 4242;
        process.processName = "com.example:sync";
        assertEquals("com.example:sync", back(process, RunningProcessInfo.CREATOR).processName);

        // Three distinct channel values mean that a red, green or blue order swap would change the
        // two channels read back.
        ExtColorTemperature temperature = new ExtColorTemperature();
        temperature.red = 255;
        temperature.green = 240;
        temperature.blue = 230;
        ExtColorTemperature temperatureBack = back(temperature, ExtColorTemperature.CREATOR);
        assertEquals(240, temperatureBack.green);
        assertEquals(230, temperatureBack.blue);

        ExtInputMethodInfo method = new ExtInputMethodInfo();
        method.id = "com.example/.Ime";
        method.label = "Ime";
        assertEquals("Ime", back(method, ExtInputMethodInfo.CREATOR).label);

        ExtPoint point = new ExtPoint();
        point.x = 1920;
        point.y = 1080;
        assertEquals(1080, back(point, ExtPoint.CREATOR).y);

        // ssid is set but only password is asserted, so this checks the second string field of the
        // layout.
        ExtWifiConfiguration wifi = new ExtWifiConfiguration();
        wifi.ssid = "office";
        wifi.password = "secret";
        assertEquals("secret", back(wifi, ExtWifiConfiguration.CREATOR).password);

        // action and keyCode get different values, so a swap between the two int fields is caught.
        InputEvent event = new InputEvent();
        event.action = 1;
        event.keyCode = 66;
        InputEvent eventBack = back(event, InputEvent.CREATOR);
        assertEquals(1, eventBack.action);
        assertEquals(66, eventBack.keyCode);
    }
}
