/*
 * Renders a chat row saying a user entered the room, together with a relation badge. The nickname
 * prefix is tinted and clickable, and the avatar is hidden but still given a click handler; both
 * pass the message id to the optional ChatClickListener. The badge container stays shown only when
 * the message carries a friend relationship and RelationDataProvider has a level config for its
 * category and level. Otherwise the container is hidden.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.databinding.ItemFriendRelationMsgBinding
import com.obrovan.core.liveroom.repo.bean.ShowFriendRelationChatRoomMsg
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import lib.live.base.ui.chat.message.listener.ChatClickListener
import live.core.room.ui.chat.common.relation.RelationDataProvider

class ShowFriendRelationChatHolder constructor(private val item: ItemFriendRelationMsgBinding) : RecyclerView.ViewHolder(item.root) {
    init {
        AppMethodBeat.i(60642)
        AppMethodBeat.o(60642)
    }

    fun showFriendRelationMsg(msg: ShowFriendRelationChatRoomMsg, listener: ChatClickListener?) {
        AppMethodBeat.i(60643)
        val friendRelationshipBean = msg.friendRelationshipBean
        // Made visible first because the branches below may hide it, and a recycled holder may
        // arrive with it hidden.
        item.clFriendRelation.visibility = View.VISIBLE
        item.relationAvatarWithRole.visibility = View.GONE
        val nickname = msg.nickname
        item.tvFriendName?.highlightColor = ContextCompat.getColor(item.tvFriendName.context, android.R.color.transparent)
        item.tvFriendName?.movementMethod = LinkMovementMethod.getInstance()
        // A null nickname becomes empty text, so "Ann" gives a 0..3 span while null gives an empty
        // 0..0 range.
        val content = "${nickname ?: ""}" + "进入房间"
        val friendNameBuilder = SpannableString(content)
        friendNameBuilder.setSpan(FriendRelationMsgClickSpan(msg, listener), 0, nickname?.length
                ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        friendNameBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#A0DAE6")), 0, nickname?.length
                ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        item.tvFriendName.text = friendNameBuilder
        // NoDoubleClickListener filters rapid repeated taps before onNoDoubleClick runs; the
        // avatar was set GONE above, so this fires only if something makes it visible again.
        item.relationAvatarWithRole.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(60641)
                msg?.id?.let { id ->
                    listener?.onClickId(id)
                }
                AppMethodBeat.o(60641)
            }
        })
        // A missing relationship bean and a missing level config both end by hiding the badge
        // container.
        friendRelationshipBean?.let {
            val relationShowData = RelationDataProvider.relationData
            // Looks up the style for this category and friend_level; a null result means no badge
            // can be drawn.
            relationShowData.getLevelConfig(
                    friendRelationshipBean.category,
                    friendRelationshipBean.friend_level
            )?.let {
                // The background and icon come from the matched config, so each visible badge is
                // styled by its level.
                item.llRelation?.setBackgroundResource(it.relationMsgBackground)
                item.ivRelationType?.setImageResource(it.relationMsgIcon)
            } ?: run {
                item.clFriendRelation?.visibility = View.GONE
            }
        } ?: run {
            item.clFriendRelation?.visibility = View.GONE
        }
        AppMethodBeat.o(60643)
    }

    /**
     * Nickname click forwards the message id and does nothing if the id or the listener is null.
     */
    @NBSInstrumented
    private class FriendRelationMsgClickSpan(private val msg: ShowFriendRelationChatRoomMsg?, private val listener: ChatClickListener?) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            NBSActionInstrumentation.onClickEventEnter(widget)
            AppMethodBeat.i(60639)
            msg?.id?.let { id ->
                listener?.onClickId(id)
            }
            AppMethodBeat.o(60639)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * Skipping super drops the default link colour and underline, and the ForegroundColorSpan
         * supplies the colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            AppMethodBeat.i(60640)
            ds.isUnderlineText = false
            AppMethodBeat.o(60640)
        }
    }
}
