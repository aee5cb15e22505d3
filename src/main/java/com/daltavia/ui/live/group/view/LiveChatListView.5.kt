package com.daltavia.ui.live.group.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.base.storage.prefs.AppContextProvider
import app.core.message.model.chat.ChatBubbleMessage
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.media.file.TextUtils2
import lib.core.common.utils.text.TextFormatter
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils
import com.google.gson.Gson
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.group.manager.SmallTeamRankManager
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomAvatarWithRole
import me.daltavia.R

class LiveChatListView : ConstraintLayout {

    private val TAG: String = LiveChatListView::class.java.simpleName
    private var view: View? = null
    private var listener: ChatListListener? = null
    private var currentMember: CurrentMember? = null
    private var smallTeam: SmallTeam? = null
    private var meEnterWelcomeMessage: ChatBubbleMessage<CustomMsg>? = null
    private var v3Configuration: V3Configuration? = null

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        init {
            AppMethodBeat.i(276524)

            AppMethodBeat.o(276524)
        }
    }

    /**
     * 设置进房消息、加入队伍消息
     */
    private fun setEnterRoomMessageView(holder: ItemViewHolder, msg: CustomMsg, extMap: Map<String, *>) {
        AppMethodBeat.i(276615)

        // Both ids must be non-null; without the first check two members with null ids would count
        // as the current member.
        val isMine = msg.member?.id != null && currentMember?.id == msg.member?.id

        if (isMine) {
            val configuration =
                PrefUtils.getConfigurationModel(context)
            if (configuration != null &&
                configuration.configurationAdded != null &&
                configuration.configurationAdded.room_notice != null &&
                !configuration.configurationAdded.room_notice.isEmpty()
            ) {
                // Only the first configured room notice is shown, and only on our own entry; the
                // view is never set back to gone here, so a recycled holder may keep an earlier
                // notice.
                val noticeStr = configuration.configurationAdded.room_notice[0]
                if (!TextUtils2.isEmptyText(noticeStr)) {
                    holder.view.findViewById<TextView>(R.id.subNoticeText).text = noticeStr
                    holder.view.findViewById<TextView>(R.id.subNoticeText).visibility = VISIBLE
                }
            }
        } else if (smallTeam?.checkRole(SmallTeam.LEADER) == true || smallTeam?.checkRole(SmallTeam.SUB_LEADER) == true) {
            // 队长、副队长：不在队伍中的隐身贵族不显示进房消息
            if (msg.member?.id != currentMember?.id && smallTeam?.getSTLiveMemberWithId(msg.member?.id) == null && msg.member?.is_noble_stealth() == true) {
                holder.view.findViewById<View>(R.id.noticeContentLayout).visibility =
                    View.GONE
                AppMethodBeat.o(276615)
                return
            }
        }
        // This check also runs after the leader branch, so for non-members it hides any stealth
        // noble, including the current member's own entry.
        if (msg.member != null && msg.member?.is_noble_stealth() == true) {
            // 隐身贵族不显示进房消息
            holder.view.findViewById<View>(R.id.noticeContentLayout).visibility =
                View.GONE
            AppMethodBeat.o(276615)
            return
        }

        if (AppContextProvider.getInstance().getBoolean("pref_key_show_noble_vip", false) && currentMember?.id == msg.member?.id && msg.msgType == CustomMsgType.ENTER_CHAT_ROOM) {
            val nobleVipClient = v3Configuration?.noble_vip_client
            // The empty branch keeps the entry visible only when the noble VIP client switch is
            // off and the member has no privilege name; otherwise our own enter message is hidden
            // while the pref flag is set.
            if ((v3Configuration == null || nobleVipClient == null || nobleVipClient.open != 1)
                && TextUtils2.isEmptyText(currentMember?.member_privilege?.name)
            ) {
            } else {
                holder.view.findViewById<View>(R.id.noticeContentLayout).visibility =
                    View.GONE
                AppMethodBeat.o(276615)
                return
            }
        }

        val nickname: String = msg.member?.nickname ?: ""
        var matchmakerContent: String? = null
        if (isMine) {
            matchmakerContent = "进入了房间"
        } else if (!TextUtils2.isEmptyText(msg.matchmaker_content)) {
            // The custom matchmaker text is shown only to viewers who are themselves live members
            // of the team; everyone else sees the generic entry text.
            if (smallTeam?.getSTLiveMemberWithId(currentMember?.id) != null) {
                matchmakerContent = msg.matchmaker_content
            } else {
                matchmakerContent = "进入了房间"
            }
        } else {
            matchmakerContent = "进入了房间"
        }
        var sbContent: CharSequence =
            TextFormatter.format(
                context.getString(com.obrovan.yueai.R.string.live_group_chat_item_enter_msg,
                    nickname, matchmakerContent))
        if (!isMine) {
            var sameLocation: String? = null
            val province = msg.member?.current_location?.province
            val city = msg.member?.current_location?.city
            val district = msg.member?.current_location?.district
            val myProvince = currentMember?.current_location?.province
            val myCity = currentMember?.current_location?.city
            val myDistrict = currentMember?.current_location?.district
            Logger2.d(TAG,
                "setEnterRoomMessageView :: province = ${province}, city = ${city}, district = ${district}," +
                    " myProvince = ${myProvince}, myCity = ${myCity}, myDistrict = ${myDistrict}")
            // Matching prefers district, then city, then province, and accepts containment either
            // way, so a district of "朝阳区" matches a district of "朝阳". The shown location is always
            // the other member's value, never our own.
            sameLocation =
                if (!TextUtils2.isEmptyText(myDistrict)
                    && district?.contains(myDistrict!!) == true) {
                    district
                } else if (!TextUtils2.isEmptyText(district)
                    && myDistrict?.contains(district!!) == true) {
                    district
                } else if (!TextUtils2.isEmptyText(myCity)
                    && city?.contains(myCity!!) == true) {
                    city
                } else if (!TextUtils2.isEmptyText(city)
                    && myCity?.contains(city!!) == true) {
                    city
                } else if (!TextUtils2.isEmptyText(myProvince)
                    && province?.contains(myProvince!!) == true) {
                    province
                } else if (!TextUtils2.isEmptyText(province)
                    && myProvince?.contains(province!!) == true) {
                    province
                } else {
                    null
                }
            Logger2.d(TAG, "setEnterRoomMessageView :: sameLocation = ${sameLocation}")
            if (!TextUtils2.isEmptyText(sameLocation)) {
                val content =
                    TextFormatter.format(context.getString(com.obrovan.yueai.R.string.live_group_chat_item_enter_msg2,
                        sameLocation,
                        nickname,
                        matchmakerContent))
                        .toString()
                Logger2.d(TAG, "setEnterRoomMessageView :: content = ${content}")
                val spannableString = SpannableString(content)
                val span = TextAppearanceSpan(context, com.obrovan.yueai.R.style.group_enter_msg_style)
                // The span covers exactly the leading sameLocation characters, so the msg2 format
                // must put the location first; if the template moves it, the style lands on the
                // wrong text.
                spannableString.setSpan(span, 0, sameLocation!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                Logger2.d(TAG, "setEnterRoomMessageView :: spannableString = ${spannableString}")
                sbContent = spannableString
            }
        }
        holder.view.findViewById<TextView>(R.id.noticeText).text = sbContent

        val avatarUrl = msg.member?.avatar_url
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            .setAvatar(avatarUrl)

        // A missing or malformed brand leaves brand null, which the avatar role and effect helpers
        // below receive as is; parse errors are only printed.
        val brandJson = getRemoteExtensionValue(extMap, "brand")
        var brand: MemberBrand? = null
        if (!TextUtils2.isEmptyText(brandJson)) {
            try {
                brand = Gson().fromJson(brandJson,
                    MemberBrand::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(brand?.decorate)

        // Margin and avatar visibility are reset on every bind because the holder is reused by
        // other message types.
        val params = holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).layoutParams as RelativeLayout.LayoutParams
        params.marginStart = 0
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            .visibility = VISIBLE

        // 如果是自己进房先显示队伍欢迎语
        if (isMine && smallTeam != null && smallTeam!!.checkRole(SmallTeam.AUDIENCE)) {
            if (meEnterWelcomeMessage != null) {
                setTextMessageView(holder, meEnterWelcomeMessage!!)
                holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility =
                    VISIBLE
            } else {
                listener?.onItemClick(holder)
            }
        }
        // The effect helpers below run in this order on every bind that was not returned from
        // early; each is responsible for showing or hiding its own views.
        showEncourageSingerViewIfSinging(holder, isMine)

        // 进房座驾
        setEnterRoomSeatView(holder, msg)

        // Super
        showSuper(holder, brand)

        // 贵族
        showNoble(holder, extMap, brand)

        // 重力特效场景
        shoWGravityLevel(holder, extMap, brand)
        shoWGravityLevelIn(holder, msg)

        // 全场首充特效
        showFirstPay(holder, extMap)

        // 年味特效
        showNewYearKoi(holder, extMap)
        AppMethodBeat.o(276615)
    }

    /**
     * Shows the seat effect for the honor rank taken from the message brand.
     */
    private fun setEnterRoomSeatView(holder: ItemViewHolder, msg: CustomMsg) {
        AppMethodBeat.i(276616)

        val activity = msg.ext?.brand
        // Zero is used when the message carries no brand rank.
        var seatId = 0
        if (msg.ext != null && activity != null && activity.hr != null) {
            seatId = activity.hr.r
        }

        val rank = SmallTeamRankManager.getHonorRank(seatId)
        val chatSeatData = rank?.chatSeatSvga

        val translationChatSeatData: String? = if (chatSeatData != null) EffectPathResolver.getEffectPath(chatSeatData) else null
        val chatSeatRes = rank?.chatSeatBg
        // The seat is shown only when the rank has a background, a non-empty SVGA name that
        // resolves to a path, and the remote switch equals 1; a missing configuration counts as
        // off.
        val isShow =
            if (chatSeatRes == null || rank == null || rank.chatSeatSvga == null || rank.chatSeatSvga.length <= 0 || TextUtils2.isEmptyText(
                    translationChatSeatData)) {
                false
            } else {
                ConfigManager.getV3Configuration()?.is_small_team_show_honor_like == 1
            }
        if (isShow) {
            holder.view.findViewById<RelativeLayout>(R.id.rl_seat).visibility =
                VISIBLE
            holder.view.findViewById<ImageView>(R.id.iv_seat_bg)
                .setImageResource(rank?.chatSeatBg ?: 0)
            holder.view.findViewById<CustomSVGAImageView>(R.id.svga_seat).visibility =
                VISIBLE
            holder.view.findViewById<CustomSVGAImageView>(R.id.svga_seat)
                .setmClearsAfterStop(false)
            translationChatSeatData?.run {
                holder.view.findViewById<CustomSVGAImageView>(R.id.svga_seat).showEffectWithPath(this,
                    null,
                    null,
                    null)
            }
        } else {
            // Hidden explicitly so a recycled holder does not keep another message's seat.
            holder.view.findViewById<RelativeLayout>(R.id.rl_seat).visibility =
                View.GONE
        }
        AppMethodBeat.o(276616)
    }

    interface ChatListListener {
        fun onRefresh2()
        fun onAvatarClick(accountId: String, member: V2Member)
        fun onAccountClick2(accountId: String)
        fun onClickSaveEmoji(emoji: String)
        fun onAccountClick(accountId: String)
        fun onMemberClick(member: V2Member)
        fun onItemClick(holder: ItemViewHolder)
    }
}
