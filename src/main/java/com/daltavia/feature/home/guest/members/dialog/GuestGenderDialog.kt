/*
 * Shows a dialog with a close icon and two gender choices, and reports every outcome through one
 * callback of (isClose, gender). The close icon, back press or outside touch report (true, null),
 * while the male view reports (false, 0) and the female view reports (false, 1). The caller must
 * register that callback with setOnGenderSelectListener before the user acts, or the outcome is
 * dropped. The view binding is inflated once and kept, so the click listeners are attached only on
 * the first onCreateView. The remaining lifecycle overrides call super and pass each event to the
 * NBS and Sensors tracking helpers.
 */
package com.daltavia.feature.home.guest.members.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.home.guest.R
import com.daltavia.feature.home.guest.databinding.HomeGuestDialogGenderBinding

@NBSInstrumented
class GuestGenderDialog : DialogFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Holds the only receiver of results and stays null until setOnGenderSelectListener runs. When
     * isClose is true, gender is always null; otherwise gender is 0 or 1.
     */
    private var mListener: ((isClose: Boolean, gender: Int?) -> Unit)? = null

    /**
     * Kept across view recreation; because it is only inflated while null, later onCreateView
     * calls return the same root with its listeners already attached.
     */
    private var binding: HomeGuestDialogGenderBinding? = null

    /**
     * Runs when the dialog is cancelled by back press or an outside touch. A plain dismiss() does
     * not come through here, so the close icon reports on its own and no outcome is reported
     * twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        AppMethodBeat.i(261474)
        super.onCancel(dialog)

        mListener?.invoke(true, null)
        AppMethodBeat.o(261474)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(GuestGenderDialog::class.java.name)
        AppMethodBeat.i(261475)
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // sits in onCreate rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.Theme_GenderDialog)
        AppMethodBeat.o(261475)
        NBSFragmentSession.fragmentOnCreateEnd(GuestGenderDialog::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(GuestGenderDialog::class.java.name, "com.daltavia.feature.home.guest.members.dialog.GuestGenderDialog", container)
        AppMethodBeat.i(261476)
        // Inflated without a parent, and only on the first call; every later call skips straight
        // to returning the saved root.
        if (binding == null) {
            binding = HomeGuestDialogGenderBinding.inflate(LayoutInflater.from(context))

            binding?.closeIv?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(261471)
                    // Dismisses first and then reports (true, null). Without this invoke the
                    // caller would never hear about a close, because dismiss() does not trigger
                    // onCancel.
                    dismiss()
                    mListener?.invoke(true, null)
                    AppMethodBeat.o(261471)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })

            binding?.maleGenderView?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(261472)
                    // Reports before dismissing, the reverse of the close icon's order, so the
                    // listener runs while the dialog is still showing.
                    mListener?.invoke(false, 0)
                    dismiss()
                    AppMethodBeat.o(261472)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })

            binding?.femaleGenderView?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(261473)
                    // Same flow as the male choice, but with code 1.
                    mListener?.invoke(false, 1)
                    dismiss()
                    AppMethodBeat.o(261473)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }

        val layout = binding?.root
        AppMethodBeat.o(261476)
        NBSFragmentSession.fragmentOnCreateViewEnd(GuestGenderDialog::class.java.name, "com.daltavia.feature.home.guest.members.dialog.GuestGenderDialog")
        return layout
    }

    /**
     * Returns this so calls can be chained before show(). The listener lives only in memory, so a
     * dialog that the fragment manager recreates starts with no listener until it is set again.
     */
    fun setOnGenderSelectListener(listener: (isClose: Boolean, gender: Int?) -> Unit): GuestGenderDialog {
        AppMethodBeat.i(261477)
        this.mListener = listener
        AppMethodBeat.o(261477)
        return this
    }


    /**
     * This override and the ones below add no behaviour of their own beyond super; they only
     * forward lifecycle events to the tracking helpers.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The NBS pause is recorded before super and the Sensors pause after it; the resume and
        // start overrides bracket super the same way.
        NBSFragmentSession.getInstance().fragmentSessionPause(GuestGenderDialog::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(GuestGenderDialog::class.java.name, "com.daltavia.feature.home.guest.members.dialog.GuestGenderDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(GuestGenderDialog::class.java.name, "com.daltavia.feature.home.guest.members.dialog.GuestGenderDialog")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(GuestGenderDialog::class.java.name, "com.daltavia.feature.home.guest.members.dialog.GuestGenderDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(GuestGenderDialog::class.java.name, "com.daltavia.feature.home.guest.members.dialog.GuestGenderDialog")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, GuestGenderDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
