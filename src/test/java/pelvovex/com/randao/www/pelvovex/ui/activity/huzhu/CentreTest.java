/*
 * Tests the two personal-centre screens for the user types each serves. Each helper call signs in,
 * builds the screen, waits for the user's name and the unread badge, and checks them. The tests
 * then check the admin entry, which depends on the represent/manageAuthority reply, and the
 * screens that the message and report entries start. One test swaps that reply for a bare status 0
 * and restores it in finally. The last test signs in with a token that matches no user, sends
 * RxJava's uncaught errors to a list so a throwing callback fails the test instead of ending the
 * run, and checks that the stored mobile survives while the name stays empty.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.huzhu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.MsgActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuPlCenterActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuShenBaoInfoActivity;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/** The personal centres: HuZhuPlCenterActivity (types 2/4) and YeZhuPlCenterActivity (types 1/3). */
@RunWith(RobolectricTestRunner.class)
public class CentreTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void householderRepresentativeCentreShowsUserBadgeAndAdminEntryAndOpensItsEntries() throws Exception {
        Activity centre = centre(HuZhuPlCenterActivity.class, 4);
        // The admin entry can appear after the name and badge are in, so it gets its own wait.
        Backend.idleUntil(() -> centre.findViewById(R.id.con_glyz).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.con_glyz).getVisibility());

        Backend.click(centre.findViewById(R.id.con_msg));
        assertEquals(MsgActivity.class.getName(), next(centre));
        Backend.click(centre.findViewById(R.id.con_shenbao));
        assertEquals(HuZhuShenBaoInfoActivity.class.getName(), next(centre));
    }

    @Test
    public void ownerRepresentativeCentreShowsUserBadgeAndAdminEntryAndOpensItsEntries() throws Exception {
        Activity centre = centre(YeZhuPlCenterActivity.class, 3);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.con_glyz).getVisibility());

        Backend.click(centre.findViewById(R.id.con_msg));
        assertEquals(MsgActivity.class.getName(), next(centre));
        Backend.click(centre.findViewById(R.id.con_shenbao));
        assertEquals(YeZhuShenBaoInfoActivity.class.getName(), next(centre));
    }

    @Test
    public void adminEntryStaysHiddenWithoutAuthority() throws Exception {
        // Types 2 and 1 get no admin entry even with the default authority reply.
        assertEquals(View.GONE, centre(HuZhuPlCenterActivity.class, 2).findViewById(R.id.con_glyz).getVisibility());
        assertEquals(View.GONE, centre(YeZhuPlCenterActivity.class, 1).findViewById(R.id.con_glyz).getVisibility());

        JsonElement authority = Backend.server().paths.get("represent/manageAuthority");
        JsonObject none = new JsonObject();
        none.addProperty("status", 0);
        // A body of only status 0 replaces the authority reply, so type 3, shown with the entry in
        // the test above, is now checked without it.
        Backend.server().paths.add("represent/manageAuthority", none);
        try {
            Activity centre = centre(YeZhuPlCenterActivity.class, 3);
            Backend.idleUntil(() -> centre.findViewById(R.id.con_glyz).getVisibility() == View.GONE);
            assertEquals(View.GONE, centre.findViewById(R.id.con_glyz).getVisibility());
        } finally {
            Backend.server().paths.add("represent/manageAuthority", authority);
        }
    }

    @Test
    public void aCentreWhoseSignInHasLapsedKeepsTheStoredMobile() throws Exception {
        SPUtil spUtil = new SPUtil(RuntimeEnvironment.getApplication());
        // A callback that throws on the main thread would stop the app; here it is caught.
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava hands to its global handler land in crashes instead of being
        // rethrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            for (Class<? extends Activity> type : Arrays.asList(HuZhuPlCenterActivity.class, YeZhuPlCenterActivity.class)) {
                // token-99 belongs to no user: the stand-in answers the user info with 401 and no obj.
                Backend.signIn(99, 2);
                // The mobile is stored before the screen is built, so the later check shows
                // whether handling the failed reply changed it.
                spUtil.setUserMobile("13800000002");
                Activity centre = Robolectric.buildActivity(type).setup().get();
                // The unread count is asked for beside the user info; its badge shows the replies are in.
                Backend.idleUntil(() -> centre.findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE);
                // Gives the user-info reply, which runs beside the badge's request, half a second
                // more of looper time to arrive and be handled before the checks.
                long replied = System.currentTimeMillis() + 500;
                Backend.idleUntil(() -> System.currentTimeMillis() > replied);
                assertEquals("13800000002", spUtil.getMobile());
                assertEquals("", Backend.text(centre, R.id.tv_user_name));
            }
        } finally {
            // Reset in finally so later tests get RxJava's default handling back even when a check
            // fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Checked after the reset so the failure message lists any caught error.
        assertEquals(Collections.emptyList(), crashes);
    }

    /** The centre for a user of the type, once the user's name and the unread count have arrived. */
    private static Activity centre(Class<? extends Activity> type, int userType) throws InterruptedException {
        Backend.signIn(userType);
        Activity centre = Robolectric.buildActivity(type).setup().get();
        TextView name = centre.findViewById(R.id.tv_user_name);
        TextView badge = centre.findViewById(R.id.tv_msg_count);
        Backend.idleUntil(() -> name.getText().length() > 0 && badge.getVisibility() == View.VISIBLE);
        // Indexes the expected name by user type: type 4 expects 户主代表 and type 1 expects 业主, while
        // index 0 is never used.
        assertEquals(new String[]{"", "业主", "户主", "业主代表", "户主代表"}[userType], name.getText().toString());
        // Every centre opened through this helper expects 3 unread.
        assertEquals("3", badge.getText().toString());
        return centre;
    }

    private static String next(Activity activity) {
        // Each call takes one started activity off the queue, so tests read it right after the
        // click that started it.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
