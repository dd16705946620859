/*
 * Opens the playback screen as user 3 and checks that its list shows eight fixed rows with the
 * expected first-row texts, and that the back button finishes the activity.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;

/** The playback screen from the representative's centre: fixed rows, no request. */
@RunWith(RobolectricTestRunner.class)
public class PlayBackTest {

    @Test
    public void showsItsRowsAndBackCloses() {
        Backend.signIn(3);
        PlayBackActivity activity = Robolectric.buildActivity(PlayBackActivity.class).setup().get();
        // One idle pass lets the list lay out its rows, so the holder for position 0 exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_play_back);

        assertEquals(8, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("电梯名称：14343", ((TextView) first.findViewById(R.id.tv_lift_name)).getText().toString());
        assertEquals("xxx小区", ((TextView) first.findViewById(R.id.tv_xq_name)).getText().toString());

        // Calls performClick directly; no later tap comes after it that the guard could drop.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
