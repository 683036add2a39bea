// Stand-in for the Xiaomi ad SDK's init callback, which is not in this repository.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
