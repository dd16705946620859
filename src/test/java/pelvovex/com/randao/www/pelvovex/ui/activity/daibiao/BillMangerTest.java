/*
 * Tests the representative's bill manager under Robolectric against the shared backend. It covers
 * the status tabs and their paging, the filter dialog and the body it sends, and marking bills
 * paid or in arrears from the list and from the detail. It also covers exporting selected bills to
 * an xls file, which is read back with jxl. Every screen built goes into opened, so @After can
 * take it through pause, stop and destroy; open signs in and waits until the first two tabs have
 * loaded. Bodies are matched by counting requests before an action and parsing only the later ones
 * on a path, so traffic from earlier tests cannot interfere.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.BillMangerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.BillMangerSelectFragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.UnPayFragment;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** The representative's bill screen: status tabs, filter, marking bills, bill detail and export. */
@RunWith(RobolectricTestRunner.class)
public class BillMangerTest {
    /**
     * Controllers of the screens this test built; closeScreens shuts them after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void forgetEarlierTaps() throws Exception {
        // Clears the backend's record of earlier taps before each test.
        Backend.forgetTaps();
    }

    /** The tabs subscribe to EventBus; screens left open would take later tests' events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Pause and stop come before destroy so that each screen runs its full teardown.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tabsListBillsByStatusAndLoadTheNextPageAtTheEnd() throws Exception {
        // The count is taken before open, so the first-page requests of every tab fall after it.
        int sent = Backend.server().requests.size();
        BillMangerActivity activity = open();
        UnPayFragment unPay = (UnPayFragment) page(activity, 0);

        // Showing tab 2 makes its page load too, which gives three first-page requests: statuses
        // 0, 1 and 2.
        Backend.click(tab(activity, 2));
        Backend.idleUntil(() -> bodies("represent/billList", sent).size() == 3);
        List<JsonObject> firstPages = bodies("represent/billList", sent);
        // The tabs load in no fixed order. Once sorted by status, each body's index equals its
        // status.
        firstPages.sort((a, b) -> a.get("status").getAsInt() - b.get("status").getAsInt());
        for (int status = 0; status <= 2; status++) {
            JsonObject body = firstPages.get(status);
            assertEquals(status, body.get("status").getAsInt());
            assertEquals(1, body.get("pageNum").getAsInt());
            assertEquals(10, body.get("pageSize").getAsInt());
            // No filter has been picked yet, so communityId is absent from the body altogether.
            assertFalse(body.has("communityId"));
        }

        Backend.click(tab(activity, 0));
        // Back on tab 0, the far scroll reaches the end and loads page 2, which takes the list
        // from 10 rows to 12.
        list(unPay).scrollBy(0, 100000);
        Backend.idleUntil(() -> rows(unPay) == 12);
        JsonObject next = last("represent/billList");
        assertEquals(0, next.get("status").getAsInt());
        assertEquals(2, next.get("pageNum").getAsInt());
    }

    @Test
    public void filterSendsThePickedPlaceAndDatesWithTheVisibleTab() throws Exception {
        BillMangerActivity activity = open();
        // Tab 1 is the visible tab, so the filtered request must carry status 1.
        Backend.click(tab(activity, 1));
        Backend.click(activity.findViewById(R.id.tv_select));
        BillMangerSelectFragment dialog = (BillMangerSelectFragment) activity.getSupportFragmentManager().findFragmentByTag("select");
        RecyclerView communities = dialog.getView().findViewById(R.id.rv_fm_select_xq);
        // Waits until the three communities have arrived before any pick is made.
        Backend.idleUntil(() -> communities.getAdapter().getItemCount() == 3);

        pick(communities, 0);
        pick(dialog.getView().findViewById(R.id.rv_fm_select_louhao), 1);
        pick(dialog.getView().findViewById(R.id.rv_fm_select_danyuan), 1);
        pick(dialog.getView().findViewById(R.id.rv_select_lc), 2);
        // A second community: the tower, unit and floor picked under the first are dropped.
        pick(communities, 1);
        // The body below expects communityId 2 and towerId 1, so in this data community position 1
        // has id 2 and tower position 0 has id 1.
        pick(dialog.getView().findViewById(R.id.rv_fm_select_louhao), 0);

        Backend.click(dialog.getView().findViewById(R.id.tv_cz_time));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(2026 - 1900);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(11 - 1);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(0);
        Backend.click(picker.findViewById(R.id.tv_sure));
        // The end date is today in the screen's format, so the assertion holds on any day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("2026-11-01 至 " + today, ((TextView) dialog.getView().findViewById(R.id.tv_cz_time)).getText().toString());

        int sent = Backend.server().requests.size();
        // The count is taken just before OK, so exactly one request, the filtered one, is
        // expected.
        Backend.click(dialog.getView().findViewById(R.id.tv_fm_select_ok));
        Backend.idleUntil(() -> bodies("represent/billList", sent).size() == 1);
        JsonObject body = bodies("represent/billList", sent).get(0);
        assertEquals(1, body.get("status").getAsInt());
        assertEquals(2, body.get("communityId").getAsInt());
        assertEquals(1, body.get("towerId").getAsInt());
        // Unit and floor were picked under the first community and then dropped, so the body
        // leaves them out instead of sending stale ids.
        assertFalse(body.has("unitId"));
        assertFalse(body.has("floorId"));
        assertEquals("2026-11-01", body.get("startTime").getAsString());
        assertEquals(today, body.get("endTime").getAsString());
    }

    @Test
    public void filterGridsShowOnlyThePicksThatOkSends() throws Exception {
        BillMangerActivity activity = open();
        Backend.click(activity.findViewById(R.id.tv_select));
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("select").getView();
        // After the grids are picked again and then reset, OK must send no communityId, so what
        // the grids show and what is sent agree.
        Backend.pickAgainThenReset(dialog);
        int sent = Backend.server().requests.size();
        Backend.click(dialog.findViewById(R.id.tv_fm_select_ok));
        Backend.idleUntil(() -> bodies("represent/billList", sent).size() == 1);
        assertFalse(bodies("represent/billList", sent).get(0).has("communityId"));
    }

    @Test
    public void unpaidBillIsMarkedPaidOrArrearsAndTheTabReloads() throws Exception {
        BillMangerActivity activity = open();
        UnPayFragment unPay = (UnPayFragment) page(activity, 0);

        int sent = Backend.server().requests.size();
        // Keeps the current list object; the tab reload swaps in a new one, and the wait below
        // spots that by identity.
        List<?> shown = unPay.getAdapter().getData();
        // Row 1 is bill id 2, and its paid button sends status 1.
        Backend.click(row(list(unPay), 1).findViewById(R.id.tv_payed));
        Backend.idleUntil(() -> unPay.getAdapter().getData() != shown);
        assertEquals("{\"id\":2,\"status\":1}", body(Backend.lastRequest("represent/billUpdateStatus")).toString());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // After the status is set, the tab reloads from page 1.
        assertEquals(1, last("represent/billList").get("pageNum").getAsInt());

        // The arrears button on row 0 (bill id 1) sends status 2. Its reload is the second list
        // request after sent.
        Backend.click(row(list(unPay), 0).findViewById(R.id.tv_unpay));
        Backend.idleUntil(() -> bodies("represent/billList", sent).size() == 2);
        assertEquals("{\"id\":1,\"status\":2}", body(Backend.lastRequest("represent/billUpdateStatus")).toString());
    }

    @Test
    public void billDetailSetsTheStatusAndTheTabsReload() throws Exception {
        // The backend's stored detail is swapped for a copy with status 0, so the detail shows its
        // unpaid form. JsonObject.add replaces the entry, and finally puts the original back for
        // later tests.
        JsonElement detail = Backend.server().paths.get("represent/billDetail");
        JsonObject unpaid = detail.getAsJsonObject().deepCopy();
        unpaid.addProperty("status", 0);
        Backend.server().paths.add("represent/billDetail", unpaid);
        try {
            BillMangerActivity bills = open();
            UnPayFragment unPay = (UnPayFragment) page(bills, 0);
            Backend.click(row(list(unPay), 0));
            Intent intent = shadowOf(bills).getNextStartedActivity();
            assertEquals(DbBillDetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(1L, intent.getLongExtra("id", -1));

            ActivityController<DbBillDetailsActivity> controller = Robolectric.buildActivity(DbBillDetailsActivity.class, intent).setup();
            // Added to opened so that it is closed after the test as well.
            opened.add(controller);
            DbBillDetailsActivity activity = controller.get();
            TextView title = activity.findViewById(R.id.tv_title);
            // The title switches to the unpaid text once the status-0 detail has arrived.
            Backend.idleUntil(() -> "待缴费账单详情".equals(title.getText().toString()));
            assertEquals("￥13.5", ((TextView) activity.findViewById(R.id.tv_bill_money)).getText().toString());
            assertEquals("{\"id\":1}", body(Backend.lastRequest("represent/billDetail")).toString());

            int sent = Backend.server().requests.size();
            // Paying from the detail finishes the screen and reloads the first pages of statuses 0
            // and 1, which gives the two list requests the wait expects.
            Backend.click(activity.findViewById(R.id.tv_jf));
            Backend.idleUntil(() -> bodies("represent/billList", sent).size() == 2);
            assertTrue(activity.isFinishing());
            assertEquals("{\"id\":1,\"status\":1}", body(Backend.lastRequest("represent/billUpdateStatus")).toString());
            assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
            List<JsonObject> reloads = bodies("represent/billList", sent);
            reloads.sort((a, b) -> a.get("status").getAsInt() - b.get("status").getAsInt());
            for (int status = 0; status <= 1; status++) {
                assertEquals(status, reloads.get(status).get("status").getAsInt());
                assertEquals(1, reloads.get(status).get("pageNum").getAsInt());
            }
        } finally {
            Backend.server().paths.add("represent/billDetail", detail);
        }
    }

    @Test
    public void selectedBillsAreExportedToASpreadsheet() throws Exception {
        // The old export is removed first, so the file read below can only come from this export.
        File file = emptyExportFile();
        BillMangerActivity activity = open();
        UnPayFragment unPay = (UnPayFragment) page(activity, 0);

        // Export mode shows the select-all bar and a select box on every row.
        Backend.click(activity.findViewById(R.id.tv_export));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.con_select_all).getVisibility());
        Backend.click(row(list(unPay), 0).findViewById(R.id.iv_select));
        Backend.click(row(list(unPay), 1).findViewById(R.id.iv_select));
        // The export is checked with no idling: the toast and the file are there right after the
        // click.
        Backend.click(activity.findViewById(R.id.tv_export_bill));

        assertEquals("导出Excel成功：" + file.getPath(), ShadowToast.getTextOfLatestToast());
        Workbook workbook = Workbook.getWorkbook(file);
        try {
            Sheet sheet = workbook.getSheet(0);
            // Four rows: the header, the two selected bills and a summary row.
            assertEquals(4, sheet.getRows());
            assertEquals("户主", sheet.getCell(0, 0).getContents());
            assertEquals("账单费用", sheet.getCell(10, 0).getContents());
            // The first bill's eleven cells, from the householder through to the fee.
            String[] first = {"户主1", "翠湖小区", "2", "2", "2 - 0202", "21", "48.84%", "2026-11-02 00:00:00", "11月乘梯费", "已缴纳", "13.5"};
            for (int col = 0; col < first.length; col++) {
                assertEquals(first[col], sheet.getCell(col, 1).getContents());
            }
            assertEquals("户主2", sheet.getCell(0, 2).getContents());
            // Column 6 is each bill's share of the column-5 total: 21 / 43 = 48.84%, and the
            // second bill's 22 / 43 = 51.16%.
            assertEquals("51.16%", sheet.getCell(6, 2).getContents());
            assertEquals("待缴纳", sheet.getCell(9, 2).getContents());
            assertEquals("账单汇总", sheet.getCell(0, 3).getContents());
            // The summary row holds the totals: 43 = 21 + 22, and 28.0 is 13.5 plus the second
            // bill's fee.
            assertEquals("43", sheet.getCell(5, 3).getContents());
            assertEquals("28.0", sheet.getCell(10, 3).getContents());
        } finally {
            workbook.close();
        }
    }

    @Test
    public void aBillLoadedInExportModeCanBeSelected() throws Exception {
        File file = emptyExportFile();
        BillMangerActivity activity = open();
        UnPayFragment unPay = (UnPayFragment) page(activity, 0);

        Backend.click(activity.findViewById(R.id.tv_export));
        // Bill 12 arrives with page 2 while export mode is already on, and its select box must
        // still work.
        list(unPay).scrollBy(0, 100000);
        Backend.idleUntil(() -> rows(unPay) == 12);
        Backend.click(row(list(unPay), 11).findViewById(R.id.iv_select));
        Backend.click(activity.findViewById(R.id.tv_export_bill));

        Workbook workbook = Workbook.getWorkbook(file);
        try {
            Sheet sheet = workbook.getSheet(0);
            // Three rows: the header, the one selected bill and the summary.
            assertEquals(3, sheet.getRows());
            assertEquals("户主12", sheet.getCell(0, 1).getContents());
        } finally {
            workbook.close();
        }
    }

    /** Mounts the storage and removes the spreadsheet an earlier export left. */
    private static File emptyExportFile() {
        // The export writes under external storage, so the storage is marked mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), "xio/未缴纳账单表.xls");
        file.delete();
        return file;
    }

    /** Opens the screen as a representative and waits for the first two tabs' first pages. */
    private BillMangerActivity open() throws InterruptedException {
        // Signs in as the representative (sign-in 3) and registers the controller for teardown.
        Backend.signIn(3);
        ActivityController<BillMangerActivity> controller = Robolectric.buildActivity(BillMangerActivity.class).setup();
        opened.add(controller);
        BillMangerActivity activity = controller.get();
        // rows returns -1 until a page's view exists, so this wait also covers fragments that have
        // not been created yet.
        Backend.idleUntil(() -> rows(page(activity, 0)) == 10 && rows(page(activity, 1)) == 10);
        return activity;
    }

    private static Fragment page(BillMangerActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_bill_manger);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static View tab(BillMangerActivity activity, int index) {
        // Tab views are the direct children of the tab layout, in tab order.
        return ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(index);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rv_jt);
    }

    /** The row's view, scrolled into sight and laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idles in 20 ms steps, up to 50 times (about one second), until the holder is bound; if
        // it never binds, the next line throws NullPointerException.
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Fragment fragment) {
        if (fragment.getView() == null) {
            return -1;
        }
        BillMangerAdapter adapter = (BillMangerAdapter) list(fragment).getAdapter();
        return adapter.getData().size();
    }

    /** Taps a row of a selection grid, as far from the last tap as the double-tap guard needs. */
    private static void pick(RecyclerView grid, int position) {
        // 600 ms of idle main-looper time before every tap keeps successive picks apart, so none
        // is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backend.click(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    private static JsonObject body(String request) {
        // Splitting with a limit of 4 yields the method, path, header and body, and keeps any
        // spaces inside the body intact.
        return new JsonParser().parse(request.split(" ", 4)[3]).getAsJsonObject();
    }

    private static JsonObject last(String path) {
        return body(Backend.lastRequest(path));
    }

    /** Bodies of the requests on the path received after the first `since` requests. */
    private static List<JsonObject> bodies(String path, int since) {
        List<JsonObject> bodies = new ArrayList<>();
        List<String> requests = Backend.server().requests;
        for (int i = since; i < requests.size(); i++) {
            // The trailing space in the prefix stops a longer path that merely starts with this
            // one from matching.
            if (requests.get(i).startsWith("POST /" + path + " ")) {
                bodies.add(body(requests.get(i)));
            }
        }
        return bodies;
    }
}
