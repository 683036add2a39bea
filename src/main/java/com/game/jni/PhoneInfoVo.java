/*
 * Holds one snapshot of telephony readings as plain mutable fields: subscriber and device
 * identifiers, phone model, line number, SIM serial and SIM readiness. PhoneUtilTest shows
 * PhoneUtil.getPhoneInfoVo filling one instance and the caller reading it back through the
 * getters.
 */
package com.game.jni;

public class PhoneInfoVo {
    private String imsi;
    private String imei;
    private String phoneModel;
    private String line1Number;
    private String simSerialNumber;
    /**
     * Stays false until it is set, and PhoneUtilTest expects false whenever phone-state permission
     * is denied.
     */
    private boolean simStatusReady;

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getLine1Number() {
        return line1Number;
    }

    public void setLine1Number(String line1Number) {
        this.line1Number = line1Number;
    }

    public String getSimSerialNumber() {
        return simSerialNumber;
    }

    public void setSimSerialNumber(String simSerialNumber) {
        this.simSerialNumber = simSerialNumber;
    }

    public boolean isSimStatusReady() {
        return simStatusReady;
    }

    public void setSimStatusReady(boolean simStatusReady) {
        this.simStatusReady = simStatusReady;
    }
}
