/*
 * Binds an audio message item with no status view or read guide: bind casts the adapter's item to
 * MessageUIBean, and bindData hands it to helpers for the audio view, long-click handling and the
 * date-time view.
 */
package com.daltavia.ui.message.adapter.message.audio

import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.core.module.message.chat.item.audio.AudioMessageHelper
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.adapter.message.LongClickHelper
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemAudioOtherBinding

class AudioOtherViewHolder(val mBinding: UiLayoutItemAudioOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = AudioOtherViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        with(mBinding) {
            AudioMessageHelper.playAudio(msgItemAudioNew, data)

            // Long-click handling is tied to the same msgItemAudioNew view that the audio helper
            // set up just above.
            LongClickHelper.bind(msgItemAudioNew, data)

            DateTimeBinder.showMessageTime(
                includeDateTime,
                data
            )
        }
    }
}
