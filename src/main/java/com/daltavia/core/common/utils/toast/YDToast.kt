/*
 * Toast with a custom layout: the constructor inflates CoreCommonToastBinding and installs its
 * root as the toast's view. Each setter then changes that view's text or icon, or the toast's own
 * duration and gravity, and returns the same instance, so calls chain and end with the inherited
 * show().
 */
package com.daltavia.core.common.utils.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.R
import com.daltavia.core.common.databinding.CoreCommonToastBinding

class YDToast(context: Context) : Toast(context) {
    /**
     * Assigned once in init and never reset; the ?. chains turn any view update into a no-op if it
     * were null.
     */
    private var binding: CoreCommonToastBinding? = null

    init {
        AppMethodBeat.i(256399)
        binding = CoreCommonToastBinding.inflate(LayoutInflater.from(context))
        view = binding?.root
        AppMethodBeat.o(256399)
    }

    fun setTextId(@StringRes strResId: Int): YDToast {
        AppMethodBeat.i(256406)
        binding?.tvToastText?.setText(strResId)
        AppMethodBeat.o(256406)
        return this
    }

    fun setTextContent(textContent: CharSequence): YDToast {
        AppMethodBeat.i(256405)
        binding?.tvToastText?.text = textContent
        AppMethodBeat.o(256405)
        return this
    }

    fun setYDDuration(duration: Int): YDToast {
        AppMethodBeat.i(256407)
        // The this@YDToast qualifier assigns the inherited Toast.duration property, not the
        // parameter of the same name.
        this@YDToast.duration = duration
        AppMethodBeat.o(256407)
        return this
    }

    fun setSuccessIcon(): YDToast {
        AppMethodBeat.i(256404)
        val yDToast =
            setIconId(R.drawable.core_common_ic_toast_success)
        AppMethodBeat.o(256404)
        return yDToast
    }

    fun setFailIcon(): YDToast {
        AppMethodBeat.i(256401)
        val yDToast = setIconId(R.drawable.core_common_ic_toast_fail)
        AppMethodBeat.o(256401)
        return yDToast
    }

    fun setCenterGravity(): YDToast {
        AppMethodBeat.i(256400)
        // Zero x and y offsets keep the toast exactly at the screen center.
        setGravity(Gravity.CENTER, 0, 0)
        AppMethodBeat.o(256400)
        return this
    }

    fun setIconId(@DrawableRes drawableId: Int): YDToast {
        AppMethodBeat.i(256403)
        // The icon is made visible on every call, so it shows whatever its starting visibility; no
        // setter here hides it again.
        binding?.ivToastIcon?.visibility = View.VISIBLE
        binding?.ivToastIcon?.setImageResource(drawableId)
        AppMethodBeat.o(256403)
        return this
    }

    fun setIconDrawable(drawable: Drawable): YDToast {
        AppMethodBeat.i(256402)
        binding?.ivToastIcon?.visibility = View.VISIBLE
        binding?.ivToastIcon?.setImageDrawable(drawable)
        AppMethodBeat.o(256402)
        return this
    }
}
