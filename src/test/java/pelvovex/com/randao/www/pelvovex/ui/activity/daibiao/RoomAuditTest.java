/*
 * Tests the house-application audit list and detail screens under Robolectric against the shared
 * Backend server, signed in as user 3. The list test agrees to one application and checks the
 * audit request, the toast and a reload of the first page. The detail test opens a row, follows
 * the started intent into the detail screen, checks the applicant's fields, and refuses, which
 * must post the audit and close the screen.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** The representative audits house applications: the list and one application's detail. */
@RunWith(RobolectricTestRunner.class)
public class RoomAuditTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void forgetEarlierTaps() throws Exception {
        // Runs before each test, so no tap state from an earlier test carries over.
        Backend.forgetTaps();
    }

    @Test
    public void agreeingToAnApplicationShowsTheMessageAndReloadsTheList() throws Exception {
        Backend.signIn(3);
        DbCheckRoomActivity activity = Robolectric.buildActivity(DbCheckRoomActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_room_check);
        // The first page is ten rows; waiting for them means the first list request has been
        // answered.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Backend.lastRequest("represent/awaitAuditHouse").endsWith(" {\"pageNum\":1,\"pageSize\":10}"));

        int sent = Backend.server().requests.size();
        // Keeps the adapter's current data list, so the wait below ends when a reload has replaced
        // it.
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Row 1 holds house 2, so its agree tap is expected to post houseId 2 with status 1.
        Backend.click(row(list, 1).findViewById(R.id.tv_agree));
        Backend.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != shown);

        assertTrue(Backend.lastRequest("represent/auditHouse").endsWith(" {\"houseId\":2,\"status\":1}"));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        // Only requests after the count taken before the tap count here, so the match must be the
        // reload and not the first load.
        assertTrue(Backend.requestsSince(sent).stream()
                .anyMatch(r -> r.startsWith("POST /represent/awaitAuditHouse ") && r.endsWith(" {\"pageNum\":1,\"pageSize\":10}")));
    }

    @Test
    public void detailShowsTheApplicantAndRefusingClosesIt() throws Exception {
        Backend.signIn(3);
        DbCheckRoomActivity rooms = Robolectric.buildActivity(DbCheckRoomActivity.class).setup().get();
        RecyclerView list = rooms.findViewById(R.id.rv_room_check);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        Backend.click(row(list, 0));
        // Row 0 starts the detail screen with id 1 as a long extra, read back here with -1 as the
        // fallback.
        Intent intent = shadowOf(rooms).getNextStartedActivity();
        assertEquals(DbRoomDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1L, intent.getLongExtra("id", -1));

        // Builds the detail screen from the captured intent, so it gets the same id the list
        // passed.
        DbRoomDetailsActivity activity = Robolectric.buildActivity(DbRoomDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_user_name);
        // The name is empty until the detail request returns, so this wait marks the load as done.
        Backend.idleUntil(() -> name.getText().length() > 0);
        assertTrue(Backend.lastRequest("represent/awaitAuditHouseDetail").endsWith(" {\"id\":1}"));
        assertEquals("王五", name.getText().toString());
        assertEquals("阳光花园", ((TextView) activity.findViewById(R.id.tv_area_name)).getText().toString());
        assertEquals("联系方式：13800000009", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        Backend.click(activity.findViewById(R.id.tv_refuse));
        // Refusing posts status 2 for the same house and finishes the detail screen after the
        // success toast.
        Backend.idleUntil(activity::isFinishing);
        assertTrue(Backend.lastRequest("represent/auditHouse").endsWith(" {\"houseId\":1,\"status\":2}"));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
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
}
