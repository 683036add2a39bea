package com.game.jni;

import android.os.Handler;
import android.os.Looper;

public class MiscHelper {
    static {
        System.loadLibrary("game");
    }

    /**
     * Implemented by the engine. atOnce is passed on for the engine to read.
     */
    public static native void nativeDispatchEvent(String evName, String msg, boolean atOnce);

    /**
     * Callable from any thread: the event reaches the engine on the main thread.
     */
    public static void dispatchEvent(String evName, String msg, boolean atOnce) {
        // Always queued, even from the main thread, so the engine gets the event only after this
        // method returns.
        new Handler(Looper.getMainLooper()).post(new TimerJavaToC(evName, msg, atOnce));
    }
}
