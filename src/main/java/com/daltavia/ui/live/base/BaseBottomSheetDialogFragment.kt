/*
 * A base bottom sheet that builds its dialog from the given context. When it starts, it lays the
 * sheet out at its content's natural height, expanded and not hideable. mBehavior is captured in
 * onCreateDialog and used in onStart. show and dismiss add and remove the fragment with
 * commitAllowingStateLoss, and show always dismisses first.
 */
package com.daltavia.ui.live.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import app.di.AppContext
import app.media.common.CommonUtils2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R

open class BaseBottomSheetDialogFragment(private val mContext: Context) :
    BottomSheetDialogFragment() {
    var mBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * With no argument the application context from AppContext is used, so getMActivity returns
     * null unless that context is an Activity.
     */
    constructor() : this(AppContext.getContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost what it was built with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is themed from mContext and BottomLivingDialog, not from the fragment's host.
        val dialog = BottomSheetDialog(mContext, R.style.BottomLivingDialog)
        mBehavior = dialog.behavior
        return dialog
    }

    fun getMActivity(): Activity? {
        return if (mContext is Activity) mContext else null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog

        val parent = dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        parent?.run {
            setBackgroundColor(Color.TRANSPARENT)
            // A measure spec of 0 is UNSPECIFIED mode with size 0, so the content reports its
            // natural height.
            view?.measure(0, 0)
            (layoutParams as? CoordinatorLayout.LayoutParams)?.run {
                // With no content view the sheet height becomes 0.
                height = view?.measuredHeight ?: 0
                // The params are set again so the new height is laid out.
                parent.layoutParams = this
            }
            mBehavior?.isHideable = false
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any dialog still showing, and the fragment itself, are removed before it is added again.
        dismiss()
        //解决报错:Fragment already added:
        if (!isAdded && dialog == null) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    override fun dismiss() {
        CommonUtils2.hideKeyboard(getMActivity())
        if (dialog != null && requireDialog().isShowing) {
            // The dismiss listener is cleared first so that it does not run for this dismissal.
            requireDialog().setOnDismissListener(null)
            requireDialog().dismiss()
        }
        if (isAdded) {
            val trans = requireFragmentManager().beginTransaction()
            trans.remove(this)
            trans.commitAllowingStateLoss()
        }
    }

    /**
     * Reports true while the dialog is visible, and also while the fragment is still added with
     * its dialog hidden.
     */
    fun getMIsShowing(): Boolean {
        return if (dialog != null && requireDialog().isShowing) {
            true
        } else isAdded
    }
}
