// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push): a remote service, not rebuilt here.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Xiaomi's vendor push channel; there is none here, so registering does nothing. */
public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
