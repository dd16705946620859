/*
 * Tests the householder's member screens under Robolectric with the Backend test server, signing
 * in as type 2. membersOfHouse2 opens the house list, starts the member screen of the second house
 * from the intent it sends, and waits for 12 members. Removing a member and changing a member's
 * security days each end in a reload of houseMemberList. The tests detect that reload by counting
 * logged POSTs to that path before and after. The security-day field replaces a typed 9 with 7,
 * and agreeing to a pending member sends the typed days, after which that list starts again at
 * page 1.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** A householder's members (H13): houses, a house's members, removing one, security days, pending members. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void aHousesMembersAreListedAndOneIsRemoved() throws Exception {
        CheckMembersActivity activity = membersOfHouse2();
        RecyclerView list = activity.findViewById(R.id.rv_member_check);
        // Row 0 offers no remove button, so the removal is done on row 2.
        assertEquals(View.GONE, Backend.row(list, 0).findViewById(R.id.tv_delete_member).getVisibility());

        // A cancelled remove leaves no dialog up.
        Backend.tap(Backend.row(list, 2).findViewById(R.id.tv_delete_member));
        Backend.click(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_cancel));
        // A cancel must leave no dialog showing at all, so every dialog shown so far is checked,
        // not only the latest.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }

        // Counted before confirming, so the wait below ends on the reload that follows the
        // removal, not on the first load.
        int loads = count("owner/houseMemberList");
        Backend.tap(Backend.row(list, 2).findViewById(R.id.tv_delete_member));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Backend.click(confirm.findViewById(R.id.common_dialog_show_call));
        Backend.idleUntil(() -> count("owner/houseMemberList") > loads);
        // Row 2 of house 2 is userId 3.
        assertTrue(Backend.lastRequest("owner/removeMember").endsWith("{\"houseId\":2,\"userId\":3}"));
    }

    @Test
    public void securityDaysOfAMemberAreKeptWithinOneToSeven() throws Exception {
        CheckMembersActivity activity = membersOfHouse2();
        RecyclerView list = activity.findViewById(R.id.rv_member_check);
        assertEquals(View.GONE, Backend.row(list, 0).findViewById(R.id.tv_modify).getVisibility());

        Backend.tap(Backend.row(list, 2).findViewById(R.id.tv_modify));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText days = dialog.findViewById(R.id.edit_dialog_show_edit);
        // The field starts with the member's current 4 days.
        assertEquals("4", days.getText().toString());
        days.setText("9");
        // The typed 9 is already 7 before anything is sent, and 7 is what the request then
        // carries.
        assertEquals("7", days.getText().toString());
        int loads = count("owner/houseMemberList");
        Backend.click(dialog.findViewById(R.id.edit_dialog_show_call));
        Backend.idleUntil(() -> count("owner/houseMemberList") > loads);
        assertTrue(Backend.lastRequest("owner/updateSecurityDay").endsWith("{\"houseId\":2,\"userId\":3,\"securityDay\":7}"));
    }

    @Test
    public void agreeingToAPendingMemberSendsTheSecurityDays() throws Exception {
        Backend.signIn(2);
        CheckPendingActivity activity = Robolectric.buildActivity(CheckPendingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_member);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Backend.lastRequest("owner/awaitAuditMember").endsWith("{\"pageNum\":1,\"pageSize\":10}"));
        Backend.row(list, 0);
        list.scrollBy(0, 100000);
        // The pending list pages by 10; scrolling to the end brings the 2 left, for 12 in all.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 12);

        Backend.tap(Backend.row(list, 1).findViewById(R.id.tv_agree));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_dialog_show_edit)).setText("3");
        Backend.click(dialog.findViewById(R.id.edit_dialog_show_call));
        Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Row 1 is user 102; status 1 marks the agree, and the typed 3 goes out as securityDay.
        assertTrue(Backend.lastRequest("owner/memberAudit").endsWith("{\"houseId\":2,\"userId\":102,\"status\":1,\"securityDay\":3}"));
        // the list starts again from its first page
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Backend.lastRequest("owner/awaitAuditMember").endsWith("{\"pageNum\":1,\"pageSize\":10}"));
    }

    /** The member screen of house 2, opened from the householder's house list. */
    private static CheckMembersActivity membersOfHouse2() throws InterruptedException {
        Backend.signIn(2);
        MemberMangerActivity houses = Robolectric.buildActivity(MemberMangerActivity.class).setup().get();
        RecyclerView houseList = houses.findViewById(R.id.rv_member_manger);
        // The householder has 3 houses, all on one page of 10.
        Backend.idleUntil(() -> houseList.getAdapter().getItemCount() == 3);
        assertTrue(Backend.lastRequest("owner/houseList").endsWith("{\"pageNum\":1,\"pageSize\":10}"));
        Backend.tap(Backend.row(houseList, 1));
        Intent intent = shadowOf(houses).getNextStartedActivity();
        assertEquals(CheckMembersActivity.class.getName(), intent.getComponent().getClassName());
        // The house id travels as an int extra here, unlike the long bill ids of the bill screens.
        assertEquals(2, intent.getIntExtra("id", -1));
        assertEquals("22 2-0202", intent.getStringExtra("title"));

        CheckMembersActivity activity = Robolectric.buildActivity(CheckMembersActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_member_check);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(Backend.lastRequest("owner/houseMemberList").endsWith("{\"id\":2}"));
        return activity;
    }

    private static int count(String path) {
        int n = 0;
        for (String request : Backend.server().requests) {
            // The trailing space stops a path from matching a longer one that shares its prefix:
            // "POST /owner/houseMemberList " does not match a logged "POST /owner/houseMemberListX
            // ...".
            if (request.startsWith("POST /" + path + " ")) {
                n++;
            }
        }
        return n;
    }
}
