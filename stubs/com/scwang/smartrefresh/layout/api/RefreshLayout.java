/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout, which no registry here serves: the layout
 * that the refresh and load-more listeners are handed.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
