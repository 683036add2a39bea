package com.my.phonesingle;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.Method;

public class MobileDataSwitcher {
    public static void setMobileData(Context context, boolean pBoolean){
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Calls a hidden ConnectivityManager method through reflection. Failures are only
            // printed, so the caller cannot tell whether the switch took effect.
            Method mobileDataEnabledMethod = connectivityManager.getClass().getMethod("setMobileDataEnabled", boolean.class);
            mobileDataEnabledMethod.invoke(connectivityManager, pBoolean);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false both when mobile data is off and when the lookup or invocation fails.
     */
    public static boolean getMobileDataState(Context context,Object[] arg) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Class c = cm.getClass();
            Class[] forName= new Class[] {};
            if(arg!=null){
                // With a non-null arg, the method is looked up with one parameter per element of
                // arg, as invoke passes them.
                forName=new Class[arg.length];
                for(int i=0;i<arg.length;i++) forName[i]=arg[i].getClass();
            }

            Method method = c.getMethod("getMobileDataEnabled",forName);
            Object retobj=method.invoke(cm, arg);
            boolean retval=(Boolean) retobj;
            return retval;
        } catch (Exception e) {
            return false;
        }

    }

}
