/*
 * Shows the user's paged black list of members in a recycler view, loading pages over the network
 * and letting each row lift the block, open the member's detail page or file a report. Every path
 * works on one memberList that the adapter also holds, so loads, removals and detail-page results
 * change it in place and then call notifyDataSetChanged. Pull-to-refresh resets page to 1 and
 * load-more reuses the current page counter, with refreshComplete ending both gestures and the
 * loading spinner. Row clicks and lifecycle callbacks also emit analytics events, and the activity
 * listens on the event bus between onCreate and onDestroy to show top notifications.
 */
package com.daltavia.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.daltavia.R

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.adapter.BlackListAdapter
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import com.daltavia.view.common.TitleBar

import app.di.AppUtils
import app.media.file.ActivityUtils
import app.core.base.log.Logger
import app.util.PageRouter
import app.network.api.ApiClient
import app.network.api.getBlackList
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.callback.RequestCallback
import app.core.feature.member.action.PermissionUtils

import retrofit2.Call as HttpCall
import retrofit2.Callback as HttpCallback
import retrofit2.Response as HttpResponse

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class BlackListActivity : Activity(), BlackListAdapter.BlackItemListener {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private val TAG: String = BlackListActivity::class.java.simpleName
    /**
     * The adapter is built with this same list instance, so the list must only be changed in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private var memberList = ArrayList<FollowMember>()
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives, so an
     * empty reply leaves it pointing at the same page for the next load-more.
     */
    private var page = 1
    private var adapter = BlackListAdapter(this, memberList, this)
    private val REQUEST_GO_TO_DETAIL = 501
    /**
     * Row index of the member whose detail page was opened last, or -1 when none; onActivityResult
     * uses it to drop that row.
     */
    private var currPosition = -1

    /**
     * Requests the current page and, on success, appends it to memberList; page 1 first clears the
     * list so a refresh replaces the old rows. Example: after pages 1 and 2 load, page is 3; a
     * pull-to-refresh sets page to 1, the reply clears and refills the list, and page becomes 2.
     * Success, error and failure all end in refreshComplete unless the activity is no longer
     * valid.
     */
    private fun getBlackList() {
        findViewById<Loading>(R.id.loading).show()
        ApiClient.getApi().getBlackList(page).enqueue(object : HttpCallback<List<FollowMember>> {
            override fun onResponse(
                call: HttpCall<List<FollowMember>>?,
                response: HttpResponse<List<FollowMember>>?
            ) {
                // The reply can arrive after the activity has finished, so stop before touching
                // any views.
                if (!ActivityUtils.isValid(this@BlackListActivity)) return
                if (response?.isSuccessful() == true) {
                    val tempList = response.body()
                    // A null or empty body changes nothing, so a refresh that returns no rows does
                    // not clear the list and the old rows stay visible.
                    if (tempList != null && !tempList.isEmpty()) {
                        if (page == 1) {
                            memberList.clear()
                        }
                        memberList.addAll(tempList)
                        adapter.notifyDataSetChanged()
                        page++
                    }
                } else {
                    // An unsuccessful reply is shown to the user through ApiClient; a null
                    // response skips that and goes straight to refreshComplete.
                    if (response != null) {
                        ApiClient.showErrorResponse(this@BlackListActivity, response)
                    }
                }
                refreshComplete()
            }

            override fun onFailure(call: HttpCall<List<FollowMember>>?, t: Throwable) {
                if (!ActivityUtils.isValid(this@BlackListActivity)) return
                ApiClient.showRequestFailure(this@BlackListActivity, "请求失败", t)
                refreshComplete()
            }
        })
    }

    /**
     * Logged-out accounts get a toast instead of navigation; otherwise the member id goes into the
     * intent as target_id, PageRouter sets the target class, and the answer returns to
     * onActivityResult under REQUEST_GO_TO_DETAIL.
     */
    private fun gotoMemberDetail(member: V2Member) {
        if (member.logout) {
            ToastUtils.showToast(getString(com.obrovan.yueai.R.string.its_account_logout))
        } else {
            val intent = Intent()
            intent.putExtra("target_id", member.id)
            PageRouter.setMemberDetailClass(this, intent)
            startActivityForResult(intent, REQUEST_GO_TO_DETAIL)
        }
    }

    /**
     * Wires the title bar's back image to finish, the refresh layout's two gestures to
     * getBlackList, and the recycler to the shared adapter; onCreate calls it before the first
     * load.
     */
    private fun init() {
        (findViewById<View>(R.id.titleBar) as TitleBar).setLeftImg(0).setMiddleTitle("黑名单")
        (findViewById<View>(R.id.titleBar) as TitleBar).leftImg.setOnClickListener { v: View? ->
            NBSActionInstrumentation.onClickEventEnter(v)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        (findViewById<View>(R.id.xRefresh) as RefreshLayout).setOnRefreshListener(object :
            RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Resetting page makes the next reply clear memberList before adding rows.
                page = 1
                getBlackList()
            }

            override fun onLoadMore() {
                // Load-more keeps page as it is, so it fetches whatever page the last non-empty
                // reply left it on.
                getBlackList()
            }
        })
        (findViewById<View>(R.id.recycler) as RecyclerView).setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        (findViewById<View>(R.id.recycler) as RecyclerView).setAdapter(adapter)
    }

    /**
     * Shows the empty-state text when memberList has no rows and stops refresh, load-more and the
     * spinner together, whichever of them started the request.
     */
    private fun refreshComplete() {
        if (!ActivityUtils.isValid(this)) return
        (findViewById<View>(R.id.textNoData) as TextView).visibility = if (memberList.size == 0) View.VISIBLE else View.GONE
        (findViewById<View>(R.id.xRefresh) as RefreshLayout).stopRefresh()
        (findViewById<View>(R.id.xRefresh) as RefreshLayout).stopLoadMore()
        (findViewById<View>(R.id.loading) as Loading).hide()
    }

    /**
     * Asks PermissionUtils to remove the block for member.id; onStart shows the spinner and
     * onComplete hides it again through refreshComplete. On success handleRemoveResult drops the
     * row at the clicked position and records an analytics click.
     */
    override fun clickCancelBlack(member: V2Member, position: Int) {
        PermissionUtils(this).requestRelation(PermissionUtils.DialogConfig.REMOVE_BLACK, member.id, object : RequestCallback {
            override fun onComplete() {
                refreshComplete()
            }

            fun handleRemoveResult(result: ApiResult?) {
                // The position was captured when the row was clicked, so it is checked against the
                // current list size before removal; an index outside the list removes nothing and
                // logs no event.
                if (position >= 0 && memberList.size > position) {
                    memberList.removeAt(position)
                    adapter.notifyDataSetChanged()
                    val tracker = SensorsTracker
                    tracker.trackEvent(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_object_ID(member.id)
                            .mutual_object_status(member.getOnlineState())
                            .mutual_click_refer_page(tracker.getCurrentPage()).mutual_click_type("取消拉黑")
                            .mutual_object_type("member")
                            .element_content("取消拉黑")
                    )
                }
            }

            override fun onStart() {
                findViewById<Loading>(R.id.loading).show()
            }

            override fun onSuccess(response: Any?) {
                handleRemoveResult(response as ApiResult?)
            }

            override fun onError(error: String?) {}
        })
    }

    /**
     * Stores the position before navigating so the result handler knows which row to drop, then
     * logs the click.
     */
    override fun clickDetail(member: V2Member, position: Int) {
        currPosition = position
        gotoMemberDetail(member)
        val tracker = SensorsTracker
        tracker.trackEvent(
            "mutual_click_template",
            SensorsModel.build()
                .mutual_object_ID(member.id)
                .mutual_object_status(member.getOnlineState())
                .mutual_click_type("查看详情")
                .mutual_object_type("member")
                .mutual_click_refer_page(tracker.getCurrentPage())
                .element_content("查看详情")
        )
    }

    /**
     * Opens the report center with the member and its member_id, then logs the same click template
     * used by the other row actions.
     */
    override fun clickReport(member: V2Member) {
        AppUtils.jumpToReportCenter(this, member, "5", member.member_id)
        val tracker = SensorsTracker
        tracker.trackEvent(
            "mutual_click_template",
            SensorsModel.build()
                .mutual_object_ID(member.id)
                .mutual_object_status(member.getOnlineState())
                .mutual_click_type("举报")
                .mutual_click_refer_page(tracker.getCurrentPage())
                .mutual_object_type("member")
                .element_content("举报")
        )
    }

    /**
     * Only an OK result from the detail request carrying isRemoveBlack true removes a row.
     * Example: clicking the third row sets currPosition to 2; if the detail page lifts the block,
     * row 2 is removed and currPosition goes back to -1.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_GO_TO_DETAIL) {
                // The detail page reports whether the member was removed from the black list there
                val isRefresh = data.getBooleanExtra("isRemoveBlack", false)
                if (isRefresh) {
                    if (memberList.size > currPosition && currPosition >= 0) {
                        memberList.removeAt(currPosition)
                        adapter.notifyDataSetChanged()
                        currPosition = -1
                    }
                }
            }
        }
    }

    /**
     * Registration with the event bus here is paired with unregister in onDestroy; init runs
     * before getBlackList so the recycler already has its adapter when the first reply lands.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BlackListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(2131427365)
        EventBusManager.register(this)
        init()
        getBlackList()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    /**
     * Ends the page timing started in onResume and forwards the pause to the lifecycle listener
     * when one is registered, since getService may return null.
     */
    public override fun onPause() {
        super.onPause()
        val life = ServiceLocator.getService(
            ActivityLifecycleListener::class.java
        )
        life?.onPause(this)
        val tracker = SensorsTracker
        tracker.trackPageEnd(tracker.buildPageEnd("黑名单"))
    }

    /**
     * Marks the page start and sets it as the current page, which the click events read back
     * through getCurrentPage.
     */
    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BlackListActivity::class.java.name)
        super.onResume()
        val life = ServiceLocator.getService(
            ActivityLifecycleListener::class.java
        )
        life?.onResume(this)
        val tracker = SensorsTracker
        tracker.markPageStart("黑名单")
        tracker.setCurrentPage("黑名单")
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Runs on the main thread and shows a top notification only when the base layout exists and
     * this activity is on top; the returned view is stored and passed back in with later messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventAbPost: EventABPost?) {
        Logger.d(TAG, "receiveAppBusMessage :: baseLayout = " + findViewById<RelativeLayout>(R.id.baseLayout) + ", eventAbPost = " + eventAbPost)
        if (findViewById<RelativeLayout?>(R.id.baseLayout) != null && eventAbPost != null) {
            if (AppUtils.getTopActivity(this) is BlackListActivity) {
                topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(this, eventAbPost, topNotificationQueueView, findViewById<RelativeLayout>(R.id.baseLayout))
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture instrumentation sees each touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // These NBS calls bracket the framework's restart step for tracing.
        NBSAppInstrumentation.activityRestartBeginIns(BlackListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        // The start is reported to the NBS state monitor before the framework's own onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(BlackListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BlackListActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes go to AppMethodBeat after the framework has handled them.
        AppMethodBeat.at(this, hasFocus)
    }
}
