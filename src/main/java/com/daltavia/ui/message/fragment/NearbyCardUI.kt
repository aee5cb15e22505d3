/*
 * Shows nearby users in a three-column grid, with one full-width placeholder when the list is
 * empty, plus a button that fetches another batch. onCreate gets NearbyCardViewModel and builds
 * NearbyCardPresenter around it. onCreateView inflates the binding once, and initView then
 * observes the view model's nearby list, so each result replaces the adapter's data list through
 * that observer. Because the lifecycle runs onCreate before onCreateView, the view model and
 * presenter exist when initView uses them. The remaining overrides report lifecycle steps to the
 * performance tracing session and page views to TrackApi.
 */
package com.daltavia.ui.message.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.containers.BaseFragment
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseStrategyAdapter
import com.daltavia.ui.live.base.dialog.LiveMessageDialogFragment
import com.daltavia.ui.message.adapter.NearbyCardItemStrategy
import com.daltavia.ui.message.adapter.nearby.EmptyItemBean
import com.daltavia.ui.message.bean.NearbyBean
import com.daltavia.ui.message.viewmodel.NearbyCardViewModel
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.base.feature.analysis.event.track.PageTrackEvent
import common.app.feature.message.presenter.NearbyCardPresenter
import common.app.feature.message.strategy.NearbyEmptyStrategy
import app.module.ui.nearby.card.NearbyCardItemLiveStatus as NearbyHeaderStrategy
import app.module.ui.nearby.card.NearbyCardItemOnline as NearbyUserStrategy
import me.daltavia.databinding.UiNearbyCardBinding

class NearbyCardUI : BaseFragment(true) {

    /**
     * Built in onCreate around the view model, and called to load nearby users.
     */
    var mPresenter: NearbyCardPresenter? = null
    var mViewModel: NearbyCardViewModel? = null
    /**
     * Kept across view recreation: onCreateView inflates and runs initView only while this is
     * null.
     */
    var mBinding: UiNearbyCardBinding? = null
    /**
     * Its data list is both drawn and read by the span lookup in initView, so both always see the
     * same items.
     */
    var mAdapter = UiKitBaseStrategyAdapter()

    companion object {
        const val TAG = "NearbyCardUI"
    }

    @SuppressLint("FragmentLiveDataObserve", "NotifyDataSetChanged")
    private fun initView() {
        AppMethodBeat.i(296831)
        mBinding?.ivBack?.setOnClickListener {
            LiveMessageDialogFragment.popFragment(this)
        }
        mBinding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(this@NearbyCardUI.context, 3, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Placeholder rows take all 3 spans and users take 1. For example, 7 users
                        // fill rows of 3, 3 and 1, while an empty result shows one full-width row.
                        return if (mAdapter.getDataList()[position] is EmptyItemBean) 3 else 1
                    }
                }
            }
        }
        // All four strategies are registered before the adapter is attached to the RecyclerView.
        mAdapter.apply {
            addStrategy(NearbyCardItemStrategy())
            addStrategy(NearbyHeaderStrategy())
            addStrategy(NearbyUserStrategy())
            addStrategy(NearbyEmptyStrategy())
        }
        mBinding?.recyclerView?.adapter = mAdapter
        mViewModel?.let {
            var list = it.getNearbyList()
            // Observed with the fragment itself as lifecycle owner, so updates keep arriving while
            // the fragment lives, even between view recreations.
            list?.observe(this, object : Observer<List<NearbyBean>>{
                override fun onChanged(value: List<NearbyBean>) {
                    AppMethodBeat.i(296825)
                    // Each emission replaces the whole list. An empty list becomes a single
                    // EmptyItemBean, so the grid shows the placeholder instead of nothing.
                    mAdapter.getDataList().clear()
                    if(value.size > 0){
                        mAdapter.getDataList().addAll(value)
                    }else{
                        mAdapter.getDataList().add(EmptyItemBean())
                    }
                    mAdapter.notifyDataSetChanged()
                    AppMethodBeat.o(296825)
                }
            })
        }
        // The first batch is requested once per binding, right after observing starts, and the
        // exchange button repeats the same request.
        mPresenter?.loadNearbyUsers()
        mBinding?.tvExchange?.setOnClickListener {
            SensorsTracker.trackerInstance.trackClick("附近的人", "换一批")
            mPresenter?.loadNearbyUsers()
        }
        AppMethodBeat.o(296831)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(NearbyCardUI::class.java.getName());
        AppMethodBeat.i(296832)
        super.onCreate(savedInstanceState)
        // Using the fragment's own viewModelStore scopes the view model to this fragment. The
        // presenter is built around that same instance.
        mViewModel = ViewModelProvider(
                viewModelStore,
                ViewModelProvider.NewInstanceFactory()
        ).get(NearbyCardViewModel::class.java).apply {
            mPresenter = NearbyCardPresenter(this)
        }
        AppMethodBeat.o(296832)
        NBSFragmentSession.fragmentOnCreateEnd(NearbyCardUI::class.java.getName());
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(NearbyCardUI::class.java.getName(), "com.daltavia.ui.message.fragment.NearbyCardUI", container);
        AppMethodBeat.i(296833)
        // On a second onCreateView the existing root is returned as is, with no new inflation,
        // listeners or load.
        if (mBinding == null) {
            mBinding = UiNearbyCardBinding.inflate(inflater, container, false)
            initView()
        }
        AppMethodBeat.o(296833)
        var rootView = mBinding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(NearbyCardUI::class.java.getName(), "com.daltavia.ui.message.fragment.NearbyCardUI");
        return rootView
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(NearbyCardUI::class.java.getName(), "com.daltavia.ui.message.fragment.NearbyCardUI", this);
        AppMethodBeat.i(296835)
        super.onStart()
        // Sent on every start, and skipped if no TrackApi service is registered.
        var pageTrackEvent = PageTrackEvent("附近的人")
        ServiceLocator.getService(TrackApi::class.java)?.let {
            it.track(pageTrackEvent)
        }
        AppMethodBeat.o(296835)
        NBSFragmentSession.fragmentStartEnd(NearbyCardUI::class.java.getName(), "com.daltavia.ui.message.fragment.NearbyCardUI");
    }

    override fun onDestroyView() {
        AppMethodBeat.i(296834)
        super.onDestroyView()
        AppMethodBeat.o(296834)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(NearbyCardUI::class.java.getName(), this);
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(NearbyCardUI::class.java.getName(), "com.daltavia.ui.message.fragment.NearbyCardUI");
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(NearbyCardUI::class.java.getName(), "com.daltavia.ui.message.fragment.NearbyCardUI");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, NearbyCardUI::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser)
    }
}
