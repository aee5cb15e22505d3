/*
 * A Toast whose view is inflated from a text layout with an icon and a text field. It is
 * configured through chained setters that each return the same toast, so calls can be strung
 * together before show(). The icon setters make the icon view visible, and the text setters write
 * into the text view.
 */
package com.daltavia.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R.id.iv_toast_icon
import me.daltavia.R.id.tv_toast_text

class YDToast : Toast {
    /**
     * The layout is set as the view before any setter can run; every setter reaches it through
     * view and does nothing if view is null.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(250441)

        setView(View.inflate(context, R.layout.base_toast_text_view, null))

        AppMethodBeat.o(250441)
    }

    fun setBackground(resId: Int): YDToast {
        AppMethodBeat.i(250442)

        view?.setBackgroundResource(resId)

        AppMethodBeat.o(250442)
        return this
    }

    fun setCenterGravity(): YDToast {
        AppMethodBeat.i(250443)

        // Centers the toast on screen with no x or y offset.
        setGravity(Gravity.CENTER, 0, 0)

        AppMethodBeat.o(250443)
        return this
    }

    /**
     * Goes through setIconId, so it also makes the icon visible.
     */
    fun setFailIcon(): YDToast {
        AppMethodBeat.i(250444)

        val result = setIconId(R.drawable.icon_toast_fail)

        AppMethodBeat.o(250444)
        return result
    }

    fun setIconDrawable(drawable: Drawable): YDToast {
        AppMethodBeat.i(250445)

        // The icon is made visible before its image is set, so any icon call shows it.
        view?.findViewById<ImageView>(iv_toast_icon)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(iv_toast_icon)?.setImageDrawable(drawable)

        AppMethodBeat.o(250445)
        return this
    }

    fun setIconId(iconId: Int): YDToast {
        AppMethodBeat.i(250446)

        view?.findViewById<ImageView>(iv_toast_icon)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(iv_toast_icon)?.setImageResource(iconId)

        AppMethodBeat.o(250446)
        return this
    }

    fun setSuccessIcon(): YDToast {
        AppMethodBeat.i(250447)

        val result = setIconId(R.drawable.icon_toast_success)

        AppMethodBeat.o(250447)
        return result
    }

    fun setTextColor(textColor: Int): YDToast {
        AppMethodBeat.i(250448)

        view?.findViewById<TextView>(tv_toast_text)?.setTextColor(textColor)

        AppMethodBeat.o(250448)
        return this
    }

    fun setTextContent(s: CharSequence): YDToast {
        AppMethodBeat.i(250449)

        view?.findViewById<TextView>(tv_toast_text)?.text = s

        AppMethodBeat.o(250449)
        return this
    }

    fun setTextId(textId: Int): YDToast {
        AppMethodBeat.i(250450)

        view?.findViewById<TextView>(tv_toast_text)?.setText(textId)

        AppMethodBeat.o(250450)
        return this
    }

    /**
     * duration is passed to Toast.setDuration, which takes Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    fun setYDDuration(duration: Int): YDToast {
        AppMethodBeat.i(250451)

        setDuration(duration)

        AppMethodBeat.o(250451)
        return this
    }
}
