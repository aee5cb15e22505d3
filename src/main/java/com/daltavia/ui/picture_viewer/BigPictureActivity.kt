/*
 * Shows a full-screen, swipeable gallery of the photo URLs passed in the launching Intent, with a
 * title bar that counts the current position and, when a team or video-room id is given, a gift
 * panel set up for that scene. onCreate reads the extras and finishes at once if the photo list is
 * missing or empty. Otherwise it sets up the title bar, then the pager, then the gift view. The
 * pager listener keeps the last scroll offset in fields, so each page selection can report a swipe
 * direction to analytics. The activity joins the event bus on create, leaves it on destroy, and
 * shows pushed messages only while it is the top activity.
 */
package com.daltavia.ui.picture_viewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.adapter.PhotoPagerAdapter
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.TitleBar2
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.common.feature.gift.model.SceneType
import app.di.AppUtils
import me.daltavia.R.id
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.core.util.Logger2

@NBSInstrumented
class BigPictureActivity : Activity() {
    private val TAG = BigPictureActivity::class.java.simpleName
    private var sourceId: String? = null
    private var context: Context? = null
    private var showedHintLikeEffect = false
    /**
     * Scroll offset in pixels from the previous onPageScrolled call, compared with the next one to
     * find the swipe direction.
     */
    private var mViewPagerPositionOffsetPixels = 0
    /**
     * Direction result that onPageScrolled writes and onPageSelected reads when it sends the slide
     * event.
     */
    private var mViewPagerToLeftScroll = false
    /**
     * When true at back press, it is returned to the caller as a result extra; it is reset to
     * false before finishing.
     */
    private var clickPursue = false
    private var currentMember: CurrentMember? = null
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private var videoRoomId: String? = ""
    private var fromSingle: Boolean? = null
    private var cupid: String? = null
    private var mTargetId: String? = null

    /**
     * 获取该用户信息
     */
    private fun getMemberInfo(memberId: String?) {
        // An empty or null id skips the request entirely.
        if (TextUtils2.isEmptyText(memberId)) return
        val member = ApiClient.getApi().getMember(
            memberId, "default", null, null
        )
        member.enqueue(object : Callback<V2Member> {
            override fun onResponse(
                call: Call<V2Member>,
                response: Response<V2Member>
            ) {
                // The callback may arrive after the activity is gone, so the views are only
                // touched while the stored context is still alive.
                if (!ActivityUtils.isActivityAlive(context)) return
                if (response.isSuccessful) {
                    initButtonView(response.body())
                }
            }

            override fun onFailure(call: Call<V2Member>, t: Throwable) {}
        })
    }

    private fun initButtonView(member: V2Member?) {
    }

    private fun initTitleBar() {
        // view!! throws if the title bar has no inflated view, so this must run after
        // setContentView.
        findViewById<TitleBar2>(id.titleBar).view!!
            .findViewById<RelativeLayout>(id.titleLayout)
            .setBackgroundResource(R.color.mi_bg_item_normal_color)
        findViewById<TitleBar2>(id.titleBar).view!!
            .findViewById<View>(id.bottomDivide).visibility = View.GONE
        findViewById<TitleBar2>(id.titleBar).view!!.findViewById<TextView>(id.middleTitle)
            .setTextColor(ContextCompat.getColor(this, R.color.mi_text_white_color))
        val lp =
            findViewById<TitleBar2>(id.titleBar).leftImg.layoutParams
        // The start margin is only set when the left image sits in a RelativeLayout; other layout
        // params are left unchanged.
        if (lp is RelativeLayout.LayoutParams) {
            lp.marginStart = DensityUtils.dpToPx(10f)
        }
        val px = DensityUtils.dpToPx(6f)
        findViewById<TitleBar2>(id.titleBar).leftImg
            .setPadding(px, px, px, px)
        findViewById<TitleBar2>(id.titleBar).leftImg
            .scaleType = ImageView.ScaleType.CENTER_INSIDE
        findViewById<TitleBar2>(id.titleBar).setLeftImg(R.drawable.daltavia_icon_arrow_left_white)
        // Routes the left arrow through onBackPressed, so the clickPursue result is set the same
        // way as for the hardware back key.
        findViewById<TitleBar2>(id.titleBar).view!!.findViewById<ImageView>(id.leftImg)
            .setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                onBackPressed()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
    }

    private fun initViewPager(photoUrls: ArrayList<String?>) {
        val photoPagerAdapter = PhotoPagerAdapter(this, photoUrls)
        findViewById<ViewPager>(id.viewPager).adapter = photoPagerAdapter
        findViewById<ViewPager>(id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // A growing offset counts as a left swipe. For example, a previous offset of 100
                // and a new offset of 150 give true, while 150 followed by 100 gives false.
                mViewPagerToLeftScroll = positionOffsetPixels - mViewPagerPositionOffsetPixels > 0
                mViewPagerPositionOffsetPixels = positionOffsetPixels
            }

            override fun onPageSelected(position: Int) {
                // The displayed index is 1-based. Position 0 of 4 photos shows "1/4".
                findViewById<TitleBar2>(id.titleBar).setMiddleTitle("${position + 1}" + "/" + photoUrls.size)
                // Uses the direction from the most recent onPageScrolled, so the event reflects
                // the swipe that led to this page.
                trackLeftOrRightSlideEvent(mViewPagerToLeftScroll)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The start page defaults to 0 when no extra is given. The title is set here directly, in
        // addition to the listener, so the counter is right before any page change.
        val currentPosition = intent.getIntExtra("currentPosition", 0)
        findViewById<ViewPager>(id.viewPager).currentItem = currentPosition
        findViewById<TitleBar2>(id.titleBar).setMiddleTitle("${currentPosition + 1}" + "/" + photoUrls.size)
    }

    private fun trackLeftOrRightSlideEvent(leftSlide: Boolean) {
        Logger2.debug(TAG, "trackLeftOrRightSlideEvent :: leftSlide = $leftSlide")
        val trackerInstance = SensorsTracker.trackerInstance
        trackerInstance.trackEvent(
            "left_right_slide",
            SensorsJsonObject.build().put("slide_type", if (leftSlide) "左滑" else "右滑")
                .put("slide_content_type", "用户头像").put("slide_target_id", mTargetId)
                .put("common_refer_event", trackerInstance.referEvent)
                .put("common_refer_page", trackerInstance.referPage)
                .put("\$title", "头像大图页")
        )
    }

    override fun onBackPressed() {
        // A result is only set when clickPursue is true; otherwise the caller gets no explicit
        // result data.
        if (clickPursue) {
            val data = Intent()
            data.putExtra("clickPursue", clickPursue)
            setResult(RESULT_OK, data)
        }
        clickPursue = false
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BigPictureActivity::class.java.name)
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_big_picture)
        StatusBarUtils.applyRomStatusBar(this, Color.BLACK, false)
        context = this
        currentMember = ExtCurrentMember.mine(this)
        // Registration comes before the early finish below, and finish still leads to onDestroy,
        // where the matching unregister runs.
        EventBusManager.register(this)
        val photoUrls = intent.getStringArrayListExtra("photoUrls")
        // With no photos there is nothing to page through, so the activity closes before any view
        // setup.
        if (photoUrls == null || photoUrls.isEmpty()) {
            finish()
            return
        }
        // A missing source id falls back to "0".
        sourceId = intent?.getStringExtra("source_id")
            ?: "0"
        mTargetId = intent?.getStringExtra("targetId")
        initTitleBar()
        initViewPager(photoUrls)
        val teamId = intent.getStringExtra("team_id")
        // Team mode hides member info and sets the gift panel to the team-conversation page with
        // the video scene, keyed by the team id.
        if (!TextUtils2.isEmptyText(teamId)) {
            findViewById<GiftSendAndEffectView>(id.giftSendAndEffectView).hideMemberInfo()
            findViewById<GiftSendAndEffectView>(id.giftSendAndEffectView).setViewTypeWithInitData(
                SendGiftsView.PageType.TEAM_CONVERSATION, SceneType.VIDEO, teamId, true
            )
        }
        // This check runs after the team branch. When both extras are present, both setups are
        // applied in order, and the video-room setup comes last.
        videoRoomId = intent.getStringExtra("videoRoomId")
        if (!TextUtils2.isEmptyText(videoRoomId)) {
            findViewById<GiftSendAndEffectView>(id.giftSendAndEffectView).hideMemberInfo()
            fromSingle = intent?.getBooleanExtra("fromSingle", false)
            cupid = intent?.getStringExtra("cupid")
            // Comparing with true handles the nullable Boolean, so null counts as false.
            if (true == fromSingle) {
                // A single-team room is keyed by the cupid extra rather than by the room id.
                findViewById<GiftSendAndEffectView>(id.giftSendAndEffectView).setViewTypeWithInitData(
                    SendGiftsView.PageType.SINGLE_TEAM,
                    SceneType.SINGLE_TEAM,
                    cupid,
                    true
                )
            } else {
                findViewById<GiftSendAndEffectView>(id.giftSendAndEffectView).setViewTypeWithInitData(
                    SendGiftsView.PageType.VIDEO_ROOM, SceneType.VIDEO, videoRoomId, true
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // The lifecycle listener is optional; the safe call skips it when none is registered.
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        val instance = SensorsTracker.trackerInstance
        // Ends the page timing that onResume starts, using the same page name so the start and end
        // pair up.
        instance.trackPageEnd(instance.getPageProperties("头像大图页"))
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BigPictureActivity::class.java.name)
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
        val instance = SensorsTracker.trackerInstance
        // Sets the current page before starting its timing, so events fired while the page is
        // shown carry this page name.
        instance.setCurrentPage("头像大图页")
        instance.trackPageStart("头像大图页")
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 推送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventABPost: EventABPost?) {
        Logger2.debug(TAG, "receiveAppBusMessage :: context = $context, eventAbPost = $eventABPost")
        // Events that arrive before onCreate stores the context, or null events, are ignored.
        if (context == null || eventABPost == null) {
            return
        }
        // Notifications show only while this activity is in front. The returned view is stored and
        // passed back in on the next event, so later messages reuse it.
        if (AppUtils.getTopActivity(this@BigPictureActivity) is BigPictureActivity) {
            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(
                this@BigPictureActivity,
                eventABPost,
                topNotificationQueueView,
                findViewById<RelativeLayout>(id.baseLayout)
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BigPictureActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(BigPictureActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(BigPictureActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change, gained or lost, to the method tracing hook.
        AppMethodBeat.at(this, hasFocus)
    }
}
