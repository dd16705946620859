/*
 * Walks through registration and password reset against the shared Backend. Each flow builds the
 * next activity from the intent the previous one started, which copies how the app passes type and
 * extras between screens. The picker's result is handed back by hand with receiveResult because
 * the two activities were built separately. The verification code comes from
 * Backend.server().lastCaptcha for the same phone. Both flows end by signing in on a fresh login
 * screen, which shows the server accepted the new password.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.registrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.ProvinceActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** Registering from the login screen (with the province picker) and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void householderRegistersWithAProvinceAndThenSignsIn() throws Exception {
        LoginActivityXio login = Robolectric.buildActivity(LoginActivityXio.class).setup().get();
        // The register link opens a popup of roles. Its first row starts RegisterXioActivity with
        // type 2.
        Backend.click(login.findViewById(R.id.tv_login_register));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Backend.tap(Backend.row(popup.getContentView().findViewById(R.id.data_rv), 0).findViewById(R.id.share_cl));
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterXioActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", -1));

        RegisterXioActivity activity = Robolectric.buildActivity(RegisterXioActivity.class, started).setup().get();
        // Type 2 titles the screen 户主注册, and type 1 (the second test) titles it 业主注册.
        assertEquals("户主注册", Backend.text(activity, R.id.tv_title));
        // Each test uses its own phone number, so a code or account from one test does not carry
        // over to another on the shared server.
        String phone = "13900000401";
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        Backend.tap(activity.findViewById(R.id.btn_code));
        Backend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The captcha request carries type 1 along with the phone number.
        assertTrue(Backend.lastRequest("auth/captcha").endsWith("{\"mobile\":\"" + phone + "\",\"type\":1}"));

        Backend.tap(activity.findViewById(R.id.tv_province));
        // The province picker is started for a result with request code 1.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProvinceActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1, picker.requestCode);
        // Clearing the queue makes the getNextStartedActivity call after registering return the
        // completion screen, not this picker.
        shadowOf(activity).clearNextStartedActivities();
        ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class, picker.intent).setup().get();
        RecyclerView provinces = province.findViewById(R.id.rv_province);
        // Twelve provinces are expected, with 广东省 at row 2.
        Backend.idleUntil(() -> provinces.getAdapter().getItemCount() == 12);
        View guangdong = Backend.row(provinces, 2);
        assertEquals("广东省", ((TextView) guangdong.findViewById(R.id.adapter_city_item_name)).getText().toString());
        // Tapping a province finishes the picker with RESULT_OK, and its result intent is what the
        // register screen receives.
        Backend.tap(guangdong);
        assertTrue(province.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(province).getResultCode());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(province).getResultIntent());
        assertEquals("广东省", Backend.text(activity, R.id.tv_province));

        ((EditText) activity.findViewById(R.id.et_code)).setText(Backend.server().lastCaptcha(phone));
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.et_password_affirm)).setText("abc12345");
        Backend.tap(activity.findViewById(R.id.tv_register));
        Backend.idleUntil(activity::isFinishing);

        // The password goes out transformed, not as typed. provinceId is sent as the string "3"
        // for the province picked.
        assertTrue(Backend.lastRequest("auth/register").endsWith("{\"mobile\":\"" + phone
                + "\",\"password\":\"d68e90776b7859116da6eb9f673192b2\",\"captcha\":\""
                + Backend.server().lastCaptcha(phone) + "\",\"provinceId\":\"3\"}"));
        Intent complete = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        RegisterCompleteActivity done = Robolectric.buildActivity(RegisterCompleteActivity.class, complete).setup().get();
        // The completion screen's message names the registration type.
        assertEquals("户主注册成功，请登录", Backend.text(done, R.id.tv_msg));

        LoginActivityXio again = Robolectric.buildActivity(LoginActivityXio.class).setup().get();
        ((EditText) again.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) again.findViewById(R.id.et_password)).setText("abc12345");
        Backend.click(again.findViewById(R.id.tv_login));
        // A dialog appears once login starts. The extra second of looper time lets the work posted
        // after the response run before the toast and next screen are checked.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(YeZhuMainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerNeedsAProvinceAndShowsTheServersMessageForAWrongCode() throws Exception {
        // This builds the register screen directly with type 1, skipping the login popup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterXioActivity.class).putExtra("type", 1);
        RegisterXioActivity activity = Robolectric.buildActivity(RegisterXioActivity.class, intent).setup().get();
        assertEquals("业主注册", Backend.text(activity, R.id.tv_title));
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000402");
        ((EditText) activity.findViewById(R.id.et_code)).setText("000000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.et_password_affirm)).setText("abc12345");
        // Comparing request counts shows that a missing province stops registration before any
        // request is sent.
        int sent = Backend.server().requests.size();
        Backend.tap(activity.findViewById(R.id.tv_register));
        assertEquals("省份不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Backend.server().requests.size());

        Backend.tap(activity.findViewById(R.id.tv_province));
        // The picker's result is faked with a data extra holding the province as JSON with an id
        // and a name.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "{\"id\":1,\"name\":\"北京市\"}"));
        shadowOf(activity).clearNextStartedActivities();
        Backend.tap(activity.findViewById(R.id.tv_register));
        // The code 000000 is refused, and the screen shows the server's own message.
        Backend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A failed registration starts no further screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewOneSignsIn() throws Exception {
        LoginActivityXio login = Robolectric.buildActivity(LoginActivityXio.class).setup().get();
        // The forgotten password link opens FindPwdActivity.
        Backend.click(login.findViewById(R.id.tv_set_pwd));
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(FindPwdActivity.class.getName(), started.getComponent().getClassName());

        FindPwdActivity activity = Robolectric.buildActivity(FindPwdActivity.class, started).setup().get();
        String phone = "13800000011";
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        Backend.tap(activity.findViewById(R.id.btn_code));
        Backend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_code)).setText(Backend.server().lastCaptcha(phone));
        ((EditText) activity.findViewById(R.id.et_password)).setText("newpass66");
        ((EditText) activity.findViewById(R.id.et_password_affirm)).setText("newpass66");
        Backend.tap(activity.findViewById(R.id.tv_confirm));
        Backend.idleUntil(activity::isFinishing);

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The reset body has the same shape as the register body without provinceId, and the
        // password is transformed in the same way.
        assertTrue(Backend.lastRequest("auth/forgetPassword").endsWith("{\"mobile\":\"" + phone
                + "\",\"password\":\"37e3fc74b2df85268ece4bc7884c9c43\",\"captcha\":\""
                + Backend.server().lastCaptcha(phone) + "\"}"));
        LoginActivityXio again = Robolectric.buildActivity(LoginActivityXio.class).setup().get();
        ((EditText) again.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) again.findViewById(R.id.et_password)).setText("newpass66");
        Backend.click(again.findViewById(R.id.tv_login));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Signing in with the new password succeeds.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
