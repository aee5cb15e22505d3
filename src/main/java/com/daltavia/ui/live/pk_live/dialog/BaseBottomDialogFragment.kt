/*
 * Base DialogFragment that shows its dialog as a full-width panel pinned to the screen bottom,
 * with a transparent window background and a bottom slide animation. Its height comes from the
 * layout unless percent is changed. show first runs dismiss, which detaches the dismiss listener,
 * closes the window and removes the fragment. Only then is a fresh add committed, so a repeated
 * show replaces rather than stacks. Lifecycle overrides forward to Sensors FragmentTrackHelper,
 * and onAttach stores the host Activity in mActivity.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.obrovan.yueai.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat

import shared.module.core.utils.density.DensityUtil

open class BaseBottomDialogFragment : DialogFragment() {
    private var fixedHeight: Int = 0
    /**
     * Assigned in onAttach by casting the context, so reading it before attach throws, and a
     * non-Activity context fails the cast.
     */
    lateinit var mActivity: Activity
    /**
     * With the default 0.5, onStart leaves the layout's height untouched; setHeightPercent is the
     * only setter.
     */
    var percent: Float = 0.5f

    /**
     * Can be called when nothing is showing: both checks then skip, so show can call it
     * unconditionally.
     */
    override fun dismiss() {
        AppMethodBeat.i(278815)
        val dialog: Dialog? = getDialog()
        if (dialog != null && dialog.isShowing) {
            val dialog2: Dialog? = getDialog()
            if (dialog2 != null) {
                // Clearing the listener keeps this close from triggering the dialog's registered
                // dismiss callback.
                dialog2.setOnDismissListener(null)
            }
            val dialog3: Dialog? = getDialog()
            if (dialog3 != null) {
                dialog3.dismiss()
            }
        }
        if (isAdded) {
            // Allowing state loss avoids an exception after the host saved its state, at the cost
            // of the removal possibly not surviving a restore.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
        }
        AppMethodBeat.o(278815)
    }

    /**
     * A dialog that exists but is hidden still counts as showing while the fragment is added; with
     * no dialog the answer is false even if the fragment is added.
     */
    fun isDialogShowing(): Boolean {
        val bool: Boolean
        AppMethodBeat.i(278817)
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            if (!dialog.isShowing) {
                bool = isAdded
            } else {
                bool = true
            }
            AppMethodBeat.o(278817)
            return bool
        }
        AppMethodBeat.o(278817)
        return false
    }

    override fun onAttach(context: Context) {
        AppMethodBeat.i(278818)
        super.onAttach(context)
        this.mActivity = context as Activity
        AppMethodBeat.o(278818)
    }

    override fun onCreate(bundle: Bundle?) {
        AppMethodBeat.i(278819)
        super.onCreate(bundle)
        // Style 0 is DialogFragment.STYLE_NORMAL. It must be set here, before the dialog is built.
        setStyle(0, R.style.DialogFullScreen2)
        AppMethodBeat.o(278819)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(278820)
        super.onDestroyView()
        AppMethodBeat.o(278820)
    }

    /**
     * Edits the window attributes after super.onStart, then pushes width and height through
     * setLayout so they take effect.
     */
    override fun onStart() {
        val width: Int
        AppMethodBeat.i(278821)
        super.onStart()
        if (getDialog() != null) {
            val dialog: Dialog? = getDialog()
            var layoutParams: WindowManager.LayoutParams? = null
            val window: Window? = if (dialog != null) dialog.window else null
            val dialog2: Dialog? = getDialog()
            val window2: Window? = dialog2?.window
            if (window2 != null) {
                layoutParams = window2.attributes
            }
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            if (layoutParams != null) {
                layoutParams.gravity = Gravity.BOTTOM
            }
            // Any percent other than the default sizes the dialog to that share of the screen height.
            if (this.percent != 0.5f && layoutParams != null) {
                // For example, percent 0.8 on a 2400 px screen gives 1920; toInt truncates any
                // fraction.
                layoutParams.height = (DensityUtil.getScreenHeight(context) * this.percent).toInt()
            }
            val dialog3: Dialog? = getDialog()
            val window3: Window? = dialog3?.window
            if (window3 != null) {
                window3.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            if (window != null) {
                if (layoutParams != null) {
                    width = layoutParams.width
                } else {
                    width = 0
                }
                // Width is MATCH_PARENT here. Height is either the computed share or the
                // attribute's existing value.
                window.setLayout(width, if (layoutParams != null) layoutParams.height else 0)
            }
            if (window != null) {
                window.setWindowAnimations(R.style.login_dialog_anim_bottom)
            }
        }
        AppMethodBeat.o(278821)
    }

    fun setFixedHeight(fixedHeight: Int) {
        this.fixedHeight = fixedHeight
    }

    fun setHeightPercent(percent: Float) {
        this.percent = percent
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        AppMethodBeat.i(278823)
        // Removes any earlier instance before adding again.
        dismiss()
        if (isAdded) {
            // Runs the removal queued by dismiss at once, so isAdded can turn false before the
            // check below.
            requireFragmentManager().executePendingTransactions()
        }
        // If the fragment is still added or still holds a dialog, nothing is added and the call
        // ends silently.
        if (!isAdded && getDialog() == null) {
            val beginTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            beginTransaction.add(this, tag)
            beginTransaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(278823)
    }

    /**
     * Each of these overrides calls super first, then reports the same lifecycle event to
     * FragmentTrackHelper for automatic analytics tracking.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
