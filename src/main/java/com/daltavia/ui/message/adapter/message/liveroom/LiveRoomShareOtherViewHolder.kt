/*
 * Binds a live-room share message from another user. It fills the share card from the bean's
 * mLiveRommShare and the date/time header, and it updates no status view, unlike the sender-side
 * holder.
 */
package com.daltavia.ui.message.adapter.message.liveroom

import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import me.daltavia.databinding.UiLayoutItemLiveRoomOtherBinding

class LiveRoomShareOtherViewHolder(mBinding: UiLayoutItemLiveRoomOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    /**
     * Together with the o call in the later init block, this brackets the property initializers,
     * since Kotlin runs them in declaration order.
     */
    init {
        AppMethodBeat.i(294333)
    }

    private val tag: String = LiveRoomShareOtherViewHolder::class.java.simpleName

    private val binding: UiLayoutItemLiveRoomOtherBinding = mBinding

    init {
        AppMethodBeat.o(294333)
    }

    override fun bind(any: Any?) {
        AppMethodBeat.i(294335)
        // Any value other than a MessageUIBean, null included, makes this cast throw.
        bindMessage(any as MessageUIBean)
        AppMethodBeat.o(294335)
    }

    fun bindMessage(data: MessageUIBean) {
        AppMethodBeat.i(294334)
        LogManager.getLogger().i(tag, "bind ::")
        binding.llLiveShareCard.updateLiveShareMsg(data.mLiveRommShare)
        DateTimeBinder.bind(binding.includeDateTime, data)
        AppMethodBeat.o(294334)
    }

}
