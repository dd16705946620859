/*
 * Drives the screen that binds a phone number, opened with a sign extra. The happy path requests a
 * code, answers the province picker's result itself, types the code the server issued and a
 * password, then binds. It checks the bindPhone body, the stored user and the household main
 * screen. The other test checks the order in which the form refuses each empty or bad field
 * without sending anything.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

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
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.HuZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/** Binding a phone number after a third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void bindingWithCodeAndPickedProvinceSignsInAndOpensTheHouseholdHome() throws Exception {
        BindingPhoneActivity activity = open();
        String phone = "13900000701";
        type(activity, R.id.activity_binding_phone_phone, phone);
        // tap rather than click, so the static double-tap guard cannot swallow the press.
        Backend.tap(activity.findViewById(R.id.activity_binding_phone_button));
        Backend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Type 1 is the code kind this screen asks for; the phone change in AccountTest sends type
        // 5.
        assertTrue(Backend.lastRequest("auth/captcha").endsWith("{\"mobile\":\"" + phone + "\",\"type\":1}"));

        Backend.tap(activity.findViewById(R.id.activity_binding_phone_province));
        // The picker is started for a result with request code 1; the test supplies the result
        // instead of running ProvinceActivity.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProvinceActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1, picker.requestCode);
        // Clearing the queue keeps the picker intent from being read later as the screen opened
        // after binding.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "{\"id\":3,\"name\":\"广东省\"}"));
        assertEquals("广东省", ((TextView) activity.findViewById(R.id.activity_binding_phone_province)).getText().toString());

        // lastCaptcha returns the code the server issued to this number, so the typed code is one
        // it will accept.
        type(activity, R.id.activity_binding_phone_code, Backend.server().lastCaptcha(phone));
        type(activity, R.id.activity_register_password, "123456");
        type(activity, R.id.activity_register_password_affirm, "123456");
        Backend.tap(activity.findViewById(R.id.activity_binding_phone_binding));
        // The dialog appearing marks the reply as handled; the extra second of looper time lets
        // the screen change that follows it run.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The password goes out as the fixed hex string expected for 123456, not as typed; sign
        // comes from the intent extra and loginType is 0.
        assertTrue(Backend.lastRequest("auth/bindPhone").endsWith("{\"mobile\":\"" + phone
                + "\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\",\"captcha\":\"" + Backend.server().lastCaptcha(phone)
                + "\",\"provinceId\":3,\"sign\":\"wx-sign\",\"loginType\":0}"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        SPUtil spUtil = new SPUtil(activity);
        assertTrue(spUtil.getIsLogin());
        User bound = new Gson().fromJson(spUtil.getLoginUser(), User.class);
        assertTrue(bound.getToken().startsWith("token-"));
        assertTrue(bound.getId() > 0);
        // The bound account has type 1, and with it the household main screen opens.
        assertEquals(1, bound.getType());
        assertEquals(HuZhuMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachMissingOrBadFieldIsRefusedInOrderBeforeSending() {
        BindingPhoneActivity activity = open();
        // Request count before any tap; it must be unchanged at the end, so every refusal happened
        // before sending.
        int sent = Backend.server().requests.size();
        View bind = activity.findViewById(R.id.activity_binding_phone_binding);
        // Refusal order: phone, code, password, password length, confirmation, match, province.
        // Each step fills only the field just refused.
        Backend.tap(bind);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.activity_binding_phone_phone, "13900000702");
        Backend.tap(bind);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.activity_binding_phone_code, "123456");
        Backend.tap(bind);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Five characters is one below the 6-15 range the message names.
        type(activity, R.id.activity_register_password, "12345");
        Backend.tap(bind);
        assertEquals("请输入6-15位密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.activity_register_password, "123456");
        Backend.tap(bind);
        assertEquals("确认密码不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.activity_register_password_affirm, "654321");
        Backend.tap(bind);
        assertEquals("密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.activity_register_password_affirm, "123456");
        Backend.tap(bind);
        // Every field is valid except the province, which only the picker result sets.
        assertEquals("省份不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Backend.server().requests.size());
    }

    private static BindingPhoneActivity open() {
        // The sign extra is what the bind request sends back as sign.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class).putExtra("sign", "wx-sign");
        return Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
