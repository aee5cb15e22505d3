/*
 * Tells DiffUtil how two member lists differ: rows are matched by id, and a matched row is rebound
 * when its member is not equal.
 */
package com.obrovan.core.liveroom.ui.stage.audiencemic

import androidx.recyclerview.widget.DiffUtil
import com.obrovan.core.liveroom.repo.bean.RtcMember

class AudienceMicDiffCallback(
    private val oldData: List<RtcMember>,
    private val newData: List<RtcMember>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldData.size
    override fun getNewListSize(): Int = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition].id == newData[newItemPosition].id
    }

    /**
     * Relies on RtcMember's equals; any difference it reports triggers a rebind of that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition] == newData[newItemPosition]
    }
}
