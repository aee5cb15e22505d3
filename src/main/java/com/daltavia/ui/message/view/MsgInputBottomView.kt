/*
 * Compound button for the message input bar, showing an icon over a title, plus an experience-card
 * count and a red-dot badge reachable through its methods. The icon and title come from the
 * CustomMsgInputBoottom XML attributes at construction, and setImage, setName and setRedDot change
 * them later.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import me.daltavia.R.id as ViewId
import me.daltavia.R.styleable

class MsgInputBottomView : LinearLayout {

    var mView: View? = null

    /**
     * Only XML-inflation constructors exist, so this view cannot be built from code with just a
     * Context.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflating with this view as root attaches the layout and returns this view itself, so
        // mView is set once construction finishes.
        mView = inflate(context, R.layout.custom_msg_input_bottom, this)
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, styleable.CustomMsgInputBoottom, defStyle, 0
        )
        // Index 0 of the styleable array is read as the icon and index 2 as the title; an absent
        // attribute yields null.
        val imgDrawable = a.getDrawable(0)
        val strTitle = a.getString(2)
        mView!!.findViewById<ImageView>(ViewId.image).setImageDrawable(imgDrawable)
        mView!!.findViewById<TextView>(ViewId.title).text = strTitle
        a.recycle()
    }

    fun getExperienceCards(): TextView {
        return mView!!.findViewById(ViewId.experienceCardsCount)
    }

    /**
     * A null drawable is ignored and the current icon stays; otherwise the icon becomes 20dp
     * inside a 44dp framed container, and the title gets a 6dp top margin.
     */
    fun setImage(drawable: Drawable?) {
        if (drawable != null) {
            mView?.findViewById<ImageView>(ViewId.image)?.layoutParams?.width = DensityUtils.dp2px(20)
            mView?.findViewById<ImageView>(ViewId.image)?.layoutParams?.height = DensityUtils.dp2px(20)
            mView?.findViewById<RelativeLayout>(ViewId.layout_image)?.layoutParams?.width =
                DensityUtils.dp2px(44)
            mView?.findViewById<RelativeLayout>(ViewId.layout_image)?.layoutParams?.height =
                DensityUtils.dp2px(44)
            mView?.findViewById<RelativeLayout>(ViewId.layout_image)
                ?.setBackgroundResource(R.drawable.bg_msg_input_btn)
            (mView?.findViewById<TextView>(ViewId.title)?.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                DensityUtils.dp2px(6)
            mView?.findViewById<ImageView>(ViewId.image)?.setImageDrawable(drawable)
        }
    }

    fun setName(name: String?) {
        mView?.findViewById<TextView>(ViewId.title)?.text = name
    }

    fun setRedDot(show: Boolean) {
        if (show) {
            mView?.findViewById<TextView>(ViewId.tv_red_dot)?.visibility = View.VISIBLE
        } else {
            mView?.findViewById<TextView>(ViewId.tv_red_dot)?.visibility = View.GONE
        }
    }
}
