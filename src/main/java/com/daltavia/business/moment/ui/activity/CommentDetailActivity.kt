/*
 * Shows one comment with its replies and lets the user reply, like, delete and page through them.
 * onCreate reads the comment from the intent, clears its cached replies and builds the title bar,
 * the list page and the input box. The list page then calls getDataObservable, which puts the head
 * comment first and appends replies fetched by cursor. The head comment's level_two list serves
 * both as the reply cache and as the source of the next cursor, and it is trimmed and handed back
 * as the activity result on back. Callbacks from comment rows and the input box update the page's
 * items in place and redraw the whole adapter.
 */
package com.daltavia.business.moment.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.view.comment.MomentCommentView
import com.daltavia.business.moment.view.input.MomentCommentInputView
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.core.base.network.factory.ApiFactory
import app.base.core.common.utils.ActivityStateUtils
import common.modules.service.moment.error.ErrorHandler
import common.modules.base.utils.thread.MainThreadHelper
import app.shared.core.message.eventbus.notification.BaseNotificationEvent
import com.app.core.common.toast.MessageUtil
import app.core.module.router.ArouterHelper
import app.modules.core.router.param.type.ParamType
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import shared.modules.core.track.event.page.PageExitEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import common.modules.core.uikit.view.recycler.page.PageDataProvider
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import app.shared.feature.moment.ui.item.MomentCommentType as CommentItemType
import app.base.core.utils.view.KeyboardUtil as TouchHelper

/**
 * 评论详情页.
 */
class CommentDetailActivity : AppCompatActivity(), PageDataProvider, MomentCommentView.CommentListener {

    /**
     * Tag used by the notification logging in receiveAppBusMessage.
     */
    private val TAG = CommentDetailActivity::class.java.simpleName
    /**
     * The comment this page is about: it is shown as row 0, its level_two collects every reply
     * fetched here, and it is returned to the caller on back. onCreate finishes the activity when
     * it is missing, so later code dereferences it with !!.
     */
    private var commentHead: MomentComment? = null
    private var isSelfMoment: Boolean = false
    /**
     * Set only when the head comment itself is deleted; sent back as the "deletedComment" result
     * extra.
     */
    private var deletedComment: Boolean = false
    /**
     * Accumulates stay time between onResume and onPause; it is tracked on each pause.
     */
    private val browseEvent = BrowseDurationEvent("screen_stay_duration", "duration")
    private var page: UiKitRecyclerViewPage? = null
    /**
     * Read from the launching intent and passed to every comment row.
     */
    private var deleteCommentFromPage: String? = null
    private val pageStat = "page_comment_detail"

    /**
     * View returned by the notification route; it is fed back into the next route call and
     * replaced by that call's result.
     */
    private var topNotificationQueueView: View? = null

    private fun initView() {
        initTitleBar()
        initRecyclerView()
        initCommentInputView()
    }

    private fun initTitleBar() {
        findViewById<TextView>(R.id.moment_detail_title).text = "评论"
        findViewById<ImageView>(R.id.moment_detail_back_btn).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initCommentInputView() {
        // Binds the input to the head comment's moment and parent, using "0" when either id is
        // missing.
        findViewById<MomentCommentInputView>(R.id.commentInputView).setView(
            this,
            commentHead?.moment_id ?: "0",
            MomentCommentInputView.SecondaryAction.COMMENT_TO_SUBCOMMENT,
            commentHead?.parent_id ?: "0",
            "dt_comment_detail"
        )
        findViewById<MomentCommentInputView>(R.id.commentInputView)
            .setOnClickViewListener(object : MomentCommentInputView.OnClickViewListener {
                override fun onCommentSuccess(comment: MomentComment, replyToMemberId: String?) {
                    // Puts the head comment object back in row 0, appends the new comment as the
                    // last row, then redraws the whole adapter.
                    page?.getAdapter()?.dataItems?.set(0, commentHead!!)
                    page?.addItem(comment)
                    page?.getAdapter()?.notifyDataSetChanged()
                }
            })
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = layoutManager
        deleteCommentFromPage = intent?.getStringExtra("delete_comment_from_page")
        // Pull-to-refresh is disabled; further pages come only through load-more, which
        // getDataObservable ends with stopLoadMore.
        findViewById<UiKitRefreshLayout>(R.id.refreshView).setRefreshEnable(false)
        // The page uses this activity as its PageDataProvider, so refresh() and load-more both go
        // through getDataObservable and getItemType.
        page = UiKitRecyclerViewPage(rv, LinearLayoutManager(this), this).apply {
            setRefreshLayout(findViewById(R.id.refreshView))
            setDebugEnabled(false)
            setListener(object : UiKitRecyclerViewPage.PageListener {

                override fun onLoadStart() {
                    findViewById<UiKitLoadingView>(R.id.loadingView)?.show()
                }

                override fun onError(e: Throwable) {
                    findViewById<UiKitLoadingView>(R.id.loadingView)?.hide()
                    // The spinner is hidden first; errors that arrive after the activity is gone
                    // are then dropped without a message.
                    if (ActivityStateUtils.isActivityAlive(this@CommentDetailActivity).not()) return
                    ErrorHandler.handleError(this@CommentDetailActivity, e, "请求失败")
                }

                override fun onSuccess(list: List<Any>) {
                    findViewById<UiKitLoadingView>(R.id.loadingView)?.hide()
                }
            })
        }
        // Starts the first load with pageNo 0, which places the head comment in row 0.
        page?.refresh()
        findViewById<UiKitRefreshLayout>(R.id.refreshView).setRefreshEnable(false)
    }

    override suspend fun getDataObservable(context: Context, isRefresh: Boolean, pageNo: Int,
                                   pageCursor: Any?
    ): Observable<out List<Any>> {
        val appContext = context.applicationContext
        val api = ApiFactory.getApi(FriendCardRequest::class.java)
        val list = mutableListOf<Any>()
        // Only the first page carries the head comment; later pages emit replies alone.
        if (pageNo == 0) {
            list.add(commentHead!!)
        }
        // Example: right after onCreate level_two is null, so the block below is skipped and
        // replies are requested from cursor "0". Once replies ending with id "57" are cached, the
        // next load-more asks for replies after "57".
        var cursorId = "0"
        // Once replies are loaded, continue from them; without a reply id there is nothing more to load
        if (commentHead?.id == null || !commentHead!!.level_two.isNullOrEmpty()) {
            // level_two holds replies loaded so far, so the last entry's id is the cursor for the
            // next request. If no id is found, the cursor stays "0", load-more stops and only the
            // items already built are emitted.
            cursorId = commentHead?.level_two?.lastOrNull()?.id ?: "0"
            if (cursorId == "0") {
                MainThreadHelper.runOnMainThread {
                    findViewById<UiKitRefreshLayout>(R.id.refreshView).stopLoadMore()
                }
                return Observable.just(list)
            }
        }
        // Fetched replies go both into the emitted list and into level_two, so the next call takes
        // its cursor from them. A failed response is reported on the main thread and the list is
        // still emitted, holding only the head comment on page 0 or nothing on later pages.
        return api.getSubCommentList(commentHead!!.id, cursorId, null).map { response ->
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    list.addAll(data)
                    if (commentHead?.level_two == null) {
                        commentHead?.level_two = ArrayList()
                    }
                    commentHead?.level_two?.addAll(data)
                }
            } else {
                MainThreadHelper.runOnMainThread {
                    ErrorHandler.handleResponse(appContext, response)
                }
            }
            list
        }
    }

    override fun getItemType(
        context: Context,
        item: Any?,
        itemPosition: Int
    ): AdapterItemType<*, out RecyclerView.ViewHolder>? {
        // Head and reply rows map to the same comment item type with this activity as listener;
        // any other item gets no type.
        return when (item) {
            is MomentComment -> {
                CommentItemType(item, deleteCommentFromPage = deleteCommentFromPage, pageStat = pageStat, listener = this)
            }
            else -> null
        }
    }

    override fun onBackPressed() {
        // A back press first collapses the input's extended layout and stays on the page.
        if (findViewById<MomentCommentInputView>(R.id.commentInputView).isExtendLayoutVisible()) {
            findViewById<MomentCommentInputView>(R.id.commentInputView).hideExtendLayout(false)
            return
        }

        // Hand back at most the first three replies
        val size = commentHead?.level_two?.size ?: 0
        // Example: with 5 cached replies, indices 0, 1 and 2 are copied and level_two is replaced
        // by that list of three.
        if (size > 3) {
            val newlist = ArrayList<MomentComment>()
            for (i in 0..2) {
                newlist.add(commentHead!!.level_two!![i])
            }
            commentHead!!.level_two = newlist
        }
        // The caller receives the deleted flag and the head comment, with its trimmed replies, as
        // a serializable extra.
        val intent = Intent()
        intent.putExtra("deletedComment", deletedComment)
        intent.putExtra("backComment", commentHead)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        // The exit event is tracked after super.onBackPressed has started finishing the activity.
        MomentAnalytics.track(PageExitEvent())
    }

    override fun onCommentDetail(comment: MomentComment?, position: Int) {

    }

    override fun onCommentToSubComment(comment: MomentComment?, position: Int, view: View?) {
        // Replying under a row needs its moment id; the parent id falls back to "0".
        comment ?: return
        if (TextUtils.isEmpty(comment.moment_id)) {
            MessageUtil.showToast("操作失败，未获取到评论的动态id")
            return
        }
        findViewById<MomentCommentInputView>(R.id.commentInputView).commentToSubComment(
            this,
            comment.moment_id!!,
            comment.parent_id ?: "0",
            getString(R.string.moment_comment_input_edit_text_hint)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moment_activity_detail)
        // A missing extra, or one that is not a MomentComment, ends the activity before any view
        // is set up.
        commentHead = (intent.getSerializableExtra("comment") as? MomentComment)
        if (null == commentHead) {
            finish()
            return
        }
        // Replies passed in by the caller are cleared, so the first load requests from cursor "0"
        // and level_two holds only what this page loads.
        commentHead?.level_two = null
        isSelfMoment = intent.getBooleanExtra("isSelfMoment", false)
        initView()
    }

    override fun onDelete(comment: MomentComment?, position: Int) {
        // Deleting row 0 when it is the head comment closes the page and reports the deletion; any
        // other row is removed from the list.
        if (position == 0 && comment?.id == commentHead?.id) {
            deletedComment = true
            onBackPressed()
        } else {
            (page?.getItem(0) as? Moment)?.comment_count = -1
            // The head comment's comment_count is set to -1 before the row is removed and the
            // adapter redrawn.
            commentHead?.comment_count = -1
            page?.removeItem(position)
            page?.getAdapter()?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLaudComment(comment: MomentComment?, position: Int) {
        comment ?: return
        (page?.getItem(position) as? MomentComment)?.let {
            it.is_like = comment.is_like
            it.like_count = comment.like_count
        }
        page?.getAdapter()?.notifyDataSetChanged()
    }

    override fun onLoading(visibility: Int) {
        findViewById<UiKitLoadingView>(R.id.loadingView).visibility = visibility
    }

    override fun onPause() {
        super.onPause()
        // When no lifecycle listener is found, only the browse timer is paused and tracked.
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)
        browseEvent.pause()
        MomentAnalytics.track(browseEvent)
    }

    override fun onReplyToComment(comment: MomentComment?, position: Int, view: View?) {
        comment ?: return
        // A reply needs the member and the moment id; a missing one aborts with a toast.
        if (comment.member == null) {
            MessageUtil.showToast("操作失败，未获取到回复人id")
            return
        }
        if (TextUtils.isEmpty(comment.moment_id)) {
            MessageUtil.showToast("操作失败，未获取到评论的动态id")
            return
        }
        // The member id falls back to "" and the input hint shows the member's nickname.
        findViewById<MomentCommentInputView>(R.id.commentInputView).replayToComment(
            this,
            comment.moment_id!!,
            comment.parent_id
                ?: "0",
            comment.member!!.id
                ?: "",
            resources.getString(R.string.moment_input_reply_comment_hint, comment.member!!.nickname)
        )
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)
        MomentAnalytics.track(PageTrackEvent("二级评论页"))
        // The browse timer resumes here and is paused and tracked in onPause.
        browseEvent.resume()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Activity.onTouchEvent runs only for touches that no view consumed, so tapping empty
        // space hides the keyboard.
        TouchHelper.hideSoftInput(this, null)
        return super.onTouchEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(baseNotificationEvent: BaseNotificationEvent?) {
        MomentAnalytics.logger.info(
            TAG,
            "receiveAppBusMessage :: " +
                    "baseNotificationEvent = $baseNotificationEvent, " +
                    "notificationView = $topNotificationQueueView, " +
                    "baseLayout = ${findViewById<RelativeLayout>(R.id.baseLayout)}"
        )

        // Without an event or the base layout there is nothing to hand to the router, so the event
        // is logged and dropped.
        if (baseNotificationEvent == null || findViewById<RelativeLayout>(R.id.baseLayout) == null) {
            MomentAnalytics.logger.error(
                TAG,
                "receiveAppBusMessage :: baseNotificationEvent or baseLayout is " +
                        "null"
            )
            return
        }

        if (ActivityStateUtils.isActivityAlive(this)) {
            MomentAnalytics.logger.debug(TAG, "receiveAppBusMessage :: transfer event handle to Router")

            // The router handler receives the event, this activity, the current notification view
            // and the base layout as its container.
            val route = ArouterHelper.build("/notification/handle")
            route.put("event", baseNotificationEvent, ParamType.SERIALIZABLE)
            route.put("context", this, ParamType.SERIALIZABLE)
            route.put("notification_view", topNotificationQueueView, ParamType.SERIALIZABLE)
            route.put(
                "view_group",
                (findViewById<RelativeLayout>(R.id.baseLayout)),
                ParamType.SERIALIZABLE
            )
            // The navigate result becomes the notification view for the next event; a result that
            // is not a View resets it to null.
            topNotificationQueueView = route.navigate() as? View
        } else {
            MomentAnalytics.logger.error(
                TAG,
                "receiveAppBusMessage :: activity not exist, skipped handle"
            )
        }
    }

}
