/*
 * Shows one moment's comment list in a paged recycler and a comment input for posting top-level
 * comments or replies, and returns the edited moment to its caller through the result intent on
 * back. The page loads comments through getDataObservable, keyed on the last loaded comment id,
 * and builds rows through getItemType, while row callbacks (delete, like, open detail, reply)
 * update both the list and the moment's comment_count. onCommentToSubComment stores a reply target
 * that onCommentSuccess reads and then clears, and onCommentDetail stores a position that request
 * 210 in onActivityResult reads and then clears. onResume starts the browse-duration timers and
 * onPause stops and reports them, so each visible stretch is reported once.
 */
package com.daltavia.business.moment.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.business.moment.R
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.business.moment.view.comment.MomentCommentView
import com.daltavia.business.moment.view.input.MomentCommentInputView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import com.daltavia.feature.moment.common.bean.VideoInfo
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.moment_activity_detail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import common.modules.service.moment.error.ErrorHandler
import app.shared.core.message.eventbus.notification.BaseNotificationEvent
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import platform.core.common.analysis.event.EventMessage
import shared.modules.core.track.event.page.PageExitEvent as PageLeaveEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import app.modular.core.analytics.event.recom.RecomEvent as RecomClickEvent
import app.modular.core.analytics.event.recom.RecomBrowseEvent as RecomDurationEvent
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.module.router.ArouterHelper
import app.modules.core.router.param.type.ParamType
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import common.modules.core.uikit.view.recycler.page.PageDataProvider as PageDataSource
import app.core.base.network.factory.ApiFactory
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import app.shared.feature.moment.ui.item.MomentCommentType as MomentCommentItem
import app.base.core.utils.view.KeyboardUtil as KeyboardHelper
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager

@NBSInstrumented
class CommentFirstActivity : AppCompatActivity(), PageDataSource, MomentCommentView.CommentListener {

    /**
     * Tag for every log line here, and also the initial key used to look up this screen's video
     * player.
     */
    private val TAG: String = CommentFirstActivity::class.java.simpleName

    private var context: Context? = null
    private var recomId: String? = null
    private var moment: Moment? = null
    /**
     * Reply target captured by onCommentToSubComment. It is re-checked against the adapter before
     * use and set back to null after each successful send.
     */
    private var commentSubComment: MomentComment? = null
    /**
     * Adapter position of commentSubComment. A value of -1 means no reply is pending.
     */
    private var commentSubCommentPosition: Int = -1
    /**
     * Position of the comment whose detail screen was opened, set by onCommentDetail.
     * onActivityResult reads it for request 210 and always resets it to -1 afterwards.
     */
    private var goCommentDetailPosition: Int = -1
    private var page: UiKitRecyclerViewPage? = null
    private val handler: Handler = Handler()
    private val COUNTDOWNTIME = 3L
    /**
     * Read from the launch intent and handed unchanged to every comment row built in getItemType.
     */
    private var deleteCommentFromPage: String? = null
    /**
     * Key passed to VideoPlayerManager.getPlayer when a video result (216) comes back.
     */
    private var videoManagerKey = TAG
    private var model: MomentCardView.MomentCardType = MomentCardView.MomentCardType.RECOMMEND_MOMENT
    private val pageStat: String = "page_moment_detail"
    /**
     * Resumed in onResume and paused then tracked in onPause, so the reported duration covers only
     * the time the screen was in the foreground.
     */
    private val browseEvent: BrowseDurationEvent = BrowseDurationEvent(
        "screen_stay_duration",
        "duration"
    )
    private val recomDurationEvent: RecomDurationEvent = RecomDurationEvent()
    /**
     * View returned by the previous notification route, passed back into the next route call so a
     * later event can reuse it.
     */
    private var topNotificationQueueView: View? = null
    /**
     * Sent back to the caller in onBackPressed under "deletedMoment".
     */
    private var deletedMoment: Boolean = false

    /**
     * Confirms the adapter still holds a comment with the same id at the given position, since
     * deletes or inserts may shift rows between choosing a reply target and sending. A negative
     * position returns false, and so does a position at or past dataItemCount, e.g. position 3
     * with 3 items.
     */
    private fun checkIsSameComment(comment: MomentComment, position: Int): Boolean {
        if (position >= 0) {
            val itemCount = page?.getAdapter()?.dataItemCount ?: 0
            if (position < itemCount) {
                val dataItems = page?.getAdapter()?.dataItems?.get(position)
                if (dataItems is MomentComment) {
                    if (dataItems.id == comment.id) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Sets the input to comment on the moment itself, using "0" as the id when the moment has
     * none. A reply target chosen later switches it through commentToSubComment.
     */
    private fun initCommentInputView() {
        commentInputView.setEditTextHint("主动评论，才能相识")
        commentInputView.setView(
            this,
            moment?.moment_id ?: "0",
            MomentCommentInputView.SecondaryAction.COMMENT_TO_MOMENT,
            source = "dt_log",
            recomId = moment?.recomId
        )
        commentInputView.setOnClickViewListener(object : MomentCommentInputView.OnClickViewListener {
            override fun onCommentSuccess(comment: MomentComment, replyToMemberId: String?) {
                // Copied to a local so the null check and checkIsSameComment see the same value.
                val commentSubCommentCopy = commentSubComment
                if (commentSubCommentCopy != null && checkIsSameComment(
                        commentSubCommentCopy,
                        commentSubCommentPosition
                    )
                ) {
                    // Reply path: a reply counts toward both the moment total and its parent
                    // comment's own comment_count.
                    moment!!.comment_count++
                    val dataItems = page?.getItem(commentSubCommentPosition)
                    if (dataItems is MomentComment) {
                        dataItems.comment_count++
                        if (dataItems.level_two == null || dataItems.level_two!!.size < 3) {
                            if (dataItems.level_two == null) {
                                dataItems.level_two = arrayListOf()
                            }
                            dataItems.level_two!!.add(comment)
                        }
                        page?.getAdapter()?.notifyDataSetChanged()

                        MomentAnalytics.track(
                            EventMessage("reply_or_comment")
                                .put("reply_or_comment_type", "")
                                .put("reply_or_comment_page", "")
                                .put("reply_or_comment_moment_id", moment?.moment_id)
                                .put("moment_type", moment?.momentType)
                                .put("moment_card_tag", moment?.moment_tag?.name)
                                .put("is_success", true)
                        )
                    }
                    // Cleared so the next send goes to the moment again, unless a new reply target
                    // is picked.
                    commentSubComment = null
                    commentSubCommentPosition = -1
                    return
                }
                // Top-level path, taken when there is no reply target or the stored position no
                // longer holds that comment.
                moment!!.comment_count++
                // 同步列表首项的动态数据
                if (!recyclerView.isComputingLayout) {
                    if (page?.getAdapter()?.dataItems?.isNullOrEmpty() == false) {
                        val dataItems = page?.getAdapter()?.dataItems?.get(0)
                        if (dataItems is Moment) {
                            page?.getAdapter()?.dataItems?.set(0, moment!!)
                        }
                    }
                }
                // Places the new comment after the hot comments rather than at the very top.
                notifyCommentListSetCreate(comment)
                MomentAnalytics.track(
                    EventMessage("reply_or_comment")
                        .put("reply_or_comment_type", "")
                        .put("reply_or_comment_page", "")
                        .put("reply_or_comment_moment_id", moment?.moment_id)
                        .put("moment_type", moment?.momentType)
                        .put("moment_card_tag", moment?.moment_tag?.name)
                        .put("is_success", true)
                )
                commentSubComment = null
                commentSubCommentPosition = -1
            }

            // Runs when a send starts, before onCommentSuccess. The content type is "comment" only
            // when a stored reply target still matches its row, and "moment" otherwise.
            override fun onSendComment(content: String, commentId: String) {
                val event = RecomClickEvent().apply {
                    setAction("comment")
                    setContentType(
                        if (commentSubComment != null && checkIsSameComment(commentSubComment!!,
                                commentSubCommentPosition)) "comment" else "moment")
                    setPage("dt_blog")
                    setTargetId(moment?.moment_id)
                    setInputMessage(content)
                }
                MomentAnalytics.trackRecom(
                    event.put("blogUid", moment?.member?.id, true)
                        .put("blogId", moment?.moment_id)
                        .put("recom_id", moment?.recomId ?: null)
                )
            }
        })
    }

    /**
     * The page owns the adapter, while this activity supplies both the data (getDataObservable)
     * and the row types (getItemType). refresh() starts the first load, and pull-to-refresh is
     * then switched off.
     */
    private fun initRecyclerView() {
        page = UiKitRecyclerViewPage(
            recyclerView,
            LinearLayoutManager(context),
            this@CommentFirstActivity
        )
        page?.apply {
            setRefreshLayout(refreshView)
            setDebugEnabled(false)
            setListener(object : UiKitRecyclerViewPage.PageListener {

                override fun onLoadStart() {
                    loadingView?.show()
                }

                override fun onSuccess(items: List<Any>) {
                    loadingView?.hide()
                }

                override fun onError(e: Throwable) {
                    loadingView?.hide()
                    // The error may arrive after the screen is gone, so ErrorHandler runs only
                    // while the context is still alive.
                    if (!ActivityStateUtils.isContextAlive(this@CommentFirstActivity.context))
                        return
                    ErrorHandler.handle(this@CommentFirstActivity.context, e, "")
                }
            })
        }
        // 关闭 item 变更动画
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Starts the first load, which calls getDataObservable with page index 0 and an empty
        // cursor.
        page?.refresh()
        refreshView.setRefreshEnable(false)
    }

    private fun initTitleBar() {
        moment_detail_title.text = ""
        moment_detail_back_btn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        initTitleBar()
        initRecyclerView()
        initCommentInputView()
    }

    /**
     * Inserts before the first comment whose hot is false, or at the end if there is none, and
     * skips non-comment items. Example: [hot A, hot B, C] gives insert at 2, [hot A] gives insert
     * at 1, and an empty list gives insert at 0. If there is no page, count is -1 and nothing
     * happens.
     */
    private fun notifyCommentListSetCreate(comment: MomentComment) {
        val count = page?.getAdapter()?.dataItemCount ?: -1
        if (count >= 0) {
            // i == count is the slot after the last item: with no non-hot comment listed, the new
            // comment is appended there.
            for (i in 0..count) {
                if (i == count || page?.getAdapter()?.dataItems?.get(i) is MomentComment) {
                    if (i == count || (page?.getAdapter()?.dataItems?.get(i) as MomentComment)?.hot == false) {
                        page?.insertItem(i, comment)
                        page?.notifyAdapterChanged()
                        break
                    }
                }
            }
        }
    }

    /**
     * Builds one page of comments. The first page uses an empty cursor, and later pages use the id
     * of the last loaded comment. A last id of "0" ends paging: it returns an empty list and stops
     * the load-more spinner on the main thread. A failed response is logged and yields an empty
     * list, and so does an empty body.
     */
    override suspend fun getDataObservable(
        context: Context,
        reload: Boolean,
        pageIndex: Int,
        lastItem: Any?
    ): Observable<out MutableList<Any>> {
        val appContext = context.applicationContext
        val request: FriendCardRequest = ApiFactory.create(FriendCardRequest::class.java)
        val list = ArrayList<Any>()
        var commentId = ""
        // Only load-more pages carry a cursor. Page 0 always requests from the start.
        if (pageIndex != 0) {
            // 如果加载更多，获取最后一项的id
            if (lastItem is MomentComment) {
                commentId = lastItem.id ?: ""
                if (commentId == "0") {
                    MainThreadHelper.postDelayed {
                        loadingView.hide()
                        refreshView.stopLoadMore()
                    }
                    return Observable.just(list)
                }
            }
        }
        // Results are collected into the list created above, so only that list ever reaches the
        // page.
        return request.getCommentList(moment!!.moment_id, commentId, null)
            .map(object : Function<Response<List<MomentComment>>, ArrayList<Any>> {
                override fun apply(commentResponse: Response<List<MomentComment>>): ArrayList<Any> {
                    if (commentResponse.isSuccessful) {
                        commentResponse.body()?.let { data ->
                            if (data.isNotEmpty()) {
                                list.addAll(data)
                            }
                        }
                    } else {
                        MomentAnalytics.logger.info(
                            TAG,
                            "getDataObservable:: getCommentList-> error body::" + ErrorHandler.errorMessage(
                                appContext,
                                commentResponse
                            )
                        )
                    }
                    return list
                }
            })
    }

    override fun getItemType(
        context: Context,
        data: Any?,
        position: Int
    ): AdapterItemType<*, out RecyclerView.ViewHolder>? {
        // Only MomentComment data gets a row type; any other item maps to null.
        return if (data is MomentComment) {
            MomentCommentItem(
                data,
                moment,
                deleteCommentFromPage,
                pageStat,
                this@CommentFirstActivity
            )
        } else {
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MomentAnalytics.logger.info(
            TAG,
            "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )
        // Any result other than RESULT_OK, or one without data, is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Comment detail came back. The row is removed and, unless deleted, reinserted as
                // the returned copy, and the moment total is adjusted.
                210 -> {
                    // 删除评论
                    val deletedComment = data.getBooleanExtra("deletedComment", false)
                    // 有变化的评论
                    val backComment = data.getSerializableExtra("backComment") as? MomentComment
                    // The stored position must still be inside the list and, on the next check,
                    // still hold the same comment id, because the list may have changed meanwhile.
                    if (goCommentDetailPosition >= 0 && goCommentDetailPosition < (page?.itemCount
                            ?: 0)
                    ) {
                        val item = page?.getItem(goCommentDetailPosition)
                        if (item is MomentComment && backComment != null && backComment.id == item.id) {
                            // 删除这条父评论，以及父评论先下的二级评论
                            page?.removeItem(goCommentDetailPosition)
                            if (deletedComment) {
                                // A deleted comment takes its replies with it. With comment_count
                                // 4 and a moment total of 20, the total becomes 20 - (4 + 1) = 15.
                                moment!!.comment_count -= item.comment_count + 1
                            } else {
                                // Only the change in reply count moves the total. Old 4 and new 5
                                // turn 20 into 20 - 4 + 5 = 21.
                                moment!!.comment_count =
                                    moment!!.comment_count - item.comment_count + backComment.comment_count
                                page?.insertItem(goCommentDetailPosition, backComment)
                            }
                            page?.getAdapter()?.notifyDataSetChanged()
                        }
                    }
                    goCommentDetailPosition = -1
                }
                // Video screen came back: the player under videoManagerKey seeks to the returned
                // progress if there is one, then resumes.
                216 -> {
                    val info = data.getSerializableExtra("video_info") as? VideoInfo
                    val player = VideoPlayerManager.getPlayer(videoManagerKey)
                    MomentAnalytics.logger.info(
                        TAG,
                        "onActivityResult :: progress = ${info?.videoProgress}, video state = ${player.getLastState()}"
                    )
                    info?.videoProgress?.let { player.seekTo(it * 1L) }
                    player.start()
                }
            }
        }
    }

    /**
     * The first back press only closes the input's extended layout. The screen finishes, with its
     * result, only when that layout is hidden.
     */
    override fun onBackPressed() {
        if (commentInputView.isExtendLayoutVisible()) {
            commentInputView.hideExtendLayout(false)
        } else {
            // 返回动态的修改结果
            val backIntent = Intent().apply {
                putExtra("deletedMoment", deletedMoment)
                // The moment carries the comment_count changes made on this screen, so the caller
                // can refresh its copy.
                putExtra("backMoment", moment)
            }
            setResult(Activity.RESULT_OK, backIntent)
            KeyboardHelper.hideSoftInput(this, null)
            super.onBackPressed()
            MomentAnalytics.track(PageLeaveEvent())
        }
    }

    /**
     * Only records the position. The comment itself is matched again by id when the result
     * returns.
     */
    override fun onCommentDetail(comment: MomentComment?, position: Int) {
        this.goCommentDetailPosition = position
    }

    /**
     * Stores the reply target and switches the input to reply mode. It uses parent_id "0" when the
     * comment has no parent, and builds the hint from the author's nickname.
     */
    override fun onCommentToSubComment(
        comment: MomentComment?,
        position: Int,
        itemView: View?
    ) {
        comment ?: return
        commentSubComment = comment
        commentSubCommentPosition = position
        val hint = getString(
                    R.string.moment_input_reply_comment_hint,
                    comment.member?.nickname
                )
        commentInputView.apply {
            commentToSubComment(
                this@CommentFirstActivity,
                comment.moment_id!!,
                comment.parent_id ?: "0",
                hint
            )
        }
        MomentAnalytics.track(
            EventMessage("mutual_click_template")
                .put("mutual_object_ID", comment.member?.id)
                .put("mutual_object_status", "")
                .put("mutual_object_type", "moment")
                .put("element_content", "")
        )
    }

    /**
     * A moment extra is required. Without one the activity finishes before initView, so the list
     * and input are never set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CommentFirstActivity::class.java.name)
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.moment_activity_detail)
        moment = intent?.getSerializableExtra("moment") as? Moment
        // The early return still closes the create trace, matching the normal exit below.
        if (moment == null) {
            finish()
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        recomId = moment!!.recomId
        deleteCommentFromPage = intent?.getStringExtra("delete_comment_from_page")
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Removes by position with no id check. A comment with 2 replies lowers the moment total by 3.
     */
    override fun onDelete(comment: MomentComment?, position: Int) {
        comment ?: return
        moment!!.comment_count -= comment.comment_count + 1
        page?.getAdapter()?.dataItems?.removeAt(position)
        page?.getAdapter()?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the attach in onResume.
        VideoPlayerManager.detach(this, true)
    }

    /**
     * Copies like state from the callback's comment onto the row at that position. A
     * recommendation event is sent only for a like, not an unlike, and only when the moment has a
     * recomId.
     */
    override fun onLaudComment(comment: MomentComment?, position: Int) {
        comment ?: return
        page?.getAdapter()?.dataItems?.get(position)?.let { item ->
            if (item is MomentComment) {
                val aim = item as? MomentComment
                aim?.is_like = comment.is_like
                aim?.like_count = comment.like_count
                page?.getAdapter()?.notifyDataSetChanged()
            }
        }

        if (comment.is_like && moment?.recomId != null) {
            // 点赞评论
            val event = RecomClickEvent().apply {
                setPage("recent_comments")
                setAction("like")
                setTargetId(comment.id)
                setContentType("comment")
            }
            MomentAnalytics.trackRecom(
                event.put("blogId", moment?.moment_id)
                    .put("recom_id", moment?.recomId ?: null)
            )
        }
    }

    /**
     * Lets a row set the loading view's visibility directly.
     */
    override fun onLoading(visibility: Int) {
        loadingView.visibility = visibility
    }

    /**
     * Stops and reports both timers started in onResume, and marks the end of the recommendation
     * browse duration before it is sent.
     */
    override fun onPause() {
        super.onPause()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)
        browseEvent.pause()
        MomentAnalytics.track(browseEvent)

        recomDurationEvent.apply {
            end()
            setAction("browse")
            setContentType("moment")
            setPage("dt_blog")
        }
        MomentAnalytics.trackRecom(
            recomDurationEvent.put("blogUid", moment?.member?.id, true)
                .put("recom_id", moment?.recomId)
                .put("", moment?.moment_id)
        )
    }

    /**
     * Left empty: replies go through onCommentToSubComment.
     */
    override fun onReplyToComment(
        comment: MomentComment?,
        position: Int,
        itemView: View?
    ) {
    }

    /**
     * Restarts the timers that onPause reports, so each foreground stretch is measured on its own.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CommentFirstActivity::class.java.name)
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)
        VideoPlayerManager.attach(this, true)
        MomentAnalytics.track(PageTrackEvent(""))

        browseEvent.resume()
        recomDurationEvent.start()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Activity.onTouchEvent only sees touches that no view consumed, so tapping empty space
     * dismisses the keyboard.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        KeyboardHelper.hideSoftInput(this, null)
        return super.onTouchEvent(event)
    }

    /**
     * Runs on the main thread. It needs both the root layout and an event, skips handling if the
     * activity is no longer alive, and otherwise hands the event to the notification route. It
     * keeps the view that route returns for the next call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(baseNotificationEvent: BaseNotificationEvent?) {
        MomentAnalytics.logger.info(
            TAG,
            "receiveAppBusMessage :: baseNotificationEvent = $baseNotificationEvent, notificationView = $topNotificationQueueView, baseLayout = $baseLayout"
        )
        if (baseLayout != null && baseNotificationEvent != null) {
            if (!ActivityStateUtils.isActivityAlive(this)) {
                MomentAnalytics.logger.error(
                    TAG,
                    "receiveAppBusMessage :: activity not exist, skipped handle"
                )
                return
            }
            MomentAnalytics.logger.debug(TAG, "receiveAppBusMessage :: transfer event handle to Router")
            val route = ArouterHelper.route("/notification/handle")
            route.withValue("event", baseNotificationEvent, ParamType.SERIALIZABLE)
            route.withValue("context", this@CommentFirstActivity, ParamType.SERIALIZABLE)
            route.withValue("notification_view", topNotificationQueueView, ParamType.SERIALIZABLE)
            route.withValue("view_group", baseLayout, ParamType.SERIALIZABLE)
            // The result of navigate replaces the stored view, and becomes null when that result
            // is not a View.
            val v = route.navigate()
            topNotificationQueueView = v as? View
        } else {
            MomentAnalytics.logger.error(
                TAG,
                "receiveAppBusMessage :: baseNotificationEvent or baseLayout is null"
            )
        }
    }

}
