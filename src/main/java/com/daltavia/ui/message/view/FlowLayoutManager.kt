/*
 * A LinearLayoutManager with scrolling turned off in both directions, so the list is laid out but
 * never scrolls.
 */
package com.daltavia.ui.message.view

import androidx.recyclerview.widget.LinearLayoutManager

class FlowLayoutManager protected constructor():LinearLayoutManager(null) {


    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

}
