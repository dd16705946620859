/*
 * Tests the lift-ban screens under Robolectric against the shared Backend server: the three tab
 * lists and their first-page requests, the scope filter, banning one room, and applying for the
 * automatic ban. Every test opens its screens through open or openAutoJt, which sign in as user 3
 * and record each controller in opened so that closeScreens tears them down after the test.
 * Requests are read back with find, which scans the server's recorded request strings from a
 * remembered index and parses the matching body, so each test first notes the request count and
 * then looks only at what came after. Taps in a row are spaced by at least 600 ms of looper time
 * to pass the double-tap guard.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.JtSelectFragment;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** Lift bans: the ban, other-room and arrears lists, banning a room, and the automatic ban. */
@RunWith(RobolectricTestRunner.class)
public class JtTest {
    /**
     * Filled by open and openAutoJt and emptied only by discarding the test instance; a test may
     * open several screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void forgetEarlierTaps() throws Exception {
        Backend.forgetTaps();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Walks each opened screen through pause, stop and destroy so its work does not run on
            // into the next test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tabsListTheirRoomsAndTheFilterNarrowsTheVisibleOne() throws Exception {
        int sent = Backend.server().requests.size();
        JtMangerActivity activity = open();

        // The first two tabs load the same list path and differ only by type, so the type value
        // picks which request each assert reads.
        assertEquals("{\"pageNum\":1,\"pageSize\":10,\"type\":0}", find("represent/disableLiftList", sent, "\"type\":0").toString());
        assertEquals("{\"pageNum\":1,\"pageSize\":10,\"type\":1}", find("represent/disableLiftList", sent, "\"type\":1").toString());
        // An empty part matches the first arrears request after the count taken before opening.
        assertEquals("{\"pageNum\":1,\"pageSize\":10}", find("represent/arrearsList", sent, "").toString());
        assertEquals("禁梯时间：2026-12-01 10:00:00", Backend.text(row(list(page(activity, 0)), 0), R.id.tv_bill));
        assertEquals("欠费账单：￥31", Backend.text(row(list(page(activity, 2)), 0), R.id.tv_bill));

        // Switches to the third tab so the filter applies to the arrears list.
        Backend.click(((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(2));
        Backend.click(activity.findViewById(R.id.tv_select));
        JtSelectFragment dialog = (JtSelectFragment) activity.getSupportFragmentManager().findFragmentByTag("select");
        RecyclerView communities = dialog.getView().findViewById(R.id.rv_fm_select_xq);
        Backend.idleUntil(() -> communities.getAdapter().getItemCount() == 3);
        pick(communities, 0);
        pick(dialog.getView().findViewById(R.id.rv_fm_select_louhao), 1);
        // Picks community 0 and building 1, then community 2; the request after OK carries only
        // communityId 3, so the building picked under the earlier community is dropped.
        pick(communities, 2);
        // Request count just before OK, so the wait below ends only on the reload OK causes.
        int filtered = Backend.server().requests.size();
        Backend.click(dialog.getView().findViewById(R.id.tv_fm_select_ok));
        Backend.idleUntil(() -> Backend.server().requests.size() > filtered);
        assertEquals("{\"pageNum\":1,\"pageSize\":10,\"communityId\":3}", find("represent/arrearsList", filtered, "").toString());
    }

    @Test
    public void filterGridsShowOnlyThePicksThatOkSends() throws Exception {
        JtMangerActivity activity = open();
        Backend.click(activity.findViewById(R.id.tv_select));
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("select").getView();
        Backend.pickAgainThenReset(dialog);
        int sent = Backend.server().requests.size();
        Backend.click(dialog.findViewById(R.id.tv_fm_select_ok));
        Backend.idleUntil(() -> Backend.server().requests.size() > sent);
        // After the helper's picks and reset, OK reloads the first tab with no scope field at all.
        assertEquals("{\"pageNum\":1,\"pageSize\":10,\"type\":0}", find("represent/disableLiftList", sent, "").toString());
    }

    @Test
    public void banningARoomAsksFirstThenOpensTheBanScreen() throws Exception {
        JtMangerActivity activity = open();
        View first = row(list(page(activity, 0)), 0);
        assertEquals("立即禁梯", Backend.text(first, R.id.tv_exit));

        // The ban button first shows a confirmation; nothing is posted until its sure button is
        // tapped.
        Backend.click(first.findViewById(R.id.tv_exit));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否立即禁梯?", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        Backend.click(ask.findViewById(R.id.tv_sure));
        // Waits until the screen starts another activity, which follows the ban request.
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(Backend.lastRequest("represent/updateDisableLift").endsWith(" {\"houseId\":1,\"status\":1}"));
        // The screen started after the ban is the lift-ban screen itself.
        assertEquals(JtMangerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void automaticBanIsAppliedForAndTheStatusReloaded() throws Exception {
        int sent = Backend.server().requests.size();
        AutoJtActivity activity = openAutoJt();
        // Waits for the status load after opening, so the button text below reflects the server's
        // answer.
        Backend.idleUntil(() -> find("represent/getDisableLift", sent, "") != null);
        TextView button = activity.findViewById(R.id.tc_start);
        assertEquals("申请开启自动禁梯", button.getText().toString());

        int applied = Backend.server().requests.size();
        Backend.click(button);
        Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.lastRequest("represent/applyDisableLift").endsWith(" {\"status\":1}"));
        // After the application succeeds the screen asks for the status again; only a request
        // after the applied count satisfies this.
        Backend.idleUntil(() -> find("represent/getDisableLift", applied, "") != null);
        assertTrue(find("represent/getDisableLift", applied, "") != null);
    }

    @Test
    public void theCurrentStatusDecidesWhatTheButtonDoes() throws Exception {
        // Keeps the server's normal status answer so the finally block can put it back for later
        // tests.
        JsonElement status = Backend.server().paths.get("represent/getDisableLift");
        try {
            // With status 1 the button reads as already on, and tapping it applies with status 0.
            Backend.server().paths.add("represent/getDisableLift", new JsonParser().parse("{\"status\":1}"));
            AutoJtActivity on = openAutoJt();
            TextView onButton = on.findViewById(R.id.tc_start);
            Backend.idleUntil(() -> "已开启自动禁梯".equals(onButton.getText().toString()));
            assertEquals(View.VISIBLE, on.findViewById(R.id.tv_tips).getVisibility());
            Backend.click(on.findViewById(R.id.tc_start));
            Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(Backend.lastRequest("represent/applyDisableLift").endsWith(" {\"status\":0}"));

            // With status 0 the button reads as awaiting review, and tapping it only shows a
            // toast.
            Backend.server().paths.add("represent/getDisableLift", new JsonParser().parse("{\"status\":0}"));
            AutoJtActivity waiting = openAutoJt();
            TextView waitingButton = waiting.findViewById(R.id.tc_start);
            Backend.idleUntil(() -> "待审核自动禁梯".equals(waitingButton.getText().toString()));
            assertEquals("待审核自动禁梯", waitingButton.getText().toString());
            // One second of looper time passes before the tap so the guard does not drop it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            int sent = Backend.server().requests.size();
            Backend.click(waiting.findViewById(R.id.tc_start));
            assertEquals("您已申请开启\n请等待工作人员审核", ShadowToast.getTextOfLatestToast());
            // The request count is unchanged, so the waiting state sends nothing.
            assertEquals(sent, Backend.server().requests.size());
        } finally {
            Backend.server().paths.add("represent/getDisableLift", status);
        }
    }

    /** Opens the lift-ban screen as a representative and waits for all three tabs' first pages. */
    private JtMangerActivity open() throws InterruptedException {
        Backend.signIn(3);
        ActivityController<JtMangerActivity> controller = Robolectric.buildActivity(JtMangerActivity.class).setup();
        opened.add(controller);
        JtMangerActivity activity = controller.get();
        // Each tab's fragment may not have a view yet; rows reports -1 then, so the wait holds
        // until all three first pages show 10 rows.
        Backend.idleUntil(() -> rows(page(activity, 0)) == 10 && rows(page(activity, 1)) == 10 && rows(page(activity, 2)) == 10);
        return activity;
    }

    private AutoJtActivity openAutoJt() {
        Backend.signIn(3);
        ActivityController<AutoJtActivity> controller = Robolectric.buildActivity(AutoJtActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    private static Fragment page(JtMangerActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_course);
        // Reads the fragment that the pager's adapter returns for the tab index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rv_jt);
    }

    private static int rows(Fragment fragment) {
        return fragment.getView() == null ? -1 : list(fragment).getAdapter().getItemCount();
    }

    /** The row's view, scrolled into sight and laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolls, then idles in 20 ms steps for at most 50 rounds until the holder is laid out;
        // if it never appears the final lookup throws a NullPointerException.
        list.scrollToPosition(position);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a selection grid, as far from the last tap as the double-tap guard needs. */
    private static void pick(RecyclerView grid, int position) {
        // Waits 600 ms before the tap so successive picks are not taken as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backend.click(row(grid, position));
    }

    /** The body of the first request on the path after `since` whose body contains the text. */
    private static JsonObject find(String path, int since, String part) {
        List<String> requests = Backend.server().requests;
        for (int i = since; i < requests.size(); i++) {
            // A request line is the method, then the path followed by a space, then more fields,
            // so the trailing space keeps one path from matching a longer path that starts with
            // it.
            if (requests.get(i).startsWith("POST /" + path + " ") && requests.get(i).contains(part)) {
                // Splitting at most four ways leaves the whole JSON body, spaces and all, in the
                // fourth field.
                return new JsonParser().parse(requests.get(i).split(" ", 4)[3]).getAsJsonObject();
            }
        }
        // Null when nothing matched yet; the idle waits in the tests poll on this.
        return null;
    }
}
