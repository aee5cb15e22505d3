/*
 * A bottom dialog that lists mic-link requests for a room, loaded from the network into a
 * RecyclerView with pull-to-refresh. initDataAndView wires the close button, adapter and refresh
 * listener, then makes the first load. apiGetlist refills the shared list in place, so the
 * adapter, which holds the same list, sees the new items. Tapping an item calls apiPutApplyMic,
 * which sends that one request id and, on success, hands the returned Room and the request to the
 * callback and dismisses. Failures and empty results replace the list with a text message through
 * initEmptyLayout.
 */
package com.daltavia.ui.live.audio.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.audio.seven.bean.MicApply
import com.daltavia.ui.live.audio.seven.bean.MicRequests
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.view.adapter.HoneyLoveApplyListAdapter
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import lib.network.api.MiApi
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HoneyLoveApplyListDialog(
    private val mContext: Context,
    private var room: Room?,
    private val callBack: ButtonCallBack<Room, Any>?
) : BaseDialog(mContext) {

    /**
     * This is the same instance given to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private var list = mutableListOf<MicRequests>()
    private var adapter: HoneyLoveApplyListAdapter? = null
    private var currentMember: CurrentMember? = null
    /**
     * Guards against overlapping accept calls. It is false while a put request is in flight and is
     * set back to true by its callbacks.
     */
    private var putFinish = true

    /**
     * 获取列表
     */
    private fun apiGetlist() {
        AppMethodBeat.i(269784)
        findViewById<Loading>(R.id.daltavia_dailog_list_loading)?.show()
        // room_id is read at call time, so a room set through setRoom is used by later loads.
        MiApi.getApiService().getRequestMembers(room?.room_id).enqueue(object : Callback<MicApply> {
            override fun onFailure(call: Call<MicApply>, t: Throwable) {
                AppMethodBeat.i(269772)
                // Callbacks can arrive after the host activity is gone, and then no view is
                // touched.
                if (!ActivityUtils.isActivityValid(mContext)) {
                    AppMethodBeat.o(269772)
                    return
                }
                val refreshLayout: RefreshLayout? =
                    findViewById(R.id.daltavia_dialog_list_refresh_layout)
                refreshLayout?.stopRefreshAndLoadMore()
                findViewById<Loading>(R.id.daltavia_dailog_list_loading)?.hide()
                // The loading indicator and the refresh animation are stopped before the error
                // text replaces the list.
                initEmptyLayout(
                    MiApi.getErrorMsg(
                        context,
                        "请求失败\n",
                        t
                    )
                )
                AppMethodBeat.o(269772)
            }

            override fun onResponse(
                call: Call<MicApply>,
                response: Response<MicApply>
            ) {
                AppMethodBeat.i(269773)
                if (!ActivityUtils.isActivityValid(mContext)) {
                    AppMethodBeat.o(269773)
                    return
                }
                findViewById<Loading>(R.id.daltavia_dailog_list_loading)?.hide()
                findViewById<RefreshLayout?>(R.id.daltavia_dialog_list_refresh_layout)?.stopRefreshAndLoadMore()
                if (response.isSuccessful) {
                    // The list is made visible again here because an earlier empty or error state
                    // set it to GONE.
                    findViewById<ViewGroup>(R.id.daltavia_dialog_list_refresh_layout)?.visibility =
                        View.VISIBLE
                    list.clear()
                    list.addAll(
                        response.body()?.request_members ?: mutableListOf()
                    )
                    adapter?.notifyDataSetChanged()
                    if (list.isEmpty()) {
                        initEmptyLayout("暂无观众申请连麦")
                        AppMethodBeat.o(269773)
                        return
                    }
                } else {
                    // On a non-successful response the parsed error text is shown, or an empty
                    // string if none is parsed.
                    initEmptyLayout(MiApi.getErrorResMsg(response)?.error.orEmpty())
                }
                AppMethodBeat.o(269773)
            }
        })
        AppMethodBeat.o(269784)
    }

    private fun apiPutApplyMic(
        requests: MicRequests?
    ) {
        AppMethodBeat.i(269785)
        // A null request, or an accept call already in flight, is ignored, so a double tap sends
        // only one request.
        if (requests == null || !putFinish) {
            AppMethodBeat.o(269785)
            return
        }

        putFinish = false
        // The API takes a list of ids; here the list always holds exactly one.
        val ids = mutableListOf<String>().also {
            it.add(requests.requests_id)
        }
        MiApi.getApiService().putApplyMic(room?.room_id, currentMember?.id, ids)
            .enqueue(object : Callback<Room> {
                override fun onResponse(
                    call: Call<Room>,
                    response: Response<Room>
                ) {
                    AppMethodBeat.i(269775)
                    if (!ActivityUtils.isActivityValid(mContext)) {
                        AppMethodBeat.o(269775)
                        return
                    }
                    putFinish = true
                    if (response.isSuccessful) {
                        // The callback receives PRESENT, the updated Room from the body, and the
                        // accepted request.
                        callBack?.onAction(
                            ButtonAction.PRESENT,
                            response.body(),
                            requests,
                            0
                        )
                        // The dialog closes only on success. On an error response it stays open,
                        // so another item can be tried.
                        dismiss()
                    } else {
                        MiApi.showErrorResponse(
                            mContext,
                            response
                        )
                    }
                    AppMethodBeat.o(269775)
                }

                override fun onFailure(
                    call: Call<Room>,
                    t: Throwable
                ) {
                    AppMethodBeat.i(269774)
                    if (!ActivityUtils.isActivityValid(mContext)) {
                        AppMethodBeat.o(269774)
                        return
                    }
                    putFinish = true
                    MiApi.showErrorMsg(
                        context,
                        "请求失败",
                        t
                    )
                    AppMethodBeat.o(269774)
                }
            })
        AppMethodBeat.o(269785)
    }

    override fun getLayoutId(): Int {
        return 2131428671
    }

    override fun initDataAndView() {
        AppMethodBeat.i(269786)
        // The member id is sent with each accept call, so it is loaded before any item can be
        // tapped.
        currentMember = ExtCurrentMember.mine(mContext)
        findViewById<RelativeLayout>(R.id.daltavia_dialog_list_close)?.setOnClickListener {
            AppMethodBeat.i(269776)
            dismiss()
            AppMethodBeat.o(269776)
        }

        findViewById<RecyclerView>(R.id.daltavia_dialog_list_recycler)?.layoutManager =
            LinearLayoutManager(mContext)
        adapter = HoneyLoveApplyListAdapter(
            mContext,
            list,
            {
                AppMethodBeat.i(269777)
                apiPutApplyMic(requests = it)
                AppMethodBeat.o(269777)
            }
        )
        findViewById<RecyclerView>(R.id.daltavia_dialog_list_recycler)?.adapter = adapter

        findViewById<RefreshLayout>(R.id.daltavia_dialog_list_refresh_layout)?.also { refreshLayout ->
            refreshLayout.setLoadMoreEnable(false)
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    AppMethodBeat.i(269779)
                    apiGetlist()
                    AppMethodBeat.o(269779)
                }
            })
        }

        // The first load starts only after the adapter is attached, so results always have
        // somewhere to go.
        apiGetlist()
        AppMethodBeat.o(269786)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(269788)
        setLocation(1)
        // The width is the full screen width converted with pxToDp, and the height is fixed at
        // 366.
        setDialogSize(
            DensityUtils.pxToDp(DensityUtils.getScreenWidth(mContext)),
            366
        )
        window?.setWindowAnimations(com.obrovan.yueai.R.style.bottom_dialog_anim)
        AppMethodBeat.o(269788)
    }

    /**
     * 显示空状态提示
     */
    private fun initEmptyLayout(msg: String) {
        // Hides the list and shows the message in its place. A later successful load makes the
        // list visible again.
        AppMethodBeat.i(269787)
        findViewById<ViewGroup>(R.id.daltavia_dialog_list_refresh_layout)?.visibility = View.GONE
        findViewById<TextView>(R.id.daltavia_dialog_list_empty)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.daltavia_dialog_list_empty)?.text = msg
        AppMethodBeat.o(269787)
    }

    /**
     * Accessors for the constructor values. setRoom changes which room later list and accept calls
     * use.
     */
    public final fun getCallBack(): ButtonCallBack<Room, Any>? {
        return callBack
    }

    public final fun getMContext(): Context {
        return mContext
    }

    public final fun getRoom(): Room? {
        return room
    }

    public final fun setRoom(room: Room?) {
        this.room = room
    }


}
