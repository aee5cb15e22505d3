/*
 * A refresh listener whose refresh and load-more callbacks both do nothing.
 */
package com.daltavia.ui.live.pk_live

import com.daltavia.view.common.RefreshLayout

class RefreshListener : RefreshLayout.OnRefreshListener {
    override fun onLoadMore() {
    }

    override fun onRefresh() {
    }
}
