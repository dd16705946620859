/*
 * Robolectric tests for the staff screens: a job's detail, the record list, the lift list and a
 * lift's detail, all fed by a shared test backend. Each test signs in with a user type before it
 * builds an activity, because the screens choose their endpoint, title and labels from that type.
 * Type 5 gets the maintenance endpoints and titles, and type 6 gets the repair ones. After
 * building an activity, a test waits with idleUntil for a view that only the response fills, then
 * checks the last request body and the rendered text.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** Maintenance and repair staff: a job's detail, their records, and the lifts they look after. */
@RunWith(RobolectricTestRunner.class)
public class ZhaoXiuDetailTest {

    /**
     * Runs once for the class, so every test talks to the same backend and sees its fixed data,
     * such as a total of 12 records served 10 per page.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /**
     * Runs before each test, so taps recorded by an earlier test are not carried into the next
     * one.
     */
    @Before
    public void forgetEarlierTaps() throws Exception {
        Backend.forgetTaps();
    }

    @Test
    public void maintenanceJobDetailShowsTheJobAndItsPageFromTheServer() throws Exception {
        // Type 5 with id 2 should make the screen request maintain/detail with {"id":2} and load
        // maintance.html for that token and id.
        ZhaoXiuDetailsActivity activity = detail(5, 2);
        TextView community = activity.findViewById(R.id.tv_xq_name);
        // The community name is filled only after the response arrives, so non-empty text shows
        // the detail has been rendered.
        Backend.idleUntil(() -> community.getText().length() > 0);

        // The request string ends with a space and then the JSON body, so endsWith checks only the
        // body.
        assertTrue(Backend.lastRequest("maintain/detail").endsWith(" {\"id\":2}"));
        assertEquals("维保信息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("阳光花园", community.getText().toString());
        assertEquals("电梯编号: DT0001", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("例行保养", ((TextView) activity.findViewById(R.id.tv_beizhu)).getText().toString());
        // The expected URL is the pelvovex.server system property, then the page path, then the
        // query; token-5 corresponds to the signed-in type 5.
        assertEquals(System.getProperty("pelvovex.server") + "h5/maintance.html?token=token-5&id=2",
                shadowOf((WebView) activity.findViewById(R.id.web_html)).getLastLoadedUrl());
    }

    @Test
    public void repairJobDetailUsesTheRepairEndpointAndListsTheStaff() throws Exception {
        ZhaoXiuDetailsActivity activity = detail(6, 1);
        LinearLayout staff = activity.findViewById(R.id.l3);
        // Staff appear as child views added to l3, so any child means the response has been
        // rendered.
        Backend.idleUntil(() -> staff.getChildCount() > 0);

        assertTrue(Backend.lastRequest("repair/detail").endsWith(" {\"id\":1}"));
        assertEquals("招修信息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("李师傅", ((TextView) staff.getChildAt(0).findViewById(R.id.adapter_zhao_xiu_item_lin_name)).getText().toString());
        assertEquals("电梯异响", ((TextView) activity.findViewById(R.id.tv_beizhu)).getText().toString());
        // Only the prefix is checked, so the query's parameters and their order are not pinned
        // here.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.web_html)).getLastLoadedUrl()
                .startsWith(System.getProperty("pelvovex.server") + "h5/repair.html?"));
    }

    @Test
    public void recordsListTheFinishedJobsOfTheStaffType() throws Exception {
        Backend.signIn(6);
        ZhaoXiuRecordActivity repairs = Robolectric.buildActivity(ZhaoXiuRecordActivity.class).setup().get();
        RecyclerView list = repairs.findViewById(R.id.rv_zhaoxiu_record);
        // The wait is for a full first page of 10 rows, even though the total shown below is 12.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Backend.lastRequest("repair/myList").endsWith(" {\"pageNum\":1,\"pageSize\":10}"));
        assertEquals("招修记录", ((TextView) repairs.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("累计招修次数：12", ((TextView) repairs.findViewById(R.id.tv_record_count)).getText().toString());
        // Tapping the first row should start the detail screen with that job's id, which is 1.
        Backend.click(row(list, 0).findViewById(R.id.adapter_zhao_xiu_item));
        Intent intent = shadowOf(repairs).getNextStartedActivity();
        assertEquals(ZhaoXiuDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", -1));

        // Signing in as type 5 and building a fresh activity switches the same screen to
        // maintain/myList. The wait keys on the maintenance-specific count prefix.
        Backend.signIn(5);
        ZhaoXiuRecordActivity maintenance = Robolectric.buildActivity(ZhaoXiuRecordActivity.class).setup().get();
        TextView count = maintenance.findViewById(R.id.tv_record_count);
        Backend.idleUntil(() -> count.getText().toString().startsWith("累计维保次数"));
        assertTrue(Backend.lastRequest("maintain/myList").endsWith(" {\"pageNum\":1,\"pageSize\":10}"));
        assertEquals("维保记录", ((TextView) maintenance.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("累计维保次数：12", count.getText().toString());
        View job = row(maintenance.findViewById(R.id.rv_zhaoxiu_record), 1);
        assertEquals("翠湖小区", ((TextView) job.findViewById(R.id.tv_xq_name)).getText().toString());
        assertEquals("3号电梯", ((TextView) job.findViewById(R.id.tv_dt_name)).getText().toString());
    }

    @Test
    public void myLiftsOpenALiftsDetail() throws Exception {
        Backend.signIn(5);
        MyLifeListActivity lifts = Robolectric.buildActivity(MyLifeListActivity.class).setup().get();
        RecyclerView list = lifts.findViewById(R.id.activity_my_life_list_recycle);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Backend.lastRequest("maintain/liftList").endsWith(" {\"pageNum\":1,\"pageSize\":10}"));
        View first = row(list, 0);
        assertEquals("翠湖小区", ((TextView) first.findViewById(R.id.adapter_wei_bao_my_life_name)).getText().toString());

        Backend.click(first.findViewById(R.id.adapter_wei_bao_my_life));
        Intent intent = shadowOf(lifts).getNextStartedActivity();
        assertEquals(WeiBaoMyLifeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", -1));
        // Building the detail from the captured intent carries id 1 into the screen, which then
        // sends it as the liftDetail body.
        WeiBaoMyLifeDetailsActivity activity = Robolectric.buildActivity(WeiBaoMyLifeDetailsActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.tv_num);
        Backend.idleUntil(() -> number.getText().toString().startsWith("电梯编号"));
        assertTrue(Backend.lastRequest("maintain/liftDetail").endsWith(" {\"id\":1}"));
        assertEquals("电梯编号: DT0001", number.getText().toString());
        assertEquals("2026-12-20", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
    }

    private static ZhaoXiuDetailsActivity detail(int type, int id) {
        // Signing in must come before setup, because the activity reads the user type while it is
        // being created.
        Backend.signIn(type);
        Intent intent = new Intent().putExtra("id", id);
        intent.setClassName("pelvovex.com.randao.www.pelvovex", ZhaoXiuDetailsActivity.class.getName());
        return Robolectric.buildActivity(ZhaoXiuDetailsActivity.class, intent).setup().get();
    }

    /** The row's view, scrolled into sight and laid out. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout. The loop idles the main looper in 20 ms steps,
        // at most 50 times, about 1 s of simulated time, until the holder exists.
        list.scrollToPosition(position);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // If the row was never laid out, this lookup returns null and the test fails with a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
