/*
 * Empty-state panel that inflates its layout into itself and stays hidden until a caller changes
 * its visibility. Callers configure it through chained setters for the description text, image,
 * background and a refresh link. Each setter finds its child in the inflated tree held in mView
 * and returns this. A click on the refresh text is forwarded to an OnClickRefreshListener.
 */
package com.daltavia.view.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import me.daltavia.R

class ConversationEmptyDataView : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Holds what View.inflate returns; with this view passed as root, that is this view itself, so
     * lookups search the inflated children.
     */
    private var mView: View? = null
    private fun init() {
        mView = inflate(context, R.layout.layout_conversation_empty_data, this)

        mView?.run {
            val refreshBtn = findViewById<TextView>(R.id.refreshBtn)
            // Sets the paint's flags to just the underline flag, so the refresh text draws
            // underlined.
            refreshBtn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }

        // Hidden and taking no space until a caller shows it.
        visibility = View.GONE
    }


    fun setDescText(txt: CharSequence): ConversationEmptyDataView {
        mView?.findViewById<TextView>(R.id.descText)?.run {
            text = txt
        }
        return this
    }

    fun setDescText(txt: CharSequence, txtSize: Float, txtColor: Int): ConversationEmptyDataView {
        mView?.findViewById<TextView>(R.id.descText)?.run {
            text = txt
            // A size of zero or less, or a colour of zero, keeps the layout's value; colour ints
            // with the sign bit set, such as any opaque ARGB colour, are applied.
            if (txtSize > 0)
                // The plain textSize setter reads the value as scaled pixels (sp).
                textSize = txtSize
            if (txtColor != 0)
                setTextColor(txtColor)
        }
        return this
    }


    fun setImageView(@DrawableRes resId: Int): ConversationEmptyDataView {
        mView?.run {
            findViewById<ImageView>(R.id.imageView).setImageResource(resId)
        }
        return this
    }

    fun setImageView(@DrawableRes resId: Int, width: Int, height: Int): ConversationEmptyDataView {
        mView?.run {
            findViewById<ImageView>(R.id.imageView)?.apply {
                setImageResource(resId)
                if (width > 0)
                    // Values are pixels; zero or less keeps the layout's size, so MATCH_PARENT
                    // (-1) and WRAP_CONTENT (-2) can't be set through this method.
                    layoutParams.width = width
                if (height > 0)
                    layoutParams.height = height
            }
        }
        return this
    }

    fun setLayoutBackgroud(@DrawableRes resId: Int): ConversationEmptyDataView {
        mView?.run {
            findViewById<LinearLayout>(R.id.baseLayout).setBackgroundResource(resId)
        }
        return this
    }

    fun setOnClickRefreshListener(listener: OnClickRefreshListener): ConversationEmptyDataView {
        mView?.run {
            // Each call replaces the previous click listener on the refresh text.
            findViewById<TextView>(R.id.refreshBtn).setOnClickListener { listener.onClickRefresh() }
        }
        return this
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the refresh link only, not to the
     * whole panel.
     */
    fun setRefreshBtnVisibility(visibility: Int): ConversationEmptyDataView {
        mView?.run {
            findViewById<TextView>(R.id.refreshBtn)?.run {
                setVisibility(visibility)
            }
        }
        return this
    }

    interface OnClickRefreshListener {
        fun onClickRefresh()
    }
}
