/*
 * Polls the current Wi-Fi connection's RSSI on a Timer thread and reports it through
 * MiscHelper.dispatchEvent as SetWifi events; the timer starts in onCreate and is cancelled in
 * onDestroy.
 */
package com.my.phonesingle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.game.jni.MiscHelper;

import java.util.Timer;
import java.util.TimerTask;

public class SecondActivity extends Activity{
    private int level;
    private ImageView wifi_image;
    private WifiManager wifiManager = null;
    private WifiInfo wifiInfo = null;
    private Handler handler;
    private Timer timer;

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        timer = new Timer();
        // The first poll runs 1000 ms after onCreate and then every 5000 ms at a fixed rate, on
        // the Timer's own thread rather than the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                wifiInfo = wifiManager.getConnectionInfo();
                // getRssi is in dBm, so a reading of -55 is sent as the string "-55".
                level = wifiInfo.getRssi();
                MiscHelper.dispatchEvent("SetWifi",String.valueOf(level),false);
                Log.e("SetWifi","SetWifi "+ level);
            }
        }, 1000, 5000);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
