/*
 * Base for centred dialog fragments. onCreateDialog builds a plain Dialog on the host activity
 * with the uikit_dialog_zoom window animations and a transparent background. A callback set
 * through setOnBackListener replaces the default back handling. show drops any exception from the
 * fragment transaction. The visibility and lifecycle overrides call super first and then report
 * the fragment to FragmentTrackHelper.
 */
package com.daltavia.core.uikit.containers

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import app.base.core.ui.page.PermissionUtils

abstract class BaseDialogFragment : DialogFragment(), PermissionUtils {

    private var mOnBackCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws if the fragment is not attached, so the dialog can be created
        // only while attached; the fragment's theme is passed through.
        val dialog: Dialog = object : Dialog(requireActivity(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                AppMethodBeat.i(259197)
                super.onCreate(savedInstanceState)

                window?.setWindowAnimations(R.style.uikit_dialog_zoom)
                // A fully transparent background leaves only the content view's own drawing
                // visible.
                window?.setBackgroundDrawable(ColorDrawable(0x00000000))
                AppMethodBeat.o(259197)
            }

            override fun onBackPressed() {
                AppMethodBeat.i(259196)
                // A set callback fully replaces super.onBackPressed, so the dialog stays open
                // unless the callback closes it.
                if (mOnBackCallback != null) {
                    mOnBackCallback?.invoke()
                } else {
                    super.onBackPressed()
                }
                AppMethodBeat.o(259196)
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the root view from a parent that still holds it; a null view or parent makes
        // this a no-op.
        val group = view?.parent as? ViewGroup
        group?.removeView(view)
    }

    fun setOnBackListener(callback: () -> Unit) {
        mOnBackCallback = callback
    }

    /**
     * Any exception from super.show is caught and discarded, so the dialog is simply not shown and
     * the caller learns nothing of it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }

    /**
     * Each tracked override runs super first, so the helper reports the fragment's state after the
     * change has applied.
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
