/*
 * Binds a risk-warning row that shows the hint text and a positive button. When the hint is
 * enabled, the button posts EventShowReportAndBlockDialog carrying the message id. When mRiskHint
 * is null, render changes nothing, so the views keep whatever a previous bind left in them.
 */
package com.daltavia.ui.message.adapter.message.riskhint

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.bean.v2.event.EventShowReportAndBlockDialog
import me.daltavia.databinding.UiLayoutItemRiskHintBinding

class RiskHintViewHolder(val binding: UiLayoutItemRiskHintBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {
    val tag: String = RiskHintViewHolder::class.java.simpleName

    fun render(bean: MessageUIBean) {
        LogManager.get().i(tag, "bind ::")
        bean.mRiskHint?.let { riskHint ->
            if (riskHint.enable) {
                // The enabled branch sets isEnabled back to true, since a recycled holder may have
                // once shown a disabled hint.
                binding.btPositive.isEnabled = true
                binding.btPositive.setTextColor(Color.WHITE)
                binding.btPositive.setOnClickListener {
                    // A missing message or id still posts the event, with an empty id.
                    val msgId = bean.mMessage?.msgId ?: ""
                    EventBusManager.post(EventShowReportAndBlockDialog(msgId))
                }
            } else {
                // The disabled state greys the text and removes the listener, so tapping the
                // greyed button does nothing.
                binding.btPositive.isEnabled = false
                binding.btPositive.setTextColor(Color.parseColor("#C7C6C6"))
                binding.btPositive.setOnClickListener(null)
            }
            binding.tvContent.text = riskHint.content
        }
    }

    override fun bind(t: Any?) {
        // The cast throws if the adapter passes anything other than a MessageUIBean, including
        // null.
        render(t as MessageUIBean)
    }
}
