/*
 * Shows a small team's list in one of two modes, chosen by the "fragment_type" argument: chat-room
 * online members or team members. In member mode, pages of STLiveMember come straight from
 * getSmallTeamLiveMembers, and mPage advances after each non-empty page. In online mode, the
 * chat-room accounts of normal online members and then guests are first gathered into ids, and
 * each load-more sends the next ten of them to the same endpoint with kind "online". Responses
 * fill mSmallTeamTypeListEntities, the list the adapter built in initList also holds, and an
 * agree-join event from the event bus reloads member mode from page one.
 */
package com.daltavia.ui.live.group.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.im.bean.ImChatRoomInfo
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.live.group.adapter.LiveGroupOnlineMemberListAdapter
import com.daltavia.ui.live.group.event.EventAgreeJoinSmallTeam
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.view.common.RefreshLayout

import app.core.common.code.ApiCode
import app.network.api.ApiClient
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.core.im.chatroom.member.ChatRoomMemberApi
import app.base.im.chat.callback.DataCallback
import app.core.im.chatroom.type.GroupPersonKind
import app.media.file.DebounceHandler
import app.core.util.Logger2
import app.util.LiveRoomLauncher
import app.util.PageRouter

import kotlinx.android.synthetic.main.fragment_live_group_list.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.network.api.getSmallTeamLiveMembers
import app.network.api.inviteSmallTeamMike

@NBSInstrumented
class LiveGroupListFragment : DaltaviaBaseFragment {

    /**
     * Page size for slicing ids in online mode: page n covers indices (n-1)*10 up to n*10.
     */
    private val ONLINE_PER_PAGE_COUNT = 10
    private val TYPE_ONLINE = 0

    /**
     * Stays -1 when there are no arguments, and each mType check here compares only with
     * TYPE_ONLINE, so that case behaves as member mode.
     */
    private var mType: Int = -1
    private var mSmallTeam: SmallTeam? = null
    private var mBundle: Bundle? = null

    private var mLiveGroupOnlineMemberListAdapter: LiveGroupOnlineMemberListAdapter? = null
    private var mSmallTeamTypeListEntities: ArrayList<STLiveMember> = ArrayList()

    private var mContext: Context? = null
    private var mView: View? = null

    /**
     * Next page to request, starting at 1 and shared by both modes; it advances only after a
     * successful non-empty response, and page 1 means the list is replaced rather than appended.
     */
    private var mPage: Int = 1
    /**
     * Accounts collected from the chat-room member fetches, in fetch order; pagingRequestOnLine
     * slices it.
     */
    private var ids = ArrayList<String>()
    /**
     * Reused buffer holding the current slice of ids, cleared at the start of each paging request.
     */
    private var tempIds = ArrayList<String>()
    /**
     * Makes the first successful online member fetch chain a guest fetch; later successes go
     * straight to paging.
     */
    private var isFirstRequest = true

    /**
     * Main-looper handler used to throttle reload events; onDestroy clears it and sets it to null,
     * so later events skip the reload.
     */
    private var handler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())

    constructor()

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveGroupListFragment::class.java.name)
        AppMethodBeat.i(275627)
        super.onCreate(savedInstanceState)
        mContext = activity
        mBundle = arguments
        if (mBundle != null) {
            // A missing type defaults to online mode; the small team is null if the argument is
            // absent or not a SmallTeam, and requests then pass null team and chat-room ids.
            mType = mBundle!!.getInt("fragment_type", TYPE_ONLINE)
            mSmallTeam = mBundle!!.getSerializable("small_team") as? SmallTeam
        }
        // Registered here and unregistered in onDestroy, so agree-join events can arrive for the
        // fragment's whole life.
        EventBusManager.register(this)
        AppMethodBeat.o(275627)
        NBSFragmentSession.fragmentOnCreateEnd(LiveGroupListFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LiveGroupListFragment::class.java.name,
                "com.daltavia.ui.live.group.fragment.LiveGroupListFragment", container)
        AppMethodBeat.i(275628)
        // The inflated view is kept across view recreation, so data loading and view setup run
        // only on the first call and later calls return the same view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_live_group_list, null)
            initData()
            initView()
        }
        AppMethodBeat.o(275628)
        NBSFragmentSession.fragmentOnCreateViewEnd(LiveGroupListFragment::class.java.name,
                "com.daltavia.ui.live.group.fragment.LiveGroupListFragment")
        return mView
    }

    override fun onDestroy() {
        AppMethodBeat.i(275629)
        super.onDestroy()
        EventBusManager.unregister(this)
        // Drops any pending throttled reload so it cannot run after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        AppMethodBeat.o(275629)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(275630)
        super.onDestroyView()
        AppMethodBeat.o(275630)
    }

    override fun getDataWithRefresh() {
        initData()
    }

    private fun initData() {
        // Member mode asks for kind "member" with no ids; online mode starts the chain of
        // chat-room fetches with up to 100 normal online members.
        if (mType != TYPE_ONLINE) {
            getGroupOnlineOrMemberList(mSmallTeam?.small_team_id, "member", null)
        } else {
            getGroupPersonList(100, GroupPersonKind.ONLINE_NORMAL)
        }
    }

    private fun initView() {
        mView?.tag = mType
        // Only member mode shows the bottom hint with the join-limit text; both modes attach the
        // empty-data view to the parent layout.
        if (mType != TYPE_ONLINE) {
            mView!!.run {
                tv_live_list_bottom_hint.text = getString(R.string.live_group_join_upper_limit)
                ll_live_list_bottom_hint.visibility = View.VISIBLE
                addEmptyDataView(rl_live_group_parent, 0)
            }
        } else {
            mView!!.run {
                ll_live_list_bottom_hint.visibility = View.GONE
                addEmptyDataView(rl_live_group_parent, 0)
            }
        }
    }

    private fun initList() {
        // Built once, on the first successful list response, around the same list object that
        // responses fill; later calls only notify it.
        if (mLiveGroupOnlineMemberListAdapter == null) {
            mView!!.run {
                xrv_live_group_list.layoutManager =
                        LinearLayoutManager(mContext)
                mLiveGroupOnlineMemberListAdapter = LiveGroupOnlineMemberListAdapter(
                        mContext!!, mSmallTeamTypeListEntities, mType, mSmallTeam)
                xrv_live_group_list.adapter = mLiveGroupOnlineMemberListAdapter

                //禁止系统下拉刷新的手势
                refreshView.setRefreshEnable(false)
                // Pull-to-refresh is disabled, so only load-more triggers requests: online mode
                // sends the next ten ids at the current mPage, member mode fetches the next member
                // page.
                refreshView.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {

                    override fun onRefresh() {

                    }

                    override fun onLoadMore() {
                        if (mType == TYPE_ONLINE) {
                            pagingRequestOnLine(ids, tempIds)
                        } else {
                            initData()
                        }
                    }
                })
            }
            mLiveGroupOnlineMemberListAdapter!!.setUserSelectListener(object : LiveGroupOnlineMemberListAdapter.UserSelectListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent()
                    val size = mSmallTeamTypeListEntities.size
                    // target_id is set only for a position inside the list; the member detail page
                    // is opened either way.
                    if (position in 0 until size) {
                        val member = mSmallTeamTypeListEntities[position].member
                        intent.putExtra("target_id", member?.id)
                    }
                    PageRouter.setMemberDetailClass(mContext, intent)
                    startActivity(intent)
                }

                override fun onUserSelected(buttonText: String?, position: Int) {
                    //只有邀请上麦功能
                    if (buttonText == "邀请上麦") {
                        // Acts only for the invite-to-mic button text and an in-range position
                        // with a member; a missing member id is sent as an empty string.
                        val size = mSmallTeamTypeListEntities.size
                        if (position in 0 until size) {
                            val member = mSmallTeamTypeListEntities[position].member ?: return
                            inviteMikeRequest(member.id ?: "")
                        }
                    }
                }
            })
        }
        mLiveGroupOnlineMemberListAdapter?.notifyDataSetChanged()
    }

    /**
     * 邀请用户上麦
     */
    private fun inviteMikeRequest(id: String) {
        // Sends the invite for the current small team; only the success code produces a toast,
        // other codes are just logged, and the callback returns true in every case.
        ApiClient.getInstance().inviteSmallTeamMike(mSmallTeam?.small_team_id, id).enqueue(object : ApiCallback<ApiResult>(mContext) {
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "inviteMikeRequest :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.code) {
                    ToastUtils.show("邀请上麦发送成功")
                }
                return true
            }
        })
    }

    /**
     * 请求群在线和群员数据
     *
     * @param gid         群id
     * @param memberKind  成员类型 online 在线成员  member 群成员
     * @param onlineMIdsStr  在线人员的idlist
     *
     */
    private fun getGroupOnlineOrMemberList(gid: String?, memberKind: String, onlineMIdsStr: List<String>?) {
        Logger2.d(TAG, "getGroupOnlineOrMemberList :: kind = $memberKind, roomId = $gid, mPage = $mPage")
        // Passes mPage as the page number; the empty string and 0 arguments are fixed.
        ApiClient.getInstance().getSmallTeamLiveMembers(gid, memberKind, onlineMIdsStr, mPage, "", 0)
                .enqueue(object : ApiCallback<List<STLiveMember>>(mContext) {
                    override fun onIResult(body: List<STLiveMember>?, result: ApiResult?, code: Int): Boolean {
                        Logger2.d(TAG, "getGroupOnlineOrMemberList :: onIResult :: kind = $memberKind, code = $code\nresult = $result\nbody = $body")
                        // Loading indicators stop before the code check, so a failed request also
                        // ends the load-more spinner.
                        setRequestComplete()
                        if (code == ApiCode.SUCCESS_CODE.code) {
                            // After an agree-join reload resets mPage, the old rows are cleared
                            // only when this reply arrives, so they stay visible until then.
                            if (mPage == 1) {
                                mSmallTeamTypeListEntities.clear()
                            }
                            // mPage advances only when rows came back; an empty page keeps it, so
                            // the next load-more asks for the same page again.
                            if (body.isNullOrEmpty().not()) {
                                mSmallTeamTypeListEntities.addAll(body!!)
                                ++mPage
                            }
                            initList()
                        }
                        // Runs for every response, success or not, with the server error text, so
                        // the empty view follows the list's current size.
                        showEmptyDataView(mSmallTeamTypeListEntities.isEmpty(), result?.error)
                        return true
                    }
                })
    }

    private fun setRequestComplete() {
        // Requires the view to exist; both list request paths call this from their callbacks.
        mView!!.run {
            refreshView.stopRefreshAndLoadMore()
        }
    }

    private fun pagingRequestOnLine(idsTemp: ArrayList<String>, tempIds: ArrayList<String>) {
        tempIds.clear()
        // Example: with 23 ids, mPage 1 sends indices 0–9, mPage 2 sends 10–19 and mPage 3 sends
        // 20–22, because min caps the end at the size; once the start passes the size the range is
        // empty and an empty id list is sent.
        val min = Math.min(mPage * ONLINE_PER_PAGE_COUNT, idsTemp.size)
        for (i in (mPage - 1) * ONLINE_PER_PAGE_COUNT until min) {
            tempIds.add(idsTemp[i])
        }
        getGroupOnlineOrMemberList(mSmallTeam?.small_team_id, "online", tempIds)
    }

    /**
     * 请求 聊天室在线成员
     */
    private fun getGroupPersonList(count: Int, kind: GroupPersonKind) {
        // Starts from offset 0L and asks for count members of the given kind in the team's chat
        // room.
        ChatRoomMemberApi.fetchMembers(mSmallTeam?.chat_room_id, kind.value, 0L, count,
                object : DataCallback<List<ImChatRoomMember>> {
                    override fun onSuccess(param: List<ImChatRoomMember>) {
                        Logger2.d(TAG, "getGroupPersonList :: onSuccess :: param size = ${param.size}")
                        // Members without an account are skipped; accounts are appended, so online
                        // members come before guests in ids.
                        for (p in param) {
                            p.account?.let {
                                ids.add(it)
                            }
                        }
                        // The first success chains a guest fetch with the same count, and the flag
                        // is cleared right after issuing it, so the guest response goes to paging.
                        if (isFirstRequest) {
                            getGroupPersonList(count, GroupPersonKind.GUEST)
                        } else {
                            pagingRequestOnLine(ids, tempIds)
                        }
                        isFirstRequest = false
                    }

                    // If the guest fetch fails, the online members already collected are still
                    // paged. Other failures leave the list as it was.
                    override fun onFailed(code: Int) {
                        if (kind == GroupPersonKind.GUEST) {
                            pagingRequestOnLine(ids, tempIds)
                        }
                    }
                })
    }

    /**
     * 请求 聊天室信息
     */
    private fun getGroupRoomInfo() {
        LiveRoomLauncher.fetchChatRoomInfo(mSmallTeam?.chat_room_id, object : DataCallback<ImChatRoomInfo> {
            override fun onSuccess(param: ImChatRoomInfo) {
                Logger2.d(TAG, "getGroupRoomInfo :: onSuccess :: onlineUserCount = ${param.onlineUserCount}")
                var onlineMembersCount = param.onlineUserCount
                // Requests three more than the reported online count; for example, 20 online users
                // gives a fetch of 23 normal online members.
                getGroupPersonList(onlineMembersCount + 3, GroupPersonKind.ONLINE_NORMAL)
                Logger2.d("创建者的账号", param.creator)
            }

            override fun onFailed(code: Int) {

            }
        })
    }

    /**
     * 收到通知:同意加入群
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAgreeJoinGroupEvent(event: EventAgreeJoinSmallTeam) {
        Logger2.d(TAG, "receiveAgreeJoinGroupEvent :: mType = $mType, mView = $mView\n" +
                "event = $event")
        // Online mode ignores the event, as does a fragment whose view was never created.
        if (mView == null || mType == TYPE_ONLINE) {
            return
        }
        handler?.let {
            // Throttled with a 2000 ms window; resetting mPage to 1 makes the reply replace the
            // list instead of appending to it.
            it.throttle(Runnable {
                mPage = 1
                initData()
            }, 2000L)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveGroupListFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LiveGroupListFragment::class.java.name,
                "com.daltavia.ui.live.group.fragment.LiveGroupListFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveGroupListFragment::class.java.name,
                "com.daltavia.ui.live.group.fragment.LiveGroupListFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveGroupListFragment::class.java.name, this)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveGroupListFragment::class.java.name,
                "com.daltavia.ui.live.group.fragment.LiveGroupListFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LiveGroupListFragment::class.java.name,
                "com.daltavia.ui.live.group.fragment.LiveGroupListFragment")
    }

    companion object {
        private val TAG = LiveGroupListFragment::class.java.simpleName
    }
}
