/*
 * Hosts a drawer panel. Its view inflates a binding, adds MemberSelfFragment into innerContainer
 * as a child, and forwards taps on the left blank area to a BlankClickListener supplied by the
 * owner. onViewCreated runs initView, which adds the child before wiring the tap listener. Most
 * lifecycle overrides wrap their super call with NBS session hooks, Sensors Data tracking or both,
 * and AppMethodBeat entry and exit pairs bracket most methods.
 */
package com.daltavia.ui.member_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import me.daltavia.databinding.FragmentMemberDrawerBinding
import com.daltavia.ui.me.DaltaviaMeFragment2 as MemberSelfFragment

/**
 *  包含左侧信息的弹窗
 */
@NBSInstrumented
class MemberDrawerFragment : Fragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Inflated at most once in onCreateView and not cleared in onDestroyView, so a later
     * onCreateView returns the same root view.
     */
    private var mBinding: me.daltavia.databinding.FragmentMemberDrawerBinding? = null
    /**
     * Null until setOnClickViewListener is called; taps before then do nothing.
     */
    private var mListener: BlankClickListener? = null

    private fun addMemberSelfFragment() {
        AppMethodBeat.i(292146)
        // The tag lookup stops a second copy from being added when the view is created again or
        // the child manager has restored the fragment. A null lookup counts as not added.
        if (childFragmentManager.findFragmentByTag("MemberSelfFragment")?.isAdded != true) {
            childFragmentManager.beginTransaction()
                .add(R.id.innerContainer, MemberSelfFragment(), "MemberSelfFragment")
                .commitAllowingStateLoss()
        }
        AppMethodBeat.o(292146)
    }

    private fun initListener() {
        AppMethodBeat.i(292147)
        mBinding?.memberDrawerLeftBlank?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(292143)
                // The listener is read at tap time, so the owner may set it before or after the
                // view exists.
                mListener?.onBlankClick()
                AppMethodBeat.o(292143)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(292147)
    }

    private fun initView() {
        AppMethodBeat.i(292148)
        // The child is added first, then the blank-area tap listener is wired.
        addMemberSelfFragment()
        initListener()
        AppMethodBeat.o(292148)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            "com.daltavia.ui.member_detail.MemberDrawerFragment",
            "com.daltavia.ui.member_detail.MemberDrawerFragment",
            container
        )
        AppMethodBeat.i(292149)
        // This check keeps the existing binding when the view is created again.
        if (mBinding == null) {
            mBinding =
                me.daltavia.databinding.FragmentMemberDrawerBinding.inflate(inflater, container, false)
        }
        // The also block closes the trace pair and the NBS view session after the root is chosen
        // but before it is returned.
        return (mBinding?.root).also {
            AppMethodBeat.o(292149)
            NBSFragmentSession.fragmentOnCreateViewEnd(
                "com.daltavia.ui.member_detail.MemberDrawerFragment",
                "com.daltavia.ui.member_detail.MemberDrawerFragment"
            )
        }
    }

    override fun onDestroyView() {
        AppMethodBeat.i(292150)
        super.onDestroyView()
        AppMethodBeat.o(292150)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(292151)
        // super runs first, then the child and listener setup, and Sensors Data tracking last,
        // with the created view.
        super.onViewCreated(view, savedInstanceState)
        initView()
        AppMethodBeat.o(292151)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun setOnClickViewListener(listener: BlankClickListener) {
        AppMethodBeat.i(292152)
        mListener = listener
        AppMethodBeat.o(292152)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // NBS tracing starts before super.onCreate and ends after it, so the base creation falls
        // inside the traced span.
        NBSTraceEngine.startTracingInFragment(MemberDrawerFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(MemberDrawerFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The NBS pause is reported before the base pause and the Sensors Data pause after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(MemberDrawerFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // The NBS resume begin and end calls bracket super.onResume; Sensors Data tracking runs
        // after both.
        NBSFragmentSession.fragmentSessionResumeBegin(
            MemberDrawerFragment::class.java.name,
            "com.daltavia.ui.member_detail.MemberDrawerFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            MemberDrawerFragment::class.java.name,
            "com.daltavia.ui.member_detail.MemberDrawerFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        // The started session is reported with this instance before super.onStart; the end mark
        // follows it.
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            MemberDrawerFragment::class.java.name,
            "com.daltavia.ui.member_detail.MemberDrawerFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            MemberDrawerFragment::class.java.name,
            "com.daltavia.ui.member_detail.MemberDrawerFragment"
        )
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint goes to NBS before the base call and to Sensors Data after it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, MemberDrawerFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Implemented by the owner to react to taps on the blank area to the left of the drawer
     * content.
     */
    interface BlankClickListener {
        fun onBlankClick()
    }
}
