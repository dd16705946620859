/*
 * Creates the guide fragments by position for a ViewPager. getCount fixes the pager at three
 * pages, so getItem is only asked for positions 0 to 2.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import pelvovex.com.randao.www.pelvovex.ui.fragment.page.Guide3Fragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.page.GuideB1Fragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.page.GuideB2Fragment;

/**
 * The fixed first-run pages: GuideB1, GuideB2, then Guide3 with the enter button.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new GuideB1Fragment();
            case 1:
                return new GuideB2Fragment();
            // The default branch covers position 2, the last page; any other position would also
            // get Guide3Fragment.
            default:
                return new Guide3Fragment();
        }
    }

    @Override
    public int getCount() {
        // This must agree with the cases in getItem, so adding a page means changing both.
        return 3;
    }
}
