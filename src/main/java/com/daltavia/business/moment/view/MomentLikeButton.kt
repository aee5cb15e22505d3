/*
 * A horizontal button view that inflates its own layout and switches between a like style and a
 * chat style. Construction applies optional background, icon and text attributes. After that,
 * setLikeStyle or setChatStyle restyles the background, label and text colour and records the
 * chosen mode in type. The inflated root is the button itself, so restyling replaces the button's
 * own background, while an XML background goes on the inner ll_root child.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R

class MomentLikeButton : LinearLayout {
    private val TAG = MomentLikeButton::class.java.simpleName
    private var view: View? = null
    /**
     * Starts as TYPE_LIKE before either style method runs, so until setLikeStyle or setChatStyle
     * is called it does not reflect a restyle. Only those two methods change it.
     */
    var type = TYPE_LIKE
        private set

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(254772)
        init(null, 0)
        AppMethodBeat.o(254772)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(254773)
        init(attrs, 0)
        AppMethodBeat.o(254773)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(254774)
        init(attrs, defStyle)
        AppMethodBeat.o(254774)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(254777)
        // Inflating with this as the parent attaches the layout and returns this view. So view is
        // non-null after construction, which the later !! reads rely on.
        view = View.inflate(context, R.layout.moment_like_button, this)
        val a: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MomentLikeButton, defStyle, 0
        )
        // Each attribute is optional. getDrawable and getText return null when it is unset, and
        // that part of the layout then keeps its XML default.
        val backgroundDrawable = a.getDrawable(R.styleable.MomentLikeButton_MomentLikeButton_background)
        if (backgroundDrawable != null) {
            val layout: LinearLayout = view!!.findViewById(R.id.ll_root)
            layout.background = backgroundDrawable
        }
        val iconDrawable = a.getDrawable(R.styleable.MomentLikeButton_MomentLikeButton_icon)
        if (iconDrawable != null) {
            val iv: ImageView = view!!.findViewById(R.id.iv_tag)
            iv.setImageDrawable(iconDrawable)
        }
        val text = a.getText(R.styleable.MomentLikeButton_MomentLikeButton_text)
        if (text != null) {
            val contentView: TextView = view!!.findViewById(R.id.tv_content)
            contentView.setText(text)
        }
        // Recycled only after all three reads; the array must not be used afterwards.
        a.recycle()
        AppMethodBeat.o(254777)
    }

    fun setLikeStyle() {
        AppMethodBeat.i(254779)
        type = TYPE_LIKE
        view!!.setBackgroundResource(R.drawable.moment_like_bg_button_concern)
        val contentView: TextView = view!!.findViewById(R.id.tv_content)
        contentView.text = "关注"
        view!!.findViewById<TextView>(R.id.tv_content).setTextColor(
            ContextCompat.getColor(context, R.color.moment_text_like_color))
        AppMethodBeat.o(254779)
    }

    fun setChatStyle() {
        AppMethodBeat.i(254778)
        type = TYPE_CHAT
        view!!.setBackgroundResource(R.drawable.moment_selector_follow_send_message)
        val contentView: TextView = view!!.findViewById(R.id.tv_content)
        contentView.text = "发消息"
        view!!.findViewById<TextView>(R.id.tv_content).setTextColor(
            ContextCompat.getColor(context, R.color.moment_text_sendmsg_color))
        AppMethodBeat.o(254778)
    }

    companion object {
        const val TYPE_LIKE = 0
        const val TYPE_CHAT = 1
    }
}
