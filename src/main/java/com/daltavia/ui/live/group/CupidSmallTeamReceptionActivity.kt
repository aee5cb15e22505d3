/*
 * Shows a full-screen welcome page for the SmallTeam passed in the "small_team" Intent extra. It
 * styles a half-height background, the chat button, avatar, animation, slogan and a row of tags
 * from that team's member. onCreate sets the layout first, then window flags, then initData, then
 * initView; every view setter reads mSmallTeam, so initData must run before them. Both buttons
 * leave through onBackPressed, which opens MainActivity unless PopupGuard reports it showing. The
 * chat button then also opens LiveGroupActivity with the team id.
 */
package com.daltavia.ui.live.group

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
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
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.InterestTag
import com.daltavia.ui.member_detail.view.BaseFlowLayout
import app.di.PopupGuard
import app.media.file.DensityUtils
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import shared.base.module.report.chat.entry.source.ChatListTracking

@NBSInstrumented
class CupidSmallTeamReceptionActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Null when the extra is missing or not a SmallTeam. Each setter then falls back: female
     * wording, no avatar, empty slogan, no chat listener, and only the empty gender tag.
     */
    private var mSmallTeam: SmallTeam? = null

    init {
        AppMethodBeat.i(274685)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(274685)
    }

    private fun initData() {
        AppMethodBeat.i(274688)
        // The safe cast turns a wrong-typed extra into null instead of throwing.
        mSmallTeam = intent.getSerializableExtra("small_team") as? SmallTeam
        AppMethodBeat.o(274688)
    }

    /**
     * Each step calls findViewById, so this must run after setContentView in onCreate.
     */
    private fun initView() {
        AppMethodBeat.i(274689)
        setBgViewHeight()
        setButtonView()
        setHeadView()
        setSVGA()
        setSloganView()
        setTagsView()
        setListener()
        AppMethodBeat.o(274689)
    }

    private fun setBgViewHeight() {
        AppMethodBeat.i(274695)
        // Background takes half the screen height, e.g. 2340 px gives 1170 px; the cast needs
        // iv_bg's parent to be a RelativeLayout.
        val height = DensityUtils.getScreenHeight(this)
        val bgView = findViewById<ImageView>(me.daltavia.R.id.iv_bg)
        val layoutParams = bgView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = height / 2
        findViewById<ImageView>(me.daltavia.R.id.iv_bg).layoutParams = layoutParams
        AppMethodBeat.o(274695)
    }

    private fun setButtonView() {
        AppMethodBeat.i(274696)
        // The label uses the male form only when isMale() is true; a null team or member gets the
        // female form.
        findViewById<TextView>(me.daltavia.R.id.bt_chat).text =
            if (mSmallTeam?.member?.isMale() == true) "和他聊聊" else "和她聊聊"
        AppMethodBeat.o(274696)
    }

    private fun setFullScreen() {
        AppMethodBeat.i(274697)
        //5.0以上把StatusBar颜色设置为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView: View = window.decorView
            // Lets content draw under a transparent status bar while keeping layout stable.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            // On M and later this assignment replaces the flags just set, leaving fullscreen
            // layout plus dark status-bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            //5.0之前透明化状态栏
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.flags = (attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) as Int
            window.attributes = attributes
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        AppMethodBeat.o(274697)
    }

    private fun setHeadView() {
        AppMethodBeat.i(274698)
        // Skips loading when the URL is null or empty, so the layout's default avatar stays.
        if (!StringUtils.isEmpty(mSmallTeam?.member?.avatar_url)) {
            ImageLoader.loadImage(
                findViewById<ImageView>(me.daltavia.R.id.iv_avatar),
                mSmallTeam?.member?.avatar_url,
                -1,
                true
            )
        }
        AppMethodBeat.o(274698)
    }

    private fun setListener() {
        AppMethodBeat.i(274699)
        // Without a team id the chat button gets no listener and taps do nothing.
        if (!StringUtils.isEmpty(mSmallTeam?.small_team_id)) {
            findViewById<StateTextView>(me.daltavia.R.id.bt_chat).setOnClickListener(object :
                View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(274683)
                    // Called first so MainActivity is started and this page finishes before
                    // LiveGroupActivity is started, putting the group screen last.
                    onBackPressed()
                    val intent = Intent(this@CupidSmallTeamReceptionActivity, LiveGroupActivity::class.java)
                    intent.putExtra("small_team_id", mSmallTeam?.small_team_id)
                    startActivity(intent)
                    SensorsTracker.trackClick(
                        "小队接待页",
                        "和TA聊聊"
                    )
                    ChatListTracking.ChatAvatarTracker.track(ChatListTracking.ChatAvatarTrackerType.CUPID_RECEPTION.value)
                    AppMethodBeat.o(274683)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        // Skip only tracks the click and leaves through the same path as back.
        findViewById<TextView>(me.daltavia.R.id.tv_skip).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(274684)
                SensorsTracker.trackClick(
                    "小队接待页", "跳过"
                )
                onBackPressed()
                AppMethodBeat.o(274684)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(274699)
    }

    private fun setSVGA() {
        AppMethodBeat.i(274700)
        // Both calls look up svga_living by id; the asset is loaded by file name.
        findViewById<UiKitSVGAImageView>(me.daltavia.R.id.svga_living).setmLoops(-1)
        findViewById<UiKitSVGAImageView>(me.daltavia.R.id.svga_living).showEffect(
            "small_team_reception.svga",
            null
        )
        AppMethodBeat.o(274700)
    }

    private fun setSloganView() {
        AppMethodBeat.i(274701)
        findViewById<TextView>(me.daltavia.R.id.tv_slogan).text = mSmallTeam?.title_theme ?: ""
        AppMethodBeat.o(274701)
    }

    private fun setTagsView() {
        AppMethodBeat.i(274702)
        var mBirthdayTag: String? = null
        val birthday_str: String? = mSmallTeam?.member?.birthday_str
        // Elvis binds before the comparison, so a null string counts as length 0. For "1995-05-01"
        // the third character is "9", giving "90后".
        if (!StringUtils.isEmpty(birthday_str) && birthday_str?.length ?: 0 >= 3) {
            mBirthdayTag =  birthday_str?.subSequence(2, 3)?.toString() + "0后"
        }
        // The gender tag is always added first, even when no birthday gives it empty text.
        var tagView = StateTextView(this)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tagView.setPadding(
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(3f),
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(3f)
        )

        val drawable: Drawable?
        if (mSmallTeam?.member?.isMale() == true) {
            tagView.setNormalBackgroundColor(Color.parseColor("#E1F8FC"))
            tagView.setTextColor(Color.parseColor("#32C5FF"))
            drawable =
                ContextCompat.getDrawable(this@CupidSmallTeamReceptionActivity, R.drawable.ic_smallteam_reception_male)
        } else {
            tagView.setNormalBackgroundColor(Color.parseColor("#FFEEFA"))
            tagView.setTextColor(Color.parseColor("#FF95DE"))
            drawable =
                ContextCompat.getDrawable(this@CupidSmallTeamReceptionActivity, R.drawable.ic_smallteam_reception_female)
        }
        tagView.setRound(true)
        tagView.setText(mBirthdayTag ?: "")
        tagView.textSize = 13f
        lp.topMargin = DensityUtils.dp2px(10f)
        lp.rightMargin = DensityUtils.dp2px(6f)
        tagView.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )

        // Raw pixels, not converted from dp like the padding and margins.
        tagView.compoundDrawablePadding = 4
        tagView.layoutParams = lp
        findViewById<BaseFlowLayout>(me.daltavia.R.id.tagsView).addView(tagView)

        val membersTags = mSmallTeam?.member?.members_tags
        // Copies the member's tags so the location tag can be put at the front without changing
        // the member's list.
        val tempList: ArrayList<com.daltavia.ui.me.bean.InterestTag> = ArrayList()
        if (membersTags?.isNotEmpty() == true) {
            tempList.addAll(membersTags)
        }
        val locationStr: String? = mSmallTeam?.member?.location
        if (!StringUtils.isEmpty(locationStr)) {
            val tag = InterestTag()
            tag.tag_name = locationStr
            // At index 0 the location takes the first color pair, and every interest tag shifts
            // one color.
            tempList.add(0, tag)
        }

        val COLOR_ARRAY = arrayOf("#FEF4D1", "#D3F7F5", "#FFEDD9", "#CEF9E5")
        val COLOR_TEXT_ARRAY = arrayOf("#D3A213", "#30B3A8", "#ECA65F", "#5CB48A")
        // Colors cycle by index % 4, so the fifth tag (index 4) reuses the first pair.
        tempList.forEachIndexed { index, interestTag ->
            tagView = StateTextView(this)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tagView.setPadding(
                DensityUtils.dp2px(12f),
                DensityUtils.dp2px(3f),
                DensityUtils.dp2px(12f),
                DensityUtils.dp2px(3f)
            )
            tagView.setNormalBackgroundColor(Color.parseColor(COLOR_ARRAY[index % 4]))
            tagView.setTextColor(Color.parseColor(COLOR_TEXT_ARRAY[index % 4]))
            tagView.setRound(true)
            tagView.text = interestTag.tag_name
            tagView.textSize = 13f
            lp.rightMargin = DensityUtils.dp2px(6f)
            lp.topMargin = DensityUtils.dp2px(10f)
            tagView.layoutParams = lp
            findViewById<BaseFlowLayout>(me.daltavia.R.id.tagsView).addView(tagView)
        }

        AppMethodBeat.o(274702)
    }

    /**
     * Launches MainActivity as needed before super.onBackPressed finishes this page, so leaving
     * never ends on an empty task.
     */
    override fun onBackPressed() {
        AppMethodBeat.i(274690)
        if (!PopupGuard.isActivityShowing(MainActivity::class.java)) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.onBackPressed()
        AppMethodBeat.o(274690)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CupidSmallTeamReceptionActivity::class.java.name)
        AppMethodBeat.i(274691)
        super.onCreate(savedInstanceState)
        // Must come before setFullScreen and initView, which touch the window's views.
        setContentView(R.layout.activity_cupid_small_team_reception)
        setFullScreen()
        initData()
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(274691)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CupidSmallTeamReceptionActivity::class.java.name)
        AppMethodBeat.i(274694)
        super.onResume()
        // Logs a page view on every resume, including returns from another screen.
        SensorsTracker.trackPageView(
            "小队接待页"
        )
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(274694)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Passes every touch to the gesture monitor before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        AppMethodBeat.i(274692)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(274692)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Adds no key handling of its own.
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(274693)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(274693)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CupidSmallTeamReceptionActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // Reports the start to the state monitor before the framework's onStart.
        NBSApplicationStateMonitor.getInstance().activityStarted(CupidSmallTeamReceptionActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CupidSmallTeamReceptionActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes the focus change with this activity to the tracer after the framework handles it.
        AppMethodBeat.at(this, hasFocus)
    }
}
