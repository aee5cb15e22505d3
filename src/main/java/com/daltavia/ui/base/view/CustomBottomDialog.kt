package com.daltavia.ui.base.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import me.daltavia.R

/**
 * A dialog that sits at the bottom of the screen, across its whole width, and slides up. A
 * subclass names its content layout in [onBindContentLayout] (0 when it sets the content itself),
 * or gives an inflated content view in [onBindContentView] (null when it names a layout).
 */
open class CustomBottomDialog(context: Context) : Dialog(context, R.style.Theme_AppCompat_Light_Dialog) {

    open fun onBindContentLayout(): Int = 0

    open fun onBindContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = onBindContentView()
        val layout = onBindContentLayout()
        if (view != null) setContentView(view) else if (layout != 0) setContentView(layout)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setWindowAnimations(R.style.Animation_AppCompat_Dialog)
        }
    }
}
