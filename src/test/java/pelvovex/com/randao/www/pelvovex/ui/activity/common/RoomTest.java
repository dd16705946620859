/*
 * Exercises the room screens under Robolectric against one shared backend. It covers the paged
 * house list of a householder and which rows open a detail, and the delete flow from a detail
 * through an SMS code. It also covers the add-house form refusing incomplete input, the form
 * dropping a floor once another tower is picked, and an owner leaving a room. Each later screen is
 * built from the intent the earlier screen started, because Robolectric records intents rather
 * than launching them. Several tests compare request counts before and after an action to prove
 * that nothing was sent.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.MyRoomVo;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuExitRoomActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuLocationActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.common.RoomMangerAdapter;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** Houses of a householder (H11: list, detail, delete, the add check) and an owner's rooms (H12). */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void houseListPagesOnItsOwnEndpointAndOpensOnlyAuditedHouses() throws Exception {
        // For this sign-in the list has 10 houses on page 1 and 2 on page 2, which gives the 10
        // and 12 rows the waits expect.
        Backend.signIn(4);
        RoomMannerActivity activity = Robolectric.buildActivity(RoomMannerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_room);
        RoomMangerAdapter adapter = (RoomMangerAdapter) list.getAdapter();
        Backend.idleUntil(() -> adapter.getData().size() == 10);
        // The body is checked as a suffix because the record begins with the method, the path and
        // the header.
        assertTrue(Backend.lastRequest("owner/mannerHouseList").endsWith("{\"pageNum\":1,\"pageSize\":10}"));

        Backend.row(list, 0);
        // Scrolling far past the end reaches the last row, which asks for page 2 with the same
        // page size.
        list.scrollBy(0, 100000);
        Backend.idleUntil(() -> adapter.getData().size() == 12);
        assertTrue(Backend.lastRequest("owner/mannerHouseList").endsWith("{\"pageNum\":2,\"pageSize\":10}"));

        // house 1 is still being audited
        list.scrollToPosition(0);
        // House 1 only shows a toast and starts nothing. House 2 opens its detail, with its id
        // passed as a long extra.
        Backend.click(Backend.row(list, 0));
        assertEquals("正在审核中...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Backend.click(Backend.row(list, 1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2L, detail.getLongExtra("id", -1));
    }

    @Test
    public void houseDetailDeletesThatHouseWithTheSmsCode() throws Exception {
        // The delete screen is reached through house 2's detail, the same way the user gets there.
        DeleteRoomActivity activity = deleteScreenOfHouse2();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000002");
        Backend.tap(activity.findViewById(R.id.tv_get_code));
        // The code button turns disabled once the captcha request has gone through, and that is
        // what the wait watches.
        Backend.idleUntil(() -> !activity.findViewById(R.id.tv_get_code).isEnabled());
        // The captcha body carries the typed phone number and type 7.
        assertTrue(Backend.lastRequest("auth/captcha").endsWith("{\"mobile\":\"13800000002\",\"type\":7}"));

        // The code is read back from the backend instead of being guessed, so the delete request
        // is accepted.
        String code = Backend.server().lastCaptcha("13800000002");
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        Backend.click(activity.findViewById(R.id.tv_check));
        Backend.idleUntil(activity::isFinishing);
        // The delete body pairs the house id taken from the intent with the code that was typed.
        assertTrue(Backend.lastRequest("owner/deleteHouse").endsWith("{\"houseId\":2,\"captcha\":\"" + code + "\"}"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteNeedsACodeAndShowsTheServersAnswerToAWrongOne() throws Exception {
        DeleteRoomActivity activity = deleteScreenOfHouse2();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000002");
        // Request count before the tap: with the code field empty, the screen must refuse locally
        // and send nothing.
        int sent = Backend.server().requests.size();
        Backend.click(activity.findViewById(R.id.tv_check));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Backend.server().requests.size());

        ((EditText) activity.findViewById(R.id.et_code)).setText("12345");
        Backend.click(activity.findViewById(R.id.tv_check));
        Backend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addingAHouseWithoutFloorAndNumberOrPickedRoomIsRefused() throws Exception {
        // Sign-in types 2 and 1 both use this form. Only the room number is filled and every
        // picker is left empty.
        int sent = Backend.server().requests.size();
        for (int type : new int[]{2, 1}) {
            Backend.signIn(type);
            AddRoomActivity activity = Robolectric.buildActivity(AddRoomActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.et_your_room)).setText("0808");
            // Resets the toasts so the assertion sees this round's message and not the previous
            // round's.
            ShadowToast.reset();
            Backend.tap(activity.findViewById(R.id.tv_next));
            assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        }
        // Drains the queued main-thread work, so any request the taps queued would be recorded
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        for (String request : Backend.requestsSince(sent)) {
            // The request text is the failure message, naming the call that slipped through.
            assertFalse(request, request.contains("/owner/addHouse") || request.contains("/proprietor/applyHouse"));
        }
    }

    @Test
    public void aFloorPickedUnderAnotherTowerIsNotAddedTo() throws Exception {
        Backend.signIn(2);
        AddRoomActivity activity = Robolectric.buildActivity(AddRoomActivity.class).setup().get();
        // The area data loads asynchronously, so on every poll the condition reopens the area
        // popup and confirms it, until the combined area text appears.
        Backend.idleUntil(() -> {
            Backend.click(activity.findViewById(R.id.tv_your_area));
            PopupWindow area = latestPopup();
            if (area != null) {
                Backend.click(area.getContentView().findViewById(R.id.fin_tv));
            }
            return "北京市广州市天河区".equals(Backend.text(activity, R.id.tv_your_area));
        });
        Backend.click(activity.findViewById(R.id.tv_your_xiaoqu));
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        // The community search is started for a result and receives the picked district's id,
        // 1001.
        assertEquals(1001, search.intent.getIntExtra("districtId", -1));
        YeZhuLocationActivity location = Robolectric.buildActivity(YeZhuLocationActivity.class, search.intent).setup().get();
        RecyclerView communities = location.findViewById(R.id.rv_area);
        Backend.idleUntil(() -> communities.getAdapter().getItemCount() > 0);
        Backend.click(Backend.row(communities, 0));
        // Robolectric does not deliver results on its own, so the picked community is passed back
        // to the add screen by hand.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(location).getResultIntent());

        // Tower, unit, floor, then tower again: the second tower pick is the one that must clear
        // the floor chosen under the first tower.
        for (int field : new int[]{R.id.tv_your_louhao, R.id.tv_your_danyuan, R.id.tv_your_louceng, R.id.tv_your_louhao}) {
            // Keeps the current popup so the loop can tell, by identity, when a click has opened a
            // new one; a click made before the options arrive opens none.
            PopupWindow before = latestPopup();
            Backend.idleUntil(() -> {
                Backend.click(activity.findViewById(field));
                return latestPopup() != before;
            });
            Backend.click(latestPopup().getContentView().findViewById(R.id.tv_sure));
        }
        // the other tower's units have come: the floor picked under the first tower is gone
        Backend.idleUntil(() -> Backend.text(activity, R.id.tv_your_louceng).isEmpty());
        ((EditText) activity.findViewById(R.id.et_your_room)).setText("0808");
        // The count is taken just before next, so the check below proves the refused form sent
        // nothing.
        int sent = Backend.server().requests.size();
        ShadowToast.reset();
        Backend.tap(activity.findViewById(R.id.tv_next));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, Backend.server().requests.size());
    }

    @Test
    public void leavingARoomDropsItFromMyRooms() throws Exception {
        Backend.signIn(1);
        MyRoomActivity activity = Robolectric.buildActivity(MyRoomActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_room);
        // The owner's first page holds 10 rooms.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Backend.lastRequest("proprietor/houseList").endsWith("{\"pageNum\":1,\"pageSize\":10}"));
        assertEquals("翠湖小区", ((TextView) Backend.row(list, 1).findViewById(R.id.tv_xq_name)).getText().toString());

        // The exit intent carries both the room id and the row's position, and the list later uses
        // them to drop that row.
        Backend.click(Backend.row(list, 1).findViewById(R.id.tv_exit));
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(YeZhuExitRoomActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals(2L, exit.getLongExtra("id", -1));
        assertEquals(1, exit.getIntExtra("position", -1));

        // Building the exit screen is enough to send the exit request; nothing on it is tapped
        // before the list shrinks to 9 rows.
        Robolectric.buildActivity(YeZhuExitRoomActivity.class, exit).setup();
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 9);
        assertTrue(Backend.lastRequest("proprietor/exitHouse").endsWith("{\"id\":2}"));
        // Once id 2 is removed, position 1 holds the room that came after it, which has id 3.
        MyRoomVo.RowsBean second = ((MyRoomActivity.MyRoomAdapter) list.getAdapter()).getData().get(1);
        assertEquals(3L, second.getId());
    }

    private static PopupWindow latestPopup() {
        // Returns the most recent popup the app has shown; the null check in the area loop allows
        // for none having been shown yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** House 2's detail as the house list opens it, then its delete screen. */
    private static DeleteRoomActivity deleteScreenOfHouse2() throws InterruptedException {
        // Signs in with 2, whose phone 13800000002 the delete tests type into the form.
        Backend.signIn(2);
        // Builds the same intent the house list would start: the house id as a long extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomDetailsActivity.class).putExtra("id", 2L);
        RoomDetailsActivity detail = Robolectric.buildActivity(RoomDetailsActivity.class, intent).setup().get();
        RecyclerView members = detail.findViewById(R.id.rv_room_detail);
        // Waits until row 0 shows the room count, which means the detail request has been
        // answered.
        Backend.idleUntil(() -> "房间人数: 3".equals(((TextView) Backend.row(members, 0).findViewById(R.id.tv_pl_num)).getText().toString()));
        assertTrue(Backend.lastRequest("owner/mannerHouseDetail").endsWith("{\"id\":2}"));
        assertEquals("阳光花园", ((TextView) Backend.row(members, 0).findViewById(R.id.tv_xq_name)).getText().toString());

        // The delete button sits in row 0 and starts the delete screen with the same house id.
        Backend.click(Backend.row(members, 0).findViewById(R.id.tv_del_room));
        Intent delete = shadowOf(detail).getNextStartedActivity();
        assertEquals(DeleteRoomActivity.class.getName(), delete.getComponent().getClassName());
        assertEquals(2L, delete.getLongExtra("id", -1));
        return Robolectric.buildActivity(DeleteRoomActivity.class, delete).setup().get();
    }
}
