/*
 * Fills the Other-side card row. WechatCardBinder draws the card from bean.mWechat with false as
 * its flag, and then DateTimeBinder writes the date. Unlike WechatMeViewHolder, no status
 * indicator is bound.
 */
package com.daltavia.ui.message.adapter.message.wechat

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.shared.feature.message.adapter.binder.wechat.WechatCardBinder

import me.daltavia.databinding.UiLayoutItemWechatOtherBinding

/**
 * 微信卡片
 */
class WechatOtherViewHolder(mBinding: UiLayoutItemWechatOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    val binding: UiLayoutItemWechatOtherBinding = mBinding
    val tag: String = WechatOtherViewHolder::class.java.simpleName

    /**
     * A null item, or an item of any type other than MessageUIBean, makes the cast throw before
     * anything is drawn.
     */
    override fun bind(item: Any?) {
        bindWechatOther(item as MessageUIBean)
    }

    fun bindWechatOther(bean: MessageUIBean) {
        LogManager.getLogger().i(tag, "bind ::")

        // 微信卡片
        WechatCardBinder.bind(binding.layoutApplyHead, bean.mWechat, false)

        // 日期
        DateTimeBinder.bind(binding.includeDateTime, bean)
    }

}
