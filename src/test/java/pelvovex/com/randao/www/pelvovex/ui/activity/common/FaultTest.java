/*
 * Checks fault reporting and the report lists against the shared backend. The lift list, opened as
 * user type 1, passes the chosen lift's id to the report form. write() fills the phone and content
 * fields and submits, and the tests then read the toast, the recorded request and whether the form
 * is finishing. Validation is proven by comparing the server's request count before and after, and
 * the two report lists by the Authorization token each sign-in puts on the request.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import pelvovex.com.randao.www.pelvovex.ui.activity.huzhu.HuZhuShenBaoInfoActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuShenBaoInfoActivity;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** Reporting a lift fault (H4) and the lists of one's reports (H5). */
@RunWith(RobolectricTestRunner.class)
public class FaultTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void aFaultIsReportedForTheChosenLift() throws Exception {
        Backend.signIn(1);
        TroubleActivity lifts = Robolectric.buildActivity(TroubleActivity.class).setup().get();
        RecyclerView list = lifts.findViewById(R.id.rv_trouble);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Backend.lastRequest("faultDeclare/liftList").endsWith("{\"pageNum\":1,\"pageSize\":10}"));
        assertEquals("电梯名称：金色家园3栋1号电梯", ((TextView) Backend.row(list, 1).findViewById(R.id.tv_lift_name)).getText().toString());

        // Row 1 is the second lift, whose id 2 travels as the long extra liftId.
        Backend.tap(Backend.row(list, 1).findViewById(R.id.tv_handle));
        Intent intent = shadowOf(lifts).getNextStartedActivity();
        assertEquals(WriteShenBaoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2L, intent.getLongExtra("liftId", -1));

        WriteShenBaoActivity report = write(intent, "13800000001", "电梯门关不上");
        Backend.idleUntil(() -> "申报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());
        // The body holds liftId from the intent and then the two typed fields in that order; after
        // success the form finishes itself.
        assertTrue(Backend.lastRequest("faultDeclare/create").endsWith(
                "{\"liftId\":2,\"tel\":\"13800000001\",\"content\":\"电梯门关不上\"}"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void emptyPhoneOrContentIsRefusedBeforeSending() throws Exception {
        Backend.signIn(1);
        // Counting requests before anything is submitted lets the last assertion prove neither
        // refused attempt reached the server.
        int sent = Backend.server().requests.size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteShenBaoActivity.class).putExtra("liftId", 2L);
        // Phone is checked first: with content filled and phone empty the phone toast shows, so
        // the second attempt fills the phone and empties the content to reach the content check.
        WriteShenBaoActivity report = write(intent, "", "电梯门关不上");
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) report.findViewById(R.id.et_beizhu)).setText("");
        Backend.click(report.findViewById(R.id.tv_submit));
        assertEquals("请填写申报内容", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Backend.server().requests.size());
    }

    @Test
    public void ownersAndHouseholdersSeeTheirReports() throws Exception {
        Backend.signIn(1);
        YeZhuShenBaoInfoActivity owner = Robolectric.buildActivity(YeZhuShenBaoInfoActivity.class).setup().get();
        RecyclerView ownerList = owner.findViewById(R.id.rv_shenbao);
        Backend.idleUntil(() -> ownerList.getAdapter().getItemCount() == 10);
        assertEquals(10, ownerList.getAdapter().getItemCount());
        // A recorded request reads method, path, the Authorization value set by signIn(1), then
        // the JSON body; this layout is why other assertions match with endsWith.
        assertEquals("POST /faultDeclare/list Authorization=token-1 {\"pageNum\":1,\"pageSize\":10}",
                Backend.lastRequest("faultDeclare/list"));

        Backend.signIn(2);
        HuZhuShenBaoInfoActivity householder = Robolectric.buildActivity(HuZhuShenBaoInfoActivity.class).setup().get();
        RecyclerView householderList = householder.findViewById(R.id.rv_shenbao);
        Backend.idleUntil(() -> householderList.getAdapter().getItemCount() == 10);
        assertEquals(10, householderList.getAdapter().getItemCount());
        // Signing in as type 2 switches the token to token-2 for the householder screen's
        // requests.
        assertTrue(Backend.lastRequest("faultDeclare/list").startsWith("POST /faultDeclare/list Authorization=token-2 "));
    }

    /** The report screen as the lift list opens it, with the fields filled in and submitted. */
    private static WriteShenBaoActivity write(Intent intent, String phone, String content) {
        // setup() brings the form to resumed before the fields are set, so the text typed next is
        // what tv_submit reads.
        WriteShenBaoActivity report = Robolectric.buildActivity(WriteShenBaoActivity.class, intent).setup().get();
        ((EditText) report.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) report.findViewById(R.id.et_beizhu)).setText(content);
        Backend.click(report.findViewById(R.id.tv_submit));
        return report;
    }
}
