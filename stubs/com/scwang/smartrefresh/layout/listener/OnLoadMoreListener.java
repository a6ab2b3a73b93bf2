/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener, which no registry here serves: called
 * when the list is pulled up from its bottom.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
