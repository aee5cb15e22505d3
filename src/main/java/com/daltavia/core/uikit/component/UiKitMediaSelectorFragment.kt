/*
 * Shows the media selector layout by inflating its view binding in onCreateView and releasing it
 * in onDestroyView, with no behaviour of its own beyond that. The lifecycle overrides wrap the
 * framework calls with NetworkBench session calls, Sensors Data tracking and Matrix AppMethodBeat
 * enter and exit markers. NetworkBench begin calls come before the super call and its end calls
 * after it, while Sensors Data tracking follows super. The binding can only be read while the view
 * exists.
 */
package com.daltavia.core.uikit.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.databinding.UikitComponentMediaSelectorBinding

@NBSInstrumented
class UiKitMediaSelectorFragment : Fragment() {

    /**
     * Backing reference tied to the view lifecycle: set in onCreateView and cleared to null in
     * onDestroyView.
     */
    private var _binding: UikitComponentMediaSelectorBinding? = null

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding: UikitComponentMediaSelectorBinding
        get() {
            AppMethodBeat.i(259020)
            // The !! throws NullPointerException when this is read before onCreateView or after
            // onDestroyView.
            val binding = _binding!!
            AppMethodBeat.o(259020)
            return binding
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(UiKitMediaSelectorFragment::class.java.name)
        AppMethodBeat.i(259021)
        super.onCreate(savedInstanceState)
        AppMethodBeat.o(259021)
        NBSFragmentSession.fragmentOnCreateEnd(UiKitMediaSelectorFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            UiKitMediaSelectorFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaSelectorFragment", container
        )
        AppMethodBeat.i(259022)
        // Inflates with the fragment's own layoutInflater rather than the inflater argument, and
        // attaches to no parent; the container is only passed to the NetworkBench begin hook.
        _binding = UikitComponentMediaSelectorBinding.inflate(layoutInflater)
        val root: View? = _binding?.root
        AppMethodBeat.o(259022)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            UiKitMediaSelectorFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaSelectorFragment"
        )
        return root
    }

    override fun onDestroyView() {
        AppMethodBeat.i(259023)
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here lets the old view
        // hierarchy be garbage collected.
        _binding = null
        AppMethodBeat.o(259023)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The pause is reported to NetworkBench before super and to Sensors Data after it.
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(
                UiKitMediaSelectorFragment::class.java.name,
                this
            )
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // The NetworkBench resume begin and end calls bracket super.onResume, so the measured span
        // covers the framework's resume work; Sensors Data records the resume afterwards.
        NBSFragmentSession.fragmentSessionResumeBegin(
            UiKitMediaSelectorFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaSelectorFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            UiKitMediaSelectorFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaSelectorFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Unlike the other tracked callbacks, onStart has no Sensors Data hook and no AppMethodBeat
     * markers.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(
                UiKitMediaSelectorFragment::class.java.name,
                "com.daltavia.core.uikit.component.UiKitMediaSelectorFragment", this
            )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            UiKitMediaSelectorFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaSelectorFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint goes to NetworkBench before super and to Sensors Data after it.
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            UiKitMediaSelectorFragment::class.java.name
        )
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
