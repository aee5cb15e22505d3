/*
 * A header row for VIP screens whose icon, main text and optional marker come from the XML
 * attributes of the CustomMsgInputBoottom styleable. It has no single-argument constructor, so it
 * is only built with an AttributeSet, as during XML inflation.
 */
package com.daltavia.ui.me.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class VipTopView : RelativeLayout {
    /**
     * As with View.inflate elsewhere, this holds this view itself rather than the inflated child.
     */
    var mView: View? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(291967)
        // Zero here means no default style attribute applies.
        init(attrs, 0)
        AppMethodBeat.o(291967)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int
    ) : super(context, attrs, defStyle) {
        AppMethodBeat.i(291968)
        init(attrs, defStyle)
        AppMethodBeat.o(291968)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(291971)
        mView = View.inflate(context, R.layout.layout_vip_top_center, this)
        val typeArr: TypedArray?
        typeArr = context.obtainStyledAttributes(attrs, R.styleable.CustomMsgInputBoottom, defStyle, 0)
        // Attribute indices within CustomMsgInputBoottom: 0 icon, 2 description text, 1 marker text
        val icon = typeArr.getDrawable(0)
        val msg = typeArr.getString(2)
        val desc = typeArr.getString(1)
        mView!!.run {
            findViewById<ImageView>(R.id.iv_icon).setImageDrawable(icon)
            findViewById<TextView>(R.id.tv_desc).text = msg
            // A missing or empty marker attribute hides the marker with GONE, so it takes no
            // space.
            if (TextUtils.isEmpty(desc)) {
                findViewById<TextView>(R.id.tv_marker).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_marker).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_marker).text = desc
            }
        }
        // The TypedArray is recycled only after every value has been read, and it must not be used
        // afterwards.
        typeArr.recycle()
        AppMethodBeat.o(291971)
    }
}
