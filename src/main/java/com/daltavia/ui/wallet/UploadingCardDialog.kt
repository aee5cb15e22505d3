/*
 * Bottom-sheet dialog that offers album, camera or cancel for a given card type and reports the
 * choice through UploadListener. The type and listener come from the constructor, but a recreated
 * instance is built with both at their null defaults, so onSaveInstanceState stores the type and
 * onCreate restores it and finds a listener on the parent fragment or the activity. onCreateView
 * inflates the binding once and wires the three buttons, and onStart styles the window as a
 * full-width sheet pinned to the bottom. The remaining overrides only add tracing and analytics
 * around the framework calls.
 */
package com.daltavia.ui.wallet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat

import me.daltavia.databinding.DialogUploadingCardItemBinding

@NBSInstrumented
class UploadingCardDialog(var type: String? = null, var uploading: UploadListener? = null) : DialogFragment() {

    lateinit var _nbs_trace: NBSTraceUnit
    private var mBinding: DialogUploadingCardItemBinding? = null

    private fun initView() {

    }
    /**
     * Both callbacks receive the dialog's type string, not a file path; the listener decides how
     * to fetch the image.
     */
    interface UploadListener {
        fun onAlbumChosen(path: String?)
        fun onCameraChosen(path: String?)
    }

    init {
        AppMethodBeat.i(300960)


        AppMethodBeat.o(300960)
    }

    private fun initListener() {
        AppMethodBeat.i(300963)
        // The dialog is dismissed before the listener is told; with no listener set the tap still
        // closes the dialog and reports nothing. The state-loss variant lets the dismiss go
        // through even after the host has saved its state.
        mBinding?.tvPhoto?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(300957)
            dismissAllowingStateLoss()
            uploading?.onAlbumChosen(type)
            AppMethodBeat.o(300957)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        mBinding?.tvCamera?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(300958)
            dismissAllowingStateLoss()
            uploading?.onCameraChosen(type)
            AppMethodBeat.o(300958)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Cancel only closes the dialog and never calls the listener.
        mBinding?.tvCancel?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(300959)
            dismissAllowingStateLoss()
            AppMethodBeat.o(300959)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(300963)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(UploadingCardDialog::class.java.name, "com.daltavia.ui.wallet.UploadingCardDialog", container)
        AppMethodBeat.i(300964)
        // The binding outlives onDestroyView, so a later onCreateView returns the same root view
        // and the listeners are attached only once.
        if (mBinding == null) {
            mBinding = DialogUploadingCardItemBinding.inflate(inflater, container, false)
            initView()
            initListener()
        }
        val view = mBinding?.root
        AppMethodBeat.o(300964)
        NBSFragmentSession.fragmentOnCreateViewEnd(UploadingCardDialog::class.java.name, "com.daltavia.ui.wallet.UploadingCardDialog")
        return view
    }

    override fun onDestroyView() {
        AppMethodBeat.i(300965)
        super.onDestroyView()
        AppMethodBeat.o(300965)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(UploadingCardDialog::class.java.name, "com.daltavia.ui.wallet.UploadingCardDialog", this)
        AppMethodBeat.i(300966)
        super.onStart()
        // The attributes are read first, their width is changed, and they are written back further
        // down; only that final assignment applies the new width to the window.
        val params = dialog?.window?.attributes
        // Zero padding on the decor view lets the sheet reach the screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.setWindowAnimations(R.style.bottom_dialog_anim)
        dialog?.window?.setDimAmount(0.5f)
        dialog?.window?.attributes = params
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        AppMethodBeat.o(300966)
        NBSFragmentSession.fragmentStartEnd(UploadingCardDialog::class.java.name, "com.daltavia.ui.wallet.UploadingCardDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(UploadingCardDialog::class.java.name)
        super.onCreate(savedInstanceState)
        // Runs only on recreation; a listener already passed in is kept, and the parent fragment
        // is checked before the activity.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type")
            if (uploading == null) {
                uploading = (parentFragment as? UploadListener) ?: (activity as? UploadListener)
            }
        }
        NBSFragmentSession.fragmentOnCreateEnd(UploadingCardDialog::class.java.name)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the type is saved, because the listener cannot go into a Bundle; onCreate finds it
        // again from the host.
        outState.putString("type", type)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(UploadingCardDialog::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(UploadingCardDialog::class.java.name, "com.daltavia.ui.wallet.UploadingCardDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(UploadingCardDialog::class.java.name, "com.daltavia.ui.wallet.UploadingCardDialog")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, UploadingCardDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
