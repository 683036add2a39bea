/*
 * Reports the battery charge as a percentage through MiscHelper.dispatchEvent under the name
 * SetBattery, from a receiver this activity registers in onCreate and unregisters in onDestroy.
 */
package com.my.phonesingle;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.game.jni.MiscHelper;

public class BatteryActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unregistering depends on init having run in onCreate, since receiver is only assigned
        // there.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * ACTION_BATTERY_CHANGED is sticky, so the current level is delivered right after registering.
     * The receiver then stays registered until the activity is destroyed.
     */
    public void init(){
        receiver = new BatteryReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(receiver, filter);
    }
    private BatteryReceiver receiver = null;

    private class BatteryReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            int current = intent.getExtras().getInt("level"); // 获得当前电量
            int total = intent.getExtras().getInt("scale"); // 获得总电量
            // Integer arithmetic truncates: level 3 with scale 4 gives 3 * 100 / 4 = 75, and level
            // 57 with scale 100 gives 57.
            int percent = current * 100 / total;
            MiscHelper.dispatchEvent("SetBattery",String.valueOf(percent),false);
            Log.e("SetBattery","SetBattery "+ percent);
        }

    }
}
