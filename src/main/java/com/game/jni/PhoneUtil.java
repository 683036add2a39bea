/*
 * Gathers device and SIM details from TelephonyManager and Build into a PhoneInfoVo, keeping fixed
 * default strings wherever a lookup throws or is skipped. The TelephonyManager obtained first is
 * shared by every later lookup, and if obtaining it or the device id fails, all other lookups are
 * skipped. The IMSI goes through a chain of fallbacks, and the reported IMEI falls back to that
 * IMSI when the device id is null or empty.
 */
package com.game.jni;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class PhoneUtil {
    public static PhoneInfoVo getPhoneInfoVo(Context context) {
        // These starting values are what PhoneInfoVo receives for each lookup that is skipped;
        // deviceId is always reassigned below, either by getDeviceId or by the catch.
        String imsi = "000000";
        String line1Number = "";
        String deviceId = null;
        String simSerialNumber = "";
        String phoneModel = "";
        boolean isSimStatusReady = false;
        TelephonyManager tm = null;


        try {
            /**
             * try to get imei (the identifying number of device)
             * 尝试获取设备的IMEI号码
             */
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        } catch (Exception e) {
            // If getSystemService or getDeviceId throws, tm is cleared so succeeded starts false;
            // imsi then stays "000000" and imei becomes "0000000" rather than falling back to it.
            deviceId = "0000000";
            tm = null;
        }

        // Each lookup runs only while all earlier ones succeeded; after the first failure the rest keep their defaults.
        boolean succeeded = tm != null;

        if (succeeded) {
            try {
                /**
                 * try to get line1number (phone number)
                 * 尝试获取手机号码
                 */
                line1Number = tm.getLine1Number();
            } catch (Exception e) {
                succeeded = false;
            }
        }

        if (succeeded) {
            try {
                /**
                 * try to get sim serial number
                 * 尝试获取SIM卡序列号
                 */
                simSerialNumber = tm.getSimSerialNumber();
            } catch (Exception e) {
                succeeded = false;
            }
        }

        // Build.MODEL does not use tm, yet it is still skipped once an earlier lookup has failed.
        if (succeeded) {
            try {
                /**
                 * try to get phone model
                 * 尝试获取手机型号
                 */
                phoneModel = Build.MODEL;
            } catch (Exception e) {
                succeeded = false;
            }
        }

        if (succeeded) {
            try {
                /**
                 * try to get sim status is or not ready
                 * 尝试获取SIM卡状态是否准备
                 */
                isSimStatusReady = (tm.getSimState() == TelephonyManager.SIM_STATE_READY) ;
            } catch (Exception e) {
                succeeded = false;
            }
        }

        // The outer try guards only getSubscriberId and getSimOperator; each reflective fallback
        // below has its own catch that sets imsi to null, so a failure there moves on to the next
        // fallback instead of ending the chain.
        if (succeeded) {
            try {
                /**
                 * try to get imsi (the identifying number of SIM card)
                 * 尝试获取IMSI号码
                 */
                imsi = tm.getSubscriberId();
                // subscriberId 获取失败时使用 tm.getSimOperator();
                if (imsi == null || "".equals(imsi)) {
                    // getSimOperator returns the operator code (MCC plus MNC), not a subscriber
                    // id, so imsi may hold that shorter value.
                    imsi = tm.getSimOperator();
                }
                if (imsi == null || "".equals(imsi)) {
                    try {
                        /**
                         * call getSubscriberIdGemini via reflection
                         */
                        Method method = tm.getClass().getDeclaredMethod("getSubscriberIdGemini", int.class);
                        method.setAccessible(true);
                        imsi = (String)method.invoke(tm, 1);
                    } catch (Exception e) {
                        imsi = null;
                    }
                }

                if (imsi == null || "".equals(imsi)) {
                    try {
                        /**
                         * get the second phone service from PhoneFactory
                         */
                        Class<?> clzz = Class.forName("com.android.internal.telephony.PhoneFactory");
                        Method method = clzz.getMethod("getServiceName", String.class, int.class);
                        // getServiceName is invoked as a static method, so the clzz receiver is
                        // ignored; the returned name is used to look up a second telephony service
                        // for index 1.
                        String serviceName = (String)method.invoke(clzz, "phone", 1);
                        TelephonyManager tm1 = (TelephonyManager)context.getSystemService(serviceName);
                        imsi = tm1.getSubscriberId();
                    } catch (Exception e) {
                        imsi = null;
                    }
                }

                if (imsi == null || "".equals(imsi)) {
                    try {
                        /**
                         * call getSimSerialNumber(int) via reflection
                         */
                        Method method = tm.getClass().getDeclaredMethod("getSimSerialNumber", int.class);
                        method.setAccessible(true);
                        imsi = (String)method.invoke(tm, 1);
                    } catch (Exception e) {
                        imsi = null;
                    }
                }

                // If every source gave null or an empty string, imsi ends as "000000", the same
                // value used when the outer try throws.
                if (imsi == null || "".equals(imsi)) {
                    imsi = "000000";
                }
            } catch (Exception e) {
                imsi = "000000";
            }
        }
        // If the device id is empty, use imsi instead
        String imei = deviceId;
        // For example, getDeviceId returning null or "" makes imei equal imsi, which may itself be
        // "000000"; the catch path's "0000000" is not empty, so it never reaches this fallback.
        if (null == imei || TextUtils.isEmpty(imei)) {
            imei = imsi;
        }

        //封装到实体类
        PhoneInfoVo phoneInfoVo = new PhoneInfoVo();
        phoneInfoVo.setSimStatusReady(isSimStatusReady);
        phoneInfoVo.setImsi(imsi);
        phoneInfoVo.setImei(imei);
        phoneInfoVo.setPhoneModel(phoneModel);
        phoneInfoVo.setLine1Number(line1Number);
        phoneInfoVo.setSimSerialNumber(simSerialNumber);

        return phoneInfoVo;
    }

}
