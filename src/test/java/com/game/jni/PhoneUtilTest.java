/*
 * Checks how PhoneUtil.getPhoneInfoVo maps TelephonyManager readings onto a PhoneInfoVo. One test
 * covers readable values and one covers the fallbacks for empty identifiers and denied permission.
 * Both tests drive a single Robolectric shadow of the application's TelephonyManager, so each test
 * sets every reading it depends on.
 */
package com.game.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Values set on this shadow are what the application's TelephonyManager returns to PhoneUtil
     * in the same test.
     */
    private final ShadowTelephonyManager tm =
            shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

    @Test
    public void readsSimValues() {
        tm.setDeviceId("356938035643809");
        tm.setLine1Number("+8613800138000");
        tm.setSimSerialNumber("89860012345678901234");
        tm.setSubscriberId("460001234567890");
        tm.setSimState(TelephonyManager.SIM_STATE_READY);

        PhoneInfoVo info = PhoneUtil.getPhoneInfoVo(context);
        assertEquals("356938035643809", info.getImei());
        assertEquals("460001234567890", info.getImsi());
        assertEquals("+8613800138000", info.getLine1Number());
        assertEquals("89860012345678901234", info.getSimSerialNumber());
        // The model is read from Build, not from TelephonyManager, so the expected value is
        // whatever the test environment reports as Build.MODEL.
        assertEquals(Build.MODEL, info.getPhoneModel());
        assertTrue(info.isSimStatusReady());
    }

    @Test
    public void fallsBack() {
        // With an empty subscriber ID and an empty device ID, both imsi and imei take the SIM
        // operator value, so both fields become "46000".
        tm.setSubscriberId("");
        tm.setSimOperator("46000");
        tm.setDeviceId("");
        PhoneInfoVo info = PhoneUtil.getPhoneInfoVo(context);
        assertEquals("46000", info.getImsi());
        assertEquals("46000", info.getImei());

        // Line number and SIM state are set to usable values first, so the empty and false results
        // below can only come from the denied permission.
        tm.setLine1Number("+8613800138000");
        tm.setSimState(TelephonyManager.SIM_STATE_READY);
        tm.setReadPhoneStatePermission(false);
        info = PhoneUtil.getPhoneInfoVo(context);
        // When permission is denied the identifiers become fixed zero strings of different
        // lengths, seven digits for imei and six for imsi. The remaining fields are empty or
        // false, and this includes the phone model.
        assertEquals("0000000", info.getImei());
        assertEquals("000000", info.getImsi());
        assertEquals("", info.getLine1Number());
        assertEquals("", info.getPhoneModel());
        assertFalse(info.isSimStatusReady());
    }
}
