/*
 * Shows a paged list of reply notifications loaded from the API, and opens a reply composer for
 * the comment in a tapped notification. onCreate inflates the layout, registers with the event
 * bus, builds the title bar and list, then fetches the first page. Pull-to-refresh and load-more
 * fetch more pages, keyed by the id of the last loaded item. A reply tap stores the tapped row in
 * mClickedView and routes to the input screen. When that screen reports its height through
 * InputViewVisibleEvent, the list scrolls so the row clears the input, and onResume scrolls it
 * back by the same amount.
 */
package com.daltavia.ui.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.business.moment.view.input.MomentInputTextView
import com.daltavia.event.EventBusManager
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.home.adapter.ReplyNotificationListAdapter
import com.daltavia.ui.home.bean.ReplyNotification
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.message.view.ReplyInputView
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import com.daltavia.view.common.TitleBar2
import app.network.api.ApiClient
import app.network.api.getReplyNotifications
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import shared.modules.moment.business.event.InputViewVisibleEvent
import app.shared.feature.moment.utils.ScreenUtils
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.module.router.ArouterHelper
import common.modules.app.message.bean.ConversationType
import app.di.AppUtils
import modules.shared.core.common.util.ContextUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import me.daltavia.R
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Description:评论通知.
 */
class CommentReplyActivity : Activity() {
    /**
     * TAG is sent as the from_page extra to the input screen and is also the filter in
     * receiveInputViewVisibleEvent, so both ends depend on it.
     */
    private val TAG = CommentReplyActivity::class.java.simpleName
    /**
     * This same instance is handed to the adapter, so fetches must clear and add to it in place
     * rather than replace it.
     */
    private var replyNotificationList = ArrayList<ReplyNotification>()
    /**
     * Assigned in onCreate; the network callbacks check it with ContextUtils.isValid before
     * touching any views.
     */
    private var context: Context? = null
    /**
     * Row last tapped for a reply; it anchors the scroll offset and is cleared in onResume after
     * the list scrolls back.
     */
    private var mClickedView: View? = null
    /**
     * Amount the list was scrolled when the input appeared (positive moves content up); onResume
     * reverses it and then resets it to 0.
     */
    private var mScrollOffsetY = 0
    private var mKeyboardEvent: Unregistrar? = null
    /**
     * Returned by EventBusManager.receiveTopNotificationMessage and passed back on the next call,
     * so one queue view serves successive banners.
     */
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private var recyclerAdapter: ReplyNotificationListAdapter? = null

    /**
     * 获取当前item在屏幕的Y坐标
     */
    private fun getClickedItemY(): Int {
        // getLocationOnScreen fills [x, y], so index 1 is the row's top edge in screen pixels;
        // with no clicked view the array stays zero.
        val location = IntArray(2)
        mClickedView?.getLocationOnScreen(location)

        return location[1]
    }

    /**
     * 获取回复通知
     */
    private fun getReplyNotificationList(isRefresh: Boolean, showLoading: Boolean) {
        if (showLoading) {
            findViewById<Loading>(R.id.loading).show()
        } else {
            findViewById<Loading>(R.id.loading).hide()
        }

        // Paging cursor: a refresh or an empty list sends "0", otherwise the id of the last item.
        // For example, a load-more with the list ending at id "57" sends "57".
        val lastId: String = if (!isRefresh && replyNotificationList.isNotEmpty()) {
            replyNotificationList.last().id
        } else {
            "0"
        }
        Logger2.d(TAG, "getReplyNotificationList :: lastId = $lastId")
        ApiClient.api().getReplyNotifications(lastId)
            .enqueue(object : Callback<List<ReplyNotification>> {
                override fun onFailure(call: Call<List<ReplyNotification>>, t: Throwable) {
                    // Stops the loading overlay and the refresh/load-more animation before the
                    // validity check.
                    setRequestComplete()

                    if (!ContextUtils.isValid(context)) {
                        return
                    }

                    // On failure the loaded items are kept, so the empty layout appears only if
                    // nothing was loaded before.
                    setEmptyView(replyNotificationList)
                }

                override fun onResponse(call: Call<List<ReplyNotification>>, response: Response<List<ReplyNotification>>) {
                    setRequestComplete()

                    if (!ContextUtils.isValid(context)) {
                        return
                    }

                    if (response.isSuccessful) {
                        // "0" marks a first-page request, so existing items are dropped before
                        // appending; load-more results are appended at the end.
                        if (lastId == "0") {
                            replyNotificationList.clear()
                        }
                        replyNotificationList.addAll(response.body()!!)
                        recyclerAdapter!!.notifyDataSetChanged()
                    }

                    // Also runs for unsuccessful responses, so an HTTP error with nothing loaded
                    // shows the empty layout.
                    setEmptyView(replyNotificationList)
                }
            })
    }

    /**
     * 获取recyclerView的滚动距离
     */
    private fun getScrollOffsetY(inputShowHeight: Int): Int {
        // Returns 0 when no row was tapped or the reported input height is not positive.
        if (mClickedView != null && inputShowHeight > 0) {
            // Usable height excludes the navigation bar.
            val screenHeight = ScreenUtils.getScreenHeight(this) - DensityUtils.getNavigationBarHeight(this)
            val clickedViewHeight = mClickedView?.height ?: 0
            val clickedItemY = getClickedItemY()
            // Space between the tapped row's bottom edge and the bottom of the usable screen.
            val bottomHeight = screenHeight - clickedViewHeight - clickedItemY
            Logger2.d(
                TAG, "getScrollOffsetY :: screenHeight = $screenHeight"
                    + ", clickedViewHeight = $clickedViewHeight"
                    + ", clickedItemY = $clickedItemY"
                    + ", bottomHeight = $bottomHeight"
            )

            // Example: usable height 2000, row height 200 at y 1500 gives bottomHeight 300; an 800
            // px input gives 500, so content scrolls up 500. A row already above the input yields
            // a negative value.
            val scrollOffsetY = inputShowHeight - bottomHeight
            Logger2.d(
                TAG, "getScrollOffsetY :: inputShowHeight = $inputShowHeight"
                    + ", bottomHeight = $bottomHeight"
                    + ", scrollOffsetY = $scrollOffsetY"
            )

            return scrollOffsetY
        }

        return 0
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        recyclerAdapter = ReplyNotificationListAdapter(
            context!!,
            replyNotificationList,
            object : ReplyNotificationListAdapter.ReplyActionListener {
                override fun onReplyClick(notification: ReplyNotification, position: Int, view: View) {

                    // 发起回复
                    if (TextUtils2.isEmptyText(notification.moment_comment?.moment_id)) {
                        // A notification without a moment id only shows a toast; nothing opens and
                        // mClickedView is left unchanged.
                        ToastUtils.showToast(com.obrovan.yueai.R.string.moment_toast_reply_comment_fail)
                    } else if (!TextUtils2.isEmptyText(notification.member?.id)) {
                        // The composer opens only when the notification has a member id; otherwise
                        // nothing opens, but the tracking event below still fires.
                        val hint = getString(com.obrovan.yueai.R.string.comment_input_reply_comment_hint, notification.member!!.nickname)
                        // Only moment_id is set on this Moment before it is passed to the input
                        // screen.
                        val moment = Moment()
                        moment.moment_id = notification.moment_comment?.moment_id
                        val commentModel = MomentInputTextView.Model.REPLY_TO_COMMENT

                        // The input screen receives TAG as from_page, and its visibility event
                        // later carries it back to this activity.
                        var routerBuilder = ArouterHelper.route("/moment/input")
                        routerBuilder.putExtra("from_page", TAG)
                        routerBuilder.putExtra("moment", moment)
                        routerBuilder.putExtra("moment_position", -1)
                        routerBuilder.putExtra("comment", notification.moment_comment)
                        routerBuilder.putExtra("comment_model", commentModel)
                        routerBuilder.putExtra("edit_hint_text", hint)
                        routerBuilder.putExtra("is_emoji_status", false)
                        routerBuilder.putExtra("recom_stat_page", "interactive_notification")
                        routerBuilder.putExtra("recom_stat_id", null)
                        routerBuilder.putExtra("rid", moment.member?.id)
                        routerBuilder.putExtra("exp_id", moment.exptRecomId)
                        routerBuilder.navigate()

                        // Set after navigation so receiveInputViewVisibleEvent can measure this
                        // row once the input screen reports its height.
                        mClickedView = view
                    }

                    // Tracked on every reply tap, including taps that only toasted or opened
                    // nothing.
                    SensorsTracker.trackerInstance.trackEvent(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_object_ID(notification.moment_comment?.member?.id)
                            .mutual_object_status(notification.moment_comment?.member?.onlineState)
                            .mutual_click_type("评论")
                            .mutual_object_type("moment")
                            .mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                            .element_content("回复")
                    )
                }

                // Lets the adapter set the loading view's visibility directly.
                override fun onLoading(visibility: Int) {
                    val loadingView = findViewById<Loading>(R.id.loading)
                    loadingView.visibility = visibility
                }
            })
        findViewById<RecyclerView>(R.id.recyclerView).adapter = recyclerAdapter

        // Pull-to-refresh reloads from the first page; load-more continues from the last id.
        // Neither shows the loading overlay; setRequestComplete stops the layout's own indicators.
        findViewById<RefreshLayout>(R.id.refreshView).setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                getReplyNotificationList(isRefresh = false, showLoading = false)
            }

            override fun onRefresh() {
                getReplyNotificationList(isRefresh = true, showLoading = false)
            }
        })
    }

    /**
     * 初始化TitleBar
     */
    private fun initTitleBar() {
        // The title falls back to a fixed string when the conversation_title extra is missing or
        // empty. The left image routes through onBackPressed, so the input-view handling there
        // applies.
        findViewById<TitleBar2>(R.id.titleBar)
            .setLeftImg(0)
            .setMiddleTitle(
                if (TextUtils2.isEmptyText(intent.getStringExtra("conversation_title")))
                    "赞与评论"
                else
                    intent.getStringExtra("conversation_title")
            )
            .view!!
            .findViewById<ImageView>(R.id.leftImg)
            .setOnClickListener {
                onBackPressed()
            }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        initTitleBar()
        initRecyclerView()

        // Only the first load shows the loading overlay.
        getReplyNotificationList(isRefresh = true, showLoading = true)
    }

    /**
     * 设置空View
     */
    private fun setEmptyView(list: List<ReplyNotification>) {
        // Exactly one of the empty layout and the list is visible after each request.
        if (list.isEmpty()) {
            findViewById<LinearLayoutCompat>(R.id.emptyDataLayout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.emptyDataLayout).visibility = View.GONE
        }
    }

    /**
     * 请求完成
     */
    private fun setRequestComplete() {
        // Called from both the success and failure callbacks.
        findViewById<Loading>(R.id.loading).hide()
        findViewById<RefreshLayout>(R.id.refreshView).stopRefreshAndLoadMore()
    }

    override fun onBackPressed() {
        // While the input view is visible, back only collapses its extended layout and consumes
        // the press; a later press leaves the screen.
        if (findViewById<ReplyInputView>(R.id.commentInputView).visibility == View.VISIBLE) {
            findViewById<ReplyInputView>(R.id.commentInputView).hideExtendLayout(true)
            return
        }

        // The back press is tracked only when the activity actually handles it.
        super.onBackPressed()
        SensorsTracker.trackerInstance.trackBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427374)
        context = this

        // Registered before initView so subscribers are live from the start; unregistered in
        // onDestroy.
        EventBusManager.register(this)

        initView()
        // Opening this screen resets the unread count for the notification conversation type.
        MessageManager.resetUnreadCount(ConversationType.NOTIFICATION.value)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBusManager.unregister(this)
        mKeyboardEvent?.unregister()
    }

    override fun onPause() {
        super.onPause()

        // The lifecycle listener is optional; if none is registered, the call is skipped.
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        SensorsTracker.trackerInstance.trackPageLeave(
            SensorsTracker.trackerInstance.buildPageInfo("互动通知")
        )
    }

    override fun onResume() {
        super.onResume()

        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
        SensorsTracker.trackerInstance.trackPageEnter("互动通知")
        SensorsTracker.trackerInstance.trackPageView("互动通知")

        // Returning from the input screen undoes the earlier scroll by scrolling the opposite
        // amount; resetting to 0 keeps later resumes from repeating it.
        if (mScrollOffsetY != 0) {
            findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollBy(0, -mScrollOffsetY)
            mClickedView = null
        }
        mScrollOffsetY = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventAbPost: EventABPost?) {
        Logger2.d(
            TAG, "receiveAppBusMessage :: baseLayout = ${findViewById<RelativeLayout>(R.id.baseLayout)}"
                + ", eventAbPost = $eventAbPost"
        )
        // Events are ignored when the base layout is not found or the event is null.
        if (findViewById<RelativeLayout>(R.id.baseLayout) == null || eventAbPost == null) {
            return
        }

        // The banner shows only while this activity is on top, and the returned queue view is kept
        // for reuse.
        if (AppUtils.getTopActivity(this) is CommentReplyActivity) {
            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(
                this,
                eventAbPost,
                topNotificationQueueView,
                findViewById<RelativeLayout>(R.id.baseLayout)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveInputViewVisibleEvent(inputViewVisibleEvent: InputViewVisibleEvent?) {
        Logger2.d(
            TAG, "receiveInputViewVisibleEvent :: fromPage = ${inputViewVisibleEvent?.fromPage}"
                + ", showHeight = ${inputViewVisibleEvent?.showHeight}"
        )
        // Ignores events while in the background or when they come from another page's input
        // screen.
        if (!ActivityStateUtils.isForeground(this) || inputViewVisibleEvent?.fromPage != TAG) return

        // A missing height becomes 0, so the offset is 0 and nothing scrolls.
        mScrollOffsetY = getScrollOffsetY(inputShowHeight = inputViewVisibleEvent?.showHeight ?: 0)
        // If the list cannot scroll in the needed direction (top for negative, bottom for
        // positive), the offset is zeroed so onResume has nothing to reverse.
        if (mScrollOffsetY < 0) {
            if (findViewById<RecyclerView>(R.id.recyclerView)?.canScrollVertically(-1) != true) {
                mScrollOffsetY = 0
                return
            }
        } else if (mScrollOffsetY > 0) {
            if (findViewById<RecyclerView>(R.id.recyclerView)?.canScrollVertically(1) != true) {
                mScrollOffsetY = 0
                return
            }
        }
        // Scrolls by the remaining offset, which onResume later reverses.
        if (mScrollOffsetY != 0) {
            findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollBy(0, mScrollOffsetY)
        }
    }
}
