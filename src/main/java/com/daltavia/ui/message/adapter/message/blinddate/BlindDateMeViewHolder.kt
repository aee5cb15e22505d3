/*
 * Binds a video blind-date item: bind casts the adapter's item to MessageUIBean, and bindData
 * passes its mVideoBlindDate to VideoBlindDateHelper for tvMsgItemVideo, and the conversation and
 * message to MessageStatusHelper for the status view.
 */
package com.daltavia.ui.message.adapter.message.blinddate

import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.helper.blinddate.VideoBlindDateHelper
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemBlindDateMeBinding

class BlindDateMeViewHolder(val mBinding: UiLayoutItemBlindDateMeBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = BlindDateMeViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        with(mBinding) {
            // mVideoBlindDate is passed on as it stands, with no null check here.
            VideoBlindDateHelper.bindVideoBlindData(tvMsgItemVideo, data.mVideoBlindDate)

            //消息状态
            MessageStatusHelper.bindStatus(
                data.mConversation,
                data.mMessage,
                includeStatus
            )
        }
    }
}
