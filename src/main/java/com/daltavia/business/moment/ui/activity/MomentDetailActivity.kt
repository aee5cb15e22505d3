/*
 * Shows one moment's detail screen by hosting a comment fragment under a user title bar, then
 * returns the outcome to the caller. onCreate calls finish() when moment is unset. Otherwise
 * initView wires the title bar and then builds the fragment from the activity's public fields and
 * swaps it into the container. The fragment's scroll callback decides whether the title bar shows
 * the author, and the title bar's delete and back actions both lead into onBackPressed, which
 * packs the deleted flag and the fragment's current moment into the result. While the activity is
 * alive it is registered on the event bus and forwards notification events to a router that
 * manages a top notification view.
 */
package com.daltavia.business.moment.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.fragment.MomentCommentFragment
import com.daltavia.business.moment.view.MomentCardView.MomentCardType
import com.daltavia.business.moment.view.UserTitleView
import com.daltavia.feature.moment.common.bean.Moment
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DensityUtils
import app.modules.business.moment.MomentAnalytics
import app.shared.feature.moment.callback.MomentCommentCallback as MomentCommentFragmentCallback
import app.base.core.utils.view.KeyboardUtil as SoftInputUtils
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import lib.common.core.event.bus.EventBusHelper
import app.shared.core.message.eventbus.notification.BaseNotificationEvent
import app.core.module.router.ArouterHelper
import com.daltavia.core.router.meta.serialization.SerializationType as SerializeType
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import lib.core.feature.service.event.moment.MomentDetailCloseEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des  动态详情
 */
@NBSInstrumented
class MomentDetailActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val TAG = MomentDetailActivity::class.java.simpleName
    /**
     * Must be set on the instance before onCreate runs, because nothing here reads it from the
     * intent. When it is null the screen finishes without building any views. Its moment_id is
     * what the delete and draft checks compare against.
     */
    var moment: Moment? = null
    /**
     * Created once in initCommentFragment and still null if onCreate finished early, so every
     * later use goes through safe calls.
     */
    private var mFragment: MomentCommentFragment? = null
    /**
     * Only read when the fragment arguments are built, where it is serialized under "model".
     */
    var model: MomentCardType = MomentCardType.RECOMMEND_MOMENT
        set(value) {
            AppMethodBeat.i(253437)
            field = value
            AppMethodBeat.o(253437)
        }
    /**
     * These strings are copied as they are into the fragment arguments, and null values are stored
     * as null entries. comeFromPage and sceneId are also pushed to the title view on every scroll.
     */
    var commentId: String? = null
    var dotPage: String? = null
    var recomId: String? = null
    var rid: String? = null
    var sceneId: String? = null
    var ext5: String? = null
    /**
     * Default label sent as delete_comment_from_page when no caller sets it.
     */
    var deleteCommentFromPage: String = "好友动态页"
        set(value) {
            AppMethodBeat.i(253436)
            field = value
            AppMethodBeat.o(253436)
        }
    var comeFromPage: String? = null
    /**
     * Sent to the fragment as the text "true" or "false", like the other flags in the bundle,
     * which are passed as strings rather than booleans.
     */
    var mScrollToTitlePosition: Boolean = false

    /**
     * Runs at construction, before any lifecycle callback, so the helper sees the instance from
     * its start.
     */
    init {
        AppMethodBeat.i(253423)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(253423)
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        AppMethodBeat.at(this, hasFocus)
    }
    //顶部信息队列view
    private var topNotificationQueueView: View? = null

    //初始化评论组件
    private fun initCommentFragment() {
        AppMethodBeat.i(253426)
        // The arguments are bundled and both callbacks are attached before the transaction, so the
        // fragment already has them when the commit is carried out.
        mFragment = MomentCommentFragment()
        val bundle = Bundle()
        bundle.putSerializable("moment", moment)
        bundle.putSerializable("model", model)
        bundle.putString("comment_id", commentId)
        bundle.putString("show_moment_card", "true")
        bundle.putString("show_comment_total", "true")
        bundle.putString("comment_total_scroll", "true")
        bundle.putString("dot_page", dotPage)
        bundle.putString("recom_id", recomId)
        bundle.putString("rid", rid)
        bundle.putString("ext5", ext5)
        bundle.putString("come_from_page", comeFromPage)
        bundle.putString("scene_id", sceneId)
        bundle.putString("delete_comment_from_page", deleteCommentFromPage)
        bundle.putString("scroll_to_title_position", mScrollToTitlePosition.toString())
        // mFragment was assigned just above, so this check always passes.
        if (mFragment != null) {
            mFragment!!.arguments = bundle
        }
        mFragment?.setMomentCommentFragmentCallback(object : MomentCommentFragmentCallback {
            override fun onBackClick() {
                AppMethodBeat.i(253418)
                // The draft comment is stored as Moment JSON. It is cleared only when it belongs
                // to this moment, so drafts for other moments survive leaving this screen.
                val tmp = AppContextProvider.getPreferences().getString("my_temporary_comment")
                val moment0 = Gson().fromJson(tmp, Moment::class.java)
                if (moment0 != null && moment0.moment_id == moment?.moment_id) {
                    AppContextProvider.getPreferences().putString("my_temporary_comment", null)
                }
                this@MomentDetailActivity.onBackPressed()
                AppMethodBeat.o(253418)
            }

            // Changes reported here are not acted on. The moment sent back to the caller is read
            // from the fragment in onBackPressed instead.
            override fun onMomentChanged(moment: Moment?, hasLikeChanged: Boolean) {
            }

        })
        mFragment?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                AppMethodBeat.i(253419)
                val fragment = mFragment
                val head = fragment?.getHeaderType()
                // Top is 0 when the header or its card view is missing, which keeps the author
                // wrapper hidden.
                val top = if (head == null || fragment == null
                    || head.getCardView() == null
                ) 0 else head.getCardView()!!.top
                // The comparison uses the absolute value against 45 dp converted to pixels.
                // Example: at 3 px per dp the limit is 135 px, so a card top of -140 shows the
                // author wrapper and -100 hides it.
                val boolean = (Math.abs(top) > DensityUtils.dp2px(
                    45f
                ))
                if (boolean) {
                    if (fragment != null) {
                        // The title is filled from the fragment's moment rather than from this
                        // activity's moment field.
                        val moment = fragment.getMoment()
                        if (moment != null) {
                            findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.setComeFromPage(comeFromPage)
                            findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.setSceneId(sceneId)
                            findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.initUserTitle(
                                moment
                            )
                        }
                    }
                    // The wrapper is shown even when the fragment's moment is null. In that case
                    // the title keeps whatever it was last filled with.
                    findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.showUserWrapper(
                        true
                    )
                } else {
                    findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.setComeFromPage(comeFromPage)
                    findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.setSceneId(sceneId)
                    findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.showUserWrapper(
                        false
                    )
                }
                AppMethodBeat.o(253419)
            }
        })
        // The fragment is added only once, from onCreate. Any fragment already in the container,
        // such as one restored by the system, is replaced so only one is shown.
        supportFragmentManager.beginTransaction().replace(R.id.fl_moment_detail_fragment, mFragment!!)
            .commit()
        AppMethodBeat.o(253426)
    }

    //初始化顶部title
    private fun initTitleBar() {
        AppMethodBeat.i(253427)
        // Each call on the title view is null-safe, so a layout without it leaves the title bar
        // unwired instead of failing.
        findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.setListener(object :
            UserTitleView.MomentActionListener {
            override fun onMomentFollowed(moment: Moment) {
                AppMethodBeat.i(253421)
                // The header is updated first so that the refresh draws the new follow state.
                mFragment?.getHeaderType()?.updateMoment(moment)
                mFragment?.getHeaderType()?.refresh()
                AppMethodBeat.o(253421)
            }

            override fun onMomentDeleted(moment: Moment) {
                AppMethodBeat.i(253420)
                // Null ids never match, so a delete for an unidentified moment is ignored. The
                // flag is set before leaving so that onBackPressed reports deletedMoment as true.
                if (moment.moment_id != null && moment.moment_id == this@MomentDetailActivity.moment?.moment_id) {
                    mFragment?.setIsDeletedMoment(true)
                    this@MomentDetailActivity.onBackPressed()
                }
                AppMethodBeat.o(253420)
            }
        })
        // The back button goes through onBackPressed, so it sets the same result as the system
        // back key.
        findViewById<UserTitleView>(R.id.moment_detail_title_wrapper)?.getBackBtn()?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(253422)
            this.onBackPressed()
            AppMethodBeat.o(253422)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        AppMethodBeat.o(253427)
    }

    private fun initView() {
        AppMethodBeat.i(253428)
        // The title listener is attached before the fragment exists. Its callbacks reach the
        // fragment through safe calls, so they do nothing until mFragment is set.
        initTitleBar()
        initCommentFragment()
        AppMethodBeat.o(253428)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(253429)
        // When the video player consumes back, no result is set and the screen stays open.
        if (VideoPlayerManager.Companion.handleBackPressed(this)) {
            // 扔给点播组件处理
            AppMethodBeat.o(253429)
            return
        }
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it. It carries the deleted flag, which is false when no fragment exists, and
        // the fragment's current moment, which may be null.
        val intent = Intent()
        intent.putExtra("deletedMoment", mFragment?.isDeletedMoment ?: false)
        intent.putExtra("backMoment", mFragment?.getMoment())
        setResult(Activity.RESULT_OK, intent)
        SoftInputUtils.hideSoftInput(this, null)
        super.onBackPressed()
        // Tracked only when back actually closes the screen, since the video branch returns
        // earlier.
        MomentAnalytics.track(MomentDetailCloseEvent())
        AppMethodBeat.o(253429)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MomentDetailActivity::class.java.name)
        AppMethodBeat.i(253430)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moment_activity_detail_fragment)
        ArouterHelper.init(this)
        // Registered before the null check. The early finish still leads to onDestroy, which
        // unregisters, so registration stays balanced.
        EventBusHelper.register(this)
        if (moment == null) {
            finish()
            AsmActivityHelper.recordAtOnCreate(this)
            AppMethodBeat.o(253430)
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        MomentAnalytics.logger.i(
            TAG,
            "dotPage is " + dotPage + ",recomId is " + recomId
        )
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(253430)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(253431)
        super.onDestroy()
        EventBusHelper.unregister(this)
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(253431)
    }

    override fun onPause() {
        AppMethodBeat.i(253432)
        super.onPause()
        // Forwarded only when a listener is registered with the locator, and skipped otherwise.
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(253432)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MomentDetailActivity::class.java.name)
        AppMethodBeat.i(253433)
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(253433)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Activity.onTouchEvent runs only for touches that no view consumed, so tapping empty space
     * hides the keyboard.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        AppMethodBeat.i(253434)
        SoftInputUtils.hideSoftInput(this, null)
        val onTouchEvent = super.onTouchEvent(event)
        AppMethodBeat.o(253434)
        return onTouchEvent
    }


    /**
     * Runs on the main thread because the handler looks up and passes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(baseNotificationEvent: BaseNotificationEvent?) {
        AppMethodBeat.i(253435)
        MomentAnalytics.logger.i(TAG, "receiveAppBusMessage :: baseNotificationEvent = $baseNotificationEvent, " +
                "notificationView = $topNotificationQueueView, baseLayout = ${findViewById<RelativeLayout>(R.id.baseLayout)}")
        // Both the base layout and the event are required. Events that arrive while the activity
        // is not active are logged and dropped.
        if (findViewById<RelativeLayout>(R.id.baseLayout) != null && baseNotificationEvent != null) {
            if (ActivityStateUtils.isActive(this)) {
                MomentAnalytics.logger.d(TAG, "receiveAppBusMessage :: transfer event handle to Router")
                // The route receives the event, this activity, the currently stored notification
                // view and the base layout. Whatever View it returns replaces the stored one for
                // the next event.
                val route = ArouterHelper.build("/notification/handle")
                route.withObject("event", baseNotificationEvent, SerializeType.SERIALIZABLE)
                route.withObject("context", this, SerializeType.SERIALIZABLE)
                route.withObject("notification_view", topNotificationQueueView,
                    SerializeType.SERIALIZABLE)
                route.withObject("view_group", findViewById<RelativeLayout>(R.id.baseLayout),
                    SerializeType.SERIALIZABLE)
                topNotificationQueueView = route.navigate() as? View
            } else {
                MomentAnalytics.logger.e(TAG, "receiveAppBusMessage :: activity not exist, skipped handle")
            }
        } else {
            MomentAnalytics.logger.e(TAG, "receiveAppBusMessage :: baseNotificationEvent or baseLayout is null")
        }
        AppMethodBeat.o(253435)
    }

    /**
     * The gesture hook runs before the framework dispatch, so every touch is recorded even when a
     * child consumes it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MomentDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // Start and stop are both reported to the state monitor before the framework callbacks
        // run.
        NBSApplicationStateMonitor.getInstance().activityStarted(MomentDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MomentDetailActivity::class.java.name)
        super.onStop()
    }
}
