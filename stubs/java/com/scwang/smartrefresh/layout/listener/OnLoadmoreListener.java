// Replacement for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), written for this project from its callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the content reaches its end (scrolled to the last row, or pulled up at the bottom). */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
