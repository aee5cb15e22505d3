/*
 * Shows one moment with its comment thread: the moment is a header row of a paged RecyclerView and
 * the comments fill the rows below it. The activity is the page's data source: on refresh,
 * getDataObservable fetches the moment detail and the first comment page in parallel, and
 * getItemType turns each row into a view type. It also handles callbacks from the comment rows,
 * the header card and the comment input bar. A few fields connect these callbacks.
 * commentSubComment and commentSubCommentPosition hold a reply target until the comment is posted,
 * and goCommentDetailPosition holds the row that opened a comment detail screen until
 * onActivityResult. onCreate expects moment to be filled by router injection before any view is
 * set up; without it the activity finishes.
 */
package com.daltavia.business.moment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest as MomentApi
import app.shared.feature.moment.ui.item.TipItemType as CommentEmptyType
import app.shared.feature.moment.ui.item.MomentCommentType
import app.base.core.utils.view.KeyboardUtil as KeyboardUtils
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage as AnalysisEvent
import platform.core.common.analysis.event.BrowseDurationEvent
import shared.modules.core.track.event.page.PageExitEvent as PageBackEvent
import app.base.feature.analysis.event.track.PageTrackEvent as PageResumeEvent
import app.modular.core.analytics.event.recom.RecomBrowseEvent as RecomDurationEvent
import app.modular.core.analytics.event.recom.RecomEvent
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.shared.common.stat.service.recom.RecomContextService as RecomService
import app.core.module.router.ArouterHelper
import com.app.core.router.model.route.FragmentRouteParams as RouteOptions
import app.modules.core.router.param.type.ParamType
import lib.common.core.event.bus.EventBusHelper
import app.shared.core.message.eventbus.notification.BaseNotificationEvent
import common.modules.service.moment.error.ErrorHandler
import common.modules.core.uikit.view.recycler.page.PageDataProvider as PageDataSource
import lib.common.core.uikit.list.adapter.base.AdapterItemType as BaseItemType
import io.reactivex.schedulers.Schedulers
import app.modules.feature.moment.common.config.MomentConfigHolder
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.adapter.MomentType
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.business.moment.view.comment.MomentCommentView
import com.daltavia.business.moment.view.input.MomentCommentInputView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import com.daltavia.feature.moment.common.bean.VideoInfo
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.moment_activity_detail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * Serves as the list's data provider, the listener for comment rows and the listener for the
 * header moment card, so most list changes arrive through the overrides below.
 */
class MomentDetailTempActivity : AppCompatActivity(), PageDataSource, MomentCommentView.CommentListener,
    MomentType.MomentListener {
    /**
     * Comment chosen as the reply target in onCommentToSubComment; it is cleared after every
     * successful comment, so later sends go to the moment itself.
     */
    private var commentSubComment: MomentComment? = null
    private var context: Context? = null
    private var deletedMoment = false
    /**
     * Public, so a caller can ask for a one-time scroll past the header after the first successful
     * load; the delayed task in initRecyclerView resets it.
     */
    var mScrollToTitlePosition = false
    /**
     * Must be set by ArouterHelper.inject before onCreate continues; a refresh replaces it with
     * the fresh detail from the server.
     */
    var moment: Moment? = null
    /**
     * Header row built from the latest moment. Its data, not the moment field, is what
     * onBackPressed returns and what comment counters on the header update.
     */
    private var momentHeadType: MomentType? = null
    private var page: UiKitRecyclerViewPage? = null
    private var recomId: String? = null
    private var topNotificationQueueView: View? = null

    init {
        AppMethodBeat.i(253457)
    }

    private val TAG = MomentDetailTempActivity::class.java.simpleName
    private var commentSubCommentPosition = -1
    private var goCommentDetailPosition = -1
    /**
     * Created when the activity is constructed on the main thread, so the retention task posted in
     * onCreate runs on the main looper.
     */
    private val handler = Handler()
    /**
     * Fallback retention time in seconds when the config gives none; onCreate multiplies it by
     * 1000, so the default delay is 3000 ms.
     */
    private val COUNTDOWNTIME = 3L
    /**
     * Passed to the header MomentType and used again in onPause and onActivityResult, so all of
     * them reach the same player in VideoPlayerManager.
     */
    private var videoManagerKey = TAG
    private val pageStat = "page_moment_detail"
    /**
     * Started in onResume, ended and tracked in onPause, so each visible stretch is reported as
     * one duration.
     */
    private val browseEvent = BrowseDurationEvent("screen_stay_duration", "duration")
    private val recomDurationEvent = RecomDurationEvent()
    /**
     * Card style handed to the header MomentType each time the header is rebuilt.
     */
    var model: MomentCardView.MomentCardType = MomentCardView.MomentCardType.RECOMMEND_MOMENT
    /**
     * Passed unchanged to every MomentCommentType row.
     */
    var deleteCommentFromPage: String = ""

    init {
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(253457)
    }

    /**
     * Guards against the list changing between choosing a reply target and the comment being
     * posted. Returns true only if the position is still inside the data items and the row there
     * is a MomentComment with the same id. For example, position 5 with 4 data items, or a row
     * whose id changed, gives false.
     */
    private fun checkIsSameComment(momentComment: MomentComment, position: Int): Boolean {
        AppMethodBeat.i(253462)
        if (position >= 0 && position < (page?.getAdapter()?.dataItemCount ?: 0)) {
            val dataItem = page?.getAdapter()?.dataItems?.get(position)
            if (dataItem is MomentComment && dataItem.id == momentComment.id) {
                AppMethodBeat.o(253462)
                return true
            }
        }
        AppMethodBeat.o(253462)
        return false
    }

    private fun initCommentInputView() {
        AppMethodBeat.i(253465)
        commentInputView.setEditTextHint("主动评论，才能相识")
        val moment = this.moment
        commentInputView.setView(
            this,
            moment?.moment_id ?: "0",
            MomentCommentInputView.SecondaryAction.COMMENT_TO_MOMENT,
            source = "dt_blog",
            recomId = moment?.recomId
        )
        commentInputView.setOnClickViewListener(object : MomentCommentInputView.OnClickViewListener {
            override fun onCommentSuccess(comment: MomentComment, info: String?) {
                AppMethodBeat.i(253447)
                // If the stored reply target still matches its row, the new comment is a reply and
                // updates that row in place. Otherwise it is treated as a top-level comment and
                // inserted at the top.
                val subComment = commentSubComment
                if (subComment != null && checkIsSameComment(subComment, commentSubCommentPosition)) {
                    val item = page?.getItem(commentSubCommentPosition)
                    if (item is MomentComment) {
                        item.comment_count = item.comment_count + 1
                        // Only the first three replies are shown under a comment
                        if (item.level_two == null || item.level_two!!.size < 3) {
                            // Once level_two holds three replies, comment_count still rises but
                            // the new reply is not appended to the inline list.
                            if (item.level_two == null) {
                                item.level_two = ArrayList()
                            }
                            item.level_two!!.add(comment)
                        }
                        MomentAnalytics.track(
                            AnalysisEvent("reply_or_comment")
                                .put("reply_or_comment_type", "")
                                .put("reply_or_comment_page", "")
                                .put("reply_or_comment_moment_id", moment?.moment_id)
                                .put("moment_type", moment?.getMomentType())
                                .put("moment_card_tag", moment?.moment_tag?.name)
                                .put("is_success", true)
                        )
                    }
                } else {
                    // Covers both a plain comment on the moment and a reply whose target row has
                    // moved or disappeared.
                    notifyCommentListSetCreate(comment)
                    MomentAnalytics.track(
                        AnalysisEvent("reply_or_comment")
                            .put("reply_or_comment_type", "")
                            .put("reply_or_comment_page", "")
                            .put("reply_or_comment_moment_id", moment?.moment_id)
                            .put("moment_type", moment?.getMomentType())
                            .put("moment_card_tag", moment?.moment_tag?.name)
                            .put("is_success", true)
                    )
                }
                // Runs for replies and top-level comments alike, so the header's count includes
                // replies, matching the subtraction of replies in onDelete.
                val headType = momentHeadType
                if (headType != null) {
                    val headMoment = headType.getData() as Moment?
                    if (headMoment != null) {
                        headMoment.comment_count++
                    }
                }
                // Items were changed in place, so the whole adapter is redrawn rather than a
                // single row.
                page?.notifyAdapterChanged()
                // Resetting the target makes the next send default to the moment.
                commentSubComment = null
                commentSubCommentPosition = -1
                AppMethodBeat.o(253447)
            }

            // Reports the comment before the server answers. The content type is "comment" only
            // while the stored reply target still matches its row; otherwise it is "moment".
            override fun onSendComment(content: String, commentId: String) {
                AppMethodBeat.i(253449)
                val recomEvent = RecomEvent()
                var target = "comment"
                recomEvent.setAction("comment")
                val subComment = commentSubComment
                if (subComment == null || !checkIsSameComment(subComment, commentSubCommentPosition)) {
                    target = "moment"
                }
                recomEvent.setContentType(target)
                recomEvent.setPage("dt_blog")
                recomEvent.setTargetId(moment?.moment_id)
                recomEvent.setInputMessage(content)
                MomentAnalytics.trackRecom(
                    recomEvent.put("blogUid", moment?.member?.id, true)
                        .put("blogId", moment?.moment_id)
                        .put("recom_id", moment?.recomId)
                )
                AppMethodBeat.o(253449)
            }
        })
        AppMethodBeat.o(253465)
    }

    /**
     * Builds the page with this activity as its data provider. Load-more and the refresh gesture
     * are both turned off, so only the initial refresh call loads data, through getDataObservable
     * with page index 0.
     */
    private fun initRecyclerView() {
        AppMethodBeat.i(253466)
        val manager = LinearLayoutManager(context)
        val page = UiKitRecyclerViewPage(recyclerView, manager, this)
        page.setRefreshLayout(refreshView)
        page.setCanLoadMore(false)
        page.setListener(object : UiKitRecyclerViewPage.PageListener {
            override fun onLoadStart() {
                AppMethodBeat.i(253453)
                loadingView?.show()
                AppMethodBeat.o(253453)
            }

            override fun onError(e: Throwable) {
                AppMethodBeat.i(253451)
                loadingView?.hide()
                // Skips error handling when the context is no longer valid, so nothing is shown
                // for a closing activity.
                if (!ActivityStateUtils.isContextValid(context)) {
                    AppMethodBeat.o(253451)
                    return
                }
                ErrorHandler.handleError(context, e, "")
                AppMethodBeat.o(253451)
            }

            override fun onSuccess(list: List<Any>) {
                AppMethodBeat.i(253454)
                loadingView?.hide()
                // Scrolls past the moment header once the list has been laid out
                recyclerView?.postDelayed(object : Runnable {
                    @JvmField
                    @Transient
                    var inspect: NBSRunnableInspect? = NBSRunnableInspect()

                    override fun run() {
                        inspect?.preRunMethod()
                        AppMethodBeat.i(253450)
                        // Runs 500 ms after success so rows exist. Child 0 is taken as the header,
                        // and scrolling by its height over 800 ms brings the first comment to the
                        // top. The flag is cleared only when the scroll actually happens.
                        if (mScrollToTitlePosition) {
                            if (recyclerView.childCount > 0 && momentHeadType != null) {
                                mScrollToTitlePosition = false
                                val height = recyclerView.getChildAt(0).height
                                recyclerView?.smoothScrollBy(0, height, LinearInterpolator(), 800)
                            }
                        }
                        AppMethodBeat.o(253450)
                        inspect?.sufRunMethod()
                    }
                }, 500L)
                AppMethodBeat.o(253454)
            }
        })
        this.page = page
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // The refresh is started before the refresh gesture is disabled, so the first load still
        // runs.
        this.page?.refresh()
        refreshView.setRefreshEnable(false)
        AppMethodBeat.o(253466)
    }

    private fun initTitleBar() {
        AppMethodBeat.i(253467)
        // Relies on onCreate having checked that moment is non-null.
        moment_detail_title.text = moment!!.member?.nickname
        moment_detail_back_btn.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(253455)
                onBackPressed()
                AppMethodBeat.o(253455)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(253467)
    }

    /**
     * Order matters: the title and the input bar read moment, and the recycler setup starts the
     * first load.
     */
    private fun initView() {
        AppMethodBeat.i(253468)
        initTitleBar()
        initRecyclerView()
        initCommentInputView()
        AppMethodBeat.o(253468)
    }

    /**
     * Places a new top-level comment first. If the first data item is the empty-string
     * placeholder, it is removed first so the list never shows both the placeholder and a comment.
     */
    private fun notifyCommentListSetCreate(momentComment: MomentComment) {
        AppMethodBeat.i(253469)
        if ((page?.itemCount ?: 0) > 0) {
            // An empty string item is the "no comments" placeholder
            val firstItem = page?.getAdapter()?.dataItems?.get(0)
            if (firstItem is String) {
                page?.removeItem(0)
            }
        }
        page?.insertItem(0, momentComment)
        AppMethodBeat.o(253469)
    }

    /**
     * Page 0 zips the moment detail with the first comment page. Later pages fetch comments after
     * the id of lastItem. Both branches fill the same local list, and that list is returned for
     * the cursor "0" case as well.
     */
    override suspend fun getDataObservable(
        context: Context,
        isRefresh: Boolean,
        pageIndex: Int,
        lastItem: Any?
    ): Observable<out List<Any>> {
        AppMethodBeat.i(253463)
        val appContext = context.applicationContext
        val api = ApiFactory.getService(MomentApi::class.java)
        val list = ArrayList<Any>()
        var commentId = ""
        // The last comment's id is the paging cursor; a null id becomes an empty cursor.
        if (pageIndex != 0 && lastItem is MomentComment) {
            commentId = lastItem.id ?: ""
            // A cursor of "0" means there is nothing further, so load-more is stopped on the main
            // thread and an empty list is returned without any request.
            if (commentId == "0") {
                MainThreadHelper.post {
                    refreshView.stopLoadMore()
                }
                val observable = Observable.just(list)
                AppMethodBeat.o(253463)
                return observable
            }
        }
        val observable: Observable<out List<Any>>
        if (pageIndex == 0) {
            // The recommendation context for the detail page is sent with the detail request; if
            // the service is missing, null is passed.
            val recomEvent = RecomEvent()
            recomEvent.setPage("dt_blog")
            val recomService = ServiceLocator.getService(RecomService::class.java)
            val recomParams = recomService?.getRecomContext(recomEvent)
            val momentObservable = api.getMomentDetail(moment!!.moment_id, recomParams).subscribeOn(Schedulers.io())
            // Zip emits only after both requests answer, each subscribed on the io scheduler, so
            // the combiner below runs off the main thread.
            observable = Observable.zip(
                momentObservable,
                api.getCommentList(moment!!.moment_id, commentId, null).subscribeOn(Schedulers.io()),
                BiFunction<Response<Moment>, Response<List<MomentComment>>, List<Any>> { momentResponse, commentResponse ->
                    AppMethodBeat.i(253444)
                    if (momentResponse.isSuccessful()) {
                        val momentDetail = momentResponse.body()
                        if (momentDetail != null) {
                            // A failed or empty detail response keeps the previous moment.
                            moment = momentDetail
                            // Header views are swapped on the main thread. The old header is
                            // removed first so only one header row exists.
                            MainThreadHelper.post {
                                val oldType = momentHeadType
                                if (oldType != null) {
                                    page?.removeHeadView(oldType)
                                }
                                momentHeadType = MomentType(
                                    this,
                                    moment!!,
                                    videoManagerKey,
                                    pageStat,
                                    model,
                                    isDetail = true,
                                    listener = this
                                )
                                val newType = momentHeadType
                                if (newType != null) {
                                    page?.addHeadView(newType)
                                }
                            }
                        }
                    } else {
                        MomentAnalytics.logger.i(
                            TAG,
                            "getDataObservable:: getMomentDetail-> error body::" + ErrorHandler.getErrorMessage(appContext, momentResponse)
                        )
                    }
                    // An empty or failed comment response still yields one row: for example, a
                    // body of [] becomes [""], which getItemType renders as the empty-comments
                    // item.
                    if (commentResponse.isSuccessful()) {
                        val comments = commentResponse.body()
                        if (comments != null && !comments.isEmpty()) {
                            list.addAll(comments)
                        } else {
                            list.add("")
                        }
                    } else {
                        list.add("")
                        MomentAnalytics.logger.i(
                            TAG,
                            "getDataObservable:: getCommentList-> error body::" + ErrorHandler.getErrorMessage(appContext, commentResponse)
                        )
                    }
                    AppMethodBeat.o(253444)
                    list
                })
        } else {
            // Later pages add no placeholder, so an empty or failed response returns an empty list
            // and the existing rows stay as they are.
            observable = api.getCommentList(moment!!.moment_id, commentId, null).map(
                Function<Response<List<MomentComment>>, ArrayList<Any>> { commentResponse ->
                    AppMethodBeat.i(253446)
                    if (commentResponse.isSuccessful()) {
                        val comments = commentResponse.body()
                        if (comments != null && !comments.isEmpty()) {
                            list.addAll(comments)
                        }
                    } else {
                        MomentAnalytics.logger.i(
                            TAG,
                            "getDataObservable:: getCommentList-> error body::" + ErrorHandler.getErrorMessage(appContext, commentResponse)
                        )
                    }
                    AppMethodBeat.o(253446)
                    list
                })
        }
        AppMethodBeat.o(253463)
        return observable
    }

    /**
     * Maps a String row to the empty-comments item and a MomentComment row to a comment item built
     * with the current moment. Any other data gets a null type.
     */
    override fun getItemType(
        context: Context,
        data: Any?,
        position: Int
    ): BaseItemType<*, out RecyclerView.ViewHolder>? {
        AppMethodBeat.i(253464)
        var itemType: BaseItemType<*, out RecyclerView.ViewHolder>? = if (data is String) {
            CommentEmptyType(data)
        } else {
            null
        }
        if (data is MomentComment) {
            itemType = MomentCommentType(data, moment, deleteCommentFromPage, pageStat, this)
        }
        MomentAnalytics.logger.d(TAG, "type = " + itemType?.javaClass?.simpleName)
        AppMethodBeat.o(253464)
        return itemType
    }

    /**
     * Acts only when the result code is -1 (RESULT_OK) and data is present. Request code 210 syncs
     * a comment returned from its detail screen, 216 restores video playback, and other codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(253470)
        super.onActivityResult(requestCode, resultCode, data)
        val logger = MomentAnalytics.logger
        logger.i(TAG, "onActivityResult :: requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data)
        if (resultCode == -1 && data != null) {
            if (requestCode != 210) {
                if (requestCode == 216) {
                    val videoInfo = data.getSerializableExtra("video_info") as? VideoInfo
                    val player = VideoPlayerManager.getPlayer(videoManagerKey)
                    logger.i(
                        TAG,
                        "onActivityResult :: progress = " + videoInfo?.videoProgress + ", video state = " + player.isPlaying
                    )
                    if (videoInfo != null) {
                        // Multiplying by 1L widens the Int progress to the Long that seekTo takes.
                        player.seekTo(videoInfo.videoProgress * 1L)
                    }
                    // Playback restarts whenever a 216 result arrives, even if no VideoInfo came
                    // back.
                    player.start()
                }
            } else {
                // Example: the moment has 20 comments and the row has 4 replies. If the comment
                // was deleted, 20 - (4 + 1) = 15. If it comes back with 6 replies, 20 - 4 + 6 =
                // 22, and the row is replaced by the returned comment.
                val deletedComment = data.getBooleanExtra("deletedComment", false)
                val comment = data.getSerializableExtra("backComment") as? MomentComment
                val position = goCommentDetailPosition
                // The stored position is checked against the current rows and the comment id, so a
                // stale position changes nothing.
                if (position >= 0 && position < (page?.itemCount ?: 0)) {
                    val item = page?.getItem(goCommentDetailPosition)
                    if (item is MomentComment && comment != null && comment.id == item.id) {
                        page?.removeItem(goCommentDetailPosition)
                        if (deletedComment) {
                            moment!!.comment_count -= item.comment_count + 1
                        } else {
                            moment!!.comment_count = moment!!.comment_count - item.comment_count + comment.comment_count
                            page?.insertItem(goCommentDetailPosition, comment)
                        }
                        page?.getAdapter()?.notifyDataSetChanged()
                    }
                }
                // Cleared after every 210 result so an old position is never reused.
                goCommentDetailPosition = -1
            }
        }
        AppMethodBeat.o(253470)
    }

    /**
     * The video player gets the first chance to consume back, then the input bar's extended
     * layout. Only then is the result set and the activity closed. The result carries
     * deletedMoment and the header's moment, which is null before any header was built.
     */
    override fun onBackPressed() {
        AppMethodBeat.i(253471)
        if (VideoPlayerManager.handleBackPressed(this)) {
            AppMethodBeat.o(253471)
            return
        }
        if (commentInputView.isExtendLayoutVisible()) {
            commentInputView.hideExtendLayout(false)
            AppMethodBeat.o(253471)
            return
        }
        val intent = Intent()
        intent.putExtra("deletedMoment", deletedMoment)
        intent.putExtra("backMoment", momentHeadType?.getData() as Moment?)
        setResult(-1, intent)
        KeyboardUtils.hideSoftInput(this, null)
        super.onBackPressed()
        MomentAnalytics.track(PageBackEvent())
        AppMethodBeat.o(253471)
    }

    /**
     * Records only the position; the result for request code 210 consumes it.
     */
    override fun onCommentDetail(comment: MomentComment?, position: Int) {
        comment ?: return
        AppMethodBeat.i(253474)
        this.goCommentDetailPosition = position
        AppMethodBeat.o(253474)
    }

    /**
     * Opens the input bar aimed at the given moment's id; the position and view are not used.
     */
    override fun onCommentMoment(moment: Moment, position: Int, view: View?, showInput: Boolean) {
        AppMethodBeat.i(253475)
        commentInputView.commentToMoment(this, moment.moment_id)
        AppMethodBeat.o(253475)
    }

    /**
     * Stores the reply target and its row for onCommentSuccess and onSendComment. The input is
     * opened with the comment's parent_id, or "0" when it has none.
     */
    override fun onCommentToSubComment(comment: MomentComment?, position: Int, view: View?) {
        comment ?: return
        AppMethodBeat.i(253476)
        this.commentSubComment = comment
        this.commentSubCommentPosition = position
        val hint = getString(R.string.moment_input_reply_comment_hint, comment.member?.nickname)
        commentInputView.commentToSubComment(this, comment.moment_id!!, comment.parent_id ?: "0", hint)
        AppMethodBeat.o(253476)
    }

    /**
     * EventBus registration happens before the moment check, so even an early finish relies on
     * onDestroy to unregister.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(253477)
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.moment_activity_detail)
        ArouterHelper.inject(this)
        EventBusHelper.register(this)
        val moment = this.moment
        // Without an injected moment the page cannot load anything, so the activity closes at
        // once.
        if (moment == null) {
            finish()
            AsmActivityHelper.recordAtOnCreate(this)
            AppMethodBeat.o(253477)
            return
        }
        recomId = moment.recomId
        initView()
        // Runs once the configured retention time has passed
        val retentionTask = object : Runnable {
            @JvmField
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(253456)
                val currentMoment = this@MomentDetailTempActivity.moment
                if (currentMoment != null) {
                    val isLike = currentMoment.is_like
                }
                AppMethodBeat.o(253456)
                inspect?.sufRunMethod()
            }
        }
        val config = MomentConfigHolder.get()
        // The delay is retention_time seconds times 1000. A missing config gives 3 × 1000 = 3000
        // ms; a retention_time of 5 gives 5000 ms.
        handler.postDelayed(retentionTask, (config?.retention_time ?: COUNTDOWNTIME) * 1000)
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(253477)
    }

    /**
     * Removes a deleted comment together with its replies from both the moment and the header
     * counts. For example, a comment with 2 replies lowers each count by 3.
     */
    override fun onDelete(comment: MomentComment?, position: Int) {
        comment ?: return
        AppMethodBeat.i(253478)
        val moment = this.moment
        if (moment != null) {
            moment.comment_count -= comment.comment_count + 1
        }
        val headType = momentHeadType
        if (headType != null) {
            val headMoment = headType.getData() as Moment?
            if (headMoment != null) {
                headMoment.comment_count -= comment.comment_count + 1
            }
        }
        page?.removeItem(position)
        // When only one row remains after removal, an empty-string placeholder is appended.
        if (page != null && page!!.itemCount == 1) {
            page?.addItem("")
        }
        page?.notifyAdapterChanged()
        AppMethodBeat.o(253478)
    }

    /**
     * Reacts only when the deleted moment has this page's id. It sets the flag first, so the
     * result built in onBackPressed reports the deletion.
     */
    override fun onDeleteMoment(moment: Moment, position: Int) {
        AppMethodBeat.i(253479)
        val current = this.moment
        if (current != null) {
            if (current.moment_id == moment.moment_id) {
                deletedMoment = true
                onBackPressed()
            }
        }
        AppMethodBeat.o(253479)
    }

    /**
     * Undoes the registration and player use started in onCreate and by the header.
     */
    override fun onDestroy() {
        AppMethodBeat.i(253480)
        super.onDestroy()
        EventBusHelper.unregister(this)
        VideoPlayerManager.release(this, true)
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(253480)
    }

    /**
     * Opens the image preview with the moment and the tapped image index, using request code 217.
     */
    override fun onImageDetail(moment: Moment, position: Int, imagePosition: Int) {
        AppMethodBeat.i(253481)
        val request = ArouterHelper.build("/media/previewWrapperActivity")
        request.withValue("moment", moment, ParamType.SERIALIZABLE)
        request.withParam("img_position", imagePosition)
        request.withParam("container_status_color", -16777216)
        request.withParam("container_immersive", true)
        request.withParam("come_from", "page_moment_detail")
        request.withOptions(RouteOptions(requestCode = 217, activity = this))
        request.navigate()
        AppMethodBeat.o(253481)
    }

    /**
     * Copies the like state from the callback's comment onto the stored row object, then redraws
     * the list.
     */
    override fun onLaudComment(comment: MomentComment?, position: Int) {
        comment ?: return
        AppMethodBeat.i(253482)
        val item = page?.getAdapter()?.dataItems?.get(position)
        if (item != null && item is MomentComment) {
            item.is_like = comment.is_like
            item.like_count = comment.like_count
            page?.getAdapter()?.notifyDataSetChanged()
        }
        AppMethodBeat.o(253482)
    }

    /**
     * The visibility value is applied to the loading view as given.
     */
    override fun onLoading(visibility: Int) {
        AppMethodBeat.i(253483)
        loadingView.visibility = visibility
        AppMethodBeat.o(253483)
    }

    /**
     * Ignored, since this page already shows the moment's detail.
     */
    override fun onMomentDetail(moment: Moment, position: Int) {
        AppMethodBeat.i(253484)
        AppMethodBeat.o(253484)
    }

    /**
     * Closes the durations opened in onResume and reports them. The recommendation event is
     * labelled with the current moment's id, recomId and author id. The header video is paused by
     * its shared key.
     */
    override fun onPause() {
        AppMethodBeat.i(253486)
        super.onPause()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)
        browseEvent.end()
        MomentAnalytics.track(browseEvent)
        VideoPlayerManager.pause(videoManagerKey)
        recomDurationEvent.end()
        recomDurationEvent.setAction("browse")
        recomDurationEvent.setContentType("moment")
        recomDurationEvent.setPage("dt_blog")
        recomDurationEvent.setTargetId(moment?.moment_id)
        recomDurationEvent.setRecomId(moment?.recomId)
        MomentAnalytics.trackRecom(recomDurationEvent.put("blogUid", moment?.member?.id, true))
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(253486)
    }

    /**
     * Replies are handled through onCommentToSubComment instead, so this callback does nothing.
     */
    override fun onReplyToComment(comment: MomentComment?, position: Int, view: View?) {
        comment ?: return
        AppMethodBeat.i(253487)
        AppMethodBeat.o(253487)
    }

    /**
     * Starts both duration timers so that each resume and pause pair is measured once.
     */
    override fun onResume() {
        AppMethodBeat.i(253488)
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)
        VideoPlayerManager.resume(this, true)
        MomentAnalytics.track(PageResumeEvent(""))
        browseEvent.start()
        recomDurationEvent.start()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(253488)
    }

    /**
     * Selection has no effect on the detail page.
     */
    override fun onSelectMoment(moment: Moment, position: Int) {
        AppMethodBeat.i(253489)
        AppMethodBeat.o(253489)
    }

    /**
     * A touch that no child view consumes hides the soft keyboard before the default handling
     * runs.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        AppMethodBeat.i(253490)
        KeyboardUtils.hideSoftInput(this, null)
        val touchEvent = super.onTouchEvent(event)
        AppMethodBeat.o(253490)
        return touchEvent
    }

    /**
     * Copies the current playback progress and state into a VideoInfo so the preview can continue
     * from the same point. The moment and VideoInfo are passed as serializable values with request
     * code 217.
     */
    override fun onVideoDetail(moment: Moment, position: Int, videoProgress: Int, isPlaying: Boolean) {
        AppMethodBeat.i(253491)
        val info = VideoInfo()
        info.videoProgress = videoProgress
        info.videoUrl = moment.moment_video?.url
        info.videoThumb = moment.moment_video?.image_url
        info.musicId = moment.moment_video?.song_original_id
        info.isPlaying = isPlaying
        val request = ArouterHelper.build("fragment://media/previewNew")
        val type = ParamType.SERIALIZABLE
        request.withValue("moment", moment, type)
        request.withValue("video_info", info, type)
        request.withParam("container_status_color", -16777216)
        request.withParam("container_immersive", true)
        request.withParam("come_from", "page_moment_detail")
        request.withOptions(RouteOptions(requestCode = 217, activity = this))
        request.navigate()
        AppMethodBeat.o(253491)
    }

    /**
     * Receives app-wide notification events on the main thread and hands them to the router's
     * notification handler. The view the handler returns is kept and passed back with the next
     * event, so later notifications can reuse it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(event: BaseNotificationEvent?) {
        AppMethodBeat.i(253492)
        val logger = MomentAnalytics.logger
        logger.i(
            TAG,
            "receiveAppBusMessage :: baseNotificationEvent = " + event + ", notificationView = " + topNotificationQueueView + ", baseLayout = " + baseLayout
        )
        if (baseLayout != null && event != null) {
            // Events that arrive after the activity is gone are only logged.
            if (ActivityStateUtils.isActivityExist(this)) {
                logger.d(TAG, "receiveAppBusMessage :: transfer event handle to Router")
                val request = ArouterHelper.build("/notification/handle")
                val type = ParamType.SERIALIZABLE
                request.withValue("event", event, type)
                request.withValue("context", this, type)
                request.withValue("notification_view", topNotificationQueueView, type)
                request.withValue("view_group", baseLayout, type)
                topNotificationQueueView = request.navigate() as? View
            } else {
                logger.e(TAG, "receiveAppBusMessage :: activity not exist, skipped handle")
            }
            AppMethodBeat.o(253492)
            return
        }
        logger.e(TAG, "receiveAppBusMessage :: baseNotificationEvent or baseLayout is null")
        AppMethodBeat.o(253492)
    }

    /**
     * Reports window focus changes to the method tracer after the default handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
