/*
 * Base for bottom-sheet dialog fragments. onCreateDialog builds a BottomSheetDialog with the
 * fragment's theme, a bottom animation style and a transparent window background. A callback set
 * through setOnBackListener replaces the default back handling. The callback is read each time
 * back is pressed, so it can be set before or after the dialog exists.
 */
package com.daltavia.core.uikit.containers

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import app.base.core.ui.page.PermissionUtils

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment(), PermissionUtils {

    /**
     * While null, back presses go to the dialog's own handling.
     */
    private var mOnBackCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                AppMethodBeat.i(259195)
                super.onCreate(savedInstanceState)
                window?.setWindowAnimations(R.style.uikit_dialog_anim_bottom)
                // 0x00000000 is fully transparent ARGB, so the window paints nothing behind the
                // sheet's content.
                window?.setBackgroundDrawable(ColorDrawable(0x00000000))
                AppMethodBeat.o(259195)
            }

            override fun onBackPressed() {
                AppMethodBeat.i(259194)
                // When a callback is set, super.onBackPressed is skipped completely; closing the
                // sheet is then up to the callback.
                if (mOnBackCallback != null) {
                    mOnBackCallback?.invoke()
                } else {
                    super.onBackPressed()
                }
                AppMethodBeat.o(259194)
            }
        }
        // The sheet opens expanded and stays so: it is neither hidden nor dragged by a swipe.
        dialog.behavior.isHideable = false
        dialog.behavior.isDraggable = false
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the root view from any parent still holding it, so it can later be added
        // elsewhere; if view or its parent is null, nothing happens.
        val group = view?.parent as? ViewGroup
        group?.removeView(view)
    }

    fun setOnBackListener(callback: () -> Unit) {
        mOnBackCallback = callback
    }

    fun isDialogShowing(): Boolean {
        // With no dialog created this returns false; otherwise a fragment that is still added
        // counts as showing even when its dialog is hidden.
        val dialog = dialog ?: return false
        return dialog.isShowing || isAdded
    }
}
