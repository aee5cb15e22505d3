/*
 * Binds an audio message item: bind casts the adapter's item to MessageUIBean, and bindData passes
 * it to helpers in turn for the audio view, the status view, the read guide, the long-click
 * handling on the audio view and the date-time view. The holder keeps nothing but its binding, so
 * each bind redraws from the bean it gets.
 */
package com.daltavia.ui.message.adapter.message.audio

import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.core.module.message.chat.item.audio.AudioMessageHelper
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.adapter.message.LongClickHelper
import com.daltavia.ui.message.adapter.message.ReadGuideHelper
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemAudioMeBinding

class AudioMeViewHolder(val mBinding: UiLayoutItemAudioMeBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = AudioMeViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        with(mBinding) {
            AudioMessageHelper.playAudio(msgItemAudioNew, data)

            //消息状态
            MessageStatusHelper.bindStatus(
                data.mConversation,
                data.mMessage,
                includeStatus
            )

            //引导已读
            ReadGuideHelper.updateGuideVisibility(includeReadGuide, data.mShowReadGuide)

            LongClickHelper.bind(msgItemAudioNew, data)

            DateTimeBinder.showMessageTime(
                includeDateTime,
                data
            )
        }
    }
}
