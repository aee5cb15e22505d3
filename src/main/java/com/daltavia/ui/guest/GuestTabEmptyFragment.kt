/*
 * Supplies the placeholder page shown for tabs a guest cannot use yet: a centered TextView that
 * asks the user to log in. The view is built in code, with no layout file and no state of its own.
 * GuestHomeActivity creates two separate instances, one for each placeholder tab. The remaining
 * overrides call super and add monitoring calls around it, naming the fragment by its class name
 * or by passing this.
 */
package com.daltavia.ui.guest

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat

@NBSInstrumented
class GuestTabEmptyFragment : Fragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super, so the base creation work falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(GuestTabEmptyFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(GuestTabEmptyFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            GuestTabEmptyFragment::class.java.name,
            "com.daltavia.ui.guest.GuestTabEmptyFragment",
            container
        )
        AppMethodBeat.i(266115)
        // requireContext() throws IllegalStateException when the fragment is not attached;
        // onCreateView runs only while attached, so here it returns the host's context.
        val view = TextView(requireContext()).apply {
            text = "请登陆后查看内容"
            // Centers the prompt within the TextView's own bounds.
            gravity = Gravity.CENTER
        }
        AppMethodBeat.o(266115)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            GuestTabEmptyFragment::class.java.name,
            "com.daltavia.ui.guest.GuestTabEmptyFragment"
        )
        // A non-null root is returned, so onViewCreated follows with this same view.
        return view
    }

    override fun onDestroyView() {
        AppMethodBeat.i(266116)
        super.onDestroyView()
        AppMethodBeat.o(266116)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The analytics call runs after super, so it sees the updated hidden state.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The pause is reported to the session before super and to analytics after it.
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(GuestTabEmptyFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // The begin and end calls bracket super, so the resume work falls between them.
        NBSFragmentSession.fragmentSessionResumeBegin(
            GuestTabEmptyFragment::class.java.name,
            "com.daltavia.ui.guest.GuestTabEmptyFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            GuestTabEmptyFragment::class.java.name,
            "com.daltavia.ui.guest.GuestTabEmptyFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        // The start is reported with this instance, and the end mark follows super.
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            GuestTabEmptyFragment::class.java.name,
            "com.daltavia.ui.guest.GuestTabEmptyFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            GuestTabEmptyFragment::class.java.name,
            "com.daltavia.ui.guest.GuestTabEmptyFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics is handed the view created in onCreateView.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint is reported first, then applied by super, then tracked for analytics with the
        // same value.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, GuestTabEmptyFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
