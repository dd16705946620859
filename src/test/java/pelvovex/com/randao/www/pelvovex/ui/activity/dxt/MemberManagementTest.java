/*
 * Drives the representative's house list against the shared Backend, signed in as user type 4.
 * houses() builds the screen and waits for the first page of ten houses, and both tests start from
 * that state. One test deletes the second house and checks the request body and how the rows
 * shift. The other taps that house, follows the intent it starts into CheckMembersActivity, and
 * removes a member through the confirmation dialog. Every request check reads Backend.lastRequest,
 * the latest request recorded for that path.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.dxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import pelvovex.com.randao.www.pelvovex.ui.activity.common.CheckMembersActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.dxt.MemberManagementAdapter;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** A representative's houses (H13): deleting one, and a house's members through the representative endpoints. */
@RunWith(RobolectricTestRunner.class)
public class MemberManagementTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, before any activity is built, so every test reads the same
        // Backend.server() and its recorded requests.
        Backend.server();
    }

    @Test
    public void deletingAHouseDropsItsRow() throws Exception {
        MemberManagementActivity activity = houses();
        RecyclerView list = activity.findViewById(R.id.rv_member_manger);
        MemberManagementAdapter adapter = (MemberManagementAdapter) list.getAdapter();

        // Row 1 is the second house, and its id is 2, as the body check below shows.
        Backend.tap(Backend.row(list, 1).findViewById(R.id.tv_manger_delete));
        Backend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.lastRequest("represent/deleteHouse").endsWith("{\"id\":2}"));
        // Ten rows less the deleted one leaves nine. The house with id 3, once at index 2, now
        // sits at index 1.
        assertEquals(9, adapter.getData().size());
        assertEquals(3, adapter.getData().get(1).getId());
    }

    @Test
    public void aHousesMembersAreReadAndRemovedThroughTheRepresentativeEndpoints() throws Exception {
        MemberManagementActivity activity = houses();
        RecyclerView list = activity.findViewById(R.id.rv_member_manger);
        Backend.tap(Backend.row(list, 1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckMembersActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries house id 2 and source 1, and the members screen below is built from
        // this same intent.
        assertEquals(2, intent.getIntExtra("id", -1));
        assertEquals(1, intent.getIntExtra("source", -1));

        // Building from the captured intent hands CheckMembersActivity exactly the extras the list
        // sent.
        CheckMembersActivity members = Robolectric.buildActivity(CheckMembersActivity.class, intent).setup().get();
        RecyclerView memberList = members.findViewById(R.id.rv_member_check);
        // Twelve members are expected for house 2, and the members list request is sent with that
        // house id.
        Backend.idleUntil(() -> memberList.getAdapter().getItemCount() == 12);
        assertTrue(Backend.lastRequest("represent/houseMemberList").endsWith("{\"id\":2}"));
        // On this path the member rows hide the modify link.
        assertEquals(View.GONE, Backend.row(memberList, 2).findViewById(R.id.tv_modify).getVisibility());

        Backend.tap(Backend.row(memberList, 2).findViewById(R.id.tv_delete_member));
        // Deleting a member first shows a dialog, and common_dialog_show_call is the button that
        // confirms it.
        Backend.click(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_call));
        // The null check comes first because lastRequest is null until a removeMember request has
        // been recorded. Without it, endsWith would throw while polling.
        Backend.idleUntil(() -> Backend.lastRequest("represent/removeMember") != null
                && Backend.lastRequest("represent/removeMember").endsWith("{\"houseId\":2,\"userId\":3}"));
        assertTrue(Backend.lastRequest("represent/removeMember").endsWith("{\"houseId\":2,\"userId\":3}"));
    }

    /** The representative's house list, as the personal centre opens it. */
    private static MemberManagementActivity houses() throws InterruptedException {
        // User type 4 is the representative whose houses are listed.
        Backend.signIn(4);
        MemberManagementActivity activity = Robolectric.buildActivity(MemberManagementActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_member_manger);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // The first page is requested with pageNum 1 and pageSize 10, which matches the ten rows
        // waited for above.
        assertTrue(Backend.lastRequest("represent/houseList").endsWith("{\"pageNum\":1,\"pageSize\":10}"));
        return activity;
    }
}
