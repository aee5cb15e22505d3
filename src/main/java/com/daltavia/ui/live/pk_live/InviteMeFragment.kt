/*
 * Shows, in a RecyclerView, the invited members that the strict-chat-members request returns for
 * the current PK live room. onViewCreated runs initView, initData and then getData. initView hands
 * the shared `list` to the adapter. getData refills that same list from the response and notifies
 * the adapter. After a response, an error or an exception, the no-data layout is shown whenever
 * `list` is empty. showLoading toggles the loading view on request.
 */
package com.daltavia.ui.live.pk_live

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.pk_live.adapter.InviteMeAdapter
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R
import modules.shared.base.common.request.RequestExecutor
import app.core.base.network.factory.ApiFactory
import lib.common.module.live.pk.api.PkLiveApi
import app.core.ui.live.room.action.LiveRoomUtils

class InviteMeFragment : BaseFragment() {
    /**
     * The adapter holds this exact instance, so it is cleared and refilled in place; reassigning
     * it would leave the adapter showing the old list.
     */
    private val list = ArrayList<V2Member>()
    private var mAdapter: InviteMeAdapter? = null

    init {
        AppMethodBeat.i(278102)
        AppMethodBeat.o(278102)
    }

    override fun getLayoutId(): Int {
        return 2131427689
    }

    override fun initDataAndView() {
    }

    override fun onDestroyView() {
        AppMethodBeat.i(278107)
        super.onDestroyView()
        AppMethodBeat.o(278107)
    }

    private fun initView() {
        AppMethodBeat.i(278106)
        // The invite-button flag is false when arguments are missing or lack the "showInviteBtn"
        // key.
        mAdapter = InviteMeAdapter(context, list, arguments?.getBoolean("showInviteBtn") ?: false)
        val refreshLayout = view?.findViewById<RefreshLayout>(R.id.xrefreshView)
        // Pull-to-refresh and load-more are both turned off, so the list is reloaded only by
        // calling getData.
        refreshLayout?.setRefreshEnable(false)
        val refreshLayout2 = view?.findViewById<RefreshLayout>(R.id.xrefreshView)
        refreshLayout2?.setLoadMoreEnable(false)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.adapter = mAdapter
        val recyclerView2 = view?.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView2?.layoutManager = LinearLayoutManager(mContext)
        AppMethodBeat.o(278106)
    }

    private fun initData() {
    }

    fun getData() {
        AppMethodBeat.i(278105)
        // With no PK live room, room_id and live_id are passed as null and the request is still
        // built.
        val liveRoom = LiveRoomUtils.getPkLiveRoom()
        val call = ApiFactory.apiBuilder.create(PkLiveApi::class.java)
            .getStrictChatMembers(liveRoom?.room_id, liveRoom?.live_id)
        // If no call is returned, no request is made and the no-data layout is left unchanged.
        if (call != null) {
            RequestExecutor.execute(call, true) {
                AppMethodBeat.i(278100)
                onSuccess { _, model ->
                    AppMethodBeat.i(278095)
                    // The list is cleared before the null check, so a response without
                    // invite_members empties the list and shows the no-data layout.
                    list.clear()
                    val inviteMembers = model?.invite_members
                    if (inviteMembers != null) {
                        list.addAll(inviteMembers)
                    }
                    // The empty view is shown only while there are no invited members
                    val layoutNoData = view?.findViewById<ConstraintLayout>(R.id.layout_no_data)
                    // For example, three members give GONE and zero members give VISIBLE.
                    layoutNoData?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    mAdapter?.notifyDataSetChanged()
                    AppMethodBeat.o(278095)
                }
                onError { _, _ ->
                    AppMethodBeat.i(278097)
                    // On error the list is not touched, so earlier results stay visible and the
                    // no-data layout still reflects them.
                    val layoutNoData = view?.findViewById<ConstraintLayout>(R.id.layout_no_data)
                    layoutNoData?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    AppMethodBeat.o(278097)
                }
                onException { _, _ ->
                    AppMethodBeat.i(278099)
                    val layoutNoData = view?.findViewById<ConstraintLayout>(R.id.layout_no_data)
                    layoutNoData?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    AppMethodBeat.o(278099)
                }
                AppMethodBeat.o(278100)
            }
        }
        AppMethodBeat.o(278105)
    }

    /**
     * initView must run before getData so the adapter is attached to the list before a response
     * can notify it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        AppMethodBeat.i(278108)
        super.onViewCreated(view, bundle)
        initView()
        initData()
        getData()
        AppMethodBeat.o(278108)
    }

    /**
     * The loading view is looked up on each call, and nothing happens if the fragment currently
     * has no view.
     */
    fun showLoading(show: Boolean) {
        AppMethodBeat.i(278109)
        if (show) {
            val loading = view?.findViewById<Loading>(R.id.loading)
            loading?.show()
        } else {
            val loading2 = view?.findViewById<Loading>(R.id.loading)
            loading2?.hide()
        }
        AppMethodBeat.o(278109)
    }
}
