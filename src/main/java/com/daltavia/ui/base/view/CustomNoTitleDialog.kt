/*
 * Shows a title-less confirmation dialog whose buttons are laid out by a mode integer: one centred
 * button, or a negative/positive pair shown in one of two interchangeable button groups. onCreate
 * inflates the layout, stretches the window to full screen, sizes the inner card from the screen
 * width and then calls init, which wires every button to the listener and shows the views the mode
 * needs. The text setters move both buttons between the first and second group by label length,
 * and copy the label already on screen so the pair stays together. Each click notifies the
 * listener, if there is one, and dismisses the dialog.
 */
package com.daltavia.ui.base.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.media.file.DensityUtils
import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

/**
 * mMode is matched against the four mode constants in init; any other value leaves the layout's
 * own default visibilities. The listener may be null, in which case buttons only dismiss.
 */
class CustomNoTitleDialog(
    private val mContext: Context,
    private val mMode: Int,
    private val listener: NoTitleDialogListener?
) : AlertDialog(mContext) {

    /**
     * Only the middle-single and double modes have public getters, so modes 3 and 4 can only be
     * selected by passing their raw integers.
     */
    companion object {
        private val TAG: String = CustomNoTitleDialog::class.java.simpleName
        private val MIDDLE_SINGLE_BUTTON_MODE = 1
        val middleSingleButtonMode: Int
            get() {
                // Each AppMethodBeat.i call is paired with an o call carrying the same id,
                // bracketing the method body for Matrix method tracing.
                AppMethodBeat.i(263887)
                val modeMiddleSingleButton = MIDDLE_SINGLE_BUTTON_MODE
                AppMethodBeat.o(263887)
                return modeMiddleSingleButton
            }

        private val DOUBLE_BUTTON_MODE = 2
        val doubleButtonMode: Int
            get() {
                AppMethodBeat.i(263885)
                val modeDoubleButton = DOUBLE_BUTTON_MODE
                AppMethodBeat.o(263885)
                return modeDoubleButton
            }

        private val LEFT_SINGLE_BUTTON_MODE = 3

        private val RIGHT_SINGLE_BUTTON_MODE = 4
    }

    /**
     * onPositiveClick is fired by the positive, positive2 and single buttons, and onNegativeClick
     * by negative and negative2; the dialog is dismissed right after either call.
     */
    interface NoTitleDialogListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(263897)
        super.onCreate(savedInstanceState)
        setContentView(2131427539)

        // The window fills the screen, so the visible width is controlled on the inner
        // ConstraintLayout below rather than on the window.
        val attr = window?.attributes
        attr?.width = WindowManager.LayoutParams.MATCH_PARENT
        attr?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attr

        // Clearing the window background removes the default dialog frame so only the layout's own
        // card is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val width = PrefUtils.getScreenWidth(mContext)

        // Unknown or 480px screen width: use fixed side margins instead of a relative width
        if (width <= 0 || width == 480) {
            // This cast requires the card's parent to be a LinearLayout; any other parent throws
            // ClassCastException here.
            val layoutParams = findViewById<ConstraintLayout>(R.id.cl_no_title_dialog)
                .layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = DensityUtils.dip2px(24f)
            layoutParams.rightMargin = layoutParams.leftMargin
        } else {
            val cl =
                findViewById<ConstraintLayout>(R.id.cl_no_title_dialog)
            val layoutParams = cl.layoutParams
            // The card takes 86% of the screen width, rounded to nearest: 1080 gives 928.8 + 0.5 =
            // 929.3, stored as 929.
            layoutParams.width = (width * 0.86 + 0.5f).toInt()
        }

        // init looks up views by id, so it must run after setContentView.
        init()
        AppMethodBeat.o(263897)
    }

    /**
     * Each setter finds its views through the inflated layout, so it should be called after
     * onCreate has run, that is after show() or create().
     */
    fun setContent(@StringRes contentRes: Int) {
        AppMethodBeat.i(263898)
        findViewById<TextView>(R.id.tv_no_title_dialog_content).setText(contentRes)
        AppMethodBeat.o(263898)
    }

    fun setContent(text: String) {
        AppMethodBeat.i(263899)
        findViewById<TextView>(R.id.tv_no_title_dialog_content).text = text
        AppMethodBeat.o(263899)
    }

    /**
     * Both negative views get the colour so it survives a later switch between button groups.
     */
    fun setNegativeColor(@ColorRes redId: Int) {
        AppMethodBeat.i(263900)
        val colorId = ContextCompat.getColor(mContext, redId)
        findViewById<TextView>(R.id.tv_no_title_dialog_negative).setTextColor(colorId)
        findViewById<TextView>(R.id.tv_no_title_dialog_negative2).setTextColor(colorId)
        AppMethodBeat.o(263900)
    }

    fun setNegativeText(@StringRes resId: Int) {
        AppMethodBeat.i(263901)
        val text = mContext.getString(resId)
        setNegativeText(text)
        AppMethodBeat.o(263901)
    }

    /**
     * A label over 8 characters forces the second group, and a short one uses the first group only
     * if the current positive label is also short. For example, "Cancel" (6) with positive "OK"
     * keeps the first group, while "Not right now" (13) moves both buttons to the second group.
     */
    fun setNegativeText(text: String) {
        AppMethodBeat.i(263902)
        // Texts longer than 8 characters switch to the second button group
        if (text.length > 8) {
            // The positive label is copied into the second group before the first is hidden, so
            // the positive button keeps its text after the switch.
            if (findViewById<Group>(R.id.group_no_title_dialog).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_no_title_dialog_positive2).text =
                    findViewById<TextView>(R.id.tv_no_title_dialog_positive).text
            }
            findViewById<Group>(R.id.group_no_title_dialog).visibility = View.GONE
            findViewById<Group>(R.id.group_no_title_dialog2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_title_dialog_negative2).text = text
        } else {
            var positiveText = ""
            // The positive label is read from whichever group is visible; if neither is visible,
            // it stays empty and counts as short.
            when {
                findViewById<Group>(R.id.group_no_title_dialog).visibility == View.VISIBLE -> {
                    positiveText =
                        findViewById<TextView>(R.id.tv_no_title_dialog_positive).text.toString()
                }
                findViewById<Group>(R.id.group_no_title_dialog2).visibility == View.VISIBLE -> {
                    positiveText =
                        findViewById<TextView>(R.id.tv_no_title_dialog_positive2).text.toString()
                }
            }

            // A long positive label keeps the pair in the second group even though this negative
            // label is short.
            if (positiveText.length > 8) {
                findViewById<Group>(R.id.group_no_title_dialog).visibility = View.GONE
                findViewById<Group>(R.id.group_no_title_dialog2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_title_dialog_negative2).text = text
            } else {
                findViewById<Group>(R.id.group_no_title_dialog2).visibility = View.GONE
                findViewById<Group>(R.id.group_no_title_dialog).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_title_dialog_negative).text = text
            }
        }
        AppMethodBeat.o(263902)
    }

    fun setPositiveColor(@ColorRes redId: Int) {
        AppMethodBeat.i(263903)
        val colorId = ContextCompat.getColor(mContext, redId)
        findViewById<TextView>(R.id.tv_no_title_dialog_positive).setTextColor(colorId)
        findViewById<TextView>(R.id.tv_no_title_dialog_positive2).setTextColor(colorId)
        AppMethodBeat.o(263903)
    }

    fun setPositiveText(@StringRes resId: Int) {
        AppMethodBeat.i(263904)
        val text = mContext.getString(resId)
        setPositiveText(text)
        AppMethodBeat.o(263904)
    }

    /**
     * Mirrors setNegativeText with the roles swapped: the current negative label decides the group
     * when this label has 8 characters or fewer.
     */
    fun setPositiveText(text: String) {
        AppMethodBeat.i(263905)
        // Texts longer than 8 characters switch to the second button group
        if (text.length > 8) {
            // Copies the shown negative label into the second group before hiding the first, so
            // the negative button keeps its text.
            if (findViewById<Group>(R.id.group_no_title_dialog).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_no_title_dialog_negative2).text =
                    findViewById<TextView>(R.id.tv_no_title_dialog_negative).text
            }
            findViewById<Group>(R.id.group_no_title_dialog).visibility = View.GONE
            findViewById<Group>(R.id.group_no_title_dialog2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_title_dialog_positive2).text = text
        } else {
            var negativeText = ""
            when {
                findViewById<Group>(R.id.group_no_title_dialog).visibility == View.VISIBLE -> {
                    negativeText =
                        findViewById<TextView>(R.id.tv_no_title_dialog_negative).text.toString()
                }
                findViewById<Group>(R.id.group_no_title_dialog2).visibility == View.VISIBLE -> {
                    negativeText =
                        findViewById<TextView>(R.id.tv_no_title_dialog_negative2).text.toString()
                }
            }

            // A long negative label keeps both buttons in the second group.
            if (negativeText.length > 8) {
                findViewById<Group>(R.id.group_no_title_dialog).visibility = View.GONE
                findViewById<Group>(R.id.group_no_title_dialog2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_title_dialog_positive2).text = text
            } else {
                findViewById<Group>(R.id.group_no_title_dialog2).visibility = View.GONE
                findViewById<Group>(R.id.group_no_title_dialog).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_title_dialog_positive).text = text
            }
        }
        AppMethodBeat.o(263905)
    }

    /**
     * The single button has one view and is never moved by the group switching above.
     */
    fun setSingleColor(@ColorRes redId: Int) {
        AppMethodBeat.i(263906)
        val colorId = ContextCompat.getColor(mContext, redId)
        findViewById<TextView>(R.id.tv_no_title_dialog_single).setTextColor(colorId)
        AppMethodBeat.o(263906)
    }

    fun setSingleText(@StringRes resId: Int) {
        AppMethodBeat.i(263907)
        val text = mContext.getString(resId)
        setSingleText(text)
        AppMethodBeat.o(263907)
    }

    fun setSingleText(text: String) {
        AppMethodBeat.i(263908)
        findViewById<TextView>(R.id.tv_no_title_dialog_single).text = text
        AppMethodBeat.o(263908)
    }

    /**
     * Listeners are attached first and the mode is applied afterwards; the order matters because
     * setOnClickListener marks a view clickable, which would undo the isClickable = false set for
     * the one-sided modes.
     */
    private fun init() {
        AppMethodBeat.i(263896)
        findViewById<TextView>(R.id.tv_no_title_dialog_negative).setOnClickListener {
            AppMethodBeat.i(263889)
            listener?.onNegativeClick()
            dismiss()
            AppMethodBeat.o(263889)
        }

        findViewById<TextView>(R.id.tv_no_title_dialog_positive).setOnClickListener {
            AppMethodBeat.i(263890)
            listener?.onPositiveClick()
            dismiss()
            AppMethodBeat.o(263890)
        }

        findViewById<TextView>(R.id.tv_no_title_dialog_negative2).setOnClickListener {
            AppMethodBeat.i(263891)
            listener?.onNegativeClick()
            dismiss()
            AppMethodBeat.o(263891)
        }

        findViewById<TextView>(R.id.tv_no_title_dialog_positive2).setOnClickListener {
            AppMethodBeat.i(263892)
            listener?.onPositiveClick()
            dismiss()
            AppMethodBeat.o(263892)
        }

        // The single button reports a positive click, since there is no negative choice in that
        // mode.
        findViewById<TextView>(R.id.tv_no_title_dialog_single).setOnClickListener {
            AppMethodBeat.i(263893)
            listener?.onPositiveClick()
            dismiss()
            AppMethodBeat.o(263893)
        }

        // Modes 3 and 4 reuse the two-button first group and blank one side, so only the left
        // (negative) or right (positive) button stays visible and responds.
        when (mMode) {
            MIDDLE_SINGLE_BUTTON_MODE -> {
                findViewById<Group>(R.id.group_no_title_dialog).visibility = (View.GONE)
                findViewById<Group>(R.id.group_no_title_dialog2).visibility = (View.GONE)
                findViewById<TextView>(R.id.tv_no_title_dialog_single).visibility = (View.VISIBLE)
            }
            DOUBLE_BUTTON_MODE -> {
                findViewById<TextView>(R.id.tv_no_title_dialog_single).visibility = (View.GONE)
                findViewById<Group>(R.id.group_no_title_dialog2).visibility = (View.GONE)
                findViewById<Group>(R.id.group_no_title_dialog).visibility = (View.VISIBLE)
            }
            LEFT_SINGLE_BUTTON_MODE -> {
                findViewById<TextView>(R.id.tv_no_title_dialog_single).visibility = (View.GONE)
                findViewById<Group>(R.id.group_no_title_dialog2).visibility = (View.GONE)
                findViewById<Group>(R.id.group_no_title_dialog).visibility = (View.VISIBLE)
                findViewById<TextView>(R.id.tv_no_title_dialog_positive).text = ""
                // The blank positive view stays in place and keeps its space in the layout, but no
                // longer handles taps.
                findViewById<TextView>(R.id.tv_no_title_dialog_positive).isClickable = false
                findViewById<TextView>(R.id.tv_no_title_dialog_positive2).text = ""
                findViewById<TextView>(R.id.tv_no_title_dialog_positive2).isClickable = false
            }
            RIGHT_SINGLE_BUTTON_MODE -> {
                findViewById<TextView>(R.id.tv_no_title_dialog_single).visibility = (View.GONE)
                findViewById<Group>(R.id.group_no_title_dialog2).visibility = (View.GONE)
                findViewById<Group>(R.id.group_no_title_dialog).visibility = (View.VISIBLE)
                findViewById<TextView>(R.id.tv_no_title_dialog_negative).text = ""
                // The blank negative view stays in place and keeps its space in the layout, but no
                // longer handles taps.
                findViewById<TextView>(R.id.tv_no_title_dialog_negative).isClickable = false
                findViewById<TextView>(R.id.tv_no_title_dialog_negative2).text = ""
                findViewById<TextView>(R.id.tv_no_title_dialog_negative2).isClickable = false
            }
        }
        AppMethodBeat.o(263896)
    }

}
