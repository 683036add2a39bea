// Stand-in for the Xiaomi game-center SDK's init callback, which is not in this repository.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> list, int state);

    void onMiSplashEnd();
}
