/*
 * Sets each item's offsets from its adapter position and column so that every gap between items,
 * and around the edges if requested, is spacing pixels wide.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps of spacing px between the items of a grid (or a list, spanCount 1). includeEdge also
 * puts the gap around the outside; hasHeader skips the first row, a full-width header.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean hasHeader;

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean hasHeader) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For views being removed this returns NO_POSITION (-1), which the check below skips.
        int position = parent.getChildAdapterPosition(view);
        if (hasHeader) {
            if (position == 0) {
                return;
            }
            // Shifting down by one makes the first item after the header column 0 of the first
            // row.
            position--;
        }
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Column widths stay equal while the gaps add up to spacing: spanCount 3 and spacing
            // 30 give left and right offsets of 30/10, 20/20 and 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Outer sides get nothing: spanCount 3 and spacing 30 give 0/20, 10/10 and 20/0, and
            // only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
