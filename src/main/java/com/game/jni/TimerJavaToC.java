/*
 * Holds an event name, message and flag and, when run, passes them unchanged to
 * MiscHelper.nativeDispatchEvent.
 */
package com.game.jni;

public class TimerJavaToC implements Runnable {
    public String m_evName;
    public String m_msg;
    public boolean m_atOnce;
    public TimerJavaToC(String evName, String msg, boolean atOnce) {
        m_evName = evName;
        m_msg    = msg;
        m_atOnce = atOnce;
    }

    public void run() {
        MiscHelper.nativeDispatchEvent(m_evName, m_msg, m_atOnce);
    }
}
