/*
 * Drives the user-info screen under Robolectric against the backend, which is started once for the
 * class. The first test signs in, checks the name and account shown, and opens the name editor. It
 * saves a padded new name, then follows the update request and the refreshed name on both the
 * profile and the centre screen. The second test taps the logout row and checks that the stored
 * login is cleared and the login screen is started. Each test builds its own profile screen and
 * destroys it in finally, so the screen never outlives the test.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.ui.activity.setting.ChangeNameActivty;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuPlCenterActivity;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/** The profile screen: the signed-in user, renaming, logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs once before any test, so every test shares one backend and its request log keeps
     * growing across tests.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void showsTheUserAndKeepsTheNameSavedOnTheNameScreen() throws Exception {
        // The 12 here matches the Authorization value token-12 and the account 13800000012
        // asserted below.
        Backend.signIn(12, 1);
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        try {
            UserInfoActivity activity = controller.get();
            TextView name = activity.findViewById(R.id.user_info_username_text);
            // The name arrives asynchronously, so the test idles until it is shown before
            // asserting on it.
            Backend.idleUntil(() -> "张三".equals(name.getText().toString()));
            assertEquals("张三", name.getText().toString());
            assertEquals("13800000012", ((TextView) activity.findViewById(R.id.user_account)).getText().toString());

            Backend.click(activity.findViewById(R.id.ll_username));
            // Robolectric records the started intent instead of launching it, so the name screen
            // is built by hand from that same intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChangeNameActivty.class.getName(), started.getComponent().getClassName());
            ChangeNameActivty change = Robolectric.buildActivity(ChangeNameActivty.class, started).setup().get();
            EditText field = change.findViewById(R.id.character);
            assertEquals("张三", field.getText().toString());
            // The surrounding spaces are deliberate: the request body below must carry the trimmed
            // name 李四.
            field.setText("  李四 ");
            Backend.tap(change.findViewById(R.id.save));
            // The name screen finishes as soon as save is tapped, before the server answers; the
            // success toast only shows up later.
            assertTrue(change.isFinishing());
            Backend.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            String request = Backend.lastRequest("ums/user/update");
            // A request record is the method, the path, the Authorization value and then the JSON
            // body, so the body is cut from the first brace.
            assertTrue(request.startsWith("POST /ums/user/update Authorization=token-12 {"));
            JsonObject body = new JsonParser().parse(request.substring(request.indexOf('{'))).getAsJsonObject();
            assertEquals("李四", body.get("nickname").getAsString());
            // The update also sends faceUrl, built as the base URL plus the image path, alongside
            // the new nickname.
            assertEquals(Constant.BASE_URL + "img/face.png", body.get("faceUrl").getAsString());

            // the profile and the centre read the user again and show the new name
            Backend.idleUntil(() -> "李四".equals(name.getText().toString()));
            assertEquals("李四", name.getText().toString());
            // The centre screen is built fresh and loads asynchronously, so the test waits for a
            // non-empty name before comparing it.
            TextView centreName = Robolectric.buildActivity(YeZhuPlCenterActivity.class).setup().get().findViewById(R.id.tv_user_name);
            Backend.idleUntil(() -> centreName.length() > 0);
            assertEquals("李四", centreName.getText().toString());
        } finally {
            // Destroying in finally tears the screen down even when an assertion fails.
            controller.destroy();
        }
    }

    @Test
    public void logOutClearsTheLoginAndOpensTheLoginScreen() {
        Backend.signIn(2);
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        try {
            UserInfoActivity activity = controller.get();
            // Logout works synchronously: the stored state is read right after the click, with no
            // idling.
            Backend.click(activity.findViewById(R.id.ll_quiet));

            SPUtil spUtil = new SPUtil(activity);
            assertFalse(spUtil.getIsLogin());
            // The stored user JSON still parses after logout; only its token is null.
            assertNull(new Gson().fromJson(spUtil.getLoginUser(), User.class).getToken());
            assertEquals(LoginActivityXio.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            controller.destroy();
        }
    }
}
