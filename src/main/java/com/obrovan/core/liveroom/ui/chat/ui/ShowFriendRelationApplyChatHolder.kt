/*
 * Renders a chat row announcing a friend-relation application or its acceptance. bind shows the
 * avatar only when a URL is present, then builds a sentence from the nicknames, level name and
 * category name, and tints each nickname and makes it clickable. apply_type 1 produces the
 * application sentence, 2 produces the congratulation sentence, and any other value hides the text
 * view. Span offsets are computed from nickname lengths, so they line up only while the fixed text
 * between the names keeps its current length. Each span's click passes an id to the optional
 * ChatClickListener.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.databinding.ChatMsgFriendApplyRelationBinding
import com.obrovan.core.liveroom.repo.bean.ShowFriendRelationApplyChatRoomMsg
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import lib.live.base.ui.chat.message.listener.ChatClickListener

class ShowFriendRelationApplyChatHolder constructor(private val item: ChatMsgFriendApplyRelationBinding) : RecyclerView.ViewHolder(item.root) {
    init {
        AppMethodBeat.i(60637)
        AppMethodBeat.o(60637)
    }

    /**
     * Call this on every bind: it sets each visibility it depends on, so state left by an earlier
     * message in a recycled holder is overwritten.
     */
    fun bind(msg: ShowFriendRelationApplyChatRoomMsg, listener: ChatClickListener?) {
        AppMethodBeat.i(60638)
        // target may be null; its nickname then counts as length 0 in every offset below.
        val target = msg.target
        // A null or empty URL hides the avatar rather than leaving an image from an earlier
        // binding visible.
        if (!TextUtils.isEmpty(msg.avatarUrl)) {
            item.avatarWithRole.visibility = View.VISIBLE
            item.avatarWithRole.setAvatar(msg.avatarUrl)
        } else {
            item.avatarWithRole.visibility = View.GONE
        }
        // A transparent highlight stops a pressed span from flashing a coloured background on tap.
        item.applyDesc.highlightColor = ContextCompat.getColor(item.applyDesc.context, android.R.color.transparent)
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // their onClick would never run.
        item.applyDesc?.movementMethod = LinkMovementMethod.getInstance()
        // Reset to visible because the else branch below may have hidden this view for an earlier
        // message bound to the same holder.
        item.applyDesc?.visibility = View.VISIBLE
        val nickname = msg.nickname
        val targetNickname = target?.nickname
        // Example with nickname "Ann" and target "Bo": type 1 marks 0..3 and 4..6; type 2 marks
        // 2..5 and, after the one-character joiner, 6..8.
        when (msg.apply_type) {
            1 -> {
                val content = "${nickname}" + "向" + "${targetNickname}" + "发起了" + "${msg.friend_level_name}" + "${msg.category_name}" + "申请"
                val applyContentBuilder = SpannableString(content)
                // A null nickname gives the range 0..0, so the applicant span covers no
                // characters.
                applyContentBuilder.setSpan(
                        ApplyNicknameClickSpan(msg, listener), 0, nickname?.length
                        ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // A separate ForegroundColorSpan over the same range supplies the colour, because
                // the click span's updateDrawState sets none.
                applyContentBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A0DAE6")), 0, nickname?.length
                        ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The target's nickname starts after the one-character separator following the applicant's nickname
                applyContentBuilder.setSpan(
                        ApplyTargetClickSpan(target, listener), (nickname?.length
                        ?: 0) + 1, (nickname?.length ?: 0) + (targetNickname?.length ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // This uses the same range as the target click span above; if the joining text
                // changes, both ranges must change together.
                applyContentBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A0DAE6")), (nickname?.length
                        ?: 0) + 1, (nickname?.length ?: 0) + (targetNickname?.length ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                item.applyDesc?.text = applyContentBuilder
            }
            2 -> {
                val content = "恭喜" + "${nickname}" + "和" + "${targetNickname}" + "成为了" + "${msg.friend_level_name}" + "${msg.category_name}"
                val applyContentBuilder = SpannableString(content)
                // Offsets skip the two-character prefix before the first nickname
                applyContentBuilder.setSpan(
                        ApplyFriendMsgClickSpan(msg, listener), 2, (nickname?.length
                        ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                applyContentBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A0DAE6")), 2, (nickname?.length
                        ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Offset 3 is the two-character prefix plus the one-character joiner after the
                // applicant's nickname.
                applyContentBuilder.setSpan(
                        ApplyTargetNameClickSpan(target, listener), (nickname?.length
                        ?: 0) + 3, (nickname?.length ?: 0) + (targetNickname?.length ?: 0) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                applyContentBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A0DAE6")), (nickname?.length
                        ?: 0) + 3, (nickname?.length ?: 0) + (targetNickname?.length ?: 0) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                item.applyDesc?.text = applyContentBuilder
            }
            else -> {
                // Other apply_type values show no text; the avatar keeps whatever visibility the
                // URL check chose.
                item.applyDesc?.visibility = View.GONE
            }
        }
        AppMethodBeat.o(60638)
    }

    /**
     * Applicant click in type 1 forwards the message's own id, not a member id; a null message, id
     * or listener makes the tap do nothing.
     */
    @NBSInstrumented
    private class ApplyNicknameClickSpan(private val msg: ShowFriendRelationApplyChatRoomMsg?, private val listener: ChatClickListener?) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // The NBS enter and exit calls bracket the handler body, and the Sensors tracking call
            // runs after it, once per tap.
            NBSActionInstrumentation.onClickEventEnter(widget)
            AppMethodBeat.i(60629)
            msg?.id?.let { id ->
                listener?.onClickId(id)
            }
            AppMethodBeat.o(60629)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * Not calling super skips ClickableSpan's default link colour and underline, so the colour
         * comes from the ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            AppMethodBeat.i(60630)
            ds.isUnderlineText = false
            AppMethodBeat.o(60630)
        }
    }

    /**
     * Target click in type 1 forwards the target member's id, so nothing happens when the message
     * had no target.
     */
    @NBSInstrumented
    private class ApplyTargetClickSpan(private val bean: BaseMemberBean?, private val listener: ChatClickListener?) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            NBSActionInstrumentation.onClickEventEnter(widget)
            AppMethodBeat.i(60631)
            bean?.id?.let { id ->
                listener?.onClickId(id)
            }
            AppMethodBeat.o(60631)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            AppMethodBeat.i(60632)
            ds.isUnderlineText = false
            AppMethodBeat.o(60632)
        }
    }

    /**
     * Applicant click in type 2 behaves like ApplyNicknameClickSpan and forwards the message id.
     */
    @NBSInstrumented
    private class ApplyFriendMsgClickSpan(private val msg: ShowFriendRelationApplyChatRoomMsg?, private val listener: ChatClickListener?) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            NBSActionInstrumentation.onClickEventEnter(widget)
            AppMethodBeat.i(60633)
            msg?.id?.let { id ->
                listener?.onClickId(id)
            }
            AppMethodBeat.o(60633)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            AppMethodBeat.i(60634)
            ds.isUnderlineText = false
            AppMethodBeat.o(60634)
        }
    }

    /**
     * Target click in type 2 behaves like ApplyTargetClickSpan and forwards the target member's
     * id.
     */
    @NBSInstrumented
    private class ApplyTargetNameClickSpan(private val bean: BaseMemberBean?, private val listener: ChatClickListener?) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            NBSActionInstrumentation.onClickEventEnter(widget)
            AppMethodBeat.i(60635)
            bean?.id?.let { id ->
                listener?.onClickId(id)
            }
            AppMethodBeat.o(60635)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            AppMethodBeat.i(60636)
            ds.isUnderlineText = false
            AppMethodBeat.o(60636)
        }
    }
}
