/*
 * Supplies DiffUtil with two snapshots of seat lists. An item is identified by its seat field, and
 * its contents are compared with AudioMicSeat equality. Every comparison is logged at verbose
 * level with both entries.
 */
package com.obrovan.core.liveroom.ui.stage.audio

import androidx.recyclerview.widget.DiffUtil
import com.obrovan.core.liveroom.repo.bean.AudioMicSeat
import app.common.feature.log.LogManager

class AudioMicSeatDiffCallback(val oldData: List<AudioMicSeat>, val newData: List<AudioMicSeat>)
    : DiffUtil.Callback() {
    private val TAG = AudioMicSeatDiffCallback::class.java.simpleName

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This uses the equals of AudioMicSeat, so what counts as a content change depends on that
        // class.
        val ret = oldData[oldItemPosition] == newData[newItemPosition]
        LogManager.getLogger().v(TAG, "areContentsTheSame :: $oldItemPosition to $newItemPosition, ret = $ret, old = ${oldData[oldItemPosition]}, new = ${newData[newItemPosition]}")
        return ret
    }

    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching on seat means a different member on the same seat is reported as a change, not
        // as a removal plus an insertion.
        val ret = oldData[oldItemPosition].seat == newData[newItemPosition].seat
        LogManager.getLogger().v(TAG, "areItemsTheSame :: $oldItemPosition to $newItemPosition, ret = $ret, old = ${oldData[oldItemPosition]}, new = ${newData[newItemPosition]}")
        return ret
    }

}
