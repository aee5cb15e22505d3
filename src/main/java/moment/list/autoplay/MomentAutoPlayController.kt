/*
 * Drives muted autoplay of videos in a moment feed and reports exposure events for the moment
 * cards on screen. The scroll listener is installed at construction. When scrolling stops, it
 * picks the first visible video that is at least half on screen. During scrolling, it calls
 * onReleaseMediaCard once the recorded play position leaves the visible range. Both paths queue
 * exposure work 800 ms later. Exposure runs through handleVisibleItems, which keeps
 * exposedMomentIds trimmed to what is still visible and hands each new card to
 * trackMomentCardExpose and buildExposeEvent. Playback state lives in VideoPlayerManager under
 * videoManagerKey and is shared by the pause, release and autoplay methods.
 */
package moment.list.autoplay

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modules.base.utils.activity.ActivityUtil
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.MomentAnalytics
import app.modules.business.moment.cache.ListCache
import app.modules.business.moment.track.ExposeTracker
import app.modules.business.moment.track.ExposeTrackerImpl
import shared.modules.feature.track.event.sensors.ExposeEvent
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.business.moment.R
import com.daltavia.business.moment.view.MomentVideoView
import com.daltavia.core.uikit.view.UiKitClassicsRefreshHeader
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.Moment
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlin.math.abs

/**
 * 动态自动播放控制器
 * 负责管理动态视频的自动播放逻辑，以及列表可见项的曝光埋点。
 *
 * @param context 上下文
 * @param videoManagerKey 视频播放管理器的key
 * @param refreshLayout 刷新控件
 * @param preLoadRecyclerView 列表控件
 * @param recyclerViewPage 列表页面
 * @param sourceTitle 来源页面标题
 * @param listener 滚动回调
 */
open class MomentAutoPlayController(
    private var context: Context,
    private var videoManagerKey: String,
    private var refreshLayout: UiKitRefreshLayout?,
    private var preLoadRecyclerView: UiKitPreLoadRecyclerView?,
    private var recyclerViewPage: UiKitRecyclerViewPage?,
    private var sourceTitle: String?,
    private var listener: ScrollCallback
) {

    /**
     * The host receives every scroll event after the controller's own handling, so pages can react
     * to scrolling without replacing the listener installed in init.
     */
    interface ScrollCallback {
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    }

    val tag: String = MomentAutoPlayController::class.java.simpleName
    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that builds the
     * controller; it is only used for the 150 ms autoplay delay.
     */
    private var handler: Handler? = Handler()
    private val listCache = ListCache<Any>()

    /**
     * 当前动态滚动曝光的动态id List
     */
    private var exposedMomentIds: ArrayList<String> = ArrayList()

    /**
     * 埋点接口
     */
    private val exposeTracker: ExposeTracker = ExposeTrackerImpl()

    /**
     * 滚动事件监听器
     */
    private var scrollListener = object : UiKitPreLoadRecyclerView.OnPreLoadScrollListener {
        // The host callback is forwarded for every state. Only the idle state triggers autoplay,
        // and autoplay is skipped when the activity is no longer alive. The exposure pass runs
        // with the default isNoRepeat = true, so cards already counted are not reported again.
        override fun onScrollStateChanged2(recyclerView: RecyclerView, newState: Int) {
            AppMethodBeat.i(251913)
            MomentAnalytics.logger.info(tag, "mScrollListener :: OnScrollListener -> onScrollStateChanged :: newState = $newState")
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (ActivityUtil.isActivityAlive(context)) {
                    autoPlayFirstVisible(recyclerView)
                }
                // 延迟 800ms 后再重新识别可见项
                recyclerView.postDelayed({
                    AppMethodBeat.i(251911)
                    handleVisibleItems()
                    AppMethodBeat.o(251911)
                }, 800)
            }
            listener.onScrollStateChanged(recyclerView, newState)
            AppMethodBeat.o(251913)
        }

        override fun onScrolled2(recyclerView: RecyclerView, dx: Int, dy: Int) {
            AppMethodBeat.i(251914)
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // A negative playPosition means nothing is recorded as playing, and no release
                // happens. Example: playing 3 with visible range 5..9 releases the card; playing 6
                // keeps it.
                val playPosition = VideoPlayerManager.getPlayer(videoManagerKey).playPosition
                if (playPosition >= 0 && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                    // Returning here also skips the host onScrolled callback and the delayed
                    // checkVisibility below.
                    if (VideoPlayerManager.isActivityDestroyed(context as Activity)) {
                        AppMethodBeat.o(251914)
                        return
                    }
                    onReleaseMediaCard()
                }
            }
            listener.onScrolled(recyclerView, dx, dy)
            // Every scroll event queues another checkVisibility. After the first one that finds
            // the list visible, autoPlayTriggered turns the rest into no-ops.
            recyclerView.postDelayed({
                AppMethodBeat.i(251912)
                checkVisibility()
                AppMethodBeat.o(251912)
            }, 800)
            AppMethodBeat.o(251914)
        }
    }

    /**
     * The scroll listener is set at once, but the refresh header is read 200 ms later. If it is
     * not a UiKitClassicsRefreshHeader at that moment, no refresh callback is ever installed.
     */
    init {
        AppMethodBeat.i(251916)
        preLoadRecyclerView?.setOnPreLoadScrollListener(scrollListener)

        // 延迟200ms设置刷新头的状态回调
        preLoadRecyclerView?.postDelayed({
            AppMethodBeat.i(251910)
            // 监听刷新完成事件
            val header = refreshLayout?.getHeader()
            if (header is UiKitClassicsRefreshHeader) {
                header.setStateCallBack { oldState, newState ->
                    AppMethodBeat.i(251909)
                    AppMethodBeat.i(251908)
                    MomentAnalytics.logger.info(
                        tag,
                        "setStateCallBack === "
                    )
                    // 如果是从刷新完成状态变为None状态，说明刷新结束
                    if (oldState == RefreshState.RefreshFinish && newState == RefreshState.None) {
                        // 延迟100ms后重新处理可见项
                        preLoadRecyclerView?.postDelayed({
                            AppMethodBeat.i(251907)
                            // Runs with the default isNoRepeat = true, so after a refresh only
                            // moments not already in exposedMomentIds are reported.
                            handleVisibleItems()
                            AppMethodBeat.o(251907)
                        }, 100)
                    }
                    AppMethodBeat.o(251908)
                    AppMethodBeat.o(251909)
                }
            }
            AppMethodBeat.o(251910)
        }, 200)
        AppMethodBeat.o(251916)
    }


    /**
     * Set only by checkVisibility and never reset in this class, so checkVisibility runs an
     * exposure pass at most once per controller.
     */
    private var autoPlayTriggered = false

    /**
     * 检查可见性并触发 handleVisibleItems
     */
    private fun checkVisibility() {
        // The list counts as visible only when it is non-null, VISIBLE, shown with all ancestors,
        // and has a non-empty rect on screen. The `!= false` forms would treat null as true, but
        // the first null check already rules that out.
        AppMethodBeat.i(251920)
        // 检查 View 是否可见
        val isVisible = preLoadRecyclerView != null &&
                preLoadRecyclerView?.visibility == View.VISIBLE &&
                preLoadRecyclerView?.isShown != false &&
                preLoadRecyclerView?.getGlobalVisibleRect(Rect()) != false

        // 如果可见且未触发过，则调用
        if (isVisible && !autoPlayTriggered) {
            handleVisibleItems()
            autoPlayTriggered = true
        }
        AppMethodBeat.o(251920)
    }

    /**
     * 处理可见项
     * @param isNoRepeat Boolean
     */
    fun handleVisibleItems(isNoRepeat: Boolean = true) {
        // Collects the moment ids in the visible range, prunes exposedMomentIds to those ids, then
        // reports each visible moment whose view is really on screen. With isNoRepeat, a card is
        // skipped when it is already exposed. Example: exposed [a,b], now visible b,c gives pruned
        // [b]; c is reported with exposePosition 0, and the list becomes [b,c]. Scrolling back to
        // a reports it again, because a was pruned.
        AppMethodBeat.i(251922)
        MomentAnalytics.logger.info(tag, "handleVisibleItems:: isNoRepeat=$isNoRepeat")
        if (preLoadRecyclerView?.layoutManager is LinearLayoutManager) {
            val layoutManager: LinearLayoutManager =
                preLoadRecyclerView?.layoutManager as LinearLayoutManager
            val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem: Int =
                (preLoadRecyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            MomentAnalytics.logger.info(
                tag,
                "handleVisibleItems:: firstVisibleItem= $firstVisibleItem, lastVisibleItem=$lastVisibleItem"
            )

            // An empty list or an unlaid-out list yields RecyclerView.NO_POSITION (-1), so nothing
            // is pruned or reported.
            if (firstVisibleItem < 0 || lastVisibleItem < 0) {
                AppMethodBeat.o(251922)
                return
            }

            // Counts only the cards reported in this pass, so it is the order among newly exposed
            // cards, not the adapter index.
            var exposePosition = 0
            val groupIds = ArrayList<String>()
            for (position in firstVisibleItem..lastVisibleItem) {
                val item = recyclerViewPage?.getAdapter()?.dataItems?.getOrNull(position)
                if (item is Moment) {
                    item.moment_id?.let { momentId -> groupIds.add(momentId) }
                }
            }

            // Rebuilt as an ArrayList because filter returns a read-only List, and the loop below
            // appends to it.
            exposedMomentIds = ArrayList(exposedMomentIds.filter {
                it in groupIds
            })
            MomentAnalytics.logger.info(
                tag,
                "handleVisibleItems:: lastExposeIds= ${
                    JsonUtil.toJson(exposedMomentIds)
                }"
            )

            // 确保firstVisibleItem <= lastVisibleItem
            if (firstVisibleItem <= lastVisibleItem) {
                for (screenPosition in firstVisibleItem..lastVisibleItem) {
                    val item = recyclerViewPage?.getAdapter()?.dataItems?.getOrNull(screenPosition)
                    if (item is Moment) {
                        val view =
                            preLoadRecyclerView?.layoutManager?.findViewByPosition(screenPosition)
                        val visibilityCheck =
                            view != null &&
                                    view.visibility == View.VISIBLE &&
                                    view.isShown &&
                                    view.getGlobalVisibleRect(Rect())
                        // Positions whose view is detached, hidden or fully clipped are skipped
                        // but stay in groupIds, so they are not pruned from exposedMomentIds.
                        if (!visibilityCheck) {
                            continue
                        }

                        // When isNoRepeat is false, every visible moment is reported, and its id
                        // can be appended a second time.
                        if (isNoRepeat && item.moment_id in exposedMomentIds) {
                            continue
                        }

                        trackMomentCardExpose(screenPosition, exposePosition)
                        exposedMomentIds.add(item.moment_id)
                        exposePosition++
                    }
                }
            }
        }
        AppMethodBeat.o(251922)
    }

    /**
     * Public entry that forwards the caller's isNoRepeat flag through refreshVisibleExposure to
     * handleVisibleItems.
     */
    fun refreshVisibleExposureNow(isNoRepeat: Boolean) {
        AppMethodBeat.i(251924)
        refreshVisibleExposure(isNoRepeat)
        AppMethodBeat.o(251924)
    }

    /**
     * 暂停视频播放
     */
    open fun pausePlayer() {
        AppMethodBeat.i(251925)
        VideoPlayerManager.setPaused(videoManagerKey, true)
        AppMethodBeat.o(251925)
    }

    /**
     * 刷新可见项的曝光
     */
    private fun refreshVisibleExposure(isNoRepeat: Boolean) {
        AppMethodBeat.i(251927)
        handleVisibleItems(isNoRepeat)
        AppMethodBeat.o(251927)
    }

    /**
     * 释放视频播放资源
     */
    open fun releasePlayer() {
        AppMethodBeat.i(251928)
        VideoPlayerManager.release(videoManagerKey)
        AppMethodBeat.o(251928)
    }

    /**
     * The isPaused argument is not read here. The body always calls setPaused(videoManagerKey,
     * false); subclasses may override it.
     */
    open fun onReleaseMediaCard(isPaused: Boolean = false) {
        AppMethodBeat.i(251930)
        VideoPlayerManager.setPaused(videoManagerKey, false)
        AppMethodBeat.o(251930)
    }

    /**
     * Scans visible positions top to bottom and stops at the first view that tryAutoPlayView
     * starts. Candidates scanned before that one may each trigger onReleaseMediaCard.
     */
    open fun autoPlayFirstVisible(recyclerView: RecyclerView) {
        AppMethodBeat.i(251918)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        // 使用 for 循环处理每个 View
        for (position in firstPosition..lastPosition) {
            val view = layoutManager.findViewByPosition(position)
            if (tryAutoPlayView(view, position)) {
                AppMethodBeat.o(251918)
                return
            }
        }
        AppMethodBeat.o(251918)
    }

    /**
     * momentId falls back to "0" when the id is null. age uses toString on a nullable, so a
     * missing member or age gives "null", while momentUserAge falls back to 0. isLastPosition is
     * set only for the source title "动态推荐" and is null otherwise.
     */
    open fun buildExposeEvent(
        moment: Moment,
        position: Int,
        screenPosition: Int,
        tailOffset: Int
    ): ExposeEvent {
        AppMethodBeat.i(251919)
        val exposeEvent = ExposeEvent(
            eventType = "曝光",
            rId = moment.member?.id,
            momentType = moment.momentType,
            isLiving = moment.living() ?: false,
            liveScene = moment.live_status?.scene_type,
            age = moment.member?.age.toString(),
            gender = moment.member?.getSensorsSex(),
            liveId = moment.live_status?.scene_id,
            momentTag = moment.moment_tag?.name,
            momentId = (moment.moment_id ?: 0).toString(),
            momentUserAge = moment.member?.age ?: 0,
            recomId = moment.recomId,
            exptId = moment.exptRecomId,
            tagName = moment.moment_tag?.name,
            exposePosition = screenPosition.toString(),
            isLastPosition = if (sourceTitle == "动态推荐") {
                // This compares the position with the last index minus the offset. For example,
                // with a trailing footer the item just before it is flagged.
                position == (recyclerViewPage?.getAdapter()?.dataItems?.size ?: 0) - 1 - tailOffset
            } else {
                null
            },
            ext_map = moment.ext_map
        )
        AppMethodBeat.o(251919)
        return exposeEvent
    }

    /**
     * tailOffset is 1 when the adapter's last item is not a Moment. Example: 12 items ending in a
     * footer flag position 10 as last. With 12 moments and no footer, position 11 is flagged.
     */
    open fun trackMomentCardExpose(position: Int, screenPosition: Int) {
        AppMethodBeat.i(251933)
        val item = recyclerViewPage?.getAdapter()?.dataItems?.getOrNull(position)
        MomentAnalytics.logger.info(
            tag,
            "trackMomentCardExpose :: position = $position screenPosition = $screenPosition, id = ${
                (item as? Moment)?.moment_id
            }, name = ${
                (item as? Moment)?.member?.nickname
            }"
        )
        val lastItem = recyclerViewPage?.getAdapter()?.dataItems?.lastOrNull()
        val tailOffset = if (lastItem !is Moment) {
            1
        } else {
            0
        }
        // Non-Moment positions are only logged; no event is built for them.
        if (item is Moment) {
            val exposeEvent =
                buildExposeEvent(item, position, screenPosition, tailOffset)
            // A non-empty sourceTitle overrides the event's $title property and disables the
            // event's own title update.
            if (!StringUtils.isEmpty(sourceTitle)) {
                exposeEvent.setNeedUpdateTitle(false)
                exposeEvent.put("\$title", sourceTitle)
            }
            // The same event object goes to both MomentAnalytics and exposeTracker.
            MomentAnalytics.trackEvent(exposeEvent)
            exposeTracker.track(exposeEvent)
        }
        AppMethodBeat.o(251933)
    }

    /**
     * videoTopY is the player's top relative to the RecyclerView: the item's top plus the player's
     * offset inside the item. Above the top edge, the video plays if at most half is hidden. With
     * height 400, a top at -150 plays and a top at -250 releases. Otherwise the overflow past the
     * list bottom must be under half. With a list height of 1000, a bottom of 1150 overflows by
     * 150 < 200 and plays. A missing or zero-height player returns false without releasing.
     */
    private fun tryAutoPlayView(view: View?, position: Int): Boolean {
        AppMethodBeat.i(251934)
        val videoView = view?.findViewById<MomentVideoView>(R.id.detail_player)
        val videoHeight = videoView?.height ?: 0
        if (videoHeight > 0) {
            val topY = view!!.top
            val videoTopY = topY + videoView!!.top
            MomentAnalytics.logger.verbose(
                tag,
                "autoPlayVideo:: videoTopYInRecyclerView = " + videoTopY // 视频顶部相对于RecyclerView的top; position对应的视频播放器的位置,距离列表顶部的距离
            )
            if (videoTopY < 0) {
                if (abs(videoTopY) <= videoHeight / 2) {
                    autoPlayVideo(videoView, position)
                    AppMethodBeat.o(251934)
                    return true
                } else {
                    onReleaseMediaCard()
                }
            } else {
                val videoBottomY = topY + videoView.bottom
                if (videoBottomY - (preLoadRecyclerView?.height
                        ?: 0) < videoHeight / 2
                ) {
                    autoPlayVideo(videoView, position)
                    AppMethodBeat.o(251934)
                    return true
                } else {
                    onReleaseMediaCard()
                }
            }
        }
        AppMethodBeat.o(251934)
        return false
    }

    /**
     * Acts only when the player is in the normal or error state, so a view that is already
     * preparing or playing is left alone. It releases the card, then after 150 ms mutes the
     * manager and player, clicks the start button, and records playPosition, which onScrolled2
     * later compares against the visible range.
     */
    private fun autoPlayVideo(videoView: MomentVideoView, position: Int) {
        AppMethodBeat.i(251932)
        val currentState: Int = videoView.currentState
        if (currentState == MomentVideoView.CURRENT_STATE_NORMAL ||
            currentState == MomentVideoView.CURRENT_STATE_ERROR
        ) {
            onReleaseMediaCard()

            handler?.postDelayed(object : Runnable {
                override fun run() {
                    AppMethodBeat.i(251915)
                    val videoPlayerManager =
                        VideoPlayerManager.getPlayer(videoManagerKey)
                    videoPlayerManager.setNeedMute(true)
                    MomentAnalytics.logger.debug(
                        tag,
                        "autoPlayVideo :: startPlay"
                    )
                    // 模拟点击播放按钮
                    videoView.startButton.performClick()
                    videoPlayerManager.player?.setNeedMute(true)
                    videoPlayerManager.playPosition = position
                    MomentAnalytics.logger.info(
                        tag,
                        "autoPlayVideo :: position= " + videoPlayerManager.playPosition + " final is mute = " + videoPlayerManager.isNeedMute
                    )
                    AppMethodBeat.o(251915)
                }
            }, 150)
        }
        AppMethodBeat.o(251932)
    }
}
