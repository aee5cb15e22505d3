/*
 * Renders a second-style hint as HTML whose links open through LinkNavigator. bindBean builds the
 * text for the current member and hides the area when that text is empty. It then parses the text
 * and hands each URLSpan to replaceSpanWithLink, which swaps it for a throttled, blue-coloured
 * click span that carries the conversation along.
 */
package com.daltavia.ui.message.adapter.message.hint2

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bean.MessageUIBean
import app.di.AppContext
import app.core.base.utils.text.StringUtils
import app.common.feature.log.LogManager
import app.base.feature.message.span.ThrottledClickSpan
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.bean.Conversation
import app.kit.main.message.model.LinkNavigator
import me.daltavia.databinding.UiLayoutItemHint2NormalBinding

class Hint2NormalViewHolder(val mBinding: UiLayoutItemHint2NormalBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = Hint2NormalViewHolder::class.java.simpleName

    override fun bind(data: Any) {
        bindBean(data as MessageUIBean)
    }

    fun bindBean(data: MessageUIBean) {
        val mine = ExtCurrentMember.mine(AppContext.getContext())
        // A null hint gives an empty string, so the area is hidden below.
        val hintText = data.mHint2?.getHint2Content(mine.id, data.mMessage?.selfMemberId) ?: ""
        if (StringUtils.isEmpty(hintText)) {
            mBinding.msgItemHintArea.visibility = View.GONE
        } else {
            mBinding.msgItemHintArea.visibility = View.VISIBLE
        }
        // Plain text is set first so the row still shows something if the HTML parsing below
        // throws.
        mBinding.msgItemHint.text = hintText
        // LinkMovementMethod is what lets taps on the click spans reach them.
        mBinding.msgItemHint.movementMethod = LinkMovementMethod.getInstance()
        LogManager.getLogger().i(TAG, "bind :: hint2 = " + data.mHint2 + ",hint2Text=" + hintText)
        try {
            val source = Html.fromHtml(hintText)
            val builder = SpannableStringBuilder(source)
            // For example, see <a href="u">more</a> parses to "see more" with one URLSpan over
            // indices 4 to 8. That span is replaced by a click span on the same range that opens
            // u.
            val urls = builder.getSpans(0, source.length, URLSpan::class.java)

            mBinding.msgItemHint.setOnClickListener(null)
            for (span in urls) {
                span?.let { replaceSpanWithLink(data.mConversation, builder, it) }
            }
            mBinding.msgItemHint.text = builder
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DateTimeBinder.bind(mBinding.includeDateTime, data)
    }

    /**
     * Copies the range and flags of the span before removing it, because getSpanStart and
     * getSpanEnd return -1 once the span is no longer attached.
     */
    fun replaceSpanWithLink(
        conversation: Conversation?,
        builder: SpannableStringBuilder,
        span: URLSpan,
    ) {
        try {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)

            // 添加自己的跳转事件
            val clickSpan = object : ThrottledClickSpan(1000) {
                override fun onThrottledClick(v: View) {
                    LinkNavigator.openLink(mBinding.root.context, span.url, conversation)
                }

                override fun onUpdateDrawState(paintText: TextPaint) {
                    paintText.color = ContextCompat.getColor(mBinding.root.context, R.color.mi_color_text_blue_new)
                }
            }

            // 当获取到的开始下标和结束下标的值小于0的时候不设置跳转事件
            // 当获取到的开始下标大于结束下标的时候不设置跳转事件
            if (start >= 0 && end >= 0 && start <= end) {
                builder.setSpan(clickSpan, start, end, flags)
            }
            // The original URLSpan is removed even when the range is invalid, so it can no longer
            // be tapped on its own.
            builder.removeSpan(span)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
