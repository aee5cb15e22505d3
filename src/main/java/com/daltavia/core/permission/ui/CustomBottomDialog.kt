/*
 * Subclasses name a layout resource; onCreate sets it as the content, then sizes the window to
 * full width and content height, pinned to the bottom edge.
 */
package com.daltavia.core.permission.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

/** A dialog at the bottom of the screen, full width, showing the layout of [onBindContentLayout]. */
abstract class CustomBottomDialog(context: Context) : Dialog(context) {

    abstract fun onBindContentLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(onBindContentLayout())
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // A transparent window background lets the layout's own shape show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
