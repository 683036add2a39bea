/*
 * Forwards GSM signal strength readings to MiscHelper.dispatchEvent as SetSignal events while this
 * activity is in the foreground. The listener is registered in onCreate, stopped with LISTEN_NONE
 * in onPause and registered again in onResume, so no readings are sent while the activity is
 * paused.
 */
package com.my.phonesingle;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.game.jni.MiscHelper;

public class GetGsmSignalStrength extends Activity{

    MyPhoneStateListener MyListener;
    TelephonyManager  Tel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        MyListener   = new MyPhoneStateListener();
        Tel = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        Tel.listen(MyListener ,PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    /* Called when the activity is paused */
    @Override
    protected void onPause()
    {
        super.onPause();
        Tel.listen(MyListener, PhoneStateListener.LISTEN_NONE);
    }

    /* Called when the activity resumes */
    @Override
    protected void onResume()
    {
        super.onResume();
        Tel.listen(MyListener,PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }


    private class MyPhoneStateListener extends PhoneStateListener
    {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // getGsmSignalStrength gives the value in ASU, 0 to 31 with 99 meaning unknown, and it
            // is sent as a decimal string such as "17".
            MiscHelper.dispatchEvent("SetSignal",String.valueOf(signalStrength.getGsmSignalStrength()),false);
            Log.e("SetSignal","SetSignal "+ signalStrength.getGsmSignalStrength());
        }
    }
}
