// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push): a remote service, not rebuilt here.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

/**
 * Hands out the one CloudPushService. With no push server here, register and bindAccount succeed
 * at once: register answers with this install's device id, bindAccount with the account it bound.
 */
public class PushServiceFactory {
    private static CloudPushService service;

    /**
     * Only creates the service and ignores the context, whereas the SDK's init starts the push
     * service with it.
     */
    public static void init(Context context) {
        getCloudPushService();
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            service = new CloudPushService() {
                private final String deviceId = java.util.UUID.randomUUID().toString().replace("-", "");

                @Override
                public void register(Context context, CommonCallback callback) {
                    callback.onSuccess(deviceId);
                }

                @Override
                public void bindAccount(String account, CommonCallback callback) {
                    callback.onSuccess(account);
                }
            };
        }
        return service;
    }
}
