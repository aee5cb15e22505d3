/*
 * Switches a conversation row into delete-selection mode: when deletion is enabled it shows the
 * checkbox and makes row and checkbox taps post an action event carrying the row position. The
 * checkbox's checked state follows the bean's selected flag whether or not deletion is enabled.
 */
package com.daltavia.ui.message.adapter.conversation.helper

import android.view.View
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import com.daltavia.ui.message.bean.ActionEvent
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

object DeleteCheckUIBindHelper {
    private val TAG: String = DeleteCheckUIBindHelper::class.java.simpleName

    fun deleteCheckBind(bean: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) = bind(bean, binding)

    fun bind(bean: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        LogManager.getLogger().i(TAG, "bind :: delete = ${bean.mDeleteEnable}")
        if (bean.mDeleteEnable) {
            binding.checkboxItem.visibility = View.VISIBLE
            //条目点击
            binding.root.setOnClickListener {
                postDeleteEvent(bean)
            }
            //checkbox点击
            binding.checkboxItem.setOnClickListener {
                postDeleteEvent(bean)
            }
            //头像点击跳转置空
            binding.ivHead.setOnClickListener(null)
        } else {
            binding.checkboxItem.visibility = View.GONE
        }
        binding.checkboxItem.setIsCheck(bean.mDeleteSelected)
    }

    /**
     * 发送删除事件
     */
    private fun postDeleteEvent(bean: ConversationUIBean) {
        val event = ActionEvent()
        event.mAction = 9
        // The event carries only the position, read from the bean when the tap happens, not the
        // bean itself.
        event.mPosition = bean.mItemPosition
        EventBusHelper.post(event)
    }

}
