/*
 * Tells DiffUtil how two QuickRoomMembers lists differ by matching rows on member id and target
 * id. A null list counts as empty, so a change from or to null is seen as all rows inserted or
 * removed.
 */
package com.daltavia.ui.live.pk_live.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.bean.QuickRoomMembers

/**
 * Diff对比
 */
class StrictFlashChatDiffCallback(
  val oldList: List<QuickRoomMembers>?,
  val newList: List<QuickRoomMembers>?
) : DiffUtil.Callback() {

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    AppMethodBeat.i(278704)
    val same = oldList?.getOrNull(oldItemPosition)?.member?.id == newList?.get(newItemPosition)?.member?.id && oldList?.getOrNull(
        oldItemPosition
    )?.target?.id == newList?.get(newItemPosition)?.target?.id
    AppMethodBeat.o(278704)
    return same
  }

  /**
   * Uses the same two-id test as areItemsTheSame, so a pair whose ids match is never reported as
   * changed, even if its avatar URLs differ.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    AppMethodBeat.i(278703)
    val same = oldList?.getOrNull(oldItemPosition)?.member?.id == newList?.getOrNull(newItemPosition)?.member?.id && oldList?.get(
        oldItemPosition
    )?.target?.id == newList?.get(newItemPosition)?.target?.id
    AppMethodBeat.o(278703)
    return same
  }

  override fun getNewListSize(): Int {
    AppMethodBeat.i(278705)
    val newSize = newList?.size ?: 0
    AppMethodBeat.o(278705)
    return newSize
  }

  override fun getOldListSize(): Int {
    AppMethodBeat.i(278706)
    val size = oldList?.size ?: 0
    AppMethodBeat.o(278706)
    return size
  }
}
