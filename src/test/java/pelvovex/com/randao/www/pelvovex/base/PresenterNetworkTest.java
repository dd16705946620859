/*
 * Checks a presenter's call end to end through Retrofit. The first test covers the request the
 * local server logs, the parsed reply handed to the view callback, and the thread that callback
 * runs on. The second points a presenter at a port with no listener and expects the
 * connection-failure toast.
 */
package pelvovex.com.randao.www.pelvovex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;
import pelvovex.com.randao.www.pelvovex.service.network.ApiServer;
import pelvovex.com.randao.www.pelvovex.service.presenter.QRCode.QRCodePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.handel.HandelPresenter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** A presenter's request through the app's own client, and what comes back to its view. */
@RunWith(RobolectricTestRunner.class)
public class PresenterNetworkTest {
    /**
     * Written by the callback and read by the test thread, hence AtomicReference; JUnit makes a
     * new instance for each test method.
     */
    private final AtomicReference<BaseResponse<QRCodeResponse>> reply = new AtomicReference<>();
    private final AtomicReference<Thread> deliveredOn = new AtomicReference<>();
    /**
     * The view callback records both the reply and its thread, so the test can tell it ran on the
     * main thread.
     */
    private final QRCodePresenter presenter = new QRCodePresenter(response -> {
        deliveredOn.set(Thread.currentThread());
        reply.set(response);
    });

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void requestCarriesTokenAndJsonAndReplyReachesViewOnMainThread() throws Exception {
        // Token and id go out as the Authorization header and a JSON body, as the server's log
        // line checked below shows.
        presenter.qrCode("token-abc", 7);
        Backend.idleUntil(() -> reply.get() != null);

        assertEquals("POST /lift/qrCode Authorization=token-abc {\"id\":7}", Backend.lastRequest("lift/qrCode"));
        assertNotNull(reply.get());
        assertEquals(200, reply.get().getStatus());
        assertEquals("阳光花园", reply.get().getObj().getCommunityName());
        // The same Thread object as the main looper's thread means the reply reached the view on
        // the main thread.
        assertSame(Looper.getMainLooper().getThread(), deliveredOn.get());
    }

    @Test
    public void failedRequestReachesOnErrorWithReadableMessage() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port that was free a moment ago
        // and now has no listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        HandelPresenter handel = new HandelPresenter(response -> reply.set(null));
        // The presenter's apiServer field is replaced by a client for that port, built with Gson
        // conversion and an RxJava2 call adapter.
        handel.apiServer = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + closedPort + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiServer.class);
        handel.getHandel();
        // The toast is the sign that the error path ran; the callback only clears the reply.
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
