package com.daltavia.ui.live.group.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.group.manager.SmallTeamRankManager
import com.daltavia.ui.live.video.bean.BlindBoxBean
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.NobleVipBean
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomAvatarWithRole
import com.daltavia.view.common.CustomSelectableTextView
import app.media.file.TextUtils2
import app.media.ui.live.group.widget.BackgroundUtil
import app.core.util.Logger2
import app.media.util.FaceUtils
import app.util.ConfigManager
import com.google.gson.Gson
import me.daltavia.R
import app.core.message.model.chat.ChatBubbleMessage
import app.media.ui.live.video.gravity.GravityIconUtil

class LiveChatListView : ConstraintLayout {

    private var view: View? = null

    private var listener: ChatListListener? = null
    private val TAG : String = LiveChatListView::class.java.simpleName

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    interface ChatListListener {

        fun onAvatarClick(memberId: String, member: V2Member)

        fun onAccountClick(memberId: String)

        fun onAccountClick2(memberId: String)

        fun onItemClick(holder: ItemViewHolder)

        fun onMemberClick(member: V2Member)

        fun onRefresh2()

        fun onClickSaveEmoji(url: String)
    }

    private fun setSendLuckieBoxGiftMsgView(holder: ItemViewHolder, message: CustomMsg) {
        // Leading "" + turns a null nickname into the text "null" when the record and target
        // exist; the empty string is used only when the record or target itself is absent.
        val baseUseName: String = if (message.giftConsumeRecord != null && message.giftConsumeRecord.target != null)
            "" + message.giftConsumeRecord.target.nickname
        else
            ""
        var userName: String = if (message.giftConsumeRecord != null && message.giftConsumeRecord.member != null)
            "" + message.giftConsumeRecord.member.nickname
        else
            ""
        var giftName : String? = message.gift.name
        var price : Int = message.gift.price
        // The Elvis with null adds nothing; the value is null whenever the record or member is
        // missing, and setAvatar receives that null.
        var sendUserAvatarUrl = message.giftConsumeRecord?.member?.avatar_url ?: null
        Logger2.log(TAG,"avatarUrl = "+ sendUserAvatarUrl)
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).let {
            val avatarWithRole = it.findViewById<CustomAvatarWithRole>(R.id.avatar)
            val tvSendGift = holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).findViewById<TextView>(R.id.tv_send_gift_msg)
            avatarWithRole?.setVisibility(View.VISIBLE)
            avatarWithRole?.setAvatar(sendUserAvatarUrl)
            // The format arguments run sender, price, gift, receiver, so tmp_luckiebox_gift_msg
            // has to take its placeholders in that order. This differs from the mystery box
            // string.
            var content = context.resources.getString(com.obrovan.yueai.R.string.tmp_luckiebox_gift_msg,userName,""+price,giftName,baseUseName)
            tvSendGift?.setVisibility(View.VISIBLE)

            Logger2.log(TAG,"showGiftMsg::content = "+content)
            tvSendGift?.setText(FaceUtils.parse(content));
            // Price bands pick the tint: 0–100, 101–1000 and 1001–9000 each have their own colour,
            // and anything above 9000 or below 0 falls to the last branch. For example, a price of
            // 520 lands in the second band.
            val color = if (price <= 100 && price >= 0 ) {
                "#2635A9A4"
            } else if (price <= 1000 && price > 100) {
                "#2688A833"
            } else if (price <= 9000 && price > 1000) {
                "#26AB5241"
            } else {
                "#4D9B6FFF"
            }
            BackgroundUtil.setRoundBackground(holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift), 12.0f,
                color,
                "#2635A9A4")
            // The outer bubble background is replaced with the translucent shape so that it does
            // not stack on the rounded gift background set just above.
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).setBackground(ContextCompat.getDrawable(context,com.obrovan.yueai.R.drawable.daltavia_shape_translucent_transparent))
        }
    }

    private fun setSendMysteryBoxGiftMsgView(holder: ItemViewHolder, message: CustomMsg, themeColor: String?) {
        val baseUseName: String = if (message.giftConsumeRecord != null && message.giftConsumeRecord.target != null)
            "" + message.giftConsumeRecord.target.nickname
        else
            ""
        var userName: String = if (message.giftConsumeRecord != null && message.giftConsumeRecord.member != null)
            "" + message.giftConsumeRecord.member.nickname
        else
            ""
        var giftName : String? = message.gift.name
        var price : Int = message.gift.price
        var sendUserAvatarUrl = message.giftConsumeRecord?.member?.avatar_url ?: null
        Logger2.log(TAG,"avatarUrl = "+ sendUserAvatarUrl)
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).let {
            val avatarWithRole = it.findViewById<CustomAvatarWithRole>(R.id.avatar)
            val tvSendGift = holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).findViewById<TextView>(R.id.tv_send_gift_msg)
            avatarWithRole?.setVisibility(View.VISIBLE)
            avatarWithRole?.setAvatar(sendUserAvatarUrl)
            // Here the order is sender, receiver, gift, price and then themeColor, which is the
            // reverse of the lucky box order for receiver and price.
            var content = context.resources.getString(com.obrovan.yueai.R.string.tmp_mysterybox_gift_msg,userName,baseUseName,giftName,""+price, themeColor)
            tvSendGift?.setVisibility(View.VISIBLE)

            Logger2.log(TAG,"showGiftMsg::content = "+content)
            tvSendGift?.setText(FaceUtils.parse(content));
            // The blind box data is parsed from the gift's ext field; when the record, gift or
            // parse gives nothing, bg_color is null and the fixed fallback colour is the one left
            // to apply.
            val giftBlindBox = message.giftConsumeRecord?.gift?.let { BlindBoxBean.getGiftBlindBox(it.ext) } ?: null
            Logger2.log(TAG,"showGiftMsg::giftBlindBox::giftBlindBox = "+giftBlindBox)
            BackgroundUtil.setRoundBackground(holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift), 12.0f,
                    giftBlindBox?.bg_color,
                    "#1AFEDB43")
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).setBackground(ContextCompat.getDrawable(context,com.obrovan.yueai.R.drawable.daltavia_shape_translucent_transparent))
        }
    }
    /**
     * 小队排名
     */
    private fun setSmallTeamRank(holder: ItemViewHolder, message: ChatBubbleMessage<CustomMsg>?) {
        if (message == null) {
            return
        }
        val ext: Map<String, Any> = message.getRemoteExtension()
        val brandStr = getRemoteExtensionValue(ext, "brand")
        var brand: MemberBrand? = null
        // A malformed brand JSON is only logged; brand stays null and the rank lookups fall back
        // to -1.
        if (!TextUtils2.isEmptyText(brandStr)) {
            try {
                brand = Gson().fromJson(brandStr, MemberBrand::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Logger2.d(TAG, "setSmallTeamRank: brand=$brandStr")
        // A missing brand or honor entry maps to rank -1, which is passed to getHonorRank instead
        // of skipping the lookup.
        val honorRank = SmallTeamRankManager.getHonorRank(brand?.hr?.r ?: -1)
        Logger2.d(TAG, "setSmallTeamRank: honorRank=$honorRank")
        // The medal is shown only when a rank with an icon exists and the remote switch equals 1;
        // in every other case it is hidden, so a recycled row never keeps an old medal.
        if (honorRank?.chatMedalIcon != null && ConfigManager.getV3Configuration()?.is_small_team_show_honor_like() == 1) {
            holder.view.findViewById<ImageView>(R.id.iv_honor_grade).visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.iv_honor_grade).setImageResource(
                honorRank.chatMedalIcon ?: 0
            )
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_honor_grade).visibility = View.GONE
        }
        if(message.getMsgType() == ChatBubbleMessage.MsgType.TEXT){
            // The honor skin applies only to TEXT messages with the switch on. With no skin, the
            // msgLayout background is cleared and the bubble falls back to the translucent
            // radius13 shape.
            var bgResId = if (ConfigManager.getV3Configuration()?.is_small_team_show_honor_like() == 1 && honorRank != null) honorRank?.chatSkinBg else null
            holder.view.findViewById<LinearLayout>(R.id.msgLayout).setBackgroundResource(bgResId ?: 0);
            // The bubble background is cleared first so that a recycled holder does not keep a
            // previous skin when bgResId is set.
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).setBackgroundResource(0)
            if(bgResId == null || bgResId == 0){
                holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_translucent_radius13)
            }
        } else {
            holder.view.findViewById<LinearLayout>(R.id.msgLayout).setBackgroundResource(0);
        }
        // The honor medal calls onAccountClick2, while the like medal below calls onAccountClick,
        // so the two badges report through different callbacks.
        holder.view.findViewById<ImageView>(R.id.iv_honor_grade).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onAccountClick2(message.getAccount())
            }
        })
        var nobleVipBean: NobleVipBean? = null
        val noble: String = getRemoteExtensionValue(ext, "noble")
        // Noble JSON follows the same rule: on a parse failure nobleVipBean stays null and
        // obtainNobleVipIcon receives a null name.
        if (!TextUtils2.isEmptyText(noble)) {
            try {
                nobleVipBean = Gson().fromJson(noble, NobleVipBean::class.java)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        var nobleVipClientBean = NobleVipClientBean.obtainNobleVipIcon(nobleVipBean?.name,context)
        // A noble colour overrides the honor skin chosen above: msgLayout is cleared and the
        // bubble takes the noble background. This only works because this block runs after the
        // skin step.
        if (!TextUtils2.isEmptyText(nobleVipClientBean?.im_color)) {
            holder.view.findViewById<LinearLayout>(R.id.msgLayout).setBackgroundResource(0);
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg)?.apply {
                background = getDrawable(NobleVipClientBean.obtainNobleVipIcon(nobleVipBean?.name,this@LiveChatListView.context)?.im_color ?: "")
            }
            // noble_image is only ever made visible here and is never hidden, so a reused holder
            // can keep the icon from an earlier row.
            if (NobleVipClientBean.nobleVipIcon(nobleVipBean?.name) != 0) {
                holder.view.findViewById<ImageView>(R.id.noble_image)?.let {
                    it.visibility = View.VISIBLE
                    it.setImageResource(NobleVipClientBean.nobleVipIcon(nobleVipBean?.name))
                }
            }

        }

        // The like rank uses brand.lr the same way the honor rank uses brand.hr, defaulting to -1
        // when absent.
        val likeRank = SmallTeamRankManager.getLikeRank(brand?.lr?.r ?: -1)
        if (likeRank?.chatMedalIcon != null && ConfigManager.getV3Configuration()?.is_small_team_show_honor_like() == 1) {
            holder.view.findViewById<ImageView>(R.id.iv_like_grade).visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.iv_like_grade).setImageResource(
                likeRank?.chatMedalIcon ?: 0
            )
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_like_grade).visibility = View.GONE
        }
        showFirstPay(holder, ext)
        showNewYearKoi(holder, ext)
        holder.view.findViewById<ImageView>(R.id.iv_like_grade).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onAccountClick(message.getAccount())
            }
        })
    }

    /**
     * text消息
     */
    private fun setTextMessageView(holder: ItemViewHolder, message: ChatBubbleMessage<CustomMsg>) {
        // Text rows show the avatar and content and hide the emoji, notice and gravity views,
        // because holders are reused across message kinds.
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).visibility = View.VISIBLE
        holder.view.findViewById<LinearLayout>(R.id.chatContentLayout).visibility = View.VISIBLE
        holder.view.findViewById<ImageView>(R.id.dynamicEmoji).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.ll_gravity_notice).visibility = View.GONE
        setAvatarAndNickname(holder, message)

        // 文本消息内容
        holder.view.findViewById<CustomSelectableTextView>(R.id.chatText).text = message.getContent()
    }
    private fun shoWGravityLevel(
        holder: ItemViewHolder,
        ext: Map<String, Any>,
        brand: MemberBrand?
    ) {
        val gravityLevel = getRemoteExtensionValueInt(ext, "gravity_level")
        // Views are touched only for a positive level. Zero or missing leaves ll_gravity in
        // whatever state the holder already had, so callers must reset it themselves. Level 3
        // shows as "LV.3".
        if(gravityLevel > 0) {
            holder.view.findViewById<RelativeLayout>(R.id.ll_gravity)?.visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.gravity_level)?.apply {
                setImageResource(GravityIconUtil.getLevelIcon(gravityLevel))
            }

            holder.view.findViewById<TextView>(R.id.tv_gravity_level)?.apply {
                text = "LV."+ "$gravityLevel"
            }
        }
    }
}
