/*
 * Makes a GridLayoutManager give every header and footer position the full row, while ordinary
 * items take the span returned by the overridable getSpanSize(int). Each constructor stores the
 * HeaderViewAdapter and then installs one internal SpanSizeLookup. Because the public setter is
 * overridden, callers cannot replace it. Positions are shifted past the headers before the hook is
 * asked, so subclasses see item indexes starting at 0.
 */
package pelvovex.com.randao.www.pelvovex.ui.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

import pelvovex.com.randao.www.pelvovex.ui.adapter.base.HeaderViewAdapter;

public class HeaderViewGridLayoutManager extends GridLayoutManager {
    private HeaderViewAdapter mAdapter;

    public HeaderViewGridLayoutManager(Context context, int spanCount,HeaderViewAdapter headerViewAdapter) {
        super(context, spanCount);
        this.mAdapter = headerViewAdapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,HeaderViewAdapter headerViewAdapter) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mAdapter = headerViewAdapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout,HeaderViewAdapter headerViewAdapter) {
        super(context, spanCount, orientation, reverseLayout);
        this.mAdapter = headerViewAdapter;
        setSpanSizeLookup();
    }

    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        // ignored; override getSpanSize(int) to customize span sizes
    }

    private void setSpanSizeLookup() {
        // Goes through super because this class's own setter discards its argument.
        super.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter != null) {
                    //if is headView or footView,span count is grid count else span count is from getSpanSize
                    if (mAdapter.isHeader(position) || mAdapter.isFooter(position)) {
                        return getSpanCount();
                    }

                    // With 2 headers, adapter position 5 becomes child position 3.
                    int childPosition = position - mAdapter.getHeadersCount();
                    return HeaderViewGridLayoutManager.this.getSpanSize(childPosition);
                }
                // Without an adapter every position takes a single span.
                return 1;
            }
        });
    }


    /**
     * Receives the header-adjusted position; the default of 1 puts spanCount items on each row.
     */
    public int getSpanSize(int mPosition) {
        return 1;
    }

}
