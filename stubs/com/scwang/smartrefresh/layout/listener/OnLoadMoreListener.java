// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, JCenter only; 2.x on Maven Central renamed the package): the load-more callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
