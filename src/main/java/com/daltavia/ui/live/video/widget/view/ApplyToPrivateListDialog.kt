/*
 * Shows a bottom-anchored dialog that lists members who applied to go private in a video room, and
 * lets the user invite one of them. onCreate sets the layout, styles the window and wires the list
 * and refresh control. It then either seeds the list with the members passed in or fetches the
 * first page. getData pages through the apply list and appends each non-empty page to one shared
 * list that the inner adapter renders directly. An invite tap in a row calls inviteToPrivate,
 * which sends one request at a time and, on success, notifies the listener and closes the dialog.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.core.common.log.Logger3
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.relation.config.PeachListener
import app.relation.config.PeachRoomHelper
import me.daltavia.R
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2

class ApplyToPrivateListDialog(
        val mContext: Context?,
        val members: List<V2Member>,
        val currentClickToPrivateTime: Long,
        val videoRoom: VideoRoom?,
        private val listener: OnInviteSuccessListener?
) : AlertDialog(mContext) {
    /**
     * Created in initView, so it is null until onCreate runs; calls to notifyDataSetChanged before
     * then do nothing.
     */
    private var adapter: ApplyToPrivateListAdapter? = null
    /**
     * True while an invite request is in flight. Both callbacks clear it, so extra taps are
     * ignored until the first request returns.
     */
    private var requestStart = false
    /**
     * The next page to request. It starts at 1 and goes up only when a page brings items; after
     * seeding with members it is 2, so the first load-more asks for page 2.
     */
    private var page = 1
    /**
     * The same instance is handed to the adapter, so changes here show once the adapter is
     * notified.
     */
    private var list: ArrayList<V2Member> = arrayListOf()


    private val TAG = ApplyToPrivateListDialog::class.java.simpleName

    private fun getData() {
        // Without a room there are no ids to query, so the refresh indicator is stopped and nothing is requested.
        if (videoRoom == null) {
            findViewById<RefreshLayout>(R.id.refreshLayout)?.stopRefreshAndLoadMore()
            return
        }
        PeachRoomHelper.LotteryApi.getApplyToPrivateList(context, videoRoom.room_id, videoRoom.getPresenterId(), videoRoom.getFemaleId(), videoRoom.getMaleId(), page, object : PeachListener<List<V2Member>> {
            override fun onSuccess(data: List<V2Member>?) {
                handleList(data)
            }

            // On either error the page and list stay unchanged, so the next refresh or load-more
            // asks for the same page again.
            override fun onError(response: Response2<List<V2Member>>) {
                findViewById<RefreshLayout>(R.id.refreshLayout)?.stopRefreshAndLoadMore()
            }

            override fun onError(throwable: Throwable?) {
                findViewById<RefreshLayout>(R.id.refreshLayout)?.stopRefreshAndLoadMore()
            }

            // Example: after a refresh, page is 1, so the list is cleared; 3 returned items leave
            // the list at 3 and page at 2. An empty result leaves page unchanged.
            fun handleList(list: List<V2Member>?) {
                findViewById<RefreshLayout>(R.id.refreshLayout)?.stopRefreshAndLoadMore()
                if (page == 1) {
                    // Qualified because the parameter named list shadows the dialog's field.
                    this@ApplyToPrivateListDialog.list.clear()
                }
                if (list?.isNotEmpty() == true) {
                    this@ApplyToPrivateListDialog.list.addAll(list)
                    page++
                }
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Anchors the dialog at the bottom, full width, content height, with no padding and a
     * transparent background.
     */
    private fun initTheme() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(com.obrovan.yueai.R.style.dialogStyle)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(com.obrovan.yueai.R.style.bottom_in_out_dialog_anim)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    private fun initView() {
        adapter = ApplyToPrivateListAdapter(this.list)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        findViewById<ImageView>(R.id.image_close)?.setOnClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        // Refresh resets page to 1, so handleList clears old rows; load-more keeps the current
        // page and appends.
        findViewById<RefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                getData()
            }

            override fun onRefresh() {
                page = 1
                getData()
            }
        })
    }

    /**
     * Returns early without a room or while another invite is pending; the flag is set before
     * enqueueing so a quick second tap is dropped.
     */
    private fun inviteToPrivate(uid: String?) {
        if (videoRoom == null || requestStart) {
            return
        }
        requestStart = true
        val apiService = ApiClient.getService()
        apiService.invitePrivateRoom(videoRoom.room_id, videoRoom.getPresenterId(), uid, videoRoom.getFemaleId(), videoRoom.getMaleId())
                .enqueue(object : Callback2<ApiResult> {
                    override fun onFailure(call: Call2<ApiResult>?, t: Throwable?) {
                        requestStart = false
                        // Skips error display when the context is no longer valid; the flag was
                        // already reset above.
                        if (!ActivityUtils.isContextValid(mContext)) {
                            return
                        }
                        ApiClient.handleRequestError(mContext, "请求失败:", t)
                    }

                    override fun onResponse(call: Call2<ApiResult>?, response: Response2<ApiResult>) {
                        requestStart = false
                        if (!ActivityUtils.isContextValid(mContext)) {
                            return
                        }
                        // The listener is told before the dialog closes, and only for a successful
                        // HTTP response.
                        if (response.isSuccessful()) {
                            listener?.onSuccess()
                            if (isShowing) {
                                dismiss()
                            }
                        } else {
                            ApiClient.handleResponseError(mContext, response)
                        }
                    }
                })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initTheme and initView, whose findViewById lookups need the inflated
        // content.
        setContentView(2131427523)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initTheme()
        initView()
        // With members supplied, no request is made at open; later pages come only from load-more.
        if (members.isNotEmpty()) {
            // Members passed in count as the first page
            list.addAll(members)
            page++
            adapter?.notifyDataSetChanged()
            Logger3.log(TAG, "onCreate::members.isNotEmpty()")
        } else {
            getData()
        }
    }

    inner class ApplyToPrivateListAdapter(var list: ArrayList<V2Member>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(recyclerHolder: RecyclerView.ViewHolder, position: Int) {
            val member = list[position]
            (recyclerHolder as MyViewHolder).v.run {
                findViewById<TextView>(R.id.text_nickname).text = member.nickname
                findViewById<TextView>(R.id.text_invite).setOnClickListener {
                    // Elapsed time since currentClickToPrivateTime, in milliseconds divided by
                    // 1000. Example: 4000 ms gives 4, which is below 10, so the toast shows
                    // instead of an invite.
                    val minute = (System.currentTimeMillis() - currentClickToPrivateTime) / 1000
                    if (minute < 10) {
                        ToastUtils.showToast("一分钟可点击一次")
                    } else {
                        inviteToPrivate(member.id)
                    }
                }
                // An empty location adds nothing, so the text is the age plus its suffix;
                // otherwise " | " and the location are appended.
                val location = when {
                    TextUtils2.isEmptyText(member.location) -> ""
                    else -> " | ${member.location}"
                }
                findViewById<TextView>(R.id.text_info).text = "${member.age}岁$location"

                findViewById<ImageView>(R.id.image_avatar).run {
                    ImageLoader.getInstance().loadCircleUrl(this@ApplyToPrivateListDialog.mContext, this, member.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated without a parent, so the row's root layout params are not applied from the
            // RecyclerView.
            return MyViewHolder(View.inflate(context, 2131427789, null))
        }

        /**
         * Holds only the row root; onBindViewHolder looks up each child by id on every bind.
         */
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val v: View = view
        }

    }

    /**
     * Called only after a successful invite response, just before the dialog dismisses itself.
     */
    interface OnInviteSuccessListener {
        fun onSuccess()
    }
}
