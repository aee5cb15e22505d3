/*
 * Shows a paged list of members that the user is hidden from, lets the user cancel hiding for one
 * of them after a confirmation dialog, and reports which items were seen. onCreate sets the
 * layout, then initView sets up the title bar and the RecyclerView, and loads page 1. The
 * RecyclerView's adapter wraps the same followList that responses fill in place, so each load only
 * needs notifyDataSetChanged. Scroll callbacks drive exposure reports: each idle scroll reports
 * the visible range, and the first scroll after data arrives reports once through initScrollState.
 */
package com.daltavia.ui.me

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.core.base.callback.ApiCallback
import app.core.base.network.factory.ApiFactory
import app.core.common.code.ApiCode
import app.core.member.api.InvisibleUserApi
import app.util.PageRouter
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.me.adapter.InvisibleUserListAdapter
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.view.common.RefreshLayout
import com.daltavia.view.common.TitleBar2
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @Description: 对他隐身，列表
 */
@NBSInstrumented
class InvisibleUserListActivity : AppCompatActivity() {
    /**
     * One-shot flag that handleFirstVisibleItems sets after its first exposure report, so later
     * onScrolled calls skip that report.
     */
    private var initScrollState = false
    /**
     * Next page for load-more. For example, page 1 returns items, so it becomes 2; if page 2 then
     * comes back empty, it stays 2 and the next load-more asks for page 2 again.
     */
    private var currPage = 1
    private var invisibleUserListAdapter: InvisibleUserListAdapter? = null
    /**
     * The adapter receives this same instance, so it is changed in place and never reassigned.
     */
    private val followList = ArrayList<FollowMember>()
    private var manager: LinearLayoutManager? = null

    private fun deleteInvisibleUser(member: FollowMember, position: Int) {
        ApiFactory.ApiBuilder.create(InvisibleUserApi::class.java)
            .cancelInvisible(member.member?.id)
            .enqueue(object : ApiCallback<ApiResult>(this) {
                override fun onIResult(data: ApiResult?, result: ApiResult?, code: Int): Boolean {
                    if (code == ApiCode.SUCCESS_CODE.code()) {
                        // Only a success code removes the row, and the adapter removes it by
                        // member object, not by the clicked position.
                        invisibleUserListAdapter?.removeMember(member)
                    }
                    return true
                }
            })
    }

    private fun doOnSuccessResult(list: List<FollowMember>?, page: Int) {
        // Page 1 comes from the first load or a pull-to-refresh, so old rows are dropped instead
        // of kept.
        if (page == 1) {
            followList.clear()
        }
        // A null or empty page leaves the list and currPage as they are, but the adapter is still
        // notified and the refresh indicator is still stopped.
        if (!list.isNullOrEmpty()) {
            followList.addAll(list)
            currPage++
        }
        invisibleUserListAdapter?.notifyDataSetChanged()
        setRequestComplete()
    }

    private fun getInvisibleUsers(page: Int) {
        // Set before the request, so a refresh resets paging to 1 even if that request then fails.
        currPage = page

        val callback: Callback<List<FollowMember>?> = object : Callback<List<FollowMember>?> {
            override fun onFailure(call: Call<List<FollowMember>?>, t: Throwable?) {
                setRequestComplete()
            }

            override fun onResponse(call: Call<List<FollowMember>?>, response: Response<List<FollowMember>?>) {
                // Drops responses that arrive after the activity is no longer active; onFailure
                // has no such check.
                if (!ActivityUtils.isActive(this@InvisibleUserListActivity)) return
                val body = response.body()
                if (response.isSuccessful)
                    doOnSuccessResult(body, page)
                else
                    ApiClient.handleResponseError(this@InvisibleUserListActivity, response)
                // Runs for error responses as well, so the refresh and load-more indicators stop
                // in every case.
                setRequestComplete()
            }
        }

        ApiFactory.ApiBuilder.create(InvisibleUserApi::class.java)
            .fetchInvisibleUsers(page)
            .enqueue(callback)
    }

    // Reports the first visible items once, as soon as the list is really on screen
    private fun handleFirstVisibleItems() {
        if (findViewById<RecyclerView>(R.id.recyclerView) != null) {
            val isVisible = findViewById<RecyclerView>(R.id.recyclerView)?.visibility == View.VISIBLE
            val isShown = findViewById<RecyclerView>(R.id.recyclerView)?.isShown ?: true
            // getGlobalVisibleRect returns false when the view is clipped completely off screen.
            val isLoc = findViewById<RecyclerView>(R.id.recyclerView)?.getGlobalVisibleRect(Rect()) ?: true
            val canHandler = isVisible && isShown && isLoc
            if (!canHandler) return

            // Requiring data keeps scrolls that happen before the first page arrives from using up
            // the one-shot report.
            if (!initScrollState && followList.isNotEmpty()) {
                handleVisibleItems()
                initScrollState = true
            }
        }
    }

    private fun initRecyclerView() {
        invisibleUserListAdapter = InvisibleUserListAdapter(this, followList)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = invisibleUserListAdapter
        manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager

        findViewById<RecyclerView>(R.id.recyclerView)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Reports exposure only when scrolling stops, not on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        handleVisibleItems()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    handleFirstVisibleItems()
                }
            })

        findViewById<RefreshLayout>(R.id.refreshView)
            ?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onLoadMore() {
                    // currPage already points past the last page that returned items.
                    getInvisibleUsers(currPage)
                }

                override fun onRefresh() {
                    getInvisibleUsers(1)
                }
            })

        invisibleUserListAdapter?.listener = object : InvisibleUserListAdapter.UserActionListener {
            override fun onAvatarClick(followMember: FollowMember, position: Int) {
                PageRouter.openMemberDetailWithFrom(this@InvisibleUserListActivity, followMember.member?.id, null)
            }

            // Nothing is sent until the positive button is pressed; the negative button only
            // closes the dialog.
            override fun onCancelInvisible(followMember: FollowMember, position: Int) {
                CustomTextHintDialog(this@InvisibleUserListActivity)
                    .setTitleText("确定要对他取消隐身功能吗？")
                    .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                        override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                        }

                        override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                            deleteInvisibleUser(followMember, position)
                        }
                    }).show()
            }
        }
    }

    private fun initTitleBar() {
        findViewById<TitleBar2>(R.id.titleBar)
            ?.setLeftImg(0)
            ?.setMiddleTitle("对他隐身")
        // Closes the page and sends a back-click event.
        findViewById<TitleBar2>(R.id.titleBar)?.leftImg?.setOnClickListener {
            finish()
            SensorsTracker.trackBackClick()
        }
    }

    private fun initView() {
        initTitleBar()
        initRecyclerView()
        getInvisibleUsers(1)
    }

    private fun sensorsEventReport(title: String, member: FollowMember?) {
        // A live member gets the live label; any other member gets its sensorsOnlineState, or an
        // empty string when the member or that value is null.
        val onlineState = if (member?.member?.live_status?.is_live() == true)
            "直播中"
        else {
            member?.member?.sensorsOnlineState ?: ""
        }
        SensorsTracker.trackUserEvent(
            title,
            member?.member?.id,
            member?.member?.age,
            member?.member?.locationWithCity,
            onlineState
        )
    }

    private fun setRequestComplete() {
        findViewById<RefreshLayout>(R.id.refreshView)?.stopRefreshAndLoadMore()
    }

    fun handleVisibleItems() {
        // Both positions become 0 when manager is null, and a LayoutManager returns NO_POSITION
        // (-1) when nothing is laid out, which the check below rejects.
        val firstVisibleItemPosition = manager?.findFirstVisibleItemPosition() ?: 0
        val lastVisibleItemPosition = manager?.findLastVisibleItemPosition() ?: 0

        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0
            || firstVisibleItemPosition > lastVisibleItemPosition
        ) {
            return
        }

        for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
            // Skips positions outside followList, because the list can change between layout and
            // this call.
            if (index >= 0 && index < followList.size)
                sensorsEventReport("曝光", followList[index])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invisible_user_list)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Sends a page-start event each time the page resumes, not only the first time.
        SensorsTracker.trackPageStart("单点隐身")
    }
}
