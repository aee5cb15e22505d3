/*
 * Binds a video blind-date item with no status view: bind casts the adapter's item to
 * MessageUIBean, and bindData hands its mVideoBlindDate to VideoBlindDateHelper for
 * tvMsgItemVideo.
 */
package com.daltavia.ui.message.adapter.message.blinddate

import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.base.module.message.adapter.helper.blinddate.VideoBlindDateHelper
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemBlindDateOtherBinding

class BlindDateOtherViewHolder(val mBinding: UiLayoutItemBlindDateOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = BlindDateOtherViewHolder::class.java.simpleName

    /**
     * Anything but a MessageUIBean, null included, makes the cast throw before any view is
     * touched.
     */
    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        with(mBinding) {
            VideoBlindDateHelper.bindVideoBlindData(tvMsgItemVideo, data.mVideoBlindDate)
        }
    }
}
