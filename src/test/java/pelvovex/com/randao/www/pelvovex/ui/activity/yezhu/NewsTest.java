/*
 * Drives the news list and news detail screens under Robolectric against the Backend test server.
 * Each test signs in as user type 1, builds the activity and waits with Backend.idleUntil until an
 * adapter holds the expected rows. It then checks the tail of the last request recorded for an
 * endpoint and what the views show. newsList() is the shared start for the list tests and leaves
 * the first page of ten rows loaded; the detail test builds its activity from an Intent itself.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.adapter.home.YeZhuHomeInfoAdapter;

/** The news list with its search (H2) and a news item's detail (H3). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void startBackend() {
        // Called once for the whole class, not before each test.
        Backend.server();
    }

    @Test
    public void newsListShowsRowsAndARowOpensItsDetail() throws Exception {
        YeZhuNewsActivity activity = newsList();
        RecyclerView list = activity.findViewById(R.id.rv_news);
        // Page one is requested with pageNum 1 and pageSize 10, which is why newsList waits for
        // exactly 10 rows.
        assertTrue(Backend.lastRequest("news/information/list").endsWith("{\"pageNum\":1,\"pageSize\":10}"));
        // Position 2 is the third row; its title ends in 3, matching the id 3 that the click below
        // must send.
        assertEquals("小区电梯资讯3", Backend.text(Backend.row(list, 2), R.id.tv_title));

        Backend.click(Backend.row(list, 2));
        // Robolectric records the started Intent instead of launching it, so the detail screen is
        // checked only through its component and extras.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(YeZhuNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The -1 default makes a missing extra fail; the id travels as a long, since it is read
        // with getLongExtra.
        assertEquals(3L, detail.getLongExtra("id", -1));
    }

    @Test
    public void scrollingToTheEndLoadsPageTwoAndSearchSendsTheKeyword() throws Exception {
        YeZhuNewsActivity activity = newsList();
        RecyclerView list = activity.findViewById(R.id.rv_news);
        YeZhuHomeInfoAdapter adapter = (YeZhuHomeInfoAdapter) list.getAdapter();

        Backend.row(list, 0);
        // Scrolls far past the last row so the list reaches its end and asks for the next page.
        list.scrollBy(0, 100000);
        // 12 rows = 10 from page one + 2 from page two, so this waits for page two to be appended
        // rather than to replace page one.
        Backend.idleUntil(() -> adapter.getData().size() == 12);
        assertTrue(Backend.lastRequest("news/information/list").endsWith("{\"pageNum\":2,\"pageSize\":10}"));
        // Index 11 is the last row, and id 12 shows the new rows landed after the first ten.
        assertEquals(12L, adapter.getData().get(11).getId());

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("年检");
        // Fires the search action that the keyboard's search key would send.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Back to 10 rows: a search reloads from page one and replaces the 12 rows instead of
        // adding to them.
        Backend.idleUntil(() -> adapter.getData().size() == 10);
        // The keyword follows the paging fields, and pageNum is back to 1 after the earlier page
        // 2.
        assertTrue(Backend.lastRequest("news/information/list").endsWith("{\"pageNum\":1,\"pageSize\":10,\"keyword\":\"年检\"}"));
    }

    @Test
    public void aSearchWithNoHitsEmptiesTheList() throws Exception {
        YeZhuNewsActivity activity = newsList();
        RecyclerView list = activity.findViewById(R.id.rv_news);
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("没有这个词");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty result must clear the old rows, not leave page one in place.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void newsDetailShowsTheItemOfTheId() throws Exception {
        Backend.signIn(1);
        // Built directly with a long extra id 3, the same extra a list click sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YeZhuNewsDetailsActivity.class).putExtra("id", 3L);
        YeZhuNewsDetailsActivity activity = Robolectric.buildActivity(YeZhuNewsDetailsActivity.class, intent).setup().get();
        RecyclerView images = activity.findViewById(R.id.news_details_img);
        // The image adapter reaching one item is taken as the sign that the detail response has
        // been bound.
        Backend.idleUntil(() -> images.getAdapter().getItemCount() == 1);

        assertTrue(Backend.lastRequest("news/information/detail").endsWith("{\"id\":3}"));
        assertEquals("小区电梯资讯", Backend.text(activity, R.id.news_details_title));
        assertTrue(Backend.text(activity, R.id.news_details_content).contains("本小区电梯将于下周进行年度检验"));
    }

    private static YeZhuNewsActivity newsList() throws InterruptedException {
        Backend.signIn(1);
        YeZhuNewsActivity activity = Robolectric.buildActivity(YeZhuNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_news);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // Checked again after the wait, so the test fails here if the wait ends without 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        return activity;
    }
}
