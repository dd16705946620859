/*
 * Tests YeZhuFeedBackActivity against the shared Backend. open() signs in and waits for four
 * feedback types, and typeRow() lays the type list out so a chip's view can be clicked. One test
 * fills a valid form and checks the full request and that the screen closes. The other checks the
 * order of the checks run before sending: type first, then content, then a phone number if one is
 * given. It confirms no request leaves while any check fails.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;

/** Sending feedback from the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void feedbackWithATypeAndContentIsSentAndTheScreenCloses() throws Exception {
        YeZhuFeedBackActivity activity = open(2);
        View type = typeRow(activity, 1);
        // The chip at position 1, 体验问题, is sent as feedType 2.
        assertEquals("体验问题", ((TextView) type.findViewById(R.id.tv_questions_title)).getText().toString());
        Backend.click(type);
        ((EditText) activity.findViewById(R.id.activity_feed_back_content)).setText("电梯按钮不灵敏");
        // The counter shows the content length against a maximum of 200, and 电梯按钮不灵敏 is 7
        // characters.
        assertEquals("7/200", ((TextView) activity.findViewById(R.id.activity_feed_back_num)).getText().toString());
        ((EditText) activity.findViewById(R.id.activity_feed_back_contact)).setText("13800000002");
        Backend.click(activity.findViewById(R.id.tv_submit));
        Backend.idleUntil(activity::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Comparing the whole string pins the method, the path, the token from signIn(2) and the
        // order of the body fields.
        assertEquals("POST /cms/feedback/create Authorization=token-2 {\"tel\":\"13800000002\",\"feedType\":2,\"content\":\"电梯按钮不灵敏\"}",
                Backend.lastRequest("cms/feedback/create"));
    }

    @Test
    public void typeContentAndAGivenPhoneAreCheckedBeforeSending() throws Exception {
        YeZhuFeedBackActivity activity = open(1);
        // The request count taken here lets the test prove at the end that no check let a request
        // through.
        int sent = Backend.server().requests.size();
        View submit = activity.findViewById(R.id.tv_submit);
        ((EditText) activity.findViewById(R.id.activity_feed_back_content)).setText("内容");
        Backend.click(submit);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        Backend.click(typeRow(activity, 0));
        ((EditText) activity.findViewById(R.id.activity_feed_back_content)).setText("  ");
        Backend.click(submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.activity_feed_back_content)).setText("内容");
        ((EditText) activity.findViewById(R.id.activity_feed_back_contact)).setText("12345");
        Backend.click(submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Backend.server().requests.size());
        assertFalse(activity.isFinishing());
    }

    /** The feedback screen of a signed-in user of the type, once its types have arrived. */
    private static YeZhuFeedBackActivity open(int userType) throws InterruptedException {
        Backend.signIn(userType);
        YeZhuFeedBackActivity activity = Robolectric.buildActivity(YeZhuFeedBackActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.rv_type);
        // Four feedback types must arrive before typeRow can find the chips it needs.
        Backend.idleUntil(() -> types.getAdapter().getItemCount() == 4);
        return activity;
    }

    /** The type chip at the position, after laying the chips out. */
    private static View typeRow(YeZhuFeedBackActivity activity, int position) {
        RecyclerView types = activity.findViewById(R.id.rv_type);
        // Measuring and laying out at 480 by 800 binds the chip holders, since
        // findViewHolderForAdapterPosition returns null until a position has been laid out.
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 480, 800);
        return types.findViewHolderForAdapterPosition(position).itemView;
    }
}
