/*
 * Declares the app's custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.melsaro.pdk2020.mi;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.melsaro.pdk2020.mi.permission.JPUSH_MESSAGE";
    }
}
