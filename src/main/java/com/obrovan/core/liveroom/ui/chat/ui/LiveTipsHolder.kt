/*
 * Builds one line of coloured HTML from a tip message's contentMap and shows it in a tip row that
 * reports taps to the listener by message id.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.live.base.databinding.LiveDynamicMsgTipItemBinding
import com.obrovan.core.liveroom.repo.bean.TipChatRoomMsg

import lib.core.common.utils.text.TextFormatter
import lib.live.base.ui.chat.message.listener.ChatClickListener
import lib.live.base.ui.chat.message.util.ColorUtil

class LiveTipsHolder(item: LiveDynamicMsgTipItemBinding) : RecyclerView.ViewHolder(item.root) {

    val binding = item

    fun showTipMsg(msg: TipChatRoomMsg, listener: ChatClickListener?) {
        // With a null contentMap the tip is hidden and its text and click handler are cleared,
        // so no state from a recycled holder is shown.
        msg.contentMap?.let {
            binding.layoutTip.visibility = View.VISIBLE
            // Each entry becomes a font span whose text is the key and whose colour is the value,
            // in the map's iteration order; for entries "A" to "#000000" and "B" to a value
            // isValidColor rejects, the result is <font color=#000000>A</font><font
            // color=#FEDB43>B</font>.
            val html = StringBuilder()
            for (entry in it) {
                var color: String? = entry.value
                val key = entry.key
                //颜色无效时使用默认颜色
                if (!ColorUtil.isValidColor(color)) color = "#FEDB43"
                html.append("<font color=$color>$key</font>")
            }
            binding.txtMsgTip.text = TextFormatter.fromHtml(html.toString())

            // A null id makes the tap do nothing, and the listener receives only the id.
            binding.layoutTip.setOnClickListener {
                msg.id?.let {
                    listener?.onTipClick(it)
                }
            }
        } ?: run {
            binding.layoutTip.visibility = View.GONE
            binding.txtMsgTip.text = null
            binding.layoutTip.setOnClickListener(null)
        }
    }

}
