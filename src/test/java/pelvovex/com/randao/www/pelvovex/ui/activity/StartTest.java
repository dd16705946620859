/*
 * Launches SplashActivity and checks which screen it starts next, going by what SPUtil holds. A
 * first run goes to the guide pages, and a sign-in six days old goes to login. A recent sign-in
 * goes to the ad pages when the server has start banners, or else to the main screen for the user
 * type. startSplash() waits for that next intent, so the local server must be running first.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.localData.MmkvHelperImpl;
import pelvovex.com.randao.www.pelvovex.localData.StartBannerList;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.ZhaoXiuMainActivity;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

/** The start from the launcher: first run, sign-in age, and the start banners. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void firstRunShowsGuideWhoseEnterLeadsToLogin() throws Exception {
        Intent guide = startSplash();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // isAd 1 marks the guide pages of a first run; the banner case below gets 0.
        assertEquals(1, guide.getIntExtra("isAd", -1));
        // The launch itself clears the first-run flag, so a later launch takes the other paths.
        assertFalse(new SPUtil(RuntimeEnvironment.getApplication()).isFirst());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager_guide)).setCurrentItem(2);
        Backend.idleUntil(() -> activity.findViewById(R.id.tv_enter) != null);
        activity.findViewById(R.id.tv_enter).performClick();

        assertEquals(LoginActivityXio.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInWithBannersShowsTheAdPages() throws Exception {
        // A type 2 user signed in just now, so the banner path is taken.
        Backend.signIn(2);
        Intent guide = startSplash();

        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(0, guide.getIntExtra("isAd", -1));
        // The server's two banners are stored in MMKV under startBanner before the guide opens,
        // and the pager shows one page per banner.
        assertEquals(2, new MmkvHelperImpl().getEntity("startBanner", StartBannerList.class).getBannerRes().size());
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager_guide)).getAdapter().getCount());
    }

    @Test
    public void signedInWithoutBannersOpensTheMainScreenOfTheType() throws Exception {
        // Saves the server's banner data and serves an empty array instead; finally restores it,
        // because the server is shared by every test in the JVM.
        JsonElement banners = Backend.server().paths.get("cms/home/startBanner");
        Backend.server().paths.add("cms/home/startBanner", new JsonArray());
        try {
            // Type 5 with no banners leads straight to ZhaoXiuMainActivity.
            Backend.signIn(5);
            assertEquals(ZhaoXiuMainActivity.class.getName(), startSplash().getComponent().getClassName());
        } finally {
            Backend.server().paths.add("cms/home/startBanner", banners);
        }
    }

    @Test
    public void signInOlderThanFiveDaysLeadsToLogin() throws Exception {
        Backend.signIn(2);
        // Backdates the stored sign-in time by six days, in the same pattern signIn writes, so it
        // counts as too old.
        new SPUtil(RuntimeEnvironment.getApplication()).setLastTime(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6))));
        assertEquals(LoginActivityXio.class.getName(), startSplash().getComponent().getClassName());
    }


    /** Starts the launcher screen and returns the screen it leads on to. */
    private static Intent startSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash has started something, whether at once or after a server reply;
        // peek leaves the intent for the get below.
        Backend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }
}
