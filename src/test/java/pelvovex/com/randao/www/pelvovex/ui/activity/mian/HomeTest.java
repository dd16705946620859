/*
 * Tests the home screens against the shared Backend. home() signs in with a user type and builds
 * YeZhuMainActivity. It waits until the tiles, three news rows and, for types other than 1, the
 * bill card have arrived. Tests then click tiles by index and check the started class or the popup
 * shown. A separate test opens HuZhuMainActivity's news, follows a row into NewsDetailsActivity,
 * and checks the detail request and text. row() turns a data index into an adapter position and
 * forces a layout so the view holder exists.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.BillActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.NewsDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.RemoteLiftActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.SelectliftActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.TroubleActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.huzhu.HuZhuPlCenterActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuPlCenterActivity;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/** The home screens: YeZhuMainActivity by user type (H1) and the household home (H16). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void householderHomeShowsBannersTilesNewsAndBillAndOpensScreensByTile() throws Exception {
        // A householder (type 2) gets six tiles.
        YeZhuMainActivity activity = home(2, 6);
        RecyclerView tiles = activity.findViewById(R.id.main_navigation);
        // pages() counts the adapter pages of the ViewPager inside each banner: three in the main
        // banner and two in the ad banner.
        assertEquals(3, pages(activity, R.id.banner));
        assertEquals(2, pages(activity, R.id.ad_banner));
        assertTrue(Backend.lastRequest("news/information/list").endsWith("{\"pageNum\":1,\"pageSize\":3}"));
        assertEquals("小区电梯资讯1", Backend.text(row(activity.findViewById(R.id.rv_zixun), 0), R.id.tv_title));
        // Exactly one bill with status 0 is requested, and it fills the con_bill card (here
        // 乘梯21次).
        assertTrue(Backend.lastRequest("owner/billList").endsWith("{\"pageNum\":1,\"pageSize\":1,\"status\":0}"));
        assertEquals("乘梯21次", Backend.text(activity.findViewById(R.id.con_bill), R.id.tv_times));

        // Tile indices map to screens: index 3 opens BillActivity and index 1 opens
        // RemoteLiftActivity.
        Backend.click(row(tiles, 3).findViewById(R.id.adapter_main_navigation_item_bj));
        assertEquals(BillActivity.class.getName(), next(activity).getComponent().getClassName());
        Backend.click(row(tiles, 1).findViewById(R.id.adapter_main_navigation_item_bj));
        assertEquals(RemoteLiftActivity.class.getName(), next(activity).getComponent().getClassName());

        // Tile 0 opens no activity. It shows a popup of choices, which is found through the
        // application shadow because it is attached to no screen.
        Backend.click(row(tiles, 0).findViewById(R.id.adapter_main_navigation_item_bj));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.data_rv);
        assertEquals("故障反馈", Backend.text(row(choices, 0), R.id.share_tv));
        // Tapping the first choice, 故障反馈, is what starts TroubleActivity.
        Backend.tap(row(choices, 0).findViewById(R.id.share_cl));
        assertEquals(TroubleActivity.class.getName(), next(activity).getComponent().getClassName());

        // The avatar opens the centre that matches the user type: the householder centre for type
        // 2.
        Backend.click(activity.findViewById(R.id.iv_user));
        assertEquals(HuZhuPlCenterActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void ownerHomeHasOnlyTheFirstThreeTilesNoBillAndOpensTheOwnerCentre() throws Exception {
        // An owner (type 1) gets three tiles, and home() skips waiting for the bill card.
        YeZhuMainActivity activity = home(1, 3);
        RecyclerView tiles = activity.findViewById(R.id.main_navigation);
        assertEquals(View.GONE, activity.findViewById(R.id.con_bill).getVisibility());

        // For an owner, tile 2 opens the lift picker.
        Backend.click(row(tiles, 2).findViewById(R.id.adapter_main_navigation_item_bj));
        assertEquals(SelectliftActivity.class.getName(), next(activity).getComponent().getClassName());
        Backend.click(activity.findViewById(R.id.iv_user));
        assertEquals(YeZhuPlCenterActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void householdHomeNewsRowOpensTheNewsDetail() throws Exception {
        Backend.signIn(2);
        HuZhuMainActivity activity = Robolectric.buildActivity(HuZhuMainActivity.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.rv_zixun);
        // The household home loads two news items, one fewer than YeZhuMainActivity's three.
        Backend.idleUntil(() -> data(news).size() == 2);
        assertTrue(Backend.lastRequest("news/information/list").endsWith("{\"pageNum\":1,\"pageSize\":2}"));

        Backend.click(row(news, 1));
        Intent intent = next(activity);
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The news id travels as a long extra, so reading it with getIntExtra would return the
        // default instead.
        assertEquals(2L, intent.getLongExtra("id", -1));
        assertEquals(1, intent.getIntExtra("type", -1));

        NewsDetailsActivity detail = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        // An empty title means the detail response has not been applied yet.
        Backend.idleUntil(() -> Backend.text(detail.findViewById(R.id.common_news_details), R.id.news_details_title).length() > 0);
        assertTrue(Backend.lastRequest("news/information/detail").endsWith("{\"id\":2}"));
        View screen = detail.findViewById(R.id.common_news_details);
        assertEquals("新闻资讯详情", Backend.text(screen, R.id.tv_title));
        assertEquals("小区电梯资讯", Backend.text(screen, R.id.news_details_title));
        // The displayed content has whitespace around it, which trim() removes before comparing.
        assertEquals("本小区电梯将于下周进行年度检验，请业主合理安排出行。", Backend.text(screen, R.id.news_details_content).trim());
    }

    /** The home of a user of the type, once its tiles, news and (types 2/4) bill card have arrived. */
    private static YeZhuMainActivity home(int type, int tileCount) throws InterruptedException {
        Backend.signIn(type);
        YeZhuMainActivity activity = Robolectric.buildActivity(YeZhuMainActivity.class).setup().get();
        RecyclerView tiles = activity.findViewById(R.id.main_navigation);
        RecyclerView news = activity.findViewById(R.id.rv_zixun);
        // Owners (type 1) never show the bill card, so waiting for it would time out. The
        // short-circuit skips that part for them.
        Backend.idleUntil(() -> data(tiles).size() == tileCount && data(news).size() == 3
                && (type == 1 || activity.findViewById(R.id.con_bill).getVisibility() == View.VISIBLE));
        assertEquals(tileCount, data(tiles).size());
        return activity;
    }

    private static int pages(Activity activity, int bannerId) {
        // The banner view's first child is the ViewPager. A pager with no adapter yet counts as
        // zero pages rather than throwing.
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(bannerId)).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private static List<?> data(RecyclerView list) {
        // The cast assumes each list uses a BaseQuickAdapter. getData() holds the data rows only,
        // without header items.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The view of a data row (after any header), after scrolling the list to it and laying it out. */
    private static View row(RecyclerView list, int position) {
        // The difference between getItemCount() and the data size is taken as the number of items
        // ahead of the data. For example, 4 items with 3 data rows put data index 0 at adapter
        // position 1. This holds only while every extra item comes before the data.
        int adapterPosition = position + list.getAdapter().getItemCount() - data(list).size();
        list.scrollToPosition(adapterPosition);
        // Measuring and laying out at a fixed 480 by 800 binds the holders for visible positions
        // without waiting on the looper. findViewHolderForAdapterPosition returns null for any
        // position that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }
}
