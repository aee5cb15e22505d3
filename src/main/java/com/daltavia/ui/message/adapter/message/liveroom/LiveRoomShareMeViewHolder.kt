/*
 * Binds a live-room share message sent by the current user. It fills the share card from the
 * bean's mLiveRommShare, then refreshes the status view from the conversation and message, and
 * then sets the date/time header. bind is the generic entry point and passes the cast bean to
 * bindMessage.
 */
package com.daltavia.ui.message.adapter.message.liveroom

import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import me.daltavia.databinding.UiLayoutItemLiveRoomMeBinding

class LiveRoomShareMeViewHolder(mBinding: UiLayoutItemLiveRoomMeBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    /**
     * This i call and the o call in the later init block enclose the property initializers between
     * them, because Kotlin runs init blocks and initializers in declaration order.
     */
    init {
        AppMethodBeat.i(294330)
    }

    private val tag: String = LiveRoomShareMeViewHolder::class.java.simpleName

    private val binding: UiLayoutItemLiveRoomMeBinding = mBinding

    init {
        AppMethodBeat.o(294330)
    }

    override fun bind(any: Any?) {
        AppMethodBeat.i(294332)
        // Any value other than a MessageUIBean, null included, makes this cast throw.
        bindMessage(any as MessageUIBean)
        AppMethodBeat.o(294332)
    }

    fun bindMessage(data: MessageUIBean) {
        AppMethodBeat.i(294331)
        LogManager.getLogger().i(tag, "bind ::")
        binding.llLiveShareCard.updateLiveShareMsg(data.mLiveRommShare)

        MessageStatusHelper.updateStatus(
            data.mConversation,
            data.mMessage,
            binding.includeStatus
        )
        DateTimeBinder.bind(binding.includeDateTime, data)
        AppMethodBeat.o(294331)
    }

}
