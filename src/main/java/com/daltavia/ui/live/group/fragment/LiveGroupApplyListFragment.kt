/*
 * Shows a paged list of pending small-team requests, either mike applications or join applications
 * depending on the scene, and lets the owner approve mike requests or pass or refuse join
 * requests. setScene picks the scene and team; onCreateView then inflates the page once, and
 * initView loads the first page through getApplyList. Each response is appended to
 * mSmallTeamTypeListEntities, and the adapter is built the first time rows arrive. Button taps go
 * to agreeMikeApply or controlJoinRequest, whose success callbacks remove the tapped row. Refresh
 * clears the list, and load-more fetches the next page.
 */
package com.daltavia.ui.live.group.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.live.group.adapter.LiveGroupApplyAdapter
import com.daltavia.ui.live.group.event.EventAgreeJoinSmallTeam
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PageRouter
import retrofit2.Call
import app.network.api.agreeSmallTeamMikeApply
import app.network.api.controlSmallTeamJoinRequest
import app.network.api.getSmallTeamApplyList

/**
 * LiveGroupApplyListFragment
 * 大家庭主人用于展示申请上麦、入队及同意上麦、入队的CLASS
 */
@NBSInstrumented
class LiveGroupApplyListFragment : DaltaviaBaseFragment() {
    private val TAG = LiveGroupApplyListFragment::class.java.simpleName
    private var mContext: Context? = null

    private var mView: View? = null
    /**
     * Scene key, defaulting to "mike_apply". It is read by initView and initData, so setScene has
     * to run before the view is first created for the hint text and request kind to match.
     */
    private var target: String = "mike_apply"
    /**
     * Backing rows for the adapter. Both approve callbacks and the refresh path mutate it, and
     * every mutation is followed by notifyDataSetChanged.
     */
    private var mSmallTeamTypeListEntities = ArrayList<STLiveMember>()

    private var mLiveGroupApplyAdapter: LiveGroupApplyAdapter? = null
    private var mSmallTeam: SmallTeam? = null
    /**
     * Each call field holds only the most recent call of its kind, so that setScene and
     * getDataWithRefresh can cancel it.
     */
    private var agreeApplyMikeCall: Call<ApiResult>? = null
    private var agreeJoinGroupCall: Call<ApiResult>? = null
    /**
     * Next page to request, starting at 1. It advances only after a successful, non-empty page, so
     * an empty page leaves it unchanged and the next load-more asks for the same page again.
     */
    private var mPage = 1

    /**
     * 同意上麦请求
     */
    private fun agreeMikeApply(smallTeamId: String?, targetId: String?, position: Int) {
        // If either id is blank, a toast is shown and no request is sent.
        if (TextUtils2.isEmptyText(smallTeamId)) {
            ToastUtils.showResToast(R.string.live_group_toast_no_id)
            return
        }
        if (TextUtils2.isEmptyText(targetId)) {
            ToastUtils.showResToast(R.string.live_group_toast_no_uid)
            return
        }
        Logger2.d(TAG, "agreeMikeApply :: smallTeamId = ${smallTeamId}, targetId = ${targetId}")
        // The row object is captured now, not its index. If position is out of range, handled is
        // null; indexOfFirst then finds no identical row and returns -1, so nothing is removed.
        val handled = if (position < mSmallTeamTypeListEntities.size) mSmallTeamTypeListEntities[position] else null
        agreeApplyMikeCall = ApiClient.getApi().agreeSmallTeamMikeApply(smallTeamId, targetId)
        agreeApplyMikeCall!!.enqueue(object : ApiCallback<ApiResult>(mContext) {
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "agreeMikeApply :: onIResult :: code = ${code}\nresult = ${result}\nbody = ${body}")
                // Any code other than SUCCESS_CODE leaves the list untouched, and this method
                // shows no toast in that case.
                if (code == ApiCode.SUCCESS_CODE.value) {
                    ToastUtils.showToast("已同意上麦申请")
                    // The row was captured when the button was tapped; it is removed wherever it now
                    // sits, and nothing is removed if it has already left the list.
                    val index = mSmallTeamTypeListEntities.indexOfFirst { it === handled }
                    if (index >= 0) {
                        mSmallTeamTypeListEntities.removeAt(index)
                        mLiveGroupApplyAdapter?.notifyDataSetChanged()
                    }
                }
                return true
            }
        })
    }

    /**
     * 入队申请结果选择，同意入队 : mResult = pass，拒绝入队 :  mResult = refuse
     **/
    private fun controlJoinRequest(id: String?, mResult: String, position: Int) {
        Logger2.d(TAG, "controlJoinRequest :: id = ${id}, mResult = ${mResult}")
        // Captured the same way as in agreeMikeApply, so a shift in the list before the response
        // arrives does not remove the wrong row.
        val handled = if (position < mSmallTeamTypeListEntities.size) mSmallTeamTypeListEntities[position] else null
        agreeJoinGroupCall = ApiClient.getApi().controlSmallTeamJoinRequest(id, mResult)
        agreeJoinGroupCall!!.enqueue(object : ApiCallback<ApiResult>(mContext) {
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "controlJoinRequest :: onIResult :: code = ${code}\nresult = ${result}\nbody = ${body}")
                if (code == ApiCode.SUCCESS_CODE.value) {
                    // Only a pass posts EventAgreeJoinSmallTeam on the event bus; a refuse just
                    // shows its toast.
                    if (mResult == "pass") {
                        ToastUtils.showToast("已同意入队申请")
                        EventBusManager.post(EventAgreeJoinSmallTeam())
                    } else {
                        ToastUtils.showToast("已拒绝入队申请")
                    }
                    // Same as the mike approval: both pass and refuse remove the captured row only
                    // when it is still in the list.
                    val index = mSmallTeamTypeListEntities.indexOfFirst { it === handled }
                    if (index >= 0) {
                        mSmallTeamTypeListEntities.removeAt(index)
                        mLiveGroupApplyAdapter?.notifyDataSetChanged()
                    }
                }
                return true
            }
        })
    }

    /**
     * 请求大家庭上麦所有申请和入队申请
     */
    private fun getApplyList(roomId: String?, kind: String?, list: List<String>?) {
        Logger2.d(TAG, "getApplyList :: roomId = ${roomId}, kind = ${kind}, mContext = ${mContext}")
        // The request carries the current mPage along with fixed extra arguments. The spinner is
        // stopped on every response, whether it succeeded or not.
        ApiClient.getApi().getSmallTeamApplyList(roomId, kind, list, mPage, "", 0).enqueue(object : ApiCallback<List<STLiveMember>>(mContext) {
            override fun onIResult(liveMemberList: List<STLiveMember>?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "getApplyList :: onIResult :: code = ${code}\nresult = ${result}\nbody = ${liveMemberList}")
                setRequestComplete()
                // Each page is appended to the existing list rather than replacing it; a refresh
                // clears the list and resets mPage first.
                if (code == ApiCode.SUCCESS_CODE.value && liveMemberList?.isNotEmpty() == true) {
                    mSmallTeamTypeListEntities.addAll(liveMemberList)
                    // initList builds the adapter on the first non-empty page and only notifies it
                    // on later pages.
                    initList()
                    mPage++
                }
                // The empty view is re-evaluated on every response and receives the error from
                // result when one is present.
                showEmptyDataView(mSmallTeamTypeListEntities.isEmpty(), result?.error)
                return true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveGroupApplyListFragment::class.java.name);
        super.onCreate(savedInstanceState)
        // mContext is the host activity. initList dereferences it with !!, so the adapter must not
        // be built before onCreate.
        mContext = activity
        NBSFragmentSession.fragmentOnCreateEnd(LiveGroupApplyListFragment::class.java.name);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            LiveGroupApplyListFragment::class.java.name,
            "com.daltavia.ui.live.group.fragment.LiveGroupApplyListFragment",
            container
        );
        // The view is inflated and initialised only once. If the fragment is re-attached, the
        // cached mView is returned and initView, including its first data load, is not run again.
        if (mView == null) {
            // layout of the apply list page
            mView = inflater.inflate(2131427996, null)
            initView()
        }
        val returnView = mView
        NBSFragmentSession.fragmentOnCreateViewEnd(
            LiveGroupApplyListFragment::class.java.name,
            "com.daltavia.ui.live.group.fragment.LiveGroupApplyListFragment"
        );
        return returnView
    }

    /**
     * Called after rows are appended. The RecyclerView, refresh layout and listeners are wired
     * only once, when the adapter is null; later calls just notify.
     */
    private fun initList() {
        if (mLiveGroupApplyAdapter == null) {
            val mLinearLayoutManager = LinearLayoutManager(mContext)
            mView!!.findViewById<RecyclerView>(me.daltavia.R.id.xrv_live_group_apply_list).layoutManager =
                mLinearLayoutManager
            // The adapter is given the row list and the scene key; target is passed at
            // construction, so setScene changes after this point do not reach it.
            mLiveGroupApplyAdapter =
                LiveGroupApplyAdapter(mContext!!, mSmallTeamTypeListEntities, target)
            mView!!.findViewById<RecyclerView>(me.daltavia.R.id.xrv_live_group_apply_list).adapter =
                mLiveGroupApplyAdapter
            // Pull-to-refresh is turned off and onRefresh does nothing. Only load-more is active,
            // and it requests the next page through initData.
            mView!!.findViewById<RefreshLayout>(me.daltavia.R.id.refreshView).setRefreshEnable(false)
            mView!!.findViewById<RefreshLayout>(me.daltavia.R.id.refreshView)
                .setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                    }

                    override fun onLoadMore() {
                        initData()
                    }

                })
            // Taps are dispatched by the button label the adapter reports: the mike-approve label
            // calls agreeMikeApply with the team id and member id, and the two join labels call
            // controlJoinRequest with "pass" or "refuse". Any other label is ignored.
            mLiveGroupApplyAdapter!!.setOnUserSelectListener(object : LiveGroupApplyAdapter.UserSelectListener {
                override fun onUserSelected(buttonText: String?, position: Int) {
                    // Positions outside the current list are dropped before indexing, which keeps
                    // a stale tap from throwing.
                    if (position >= mSmallTeamTypeListEntities.size) return
                    when (buttonText) {
                        "同意上麦" -> agreeMikeApply(
                            mSmallTeam?.small_team_id,
                            mSmallTeamTypeListEntities[position].member?.id,
                            position
                        )
                        "同意" -> controlJoinRequest(
                            mSmallTeamTypeListEntities[position].request_id,
                            "pass",
                            position
                        )
                        "拒绝" -> {
                            controlJoinRequest(
                                mSmallTeamTypeListEntities[position].request_id,
                                "refuse",
                                position
                            )
                        }
                    }
                }

                // A row tap opens the member detail page. The member id goes in as the "target_id"
                // extra and may be null.
                override fun onItemClick(position: Int) {
                    if (position >= mSmallTeamTypeListEntities.size) return
                    val intent = Intent()
                    intent.putExtra(
                        "target_id",
                        mSmallTeamTypeListEntities[position].member?.id
                    )
                    // PageRouter sets the destination class on the intent before it is started.
                    PageRouter.setMemberDetailClass(mContext, intent)
                    startActivity(intent)
                }
            })
        }
        mLiveGroupApplyAdapter?.notifyDataSetChanged()
    }

    private fun initView() {
        // The bottom hint shows the mike limit text for "mike_apply" and the join limit text for
        // every other scene.
        if (target == "mike_apply") {
            mView!!.findViewById<TextView>(me.daltavia.R.id.tv_list_apply_bottom_hint).text =
                getString(R.string.live_group_mike_upper_limit)
        } else {
            mView!!.findViewById<TextView>(me.daltavia.R.id.tv_list_apply_bottom_hint).text =
                getString(R.string.live_group_join_upper_limit)
        }
        // The empty-data view is attached to the list's parent layout before the first request, so
        // that showEmptyDataView has a host to show it in.
        addEmptyDataView(mView!!.findViewById<RelativeLayout>(me.daltavia.R.id.rl_apply_list_parent), 0)
        initData()
    }

    private fun initData() {
        // The request kind is derived from target: "mike_apply" is sent as is, and any other value
        // is sent as "join_apply".
        if (target == "mike_apply") {
            getApplyList(mSmallTeam?.small_team_id, "mike_apply", null)
        } else {
            getApplyList(mSmallTeam?.small_team_id, "join_apply", null)
        }
    }

    private fun setRequestComplete() {
        // Does nothing if the view has not been created yet.
        val mRefreshLayout = mView?.findViewById<RefreshLayout>(me.daltavia.R.id.refreshView) ?: return
        mRefreshLayout.stopRefreshAndLoadMore()
    }

    /**
     * Pending approve or refuse calls are cancelled so their stale positions cannot remove rows
     * from the refreshed list. The list and mPage are reset here, so the first page is loaded
     * again into an empty list.
     */
    override fun getDataWithRefresh() {
        agreeApplyMikeCall?.cancel()
        agreeJoinGroupCall?.cancel()
        mPage = 1
        mSmallTeamTypeListEntities.clear()
        mLiveGroupApplyAdapter?.notifyDataSetChanged()
        // Unlike initData, this passes target itself as the request kind.
        getApplyList(mSmallTeam?.small_team_id, target, null)
    }

    /**
     * Replaces the scene and team and cancels any approve call that is still pending. It does not
     * reload or clear the list; callers refresh separately.
     */
    fun setScene(scene: String, smallTeam: SmallTeam?) {
        this.target = scene
        this.mSmallTeam = smallTeam
        agreeApplyMikeCall?.cancel()
        agreeJoinGroupCall?.cancel()
    }

    /**
     * mView is kept after the view is destroyed, so the next onCreateView reuses it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each lifecycle override surrounds the super call with the tracing engine's begin and end
     * hooks. The order matters only for those hooks.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveGroupApplyListFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupApplyListFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(LiveGroupApplyListFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupApplyListFragment");
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LiveGroupApplyListFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupApplyListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(LiveGroupApplyListFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupApplyListFragment");
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveGroupApplyListFragment::class.java.name, this);
        super.onPause();
    }

    /**
     * Forwards the visibility change to the tracing session before the base class handles it.
     */
    override fun setUserVisibleHint(isVisibleToUser : kotlin.Boolean){
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveGroupApplyListFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser);
    }
}
