/*
 * Walks a phone change for signed-in user 1. The account screen masks the number and opens
 * Binding1Activity, which wants a code sent to the old number and passes it on to
 * Binding2Activity. There the new number's code is requested and confirmed, which sends resetPhone
 * with both codes and returns to a refreshed account screen. Finally the new number signs in,
 * showing the server took the change. Codes are read from the server with lastCaptcha.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/** Account security: changing the phone number with codes sent to the old and the new number. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void phoneIsChangedWithTheOldNumbersCodeAndTheNewNumbersCode() throws Exception {
        // The token-1 this writes must appear as the Authorization of the resetPhone request.
        Backend.signIn(1);
        String old = "13800000001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSecureActivity.class).putExtra("mobile", old);
        AccountSecureActivity secure = Robolectric.buildActivity(AccountSecureActivity.class, intent).setup().get();
        // Masking keeps the first three and last four digits: 13800000001 shows as 138****0001.
        assertEquals("138****0001", Backend.text(secure, R.id.tv_phone));
        Backend.click(secure.findViewById(R.id.con_change_phone));
        Intent first = shadowOf(secure).getNextStartedActivity();
        assertEquals(Binding1Activity.class.getName(), first.getComponent().getClassName());
        assertEquals(old, first.getStringExtra("mobile"));

        Binding1Activity binding1 = Robolectric.buildActivity(Binding1Activity.class, first).setup().get();
        assertEquals("请输入138****0001收到的短信验证码", Backend.text(binding1, R.id.tv_phone));
        // Pressing next before any code was requested is refused with a toast and starts nothing.
        Backend.click(binding1.findViewById(R.id.tv_next));
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(binding1).getNextStartedActivity());
        Backend.tap(binding1.findViewById(R.id.tv_get_code));
        // The get-code button turns disabled once the request has gone through, which is the
        // signal to continue.
        Backend.idleUntil(() -> !binding1.findViewById(R.id.tv_get_code).isEnabled());
        // Type 5 is the code kind used for changing the phone.
        assertTrue(Backend.lastRequest("auth/captcha").endsWith("{\"mobile\":\"" + old + "\",\"type\":5}"));
        String oldCode = Backend.server().lastCaptcha(old);
        ((EditText) binding1.findViewById(R.id.et_code)).setText(oldCode);
        Backend.click(binding1.findViewById(R.id.tv_next));
        Intent second = shadowOf(binding1).getNextStartedActivity();
        assertEquals(Binding2Activity.class.getName(), second.getComponent().getClassName());
        // The old number's code travels to the second step as the oldCaptcha extra.
        assertEquals(oldCode, second.getStringExtra("oldCaptcha"));

        Binding2Activity binding2 = Robolectric.buildActivity(Binding2Activity.class, second).setup().get();
        String phone = "13900000601";
        ((EditText) binding2.findViewById(R.id.et_phone)).setText(phone);
        // tap waits out the static double-tap guard, which the tap on the previous screen set.
        Backend.tap(binding2.findViewById(R.id.btn_code));
        Backend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.lastRequest("auth/captcha").endsWith("{\"mobile\":\"" + phone + "\",\"type\":5}"));
        String newCode = Backend.server().lastCaptcha(phone);
        ((EditText) binding2.findViewById(R.id.et_code)).setText(newCode);
        Backend.tap(binding2.findViewById(R.id.tv_confirm));
        // Binding2Activity finishing marks the change as done on the app's side.
        Backend.idleUntil(binding2::isFinishing);

        // The whole line is compared: token-1 from signIn, then the new number, the old code and
        // the new code in that order.
        assertEquals("POST /auth/resetPhone Authorization=token-1 {\"mobile\":\"" + phone + "\",\"oldCaptcha\":\"" + oldCode
                + "\",\"captcha\":\"" + newCode + "\"}", Backend.lastRequest("auth/resetPhone"));
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        // The stored mobile now holds the new number.
        assertEquals(phone, new SPUtil(binding2).getMobile());
        Intent back = shadowOf(binding2).getNextStartedActivity();
        assertEquals(AccountSecureActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to an existing account screen by closing the screens above it, instead
        // of stacking a second copy.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Building a fresh account screen from that intent shows it carries the new number:
        // 13900000601 masks to 139****0601.
        AccountSecureActivity updated = Robolectric.buildActivity(AccountSecureActivity.class, back).setup().get();
        assertEquals("139****0601", Backend.text(updated, R.id.tv_phone));

        // the new number signs in
        LoginActivityXio login = Robolectric.buildActivity(LoginActivityXio.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // Signing in with the new number and 123456 shows the server moved the account to it.
        Backend.click(login.findViewById(R.id.tv_login));
        Backend.idleUntil(() -> {
            // Each poll also moves the looper clock 100 ms, so a screen change posted with a delay
            // after login can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        assertEquals(YeZhuMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
