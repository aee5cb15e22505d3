/*
 * Gives subclasses a bottom-sheet dialog whose height is set in onStart, either as a fraction of
 * the screen height or as a fixed pixel value, and whose sheet cannot be swiped away.
 * setHeightPercent and setFixedHeight only change fields that onStart reads, so a change takes
 * effect at the next start. show first tears down any earlier instance through dismiss, and adds
 * the fragment again only when it is neither added nor holding a dialog. The lifecycle overrides
 * call super and then report the event to the analytics tracker.
 */
package com.obrovan.core.liveroom.ui.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import shared.module.core.utils.density.DensityUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obrovan.core.live.base.R
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 底部弹窗的基类
 */
open class BaseBottomDialogFragment : DialogFragment() {


    /**
     * Height in pixels, used only when percent is not positive; a value of 0 or less falls back to
     * WRAP_CONTENT.
     */
    private var fixedHeight: Int = 0


    /**
     * Set in onAttach by casting the context, so attaching with a non-Activity context throws
     * ClassCastException, and reading it before attach throws because it is lateinit.
     */
    lateinit var mActivity: Activity
    /**
     * With the default of 0.5, fixedHeight is ignored until percent is set to 0 or below; values
     * above 1 are not clamped.
     */
    var percent: Float = 0.5f //0-1，大于0时按比例计算弹窗高度，否则使用fixedHeight


    override fun dismiss() {
        AppMethodBeat.i(60841)
        // The dismiss listener is cleared first, so closing the window here does not trigger
        // DialogFragment's own onDismiss callback.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
        // Removes the fragment with commitAllowingStateLoss, so this can also run after the host's
        // state has been saved.
        if (isAdded) {
            val ft: FragmentTransaction = requireFragmentManager().beginTransaction()
            ft.remove(this@BaseBottomDialogFragment)
            ft.commitAllowingStateLoss()
        }
        AppMethodBeat.o(60841)
    }

    /**
     * Returns true when a dialog exists and it is showing or the fragment is still added; with no
     * dialog it returns false, even if the fragment is added.
     */
    fun isDialogShowing(): Boolean {
        AppMethodBeat.i(60843)
        if (dialog != null) {
            val dialogShowing = dialog?.isShowing ?: false
            val result = dialogShowing || isAdded
            AppMethodBeat.o(60843)
            return result
        }
        AppMethodBeat.o(60843)
        return false
    }

    override fun onAttach(context: Context) {
        AppMethodBeat.i(60844)
        super.onAttach(context)
        mActivity = context as Activity
        AppMethodBeat.o(60844)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(60845)
        super.onCreate(savedInstanceState)
        // Applies the DialogFullScreen theme to the dialog that the superclass creates.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        AppMethodBeat.o(60845)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(60846)
        super.onDestroyView()
        AppMethodBeat.o(60846)
    }

    override fun onStart() {
        AppMethodBeat.i(60847)
        super.onStart()
        // Only a BottomSheetDialog has the design_bottom_sheet container; for any other dialog
        // type the height step is skipped.
        val dialog = dialog
        val bottomSheetDialog: BottomSheetDialog?
        if (dialog is BottomSheetDialog) {
            bottomSheetDialog = dialog
        } else {
            bottomSheetDialog = null
        }
        // This is the sheet's container view, not its behavior, and its layout height is changed
        // in place.
        val behavior = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
        behavior?.layoutParams?.apply {
            // Example: with a screen height of 2000 px and percent 0.5 the height is 1000 px; with
            // percent 0 and fixedHeight 600 it is 600; with both at 0 the sheet wraps its content.
            height = if (percent > 0) {
                (DensityUtil.getScreenHeight(context) * percent).toInt()
            } else {

                if (fixedHeight > 0) fixedHeight else ViewGroup.LayoutParams.WRAP_CONTENT

            }
        }

        // Posted so it runs after layout, when the view's parent and measured height exist;
        // setting the peek height to the content's height opens the sheet fully, and turning
        // hideable off stops it from being dragged away.
        view?.post(object : Runnable {
            @Transient
            var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                runnableInspect?.preRunMethod()
                AppMethodBeat.i(60838)
                (this@BaseBottomDialogFragment.view?.parent as? View)?.layoutParams?.let { layoutParams ->
                    ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)
                        ?.also { bottomSheetBehavior ->
                            bottomSheetBehavior.setHideable(false)
                            // Uses 0 if the view has already been destroyed when the posted task
                            // runs.
                            bottomSheetBehavior.setPeekHeight(this@BaseBottomDialogFragment.view?.measuredHeight ?: 0)
                        }
                }
                AppMethodBeat.o(60838)
                runnableInspect?.sufRunMethod()
            }

        })
        AppMethodBeat.o(60847)
    }

    fun setFixedHeight(fixedHeight: Int) {
        this.fixedHeight = fixedHeight
    }

    fun setHeightPercent(percent: Float) {
        this.percent = percent
    }


    /**
     * Calls dismiss first so a repeated show replaces the dialog rather than stacking it, then
     * flushes pending transactions so the removal is applied before isAdded is checked again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(60849)
        dismiss()
        if (isAdded) {
            requireFragmentManager().executePendingTransactions()
        }


        // The fragment is added only when the removal has completed and no dialog object remains;
        // otherwise the call does nothing.
        if (!isAdded && dialog == null) {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(60849)
    }

    /**
     * Each tracking override calls super first, then reports the event to the analytics helper.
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
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
