/*
 * Reads and sets the mobile data switch by calling ConnectivityManager methods found through
 * reflection at runtime. Both methods swallow every exception: setMobileData only prints the stack
 * trace, and getMobileDataState returns false.
 */
package com.my.phonesingle;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.Method;

public class MobileDataSwitcher {
    public static void setMobileData(Context context, boolean enabled){
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Method mobileDataEnabledMethod = connectivityManager.getClass().getMethod("setMobileDataEnabled", boolean.class);
            mobileDataEnabledMethod.invoke(connectivityManager, enabled);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With arg null, the no-parameter getMobileDataEnabled is looked up and invoke receives null,
     * which reflection treats as no arguments; the Boolean result is unboxed.
     */
    public static boolean getMobileDataState(Context context,Object[] arg) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Class[] parameterTypes= new Class[] {};
            if(arg!=null){
                // With a non-null arg, the method is looked up with one parameter per element of
                // arg, as invoke passes them.
                parameterTypes=new Class[arg.length];
                // Types come from each argument's runtime class, so a null element throws
                // NullPointerException, which the catch turns into false.
                for(int i=0;i<arg.length;i++) parameterTypes[i]=arg[i].getClass();
            }

            Method method = cm.getClass().getMethod("getMobileDataEnabled",parameterTypes);
            return (Boolean) method.invoke(cm, arg);
        } catch (Exception e) {
            return false;
        }

    }

}
