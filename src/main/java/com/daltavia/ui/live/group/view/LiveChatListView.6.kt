package com.daltavia.ui.live.group.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.emoji.EmojiManager
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.picture_viewer.ImageViewerActivity
import com.daltavia.view.common.CustomAvatarWithRole
import com.daltavia.view.common.CustomSelectableTextView
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ConfigManager
import app.util.ImageLoader
import app.core.util.Logger2
import app.core.message.model.chat.ChatBubbleMessage

import me.daltavia.R

class LiveChatListView : ConstraintLayout {

    private var listener: ChatListListener? = null

    private val TAG = LiveChatListView::class.java.simpleName

    private var v3Configuration: V3Configuration? = null

    /**
     * 设置图片类型的信息
     */
    private fun setImageMessageView(
        holder: ItemViewHolder,
        message: ChatBubbleMessage<CustomMsg>
    ) {
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).visibility =
            View.VISIBLE
        holder.view.findViewById<LinearLayout>(R.id.chatContentLayout).visibility =
            View.VISIBLE
        // Image messages show no text; clearing it keeps a recycled holder from showing text left
        // by an earlier message.
        holder.view.findViewById<CustomSelectableTextView>(R.id.chatText).text = ""
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
            View.GONE
        setAvatarAndNickname(holder, message)

        val url = message.imageUrl
        if (!TextUtils2.isEmptyText(url)) {
            Logger2.d(
                TAG, "setImageMessageView :: SimpleTarget -> onResourceReady :: " +
                        "imageWidth = ${ViewGroup.LayoutParams.WRAP_CONTENT}, imageHeight = ${
                            ViewGroup.LayoutParams
                                .WRAP_CONTENT
                        }"
            )
            val layoutParams =
                holder.view
                    .findViewById<ImageView>(R.id.dynamicEmoji).layoutParams
            val emojiManager = EmojiManager
            // GIFs get a fixed 90dp square that adjustGifSize may then change; other images use
            // the fixed message dimensions from resources.
            if (emojiManager.instance.isGifUrl(url)) {
                layoutParams.width = DensityUtils.dpToPx(90f)
                layoutParams.height = DensityUtils.dpToPx(90f)
                emojiManager.instance
                    .adjustGifSize(holder.view.findViewById(R.id.dynamicEmoji), url)
            } else {
                layoutParams.width =
                    resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.daltavia_image_msg_width)
                layoutParams.height = resources
                    .getDimensionPixelSize(com.obrovan.yueai.R.dimen.daltavia_image_msg_height)
            }

            val radius = context.resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.radius_7dp)
            ImageLoader.getInstance().loadRoundedUrl(
                context,
                holder.view.findViewById(R.id.dynamicEmoji), url, radius
            )

            // Visibility is set in both branches because holders are reused, so a hidden image
            // from an earlier bind must be shown again.
            holder.view.findViewById<ImageView>(R.id.dynamicEmoji).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<ImageView>(R.id.dynamicEmoji).visibility = View.GONE
        }

        // The click and long-click listeners are set even when the image is hidden, so a recycled
        // holder always gets handlers bound to this message's url rather than a previous one.
        holder.view.findViewById<ImageView>(R.id.dynamicEmoji)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    if (!TextUtils2.isEmptyText(url)) {
                        val list = ArrayList<String>()
                        // The click guard already rejected an empty url, so this assertion holds
                        // while isEmptyText treats null as empty.
                        list.add(url!!)
                        val intent = Intent(this@LiveChatListView.context, ImageViewerActivity::class.java)
                        intent.putStringArrayListExtra("imgList", list)
                        this@LiveChatListView.context.startActivity(intent)
                    }
                }
            })

        holder.view.findViewById<ImageView>(R.id.dynamicEmoji)
            .setOnLongClickListener(object : OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    val emojiManager = EmojiManager
                    val isGif = emojiManager.instance.isGifUrl(url)
                    if (isGif) {
                        emojiManager.instance.showAddEmojiPopup(
                            this@LiveChatListView.context,
                            holder.view.findViewById(R.id.dynamicEmoji),
                            object : EmojiManager.OnAddEmojiListener {
                                override fun onAddEmojiClick() {
                                    listener?.onClickSaveEmoji(url)
                                }
                            })
                    }
                    // Returning true only for GIFs consumes the long press; for other images it
                    // stays unconsumed, so no add-emoji popup appears and the press falls through.
                    return isGif
                }
            })
    }

    /**
     * 设置通知类型的消息
     */
    private fun setNotifyMessageView(
        holder: ItemViewHolder,
        customMsg: CustomMsg?,
        hashMap: Map<String, Any>?
    ) {
        // Notice messages hide the avatar and the chat bubble and show the notice area instead,
        // the reverse of the image layout.
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
            View.VISIBLE

        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).visibility =
            View.GONE
        // 边距控制
        val layoutParams =
            holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).layoutParams as RelativeLayout.LayoutParams
        // The notice area is given an 8dp start margin in code, replacing whatever margin an
        // earlier bind left.
        layoutParams.marginStart = resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.margin_width_8dp)


        holder.view.findViewById<LinearLayout>(R.id.chatContentLayout).visibility =
            View.GONE
        holder.view.findViewById<ImageView>(R.id.giftImage).visibility = View.GONE
        holder.view.findViewById<TextView>(R.id.giftCounts).visibility =
            View.GONE   // 礼物连击数
        holder.view.findViewById<TextView>(R.id.button).visibility =
            View.GONE        // 底部按钮

        resetNoticeTextLayoutMargin(holder, 0)

        // 点击头像
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            .setOnClickListener {
                listener?.onAvatarClick(
                    customMsg?.member?.id ?: customMsg?.toAccount,
                    customMsg?.member
                )
            }

        // 不同类型消息展示
        if (customMsg?.msgType == CustomMsgType.SEND_GIFT_ROSE) {

            val message = customMsg.gift
            if (message != null) {
                when (message.gift_type) {
                    // Gift types 4 and 5 share the mystery-box layout and differ only in the
                    // title; the configured name is used when present, otherwise the built-in
                    // default string.
                    4 -> {
                        // 盲盒礼物
                        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility =
                            View.VISIBLE
                        val name = v3Configuration?.blind_box_gift_basic_setting?.name
                            ?: "\u60ca\u559c\u76f2\u76d2"
                        setSendMysteryBoxGiftMsgView(holder, customMsg, name)
                    }
                    5 -> {
                        // 福袋礼物
                        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility =
                            View.VISIBLE
                        val imTitle = v3Configuration?.lucky_bag_config?.im_title
                            ?: "\u631a\u53cb\u798f\u888b"
                        setSendMysteryBoxGiftMsgView(holder, customMsg, imTitle)
                    }
                    else -> {

                        // 幸运礼物
                        ConfigManager.getV3Configuration()?.let {
                            // The configuration is read again rather than taken from the let
                            // receiver, so the non-null assertion relies on a second
                            // getV3Configuration call returning the same non-null value.
                            val lotterySetting = ConfigManager.getV3Configuration()!!.lotteries_setting
                            lotterySetting?.apply {
                                // A gift counts as a lottery gift only by its gift_id; any other
                                // id takes the plain gift text path.
                                val lotteryGift = lotterySetting.isLotteryGift(customMsg.gift.gift_id)
                                if (lotteryGift) {
                                    holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
                                        View.GONE
                                    holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility =
                                        View.GONE
                                    holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility =
                                        View.GONE
                                    holder.view.findViewById<View>(R.id.cl_friend_relation).visibility =
                                        View.GONE
                                    holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility =
                                        View.VISIBLE
                                    setSendLuckieBoxGiftMsgView(
                                        holder,
                                        customMsg
                                    )
                                } else {
                                    fillGiftMsgTxt(customMsg, holder)
                                }
                            } ?: let {
                                fillGiftMsgTxt(
                                    customMsg,
                                    holder
                                )
                            }
                        } ?: let {
                            fillGiftMsgTxt(
                                customMsg,
                                holder
                            )
                        }
                    }
                }
            }
        } else if (customMsg?.msgType == CustomMsgType.ENTER_CHAT_ROOM) {
            // 公屏进入房间消息
            setEnterRoomMessageView(
                holder,
                customMsg,
                hashMap
            )
        } else if (customMsg?.msgType == CustomMsgType.SMALL_TEAM_REQUEST) {
            setApplyMicMessageView(holder, customMsg)
        } else if (customMsg?.msgType == CustomMsgType.BLIND_GIFT_PROFIT) {
            setBlindBox(holder, customMsg)
        } else if (customMsg?.msgType == CustomMsgType.VIDEO_ROOM_RELATION_WELCOME) {
            showFriendRelationMsg(holder, customMsg)
        } else if (customMsg?.msgType == CustomMsgType.VIDEO_ROOM_RELATION_APPLY) {
            showFriendRelationApplyMsg(holder, customMsg)
        } else if (customMsg?.msgType == CustomMsgType.SMALL_TEAM_HONOR_UPGRADE || customMsg?.msgType == CustomMsgType.SMALL_TEAM_LIKE_UPGRADE) {
            val isSmallTeamShowHonorLike = ConfigManager.getV3Configuration()?.is_small_team_show_honor_like
            // Honor and like upgrades are shown only when the flag equals 1; otherwise noticeText
            // keeps its previous content.
            if (isSmallTeamShowHonorLike != null && isSmallTeamShowHonorLike == 1) {
                setRankUpgradeView(holder, customMsg)
            }
        } else if (customMsg?.msgType == CustomMsgType.JOIN_SMALL_TEAM
            || customMsg?.msgType == CustomMsgType.SET_SMALL_TEAM_ROLE
            || customMsg?.msgType == CustomMsgType.SMALL_TEAM_INFO
            || customMsg?.msgType == CustomMsgType.SMALL_TEAM_KTV_INIT
            || customMsg?.msgType == CustomMsgType.SMALL_TEAM_KTV_CUT_SONG
            || customMsg?.msgType == CustomMsgType.SMALL_TEAM_CHOOSE_SONG
            || customMsg?.msgType == CustomMsgType.GRAVITY_UP_TOAST
        ) {
            // These message types show their content as plain notice text with no extra handling.
            holder.view.findViewById<TextView>(R.id.noticeText).text = customMsg.content
        }
    }

    /**
     * 处理升级消息
     */
    private fun setRankUpgradeView(holder: ItemViewHolder, msg: CustomMsg) {
        holder.view.findViewById<TextView>(R.id.noticeText).text = msg.content
    }

    interface ChatListListener {

        fun onRefresh2()

        fun onAvatarClick(accountId: String?, member: V2Member?)

        fun onAccountClick2(account: String)

        fun onMemberClick(member: V2Member)

        fun onAccountClick(account: String)

        fun onItemClick(holder: ItemViewHolder)

        fun onClickSaveEmoji(url: String?)
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
