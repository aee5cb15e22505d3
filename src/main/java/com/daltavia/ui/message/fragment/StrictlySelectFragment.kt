/*
 * Shows a screen of three tabs, each a StrictlySelectListFragment that differs from the others
 * only by the integer status argument it gets (0, 1 or 2). onCreateView inflates the data-binding
 * layout once and calls initView. initView sets up a UiKitTabLayoutManager, finds each tab's
 * position from its title and attaches an argument per position. It then registers a listener that
 * stores the created tab fragments and binds the manager to the layout's pager and tab strip. The
 * other lifecycle overrides call through to the framework, wrapped in tracing and analytics hooks.
 */
package com.daltavia.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import me.daltavia.R
import me.daltavia.databinding.FragmentStrictlySelectBinding

@NBSInstrumented
class StrictlySelectFragment : Fragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Not cleared in onDestroyView. onCreateView inflates only while this is null, so initView and
     * all tab setup run once per fragment instance.
     */
    private var binding: FragmentStrictlySelectBinding? = null
    private var tabLayoutManager: UiKitTabLayoutManager? = null
    /**
     * Set by the tab listener in initView when the manager reports each tab fragment; null until
     * then.
     */
    private var beforeStrictlyAuth: StrictlySelectListFragment? = null
    private var afterStrictlyAuth: StrictlySelectListFragment? = null
    private var afterStrictlyRecommend: StrictlySelectListFragment? = null

    /**
     * These strings are the visible tab labels and also the keys initView passes to indexOfTitle
     * to find each tab's position.
     */
    private var beforeStrictlyAuthTitle: String = "等待认证"
    private var afterStrictlyAuthTitle: String = "完成认证"
    private var afterStrictlyRecommendTitle: String = "完成推荐"

    /**
     * Stays -1 until initView resolves it; the ?: -1 fallback there keeps this value if the lookup
     * yields null.
     */
    private var beforeStrictlyAuthPosition: Int = -1
    private var afterStrictlyAuthPosition: Int = -1
    private var afterStrictlyRecommendPosition = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(StrictlySelectFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(StrictlySelectFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            StrictlySelectFragment::class.java.name,
            "com.daltavia.ui.message.fragment.StrictlySelectFragment",
            container
        )
        // Each method pairs AppMethodBeat.i at entry with AppMethodBeat.o at exit, using the same
        // id.
        AppMethodBeat.i(297083)
        // Only the first call inflates. A later call, such as when the view is re-created, returns
        // the same root and does not run initView again.
        if (binding == null) {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_strictly_select,
                    container,
                    false
                )
            initView()
        }
        val view = binding?.root
        AppMethodBeat.o(297083)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            StrictlySelectFragment::class.java.name,
            "com.daltavia.ui.message.fragment.StrictlySelectFragment"
        )
        return view
    }

    private fun initView() {
        AppMethodBeat.i(297082)
        //初始化选项卡管理器
        tabLayoutManager = UiKitTabLayoutManager(requireContext())
        // Three pages are added below, so this limit equals the tab count.
        tabLayoutManager?.setOffscreenPageLimit(3)
        tabLayoutManager?.addTitle(beforeStrictlyAuthTitle)
        // Titles and fragment classes are added in pairs, in tab order; all three tabs use the
        // same list class.
        tabLayoutManager?.addFragment(StrictlySelectListFragment::class.java)
        tabLayoutManager?.addTitle(afterStrictlyAuthTitle)
        tabLayoutManager?.addFragment(StrictlySelectListFragment::class.java)
        tabLayoutManager?.addTitle(afterStrictlyRecommendTitle)
        tabLayoutManager?.addFragment(StrictlySelectListFragment::class.java)

        // Positions are looked up by title rather than assumed to be 0, 1 and 2, so reordering the
        // add calls above keeps each status tied to its title.
        beforeStrictlyAuthPosition = tabLayoutManager?.indexOfTitle(beforeStrictlyAuthTitle) ?: -1
        afterStrictlyAuthPosition = tabLayoutManager?.indexOfTitle(afterStrictlyAuthTitle) ?: -1
        afterStrictlyRecommendPosition =
            tabLayoutManager?.indexOfTitle(afterStrictlyRecommendTitle) ?: -1
        // Statuses 0, 1 and 2 go under one key to the before-auth, after-auth and after-recommend
        // tabs. This argument is the only thing that tells the three identical list fragments
        // apart.
        tabLayoutManager?.putArgument(
            beforeStrictlyAuthPosition,
            "strictly_select_list_status",
            0
        )
        tabLayoutManager?.putArgument(afterStrictlyAuthPosition, "strictly_select_list_status", 1)
        tabLayoutManager?.putArgument(
            afterStrictlyRecommendPosition,
            "strictly_select_list_status",
            2
        )
        tabLayoutManager?.setTabSize(14f, 16f)
        tabLayoutManager?.selectTab(0)
        // Registered before setupWithViewPager, so the listener is in place when the pager is
        // attached.
        tabLayoutManager?.setFragmentListener(object : UiKitTabLayoutManager.TabLayoutListener {
            override fun initFragment(fragment: Fragment, position: Int) {
                AppMethodBeat.i(297078)
                // Matches the reported position against the three resolved positions and ignores
                // any other position. The casts hold because StrictlySelectListFragment is the
                // only class added.
                if (position == beforeStrictlyAuthPosition) {
                    beforeStrictlyAuth = fragment as StrictlySelectListFragment
                } else if (position == afterStrictlyAuthPosition) {
                    afterStrictlyAuth = fragment as StrictlySelectListFragment
                } else if (position == afterStrictlyRecommendPosition) {
                    afterStrictlyRecommend = fragment as StrictlySelectListFragment
                }
                AppMethodBeat.o(297078)
            }

            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })
        tabLayoutManager?.let {
            // childFragmentManager makes the tab fragments children of this fragment, so they
            // follow its lifecycle.
            it.setupWithViewPager(
                childFragmentManager,
                binding?.viewpager,
                binding?.stlCupid,
                5
            )
        }
        // Back delegates to the host activity. If the fragment is detached, activity is null and
        // the click only records tracking.
        binding?.icBack?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(297079)
            activity?.onBackPressed()
            AppMethodBeat.o(297079)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(297082)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(297084)
        super.onDestroyView()
        AppMethodBeat.o(297084)
    }


    /**
     * Session start is reported before super.onStart and its end after it, so the two calls
     * bracket the framework's work.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            StrictlySelectFragment::class.java.name,
            "com.daltavia.ui.message.fragment.StrictlySelectFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            StrictlySelectFragment::class.java.name,
            "com.daltavia.ui.message.fragment.StrictlySelectFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // In this and the following annotated overrides, analytics tracking runs after the
        // framework call.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            StrictlySelectFragment::class.java.name,
            "com.daltavia.ui.message.fragment.StrictlySelectFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            StrictlySelectFragment::class.java.name,
            "com.daltavia.ui.message.fragment.StrictlySelectFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this@StrictlySelectFragment)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // Pause is reported before super.onPause, while the end of resume is reported after
        // super.onResume.
        NBSFragmentSession.getInstance().fragmentSessionPause(
            StrictlySelectFragment::class.java.name,
            this
        )
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this@StrictlySelectFragment)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            StrictlySelectFragment::class.java.name
        )
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


}
