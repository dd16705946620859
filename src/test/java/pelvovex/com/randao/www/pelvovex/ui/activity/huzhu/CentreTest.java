/*
 * Checks both personal centres against the shared Backend. centre() signs in as a given user type,
 * builds the screen and waits for the user's name and an unread badge of 3. Types 3 and 4 show the
 * admin entry con_glyz and types 1 and 2 do not. One test swaps the canned
 * represent/manageAuthority response to show that the entry also follows the server's answer, and
 * then restores it. The message and declaration entries are checked by the class each click
 * starts.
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

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.MsgActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuPlCenterActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuShenBaoInfoActivity;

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
        // For the householder representative the admin entry appears only after a later response,
        // so the test waits for it before asserting.
        Backend.idleUntil(() -> centre.findViewById(R.id.con_glyz).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.con_glyz).getVisibility());

        // next() takes started intents in order, so each click is checked against the intent it
        // alone produced.
        Backend.click(centre.findViewById(R.id.con_msg));
        assertEquals(MsgActivity.class.getName(), next(centre));
        Backend.click(centre.findViewById(R.id.con_shenbao));
        assertEquals(HuZhuShenBaoInfoActivity.class.getName(), next(centre));
    }

    @Test
    public void ownerRepresentativeCentreShowsUserBadgeAndAdminEntryAndOpensItsEntries() throws Exception {
        Activity centre = centre(YeZhuPlCenterActivity.class, 3);
        // Here the assertion runs as soon as centre() returns, with no extra wait.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.con_glyz).getVisibility());

        Backend.click(centre.findViewById(R.id.con_msg));
        assertEquals(MsgActivity.class.getName(), next(centre));
        Backend.click(centre.findViewById(R.id.con_shenbao));
        assertEquals(YeZhuShenBaoInfoActivity.class.getName(), next(centre));
    }

    @Test
    public void adminEntryStaysHiddenWithoutAuthority() throws Exception {
        // Types 2 and 1 never show the entry, whatever the authority endpoint answers.
        assertEquals(View.GONE, centre(HuZhuPlCenterActivity.class, 2).findViewById(R.id.con_glyz).getVisibility());
        assertEquals(View.GONE, centre(YeZhuPlCenterActivity.class, 1).findViewById(R.id.con_glyz).getVisibility());

        // The response is saved so the finally block can put it back. Otherwise later tests, which
        // share the server, would keep getting the status 0 answer.
        JsonElement authority = Backend.server().paths.get("represent/manageAuthority");
        JsonObject none = new JsonObject();
        // With status 0, even a type 3 representative must end with the entry GONE.
        none.addProperty("status", 0);
        Backend.server().paths.add("represent/manageAuthority", none);
        try {
            Activity centre = centre(YeZhuPlCenterActivity.class, 3);
            Backend.idleUntil(() -> centre.findViewById(R.id.con_glyz).getVisibility() == View.GONE);
            assertEquals(View.GONE, centre.findViewById(R.id.con_glyz).getVisibility());
        } finally {
            Backend.server().paths.add("represent/manageAuthority", authority);
        }
    }

    /** The centre for a user of the type, once the user's name and the unread count have arrived. */
    private static Activity centre(Class<? extends Activity> type, int userType) throws InterruptedException {
        Backend.signIn(userType);
        Activity centre = Robolectric.buildActivity(type).setup().get();
        TextView name = centre.findViewById(R.id.tv_user_name);
        TextView badge = centre.findViewById(R.id.tv_msg_count);
        Backend.idleUntil(() -> name.getText().length() > 0 && badge.getVisibility() == View.VISIBLE);
        // The array is indexed by user type, with index 0 unused. For example, userType 4 expects
        // the name text 户主代表 and userType 1 expects 业主.
        assertEquals(new String[]{"", "业主", "户主", "业主代表", "户主代表"}[userType], name.getText().toString());
        // Every user type expects an unread count of 3 from the backend.
        assertEquals("3", badge.getText().toString());
        return centre;
    }

    private static String next(Activity activity) {
        // Robolectric's getNextStartedActivity removes the intent it returns. If no activity was
        // started it returns null, and this line then throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
