// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push): a remote service, not rebuilt here.
package com.alibaba.sdk.android.push;

import android.content.Context;

/** The push channel: registering the device and binding it to an account. */
public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);
}
