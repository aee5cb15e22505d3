/*
 * Guest home tab that builds its view binding once, fills a one-page view pager with a member
 * list, and sets up the tab strip and filter button. It then asks for a preferred gender if none
 * is stored yet. The binding field is the state shared across view creations, and "prefer_gender"
 * in preferences is the state shared with other screens, with -1 meaning unset. initView must run
 * only after binding is assigned, because it reads that field. Each lifecycle override calls super
 * between the matching NBS or Sensors tracking calls, and every AppMethodBeat.i has an
 * AppMethodBeat.o with the same id at each exit.
 */
package com.daltavia.feature.home.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.home.guest.databinding.HomeGuestFragmentHomeBinding
import com.daltavia.feature.home.guest.members.MemberListFragment
import com.daltavia.feature.home.guest.members.dialog.GuestGenderDialog
import shared.lib.common.util.action.ActionDispatcher
import lib.common.core.event.bus.EventBusHelper
import app.core.base.storage.prefs.AppContextProvider
import shared.lib.feature.guest.module.GuestModule
import shared.lib.feature.guest.module.event.GenderSelectedEvent

@NBSInstrumented
class GuestTabHomeFragment : Fragment() {
    public override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(GuestTabHomeFragment::class.java.name, "com.daltavia.feature.home.guest.GuestTabHomeFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(GuestTabHomeFragment::class.java.name, "com.daltavia.feature.home.guest.GuestTabHomeFragment")
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Tag for the log lines written through GuestModule.logger().
     */
    private val TAG: String = GuestTabHomeFragment::class.java.simpleName

    /**
     * Once set, this is never cleared here, so any later onCreateView returns the same root view
     * instead of inflating again.
     */
    private var binding: HomeGuestFragmentHomeBinding? = null

    // Asks for the preferred gender once, as long as none has been stored yet
    private fun checkGender() {
        AppMethodBeat.i(261370)
        // Any stored value, including 0, counts as chosen; only the -1 default opens the dialog.
        val gender = AppContextProvider.prefs().getInt("prefer_gender", -1)
        if (gender == -1) {
            GuestModule.logger().i(TAG, "checkGender ::")
            // After recreation the fragment manager may already hold the dialog under tag
            // "gender". It is reused so the listener is attached again and a second copy is not
            // shown.
            val restored = childFragmentManager.findFragmentByTag("gender") as? GuestGenderDialog
            (restored ?: GuestGenderDialog()).setOnGenderSelectListener { isCancel, genderValue ->
                AppMethodBeat.i(261366)
                GuestModule.logger().i(TAG, "onGenderSelect :: isCancel = $isCancel, gender = $genderValue")
                // On cancel or a null value nothing is stored, so the next checkGender call asks
                // again.
                if (!isCancel && genderValue != null) {
                    AppContextProvider.prefs().putInt("prefer_gender", genderValue)
                    // Posted after the value is stored, so subscribers that read the preference
                    // see the new choice.
                    EventBusHelper.post(GenderSelectedEvent(genderValue))
                }
                AppMethodBeat.o(261366)
            }.also { if (restored == null) it.show(childFragmentManager, "gender") }
        } else {
            GuestModule.logger().i(TAG, "checkGender :: skipped, gender = $gender")
        }
        AppMethodBeat.o(261370)
    }

    private fun initView() {
        AppMethodBeat.i(261371)
        // Local copy so the later null-safe calls all read the same binding.
        val binding = this.binding
        // One category gives one page; the title list passed to the tab layout must keep the same
        // size and order.
        val categories = listOf("same_city")
        val fragments = categories.map { category ->
            MemberListFragment().apply {
                arguments = Bundle().apply {
                    // Each page receives its category in its arguments under "param_category".
                    putString("param_category", category)
                }
            }
        }
        // The adapter is built on childFragmentManager, so the pages belong to this fragment's
        // manager.
        binding?.viewPager?.adapter = SimplePagerAdapter(childFragmentManager, fragments)
        // false selects page 0 without a scroll animation.
        binding?.viewPager?.setCurrentItem(0, false)
        binding?.tabLayout?.setViewPager(requireContext(), binding?.viewPager, listOf("附近的人"))
        binding?.tabLayout?.setTabLayoutMode("scale")
        binding?.filterBtn?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(261368)
            // The filter button dispatches through the shared ActionDispatcher with no arguments.
            ActionDispatcher.instance.dispatch()
            AppMethodBeat.o(261368)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        checkGender()
        AppMethodBeat.o(261371)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(GuestTabHomeFragment::class.java.name, "com.daltavia.feature.home.guest.GuestTabHomeFragment", container)
        AppMethodBeat.i(261372)
        // When the view is created again, for example after returning from the back stack, binding
        // is already set. The old root is returned, and neither initView nor checkGender runs a
        // second time.
        if (binding == null) {
            binding = HomeGuestFragmentHomeBinding.inflate(inflater)
            initView()
        }
        val view = binding?.root
        AppMethodBeat.o(261372)
        NBSFragmentSession.fragmentOnCreateViewEnd(GuestTabHomeFragment::class.java.name, "com.daltavia.feature.home.guest.GuestTabHomeFragment")
        return view
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super so that the whole creation is timed.
        NBSTraceEngine.startTracingInFragment(GuestTabHomeFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(GuestTabHomeFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracking runs after super so it records the new hidden state.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The session pause is recorded before super; Sensors tracking follows it.
        NBSFragmentSession.getInstance().fragmentSessionPause(GuestTabHomeFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    public override fun onResume() {
        // The resume is bracketed on both sides of super, and Sensors tracking runs last.
        NBSFragmentSession.fragmentSessionResumeBegin(GuestTabHomeFragment::class.java.name, "com.daltavia.feature.home.guest.GuestTabHomeFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(GuestTabHomeFragment::class.java.name, "com.daltavia.feature.home.guest.GuestTabHomeFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    public override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Setting the visibility hint is reported to both trackers, one on each side of super.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, GuestTabHomeFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sensors is told after super, once the view exists.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
