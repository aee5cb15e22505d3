/*
 * Tells RecyclerView's DiffUtil how two snapshots of audience members differ, so an adapter can
 * apply only the needed row updates. DiffUtil first reads both sizes, then uses areItemsTheSame to
 * pair rows by id. Only for paired rows does it call areContentsTheSame to decide whether a row
 * must be rebound. A null list counts as empty.
 */
package com.daltavia.ui.live.video.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.AudiencenSampleMember

class VideoAudienceAudioDiffCallback(
    private val oldList: List<AudiencenSampleMember?>?,
    private val newList: List<AudiencenSampleMember?>?
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        AppMethodBeat.i(283257)
        val size = oldList?.size ?: 0
        AppMethodBeat.o(283257)
        return size
    }

    override fun getNewListSize(): Int {
        AppMethodBeat.i(283256)
        val size = newList?.size ?: 0
        AppMethodBeat.o(283256)
        return size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        AppMethodBeat.i(283255)
        // Identity is the id alone, so two null entries or two members with null ids also match,
        // because null == null.
        val areItemsTheSame = oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id
        AppMethodBeat.o(283255)
        return areItemsTheSame
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        AppMethodBeat.i(283254)
        // Compares the id and every shown field: avatar, brand animation name and decoration, mic
        // state, mic permission, role and challenge gift type. A change in any one returns false,
        // so a change such as mic_on going from true to false rebinds the row.
        val theSame = oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id &&
            oldList?.get(oldItemPosition)?.avatar_url == newList?.get(newItemPosition)?.avatar_url &&
            oldList?.get(oldItemPosition)?.brand?.svga_name == newList?.get(newItemPosition)?.brand?.svga_name &&
            oldList?.get(oldItemPosition)?.brand?.decorate == newList?.get(newItemPosition)?.brand?.decorate &&
            oldList?.get(oldItemPosition)?.mic_on == newList?.get(newItemPosition)?.mic_on &&
            oldList?.get(oldItemPosition)?.is_enabled_mic == newList?.get(newItemPosition)?.is_enabled_mic &&
            oldList?.get(oldItemPosition)?.role == newList?.get(newItemPosition)?.role &&
            oldList?.get(oldItemPosition)?.challenge_gift_type == newList?.get(newItemPosition)?.challenge_gift_type
        AppMethodBeat.o(283254)
        return theSame
    }
}
