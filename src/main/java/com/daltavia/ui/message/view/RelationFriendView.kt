/*
 * Renders one relation invitation card from a BosomFriendBean, switching its background, icon,
 * title text and colour by status. updateRelationMsg hides the card for null data. Otherwise it
 * resets the shared child views and installs a click handler before choosing a branch, so a reused
 * view drops the previous message's visibility. Status 2 and 3 get their own styles, 1 and 4 show
 * an expired or a pending invitation, and any other status hides the card. Style values come from
 * RelationConfigProvider, keyed by a fixed string per case.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.group.model.BosomFriendBean
import app.util.CoreModuleInit
import app.relation.config.RelationConfigProvider
import app.core.base.image.loader.ImageLoader

class RelationFriendView : FrameLayout {

    /**
     * Child views are found lazily on first use, after the constructor has inflated the layout.
     */
    private val rlRelation by lazy { findViewById<RelativeLayout>(2131235085) }
    private val mImageIcon by lazy { findViewById<ImageView>(2131232445) }
    private val mTvTitle by lazy { findViewById<TextView>(2131237410) }
    private val mImageFriend by lazy { findViewById<ImageView>(2131232432) }
    private val mLlClick by lazy { findViewById<LinearLayout>(2131233890) }
    private val mRlImageIcon by lazy { findViewById<RelativeLayout>(2131235032) }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(299079)
        View.inflate(context, 2131428216, this)
        AppMethodBeat.o(299079)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        AppMethodBeat.i(299080)
        View.inflate(context, 2131428216, this)
        AppMethodBeat.o(299080)
    }

    /**
     * showCloseBtn hides the action row only when it is exactly true; null or false shows it on
     * pending invitations.
     */
    fun updateRelationMsg(bean: BosomFriendBean?, showCloseBtn: Boolean?, listener: OnRelationClickListener?) {
        AppMethodBeat.i(299089)
        // 没有数据
        if (bean == null) {
            visibility = View.GONE
            AppMethodBeat.o(299089)
            return
        }
        // 重置状态
        visibility = View.VISIBLE
        mLlClick?.visibility = View.GONE
        mImageFriend?.visibility = View.GONE
        // The handler is replaced on every call, so only the latest listener receives clicks.
        rlRelation?.setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(299078)
                listener?.onRelationClick()
                AppMethodBeat.o(299078)
            }
        })

        when (bean.status) {
            2 -> {
                // 对方同意了
                val layout = RelationConfigProvider.getRelationEnvelopImgConfig("agree")
                mImageIcon?.visibility = View.GONE
                mRlImageIcon?.visibility = View.GONE
                layout?.run {
                    // Applied only when a config exists for the key; otherwise the background and
                    // colour stay as a previous call left them.
                    rlRelation.setBackgroundResource(layout.relationMessageBgImg)
                    mTvTitle?.setTextColor(layout.relationMessageTitleColor)
                }
                mImageFriend?.visibility = View.VISIBLE
                // If either name is null, Kotlin string concatenation inserts the text null.
                mTvTitle?.text = "我们成为" + bean.friend_level_name + bean.category_name + "啦"
                AppMethodBeat.o(299089)
            }
            3 -> {
                // 对方拒绝了
                val layout = RelationConfigProvider.getRelationEnvelopImgConfig("refuse")
                mImageFriend?.visibility = View.GONE
                mImageIcon?.visibility = View.GONE
                mRlImageIcon?.visibility = View.VISIBLE
                layout?.run {
                    rlRelation.setBackgroundResource(layout.relationMessageBgImg)
                    mRlImageIcon.setBackgroundResource(layout.relationMessageIconImg)
                    mTvTitle?.setTextColor(layout.relationMessageTitleColor)
                    // The refused title comes entirely from config, so with no config the title
                    // keeps its earlier text.
                    mTvTitle?.text = layout.relationMessageTitleValue
                }
                AppMethodBeat.o(299089)
            }
            1, 4 -> {
                // 邀请函
                mImageFriend?.visibility = View.GONE
                mRlImageIcon?.visibility = View.VISIBLE
                mImageIcon?.visibility = View.GONE
                // 超时
                if (bean.reply_status == 0 && CoreModuleInit.currentTimeMillis() > (bean.expired_at ?: 0L) * 1000) {
                    val layout = RelationConfigProvider.getRelationEnvelopImgConfig("expire")
                    layout?.run {
                        rlRelation.setBackgroundResource(layout.relationMessageBgImg)
                        mRlImageIcon.setBackgroundResource(layout.relationMessageIconImg)
                        mTvTitle?.setTextColor(layout.relationMessageTitleColor)
                        mTvTitle?.text = layout.relationMessageTitleValue
                    }
                    // Expired cards leave the gift icon and action row hidden and return early.
                    AppMethodBeat.o(299089)
                    return
                }
                // A pay_member_config of 3 selects the other_pay style, and any other value
                // selects not_expire.
                val layout = if (bean.pay_member_config != 3) {
                    RelationConfigProvider.getRelationEnvelopImgConfig("not_expire")
                } else {
                    RelationConfigProvider.getRelationEnvelopImgConfig("other_pay")
                }
                // 未过期
                mImageIcon?.visibility = View.VISIBLE
                layout?.run {
                    rlRelation.setBackgroundResource(layout.relationMessageBgImg)
                    mTvTitle?.setTextColor(layout.relationMessageTitleColor)
                    mRlImageIcon.setBackgroundResource(layout.relationMessageIconImg)
                }
                // The gift picture goes into the icon made visible above.
                ImageLoader.loadImage(mImageIcon, bean.gift_pic_url)
                if (showCloseBtn == true) {
                    mLlClick?.visibility = View.GONE
                } else {
                    mLlClick?.visibility = View.VISIBLE
                }
                mTvTitle?.text = bean.friend_level_name + bean.category_name + "邀请函"
                AppMethodBeat.o(299089)
            }
            else -> {
                // 不支持的状态
                visibility = View.GONE
                AppMethodBeat.o(299089)
            }
        }
    }

    interface OnRelationClickListener {
        fun onRelationClick()
    }
}
