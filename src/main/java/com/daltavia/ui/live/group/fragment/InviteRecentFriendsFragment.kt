/*
 * Shows a paged list of recent users fetched from the server and lets the user tick the ones to
 * invite. The first onCreateView inflates the layout, registers the empty-data view and requests
 * page 1. Each successful non-empty page is appended to mFriendLists, builds the adapter on first
 * data and advances mPage, and load-more on the refresh layout asks for the next page. Ticking a
 * row sets is_checked on the shared list and adjusts mSelectCount, which drives the host
 * activity's right-hand button. getSelectedFriends later reads the ticked entries back from the
 * same list.
 */
package com.daltavia.ui.live.group.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.live.group.InviteFriendListActivity
import com.daltavia.ui.live.group.adapter.LiveGroupInviteRecentListAdapter
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import java.util.IdentityHashMap
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.api.searchRecentUser

@NBSInstrumented
class InviteRecentFriendsFragment : DaltaviaBaseFragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private var mContext: Context? = null

    /**
     * Goes up on each check and down on each uncheck. A value above zero enables the host button
     * and shows the count.
     */
    var mSelectCount = 0

    /**
     * Next page to request, starting at 1. It only advances after a successful non-empty page, so
     * an empty or failed response means the same page is asked for again next time.
     */
    private var mPage = 1

    /**
     * Holds every loaded page. The same instance is handed to the adapter, so appending and then
     * calling notifyDataSetChanged is enough to show new rows.
     */
    private var mFriendLists = ArrayList<V2Member>()

    /**
     * Cached root view. onCreateView returns it unchanged once set, and the helpers below
     * dereference it with !!.
     */
    private var mView: View? = null

    /**
     * Created lazily by initList when the first non-empty page arrives.
     */
    private var mLiveGroupInviteGoodListAdapter: LiveGroupInviteRecentListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this::class.java.name)
        AppMethodBeat.i(275533)
        super.onCreate(savedInstanceState)
        mContext = activity
        AppMethodBeat.o(275533)
        NBSFragmentSession.fragmentOnCreateEnd(this::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this::class.java.name, "com.daltavia.ui.live.group.fragment.InviteRecentFriendsFragment", container)
        AppMethodBeat.i(275534)
        // Inflating and fetching happen only on the first call, so later view creations do not
        // reload page 1 or duplicate rows.
        if (mView == null) {
            // layout resource of this fragment
            mView = inflater.inflate(2131428011, null)
            initView()
            getGoodFriendsList()
            // The tag is null when the fragment has no arguments.
            mView?.tag = arguments?.getInt("fragment_type")
        }
        AppMethodBeat.o(275534)
        NBSFragmentSession.fragmentOnCreateViewEnd(this::class.java.name, "com.daltavia.ui.live.group.fragment.InviteRecentFriendsFragment")
        return mView
    }

    override fun onDestroyView() {
        AppMethodBeat.i(275535)
        super.onDestroyView()
        AppMethodBeat.o(275535)
    }

    /**
     * Requests the page in mPage and appends it, rather than clearing the list and starting again
     * from page 1.
     */
    override fun getDataWithRefresh() {
        AppMethodBeat.i(275528)
        getGoodFriendsList()
        AppMethodBeat.o(275528)
    }

    private fun initView() {
        AppMethodBeat.i(275532)
        addEmptyDataView(mView!!.findViewById<RelativeLayout>(R.id.rl_invite_member), 0)
        AppMethodBeat.o(275532)
    }

    private fun getGoodFriendsList() {
        AppMethodBeat.i(275529)
        // Retrofit on Android delivers these callbacks on the main thread, so the views and the
        // list are touched there.
        ApiClient.getService().searchRecentUser(mPage).enqueue(object : Callback<List<V2Member>> {
            override fun onResponse(call: Call<List<V2Member>>, response: Response<List<V2Member>>) {
                AppMethodBeat.i(275518)
                // Runs on every response, so the loading indicator and the load-more spinner stop
                // whatever the outcome.
                setRequestComplete()
                var infoData: String? = null
                if (response.isSuccessful) {
                    val list = response.body()
                    // For example, a first reply of 20 members leaves 20 rows and mPage at 2. A
                    // null or empty body adds nothing and keeps the page number.
                    if (list?.isNotEmpty() == true) {
                        mFriendLists.addAll(list)
                        // After the first call this does nothing, because the adapter already
                        // exists and already holds mFriendLists.
                        initList(mFriendLists)
                        mLiveGroupInviteGoodListAdapter?.notifyDataSetChanged()
                        mPage++
                    }
                }else {
                    ApiClient.showResponseError(mContext, response)
                    infoData = "请求失败"
                }
                // infoData is still null after a success. The empty view depends only on whether
                // anything has been loaded so far.
                showEmptyDataView(mFriendLists.isEmpty(),infoData)
                AppMethodBeat.o(275518)
            }

            override fun onFailure(call: Call<List<V2Member>>, t: Throwable) {
                AppMethodBeat.i(275517)
                // Uses the fragment's own context, unlike the mContext captured in onCreate.
                val errorText = ApiClient.getErrorText(context, "请求失败", t)
                setRequestComplete()
                showEmptyDataView(mFriendLists.isEmpty(), errorText)
                AppMethodBeat.o(275517)
            }

        })
        AppMethodBeat.o(275529)
    }

    /**
     * One-time wiring of the list, refresh layout and check listener, guarded by the adapter being
     * null.
     */
    private fun initList(mFriendList: ArrayList<V2Member>) {
        AppMethodBeat.i(275531)
        if (mLiveGroupInviteGoodListAdapter == null) {
            mView!!.findViewById<RecyclerView>(R.id.xrv_invite_friends).layoutManager = LinearLayoutManager(mContext)
            mLiveGroupInviteGoodListAdapter = LiveGroupInviteRecentListAdapter(mContext!!, mFriendList)
            mView!!.findViewById<RecyclerView>(R.id.xrv_invite_friends).adapter = mLiveGroupInviteGoodListAdapter
            // Pull-to-refresh is switched off, so only load-more starts further requests.
            mView!!.findViewById<RefreshLayout>(R.id.refreshView).setRefreshEnable(false)
            mView!!.findViewById<RefreshLayout>(R.id.refreshView).setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onRefresh() {

                }

                override fun onLoadMore() {
                    AppMethodBeat.i(275519)
                    getGoodFriendsList()
                    AppMethodBeat.o(275519)
                }
            })
            mLiveGroupInviteGoodListAdapter?.notifyDataSetChanged()
            mLiveGroupInviteGoodListAdapter?.setOnItemClickListener(object : LiveGroupInviteRecentListAdapter.OnItemCheckListener {
                override fun onItemCheck(position: Int, is_checked: Boolean) {
                    AppMethodBeat.i(275520)
                    // The position indexes the same list the adapter shows, so the flag stays in
                    // step with the visible row.
                    mFriendList[position].is_checked = is_checked
                    if (is_checked) {
                        mSelectCount++
                    } else mSelectCount--
                    if (mView != null && mView?.parent != null) {
                        // For example, checking two rows and unchecking one leaves a count of 1,
                        // so the button shows the count and is enabled.
                        if (mSelectCount > 0) {
                            (mContext as InviteFriendListActivity).setRightText("完成($mSelectCount)", true)
                        } else {
                            (mContext as InviteFriendListActivity).setRightText("完成", false)
                        }
                    }
                    AppMethodBeat.o(275520)
                }

            })
        }
        AppMethodBeat.o(275531)
    }

    /**
     * Maps each checked friend's id to their onlineState. A null id becomes an empty-string key.
     * Because keys are compared by identity, duplicate ids still give separate entries.
     */
    fun getSelectedFriends(): IdentityHashMap<String, String> {
        AppMethodBeat.i(275530)
        val selectedIds = IdentityHashMap<String, String>()
        for (friend in mFriendLists) {
            if (friend.is_checked) {
                // a new String instance for every key, since the map compares keys by identity
                selectedIds[(friend.id ?: "") + ""] = friend.onlineState
            }
        }
        AppMethodBeat.o(275530)
        return selectedIds
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this::class.java.name, "com.daltavia.ui.live.group.fragment.InviteRecentFriendsFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this::class.java.name, "com.daltavia.ui.live.group.fragment.InviteRecentFriendsFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this::class.java.name, this)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this::class.java.name, "com.daltavia.ui.live.group.fragment.InviteRecentFriendsFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this::class.java.name, "com.daltavia.ui.live.group.fragment.InviteRecentFriendsFragment")
    }

    /**
     * This depends on mView being set. That holds because every request starts after onCreateView
     * has inflated it.
     */
    private fun setRequestComplete() {
        AppMethodBeat.i(275536)
        mView!!.findViewById<Loading>(R.id.loading).hide()
        mView!!.findViewById<RefreshLayout>(R.id.refreshView).stopRefreshAndLoadMore()
        AppMethodBeat.o(275536)
    }
}
