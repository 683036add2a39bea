/*
 * Initialises two Xiaomi SDKs once per process when the application is created: the MiMo ad
 * mediation SDK and the game center platform. Their listeners only log, except onMiSplashEnd,
 * which sets the static miSplashEnd flag for other code to read.
 */
package com.solmetro.food;

import android.app.Application;
import android.util.Log;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class GameApplication extends Application {
    static public boolean miSplashEnd = false;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("GameApplication", "onCreate: ");


        // Debug and staging are both off in the ad SDK config; the init result is only logged
        // under TAG, with the failure code on failure.
        MiMoNewSdk.init(this, "YOUR_APP_ID", "赢乐跑得快", new MIMOAdSdkConfig.Builder()
                        .setDebug(false).setStaging(false).build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        MLog.d(TAG, "mediation config init success");
                    }

                    @Override
                    public void onFailed(int code) {
                        MLog.d(TAG, "mediation config init failed" + code);
                    }
                });


        appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_APP_ID");
        appInfo.setAppKey("YOUR_APP_KEY");
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int state) {
                Log.i("Demo", "Init success");
            }

            @Override
            public void onMiSplashEnd() {
                // miSplashEnd starts false and stays false until this callback fires in this
                // process.
                miSplashEnd = true;
            }
        });
    }

    /**
     * Public and static, so the MiAppInfo passed to Init stays reachable from other classes.
     */
    static public MiAppInfo appInfo;
    static public String TAG = "GameApplication";

}
