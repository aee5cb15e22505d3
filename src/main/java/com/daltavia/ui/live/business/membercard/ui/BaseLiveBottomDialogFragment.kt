/*
 * Base bottom sheet for live-room dialogs that sizes the sheet to its content and keeps it fully
 * expanded. onCreateDialog builds the dialog and keeps its behavior, and onStart later uses that
 * behavior. show first runs dismiss, which closes any visible dialog and removes the fragment, and
 * only then adds the fragment again. Every method is wrapped in paired AppMethodBeat enter and
 * exit calls that share one id.
 */
package com.daltavia.ui.live.business.membercard.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 直播间底部弹窗基类
 */
open class BaseLiveBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateDialog and read in onStart, so it is null until the dialog exists.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout?>? = null

    override fun dismiss() {
        AppMethodBeat.i(273058)
        if (dialog != null && dialog!!.isShowing) {
            // The listener is cleared first, so closing the dialog here does not fire its dismiss
            // callback.
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
        // 直接remove当前fragment
        if (isAdded)
            // commitAllowingStateLoss lets the removal go through even after the host's state has
            // been saved.
            requireFragmentManager().beginTransaction().remove(this@BaseLiveBottomDialogFragment).commitAllowingStateLoss()
        AppMethodBeat.o(273058)
    }

    fun isDialogShowing(): Boolean {
        AppMethodBeat.i(273059)
        // This is false whenever there is no dialog, even if the fragment is added. With a dialog,
        // it is true if the dialog is showing or the fragment is added.
        return if (null != dialog)
            ((dialog?.isShowing ?: false) || isAdded).apply {
                AppMethodBeat.o(273059)
            }
        else false.apply {
            AppMethodBeat.o(273059)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(273060)
        // A null context leaves dialog null, and the dialog!! below then throws.
        val dialog = context?.let { BottomSheetDialog(it, R.style.BottomLivingDialog) }
        dialog?.setCanceledOnTouchOutside(true)
        mBehavior = dialog?.behavior
        AppMethodBeat.o(273060)
        return dialog!!
    }

    /**
     * 按内容调整弹窗高度并展开
     */
    override fun onStart() {
        AppMethodBeat.i(273062)
        super.onStart()
        (dialog as? BottomSheetDialog)?.window?.findViewById<FrameLayout>(com.obrovan.yueai.R.id.container)?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            // measure(0, 0) passes UNSPECIFIED for both sizes, so measuredHeight is the content's
            // natural height. The container takes that height, or 0 when there is no view.
            view?.measure(0, 0)
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = view?.measuredHeight ?: 0
            it.layoutParams = layoutParams
            // Turning off hiding stops the user from dragging the sheet away, and the state change
            // opens it to full height.
            mBehavior?.isHideable = false
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        AppMethodBeat.o(273062)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(273061)
        super.onDestroyView()
        AppMethodBeat.o(273061)
    }

    /**
     * 增加remove操作
     */
    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(273063)
        // Any earlier showing is closed and removed before the new add.
        dismiss()
        // The fragment is added only when it is neither attached nor holding a dialog.
        if (!isAdded && dialog == null) {
            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        }
        AppMethodBeat.o(273063)
    }
}
