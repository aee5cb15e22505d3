/*
 * Shows a bottom dialog listing follow applications, each row with an avatar, a nickname and an
 * agree button. onStart sizes the window and calls request, which fetches a page of applications
 * and merges it into requestMemberList. The adapter reads that same instance, so each fetch only
 * has to notify it. The refresh layout also drives request: a pull resets page to 1, and load more
 * keeps the current page. Tapping agree goes through agreeApi, which records analytics, sends the
 * acceptance and, on success, marks the row and opens a chat with that member.
 */
package com.daltavia.ui.live.video

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.view.common.RefreshLayout
import lib.core.analytics.dot.api.DotApiTracker
import app.core.base.sensors.SensorsTracker
import app.util.ImageLoader
import app.modules.feature.message.util.ChatRouter
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import me.daltavia.R.id
import me.daltavia.databinding.ItemApplyFriendBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.api.getFollowApplyList

@NBSInstrumented
class LiveApplyFriendListDialog : DialogFragment() {
    /**
     * Inflated once and then reused by later onCreateView calls; every view lookup goes through
     * it, so lookups are no-ops until it exists.
     */
    private var mView: View? = null
    /**
     * True while an agree call is in flight; it is shared by all rows, so a tap on any row is
     * ignored until that call finishes or fails.
     */
    private var requestStart = false
    private var dotPage: String? = null
    private var recom_id: String? = null

    val requestMemberList = RequestMemberList()
    /**
     * Next page to fetch. It only advances after a successful response, so a failed fetch is
     * retried with the same page number.
     */
    var page = 1

    companion object {
        private val TAG = LiveApplyFriendListDialog::class.java.simpleName

        /**
         * A null dotPage is stored as null, and onCreateView then reads it as the default page
         * value.
         */
        fun show(activity: Activity, dotPage: String?, recom_id: String?) {
            val memberDialog = LiveApplyFriendListDialog()
            val bundle = Bundle()
            bundle.putString("dotPage", dotPage)
            bundle.putString("recom_id", recom_id)
            memberDialog.arguments = bundle
            val fragmentManager = activity.fragmentManager
            fragmentManager?.let {
                memberDialog.show(it, "dialog")
            }
        }
    }

    /**
     * Holds the fragment's requestMemberList itself rather than a copy of its items, so request
     * can clear and append in place and then call notifyDataSetChanged.
     */
    inner class ApplyFrientListAdapter(data: RequestMemberList) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var memberData: RequestMemberList? = null

        init {
            memberData = data
        }

        override fun getItemCount(): Int {
            // Assumes member_list is non-null.
            return memberData!!.member_list!!.size
        }

        @TargetApi(23)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val curData = memberData!!.member_list?.get(position)
            holder as ItemViewHolder
            holder.binding.tvName.text = curData?.member?.nickname
            // The click captures the FollowMember bound to this position, and agreeApi flips
            // is_checked on that same object.
            holder.binding.tvAgree.setOnClickListener {
                agreeApi(curData, it)
            }
            // Rows are recycled, so both the enabled state and the label are set on every bind
            // from is_checked, never left over from a previous row.
            holder.binding.tvAgree.isEnabled = !curData!!.is_checked
            if (curData.is_checked) {
                holder.binding.tvAgree.text = "已同意"
            } else {
                holder.binding.tvAgree.text = "同意"
            }
            ImageLoader.getInstance()
                .loadCircleUrl(holder.binding.avatar.context, holder.binding.avatar, curData?.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        }

        override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ItemApplyFriendBinding>(LayoutInflater.from(group.context),
                R.layout.item_apply_friend, group, false)
            return ItemViewHolder(binding!!)
        }

        inner class ItemViewHolder(val binding: ItemApplyFriendBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private fun agreeApi(curData: FollowMember?, view: View) {
        // A null row or a pending request returns before any tracking or network call, so a double
        // tap produces only one request.
        if (curData == null || requestStart == true) {
            return
        }
        requestStart = true

        // 神策数据收集
        SensorsTracker.track("common_popup_click", SensorsModel.build().common_popup_position("bottom").common_popup_type("女用户申请列表").common_popup_button_content("接受").title(SensorsTracker.pageTitle))

        // 点击同意打点
        val model = DotApiModel()
        model.page(dotPage)
        model.recom_id = recom_id
        DotApiTracker.getInstance().trackApi("/relations/follow", model)

        // The member id and recom_id come from the row and the dialog arguments. The other two
        // arguments are fixed.
        ApiClient.getApi().agreeFollow(curData?.member?.id, true, "0", recom_id).enqueue(object : Callback<ConversationId> {
            @TargetApi(23)
            override fun onFailure(call: Call<ConversationId>, t: Throwable) {
                // Clearing the flag here lets the user tap again. The row stays enabled because
                // is_checked is untouched.
                requestStart = false
                ApiClient.showRequestError(activity, "请求失败", t)
            }

            override fun onResponse(call: Call<ConversationId>, response: Response<ConversationId>) {
                // Only a successful HTTP response counts as an agreement; an error status shows the
                // error and leaves the button as it was.
                requestStart = false
                if (!response.isSuccessful()) {
                    ApiClient.showResponseError(activity, response)
                    return
                }
                // is_checked in the list is updated too, so a rebind of this row keeps "已同意".
                curData.is_checked = true
                view.isEnabled = false
                (view as TextView).text = "已同意"
                // The chat is only opened after the row is marked and disabled.
                ChatRouter.openChat(curData?.member?.id)
            }
        })
    }

    private fun initView() {
        mView?.findViewById<RefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A pull-to-refresh starts over at page 1, so request clears the list before
                // adding the response.
                page = 1
                request()
            }

            override fun onLoadMore() {
                request()
            }
        })

        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = ApplyFrientListAdapter(requestMemberList)
    }

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?): View? {
        // The default applies when the key is absent or was stored as null.
        dotPage = arguments?.getString("dotPage", "room_3xq")
        recom_id = arguments?.getString("recom_id")
        if (mView == null) {
            mView = inflater?.inflate(R.layout.daltavia_dialog_live_apply_friend, null)
            // Runs only on first inflation, so the listener and adapter are attached once.
            initView()
        }
        return mView
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog
        val window: Window? = dialog.window

        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogStyle)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.bottom_in_out_dialog_anim)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Full width with content height, applied back through attributes so the dialog spans the
        // bottom edge.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        // This runs on every onStart, and page is reset here, so returning to the dialog
        // reloads the list from page 1.
        page = 1
        request()

        // 神策数据收集
        SensorsTracker.track("common_popup_expose", SensorsModel.build().common_popup_position("bottom").common_popup_type("女用户申请列表").common_popup_expose_refer_event(SensorsTracker.referEvent).title(SensorsTracker.pageTitle))
    }

    fun request() {
        ApiClient.getApi().getFollowApplyList(page, 1).enqueue(object : Callback<RequestMemberList> {
            @TargetApi(23)
            override fun onFailure(call: Call<RequestMemberList>, t: Throwable) {
                ApiClient.showRequestError(activity, "请求失败", t)
                mView?.findViewById<RefreshLayout>(R.id.refreshLayout)?.stopRefreshAndLoadMore()
            }

            @TargetApi(23)
            override fun onResponse(call: Call<RequestMemberList>, response: Response<RequestMemberList>) {
                // Skips all handling, including stopping the refresh indicators, once the activity
                // is gone.
                if (!ActivityUtils.isAlive(activity)) return

                if (response.isSuccessful()) {
                    // An empty body also returns before the indicators are stopped.
                    val list = response.body() ?: return
                    // Example: onStart sets page 1, the reply replaces the list and page becomes
                    // 2; a load more then appends page 2 and page becomes 3.
                    if (page == 1) {
                        requestMemberList.member_list?.clear()
                    }
                    requestMemberList.member_list?.addAll(list.member_list)
                    // The empty view reflects the whole merged list, not just the latest page.
                    if (requestMemberList.member_list!!.size > 0) {
                        mView?.findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE
                    } else {
                        mView?.findViewById<TextView>(R.id.emptyView)?.visibility = View.VISIBLE
                    }
                    mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
                    page++
                } else {
                    ApiClient.showResponseError(activity, response)
                }
                // Reached after both a successful merge and an error status, so the pull and
                // load-more indicators stop in either case.
                mView?.findViewById<RefreshLayout>(R.id.refreshLayout)?.stopRefreshAndLoadMore()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var _nbs_trace : NBSTraceUnit? = null
}
