/*
 * Tests the work-order screen of maintenance staff (type 5) and repair staff (type 6). open signs
 * in and waits for the first 10 rows. The tests then page the list, click a row's punch button,
 * and check the updateStatus body and the row's new label. A job at status 2 first shows a remark
 * overlay whose text goes out with status 3 and is not sent again with the next job's step, and a
 * job at status 3 leaves the list once signed. One test replaces the list reply with an unreadable
 * value and checks that the failed next page is asked for again after scrolling away and back.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu.MyLifeListActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu.ZhaoXiuDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu.ZhaoXiuRecordActivity;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** The job list of maintenance (type 5) and repair (type 6) staff, and its status steps. */
@RunWith(RobolectricTestRunner.class)
public class ZhaoXiuTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void forgetEarlierTaps() throws Exception {
        // Runs before every test so each starts without taps recorded by the one before.
        Backend.forgetTaps();
    }

    @Test
    public void maintenanceJobsPageAndStepThroughTheirStatusesWithTheRemarkSentOnce() throws Exception {
        ZhaoXiuMainActivity activity = open(5);
        RecyclerView list = activity.findViewById(R.id.rv_zhaoxiu);
        // The leading space anchors the match at the start of the body, so the whole body must
        // equal the expected JSON.
        assertTrue(Backend.lastRequest("maintain/workList").endsWith(" {\"pageNum\":1,\"pageSize\":10}"));
        assertEquals("维保记录", ((TextView) activity.findViewById(R.id.tv_record)).getText().toString());
        assertEquals("阳光花园", ((TextView) row(list, 0).findViewById(R.id.tv_xq_name)).getText().toString());
        list.scrollBy(0, 100000);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(Backend.lastRequest("maintain/workList").endsWith(" {\"pageNum\":2,\"pageSize\":10}"));

        // Job 2 is at status 2: the remark overlay comes first.
        Backend.click(row(list, 1).findViewById(R.id.tv_punch));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_zhao_xiu_main_relative).getVisibility());
        assertEquals("请输入维保人员备注", ((TextView) activity.findViewById(R.id.activity_zhao_xiu_main_relative_show_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.activity_zhao_xiu_main_relative_show_remark)).setText("更换钢丝绳");
        Backend.click(activity.findViewById(R.id.activity_zhao_xiu_main_relative_show_affirm));
        Backend.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Status steps from 2 to 3, and the typed remark rides along as repairRemark.
        assertTrue(Backend.lastRequest("maintain/updateStatus").endsWith(" {\"id\":2,\"status\":3,\"repairRemark\":\"更换钢丝绳\"}"));
        assertEquals(View.GONE, activity.findViewById(R.id.activity_zhao_xiu_main_relative).getVisibility());
        // Once the update succeeds the overlay hides and row 1's label moves on.
        assertEquals("签字完成", punch(list, 1));

        // Job 4 is at status 0: clocking in goes out without the earlier remark.
        Backend.click(row(list, 3).findViewById(R.id.tv_punch));
        // Waits on the label rather than a toast, because 修改成功 is still the latest toast from job
        // 2.
        Backend.idleUntil(() -> "开始维保".equals(punch(list, 3)));
        // Status steps from 0 to 1.
        assertTrue(Backend.lastRequest("maintain/updateStatus").endsWith(" {\"id\":4,\"status\":1}"));

        // Job 3 is at status 3: signing removes it from the list.
        Backend.click(row(list, 2).findViewById(R.id.tv_punch));
        // The signed job is taken out, so 12 rows become 11.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(Backend.lastRequest("maintain/updateStatus").endsWith(" {\"id\":3,\"status\":4}"));
    }

    @Test
    public void aLoadMoreThatGotNoReplyIsAskedForAgain() throws Exception {
        ZhaoXiuMainActivity activity = open(5);
        RecyclerView list = activity.findViewById(R.id.rv_zhaoxiu);
        JsonElement jobs = Backend.server().paths.get("maintain/workList");
        // An unreadable reply fails the request as a lost one does, before the screen gets a reply.
        Backend.server().paths.add("maintain/workList", new JsonPrimitive("unreadable"));
        try {
            list.scrollBy(0, 100000);
            // The read failure surfaces as this toast, which shows the failed request has been
            // handled.
            Backend.idleUntil(() -> "数据解析错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally so even a timed-out wait leaves the real reply for the retry and
            // for later tests.
            Backend.server().paths.add("maintain/workList", jobs);
        }
        list.scrollBy(0, -200);
        // Scrolling up a little and back to the end asks again; the retry asks for page 2, not
        // page 3.
        list.scrollBy(0, 100000);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(Backend.lastRequest("maintain/workList").endsWith(" {\"pageNum\":2,\"pageSize\":10}"));
    }

    @Test
    public void repairStaffGetRepairJobsAndReachDetailsRecordsButNoLifts() throws Exception {
        ZhaoXiuMainActivity activity = open(6);
        RecyclerView list = activity.findViewById(R.id.rv_zhaoxiu);
        assertTrue(Backend.lastRequest("repair/workList").endsWith(" {\"pageNum\":1,\"pageSize\":10}"));
        assertEquals("招修记录", ((TextView) activity.findViewById(R.id.tv_record)).getText().toString());
        // Repair staff get no entry to the lift list, which maintenance staff open in the last
        // test.
        assertEquals(View.GONE, activity.findViewById(R.id.zhaoxiu_main_my).getVisibility());

        Backend.click(row(list, 0).findViewById(R.id.tv_punch));
        Backend.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 sends status 2 from the click alone, with no remark step in between.
        assertTrue(Backend.lastRequest("repair/updateStatus").endsWith(" {\"id\":1,\"status\":2}"));

        Backend.click(row(list, 1).findViewById(R.id.adapter_zhao_xiu_item));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhaoXiuDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The item click passes the job id 2 as an int extra.
        assertEquals(2, detail.getIntExtra("id", -1));
        Backend.click(activity.findViewById(R.id.tv_record));
        assertEquals(ZhaoXiuRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void maintenanceStaffOpenTheirLifts() throws Exception {
        ZhaoXiuMainActivity activity = open(5);
        Backend.click(activity.findViewById(R.id.zhaoxiu_main_my));
        assertEquals(MyLifeListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static ZhaoXiuMainActivity open(int type) throws InterruptedException {
        Backend.signIn(type);
        ZhaoXiuMainActivity activity = Robolectric.buildActivity(ZhaoXiuMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_zhaoxiu);
        // Returns only once the first page of 10 is in, so callers can read rows and the first
        // workList request at once.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        return activity;
    }

    private static String punch(RecyclerView list, int position) {
        // The label changes with the job's status, so tests read it to see that a step took
        // effect.
        return ((TextView) row(list, position).findViewById(R.id.tv_punch)).getText().toString();
    }

    /** The row's view, scrolled into sight and laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idles up to 50 times for 20 ms each, about one second, until the holder is bound; if it
        // never is, the lookup below returns null and .itemView throws NullPointerException.
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
