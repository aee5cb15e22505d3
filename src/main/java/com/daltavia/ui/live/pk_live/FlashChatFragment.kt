/*
 * Shows a two-column grid of records fetched for the current PK live room, with pull-to-refresh
 * and load-more switched off. onViewCreated sets up the refresh layout, then builds the adapter
 * over the fragment's list, then requests the room's quick members. The success handler refills
 * that same list in place before notifying the adapter. Success, error and exception all end by
 * showing the no-data layout exactly when the list is empty.
 */
package com.daltavia.ui.live.pk_live

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import modules.shared.base.common.request.RequestExecutor
import lib.common.module.live.pk.api.PkLiveApi
import app.core.ui.live.room.action.LiveRoomUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.pk_live.adapter.EchocardiographyRecordAdapter
import com.daltavia.ui.live.pk_live.bean.StrictHeartRecord
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R

class FlashChatFragment : BaseFragment() {
    private var mAdapter: EchocardiographyRecordAdapter? = null
    /**
     * Created once in init and handed to the adapter. getData only clears and refills it, so the
     * adapter keeps reading the same object.
     */
    private var list: ArrayList<StrictHeartRecord>

    init {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call carrying the same id at
        // the end of the same block.
        AppMethodBeat.i(278071)
        list = ArrayList()
        AppMethodBeat.o(278071)
    }

    private fun initData() {
        AppMethodBeat.i(278075)
        // Must run before getData, because the response handler notifies mAdapter; a null adapter
        // would leave the grid unrefreshed.
        mAdapter = EchocardiographyRecordAdapter(context, list, EchocardiographyRecordAdapter.getFlashChatType())
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        // A span count of 2 lays the records out two per row.
        recyclerView?.layoutManager = GridLayoutManager(mContext, 2)
        val recyclerView2 = view?.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView2?.adapter = mAdapter
        AppMethodBeat.o(278075)
    }

    private fun initView() {
        AppMethodBeat.i(278076)
        val refreshLayout = view?.findViewById<RefreshLayout>(R.id.xrefreshView)
        // With both gestures disabled, getData is the only path that loads records.
        refreshLayout?.setLoadMoreEnable(false)
        val refreshLayout2 = view?.findViewById<RefreshLayout>(R.id.xrefreshView)
        refreshLayout2?.setRefreshEnable(false)
        AppMethodBeat.o(278076)
    }

    /**
     * Reads the PK room each time it is called. If there is no room, null room and live ids are
     * passed on. If no call object is returned, nothing runs and the placeholder keeps its current
     * state.
     */
    fun getData() {
        AppMethodBeat.i(278074)
        val room: BaseLiveRoom? = LiveRoomUtils.getPkLiveRoom()
        val call = ApiFactory.create(PkLiveApi::class.java)
            .getQuickRoomMembers(room?.room_id, room?.live_id)
        if (call != null) {
            RequestExecutor.execute(call, true) {
                AppMethodBeat.i(278069)
                onSuccess { _, model ->
                    AppMethodBeat.i(278064)
                    // Clearing first makes repeated calls replace the records rather than append.
                    // A null model or null member list leaves the list empty, which shows the
                    // placeholder.
                    list.clear()
                    model?.quick_room_members?.let { list.addAll(it) }
                    // The placeholder is shown only while there are no records
                    val noDataLayout = view?.findViewById<ConstraintLayout>(R.id.layout_no_data)
                    if (noDataLayout != null) {
                        noDataLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                    mAdapter?.notifyDataSetChanged()
                    AppMethodBeat.o(278064)
                }
                // Failures leave the list untouched, so records from an earlier success stay
                // visible and the placeholder stays hidden.
                onError { _, _ ->
                    AppMethodBeat.i(278066)
                    val noDataLayout = view?.findViewById<ConstraintLayout>(R.id.layout_no_data)
                    if (noDataLayout != null) {
                        noDataLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                    AppMethodBeat.o(278066)
                }
                onException { _, _ ->
                    AppMethodBeat.i(278068)
                    val noDataLayout = view?.findViewById<ConstraintLayout>(R.id.layout_no_data)
                    if (noDataLayout != null) {
                        noDataLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                    AppMethodBeat.o(278068)
                }
                AppMethodBeat.o(278069)
            }
        }
        AppMethodBeat.o(278074)
    }

    private fun iniListener() {
    }

    override fun getLayoutId(): Int {
        return 2131427680
    }

    override fun initDataAndView() {
    }

    override fun onDestroyView() {
        AppMethodBeat.i(278077)
        super.onDestroyView()
        AppMethodBeat.o(278077)
    }

    /**
     * The order matters: the view and adapter must exist before getData, whose callbacks look up
     * views and notify mAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(278078)
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        iniListener()
        getData()
        AppMethodBeat.o(278078)
    }

    /**
     * Looks up the loading view on each call and does nothing if the view is gone; it is not
     * called anywhere in this class.
     */
    fun showLoading(show: Boolean) {
        AppMethodBeat.i(278079)
        if (show) {
            val loading = view?.findViewById<Loading>(R.id.loading)
            loading?.show()
        } else {
            val loading2 = view?.findViewById<Loading>(R.id.loading)
            loading2?.hide()
        }
        AppMethodBeat.o(278079)
    }
}
