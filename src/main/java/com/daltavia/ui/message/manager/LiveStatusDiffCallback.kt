/*
 * Tells DiffUtil how two lists of conversation beans differ, matching entries by mConversationId.
 * Whether a matched row changed is decided by looking up its target user's status in a shared
 * cache. The old side reads the cache's previous status and the new side reads its current status,
 * so the cache must hold both snapshots before the diff runs. Six status fields are compared, and
 * the results are logged for each pair.
 */
package com.daltavia.ui.message.manager

import androidx.recyclerview.widget.DiffUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.ConversationUIBean
import app.common.feature.log.LogManager as AppLogger
import lib.shared.app.message.status.MemberStatusCache as LiveStatusCache

/**
 * DiffUtil.Callback for ConversationList that also compares the members' live status.
 */
class LiveStatusDiffCallback(
    val oldList: List<ConversationUIBean>,
    val newList: List<ConversationUIBean>,
) : DiffUtil.Callback() {
    private val tag: String

    init {
        AppMethodBeat.i(297402)
        tag = LiveStatusDiffCallback::class.java.simpleName
        AppMethodBeat.o(297402)
    }

    override fun getOldListSize(): Int {
        AppMethodBeat.i(297406)
        val size = oldList.size
        AppMethodBeat.o(297406)
        return size
    }

    override fun getNewListSize(): Int {
        AppMethodBeat.i(297405)
        val size = newList.size
        AppMethodBeat.o(297405)
        return size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        AppMethodBeat.i(297404)
        val result =
            oldList[oldItemPosition].mConversationId == newList[newItemPosition].mConversationId
        AppMethodBeat.o(297404)
        return result
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        AppMethodBeat.i(297403)
        val oldStatus = LiveStatusCache.instance.getPreviousStatus(oldList[oldItemPosition].mTargetUserId)
        val newStatus = LiveStatusCache.instance.getCurrentStatus(newList[newItemPosition].mTargetUserId)
        // Because of the safe calls, two null statuses compare equal on every field, so a user
        // missing from both snapshots counts as unchanged. A null on one side against a non-null
        // field on the other counts as changed.
        val isEqualDecorate = oldStatus?.member?.brand?.decorate == newStatus?.member?.brand?.decorate
        val isEqualSvg = oldStatus?.member?.brand?.svga_name == newStatus?.member?.brand?.svga_name
        val isEqualIsLive = oldStatus?.is_live == newStatus?.is_live
        val isEqualRoomId = oldStatus?.room_id == newStatus?.room_id
        val isEqualMode = oldStatus?.mode == newStatus?.mode
        val isEqualOnline = oldStatus?.member?.online == newStatus?.member?.online

        // The log labels end in Diff, but the values are equality flags: true means that field did
        // not change.
        AppLogger.logger().i(
            tag,
            "areContentsTheSame :: " +
                "oldItemPosition=$oldItemPosition," +
                "newItemPosition=$newItemPosition," +
                "decorateDiff=$isEqualDecorate," +
                "svgDiff=$isEqualSvg," +
                "liveDiff=$isEqualIsLive," +
                "roomIdDiff=$isEqualRoomId," +
                "modeDiff=$isEqualMode," +
                "onlineDiff=$isEqualOnline"
        )

        // Any single differing field, such as only online flipping, makes the result false, and
        // the row is rebound.
        val result =
            isEqualDecorate &&
                isEqualSvg &&
                isEqualIsLive &&
                isEqualRoomId &&
                isEqualMode &&
                isEqualOnline
        AppLogger.logger().i(tag, "areContentsTheSame :: position=$newItemPosition,result=$result")
        AppMethodBeat.o(297403)
        return result
    }
}
