/*
 * Builds the single ApiServer lazily on the first getInstance call and returns that same instance
 * afterward. Bodies are parsed with Gson, and ApiServer methods may return RxJava 2 types.
 */
package pelvovex.com.randao.www.pelvovex.service.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client behind every presenter's apiServer, pointed at Constant.BASE_URL.
 */
public class ApiRetrofit {
    private static ApiRetrofit apiRetrofit;
    private final ApiServer apiServer;

    private ApiRetrofit() {
        // Connect, read and write each time out after 15 seconds, so a stalled call fails instead
        // of hanging.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit throws if the base URL path lacks a trailing slash, so Constant.BASE_URL must
        // keep one.
        apiServer = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    /**
     * Synchronized so that two threads calling at once cannot build two clients.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit();
        }
        return apiRetrofit;
    }

    public ApiServer getApiServer() {
        return apiServer;
    }
}
