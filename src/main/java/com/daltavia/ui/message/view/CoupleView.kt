/*
 * A card for a couple that shows both members' avatars and nicknames, a gift-based title, a day
 * count and an intimacy level. The constructor inflates the layout into this view and keeps its
 * root. setData binds every field on each call, and the title's background bitmap arrives
 * asynchronously after the text is set.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.ui.gift.bean.RelationGift
import com.daltavia.ui.me.bean.V2Member
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import app.media.file.TextUtils2
import me.daltavia.R

/**
 * 情侣view
 *
 */
class CoupleView : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mView = View.inflate(context, 2131427486, this)
    }

    private var mView: View? = null

    fun setData(leftMember: V2Member?, rightMember: V2Member?, gift: RelationGift?, lv: String?) {
        ImageLoader.load(mView?.findViewById<ImageView>(R.id.image_avatar_left), leftMember?.avatar_url, circle = true)
        ImageLoader.load(mView?.findViewById<ImageView>(R.id.image_avatar_right), rightMember?.avatar_url, circle = true)
        // The background is set only when a non-null bitmap arrives, and this may happen after the
        // title text below is already set.
        ImageLoader.loadBitmap(mView?.context, gift?.title_url, target = object : BitmapCallback {
            override fun onLoaded(bitmap: Bitmap?) {
                bitmap?.let { mView?.findViewById<TextView>(R.id.tv_title)?.background = BitmapDrawable(it) }
            }
        })
        val spannableString = SpannableStringBuilder("一起 1 天")
        // In "一起 1 天" the characters are 一0 起1 space2 "1"3 space4 天5, so the range 3..5 enlarges
        // "1 " by 1.6 times. The count itself is fixed at 1.
        spannableString.setSpan(RelativeSizeSpan(1.6f), 3, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        mView?.findViewById<TextView>(R.id.tv_title)?.text = "${gift?.friend_level_name}情侣"
        mView?.findViewById<TextView>(R.id.tv_data)?.text = spannableString
        // When TextUtils2.isEmptyText reports lv as empty, the level shows as 1; otherwise lv is
        // inserted as given.
        mView?.findViewById<TextView>(R.id.tv_leave)?.text = "亲密度Lv.${if (TextUtils2.isEmptyText(lv)) "1" else lv}"

        mView?.findViewById<TextView>(R.id.left_nickname)?.text = leftMember?.nickname
        mView?.findViewById<TextView>(R.id.right_nickname)?.text = rightMember?.nickname

    }
}
