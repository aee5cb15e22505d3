/*
 * Base for dialog fragments shown full width at the bottom of the screen. onStart sizes the window
 * on every start: it uses the fixed height when that is positive, and otherwise a share of the
 * screen height given by percent. show and dismiss add and remove the fragment with
 * state-loss-tolerant transactions. The overrides at the end forward lifecycle events to the
 * Sensors tracking helper.
 */
package com.daltavia.ui.login.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obrovan.yueai.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.file.DensityUtils

/**
 * 底部弹框，通用
 */
open class BaseBottomDialogFragment : DialogFragment() {
    /**
     * In pixels. 0 or less means percent is used instead. It is read only in onStart, so set it
     * before the dialog starts.
     */
    private var fixedHeight = 0
    /**
     * Share of the screen height. Example: a 2000 px screen with 0.5 gives a 1000 px dialog.
     */
    var percent = 0.5f
    lateinit var mActivity: Activity

    override fun dismiss() {
        AppMethodBeat.i(288724)
        // The dismiss listener is cleared first so it does not run for this dismissal. The
        // fragment itself is removed by the transaction below.
        if (dialog != null && requireDialog().isShowing) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
        // isAdded guards requireFragmentManager, which throws when there is no manager.
        // commitAllowingStateLoss avoids the exception a plain commit raises after the host has
        // saved its state.
        if (isAdded) {
            val fragmentManager = requireFragmentManager()
            val beginTransaction = fragmentManager.beginTransaction()
            beginTransaction.remove(this)
            beginTransaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(288724)
    }

    override fun onAttach(context: Context) {
        AppMethodBeat.i(288726)
        super.onAttach(context)
        // The host context must be an Activity or this cast throws. onStart needs it for the
        // screen height.
        mActivity = (context as Activity)
        AppMethodBeat.o(288726)
    }

    override fun onStart() {
        AppMethodBeat.i(288728)
        super.onStart()
        // Without a dialog there is no window to size. The trace is closed before the early return
        // so the i and o calls stay paired.
        if (dialog == null) {
            AppMethodBeat.o(288728)
            return
        }
        val window = dialog?.window
        val params = dialog?.window?.attributes
        if (fixedHeight <= 0) {
            params?.height = (DensityUtils.getScreenHeight(mActivity) * percent).toInt()
        } else {
            params?.height = fixedHeight
        }
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        // A transparent window background leaves only the content layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(params?.width ?: 0, params?.height ?: 0)
        window?.setWindowAnimations(R.style.login_dialog_anim_bottom)
        AppMethodBeat.o(288728)
    }

    fun setFixedHeight(fixedHeight: Int) {
        this.fixedHeight = fixedHeight
    }

    fun setHeightPercent(percent: Float) {
        this.percent = percent
    }

    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(288730)
        // A dialog of this same instance that is still showing is kept as it is. Any other earlier
        // showing is torn down first, so calling show twice does not add the fragment twice.
        if (isAdded && dialog?.isShowing == true) {
            AppMethodBeat.o(288730)
            return
        }
        dismiss()
        if (!isAdded && dialog == null) {
            val beginTransaction = manager.beginTransaction()
            // The fragment is added with a tag but no container, so it appears only as its dialog.
            beginTransaction.add(this, tag)
            beginTransaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(288730)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(288727)
        super.onDestroyView()
        AppMethodBeat.o(288727)
    }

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
