/*
 * Covers remote lift calling and riding by QR code. Each test waits for the four-lift list and
 * acts on one row. It advances the main looper a second so the next screen has been started, then
 * builds that screen from the captured intent and checks the request it sends. Lift ids pass as
 * int extras here, unlike the long ids of other screens.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** Calling a lift remotely (H6) and riding by QR code (H7). */
@RunWith(RobolectricTestRunner.class)
public class LiftTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void aConfirmedLiftIsCalledRemotely() throws Exception {
        Backend.signIn(2);
        RemoteLiftActivity lifts = Robolectric.buildActivity(RemoteLiftActivity.class).setup().get();
        RecyclerView list = lifts.findViewById(R.id.rv_remote_lift_yz);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("电梯名称：3号电梯", ((TextView) Backend.row(list, 2).findViewById(R.id.tv_lift_name)).getText().toString());

        Backend.tap(Backend.row(list, 2).findViewById(R.id.tv_handle));
        // Tapping a row's tv_handle only marks it selected, shown by my_set_icon_select; tv_sure
        // is what leads on to the call screen.
        assertEquals(View.VISIBLE, lifts.findViewById(R.id.my_set_icon_select).getVisibility());
        Backend.tap(lifts.findViewById(R.id.tv_sure));
        // Runs main-looper tasks scheduled within the next second, so a start posted with a delay
        // has happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(lifts).getNextStartedActivity();
        assertEquals(LiftCallActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 is the third lift, id 3.
        assertEquals(3, intent.getIntExtra("id", -1));

        LiftCallActivity call = Robolectric.buildActivity(LiftCallActivity.class, intent).setup().get();
        Backend.tap(call.findViewById(R.id.tv_call));
        Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.lastRequest("lift/remoteRide").endsWith("{\"id\":3}"));
    }

    @Test
    public void aChosenLiftShowsItsRideCode() throws Exception {
        Backend.signIn(1);
        SelectliftActivity lifts = Robolectric.buildActivity(SelectliftActivity.class).setup().get();
        RecyclerView list = lifts.findViewById(R.id.rv_remote_lift_yz);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 4);

        // In this list a click on tv_handle leads straight to the code screen, passing the lift id
        // 2 and its name.
        Backend.click(Backend.row(list, 1).findViewById(R.id.tv_handle));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(lifts).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", -1));
        assertEquals("2号电梯", intent.getStringExtra("name"));

        QRCodeActivity code = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        ImageView image = code.findViewById(R.id.iv_code);
        // The code image is drawn from the lift/qrCode answer, so the test waits for a drawable
        // before checking the request.
        Backend.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        assertTrue(Backend.lastRequest("lift/qrCode").endsWith("{\"id\":2}"));
        // The address label joins estate and room with two spaces.
        assertEquals("阳光花园  11", ((TextView) code.findViewById(R.id.tv_yezhu_address)).getText().toString());
    }
}
