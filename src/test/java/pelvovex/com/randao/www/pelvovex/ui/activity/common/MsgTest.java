/*
 * Checks the message centre and system messages as user type 2. systemMessages() opens the system
 * message list and waits for its twelve rows. The tests then check the list request, delete
 * selected rows in edit mode, refuse an empty deletion without sending anything, and open a
 * message's notice detail. A reload after deletion is detected by counting message/list requests.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;

/** Messages (H14): the counts, the system message list with its deleting, and a notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void messageCentreShowsTheUnreadCountAndOpensSystemMessages() throws Exception {
        Backend.signIn(2);
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_system_count);
        // Waits for the unread count view to turn visible, then reads 2 from it.
        Backend.idleUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());
        assertTrue(Backend.lastRequest("message/unreadCountByType").startsWith("POST /message/unreadCountByType Authorization=token-2"));

        Backend.click(activity.findViewById(R.id.con_system_msg));
        assertEquals(SystemMsgActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedMessagesAreDeleted() throws Exception {
        SystemMsgActivity activity = systemMessages();
        RecyclerView list = activity.findViewById(R.id.rv_system_msg);
        // The list asks for 50 per page with type 1, so all twelve messages arrive on one page.
        assertTrue(Backend.lastRequest("message/list").endsWith("{\"pageNum\":1,\"pageSize\":50,\"type\":1}"));
        assertEquals("系统消息3", ((TextView) Backend.row(list, 2).findViewById(R.id.tv_title)).getText().toString());

        // tv_edit enters edit mode; selecting rows 0 and 2 collects their ids 1 and 3, sent as
        // idList in row order.
        Backend.click(activity.findViewById(R.id.tv_edit));
        Backend.click(Backend.row(list, 0).findViewById(R.id.iv_select));
        Backend.click(Backend.row(list, 2).findViewById(R.id.iv_select));
        int lists = count("message/list");
        Backend.click(activity.findViewById(R.id.tv_delete));
        // After deletion the list reloads and edit mode ends: tv_edit shows again and the
        // select-all bar is gone.
        Backend.idleUntil(() -> count("message/list") > lists);
        assertTrue(Backend.lastRequest("message/delete").endsWith("{\"idList\":[1,3]}"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.con_select_all).getVisibility());
    }

    @Test
    public void deletingWithNothingSelectedIsRefused() throws Exception {
        SystemMsgActivity activity = systemMessages();
        Backend.click(activity.findViewById(R.id.tv_edit));
        int sent = Backend.server().requests.size();
        Backend.click(activity.findViewById(R.id.tv_delete));
        assertEquals("未选择需要删除的消息", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so the count taken after entering edit mode is
        // unchanged.
        assertEquals(sent, Backend.server().requests.size());
    }

    @Test
    public void aMessageRowOpensTheNoticeDetail() throws Exception {
        SystemMsgActivity activity = systemMessages();
        Backend.click(Backend.row(activity.findViewById(R.id.rv_system_msg), 1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 passes its id 2 as a long and a type of 3 as an int to the notice detail.
        assertEquals(2L, intent.getLongExtra("id", -1));
        assertEquals(3, intent.getIntExtra("type", -1));

        NewsDetailsActivity detail = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        // The detail is filled from the cms/inform/detail answer, so a non-empty title is the wait
        // signal.
        Backend.idleUntil(() -> Backend.text(detail, R.id.news_details_title).length() > 0);
        assertTrue(Backend.lastRequest("cms/inform/detail").endsWith("{\"id\":2}"));
        assertEquals("公告详情", Backend.text(detail, R.id.tv_title));
        assertEquals("系统通知", Backend.text(detail, R.id.news_details_title));
        // trim() allows whitespace around the content text.
        assertEquals("您的房屋申请已审核通过。", Backend.text(detail, R.id.news_details_content).trim());
    }

    private static SystemMsgActivity systemMessages() throws InterruptedException {
        Backend.signIn(2);
        SystemMsgActivity activity = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_system_msg);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());
        return activity;
    }

    private static int count(String path) {
        int n = 0;
        for (String request : Backend.server().requests) {
            // The trailing space stops a path from also counting longer paths that begin with it.
            if (request.startsWith("POST /" + path + " ")) {
                n++;
            }
        }
        return n;
    }
}
