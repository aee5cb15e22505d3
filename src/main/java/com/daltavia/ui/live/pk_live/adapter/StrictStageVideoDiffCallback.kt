/*
 * Compares two member lists for DiffUtil, so tiles are rebound only when a member changes or their
 * video flag flips. Items match by member id, and contents also compare show_video, so changes to
 * other fields such as nickname are not reported. Null lists count as empty.
 */
package com.daltavia.ui.live.pk_live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member

/**
 * 视频刷新 DiffUtil
 */
class StrictStageVideoDiffCallback(
    private val oldList: List<V2Member>?,
    private val newList: List<V2Member>?
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        AppMethodBeat.i(278720)
        // Two members with null ids compare as the same item.
        val areItemsTheSame =
            oldList?.getOrNull(oldItemPosition)?.id == newList?.getOrNull(newItemPosition)?.id
        AppMethodBeat.o(278720)
        return areItemsTheSame
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        AppMethodBeat.i(278719)
        // Repeats the id check, then compares show_video; a true flag against a null flag counts
        // as changed.
        val areContentsTheSame =
            oldList?.getOrNull(oldItemPosition)?.id == newList?.getOrNull(newItemPosition)?.id &&
                oldList?.getOrNull(oldItemPosition)?.show_video == newList?.getOrNull(newItemPosition)?.show_video
        AppMethodBeat.o(278719)
        return areContentsTheSame
    }

    override fun getNewListSize(): Int {
        AppMethodBeat.i(278721)
        val newListSize = newList?.size ?: 0
        AppMethodBeat.o(278721)
        return newListSize
    }

    override fun getOldListSize(): Int {
        AppMethodBeat.i(278722)
        val oldListSize = oldList?.size ?: 0
        AppMethodBeat.o(278722)
        return oldListSize
    }
}
