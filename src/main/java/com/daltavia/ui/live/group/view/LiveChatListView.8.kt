package com.daltavia.ui.live.group.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.ExtendBrandBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomAvatarWithRole
import app.media.file.TextUtils2
import g.q.c.f_2
import app.media.ui.live.view.gravity.GravityIconUtil
import me.daltavia.R

class LiveChatListView : ConstraintLayout {
    private var view: View? = null
    private var smallTeam: SmallTeam? = null
    private var listener: ChatListListener? = null

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val view: View

        init {
            AppMethodBeat.i(276524)
            this.view = view
            AppMethodBeat.o(276524)
        }
    }

    /**
     * Callbacks from chat list rows back to the host; every call is made through a nullable
     * listener, so no listener means taps are ignored.
     */
    interface ChatListListener {
        fun onItemClick(holder: ItemViewHolder)

        fun onAccountClick(account: String?)

        fun onAvatarClick(id: String?, member: V2Member?)

        fun onMemberClick(member: V2Member?)

        fun onClickSaveEmoji(customMsg: String?)

        fun onAccountClick2(account: String?)

        fun onRefresh2()
    }


    /**
     * Shows the gravity level badge with its icon and "LV.n" text for messages carrying a positive
     * level.
     */
    private fun shoWGravityLevelIn(holder: ItemViewHolder, item: CustomMsg?) {
        AppMethodBeat.i(276627)
        // A null item, ext or level is treated as -1, so the badge shows only for levels above
        // zero. The view is not hidden otherwise, so a recycled holder may keep an earlier badge.
        if ((item?.ext?.gravity_level ?: -1) > 0) {
            holder.view.findViewById<RelativeLayout>(R.id.ll_gravity_notice)?.visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.gravity_level_notice)?.setImageResource(GravityIconUtil.getIconRes(item?.ext?.gravity_level))
            holder.view.findViewById<TextView>(R.id.tv_gravity_level_notice)?.text = "LV.${item?.ext?.gravity_level}"
        }
        AppMethodBeat.o(276627)
    }

    private fun showEncourageSingerViewIfSinging(holder: ItemViewHolder, isShow: Boolean) {
        AppMethodBeat.i(276628)
        // When not shown, the singer view is hidden and the method returns before reading any KTV
        // state.
        if (!isShow) {
            holder.view.findViewById<EncourageSingerEnterView>(R.id.encourageSingerEnterView).hide()
            AppMethodBeat.o(276628)
            return
        }
        val currProgram = smallTeam?.ktv?.program
        currProgram?.member?.id?.let {
            val currMicMember = smallTeam?.micMembersMap?.get(it)
            // The view is shown only when the current program's singer is found in micMembersMap
            // and their ksong apply flag is 1.
            if (currMicMember?.member?.activity?.ksong?.apply == 1) {
                holder.view.findViewById<EncourageSingerEnterView>(R.id.encourageSingerEnterView).show(smallTeam?.ktv?.program?.member?.avatar_url, smallTeam?.ktv?.program?.member?.nickname) {
                    listener?.onMemberClick(smallTeam?.ktv?.program?.member)
                }
            }
        }

        AppMethodBeat.o(276628)
    }

    /**
     * Reads the "extend_brand_v2" remote extension as JSON and shows the first-pay brand icon when
     * one maps to a drawable.
     */
    private fun showFirstPay(holder: ItemViewHolder, pv: Map<String, Any>) {
        AppMethodBeat.i(276629)
        val remoteExtensionValue: String? = getRemoteExtensionValue(pv, "extend_brand_v2")

        // An empty extension value skips parsing, and a parse failure is logged and treated as no
        // brand, so the icon simply stays unchanged.
        val extendBrandRemote = if (!TextUtils2.isEmptyText(remoteExtensionValue)) {
            try {
                f_2().k<ExtendBrandBean>(remoteExtensionValue, ExtendBrandBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        if (!TextUtils2.isEmptyText(extendBrandRemote?.first_pay_v2_brand)) {
            // A resource id of 0 means no icon, and the image view is then left as it was.
            ExtendBrandBean.showIcon(extendBrandRemote?.first_pay_v2_brand ?: null).takeIf { it != 0 }?.let { imageRes ->
                holder.view.findViewById<ImageView>(R.id.first_pay_image).visibility = View.VISIBLE
                holder.view.findViewById<ImageView>(R.id.first_pay_image).setImageResource(imageRes)
            }
        }
        AppMethodBeat.o(276629)
    }

    /**
     * Renders a friend-relation notice with the sender and target names as tappable, colored
     * spans; the avatar opens the sender.
     */
    private fun showFriendRelationApplyMsg(holder: ItemViewHolder, item: CustomMsg?) {
        AppMethodBeat.i(276630)
        val member = item?.member
        val target = item?.target
        // Sibling notice layouts in the recycled holder are hidden before the apply layout is
        // shown, so only one notice style appears per row.
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility = View.VISIBLE
        val avatarRole =
            holder.view.findViewById<View>(R.id.cl_friend_relation_apply).findViewById<CustomAvatarWithRole>(R.id.avatar)
        member?.let {
            if (!TextUtils2.isEmptyText(member.avatar_url)) {
                avatarRole.setAvatar(member.avatar_url)
            }
        }
        val tvApplyTip =
            holder.view.findViewById<TextView>(R.id.tv_apply_tip)
        // A transparent highlight stops the ClickableSpan press highlight from painting over the
        // text.
        tvApplyTip?.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        // Without LinkMovementMethod the ClickableSpans receive no touches and the names are not
        // tappable.
        tvApplyTip?.movementMethod = LinkMovementMethod.getInstance()
        val nickname = member?.nickname
        val targetName = target?.nickname
        // 1: relation request sent, 2: relation established
        when (item?.apply_type) {
            1 -> {
                val applytext = "${nickname}向${targetName}发起了${item?.friend_level_name}${item?.category_name}申请"
                val text = SpannableString(applytext)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(276571)
                        // The clicked id falls back from member id to toAccount, while the target
                        // span falls back to account; the two sides read different account fields.
                        listener?.onAvatarClick(item?.member?.id ?: item?.toAccount, item?.member)
                        AppMethodBeat.o(276571)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(276572)
                        // Only the underline is removed; the name color comes from the
                        // ForegroundColorSpan set over the same range.
                        ds.isUnderlineText = false
                        AppMethodBeat.o(276572)
                    }
                }, 0, (nickname?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(Color.parseColor("#A0DAE6")), 0, (nickname?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(276573)
                        listener?.onAvatarClick(item?.target?.id ?: item?.account, item?.target)
                        AppMethodBeat.o(276573)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(276574)
                        ds.isUnderlineText = false
                        AppMethodBeat.o(276574)
                    }
                }, (nickname?.length ?: 0) + 1, (nickname?.length ?: 0) + (targetName?.length ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#A0DAE6")),
                    (nickname?.length ?: 0) + 1,
                    (nickname?.length ?: 0) + (targetName?.length ?: 0) + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvApplyTip?.text = text
            }
            2 -> {
                val applytext = "恭喜${nickname}和${targetName}成为了${item?.friend_level_name}${item?.category_name}"
                val text = SpannableString(applytext)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(276575)
                        listener?.onAvatarClick(item?.member?.id ?: item?.toAccount, item?.member)
                        AppMethodBeat.o(276575)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(276576)
                        ds.isUnderlineText = false
                        AppMethodBeat.o(276576)
                    }
                }, 2, (nickname?.length ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(Color.parseColor("#A0DAE6")), 2, (nickname?.length ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(276577)
                        listener?.onAvatarClick(item?.target?.id ?: item?.account, item?.target)
                        AppMethodBeat.o(276577)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(276578)
                        ds.isUnderlineText = false
                        AppMethodBeat.o(276578)
                    }
                }, (nickname?.length ?: 0) + 3, (nickname?.length ?: 0) + (targetName?.length ?: 0) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#A0DAE6")),
                    (nickname?.length ?: 0) + 3,
                    (nickname?.length ?: 0) + (targetName?.length ?: 0) + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvApplyTip?.text = text
            }
            else -> {
                // For any other apply_type the tip is hidden. Nothing here sets it visible again,
                // so a recycled holder keeps it hidden until another branch's code does.
                tvApplyTip?.visibility = View.GONE
            }
        }

        avatarRole.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(276579)
                listener?.onAvatarClick(item?.member?.id ?: item?.toAccount, item?.member)
                AppMethodBeat.o(276579)
            }
        })
        AppMethodBeat.o(276630)
    }
}
