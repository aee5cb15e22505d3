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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.live.RelationData
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.me.bean.ExtendBrandBean
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.NobleVipBean
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomAvatarWithRole
import app.media.file.TextUtils2
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.base.live.gift.core.GiftModule
import app.util.ConfigManager
import app.base.util.LogUtil
import app.relation.config.RelationConfigProvider
import g.q.c.f_2
import me.daltavia.R

class LiveChatListView : ConstraintLayout {

    private val TAG = LiveChatListView::class.java.simpleName


    private var view: View? = null
    private var listener: ChatListListener? = null

    private fun showNewYearKoi(holder: ItemViewHolder, extend: Map<String, Any?>?) {
        // extend_brand_v2 may arrive as a parsed ExtendBrandBean or as raw text, so both forms are
        // checked; a missing key or null value hides the image.
        val isVisible = extend?.containsKey("extend_brand_v2") == true && extend.let {
            val extendBrand: Any? = it["extend_brand_v2"]
            LogUtil.d(TAG, "extend -> showNewYearKoi ::\nextendBrand = $extendBrand")
            if (extendBrand is ExtendBrandBean) {
                return@let !StringUtils.isEmpty(extendBrand.new_year)
            } else {
                // For non-bean values this is a plain substring test on the text, so any text
                // containing new_year shows the image.
                return@let extendBrand?.toString()?.contains("new_year") == true
            }
        }

        holder.view.findViewById<ImageView>(R.id.new_year_koi).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showMayDay(holder: ItemViewHolder, extend: Map<String, Any?>?) {
        val mayDay = "https://img.example/upload/files/1731401.png"
        val medalListAny: Any? = extend?.get("medal_list")
        var isMayDay: String? = null

        if (medalListAny != null) {
            // A non-list value gives null here, and the badge is hidden.
            val medalList = medalListAny as? ArrayList<String>
            isMayDay = medalList?.find { it == mayDay }
        }
        // The badge shows only when the medal list holds exactly this URL.
        if (!TextUtils2.isEmptyText(isMayDay)) {
            holder.view?.findViewById<ImageView>(R.id.iv_may_day)?.visibility = View.VISIBLE
        } else {
            holder.view?.findViewById<ImageView>(R.id.iv_may_day)?.visibility = View.GONE
        }
    }

    private fun showGiftSetMedal(holder: ItemViewHolder, extend: Map<String, Any?>?) {

        val brand = extend?.get("gift_set_brand") as? Map<String, Any?>

        // The as? Int cast gives null for any other numeric type, such as a Double from JSON,
        // which hides the image just like a missing key.
        val brandHeart = brand?.get("brand_heart") as? Int
        if (brandHeart != 1) {
            holder.view.findViewById<ImageView>(R.id.heart_image).visibility = View.GONE
        } else {
            GiftModule.getLogger().i(TAG, "showGiftSetMedal :: show heart")
            val heartIcon = ConfigManager.config().set_gift_basic_setting?.getGift_heart()?.medal_url
            // If the configured icon URL is null, the placeholder is loaded instead.
            ImageLoader.load(holder.view.findViewById(R.id.heart_image), heartIcon, com.obrovan.yueai.R.drawable.icon_medal_placeholder)
            holder.view.findViewById<ImageView>(R.id.heart_image).visibility = View.VISIBLE
        }

        val brandLove = brand?.get("brand_love") as? Int
        if (brandLove != 1) {
            holder.view.findViewById<ImageView>(R.id.love_image).visibility = View.GONE
        } else {
            GiftModule.getLogger().i(TAG, "showGiftSetMedal :: show love")
            val heartIcon = ConfigManager.config().set_gift_basic_setting?.getGift_love()?.medal_url
            ImageLoader.load(holder.view.findViewById(R.id.love_image), heartIcon, com.obrovan.yueai.R.drawable.icon_medal_placeholder)
            holder.view.findViewById<ImageView>(R.id.love_image).visibility = View.VISIBLE
        }

        val brandLuxury = brand?.get("brand_luxury") as? Int
        if (brandLuxury != 1) {
            holder.view.findViewById<ImageView>(R.id.luxury_image).visibility = View.GONE
        } else {
            GiftModule.getLogger().i(TAG, "showGiftSetMedal :: show luxury")
            val heartIcon = ConfigManager.config().set_gift_basic_setting?.getGift_luxury()?.medal_url
            ImageLoader.load(holder.view.findViewById(R.id.luxury_image), heartIcon, com.obrovan.yueai.R.drawable.icon_medal_placeholder)
            holder.view.findViewById<ImageView>(R.id.luxury_image).visibility = View.VISIBLE
        }

    }

    private fun showNewMedal(holder: ItemViewHolder, extend: Map<String, Any?>?) {
        // This cast throws if extend_brand_v2 holds anything other than a String or null, such as
        // the ExtendBrandBean form accepted in showNewYearKoi.
        val extendBrandV2 = extend?.get("extend_brand_v2") as String?
        LogUtil.d(TAG, "showNewMedal :: extV2Json = $extendBrandV2")

        val extendBrand = try {
            JsonUtil.fromJson(extendBrandV2, ExtendBrandBean::class.java)
        } catch (e: Exception) {
            LogUtil.d(TAG, "showNewMedal :: json parse exception = ${e.message}")
            null
        }

        // Badges show only for the exact string "1"; a failed parse leaves extendBrand null and
        // hides both.
        val showRedPacket = extendBrand?.redpacket_brand == "1"
        LogUtil.d(TAG, "showNewMedal :: showRedPacket = $showRedPacket")
        if (showRedPacket) {
            holder.view.findViewById<ImageView>(R.id.iv_red_packet).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_red_packet).visibility = View.GONE
        }

        val showCard = extendBrand?.card_brand == "1"
        LogUtil.d(TAG, "showNewMedal :: showCard = $showCard")
        if (showCard) {
            holder.view.findViewById<ImageView>(R.id.iv_card).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_card).visibility = View.GONE
        }
    }

    private fun showNoble(holder: ItemViewHolder, extend: Map<String, Any?>?, brand: MemberBrand?) {
        val jsonResult = getRemoteExtensionValue(extend, "noble")

        // An empty extension value or a parse failure leaves bean null, which is passed on as a
        // null noble name.
        val bean = if (!TextUtils2.isEmptyText(jsonResult)) try {
            f_2().k(jsonResult, NobleVipBean::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace(); null
        } else null

        val nobleClientBean = NobleVipClientBean.obtainNobleVipIcon(bean?.name, context)
        if (!TextUtils2.isEmptyText(nobleClientBean?.im_color)) {
            // This looks up the same noble entry a second time; an empty color string is passed if
            // that lookup returns null.
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg)?.background = getDrawable(NobleVipClientBean.obtainNobleVipIcon(bean?.name, context)?.im_color ?: "")
            // An icon id of 0 means no icon, so noble_image is left in whatever state the recycled
            // row already had.
            if (NobleVipClientBean.nobleVipIcon(bean?.name) != 0) {
                holder.view.findViewById<ImageView>(R.id.noble_image)?.visibility = View.VISIBLE
                holder.view.findViewById<ImageView>(R.id.noble_image)?.setImageResource(NobleVipClientBean.nobleVipIcon(bean?.name))
            }
        } else {
            // Without a brand, the message background is kept as the recycled row already had it.
            if (brand == null) return
            holder.view.findViewById<LinearLayout>(R.id.msgLayout).setBackgroundResource(0)
        }

    }


    private fun showFriendRelationMsg(holder: ItemViewHolder, greetCustomMsg: CustomMsg?) {
        val friendRelationBean: FriendRelationshipBean? = greetCustomMsg?.friendRelationshipBean
        val memberBean: BaseMemberBean? = greetCustomMsg?.member

        // Recycled rows may still show other notice types, so these are hidden and the relation
        // block is shown before it is filled.
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.VISIBLE
        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg)
                .background = ContextCompat.getDrawable(context, com.obrovan.yueai.R.drawable.daltavia_shape_translucent_transparent)
        val avatarView: CustomAvatarWithRole = holder.view.findViewById<View>(R.id.cl_friend_relation).findViewById(R.id.iv_avatar)
        // An empty or null URL leaves the avatar unchanged, so a recycled row keeps its earlier
        // picture.
        memberBean?.avatar_url.takeUnless { TextUtils2.isEmptyText(it) }?.run {
            avatarView.setAvatar(this)
        }

        val contentView: TextView? = holder.view.findViewById<View>(R.id.cl_friend_relation).findViewById(R.id.tv_content)
        val name: String? = memberBean?.nickname

        contentView?.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        // LinkMovementMethod is needed for the ClickableSpan to get taps; the transparent
        // highlight hides the pressed tint.
        contentView?.movementMethod = LinkMovementMethod.getInstance()
        // The nickname is at the start of the text, so spans cover 0 until name length; a null
        // name prints "null" while the spans cover nothing.
        SpannableString("${name}进入房间").apply {
            (object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The member id is used first, with toAccount as a fallback when there is no
                    // member or id.
                    listener?.onAvatarClick(
                            greetCustomMsg?.member?.id ?: greetCustomMsg?.toAccount, greetCustomMsg?.member)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // This turns off the default link underline while keeping the click.
                    ds.isUnderlineText = false
                }
            }.also {
                setSpan(it, 0, name?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            setSpan(ForegroundColorSpan(Color.parseColor("#A0DAE6")), 0, name?.length
                    ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentView?.text = this
        }

        // The avatar uses NoDoubleClickListener, which filters fast repeat taps; the name span has
        // no such filter.
        avatarView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                listener?.onAvatarClick(
                        greetCustomMsg?.member?.id ?: greetCustomMsg?.toAccount, greetCustomMsg?.member)
            }
        })

        val shapeBg: View? = holder.view.findViewById<View>(R.id.cl_friend_relation).findViewById(R.id.group_friend_relation_view)
        val ivIcon: ImageView? = holder.view.findViewById<View>(R.id.cl_friend_relation).findViewById(R.id.iv_friend_relation)

        if (friendRelationBean != null) {
            // 获取关系容器信息
            val levelConfig: RelationData.RelationLevelConfig? = RelationConfigProvider.getRelationLevelConfig(friendRelationBean.category, friendRelationBean.friend_level)
            // When the category and level have no known config, the whole relation block is hidden
            // rather than shown without styling.
            if (levelConfig != null) {
                shapeBg?.setBackgroundResource(levelConfig.relationMsgBackground)
                ivIcon?.setImageResource(levelConfig.relationMsgIcon)
            } else {
                holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.GONE
            }
        } else {
            // A greeting without relation data never shows the relation block.
            holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.GONE
        }
    }


    private fun showNewMsgButton(): Boolean {
        // Throws if called before view is assigned or if the list's layout manager is not a
        // LinearLayoutManager.
        val layoutManager: LinearLayoutManager = (view!!.findViewById<RecyclerView>(R.id.rv_group_chat).layoutManager) as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        LogUtil.d(TAG, "showNewMsgButton :: firstVisiblePosition = $position")
        // True only when the list is scrolled away from the top; an empty or not-yet-laid-out list
        // reports NO_POSITION and gives false.
        return position != RecyclerView.NO_POSITION && position != 0
    }

    interface ChatListListener {
        fun onMemberClick(member: V2Member)
        fun onAvatarClick(accountID: String?, member: V2Member?)
        fun onItemClick(holder: ItemViewHolder)
        fun onAccountClick2(accountID: String)
        fun onAccountClick(accountID: String)
        fun onClickSaveEmoji(url: String)
        fun onRefresh2()
    }

    class ItemViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view)
}
