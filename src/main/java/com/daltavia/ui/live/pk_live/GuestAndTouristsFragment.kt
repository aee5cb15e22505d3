/*
 * Lists either the guest members or the visitor members of the current PK live room, with the
 * presenter filtered out. onViewCreated first reads the fragment arguments to decide which list to
 * show, who the presenter is, and whether the current user is that presenter. initData then builds
 * the adapter and fetches the members through PkLiveRepository. Both callbacks stop the refresh
 * layout, hide the loading view and show the empty view when nothing remains. Item clicks are
 * forwarded to the host through onClickItem.
 */
package com.daltavia.ui.live.pk_live

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.base.feature.live.pk.repository.PkLiveRepository
import app.core.ui.live.room.action.LiveRoomUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.pk_live.adapter.GuestAndTouristsAdapter
import com.daltavia.ui.live.pk_live.bean.PKVisitorMembersBean
import com.daltavia.ui.live.pk_live.dialog.GuestsAndTouristsDialog
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R

class GuestAndTouristsFragment : BaseFragment() {
    /**
     * True selects guest_members from the response, false selects visitor_members.
     */
    private var isGuest: Boolean = false
    /**
     * True when the presenter id from the arguments equals the current member's id.
     */
    private var isMePresenter: Boolean = false
    private var mAdapter: GuestAndTouristsAdapter? = null
    /**
     * Set by the host to receive the string the adapter reports for a clicked item; if it is null,
     * clicks are ignored.
     */
    var onClickItem: ((String) -> Unit)? = null
    private var presenterId: String? = null
    private var list: MutableList<V2Member> = ArrayList()

    private fun initData() {
        AppMethodBeat.i(278089)
        // Attaches the empty-data view to baseLayout before loading, so either callback can toggle
        // it.
        addEmptyDataView(view?.findViewById<ConstraintLayout>(R.id.baseLayout), 0)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        // The adapter flag is true only when the current user is the presenter and the guest list
        // is shown. For example, a presenter viewing visitors gets false.
        mAdapter = GuestAndTouristsAdapter(requireContext(), list, isMePresenter && isGuest) {
            AppMethodBeat.i(278081)
            onClickItem?.invoke(it)
            AppMethodBeat.o(278081)
        }
        val recyclerView2 = view?.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView2?.adapter = mAdapter
        showLoading(true)
        val room: BaseLiveRoom? = LiveRoomUtils.getPkLiveRoom()
        val roomId = room?.room_id
        // A missing room becomes an empty room id, so the request is still made.
        PkLiveRepository().getVisitorMembers(roomId ?: "", { bean: PKVisitorMembersBean? ->
            AppMethodBeat.i(278082)
            val refreshLayout = view?.findViewById<RefreshLayout>(R.id.xrefreshView)
            refreshLayout?.stopRefreshAndLoadMore()
            showLoading(false)
            // Cleared before filling so reloads replace the list. If the selected member list is
            // null, the list stays empty and the empty view is shown.
            list.clear()
            if (isGuest) {
                val guestMembers = bean?.guest_members
                if (guestMembers != null) {
                    // The presenter is not listed among the guests
                    list.addAll(guestMembers.filter { it.id != presenterId })
                    mAdapter?.notifyDataSetChanged()
                }
            } else {
                val visitorMembers = bean?.visitor_members
                if (visitorMembers != null) {
                    list.addAll(visitorMembers.filter { it.id != presenterId })
                    mAdapter?.notifyDataSetChanged()
                }
            }
            showEmptyDataView(list.isEmpty(), "暂无数据")
            AppMethodBeat.o(278082)
        }, {
            // On failure every earlier entry is dropped and the empty view is shown.
            AppMethodBeat.i(278085)
            val refreshLayout = view?.findViewById<RefreshLayout>(R.id.xrefreshView)
            refreshLayout?.stopRefreshAndLoadMore()
            showLoading(false)
            list.clear()
            mAdapter?.notifyDataSetChanged()
            showEmptyDataView(list.isEmpty(), "暂无数据")
            AppMethodBeat.o(278085)
        })
        AppMethodBeat.o(278089)
    }

    private fun iniListener() {
    }

    private fun initView() {
    }

    override fun getLayoutId(): Int {
        return 2131427683
    }

    override fun initDataAndView() {
    }

    override fun onDestroyView() {
        AppMethodBeat.i(278090)
        super.onDestroyView()
        AppMethodBeat.o(278090)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(278091)
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before initData, which uses isGuest, isMePresenter and
        // presenterId. Missing arguments leave isGuest false.
        isGuest = arguments?.getBoolean(GuestsAndTouristsDialog.getPkLiveGuest(), false) ?: false
        val matchmakerId = arguments?.getString(GuestsAndTouristsDialog.getPkLiveMatchmaker(), "")
        presenterId = matchmakerId
        isMePresenter = matchmakerId == ExtCurrentMember.mine(context).id
        initView()
        initData()
        iniListener()
        // Both gestures are disabled, so the listener set below does not trigger loads; initData's
        // request is the only fetch.
        view.findViewById<RefreshLayout>(R.id.xrefreshView).setLoadMoreEnable(false)
        view.findViewById<RefreshLayout>(R.id.xrefreshView).setRefreshEnable(false)
        val refreshLayout = view.findViewById<RefreshLayout?>(R.id.xrefreshView)
        refreshLayout?.setOnRefreshListener(RefreshListener())
        AppMethodBeat.o(278091)
    }

    /**
     * The text argument only reaches the superclass call; the main text is then overwritten with
     * the same fixed string, the subtext is cleared and a fixed icon is set.
     */
    override fun showEmptyDataView(show: Boolean, text: String?) {
        AppMethodBeat.i(278092)
        super.showEmptyDataView(show, text)
        mEmptyDataView?.setViewMainText("暂无数据")
        mEmptyDataView?.setViewSubText("")
        mEmptyDataView?.setViewIcon(com.obrovan.yueai.R.drawable.ic_friend_no_data)
        // The button keeps its space but is not shown.
        mEmptyDataView?.setButtonVisibility(View.INVISIBLE)
        AppMethodBeat.o(278092)
    }

    fun showLoading(show: Boolean) {
        AppMethodBeat.i(278093)
        if (show) {
            val loading = view?.findViewById<Loading>(R.id.loading)
            loading?.show()
        } else {
            val loading2 = view?.findViewById<Loading>(R.id.loading)
            loading2?.hide()
        }
        AppMethodBeat.o(278093)
    }
}
