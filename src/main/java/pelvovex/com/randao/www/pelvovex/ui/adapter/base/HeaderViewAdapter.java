/*
 * Works out from the counts a subclass supplies whether a position is a header or a footer, so
 * layout code can treat those rows differently.
 */
package pelvovex.com.randao.www.pelvovex.ui.adapter.base;

import android.support.v7.widget.RecyclerView;

/**
 * Adapter whose first getHeadersCount() rows are headers and last getFootersCount() rows are
 * footers; HeaderViewGridLayoutManager gives those rows the full width.
 */
public abstract class HeaderViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getHeadersCount();

    public abstract int getFootersCount();

    public boolean isHeader(int position) {
        return position >= 0 && position < getHeadersCount();
    }

    public boolean isFooter(int position) {
        // With 10 items and 2 footers, positions 8 and 9 are footers; the upper bound rejects
        // positions past the end.
        return position >= getItemCount() - getFootersCount() && position < getItemCount();
    }
}
