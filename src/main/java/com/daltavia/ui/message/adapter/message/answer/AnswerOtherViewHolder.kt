/*
 * Binds a text-answer item with no status view: bind casts the adapter's item to MessageUIBean,
 * and bindData writes its text content into tvContent.
 */
package com.daltavia.ui.message.adapter.message.answer

import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemAnswerOtherBinding

class AnswerOtherViewHolder(val mBinding: UiLayoutItemAnswerOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = AnswerOtherViewHolder::class.java.simpleName

    /**
     * Any value that is not a MessageUIBean, null included, makes the cast throw.
     */
    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        with(mBinding) {
            val content = data.mText?.content ?: ""
            tvContent.text = content
        }
    }
}
