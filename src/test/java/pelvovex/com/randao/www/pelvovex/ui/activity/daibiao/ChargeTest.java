/*
 * Drives the charge-setting and payment-code screens under Robolectric against the shared Backend
 * server and checks the requests they post. Each charge test signs in as user 3 through
 * openCharge, fills the header bill row with fillHead, adds special rows, picks a scope in the
 * "select" dialog with pickScope or tapCell, and posts through send, which returns the last
 * costSet request as text. Request strings are matched as text, and their JSON body is the fourth
 * field after splitting on spaces at most four ways. Taps in a row are spaced by 600 ms of
 * main-looper time so the double-tap guard lets each one through.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.SetChargeFragment;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** The representative sets the lift charge and the payment QR codes. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    @BeforeClass
    public static void startBackend() {
        // Called once per class so every test in it shares one server and its recorded request
        // list.
        Backend.server();
    }

    @Before
    public void forgetEarlierTaps() throws Exception {
        // Runs before each test, so no tap state from an earlier test carries over.
        Backend.forgetTaps();
    }

    @Test
    public void chargeIsSentForThePickedScopeWithItsSpecialBills() throws Exception {
        SetChargeActivity activity = openCharge();
        RecyclerView bills = activity.findViewById(R.id.rv_special_bill);
        View head = row(bills, 0);
        Backend.click(head.findViewById(R.id.t2));
        // Picks community cell 0 and building cell 1, leaving unit, floor and room unpicked.
        pickScope(activity, 0, 1);
        // The label joins all five levels with spaces, so the three unpicked levels leave three
        // trailing spaces after the building.
        assertEquals("阳光花园 2   ", ((TextView) head.findViewById(R.id.t2)).getText().toString());
        fillHead(activity, head, "12.5");

        // Lets 600 ms of looper time pass after fillHead's taps so the add tap is not swallowed by
        // the double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backend.click(row(bills, 1).findViewById(R.id.con_add_bill));
        // Fetched again after the add, because adding changes the list and the earlier row view
        // may have been rebound.
        View special = row(bills, 1);
        Backend.click(special.findViewById(R.id.t2));
        pickScope(activity, 1);
        ((EditText) row(bills, 1).findViewById(R.id.et_money)).setText("20");

        String sent = send(activity);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The header's deepest pick was building cell 1, so it is sent as towerId 2, while the
        // special row picked only community cell 1 and is sent as communityId 2; the date picker's
        // default is today for both start and end.
        assertTrue(sent.endsWith(" {\"amount\":12.5,\"startTime\":\"" + today
                + "\",\"endTime\":\"" + today + "\",\"towerId\":2,\"costSetSpecialList\":[{\"amount\":20,\"communityId\":2}]}"));
        // After a successful send the header's scope label goes back to the placeholder.
        assertEquals("请选择", ((TextView) head.findViewById(R.id.t2)).getText().toString());
    }

    @Test
    public void eachSpecialRowSendsTheAmountTypedInIt() throws Exception {
        SetChargeActivity activity = openCharge();
        RecyclerView bills = activity.findViewById(R.id.rv_special_bill);
        View head = row(bills, 0);
        fillHead(activity, head, "10");
        // Two adds, each after its own 600 ms wait, so both taps pass the guard.
        for (int i = 1; i <= 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Backend.click(row(bills, i).findViewById(R.id.con_add_bill));
        }
        for (int i = 1; i <= 2; i++) {
            Backend.click(row(bills, i).findViewById(R.id.t2));
            pickScope(activity, i);
        }
        ((EditText) row(bills, 1).findViewById(R.id.et_money)).setText("5.5");
        ((EditText) row(bills, 2).findViewById(R.id.et_money)).setText("6.6");

        String sent = send(activity);
        // The rows keep their own amounts and order: row 1 picked community cell 1 (id 2) and row
        // 2 cell 2 (id 3).
        assertTrue(sent.endsWith(
                "\"costSetSpecialList\":[{\"amount\":5.5,\"communityId\":2},{\"amount\":6.6,\"communityId\":3}]}"));
    }

    @Test
    public void theNormalBillKeepsItsFloorWhenASpecialRowPicksAnother() throws Exception {
        SetChargeActivity activity = openCharge();
        RecyclerView bills = activity.findViewById(R.id.rv_special_bill);
        View head = row(bills, 0);
        Backend.click(head.findViewById(R.id.t2));
        // Cells 0,0,0,1 stop at the floor level, so the header is sent by floorIdList with floor
        // cell 1, id 2.
        pickScope(activity, 0, 0, 0, 1);
        fillHead(activity, head, "10");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backend.click(row(bills, 1).findViewById(R.id.con_add_bill));
        Backend.click(row(bills, 1).findViewById(R.id.t2));
        // Picks floor cell 2 (id 3) in the special row; the assertion checks that the header still
        // sends floor id 2 and not the later pick.
        pickScope(activity, 0, 0, 0, 2);
        ((EditText) row(bills, 1).findViewById(R.id.et_money)).setText("5");

        String sent = send(activity);
        assertTrue(sent, sent.contains("\"floorIdList\":[2],\"costSetSpecialList\":[{\"amount\":5,\"floorIdList\":[3]"));
    }

    @Test
    public void theScopeReportsOnlyThePicksItShows() throws Exception {
        SetChargeActivity activity = openCharge();
        View head = row(activity.findViewById(R.id.rv_special_bill), 0);
        Backend.click(head.findViewById(R.id.t2));
        View scope = scope(activity);
        // Community 0, building 1 and unit 0 are picked, then community 1; the label after OK
        // shows only the second community, so deeper picks made under the first are not reported.
        tapCell(scope, 0, 0);
        tapCell(scope, 1, 1);
        tapCell(scope, 2, 0);
        tapCell(scope, 0, 1);
        Backend.click(scope.findViewById(R.id.tv_fm_select_ok));
        assertEquals("翠湖小区    ", ((TextView) head.findViewById(R.id.t2)).getText().toString());

        // reset picks the first cell of every grid
        Backend.click(head.findViewById(R.id.t2));
        scope = scope(activity);
        // Picks a second community and building just so the reset has something to undo.
        tapCell(scope, 0, 1);
        tapCell(scope, 1, 1);
        Backend.click(scope.findViewById(R.id.tv_fm_select_reset));
        Backend.click(scope.findViewById(R.id.tv_fm_select_ok));
        // Reset left the first cell picked at all five levels, so the label lists each of them and
        // the send carries the room as houseIdList [11].
        assertEquals("阳光花园 1 1 1层 101", ((TextView) head.findViewById(R.id.t2)).getText().toString());
        fillHead(activity, head, "10");
        String sent = send(activity);
        assertTrue(sent, sent.contains("\"houseIdList\":[11]"));
    }

    @Test
    public void anIncompleteChargeIsNotSent() throws Exception {
        // Request count before the screen opens, so only requests from this test are checked at
        // the end.
        int sent = Backend.server().requests.size();
        SetChargeActivity activity = openCharge();
        RecyclerView bills = activity.findViewById(R.id.rv_special_bill);
        View head = row(bills, 0);

        // Each send attempt shows the first missing field in turn: amount, then time, then
        // incomplete special rows.
        Backend.click(activity.findViewById(R.id.tv_send_bill));
        assertEquals("请输入账单金额", ShadowToast.getTextOfLatestToast());
        ((EditText) head.findViewById(R.id.et_money)).setText("12.5");
        Backend.click(activity.findViewById(R.id.tv_send_bill));
        assertEquals("请输入账单时间", ShadowToast.getTextOfLatestToast());
        Backend.click(head.findViewById(R.id.et_time));
        Backend.click(picker(activity).findViewById(R.id.tv_sure));
        // Eleven taps on the last row's add control: the asserts show the list stops at 12 rows
        // and the last tap is refused with the ten-special-bills toast.
        for (int i = 0; i < 11; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Backend.click(row(bills, bills.getAdapter().getItemCount() - 1).findViewById(R.id.con_add_bill));
        }
        assertEquals("最多添加10条特殊账单！", ShadowToast.getTextOfLatestToast());
        assertEquals(12, bills.getAdapter().getItemCount());
        // The added special rows have no scope or amount, so sending is refused with the
        // incomplete-bill toast.
        Backend.click(activity.findViewById(R.id.tv_send_bill));
        assertEquals("请输入完整账单!", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts may have reached the server as a costSet post.
        assertEquals(0, Backend.requestsSince(sent).stream()
                .filter(r -> r.startsWith("POST /represent/costSet ")).count());
    }

    @Test
    public void uploadedCodeIsSavedBesideTheOtherTabsCode() throws Exception {
        Backend.signIn(3);
        SetMoneyCodeActivity activity = Robolectric.buildActivity(SetMoneyCodeActivity.class).setup().get();
        View code = activity.findViewById(R.id.iv_code);
        // Waits for the screen's first load to show a code image, with the upload image hidden.
        Backend.idleUntil(() -> code.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_up_code).getVisibility());
        // Switching tab keeps a code visible and offers the change control for it.
        Backend.click(activity.findViewById(R.id.ll_wx_name));
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_change).getVisibility());

        Backend.click(activity.findViewById(R.id.tv_change));
        Backend.click(activity.findViewById(R.id.my_set_icon_photo));
        // The photo choice must start the camera for a result, which the test then answers itself.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Answers the camera with a 40 by 40 bitmap in the "data" extra, as a thumbnail result.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        String upload = Backend.lastRequest("file/upload/1");
        assertTrue(upload, upload.contains("multipart/form-data"));
        String saved = Backend.lastRequest("represent/setMoneyQr");
        // The saved JSON body is the fourth field of the request string.
        JsonObject codes = new JsonParser().parse(saved.split(" ", 4)[3]).getAsJsonObject();
        String server = System.getProperty("pelvovex.server");
        // The other tab's code is sent unchanged, while the new code points at a numbered jpg the
        // upload stored on the server.
        assertEquals(server + "img/alipay.png", codes.get("alipayQr").getAsString());
        assertTrue(saved, codes.get("wxQr").getAsString().matches(server + "files/\\d+\\.jpg"));
    }

    /**
     * Signs in as user 3 before building, since the screen reads that session when it is created.
     */
    private static SetChargeActivity openCharge() {
        Backend.signIn(3);
        return Robolectric.buildActivity(SetChargeActivity.class).setup().get();
    }

    /**
     * Indexed by scope level: 0 community, 1 building, 2 unit, 3 floor, 4 room; a level above 4
     * throws.
     */
    private static final int[] SCOPE_GRIDS = {R.id.rv_fm_select_xq, R.id.rv_fm_select_louhao,
            R.id.rv_fm_select_danyuan, R.id.rv_select_lc, R.id.rv_select_room_num};

    /** In the scope dialog taps a cell of each grid in turn, the community first, then OK. */
    private static void pickScope(SetChargeActivity activity, int... cells) throws InterruptedException {
        // Waits for the dialog's communities first; tapping earlier would hit an empty grid.
        View scope = scope(activity);
        for (int level = 0; level < cells.length; level++) {
            tapCell(scope, level, cells[level]);
        }
        // Only OK reports the picks back to the row that opened the dialog.
        Backend.click(scope.findViewById(R.id.tv_fm_select_ok));
    }

    /** The open scope dialog, once its communities have come. */
    private static View scope(SetChargeActivity activity) throws InterruptedException {
        // Looks the dialog up by its "select" tag, so it must already be open from a tap on a
        // row's scope label.
        SetChargeFragment dialog = (SetChargeFragment) activity.getSupportFragmentManager().findFragmentByTag("select");
        RecyclerView communities = dialog.getView().findViewById(R.id.rv_fm_select_xq);
        // Three is the number of communities the test server returns; the wait does not end until
        // they are all bound.
        Backend.idleUntil(() -> communities.getAdapter().getItemCount() == 3);
        return dialog.getView();
    }

    /** Taps a cell of the scope's grid at a level (0 community to 4 house), past the double-tap guard. */
    private static void tapCell(View scope, int level, int cell) {
        // Each tap first lets 600 ms pass, so consecutive cells are not taken as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backend.click(row(scope.findViewById(SCOPE_GRIDS[level]), cell));
    }

    /** The date picker, which lies over the screen's content. */
    /** Types the header bill's amount and picks today as its date. */
    private static void fillHead(SetChargeActivity activity, View head, String amount) {
        ((EditText) head.findViewById(R.id.et_money)).setText(amount);
        // Tapping the time field opens the picker, and its confirm button keeps the default date,
        // which the tests expect to be today.
        Backend.click(head.findViewById(R.id.et_time));
        Backend.click(picker(activity).findViewById(R.id.tv_sure));
    }

    /** Sends the bills, waits for the success toast and returns the request sent. */
    private static String send(SetChargeActivity activity) throws InterruptedException {
        // Waits for the success toast rather than a fixed time, so the request is recorded before
        // it is read.
        Backend.click(activity.findViewById(R.id.tv_send_bill));
        Backend.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return Backend.lastRequest("represent/costSet");
    }

    /**
     * Takes the last child of the content view, which holds only while the picker is the view most
     * recently added there.
     */
    private static View picker(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The row's view, scrolled into sight and laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolls, then idles in 20 ms steps for up to 50 rounds (1 s of looper time) until the
        // holder is laid out; if it never appears the final lookup throws a NullPointerException.
        list.scrollToPosition(position);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
