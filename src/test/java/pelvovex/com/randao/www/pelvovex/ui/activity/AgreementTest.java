/*
 * Follows the two links on the login screen. Each tap must start H5Activity, and its title plus
 * the URL its WebView last loaded identify the page. The back control finishes the page without
 * starting another screen.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;

/** The user agreement and privacy policy, opened from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void loginLinksOpenTheAgreementAndThePrivacyPolicyPages() {
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers exist.
        LoginActivityXio login = Robolectric.buildActivity(LoginActivityXio.class).setup().get();
        Backend.click(login.findViewById(R.id.tv_xy2));
        H5Activity agreement = open(shadowOf(login).getNextStartedActivity());
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.h5_title)).getText().toString());
        assertEquals(Constant.USER_AGREEMENT, shadowOf((WebView) agreement.findViewById(R.id.web_html)).getLastLoadedUrl());

        Backend.click(agreement.findViewById(R.id.my_collect_back));
        assertTrue(agreement.isFinishing());
        // Null means back only finished the page and opened no other screen.
        assertNull(shadowOf(agreement).getNextStartedActivity());

        // The same login instance is reused; the first intent was already taken off the queue, so
        // the next one read comes from this tap.
        Backend.click(login.findViewById(R.id.tv_xy3));
        H5Activity privacy = open(shadowOf(login).getNextStartedActivity());
        assertEquals("隐私协议", ((TextView) privacy.findViewById(R.id.h5_title)).getText().toString());
        assertEquals(Constant.USER_YINSI, shadowOf((WebView) privacy.findViewById(R.id.web_html)).getLastLoadedUrl());
    }

    /**
     * Fails unless the intent targets H5Activity, then builds that activity from it so its extras
     * choose the page.
     */
    private static H5Activity open(Intent intent) {
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(H5Activity.class, intent).setup().get();
    }
}
