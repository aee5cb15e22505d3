/*
 * Base dialog fragment that shows as a full-width strip anchored to the bottom of the screen,
 * using a slide-in animation style and a title-less theme that subclasses inherit.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

open class BaseFromBottomOutDialogFragment : DialogFragment() {
    var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(265317)
        super.onCreate(savedInstanceState)
        // Taken from the hosting activity, so mContext is null until onCreate has run.
        mContext = activity
        setStyle(STYLE_NO_TITLE, R.style.CommonDialogTheme)
        AppMethodBeat.o(265317)
    }

    override fun onStart() {
        AppMethodBeat.i(265319)
        super.onStart()
        // Layout, gravity and animation are set here on every start, after the dialog and its
        // window exist.
        dialog?.window!!.let {
            it.setGravity(Gravity.BOTTOM)
            // 此处可以设置dialog显示的位置
            it.setWindowAnimations(R.style.bottom_in_out_dialog_anim)  //添加动画
            // Full width, with the height following the content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        AppMethodBeat.o(265319)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(265318)
        super.onDestroyView()
        AppMethodBeat.o(265318)
    }

}
