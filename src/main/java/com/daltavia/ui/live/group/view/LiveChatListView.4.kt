package com.daltavia.ui.live.group.view

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import com.google.gson.Gson
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.group.GroupDetailActivity
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomAvatarWithRole
import com.daltavia.view.common.CustomTextWithGuard
import app.core.base.toast.ToastUtils
import app.core.message.model.chat.ChatBubbleMessage
import app.core.ui.live.widget.background.BackgroundUtils
import me.daltavia.R

class LiveChatListView(context: Context): ConstraintLayout( context) {
    private var view: View? = null


    private var listener: ChatListListener? = null

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    interface ChatListListener {
        fun onMemberClick(member: V2Member?)

        fun onTextClick(text: String?)

        fun onItemClick(holder: ItemViewHolder?)

        fun onAvatarClick(memberId: String?, member: V2Member?)

        fun onContentClick(content: String?)

        fun onLoadMore()

        fun onClickSaveEmoji(url: String?)
    }

    /**
     * 处理 头像 与 昵称
     */
    private fun setAvatarAndNickname(
        holder: ItemViewHolder,
        message: ChatBubbleMessage<CustomMsg>
    ) {
        // The same extension map is read again further down as customMap.
        val map = message.getRemoteExtension()
        // 头像
        val avatar = getRemoteExtensionValue(
            map,
            "avatar"
        )
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatar(avatar)

        // 守护
        var brand: MemberBrand? = null
        val brandStr = getRemoteExtensionValue(
            map,
            "brand"
        )
        // A malformed brand JSON is logged and ignored; brand stays null and the row is drawn as
        // having no role.
        if (!TextUtils2.isEmptyText(brandStr)) {
            try {
                brand = Gson().fromJson(brandStr, MemberBrand::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * 专属勋章
         */
        showGiftSetMedal(holder, map)


        // Both branches set the role icon visible and the else branch hides it, so a recycled view
        // never keeps the badge from an earlier message.
        if (null != brand && brand.source == MemberBrand.Source.GUARDIAN) {
            // 是守护
            val nickname = brand.nickname
            var desc: String
            // With no nickname the brand name is shown, and "守护" if that is also null.
            if (TextUtils2.isEmptyText(nickname)) {
                desc = brand.name ?: "守护"
            } else {
                // Guardian nicknames longer than 4 chars are cut to the first 4 plus "...", e.g.
                // "ABCDEF" becomes "ABCD...". Names of 4 or fewer are shown whole.
                if (nickname!!.length > 4) {
                    val shortNickname = nickname.substring(0, 4)
                    desc = context.getString(
                        com.obrovan.yueai.R.string.live_group_chat_item_guardian_desc,
                        "$shortNickname..."
                    )
                } else {
                    desc = context.getString(
                        com.obrovan.yueai.R.string.live_group_chat_item_guardian_desc,
                        nickname
                    )
                }
            }
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .setGuardTheme(CustomTextWithGuard.Theme.GUARD_THEME).setGuardText(desc)
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .setVisibility(View.VISIBLE)
            // The default ring is applied only when the brand has no decorate of its own.
            // Otherwise the avatar role is left as it is.
            if (TextUtils2.isEmptyText(brand.decorate)) {
                holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(
                    com.obrovan.yueai.R.drawable.daltavia_img_guard_avatar_ring
                )
            }
        } else if (null != brand && brand.source == MemberBrand.Source.SWEETHEART) {
            // 是情侣
            var desc: String
            val nickname = brand.nickname
            if (TextUtils2.isEmptyText(nickname)) {
                desc = brand.name ?: "情侣"
            } else {
                // Same 4-char cut as for guardians, with the sweetheart string resource.
                if (nickname!!.length > 4) {
                    val shortNickname = nickname.substring(0, 4)
                    desc = context.getString(
                        com.obrovan.yueai.R.string.live_group_chat_item_sweetheart_desc,
                        "$shortNickname..."
                    )
                } else {
                    desc = context.getString(
                        com.obrovan.yueai.R.string.live_group_chat_item_sweetheart_desc,
                        nickname
                    )
                }
            }
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .setGuardTheme(CustomTextWithGuard.Theme.SWEETHEART_THEME).setGuardText(desc)
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .setVisibility(View.VISIBLE)
            if (TextUtils2.isEmptyText(brand.decorate)) {
                holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(
                    com.obrovan.yueai.R.drawable.daltavia_img_sweethearts_avatar_ring
                )
            }
        } else {
            // 都不是
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .setVisibility(View.GONE)
        }
        // 小组角色获取
        val customMap = message.getRemoteExtension()
        var smallTeamChangeName: String? = ""
        // Starts as "" rather than null; if the key is absent, or the value is not a String, the
        // badge falls back to the plain role text.
        if (null != customMap && customMap.containsKey("family_small_team_sign")) {
            smallTeamChangeName =
                message.getRemoteExtension()?.get("family_small_team_sign") as? String
        }
        // Newlines are stripped before the length check, so a sign split across lines is measured
        // and shown as one line in the role badge.
        smallTeamChangeName =
            smallTeamChangeName?.replace("\n", "")
        if (null != smallTeamChangeName) {
            if (smallTeamChangeName.length > 8) {
                // Names longer than 8 chars keep the first 5 and last 2 around "...": a 10-char
                // "ABCDEFGHIJ" becomes "ABCDE...IJ" (10 chars). Names of 8 or fewer pass through
                // unchanged.
                smallTeamChangeName = smallTeamChangeName.replaceRange(5, smallTeamChangeName.length - 2, "...")
            }
        }
        when (getRemoteExtensionValue(map, "role")) {
            SmallTeam.LEADER -> {
                // The team sign is joined to the role name with "·". Without a sign only the role
                // string is shown.
                if (!TextUtils2.isEmptyText(smallTeamChangeName) && null != resources) {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        ("$smallTeamChangeName·${resources.getString(com.obrovan.yueai.R.string.live_group_role_leader)}")
                } else {
                    holder.view.findViewById<TextView>(R.id.roleText)
                        .setText(com.obrovan.yueai.R.string.live_group_role_leader)
                }
                holder.view.findViewById<TextView>(R.id.roleText)
                    .setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_radius_green2)
                holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.VISIBLE)
            }
            SmallTeam.SUB_LEADER -> {
                if (!TextUtils2.isEmptyText(smallTeamChangeName) && null != resources) {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        ("$smallTeamChangeName·${resources.getString(com.obrovan.yueai.R.string.live_group_role_sub_leader)}")
                } else {
                    holder.view.findViewById<TextView>(R.id.roleText)
                        .setText(com.obrovan.yueai.R.string.live_group_role_sub_leader)
                }
                holder.view.findViewById<TextView>(R.id.roleText)
                    .setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_radius_orange5)
                holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.VISIBLE)
            }
            SmallTeam.COMMON -> {
                if (!TextUtils2.isEmptyText(smallTeamChangeName) && null != resources) {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        ("$smallTeamChangeName·${resources.getString(com.obrovan.yueai.R.string.live_group_role_common)}")
                } else {
                    holder.view.findViewById<TextView>(R.id.roleText)
                        .setText(com.obrovan.yueai.R.string.live_group_role_common)
                }
                holder.view.findViewById<TextView>(R.id.roleText)
                    .setBackgroundResource(com.obrovan.yueai.R.drawable.live_group_chat_item_common_bg)
                holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.VISIBLE)
            }
            else -> {
                //都不是角色展示小组
                if (!TextUtils2.isEmptyText(smallTeamChangeName) && null != resources) {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        (smallTeamChangeName)
                    holder.view.findViewById<TextView>(R.id.roleText)
                        .setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_radius_green2)
                    holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.VISIBLE)
                } else {
                    // The text is cleared as well as hidden, so old content does not come back if
                    // a later bind shows the view without setting text.
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        ("")
                    holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.GONE)
                }
            }
        }
        var smallTeamId = ""
        if (null != customMap && customMap.containsKey("family_small_team_id")) {
            // If the value is missing or not an Int, the safe cast yields null and toString()
            // gives the text "null", which is not empty, so the click check below does not stop
            // it.
            smallTeamId =
                (message.getRemoteExtension()?.get("family_small_team_id") as? Int).toString()
        }
        // The listener is set on every bind, even when the badge is hidden, so a recycled row
        // always carries the id of its current message and never a stale one.
        holder.view.findViewById<TextView>(R.id.roleText).setOnClickListener(View.OnClickListener {
            // Without a team id the detail screen is not opened; a toast is shown instead.
            if (TextUtils2.isEmptyText(smallTeamId)) {
                ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_no_id)
                return@OnClickListener
            }
            val intent = Intent(context, GroupDetailActivity::class.java)
            intent.putExtra("small_team_id", smallTeamId)
            context.startActivity(intent)
        })

        // 昵称
        val nickname = getRemoteExtensionValue(
            map,
            "nickname"
        )
        if (!TextUtils2.isEmptyText(nickname)) {
            holder.view.findViewById<TextView>(R.id.nicknameText).text = context.getString(com.obrovan.yueai.R.string.live_group_chat_item_nickname, nickname)
        } else {
            holder.view.findViewById<TextView>(R.id.nicknameText).setText(com.obrovan.yueai.R.string.live_group_chat_item_default_nickname)
        }

        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            .setOnClickListener(View.OnClickListener {
                // Only the sender account is passed; the member argument is always null here.
                listener?.onAvatarClick(
                    message.getFromAccount(),
                    null
                )
            })
        // brand is passed on so the level display can take the guard state into account.
        shoWGravityLevel(holder, map, brand)
        /**
         * 超级会员的样式
         */
        showSuper(holder, brand)
        /**
         * 新勋章
         */
        showNewMedal(holder, map)
        /**
         * 五一勋章
         */
        showMayDay(holder, map)
    }

    /**
     * 处理 盲盒礼物消息回调
     */
    private fun setBlindBox(
        holder: ItemViewHolder,
        msg: CustomMsg?
    ) {
        // Every other notice layout is hidden first, because item views are recycled and may still
        // show another message type.
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
            View.GONE

        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift)
            .visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation)
            .visibility = View.GONE

        // 好友申请
        holder.view.findViewById<View>(R.id.cl_friend_relation_apply)
            .visibility = View.GONE

        // 盲盒提示语
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift)
            .visibility = View.VISIBLE
        // 头像
        val avatarWithRole =
            holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift)
                .findViewById<CustomAvatarWithRole>(R.id.avatar)
        // The avatar and text views are looked up inside the mystery-box layout and may be absent,
        // so each is null-checked before use.
        if (null != avatarWithRole) {
            avatarWithRole.visibility = View.GONE
        }
        // 文本
        val giftMsgTextView =
            holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift)
                .findViewById<TextView>(R.id.tv_send_gift_msg)
        if (null != giftMsgTextView) {
            // If msg is null the string template inserts the text "null".
            giftMsgTextView.text = Html.fromHtml("<font color=#1AFEDB43>${msg?.content}</font>")
        }
        // The corner radius is 12; "#1AFEDB43" is the fallback colour used when the message has no
        // bg_color.
        BackgroundUtils.setRoundBackground(
            holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift),
            12.0f,
            msg?.bg_color,
            "#1AFEDB43",
            false
        )
        // The bubble background is made translucent so the rounded background of the mystery-box
        // layout shows through.
        holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg)
            .setBackground(
                ContextCompat.getDrawable(
                    context,
                    com.obrovan.yueai.R.drawable.daltavia_shape_translucent_transparent
                )
            )
    }


}
