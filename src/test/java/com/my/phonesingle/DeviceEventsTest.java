/*
 * Checks that battery, GSM signal and Wi-Fi RSSI readings taken by three activities reach the
 * engine and come back through JavaEvent as strings. Each test registers one listener on one event
 * name, and the @After method removes it again. Because dispatch is posted to the main looper,
 * every test idles that looper before it asserts anything.
 */
package com.my.phonesingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import org.cocos2dx.lib.JavaEvent;
import org.cocos2dx.lib.JavaEventInter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

/** Device readings reach the engine, which hands them back through JavaEvent. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventsTest {
    /**
     * Collects each info object in the order it arrives; the assertions compare it with string
     * lists.
     */
    private final List<Object> heard = new ArrayList<>();
    private final JavaEventInter listener = (self, info) -> heard.add(info);
    /**
     * Remembered so that removeListener drops the same event name that listen registered. Each
     * test calls listen exactly once.
     */
    private String event;

    private void listen(String evName) {
        event = evName;
        // Registers with this test as self; only the info is recorded.
        JavaEvent.getInstance().addEventListener(evName, this, listener);
    }

    @After
    public void removeListener() {
        JavaEvent.getInstance().removeEventListener(event, listener);
    }

    /**
     * Builds a SignalStrength whose only set technology is GSM, with signal -113 + 2 * asu dBm.
     * For example gsm(20) gives -73 dBm, and the activity is expected to report it back as "20".
     */
    public static SignalStrength gsm(int asu) {
        return new SignalStrength(new CellSignalStrengthCdma(),
                new CellSignalStrengthGsm(-113 + 2 * asu, 0, Integer.MAX_VALUE),
                new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
                new CellSignalStrengthLte(), new CellSignalStrengthNr());
    }

    @Test
    public void batteryPercentReachesEngine() {
        listen("SetBattery");
        // The sticky broadcast is sent before the activity starts, so the battery receiver sees it
        // as soon as it registers. Level 50 of scale 200 is 25 percent, hence "25".
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 50).putExtra("scale", 200));
        Robolectric.buildActivity(BatteryActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("25"), heard);
    }

    @Test
    public void gsmSignalReachesEngineOnlyInForeground() {
        listen("SetSignal");
        ActivityController<GetGsmSignalStrength> controller =
                Robolectric.buildActivity(GetGsmSignalStrength.class).setup();
        TelephonyManager tm = (TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSignalStrength(gsm(20));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("20"), heard);

        // Once the activity is paused a new reading of 10 must not be reported, so heard still
        // holds only the earlier "20".
        controller.pause();
        shadowOf(tm).setSignalStrength(gsm(10));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("20"), heard);
    }

    @Test
    public void wifiRssiReachesEngine() throws InterruptedException {
        listen("SetWifi");
        // Connection info is installed before the activity starts, so its first poll already sees
        // -55.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-55);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(info);
        ActivityController<SecondActivity> controller = Robolectric.buildActivity(SecondActivity.class).setup();
        // The reading arrives only after real time passes. The loop therefore sleeps and then runs
        // posted dispatches, stopping at the first event or after 50 x 100 ms.
        for (int i = 0; i < 50 && heard.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Destroying the activity before the check stops the polling, and contains tolerates more
        // than one report.
        controller.destroy();
        assertTrue(heard.contains("-55"));
    }

    @Test
    public void wifiPollingStopsWhenDestroyed() throws InterruptedException {
        listen("SetWifi");
        // Destroyed right after setup; waiting 1.5 s and then idling must produce no SetWifi
        // event.
        Robolectric.buildActivity(SecondActivity.class).setup().destroy();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), heard);
    }
}
