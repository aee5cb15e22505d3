/*
 * Shows a paged, pull-to-refresh list of users and sends an invite for the user whose invite
 * button is tapped. onViewCreated wires the refresh layout and list, observes the view model's
 * invites, resultData and inviteSent, then starts an automatic refresh that loads page 1 through
 * onRefresh. Each page that arrives ends the running refresh or load-more, is added to the adapter
 * and moves the page counter on. A successful invite posts a PositionsEvent.
 */
package com.daltavia.ui.live.strict.auth.dialog.invite

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.module.router.ArouterHelper
import app.base.feature.live.video.love.event.PositionsEvent
import app.media.file.MemberIdConverter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.daltavia.event.EventBusManager
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.view.common.EmptyDataView
import me.daltavia.R

open class StrictAuthInviteListFragment : BaseFragment(), StrictAuthInviteListAdapter.ItemEventListener, OnLoadMoreListener, OnRefreshListener {

    companion object {

        /**
         * 认证邀约展示
         */
        val STRICT_AUTH_MODE = 0

        /**
         * 视频认证预置
         */
        val STRICT_VIDEO_MODE = 1

        /** The mode of a pk room's list: its invites go through the pk room's own request. */
        val pkInviteType = 2

        /** The mode a list dialog opens in unless told otherwise: the auth invites. */
        fun getDefaultMode() = STRICT_AUTH_MODE
    }

    /**
     * Copied into the adapter once, in onViewCreated, so it must be set before the view is created
     * to have any effect.
     */
    var isShowInvite = true

    // 直播间id
    var liveId: String? = ""

    // 房间id
    var roomId: String? = ""

    // 列表数据页
    var page = 1

    // 查询页面用户
    var queryParam = 0

    val mViewModel by lazy {
        ViewModelProvider(this).get(StrictAuthListViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_layout_auth_invite_list
    }

    override fun initDataAndView() {
    }

    open fun inviteUser(userBean: AuthInviteUserBean) {
        val selfMemberID = userBean.user?.member_id
        val activity = activity
        // Null unless the host is a StrictVideo1V1Activity that has a room.
        val liveID = (activity as? StrictVideo1V1Activity)?.getLoveVideoRoom()?.live_id

        // 没有 member_id 时由用户 id 转换得到
        val receiveId = if (TextUtils.isEmpty(selfMemberID)) {
            // TextUtils.isEmpty treats null and "" alike, so both take this conversion branch.
            MemberIdConverter.convert(userBean.user?.id, MemberIdConverter.Type.MEMBER)
        } else {
            userBean.user?.member_id
        }

        // The mode defaults to 0, the value of STRICT_AUTH_MODE, when there are no arguments or no
        // "mode" key.
        mViewModel.sendInvite(liveID, roomId, receiveId, arguments?.getInt("mode") ?: 0)
    }

    override fun onItemChildClick(userBean: AuthInviteUserBean, position: Int, view: View) {
        // An avatar tap with an empty user.id falls through to the invite check, which does not
        // match the avatar, so nothing happens.
        if (view.id == R.id.itemAvatar) {
            if (!TextUtils.isEmpty(userBean.user?.id)) {
                ArouterHelper.build("/member/detail").withParam("target_id", userBean.user?.id).navigate()
                return
            }
        }

        if (view.id == R.id.itemInvite) {
            inviteUser(userBean)
        }
    }

    // item点击事件
    override fun onItemClick(userBean: AuthInviteUserBean, position: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadInvites(queryParam, page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the invites observer replace the adapter's rows instead of
        // appending to them.
        page = 1
        mViewModel.loadInvites(queryParam, page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mEmptyDataViewListener = (object : EmptyDataView.OnClickViewListener {
            override fun onClick(view: View) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_auth_list).autoRefresh()
            }
        })
        addEmptyDataView(requireView().findViewById<RelativeLayout>(R.id.rl_auth_list_container), 0)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_auth_list).let {
            it.setOnLoadMoreListener(this)
            it.setOnRefreshListener(this)
        }

        requireView().findViewById<RecyclerView>(R.id.rl_auth_list).let {
            it.layoutManager = LinearLayoutManager(it.context)
            val listAdapter = StrictAuthInviteListAdapter()
            listAdapter.listener = this
            listAdapter.showInvite = isShowInvite
            it.adapter = listAdapter

            mViewModel.invites.observe(viewLifecycleOwner) { list ->
                val layoutRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.srl_auth_list)
                // Ends whichever spinner the request started and leaves any other state alone.
                when {
                    layoutRefresh.state == RefreshState.Refreshing -> {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_auth_list).finishRefresh()
                    }
                    layoutRefresh.state == RefreshState.Loading -> {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_auth_list).finishLoadMore()
                    }
                }
                // An empty first page wipes the old rows, so the next check finds an empty adapter
                // and shows the empty view.
                if (page == 1 && list.isEmpty()) {
                    listAdapter.users.clear()
                    listAdapter.notifyDataSetChanged()
                }
                // An empty load-more while rows are shown lands in the else branch and adds
                // nothing.
                if (listAdapter.users.size == 0 && list.isEmpty()) {
                    showEmptyDataView(
                        true,
                        ""
                    )
                } else {
                    if (page == 1) {
                        listAdapter.users.clear()
                    }

                    // Only a non-empty page advances the counter. For example, a first page of 20
                    // rows sets page to 2, and a later empty result leaves it at 2, so the next
                    // load-more asks for page 2 again.
                    if (list.isNotEmpty()) page += 1

                    val oldDataSize = listAdapter.users.size

                    listAdapter.users.addAll(list)

                    // For example, a first page of 20 rows redraws the whole list, and a second
                    // page of 20 then calls notifyItemRangeInserted(20, 20).
                    if (oldDataSize == 0) {
                        listAdapter.notifyDataSetChanged()
                    } else {
                        listAdapter.notifyItemRangeInserted(oldDataSize, list.size)
                    }
                }
            }

            // Errors appear in the empty view only while no rows are shown, and error takes
            // precedence over errmsg when it is non-empty.
            mViewModel.resultData.observe(viewLifecycleOwner) { result ->
                if (listAdapter.users.size == 0) {
                    showEmptyDataView(
                        true,
                        if (TextUtils.isEmpty(result.error)) {
                            result.errmsg
                        } else {
                            result.error
                        }
                    )
                }
            }

            // A failed invite is not acted on here; only a success notifies other listeners.
            mViewModel.inviteSent.observe(viewLifecycleOwner) { isSuccess ->
                if (isSuccess) {
                    EventBusManager.getEventBus().post(PositionsEvent())
                }
            }
        }

        // Runs after every observer is registered, so the first page reaches the invites observer.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_auth_list).autoRefresh()
    }

}
