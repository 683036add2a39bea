/*
 * Checks MobileDataSwitcher.getMobileDataState against the shadowed data-enabled flag of the
 * default data subscription, with a null argument array and with one holding true.
 */
package com.my.phonesingle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileDataSwitcherTest {
    @Test
    public void readsMobileDataState() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The default data subscription is mapped back to this same manager, so setDataEnabled on
        // this shadow is what the switcher reads.
        shadowOf(tm).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), tm);

        shadowOf(tm).setDataEnabled(true);
        assertTrue(MobileDataSwitcher.getMobileDataState(context, null));
        // Even with data enabled, passing the array {true} makes the result false, while null
        // follows the flag.
        assertFalse(MobileDataSwitcher.getMobileDataState(context, new Object[] {true}));

        shadowOf(tm).setDataEnabled(false);
        assertFalse(MobileDataSwitcher.getMobileDataState(context, null));
    }
}
