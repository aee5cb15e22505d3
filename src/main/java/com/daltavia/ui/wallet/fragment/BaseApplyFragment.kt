/*
 * Shared paged list screen for application records. It inflates one layout, builds a
 * BaseApplyAdapter over list, and calls the subclass's getDataFromService to fetch a page.
 * Subclasses set requestEnd to false before a request; doResponseResult and doFailureResult set it
 * back, hide the loading view and stop the refresh layout. page is the next page to ask for: a
 * successful response with page 1 replaces the list, later ones append, and each success moves
 * page on by one. Pull-to-refresh is turned off, so new data comes only through load-more or
 * getDataWithRefresh, and the lifecycle overrides wrap the framework calls in tracing hooks.
 */
package com.daltavia.ui.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.media.file.ActivityUtils
import app.core.util.Logger2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.wallet.adapter.BaseApplyAdapter
import com.daltavia.ui.wallet.model.ApplyModel
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.core.base.toast.ToastUtils
import me.daltavia.R
import retrofit2.Response

@NBSInstrumented
abstract class BaseApplyFragment : DaltaviaBaseFragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    val TAG = BaseApplyFragment::class.java.simpleName

    var mView: View? = null
    var mAdapter: BaseApplyAdapter? = null
    /**
     * Owned by this fragment and handed to the adapter. Every change to it here is followed by
     * notifyDataSetChanged.
     */
    val list = arrayListOf<ApplyModel>()
    /**
     * Subclasses overwrite this in initView before the adapter is built.
     */
    var model = BaseApplyAdapter.getModelApplying()

    /**
     * Next page to request. It starts at 1 and goes up by one only after a successful response.
     */
    var page = 1
    /**
     * False while a request is in flight. The getDataFromService implementations return early when
     * it is false, so overlapping calls are dropped rather than queued.
     */
    var requestEnd = true

    abstract fun getDataFromService(pageNum: Int, showLoading: Boolean)

    open fun initView() {
        // Must run after mView is set, since every step here looks views up in it. The fetch comes
        // last so the adapter exists before the response arrives.
        addEmptyDataView(mView!!.findViewById<ConstraintLayout>(R.id.fBaseLayout), 0)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        initRecyclerView(null)
        getDataFromService(1, true)
    }

    open fun checkEmptyData(errMsg: String?) {
        // errMsg is null after a successful response and holds the failure text otherwise.
        showEmptyDataView(list.isEmpty(), errMsg)
    }

    override fun getDataWithRefresh() {
        Logger2.d(TAG, "getDataWithRefresh ::")
        mView?.let {
            // Asks for page 1 and resets page, so the response replaces the list instead of
            // appending to it.
            page = 1
            getDataFromService(1, false)
        }
    }

    open fun doFailureResult(t: Throwable) {
        Logger2.d(TAG, "doFailureResult ::")
        // Reset before the context check, so a failure that arrives after the screen is gone still
        // lets later requests go out.
        requestEnd = true
        mView!!.findViewById<Loading>(R.id.mLoading).hide()
        mView!!.findViewById<RefreshLayout>(R.id.refreshView).stopRefreshAndLoadMore()
        // When the context is no longer valid, the list, the toast and the adapter are left
        // untouched.
        if (!ActivityUtils.isContextValid(context)) return
        val errMsg = ApiClient.getErrorMessage(context, "请求失败", t)
        ToastUtils.show(errMsg)
        checkEmptyData(errMsg)
        mAdapter!!.notifyDataSetChanged();
    }

    open fun doResponseResult(response: Response<List<ApplyModel>>) {
        Logger2.d(TAG, "doResponseResult ::")
        requestEnd = true
        mView!!.findViewById<Loading>(R.id.mLoading).hide()
        mView!!.findViewById<RefreshLayout>(R.id.refreshView).stopRefreshAndLoadMore()

        if (!ActivityUtils.isContextValid(context)) return
        var errMsg: String? = null
        if (response.isSuccessful) {
            // Example: the first load asks for page 1, so the list is cleared and refilled and
            // page becomes 2. Load-more then asks for page 2, appends to the list, and page
            // becomes 3.
            if (page == 1) {
                list.clear()
            }

            list.addAll(response.body()!!)
            page++
        } else {
            // A failed response leaves list and page unchanged, so the next load-more asks for the
            // same page again.
            ApiClient.handleErrorResponse(context, response)
            errMsg = "请求失败"
        }

        checkEmptyData(errMsg)
        mAdapter!!.notifyDataSetChanged();
    }

    open fun initRecyclerView(adapter: BaseApplyAdapter?) {
        Logger2.d(TAG, "initRecyclerView :: model = $model")
        // A passed-in adapter is used as given; otherwise one is built from model and list.
        mAdapter = adapter ?: BaseApplyAdapter(context, this, model, list)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // The refresh gesture is off and onRefresh is empty. Only onLoadMore fetches, and always
        // at the current page.
        mView!!.findViewById<RefreshLayout>(R.id.refreshView).setRefreshEnable(false)
        mView!!.findViewById<RefreshLayout>(R.id.refreshView).setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // do nothing
            }

            override fun onLoadMore() {
                AppMethodBeat.i(301111)
                getDataFromService(page, false)
                AppMethodBeat.o(301111)
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name,
                "com.daltavia.ui.wallet.fragment.BaseApplyFragment", container)
        // The view is inflated and initialized only once. Later calls return the cached view
        // without starting a new fetch.
        if (mView == null) {
            mView = inflater.inflate(2131428680, container, false)
            initView()
        }

        val view = mView
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name,
                "com.daltavia.ui.wallet.fragment.BaseApplyFragment")
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name,
                "com.daltavia.ui.wallet.fragment.BaseApplyFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
                "com.daltavia.ui.wallet.fragment.BaseApplyFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(javaClass.name, "com.daltavia.ui.wallet.fragment.BaseApplyFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.daltavia.ui.wallet.fragment.BaseApplyFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
