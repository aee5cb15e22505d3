/*
 * Shows one member's avatar, online badge, nickname and age/province line, with a like button that
 * reports the member back to a listener. setView stores the member and fills the inflated layout.
 * The click handler reads the stored member at click time, so the listener gets whatever member
 * was bound last, or null if none was.
 */
package com.daltavia.ui.abtest.sayhello.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.ui.me.bean.V2Member
import app.util.ImageLoader
import me.daltavia.R

/**
 * @Description: 打招呼AB实验：女性视角，喜欢嘉宾View
 */
class FemaleSelectView : ConstraintLayout {
    /**
     * Receives like-button clicks along with this view. Clicks are dropped silently while it is
     * null.
     */
    var listener: LikeListener? = null
    var member: V2Member? = null

    interface LikeListener {
        fun onLikeClick(member: V2Member?, likeView: FemaleSelectView)
    }

    constructor(context: Context) : super(context) {

    }

    /**
     * Inflates view_like_button directly into this layout and wires the like button. Every
     * findViewById below depends on this inflation having run.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_like_button, this, true)
        findViewById<Button>(R.id.btn_like_her).setOnClickListener {
            listener?.onLikeClick(member, this)
        }
    }

    /**
     * Replaces both the like button's label and its background. backgroundRes must be a drawable
     * resource id.
     */
    fun setLikeButtonStyle(content: String, backgroundRes: Int) {
        findViewById<Button>(R.id.btn_like_her).text = content
        findViewById<Button>(R.id.btn_like_her).setBackgroundResource(backgroundRes)
    }


    fun setView(member: V2Member?) {
        this.member = member
        ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(R.id.img_avatar), member?.avatar_url, R.drawable.daltavia_img_avatar_bg_home)
        // Visibility is reset to VISIBLE first so that a badge hidden by an earlier setView call
        // reappears when a member with a known online value is bound.
        findViewById<TextView>(R.id.img_avatar_online_status).visibility = View.VISIBLE
        // An online value of 1 and a value of 2 each pick their own badge drawable. Any other
        // value, or a null member, hides the badge.
        when (member?.online) {
            1 -> {
                findViewById<TextView>(R.id.img_avatar_online_status).setBackgroundResource(R.drawable.uikit_ic_online)
            }
            2 -> {
                findViewById<TextView>(R.id.img_avatar_online_status).setBackgroundResource(R.drawable.uikit_ic_online_just)
            }
            else -> {
                findViewById<TextView>(R.id.img_avatar_online_status).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.tv_nick_name).text = member?.nickname
        // Builds a single line such as "25 Zhejiang" from age and province, separated by a space.
        findViewById<TextView>(R.id.tv_info).text = "${member?.age} ${member?.current_location?.province}"
    }
}
