/*
 * A LinearLayoutManager for the chat list that catches IndexOutOfBoundsException during child
 * layout and prints it, so the app does not crash.
 */
package com.daltavia.ui.live.group.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 聊天列表 LinearLayoutManager，布局时忽略下标越界异常
 */
class LiveChatLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
