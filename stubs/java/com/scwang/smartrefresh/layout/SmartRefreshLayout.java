// Replacement for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), written for this project from its callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content child (from the layout). Pulling the content down at its top past the header
 * height refreshes; scrolling a RecyclerView content to its last row, or pulling up at the bottom,
 * loads more. The content stays shifted to show the header/footer text until finishRefresh /
 * finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0, PULL_DOWN = 1, PULL_UP = 2;
    private final int touchSlop;
    private final int indicatorHeight;
    private final TextView header, footer;
    private View content, scrollTarget;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true, enableLoadmore, manualLoadmore;
    private boolean disableContentWhenRefresh, enableLoadmoreWhenContentNotFull;
    private boolean refreshing, loading;
    private int drag = NONE;
    private float downY, offset;

    private final RecyclerView.OnScrollListener autoLoadmore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && enableLoadmore && !loading && !refreshing && !recyclerView.canScrollVertically(1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // The XML attributes reach only FrameLayout, and the header and footer are plain
        // TextViews; SmartRefreshLayout reads its srl attributes from the layout and draws its own
        // header and footer views.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) (60 * getResources().getDisplayMetrics().density);
        header = addIndicator("下拉刷新", Gravity.TOP);
        footer = addIndicator("上拉加载更多", Gravity.BOTTOM);
    }

    private TextView addIndicator(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTranslationY(gravity == Gravity.TOP ? -indicatorHeight : indicatorHeight);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, gravity));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && content == null; i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) {
                content = getChildAt(i);
            }
        }
        View list = findRecyclerView(content);
        scrollTarget = list != null ? list : content;
        if (list != null) {
            ((RecyclerView) list).addOnScrollListener(autoLoadmore);
        }
    }

    private static View findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a listener turns load-more on unless setEnableLoadmore was called. */
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        enableLoadmore = enableLoadmore || !manualLoadmore;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        manualLoadmore = true;
        enableLoadmore = enable;
        return this;
    }

    /** While refreshing, touches do not reach the content. */
    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    /** Whether pulling up loads more when the content does not fill the layout. */
    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        enableLoadmoreWhenContentNotFull = enable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // With no delay given, this finishes at once; SmartRefreshLayout's no-argument
        // finishRefresh waits until about a second has passed since the refresh started before it
        // closes the header.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return later(delayed, () -> {
            if (refreshing) {
                refreshing = false;
                header.setText("下拉刷新");
                moveContent(0);
            }
        });
    }

    @Override
    public RefreshLayout finishLoadmore() {
        // This also finishes at once, where SmartRefreshLayout's no-argument finishLoadmore waits
        // until about a second after the load started.
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        return later(delayed, () -> {
            if (loading) {
                loading = false;
                footer.setText("上拉加载更多");
                moveContent(0);
            }
        });
    }

    private RefreshLayout later(int delayed, Runnable action) {
        if (delayed > 0) {
            postDelayed(action, delayed);
        } else {
            action.run();
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        moveContent(indicatorHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadmore() {
        loading = true;
        footer.setText("正在加载...");
        moveContent(-indicatorHeight);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        } else {
            finishLoadmore();
        }
    }

    private void moveContent(float y) {
        offset = y;
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setTranslationY(y - indicatorHeight);
        footer.setTranslationY(y + indicatorHeight);
    }

    private boolean canScroll(int direction) {
        return scrollTarget != null && scrollTarget.canScrollVertically(direction);
    }

    /** Which pull a move of dy from the touch-down starts: down at the top, up at the bottom. */
    private int dragFor(float dy) {
        if (refreshing || loading) {
            return NONE;
        }
        if (dy > touchSlop && enableRefresh && !canScroll(-1)) {
            return PULL_DOWN;
        }
        if (dy < -touchSlop && enableLoadmore && !canScroll(1)
                && (enableLoadmoreWhenContentNotFull || canScroll(-1))) {
            return PULL_UP;
        }
        return NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing && disableContentWhenRefresh) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            drag = NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            drag = dragFor(ev.getY() - downY);
        }
        return drag != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing && disableContentWhenRefresh) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (drag == NONE) {
                    drag = dragFor(dy);
                }
                if (drag == PULL_DOWN) {
                    moveContent(Math.max(0, dy / 2));
                    header.setText(offset >= indicatorHeight ? "释放立即刷新" : "下拉刷新");
                } else if (drag == PULL_UP) {
                    moveContent(Math.min(0, dy / 2));
                    footer.setText(-offset >= indicatorHeight ? "释放立即加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drag == PULL_DOWN && offset >= indicatorHeight) {
                    startRefresh();
                } else if (drag == PULL_UP && -offset >= indicatorHeight) {
                    startLoadmore();
                } else if (!refreshing && !loading) {
                    moveContent(0);
                }
                drag = NONE;
                break;
        }
        return true;
    }
}
