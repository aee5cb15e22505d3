/*
 * Shows a list of profile-editing entries in a RecyclerView and passes item taps on to an outside
 * listener. A caller supplies the list through setData and the listener through
 * setOnItemClickListener. onCreateView inflates the layout once and builds an adapter over the
 * stored list, and onResume asks that adapter to refresh. The fragment keeps the caller's list
 * object itself, so callers change it and call notifyList to redraw. The other lifecycle overrides
 * wrap the framework calls in performance-trace and analytics calls placed before and after super.
 */
package com.daltavia.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.ScrollViewWithRecycleView
import com.daltavia.ui.me.adapter.EditInfoAdapter
import com.daltavia.ui.me.bean.UserInfoItemEntity
import app.core.base.log.Logger
import me.daltavia.R

@NBSInstrumented
class EditInfoFragment : Fragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val TAG = EditInfoFragment::class.java.simpleName
    private var mAdapter: EditInfoAdapter? = null
    /**
     * Stays null until setData runs, so an adapter built before then is given a null list.
     */
    private var mLists: ArrayList<UserInfoItemEntity?>? = null
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mView: View? = null

    //编辑资料列表item的点击回调
    interface OnItemClickListener {
        fun onItemClick(entity: UserInfoItemEntity?)
    }

    /**
     * Builds a new adapter over the current mLists each time it runs, replacing any earlier
     * adapter. Taps are routed through the wrapper below, which drops the position and forwards
     * only the entity. context!! throws if the fragment is not attached, so this must run while
     * attached.
     */
    private fun initRecyclerView() {
        mAdapter = EditInfoAdapter(context!!, mLists)
        if (mAdapter != null) {
            mAdapter!!.setOnItemClickListener(object : EditInfoAdapter.OnItemClickListener {
                override fun onItemClick(entity: UserInfoItemEntity?, position: Int) {
                    // The outer listener is read when the tap happens, so a listener set after the
                    // adapter exists still receives taps; with none set, taps are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(entity)
                    }
                }
            })
        }
        // With no root view, the new adapter is created but never attached to any list view.
        if (mView != null) {
            val rv: RecyclerView? =
                mView!!.findViewById<ScrollViewWithRecycleView>(R.id.rv_edit_info)
            rv?.adapter = mAdapter
        }
        // The lookup is repeated here to set the layout manager, and a new LinearLayoutManager
        // replaces the old one on every call.
        if (mView != null) {
            val rv: RecyclerView? =
                mView!!.findViewById<ScrollViewWithRecycleView>(R.id.rv_edit_info)
            rv?.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initView() {
        initRecyclerView()
    }

    //通知列表更新
    fun notifyList() {
        // Does nothing before the first onCreateView, because the adapter only exists after
        // initRecyclerView.
        if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(EditInfoFragment::class.java.name, "com.daltavia.ui.me.EditInfoFragment", container)
        // The root is inflated only on the first call; later view creations return the same View
        // object.
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_edit_info, container, false)
        }
        // Runs on every onCreateView, so even a reused root view gets a fresh adapter over the
        // current list.
        initView()
        val _viewEditInfo = mView
        NBSFragmentSession.fragmentOnCreateViewEnd(EditInfoFragment::class.java.name,"com.daltavia.ui.me.EditInfoFragment")
        return _viewEditInfo
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(EditInfoFragment::class.java.name, "com.daltavia.ui.me.EditInfoFragment");

        super.onResume()
        Logger.d(TAG, "onResume ::")
        // Skipped until a view has been created and an adapter exists.
        if (mAdapter != null) {
            mAdapter!!.refresh()
        }
        NBSFragmentSession.fragmentSessionResumeEnd(EditInfoFragment::class.java.name, "com.daltavia.ui.me.EditInfoFragment");
        FragmentTrackHelper.trackFragmentResume(this)
    }

    //传递数据列表数据
    fun setData(listData: ArrayList<out UserInfoItemEntity?>) {
        // The same list is kept (not copied), whichever element nullability the caller declared.
        val isNewList = mLists !== listData
        // Generic types are erased, so this cast checks nothing at runtime; it only lets the
        // out-projected list be stored as the field's type.
        @Suppress("UNCHECKED_CAST")
        mLists = listData as ArrayList<UserInfoItemEntity?>
        // With no adapter yet, only the list is stored and it is picked up when the view is
        // created. A different list gets a new adapter; the same list is only refreshed.
        if (mAdapter != null) {
            // Example: setData(a) twice only notifies the current adapter, while a later
            // setData(b) while attached rebuilds the adapter over b. If context is null, a
            // different list only triggers notifyDataSetChanged on the existing adapter.
            if (isNewList && context != null) initRecyclerView() else mAdapter!!.notifyDataSetChanged()
        }
    }

    //监听列表item点击
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the create-end mark follows it, so the
        // framework work falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(EditInfoFragment::class.java.name);

        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(EditInfoFragment::class.java.name);

    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(EditInfoFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(EditInfoFragment::class.java.name, "com.daltavia.ui.me.EditInfoFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(EditInfoFragment::class.java.name, "com.daltavia.ui.me.EditInfoFragment")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The trace session sees the visibility change before super, and analytics records it
        // after.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, EditInfoFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
