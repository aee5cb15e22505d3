/*
 * Tells DiffUtil how two lists of conversation beans differ. Entries count as the same item when
 * their mConversationId values match, and every matched pair is reported as changed. The sizes
 * come straight from the two lists, and most methods wrap their work in AppMethodBeat.i/o calls
 * that share a per-method number.
 */
package com.daltavia.ui.message.manager

import androidx.recyclerview.widget.DiffUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.ConversationUIBean

/**
 * DiffUtil.Callback for ConversationList to calculate list changes efficiently.
 */
class ConversationDiffCallback(
    val oldList: List<ConversationUIBean>,
    val newList: List<ConversationUIBean>,
) : DiffUtil.Callback() {
    init {
        AppMethodBeat.i(297334)
        AppMethodBeat.o(297334)
    }

    override fun getOldListSize(): Int {
        AppMethodBeat.i(297337)
        val size = oldList.size
        AppMethodBeat.o(297337)
        return size
    }

    override fun getNewListSize(): Int {
        AppMethodBeat.i(297336)
        val size = newList.size
        AppMethodBeat.o(297336)
        return size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        AppMethodBeat.i(297335)
        // Positions index the lists directly, so DiffUtil must pass only values below the sizes
        // reported above.
        val result = oldList[oldItemPosition].mConversationId == newList[newItemPosition].mConversationId
        AppMethodBeat.o(297335)
        return result
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // 一定返回 false，保证触发changed刷新
        return false
    }
}
