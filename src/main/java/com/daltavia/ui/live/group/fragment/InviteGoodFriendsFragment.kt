/*
 * Shows a paged list of friends that can be checked for an invite, and reports the checked count
 * to the host activity's right-hand button. The view is inflated once in onCreateView. That step
 * wires the list and the refresh layout, then requests the first page. Each load-more or
 * getDataWithRefresh call fetches the page in mPage and appends it to mFriendLists, the list the
 * adapter shares. Item clicks set is_checked on those shared entries and adjust mSelectCount, and
 * selectedFriends later reads the flags. The NBS calls wrap the lifecycle methods for tracing.
 */
package com.daltavia.ui.live.group.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.live.group.InviteFriendListActivity
import com.daltavia.ui.live.group.adapter.LiveGroupInviteFriendListAdapter
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import kotlinx.android.synthetic.main.fragment_invite_good_friends.view.*
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.IdentityHashMap
import app.network.api.getFriendList

/**
 * 邀请好友列表 —— 好友
 */
@NBSInstrumented
class InviteGoodFriendsFragment : DaltaviaBaseFragment() {
    private var mContext: Context? = null
    private var mLiveGroupInviteFriendListAdapter: LiveGroupInviteFriendListAdapter? = null
    /**
     * Changed by one on each item click rather than recounted from the list. The host activity's
     * button text shows it.
     */
    var mSelectCount = 0 // 选中的数量
    private var mView: View? = null
    /**
     * The adapter is given this same instance, so the shown code only appends to it and never
     * reassigns it.
     */
    private var mFriendLists: ArrayList<FollowMember> = ArrayList()
    /**
     * The next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    private var mPage: Int = 1

    /**
     * Fetches the page in mPage and appends it. The list is not cleared and the page is not reset.
     */
    override fun getDataWithRefresh() {
        this.getGoodFriendsList()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        addEmptyDataView(mView!!.rl_invite_member, 0)

        // 初始化list
        initList()

        // 加载好友列表
        this.getGoodFriendsList()
    }

    /**
     * 设置更多好友请求完成
     */
    private fun setRequestComplete() {
        mView!!.loading.hide()
        mView!!.refreshView.stopRefreshAndLoadMore()
    }

    /**
     * For example, if page 1 returns 20 members, the list grows to 20 and mPage becomes 2, so the
     * next load-more asks for page 2.
     */
    private fun getGoodFriendsList() {
        mView!!.loading.show()
        ApiClient.getApi().getFriendList(mPage).enqueue(object : Callback<RequestMemberList> {
            override fun onResponse(call: Call<RequestMemberList>, response: Response<RequestMemberList>) {
                // Runs before the result is checked, so the loader and the load-more state are
                // cleared on every response.
                setRequestComplete()
                var text: String? = null
                if (response.isSuccessful) {
                    val requestMemberList = response.body()
                    val member_list = requestMemberList?.member_list
                    // An empty or missing member_list leaves mPage unchanged, so the next
                    // load-more requests the same page again.
                    if (member_list != null && member_list.isNotEmpty()) {
                        mFriendLists.addAll(member_list)
                        mLiveGroupInviteFriendListAdapter?.notifyDataSetChanged()
                        mPage++
                    }
                } else {
                    ApiClient.handleError(context, response)
                    text = "请求失败"
                }

                // text stays null on success. After an HTTP error it holds the failure message.
                showEmptyDataView(mFriendLists.isEmpty(), text)
            }

            override fun onFailure(call: Call<RequestMemberList>, t: Throwable) {
                // The message is built from the throwable, with the given text as a fallback.
                val text = ApiClient.getErrorMessage(context, "请求失败", t)
                setRequestComplete()
                showEmptyDataView(mFriendLists.isEmpty(), text)
            }
        })
    }

    /**
     * 初始化list
     */
    private fun initList() {
        mView!!.xrv_invite_friends.layoutManager = LinearLayoutManager(mContext)
        mLiveGroupInviteFriendListAdapter = LiveGroupInviteFriendListAdapter(mContext!!, mFriendLists)
        mView!!.xrv_invite_friends.adapter = mLiveGroupInviteFriendListAdapter

        // Pull-to-refresh is turned off, so onRefresh is left empty and only load-more pages the
        // list.
        mView!!.refreshView.setRefreshEnable(false)
        mView!!.refreshView.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
            }
            override fun onLoadMore() {
                getGoodFriendsList()
            }
        })

        mLiveGroupInviteFriendListAdapter?.setOnItemClickListener { position: Int, isCheck: Boolean ->
            val size: Int = mFriendLists.size
            // The index is checked before the flag is written, but the count below changes even
            // when the position is out of range.
            if (position >= 0 && size > position) {
                mFriendLists[position].is_checked = isCheck
            }
            if (isCheck) {
                mSelectCount++
            } else {
                mSelectCount--
            }

            // The button is updated only while the view is attached to a parent. The cast requires
            // the fragment to be hosted by InviteFriendListActivity.
            if (mView != null && mView!!.parent != null) {
                if (mSelectCount > 0) {
                    (mContext as InviteFriendListActivity).setRightText("完成($mSelectCount)", true)
                } else {
                    (mContext as InviteFriendListActivity).setRightText("完成", false)
                }
            }
        }
    }

    /**
     * 获取已经选中的好友
     */
    val selectedFriends: IdentityHashMap<String?, String?>
        get() {
            // Builds a map of member id to onlineState for checked entries. A missing id becomes
            // "0" and a missing state becomes "". Each key is a fresh String, so two members
            // sharing an id stay as two separate identity entries.
            val map = IdentityHashMap<String?, String?>()
            for (member in mFriendLists) {
                if (member.is_checked) {
                    map[StringBuffer(member.member?.id
                            ?: "0").toString()] = member.member?.onlineState ?: ""
                }
            }
            return map
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this@InviteGoodFriendsFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Set here, before onCreateView, because initList needs it for the layout manager and the
        // adapter.
        mContext = activity
        NBSFragmentSession.fragmentOnCreateEnd(this@InviteGoodFriendsFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this@InviteGoodFriendsFragment::class.java.name, "com.daltavia.ui.live.group.fragment.InviteGoodFriendsFragment", container)
        // The inflated view is cached, so a recreated view reuses it without rerunning initView or
        // reloading page 1.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_invite_good_friends, null)
            initView()

            // 传递参数
            mView?.tag = arguments?.getInt("fragment_type")
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this@InviteGoodFriendsFragment::class.java.name, "com.daltavia.ui.live.group.fragment.InviteGoodFriendsFragment")
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this@InviteGoodFriendsFragment::class.java.name, "com.daltavia.ui.live.group.fragment.InviteGoodFriendsFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this@InviteGoodFriendsFragment::class.java.name, "com.daltavia.ui.live.group.fragment.InviteGoodFriendsFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this@InviteGoodFriendsFragment::class.java.name, this)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this@InviteGoodFriendsFragment::class.java.name, "com.daltavia.ui.live.group.fragment.InviteGoodFriendsFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this@InviteGoodFriendsFragment::class.java.name, "com.daltavia.ui.live.group.fragment.InviteGoodFriendsFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this@InviteGoodFriendsFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
