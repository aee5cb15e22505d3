/*
 * Fills the rows of a BaseAdapter with member cards. getView reuses or inflates a row, stores a
 * CardItemHolder in the view's tag, and hands it to initView. initView sets the badge, avatar,
 * nickname, VIP and online icons and a one-line summary. checkTag picks the badge by matching
 * phrases in the member's content, and photo_auth is the fallback. avatarSize is read once in init
 * and decides whether avatar URLs are resized before loading.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.image.url.ImageUrlUtils as ImageUrlUtil
import app.media.file.TextUtils2 as TextUtil
import app.util.ImageLoader
import app.core.base.log.Logger
import base.common.ui.OnlineStatusIcons
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.Member
import me.daltavia.R as DaltaviaR

class CardMembersAdapter(private val context: Context, private val members: List<Member>) : BaseAdapter() {
    private val TAG = CardMembersAdapter::class.java.simpleName
    /**
     * Used for both avatar dimensions; if it is 0, initView loads the URL without resizing it.
     */
    private var avatarSize = 0

    init {
        avatarSize = context.resources.getDimensionPixelSize(R.dimen.image_size_190dp)
    }

    inner class CardItemHolder(val view: View)

    /**
     * Returns the drawable for the first phrase found, in the order checked below, so content
     * holding both the super-like and like phrases gets the super-like badge; null, empty or
     * unmatched content returns 0, meaning no badge.
     */
    private fun checkTag(memberContent: String?): Int {
        if (!TextUtil.isEmpty(memberContent)) {
            when {
                memberContent!!.contains("超级喜欢你") ->
                    return R.drawable.daltavia_img_card_with_super_like
                memberContent.contains("赞了你") ->
                    return R.drawable.daltavia_img_card_with_like
                memberContent.contains("认证用户") ->
                    return R.drawable.daltavia_img_card_with_auth
                memberContent.contains("刚刚注册") ->
                    return R.drawable.daltavia_img_card_with_new_register
                memberContent.contains("和你同城") ->
                    return R.drawable.daltavia_img_card_with_same_location
                memberContent.contains("刚刚登录") ->
                    return R.drawable.daltavia_img_card_with_login
            }
        }
        return 0
    }

    private fun initView(viewHolder: CardItemHolder, position: Int) {
        val member = members[position]
        // A phrase match wins; only when nothing matched does a photo-authenticated member get the
        // auth badge.
        val cardTag = checkTag(member.content).let {
            if (it == 0 && member.photo_auth) R.drawable.daltavia_img_card_with_auth else it
        }
        // Both branches set visibility because a recycled row may still show the previous member's
        // badge.
        if (cardTag > 0) {
            viewHolder.view.findViewById<ImageView>(DaltaviaR.id.tagImage).run {
                visibility = View.VISIBLE
                setImageResource(cardTag)
            }
        } else {
            viewHolder.view.findViewById<ImageView>(DaltaviaR.id.tagImage).visibility = View.GONE
        }
        // Requests a square image of avatarSize pixels on each side.
        val avatarUrl = if (avatarSize > 0) ImageUrlUtil.resize(member.avatar_url, avatarSize, avatarSize) else member.avatar_url
        Logger.d(TAG, "initView :: avatarUrl = $avatarUrl")
        ImageLoader.getInstance().load(context, viewHolder.view.findViewById<ImageView>(DaltaviaR.id.avatarImage),
            avatarUrl, R.drawable.daltavia_img_avatar_bg)
        viewHolder.view.findViewById<TextView>(DaltaviaR.id.nicknameText).text = member.nickname
        viewHolder.view.findViewById<ImageView>(DaltaviaR.id.vipIcon).visibility = if (member.is_vip) View.VISIBLE else View.GONE
        viewHolder.view.findViewById<ImageView>(DaltaviaR.id.onlineIcon).setImageResource(OnlineStatusIcons.getIconRes(member.online))
        // 基本信息
        val memberAge = if (member.age == 0) "" else "${member.age}岁"
        val memberHeight = if (member.height == 0) "" else "${member.height}cm"
        // Each piece is empty when absent (age or height 0, blank marriage), and " | " is added
        // only when both the text so far and the next piece are non-empty; e.g. age 25, height 0
        // and location X give "25岁 | X" with no doubled separator.
        val baseInfo1 = StringBuilder().run {
            append(memberAge)
            if (!TextUtil.isEmpty(memberAge) && !TextUtil.isEmpty(memberHeight)) {
                append(" | ")
            }
            append(memberHeight)
            this.toString()
        }
        val locationWithProvince = member.getLocationWithProvince()
        val baseInfo2 = StringBuilder().run {
            append(baseInfo1)
            if (!TextUtil.isEmpty(baseInfo1) && !TextUtil.isEmpty(locationWithProvince)) {
                append(" | ")
            }
            append(locationWithProvince)
            this.toString()
        }
        val memberMarriage = if (TextUtil.isEmpty(member.marriage)) "" else member.marriage.toString()
        val baseInfo3 = StringBuilder().run {
            append(baseInfo2)
            if (!TextUtil.isEmpty(baseInfo2) && !TextUtil.isEmpty(memberMarriage)) {
                append(" | ")
            }
            append(memberMarriage)
            this.toString()
        }
        viewHolder.view.findViewById<TextView>(DaltaviaR.id.baseInfoText).text = baseInfo3
    }

    override fun getCount(): Int {
        return members.size
    }

    override fun getItem(position: Int): Any {
        return members[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reuses convertView with its tagged holder, so every recycled row must have been created here
     * for the cast to succeed.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        var viewHolder: CardItemHolder? = null
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(2131428772, parent, false)
            viewHolder = CardItemHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as CardItemHolder
        }
        initView(viewHolder, position)
        return view
    }
}
