/*
 * Hosts two tabs of a team's application lists, mic requests and join requests, and shows one
 * LiveGroupApplyListFragment at a time in the container_list child container. onCreate reads the
 * fragment type, the SmallTeam and the starting tab from the arguments. onCreateView inflates the
 * layout once, and initView then selects the starting tab and wires both tab labels. Each select
 * method restyles both labels, creates its list fragment on first use and replaces the container's
 * content with it. The two list fragments are kept in fields and reused on later switches, and the
 * other lifecycle overrides only bracket their super calls with tracing and analytics hooks.
 */
package com.daltavia.ui.live.group.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import com.daltavia.ui.live.group.model.SmallTeam
import app.core.base.sensors.SensorsTracker
import me.daltavia.R.id

/**
 * description : 申请列表父容器
 */
@NBSInstrumented
class LiveGroupApplyParentFragment : Fragment() {
    /**
     * Public through JvmField for the tracing library; nothing in this class reads it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Set to the hosting activity in onCreate and not read anywhere else here.
     */
    private var mContext: Context? = null
    /**
     * Cached root view, so inflation and listener wiring happen only on the first onCreateView.
     */
    private var mView: View? = null
    /**
     * Null until the join tab is first selected, then reused on every later selection.
     */
    private var mJoinApplyFragment: LiveGroupApplyListFragment? = null
    /**
     * Null until the mic tab is first selected, then reused on every later selection.
     */
    private var mMikeApplyFragment: LiveGroupApplyListFragment? = null
    /**
     * Stays -1 when the argument is absent; its only use is as the root view's tag.
     */
    private var mType = -1
    /**
     * Null when the argument is missing or is not a SmallTeam, because of the as? cast.
     */
    private var mSmallTeam: SmallTeam? = null
    /**
     * Any value other than "mike_apply" opens the join tab, so "join_apply" or an unknown string
     * both select it.
     */
    private var mSelectItem: String = "mike_apply"

    private fun initFragment() {
        AppMethodBeat.i(275573)
        // The tag is written before a tab is shown, so the root view carries the fragment type,
        // for example -1 when no type was passed.
        mView?.tag = mType
        if (mSelectItem == "mike_apply") {
            initOrSelectMikeFragment()
        } else {
            initOrSelectJoinFragment()
        }
        AppMethodBeat.o(275573)
    }

    private fun initOrSelectJoinFragment() {
        AppMethodBeat.i(275574)
        val tvJoinApplyParentId = R.id.tv_join_apply_parent
        val tvMikeApplyParentId = R.id.tv_mike_apply_parent
        // Both labels are styled on every call, so the highlight is correct whichever tab was
        // active before.
        mView!!.findViewById<TextView>(tvJoinApplyParentId).setBackgroundResource(R.drawable.live_group_positive_bg)
        mView!!.findViewById<TextView>(tvJoinApplyParentId).setTextColor(resources.getColor(R.color.white))
        mView!!.findViewById<TextView>(tvMikeApplyParentId).setBackgroundResource(R.drawable.live_group_apply_normal_bg)
        mView!!.findViewById<TextView>(tvMikeApplyParentId).setTextColor(resources.getColor(R.color.live_group_content_color))
        // The scene is passed only when the fragment is created, so later selections reuse it as
        // it is.
        if (null == mJoinApplyFragment) {
            mJoinApplyFragment = LiveGroupApplyListFragment()
            // With a null team or a null small_team_id, the list fragment is created without
            // setScene being called.
            if (null != mSmallTeam?.small_team_id) {
                mJoinApplyFragment!!.setScene("join_apply", mSmallTeam)
            }
        }
        // replace swaps out whatever list is in container_list, even when this one is already
        // shown, and commit applies it asynchronously.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.container_list, mJoinApplyFragment!!, "JoinApplyFragment")
        transaction.commit()
        AppMethodBeat.o(275574)
    }

    /**
     * Mirror of initOrSelectJoinFragment, using the mic scene, the mic fragment field and the
     * "MikeApplyFragment" tag.
     */
    private fun initOrSelectMikeFragment() {
        AppMethodBeat.i(275575)
        val tvMikeApplyParentId = R.id.tv_mike_apply_parent
        val tvJoinApplyParentId = R.id.tv_join_apply_parent
        mView!!.findViewById<TextView>(tvMikeApplyParentId).setBackgroundResource(R.drawable.live_group_positive_bg)
        mView!!.findViewById<TextView>(tvMikeApplyParentId).setTextColor(resources.getColor(R.color.white))
        mView!!.findViewById<TextView>(tvJoinApplyParentId).setBackgroundResource(R.drawable.live_group_apply_normal_bg)
        mView!!.findViewById<TextView>(tvJoinApplyParentId).setTextColor(resources.getColor(R.color.live_group_content_color))
        if (null == mMikeApplyFragment) {
            mMikeApplyFragment = LiveGroupApplyListFragment()
            if (null != mSmallTeam?.small_team_id) {
                mMikeApplyFragment!!.setScene("mike_apply", mSmallTeam)
            }
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.container_list, mMikeApplyFragment!!, "MikeApplyFragment")
        transaction.commit()
        AppMethodBeat.o(275575)
    }

    /**
     * Must run only after mView is assigned, because every helper it reaches dereferences mView
     * with !!.
     */
    private fun initView() {
        AppMethodBeat.i(275576)
        initFragment()
        // Each click re-runs the tab selection between the click-tracing enter and exit calls and
        // records a labelled click event.
        mView!!.findViewById<TextView>(R.id.tv_mike_apply_parent).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(275567)
            initOrSelectMikeFragment()
            SensorsTracker.trackClick("小队直播间", "申请_上麦申请")
            AppMethodBeat.o(275567)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mView!!.findViewById<TextView>(R.id.tv_join_apply_parent).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(275568)
            initOrSelectJoinFragment()
            SensorsTracker.trackClick("小队直播间", "申请_入队申请")
            AppMethodBeat.o(275568)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(275576)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveGroupApplyParentFragment::class.java.getName());
        AppMethodBeat.i(275577)
        super.onCreate(savedInstanceState)
        mContext = activity
        // With no arguments bundle, all three fields keep their defaults: -1, null and
        // "mike_apply".
        arguments?.let {
            mType = it.getInt("fragment_type", -1)
            mSmallTeam = it.getSerializable("small_team") as? SmallTeam
            // The two-argument getString returns the default when the key is missing.
            mSelectItem = it.getString("group_list_select_item", "mike_apply")
        }
        AppMethodBeat.o(275577)
        NBSFragmentSession.fragmentOnCreateEnd(LiveGroupApplyParentFragment::class.java.getName());
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LiveGroupApplyParentFragment::class.java.getName(), "com.daltavia.ui.live.group.fragment.LiveGroupApplyParentFragment", container);
        AppMethodBeat.i(275578)
        // Later calls return the same cached view without running initView again, so the tab state
        // and listeners carry over.
        if (mView == null) {
            mView = inflater.inflate(R.layout.live_group_apply_list_parent_layout, null)
            initView()
        }
        val frameLayout = mView
        AppMethodBeat.o(275578)
        val view = frameLayout;
        NBSFragmentSession.fragmentOnCreateViewEnd(LiveGroupApplyParentFragment::class.java.getName(), "com.daltavia.ui.live.group.fragment.LiveGroupApplyParentFragment");
        return view;
    }

    /**
     * Adds only method-trace markers; mView and both list fragments stay referenced after the view
     * is destroyed.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(275579)
        super.onDestroyView()
        AppMethodBeat.o(275579)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    public override fun onPause() {
        // The pause session is reported before super.onPause, and the analytics pause hook runs
        // after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveGroupApplyParentFragment::class.java.getName(), this);
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    public override fun onResume() {
        // The resume begin and end calls bracket super.onResume so that the tracing library times
        // it.
        NBSFragmentSession.fragmentSessionResumeBegin(LiveGroupApplyParentFragment::class.java.getName(), "com.daltavia.ui.live.group.fragment.LiveGroupApplyParentFragment");
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveGroupApplyParentFragment::class.java.getName(), "com.daltavia.ui.live.group.fragment.LiveGroupApplyParentFragment");
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        // The start session is reported before super.onStart, and its end marker is reported after
        // it.
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveGroupApplyParentFragment::class.java.getName(), "com.daltavia.ui.live.group.fragment.LiveGroupApplyParentFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(LiveGroupApplyParentFragment::class.java.getName(), "com.daltavia.ui.live.group.fragment.LiveGroupApplyParentFragment");
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint goes to the tracing session first, then to super, then to the
        // analytics helper.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveGroupApplyParentFragment::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
