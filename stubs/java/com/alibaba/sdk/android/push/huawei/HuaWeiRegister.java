// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push): a remote service, not rebuilt here.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

/** Huawei's vendor push channel; there is none here, so registering does nothing. */
public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
