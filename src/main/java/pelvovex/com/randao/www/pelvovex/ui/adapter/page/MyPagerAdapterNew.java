/*
 * Serves pages from a list held by reference, so the page count and order follow that list.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments (the start banners), in list order.
 */
public class MyPagerAdapterNew extends FragmentPagerAdapter {
    /**
     * Kept as passed; a null list would fail in getCount, and later changes to the list only show
     * once the pager is notified.
     */
    private List<Fragment> fragments;

    public MyPagerAdapterNew(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
