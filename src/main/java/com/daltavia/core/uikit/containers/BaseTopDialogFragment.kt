/*
 * Dialog fragment base that builds its dialog with the uikit_dialog_anim_top window animation and
 * a transparent background, and lets callers replace the default back-press handling. It reports
 * lifecycle and visibility callbacks to FragmentTrackHelper. The page-tracking flags and name keep
 * the PermissionUtils defaults.
 */
package com.daltavia.core.uikit.containers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import app.base.core.ui.page.PermissionUtils

abstract class BaseTopDialogFragment : DialogFragment(), PermissionUtils {
    /**
     * Read on each back press, so a listener set at any time before the press takes effect. Null
     * keeps the default behaviour.
     */
    private var mOnBackCallback:  (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // Each i call is paired with an o call carrying the same number around the body,
                // so o must stay on every path.
                AppMethodBeat.i(259198)
                // invoke returns Unit, which is never null, so a set callback fully replaces
                // super.onBackPressed and back no longer cancels the dialog. Only a null callback
                // falls through to the default.
                mOnBackCallback?.invoke() ?: super.onBackPressed()
                AppMethodBeat.o(259198)
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                AppMethodBeat.i(259199)
                super.onCreate(savedInstanceState)
                // Applied after super.onCreate, and both calls are skipped if window is null.
                window?.setWindowAnimations(R.style.uikit_dialog_anim_top);
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                AppMethodBeat.o(259199)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val rootView = view
        val displayParent = rootView?.parent as? ViewGroup
        // Detaches the root view from its container, as BaseFragment.onDestroyView does.
        if (displayParent != null && rootView != null) {
            displayParent.removeView(rootView)
        }
    }

    /**
     * This and the next two members return the PermissionUtils defaults rather than values from a
     * delegate, unlike BaseFragment.
     */
    override fun autoTrackExpose(): Boolean {
        return super<PermissionUtils>.autoTrackExpose()
    }

    override fun autoTrackExposeDuration(): Boolean {
        return super<PermissionUtils>.autoTrackExposeDuration()
    }

    override val name: String?
        get() = super<PermissionUtils>.name

    fun setOnBackListener(callback: (() -> Unit)) {
        mOnBackCallback = callback
    }

    // ====== AOP ======
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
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
}
