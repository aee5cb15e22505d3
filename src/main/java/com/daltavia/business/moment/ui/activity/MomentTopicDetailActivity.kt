/*
 * Shows the detail screen for one topic: a collapsing header with the topic's name, description,
 * read and join counts and background image, above a moment list fragment filtered by the same tag
 * id. onCreate inflates the binding, wires the views in initView, then reads the tag id from the
 * intent. On a fresh launch, init both starts the detail request and adds the list fragment; after
 * recreation only the request is sent again. A successful response is stored in mCurrentTopic and
 * drawn by setMomentTag, and the join button hands that stored topic to the publish route. Most
 * methods are bracketed by paired tracing calls around their real work.
 */
package com.daltavia.business.moment.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.business.moment.R
import com.daltavia.business.moment.databinding.MomentActivityTopicDetailBinding
import com.daltavia.business.moment.ui.fragment.MomentListFragment
import com.daltavia.feature.moment.common.bean.RecommendEntity
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import app.core.account.login.LoginState
import app.core.module.router.ArouterHelper
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.app.core.common.toast.MessageUtil
import kotlin.math.abs

@NBSInstrumented
class MomentTopicDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key that onCreate reads to get the tag id; callers launching this screen
         * must put the id under this key.
         */
        const val ARG_TAG_ID = "arg_tag_id"
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG: String

    /**
     * Null until onCreate inflates the layout, so every view access goes through a safe call.
     */
    private var binding: MomentActivityTopicDetailBinding? = null
    /**
     * Handle for the in-flight detail request, kept so onDestroy can dispose it.
     */
    private var mTagDetailRequest: Disposable? = null
    /**
     * Stays null until a detail response succeeds; the join button checks it before navigating.
     */
    private var mCurrentTopic: RecommendEntity? = null

    init {
        AppMethodBeat.i(253548)
        TAG = MomentTopicDetailActivity::class.java.simpleName
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(253548)
    }

    private fun getTagDetail(tagId: String) {
        AppMethodBeat.i(253553)
        // Runs the request on the IO scheduler and delivers the result on the main thread, so both
        // callbacks can touch views directly.
        mTagDetailRequest = ApiFactory.ApiBuilder.create(FriendCardRequest::class.java)
            .getTagDetail(tagId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                AppMethodBeat.i(253540)
                // The body is a collection of topics and only its first element is used; an empty
                // or null body gives null, which the check below treats as a failure.
                val resp = response.body()?.let {
                    it.firstOrNull()
                }
                MomentAnalytics.logger.i(TAG, "getTagDetail :: name = ${resp?.name}, desc = ${resp?.desc}")
                // An HTTP success with an empty body still counts as a failure and hides the join
                // entry.
                if (response.isSuccessful && resp != null) {
                    mCurrentTopic = resp
                    setMomentTag(resp)
                } else {
                    binding?.joinTagLayout?.visibility = View.GONE
                    MessageUtil.show("获取话题失败，请重新打开页面")
                }
                AppMethodBeat.o(253540)
            }, {
                // Network or parsing errors land here instead; they also hide the join entry so
                // the user cannot join a topic that never loaded.
                AppMethodBeat.i(253542)
                MomentAnalytics.logger.e(TAG, "getTagDetail :: exp = ${it.message}")
                binding?.joinTagLayout?.visibility = View.GONE
                MessageUtil.show("话题不能为空，请重新打开页面")
                AppMethodBeat.o(253542)
            })
        AppMethodBeat.o(253553)
    }

    private fun init(tagId: String) {
        AppMethodBeat.i(253554)
        MomentAnalytics.logger.i(TAG, "init :: tagId = $tagId")
        // A blank id, including the empty string onCreate passes for a missing extra, skips both
        // the request and the list fragment and leaves the screen empty.
        if (tagId.isBlank()) {
            MomentAnalytics.logger.e(TAG, "getTagDetail :: tagId is empty")
            MessageUtil.show("话题不能为空，请重新打开页面")
            AppMethodBeat.o(253554)
            return
        }
        getTagDetail(tagId)
        // commitNowAllowingStateLoss adds the fragment synchronously and does not throw if the
        // state has already been saved.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.moment_list_container_layout,
                MomentListFragment.newInstance("tag", tagId)
            )
            .commitNowAllowingStateLoss()
        AppMethodBeat.o(253554)
    }

    private fun initTheme() {
        AppMethodBeat.i(253555)
        window?.decorView?.apply {
            // The flags are OR-ed onto the current ones so existing flags are kept; together they
            // let the layout draw under the status bar, which the insets listener then pads
            // around.
            systemUiVisibility = systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        AppMethodBeat.o(253555)
    }

    private fun initView() {
        AppMethodBeat.i(253556)
        binding?.root?.let {
            // Sets, rather than adds to, the top padding of the toolbar and title bar, using the
            // status bar height, so repeated inset dispatches do not pile up padding. A null
            // platform inset falls back to 0, and the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(it) { _: View, insets: WindowInsetsCompat ->
                AppMethodBeat.i(253543)
                binding?.toolbarLayout?.let { toolbar ->
                    toolbar.setPadding(
                        toolbar.paddingLeft,
                        insets.toWindowInsets()?.systemWindowInsetTop ?: 0,
                        toolbar.paddingRight,
                        toolbar.paddingBottom
                    )
                }
                binding?.titleLayout?.let { titleBar ->
                    titleBar.setPadding(
                        titleBar.paddingLeft,
                        insets.toWindowInsets()?.systemWindowInsetTop ?: 0,
                        titleBar.paddingRight,
                        titleBar.paddingBottom
                    )
                }
                AppMethodBeat.o(253543)
                insets
            }
        }

        binding?.appbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                AppMethodBeat.i(253544)
                // verticalOffset is 0 when fully expanded and drops to -totalScrollRange when
                // fully collapsed.
                val absOffset = abs(verticalOffset)
                val totalScrollRange = appBarLayout.totalScrollRange
                when {
                    // Checked first, so when totalScrollRange is 0 the offset 0 counts as
                    // collapsed: the title is shown and the back icon is black, not white.
                    absOffset >= totalScrollRange -> {
                        MomentAnalytics.logger.i(TAG, "collapsed")
                        binding?.toolbarTitleTv?.visibility = View.VISIBLE
                        binding?.backBtn?.setColorFilter(Color.BLACK)
                    }

                    abs(verticalOffset) == 0 -> {
                        MomentAnalytics.logger.i(TAG, "expanded")
                        binding?.toolbarTitleTv?.visibility = View.GONE
                        binding?.backBtn?.setColorFilter(Color.WHITE)
                    }
                    else -> {
                        binding?.toolbarTitleTv?.visibility = View.GONE
                        binding?.backBtn?.setColorFilter(Color.BLACK)
                    }
                }
                AppMethodBeat.o(253544)
            }
        })

        binding?.backBtn?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(253545)
                finish()
                AppMethodBeat.o(253545)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        binding?.joinTagLayout?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(253546)
                // mCurrentTopic is read once into a local so the null check and the navigation
                // argument use the same value.
                val topic = mCurrentTopic
                if (topic != null) {
                    ArouterHelper.navigate("/moment/publish", "selected_topic" to topic)
                } else {
                    MessageUtil.show("获取话题失败")
                }
                AppMethodBeat.o(253546)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // The avatar is loaded only when a member is logged in and has an avatar URL; otherwise
        // the view keeps its layout default.
        LoginState.get().getCurrentMember()?.avatar_url?.let {
            ImageLoader.load(binding?.userAvatarIv, it, isCircle = true)
        }
        AppMethodBeat.o(253556)
    }

    /**
     * Shortens a count to one decimal with a suffix chosen by range: 999 stays "999", 1234 becomes
     * "1.2k", 123456 becomes "12.3w" and 123456789 becomes "123.5m". Because %.1f rounds, 9999
     * prints as "10.0k". Negative values fall into the first branch and print unchanged.
     * String.format uses the default locale, so the decimal separator follows the device.
     */
    private fun beauty(n: Long): String {
        AppMethodBeat.i(253552)
        val shortened = if (n < 1000) {
            n.toString()
        } else if (n < 10000) {
            String.format("%.1fk", n.toFloat() / 1e3f)
        } else if (n < 100000000) {
            String.format("%.1fw", n.toFloat() / 1e4f)
        } else {
            String.format("%.1fm", n.toFloat() / 1e6f)
        }
        AppMethodBeat.o(253552)
        return shortened
    }

    private fun setMomentTag(topic: RecommendEntity) {
        AppMethodBeat.i(253561)
        // Shows the join entry that the failure paths hide, because this method runs only after a
        // successful fetch.
        binding?.joinTagLayout?.visibility = View.VISIBLE

        // The header title gets a leading "#" while the collapsed toolbar title shows the bare
        // name.
        binding?.topicTitleTv?.text = "#${topic.name}"
        binding?.topicDescriptionTv?.text = topic.desc
        binding?.readCountTv?.text = beauty(topic.read_count)
        binding?.joinCountTv?.text = beauty(topic.join_count)
        binding?.toolbarTitleTv?.text = topic.name

        // A null or blank image URL leaves the header background as the layout defines it.
        topic.img?.takeIf { it.isNotBlank() }?.let {
            ImageLoader.load(binding?.topBgIv, it)
        }
        AppMethodBeat.o(253561)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        AppMethodBeat.i(253557)
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the decor view already carries the layout flags when the
        // content is attached.
        initTheme()
        binding = MomentActivityTopicDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Must follow the binding assignment, since every listener it installs reads binding.
        initView()
        // Only a fresh launch adds the list fragment; after recreation the fragment manager
        // restores the fragment itself, so adding it again here would stack a second list. The
        // topic details are loaded again after recreation.
        if (savedInstanceState == null) {
            // A missing extra becomes "", which init rejects with a message.
            intent.getStringExtra(ARG_TAG_ID).let {
                init(it ?: "")
            }
        } else {
            // On recreation a missing or blank id is skipped silently, with no message.
            intent.getStringExtra(ARG_TAG_ID)?.takeIf { it.isNotBlank() }?.let {
                getTagDetail(it)
            }
        }
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(253557)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onDestroy() {
        AppMethodBeat.i(253558)
        super.onDestroy()
        // Disposing the pending request stops its callbacks from touching views after the activity
        // is gone.
        if (mTagDetailRequest?.isDisposed() == false) {
            mTagDetailRequest?.dispose()
        }
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(253558)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Reports the touch to the gesture tracer before normal dispatch, and the return value
        // comes unchanged from the superclass.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onPause() {
        AppMethodBeat.i(253559)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(253559)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        AppMethodBeat.i(253560)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(253560)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
