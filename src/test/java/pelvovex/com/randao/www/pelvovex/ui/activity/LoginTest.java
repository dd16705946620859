/*
 * Signs in through the login screen against the local server. A good login stores the user and
 * opens the main screen for that user's type. A maintenance account opens ZhaoXiuMainActivity.
 * Empty fields are refused without a request, and a wrong password shows the server's message.
 * login() fills both fields and taps the button, and each test then waits on the main looper for
 * the outcome.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.ZhaoXiuMainActivity;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/** Signing in from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void goodLoginStoresTheUserAndOpensTheMainScreenOfTheType() throws Exception {
        LoginActivityXio activity = login("13800000002", "123456");
        // The dialog marks the reply as handled; a second of looper time after it lets the screen
        // change run.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // endsWith skips the method, path and header part of the log line; the password is sent as
        // the hex string expected for 123456.
        assertTrue(Backend.lastRequest("auth/login").endsWith(
                "{\"mobile\":\"13800000002\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\"}"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(YeZhuMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SPUtil spUtil = new SPUtil(activity);
        User user = new Gson().fromJson(spUtil.getLoginUser(), User.class);
        // Account 13800000002 comes back as id 2 of type 2, and type 2 opened YeZhuMainActivity
        // above.
        assertEquals(2, user.getId());
        assertEquals(2, user.getType());
        // Only the token-2- prefix is fixed; what follows may differ per login.
        assertTrue(user.getToken().startsWith("token-2-"));
        assertTrue(spUtil.getIsLogin());
    }

    @Test
    public void maintenanceStaffLandOnTheJobList() throws Exception {
        // Account 13800000005 has the user type whose main screen is ZhaoXiuMainActivity.
        LoginActivityXio activity = login("13800000005", "123456");
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(ZhaoXiuMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPhoneOrPasswordIsRefusedBeforeSending() throws Exception {
        // Request count before the taps, compared at the end to show neither refusal reached the
        // server.
        int sent = Backend.server().requests.size();
        LoginActivityXio activity = login("", "123456");
        // An empty phone gets the phone-format message, not an empty-field one.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.et_password)).setText("");
        Backend.click(activity.findViewById(R.id.tv_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Backend.server().requests.size());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivityXio activity = login("13800000002", "wrong");
        // Any toast ends the wait; its text is then checked to be the server's own message.
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // Null here: no screen was started after the failed login.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static LoginActivityXio login(String phone, String password) {
        LoginActivityXio activity = Robolectric.buildActivity(LoginActivityXio.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // Taps at once and returns; callers wait for the reply themselves.
        Backend.click(activity.findViewById(R.id.tv_login));
        return activity;
    }
}
