/*
 * Runs the app end to end with no assertions. It sets a sticky battery broadcast of 80/100 and a
 * Wi-Fi RSSI of -60, then starts the three reporting activities and sets a GSM signal. It then
 * keeps idling the main looper so that both polled and pushed readings reach the engine and show
 * in its printed lines.
 */
package com.solmetro.food;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.my.phonesingle.BatteryActivity;
import com.my.phonesingle.DeviceEventsTest;
import com.my.phonesingle.GetGsmSignalStrength;
import com.my.phonesingle.SecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The start (mvn -q test -Dtest=Launch): Robolectric hosts the app as Android would, creating
 * GameApplication from the manifest. This class plays the device and starts the activities; the
 * "engine:" lines show what reached the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Sent before BatteryActivity starts so its receiver gets it on registration; 80 of 100
        // reads as 80 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setRssi(-60);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        Robolectric.buildActivity(BatteryActivity.class).setup();
        Robolectric.buildActivity(GetGsmSignalStrength.class).setup();
        Robolectric.buildActivity(SecondActivity.class).setup();
        // Set after the signal activity is running, so its listener sees the change; gsm(17) gives
        // -113 + 34 = -79 dBm.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(DeviceEventsTest.gsm(17));
        // About 1.5 s of real time, idling on each pass, lets the Wi-Fi polling fire and its
        // dispatches run.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
