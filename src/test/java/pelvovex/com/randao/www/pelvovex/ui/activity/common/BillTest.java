/*
 * Drives the householder's bill screens under Robolectric against the Backend test server. Each
 * test signs in as a user type, builds an activity, and idles the main looper until the reply
 * shows up in the views. It then checks both the UI and the exact JSON body of the last request
 * sent to a path. The list tests cover paging, the paid tab, the house filter, and a row starting
 * the detail with its bill id. The detail tests open bill 1 and check the paid report, the payment
 * and payment-record screens, and a member's ride count. A test that swaps a canned reply puts it
 * back in finally so later tests see the default.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu.HuZHuBillAdapter;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** A householder's bills: the list (H8) and a bill's detail with its actions (H9). */
@RunWith(RobolectricTestRunner.class)
public class BillTest {

    @BeforeClass
    public static void startBackend() {
        // Started before any activity is built, so the first requests of every test have a server
        // to reach.
        Backend.server();
    }

    @Test
    public void billListSwitchesTabAndHouseAndARowOpensItsDetail() throws Exception {
        // Type 2 is the 户主 entry in the centre test's name table; the list loads on setup, and
        // idleUntil pumps the looper until the first page of 10 rows is in.
        Backend.signIn(2);
        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bill);
        HuZHuBillAdapter adapter = (HuZHuBillAdapter) list.getAdapter();
        Backend.idleUntil(() -> adapter.getData().size() == 10);
        // endsWith compares the whole body string, so field order matters too; status 0 is the tab
        // shown first, and clicking tv_paid switches it to 1.
        assertTrue(Backend.lastRequest("owner/billList").endsWith("{\"pageNum\":1,\"pageSize\":10,\"status\":0}"));
        assertEquals("乘梯21次", ((TextView) Backend.row(list, 0).findViewById(R.id.tv_times)).getText().toString());

        Backend.click(activity.findViewById(R.id.tv_paid));
        // Waits on the request rather than the row count, since the paid page can hold the same 10
        // rows as the first.
        Backend.idleUntil(() -> Backend.lastRequest("owner/billList").contains("\"status\":1"));
        assertTrue(Backend.lastRequest("owner/billList").endsWith("{\"pageNum\":1,\"pageSize\":10,\"status\":1}"));

        // The house list is a separate request; waiting for it means the popup has houses in it
        // when tv_house is clicked.
        Backend.idleUntil(() -> Backend.lastRequest("owner/selectHouseList") != null);
        Backend.click(activity.findViewById(R.id.tv_house));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView houses = popup.getContentView().findViewById(R.id.data_rv);
        // The third house row gives houseId 2, and the new request keeps status 1 from the tab
        // chosen before.
        Backend.click(Backend.row(houses, 2).findViewById(R.id.share_cl));
        Backend.idleUntil(() -> Backend.lastRequest("owner/billList").contains("houseId"));
        assertTrue(Backend.lastRequest("owner/billList").endsWith("{\"pageNum\":1,\"pageSize\":10,\"houseId\":2,\"status\":1}"));
        assertEquals("翠湖小区1栋1单元0201", Backend.text(activity, R.id.tv_house));

        // The filter reloads from page 1, so the test waits for 10 rows again before clicking one.
        Backend.idleUntil(() -> adapter.getData().size() == 10);
        Backend.click(Backend.row(list, 1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The bill id travels as a long extra, so it is read with getLongExtra; row 1 gives id 2.
        assertEquals(2L, detail.getLongExtra("id", -1));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Backend.signIn(2);
        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bill);
        HuZHuBillAdapter adapter = (HuZHuBillAdapter) list.getAdapter();
        Backend.idleUntil(() -> adapter.getData().size() == 10);

        // Lays the list out first, so the large scroll below reaches the end and asks for page 2,
        // which brings 2 more rows for 12 in all.
        Backend.row(list, 0);
        list.scrollBy(0, 100000);
        Backend.idleUntil(() -> adapter.getData().size() == 12);
        assertTrue(Backend.lastRequest("owner/billList").endsWith("{\"pageNum\":2,\"pageSize\":10,\"status\":0}"));
        // Ids run on in order across pages, so index 11, the twelfth row, has id 12.
        assertEquals(12L, adapter.getData().get(11).getId());
    }

    @Test
    public void billDetailShowsTheBillAndReportsItPaid() throws Exception {
        BillDetailsActivity activity = detail();
        assertEquals("待缴费账单详情", Backend.text(activity, R.id.tv_title));
        assertEquals("2 2-0202", Backend.text(activity, R.id.tv_room_num));
        assertEquals("￥13.5", Backend.text(activity, R.id.tv_bill_money));
        assertTrue(Backend.lastRequest("owner/billDetail").endsWith("{\"id\":1}"));

        Backend.tap(activity.findViewById(R.id.tv_yjn));
        Backend.idleUntil(() -> "缴纳信息已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("缴纳信息已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.lastRequest("owner/billPaid").endsWith("{\"id\":1}"));
        // After a successful paid report the button becomes INVISIBLE, keeping its space in the
        // layout rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_yjn).getVisibility());

        Backend.tap(activity.findViewById(R.id.tv_jf));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1L, pay.getLongExtra("id", -1));
    }

    @Test
    public void paymentRecordsAreThoseOfTheBillsHouse() throws Exception {
        JsonElement bill = Backend.server().paths.get("owner/billDetail");
        // deepCopy leaves the default reply untouched, so finally can put the same object back
        // after houseId 3 has been tried.
        JsonObject otherHouse = bill.getAsJsonObject().deepCopy();
        otherHouse.addProperty("houseId", 3);
        Backend.server().paths.add("owner/billDetail", otherHouse);
        try {
            BillDetailsActivity activity = detail();
            Backend.tap(activity.findViewById(R.id.tv_jf_record));
            Intent records = shadowOf(activity).getNextStartedActivity();
            assertEquals(PayMentRecordActivity.class.getName(), records.getComponent().getClassName());
            // The records screen gets the bill's house, 3, not a house of the signed-in user.
            assertEquals(3L, records.getLongExtra("houseId", -1));

            // Counts the requests before the records screen is built, so the wait ends on its own
            // request, not on one already logged.
            int sent = Backend.server().requests.size();
            Robolectric.buildActivity(PayMentRecordActivity.class, records).setup();
            Backend.idleUntil(() -> Backend.server().requests.size() > sent);
            // The records screen asks billList for paid bills, status 1, of the house passed in
            // the extra.
            assertTrue(Backend.lastRequest("owner/billList").endsWith("{\"pageNum\":1,\"pageSize\":10,\"houseId\":3,\"status\":1}"));
        } finally {
            Backend.server().paths.add("owner/billDetail", bill);
        }
    }

    @Test
    public void rideDetailsOfAMemberAreAskedForThatMember() throws Exception {
        BillDetailsActivity activity = detail();
        Backend.tap(activity.findViewById(R.id.tv_count));
        Intent rides = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChengTiDetailsActivity.class.getName(), rides.getComponent().getClassName());
        assertEquals(1L, rides.getLongExtra("billId", -1));
        // billId is the bill and houseId its house; for bill 1's default detail both are 1.
        assertEquals(1L, rides.getLongExtra("houseId", -1));

        ChengTiDetailsActivity members = Robolectric.buildActivity(ChengTiDetailsActivity.class, rides).setup().get();
        RecyclerView list = members.findViewById(R.id.rv_member);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(Backend.lastRequest("owner/billLiftRecord").endsWith("{\"id\":1}"));

        assertEquals("5", ((TextView) Backend.row(list, 2).findViewById(R.id.tv_yq_count)).getText().toString());
        Backend.click(Backend.row(list, 2).findViewById(R.id.tv_total_lift));
        Backend.click(members.findViewById(R.id.tv_sure));
        // After tv_total_lift then tv_sure, row 2's count drops from 5 to 4 once the reply is
        // handled, so the wait is on that label.
        Backend.idleUntil(() -> "4".equals(((TextView) Backend.row(list, 2).findViewById(R.id.tv_yq_count)).getText().toString()));
        // userId 3 is the member in row 2; more fields follow userId in the body, hence contains
        // rather than endsWith.
        assertTrue(Backend.lastRequest("owner/billMemberLiftRecord").contains("\"houseId\":1,\"userId\":3,"));
        assertEquals("4", ((TextView) Backend.row(list, 2).findViewById(R.id.tv_yq_count)).getText().toString());
        assertEquals("乘梯统计", Backend.text(Backend.row(list, 2), R.id.tv_month));
    }

    /** The detail of bill 1, opened as the list passes it, once loaded. */
    private static BillDetailsActivity detail() throws InterruptedException {
        Backend.signIn(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailsActivity.class).putExtra("id", 1L);
        BillDetailsActivity activity = Robolectric.buildActivity(BillDetailsActivity.class, intent).setup().get();
        // Once the area name reads 翠湖小区, the bill's reply has reached the views, so callers act on
        // a loaded screen.
        Backend.idleUntil(() -> "翠湖小区".equals(Backend.text(activity, R.id.tv_area_name)));
        return activity;
    }
}
