/*
 * Turns a RelationshipStatus into what the member detail screen shows: the action button label,
 * the follow button background, its leading icon, its text and its text color. Each function picks
 * its result with a `when`, so the first matching check wins, and checkRelation and showSuperLike
 * come from RelationshipStatus itself. Each function opens and closes with AppMethodBeat i/o calls
 * that share one id per function. getButtonText also reads the saved configuration and the current
 * member.
 */
@file:JvmName("ExtRelationshipStatus")

package com.daltavia.model.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import app.media.file.DensityUtils
import app.base.utils.common.CommonUtils
import app.media.file.TextUtils2
import app.util.PrefUtils

/**
 * 获取按钮文本
 */
fun RelationshipStatus.getButtonText(
    context: Context,
    canAddFriend: Boolean,
    member: V2Member?,
    canManageChat: Boolean,
    isFree: Boolean = false
): String {
    AppMethodBeat.i(262527)
    val configuration = PrefUtils.getConfigurationModel(context)
    // When the configured friend_request_rose_count is above 0, the label is the HTML-formatted
    // accept string with that count filled in. A null configuration or a count of 0 falls back to
    // the plain manage-chat string.
    val manageChatText = if ((configuration?.friend_request_rose_count ?: 0) > 0) {
        CommonUtils.fromHtml(
            context.getString(
                R.string.conversation_top_friend_accept,
                configuration!!.friend_request_rose_count
            )
        )
    } else context.getString(R.string.daltavia_dialog_manage_chat)
    val sex = ExtCurrentMember.mine(context)?.sex!!
    val likeSex = member?.sex
    // The branches are checked in order. For example, with isFree false, no super like, not a
    // friend, canAddFriend false and canManageChat true, the result is manageChatText. With isFree
    // true and an existing conversation, every branch fails and the send-message text is used.
    val buttonText = when {
        // 没有会话（会话 id 为空或为 "0"）时显示免费加好友
        isFree && (TextUtils2.isEmptyText(this.conversation_id) || "0" == this.conversation_id) && canAddFriend -> {
            context.getString(R.string.daltavia_detail_free_add_friend)
        }
        // When canAddFriend and canManageChat are both true, this gift add-friend branch wins over
        // manage chat.
        !isFree && !this.is_super_like && !this.checkRelation(RelationshipStatus.Relation.FRIEND) && canAddFriend -> {
            context.getString(R.string.daltavia_detail_send_gift_add_friend)
        }
        !isFree && !this.is_super_like && !this.checkRelation(RelationshipStatus.Relation.FRIEND) && canManageChat -> {
            manageChatText.toString()
        }
        // This branch is reached only after the earlier ones fail. For example, a super-liked
        // member with relation NONE gets the follow text.
        !isFree && (this.checkRelation(RelationshipStatus.Relation.NONE) || this.checkRelation(
            RelationshipStatus.Relation.FOLLOWED
        )) -> {
            context.getString(R.string.follow_text)
        }
        else -> context.getString(R.string.daltavia_detail_send_msg)
    }
    AppMethodBeat.o(262527)
    return buttonText
}

/**
 * 会员资料使用
 * 获取关注背景资源id
 */
@DrawableRes
fun RelationshipStatus.memberDetailDrawableBackRes(): Int {
    AppMethodBeat.i(262528)
    // Super like is checked before FRIEND, so a friend who also passes showSuperLike gets the
    // followed background.
    val res = when {
        this.showSuperLike() -> R.drawable.member_detail_followed_button
        this.checkRelation(RelationshipStatus.Relation.FRIEND) -> R.drawable.member_detail_friend_button
        else -> R.drawable.daltavia_btn_login_bg
    }
    AppMethodBeat.o(262528)
    return res
}

/**
 * 会员资料使用
 * 获取 关注 start Drawable
 */
fun RelationshipStatus.memberDetailDrawableStart(context: Context): Drawable? {
    AppMethodBeat.i(262529)
    // FOLLOWED or NONE get the follow icon before super like is checked. A resId of 0 means no
    // icon, and the function then returns null.
    val resId = when {
        this.checkRelation(RelationshipStatus.Relation.FOLLOWED) || this.checkRelation(
            RelationshipStatus.Relation.NONE
        ) -> R.drawable.ic_relation_follow
        this.showSuperLike() -> R.drawable.ic_relation_unfollow
        else -> 0
    }
    val drawable = if (resId != 0) {
        // A freshly loaded drawable has empty bounds, so the icon is given fixed 12dp square
        // bounds here.
        val drawableSize = DensityUtils.dp(12)
        ContextCompat.getDrawable(context, resId)?.apply {
            setBounds(0, 0, drawableSize, drawableSize)
        }
    } else null
    AppMethodBeat.o(262529)
    return drawable
}


/**
 * 会员资料使用
 * 获取 文本
 */
fun RelationshipStatus.memberDetailText(
    context: Context,
    isRank: Boolean = false
): String {
    AppMethodBeat.i(262531)
    // NONE, FRIEND and FOLLOWED are checked before is_super_like, so the ring text shows only for
    // other relations. isRank true skips the ring text, leaving the FOLLOW text or an empty
    // string.
    val text = when {
        this.checkRelation(RelationshipStatus.Relation.NONE) -> context.getString(R.string.follow_text)
        this.checkRelation(RelationshipStatus.Relation.FRIEND) -> context.getString(R.string.follow_friend)
        this.checkRelation(RelationshipStatus.Relation.FOLLOWED) -> context.getString(R.string.followed_text)
        !isRank && this.is_super_like -> context.getString(R.string.send_avatar_ring_text)
        this.checkRelation(RelationshipStatus.Relation.FOLLOW) -> context.getString(R.string.follow_has_text)
        else -> ""
    }
    AppMethodBeat.o(262531)
    return text
}

/**
 * 会员资料使用
 * 获取 关注文字颜色
 */
@ColorInt
fun RelationshipStatus.memberDetailTextColor(context: Context): Int {
    AppMethodBeat.i(262532)
    // The color uses the same order as the background: super-like grey first, then the friend
    // color, then the default button color.
    val color = when {
        this.showSuperLike() -> ContextCompat.getColor(context, R.color.color_666666)
        this.checkRelation(RelationshipStatus.Relation.FRIEND) -> ContextCompat.getColor(
            context,
            R.color.text_black_color_s1
        )
        else -> ContextCompat.getColor(context, R.color.button_text_color)
    }
    AppMethodBeat.o(262532)
    return color
}
