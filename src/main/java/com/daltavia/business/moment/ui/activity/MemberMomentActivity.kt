/*
 * Hosts a MemberMomentFragment that shows either one member's moments or a theme's moments, chosen
 * by momentType. The router injection fills memberId, deleteCommentFromPage, momentTheme,
 * momentType and selectMoment. onCreate then passes them to the fragment, so injection has to
 * happen before the fragment setters run. In select mode a picked moment is returned through
 * setResult and the activity finishes, while in theme mode finish() returns up to three loaded
 * moments. Between onCreate and onDestroy it listens on the event bus for created-moment refreshes
 * and app notifications, and it times how long the screen stays visible from onResume to onPause.
 */
package com.daltavia.business.moment.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.fragment.BaseMomentFragment
import com.daltavia.business.moment.ui.fragment.MemberMomentFragment
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme

import app.base.core.common.utils.ActivityStateUtils
import app.modules.business.moment.MomentAnalytics
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import app.modular.core.analytics.event.page.BackClickEvent as PageBackEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import lib.common.core.event.bus.EventBusHelper
import app.modules.core.common.event.bean.CreatedMomentEvent
import app.shared.core.message.eventbus.notification.BaseNotificationEvent
import app.core.module.router.ArouterHelper
import com.daltavia.core.router.meta.serialization.SerializationType as SerializeType
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class MemberMomentActivity : FragmentActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG = MemberMomentActivity::class.java.simpleName
    /**
     * Created with the activity and replaced by the restored instance on recreation; onCreate
     * configures it before adding it, so the fields set there must be set before the commit.
     */
    private var fragment = MemberMomentFragment()
    /**
     * Started in onResume, then stopped and tracked in onPause, so each visible interval is
     * reported separately.
     */
    private val browseEvent = BrowseDurationEvent("screen_stay_duration", "duration")
    /**
     * Holds the View returned by the last notification route call, and is passed back into the
     * next call as notification_view.
     */
    private var topNotificationQueueView: View? = null
    /**
     * Filled from the member_id extra by MemberMomentActivityInjection, and stays null when that
     * extra is absent.
     */
    var memberId: String? = null
    /**
     * Defaults to the member type, and injection may overwrite it from moment_type. The theme type
     * changes the title, the finish result and the tracked page name.
     */
    var momentType = MemberMomentFragment.getMemberMomentType()
    var momentTheme: MomentTheme? = null
    /**
     * Injected from out_come_type, and onCreate turns on selection mode only when it equals
     * "select_moment".
     */
    var selectMoment: String? = null

    /**
     * Injected from delete_comment_from_page and forwarded unchanged to the fragment in onCreate.
     */
    var deleteCommentFromPage: String? = null

    init {
        AppMethodBeat.i(253406);
        AppMethodBeat.o(253406);
    }

    /**
     * 创建帖子
     */
    @Subscribe
    fun createMomentRefresh(createdMomentEvent: CreatedMomentEvent) {
        AppMethodBeat.i(253409);
        // Only this event type triggers a refresh, and other CreatedMomentEvent types are ignored.
        // No threadMode is given, so EventBus delivers on the posting thread.
        if ("createNomalMoment" == createdMomentEvent.type) {
            fragment.refreshData()
        }
        AppMethodBeat.o(253409);
    }

    override fun finish() {
        AppMethodBeat.i(253410);
        // A result is set here only in theme mode. In other modes the caller gets whatever result
        // was set earlier, for example by the select listener.
        if (momentType == MemberMomentFragment.getThemeMomentType()) {
            // hand back at most the first three moments
            var momentList = fragment.getMomentList2();
            // With 5 loaded moments the loop copies indices 0, 1 and 2, so the caller receives 3.
            // With 3 or fewer, the original list is passed unchanged.
            if (momentList.size > 3) {
                val list = ArrayList<Moment>()
                for (i in 0..2) {
                    list.add(momentList[i])
                }
                momentList = list
            }
            val intent = Intent()
            intent.putExtra("moment_list", momentList)
            setResult(Activity.RESULT_OK, intent)
        }

        super.finish()
        AppMethodBeat.o(253410);
    }

    override fun onBackPressed() {
        AppMethodBeat.i(253411);
        // When the video player handles back, for example by leaving a full-window video, the
        // activity stays open and nothing is tracked.
        if (VideoPlayerManager.backFromWindowFull(this)) {
            AppMethodBeat.o(253411);
            return
        }
        finish()
        // finish() only schedules closing, so the back event is still tracked after it.
        MomentAnalytics.track(PageBackEvent())
        AppMethodBeat.o(253411);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MemberMomentActivity::class.java.name);
        AppMethodBeat.i(253412);
        var title: String? = ""
        super.onCreate(savedInstanceState)
        // Injection must run before the fragment setters below, or the setters would receive the
        // field defaults.
        ArouterHelper.inject(this)
        setContentView(R.layout.moment_activity_member_moment)
        // On recreation the fragment manager already holds a restored fragment. It is reused so
        // that the setters and the listener reach the visible instance, and the fresh one is used
        // only when none is found.
        fragment = (supportFragmentManager.findFragmentById(R.id.fragmentLayout) as? MemberMomentFragment) ?: fragment
        fragment.setTargetId(memberId)
        fragment.setDeleteCommentFromPage(deleteCommentFromPage)
        fragment.setMomentThemeId(momentTheme?.id)
        fragment.setMomentType(momentType)
        // The listener sets the picked moment as the result and then finishes. In theme mode,
        // finish() then replaces that result with the moment_list one.
        fragment.setonSelectMomentListener(object : BaseMomentFragment.MomentSelectListener {
            override fun onSelectMoment(singleMoment: Moment, position: Int) {
                AppMethodBeat.i(253404);
                setResult(Activity.RESULT_OK, Intent().putExtra("moment_data", singleMoment))
                finish()
                AppMethodBeat.o(253404);
            }
        })
        // Registered here and unregistered in onDestroy, which ties the bus subscriptions to the
        // activity's lifetime.
        EventBusHelper.register(this)
        // A restored fragment is already added, and skipping the add avoids attaching a second
        // fragment to the same container.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentLayout, fragment).commit()
        }

        // Theme mode uses the theme's title, or a fixed default when that title is null or empty.
        // Every other type gets the personal-moments title.
        title = if (momentType == MemberMomentFragment.getThemeMomentType()) {
            if (TextUtils.isEmpty(momentTheme?.title)) {
                "主题动态"
            } else {
                momentTheme?.title ?: ""
            }
        } else {
            "个人动态"
        }
        findViewById<TextView>(R.id.member_moment_title).text = title

        findViewById<ImageView>(R.id.member_moment_back_btn).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(253405);
            finish()
            MomentAnalytics.track(PageBackEvent())
            AppMethodBeat.o(253405);
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Select mode overwrites the title set above, so this step has to come after it.
        if ("select_moment" == selectMoment) {
            fragment.setSelectMoment(true)
            findViewById<TextView>(R.id.member_moment_title).text = "选择动态"
        }
        AppMethodBeat.o(253412);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onDestroy() {
        AppMethodBeat.i(253413);
        super.onDestroy()
        EventBusHelper.unregister(this)
        AppMethodBeat.o(253413);
    }

    override fun onPause() {
        AppMethodBeat.i(253414);
        super.onPause()
        // The lifecycle listener service may not be registered, and the ?. call then skips the
        // notification. The same holds in onResume.
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)
        // The event is stopped before tracking so that it carries the duration since the start in
        // onResume.
        browseEvent.stop()
        MomentAnalytics.track(browseEvent)
        AppMethodBeat.o(253414);
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MemberMomentActivity::class.java.name);
        AppMethodBeat.i(253415);
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)
        // The tracked page name follows the same theme-versus-personal choice as the title in
        // onCreate.
        if (momentType == MemberMomentFragment.getThemeMomentType()) {
            MomentAnalytics.track(PageTrackEvent("主题动态页"))
        } else {
            MomentAnalytics.track(PageTrackEvent("我的个人动态"))
        }
        browseEvent.start()
        AppMethodBeat.o(253415);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Delivered on the main thread because the handler looks up and passes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(baseNotificationEvent: BaseNotificationEvent?) {
        AppMethodBeat.i(253416);
        MomentAnalytics.logger.i(TAG, "receiveAppBusMessage :: baseNotificationEvent = $baseNotificationEvent, notificationView = $topNotificationQueueView, baseLayout = ${findViewById<RelativeLayout>(R.id.baseLayout)}")

        // Returns early when the layout has no baseLayout or the event is null, so nothing is
        // routed.
        if (findViewById<RelativeLayout>(R.id.baseLayout) == null || baseNotificationEvent == null) {
            MomentAnalytics.logger.e(TAG, "receiveAppBusMessage :: baseNotificationEvent or baseLayout is null")
            AppMethodBeat.o(253416);
            return
        }

        if (ActivityStateUtils.isActivityExist(this)) {
            MomentAnalytics.logger.d(TAG, "receiveAppBusMessage :: transfer event handle to Router")

            // Passes the event, this activity, the current notification view and baseLayout to the
            // /notification/handle route. If the route returns a View, it becomes
            // topNotificationQueueView; any other result makes the field null.
            val route = ArouterHelper.build("/notification/handle")
            route.withParam("event", baseNotificationEvent, SerializeType.SERIALIZABLE)
            route.withParam("context", this, SerializeType.SERIALIZABLE)
            route.withParam("notification_view", topNotificationQueueView, SerializeType.SERIALIZABLE)
            route.withParam("view_group", findViewById<RelativeLayout>(R.id.baseLayout), SerializeType.SERIALIZABLE)
            topNotificationQueueView = route.navigate() as? View
        } else {
            MomentAnalytics.logger.e(TAG, "receiveAppBusMessage :: activity not exist, skipped handle")
        }
        AppMethodBeat.o(253416);
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Reports each touch to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MemberMomentActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MemberMomentActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MemberMomentActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports window focus changes for this activity to the trace library.
        AppMethodBeat.at(this, hasFocus);
    }
}
