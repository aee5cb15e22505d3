/*
 * Builds a screen with an avatar row and a settings row, each wired to a click action.
 * onCreateView inflates the view binding, wires both listeners through initView and returns the
 * root. Every lifecycle override calls super between NBS agent session calls and Sensors Data
 * fragment tracking. Each click handler runs its action between NBS enter and exit calls, then
 * reports the tap to Sensors Data.
 */
package com.daltavia.feature.member.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.common.guest.avatar.GuestAvatarHelper
import app.core.navigation.module.fragment.RouteHelper
import app.core.navigation.module.fragment.RouteParams
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.member.guest.databinding.FragmentGuestTabMeBinding
import com.daltavia.feature.member.guest.settings.GuestSettingsFragment

@NBSInstrumented
/**
 * @Description: 嘉宾 - 我的 Fragment
 */
class GuestTabMeFragment : Fragment() {

    private var _binding: FragmentGuestTabMeBinding? = null
    /**
     * The getter throws NullPointerException if read while _binding is null, that is before
     * onCreateView. Only initView reads it, and it runs after the assignment.
     */
    private val binding: FragmentGuestTabMeBinding
        get() {
            AppMethodBeat.i(261533)
            val current = _binding!!
            AppMethodBeat.o(261533)
            return current
        }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin("com.daltavia.feature.member.guest.GuestTabMeFragment", "com.daltavia.feature.member.guest.GuestTabMeFragment", container)
        AppMethodBeat.i(261535)

        // This has to come before initView, which reads binding and would throw on a null
        // _binding.
        _binding = FragmentGuestTabMeBinding.inflate(inflater)

        initView()

        // Read through _binding rather than the throwing getter. It is non-null here because of
        // the assignment above.
        val rootView = _binding?.root

        AppMethodBeat.o(261535);NBSFragmentSession.fragmentOnCreateViewEnd("com.daltavia.feature.member.guest.GuestTabMeFragment", "com.daltavia.feature.member.guest.GuestTabMeFragment")
        return rootView
    }

    private fun initView() {
        AppMethodBeat.i(261534)

        binding.guestAvatarLayout.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(261531)
            // The avatar tap is handed to GuestAvatarHelper, and nothing from this fragment is
            // passed along.
            GuestAvatarHelper.handleAvatarClick()
            AppMethodBeat.o(261531)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.itemSettingsLayout.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(261532)
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the tap is handled. The route is opened with isFinishCurrentActivity set to
            // true.
            RouteHelper.startFragment(
                requireContext(),
                GuestSettingsFragment::class.java,
                routeParams = RouteParams(isFinishCurrentActivity = true)
            )
            AppMethodBeat.o(261532)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        AppMethodBeat.o(261534)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and the end is reported after it, so the NBS marks
        // wrap the base call.
        NBSTraceEngine.startTracingInFragment(GuestTabMeFragment::class.java.getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd("com.daltavia.feature.member.guest.GuestTabMeFragment");
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }


    @SensorsDataInstrumented
    override fun onPause() {
        // The pause goes to NBS before super.onPause and to Sensors Data after it.
        NBSFragmentSession.getInstance().fragmentSessionPause("com.daltavia.feature.member.guest.GuestTabMeFragment", this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // NBS begin and end calls wrap super.onResume, and Sensors Data is told last.
        NBSFragmentSession.fragmentSessionResumeBegin("com.daltavia.feature.member.guest.GuestTabMeFragment", "com.daltavia.feature.member.guest.GuestTabMeFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd("com.daltavia.feature.member.guest.GuestTabMeFragment", "com.daltavia.feature.member.guest.GuestTabMeFragment");
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted("com.daltavia.feature.member.guest.GuestTabMeFragment", "com.daltavia.feature.member.guest.GuestTabMeFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd("com.daltavia.feature.member.guest.GuestTabMeFragment", "com.daltavia.feature.member.guest.GuestTabMeFragment");
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sensors Data receives the created view and the saved state after the base call has run.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Both agents are told of the visibility change, NBS before the base call and Sensors Data
        // after it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, GuestTabMeFragment::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
