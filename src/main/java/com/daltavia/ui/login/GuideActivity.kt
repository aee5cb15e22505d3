/*
 * Runs the entry login screen: a looping background video, a privacy checkbox that every login
 * path must pass first, WeChat authorization, phone one-key login and a guest-mode entry. Login
 * progress arrives as event-bus messages, and these switch the screen among three states held in
 * UI_STATE: normal, phone one-key and WeChat bind. The WeChat code is exchanged for a session by a
 * network call, which either opens the main screen or starts one-key login to bind a phone. A
 * pre-login event can show a bottom dialog that logs in with an existing account. Back presses
 * either step out of the bind state, ask for a second press within two seconds or offer a WeChat
 * login dialog.
 */
package com.daltavia.ui.login

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.MainActivity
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
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBaseModel
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.authSuccess
import com.daltavia.model.ext.doSaveFile
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.guest.GuestHomeActivity
import com.daltavia.ui.login.adapter.GuideBgScrollAdapter
import com.daltavia.ui.login.dialog.AutoLoginBottomDialog
import com.daltavia.ui.login.view.CommonLoginDialog
import com.daltavia.ui.login.view.PrivacyTextView
import com.daltavia.ui.login.view.ResizeableImageView
import com.daltavia.ui.login.view.ScrollLinerLayoutManger
import com.daltavia.ui.me.bean.Register
import com.daltavia.view.common.CommonLoadingDialog

import app.analytics.Analytics
import app.base.common.DeviceReport
import app.core.base.toast.ToastUtils
import base.common.core.utils.WechatApi
import app.common.base.config.AppConfig
import app.core.base.sensors.SensorsTracker
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.core.account.UserSession
import lib.core.platform.report.event.LoginEvent
import lib.common.core.event.bus.EventBusHelper
import app.core.event.bus.events.LoginStateEvent
import lib.modules.core.common.event.model.V3ModuleConfigEvent
import app.core.service.dispatch.bus.event.WechatAuthEvent as WxAuthEvent
import app.main.module.deeplink.DeepLinkInit
import app.core.report.scene.ReportScene
import app.core.module.router.ArouterHelper
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.uikit.configure.helper.ChannelBgLoader
import app.core.uikit.configure.helper.ChannelConfigHelper
import app.core.uikit.configure.helper.TextResourceHelper
import app.di.ActivityStack
import app.di.PopupGuard
import lib.core.feature.login.util.FontCompatUtils
import app.feature.login.onekey.OneKeyLogin
import lib.core.feature.login.presenter.LoginStatePresenter.LoginType as BindType
import app.feature.schema.module.SchemaIntentModule
import app.core.feature.config.cache.AppConfigCache
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.privacy.TaskScheduler
import app.util.AppUtils
import app.util.ConfigActivityLauncher
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils

import build.config.BuildConfig

import java.security.MessageDigest

import me.daltavia.R
import me.daltavia.wxapi.WXEntryActivity

import app.network.api.ApiClient

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class GuideActivity : BaseActivity(), View.OnClickListener {
    /**
     * Event payload for apiPreLoginOnce; code is passed unchanged to the pre-login request and may
     * be null.
     */
    data class EventPreLogin(var code: String?) : EventBaseModel()

    /**
     * Trace handle kept as a public field for the performance tracing library; the code here never
     * reads it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG = GuideActivity::class.java.simpleName
    private val MIN_CLICK_DELAY_TIME = 1000L
    /**
     * Window in milliseconds for the double back press exit: a press at 10000 ms stores that time,
     * a second press at 11500 ms exits because 10000 + 2000 > 11500, and a press at 12500 ms only
     * shows the toast again.
     */
    private val TIME_INTERVAL = 2 * 1000
    /**
     * The three UI states: normal shows the phone login button, phone shows one-key login for the
     * local number, and WeChat shows one-key binding after WeChat auth.
     */
    private val UI_NORMAL = 1
    private val UI_PHONE = 2
    private val UI_WX = 3
    /**
     * Current UI state; only notifyNormalUI, notifyPhoneUI and notifyWXUI write it, and click
     * handling, back handling and the privacy text all branch on it.
     */
    private var UI_STATE = UI_NORMAL
    /** 移动权限 */
    private val PHONE_PERMISSION_CODE = 16
    /**
     * Created lazily by setViewEnable and reused, so at most one loading dialog belongs to this
     * activity.
     */
    private var loadingDialog: CommonLoadingDialog? = null
    private var mCancelLogoutDialog: CustomTextHintDialog? = null
    private var v3ModuleConfig: V3ModuleConfig? = null
    private var autoLoginDialog: AutoLoginBottomDialog? = null
    /**
     * Scene used for the market report when the permission result arrives in
     * onRequestPermissionsResult.
     */
    private var reportScene = ReportScene.GUIDE //上报时点

    /**
     * True once a WeChat auth without a direct login has started one-key login for binding; while
     * set, returning to the normal state resumes that login instead of leaving it.
     */
    private var isLogin = false

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    /**
     * Returns true when the privacy box is not checked, after opening the privacy dialog, so
     * callers continue only on false; the view passed in is clicked again if the user agrees in
     * that dialog.
     */
    private fun checkPrivacy(view: View? = null, scene: ReportScene): Boolean {
        val checkState = findViewById<CheckBox>(R.id.cb_privacy)
        return if (!checkState.isChecked) {
            Logger2.error(TAG, "checkPrivacy :: UN_AGREED : show privacy dialog")
            showPrivacyDialog(view, scene)
            true
        } else {
            Logger2.error(TAG, "checkPrivacy :: AGREED")
            false
        }
    }

    /**
     * Exchanges a WeChat authorization code for a session, sending the code with the app's API key
     * and WeChat app id; state is the value the auth request carried and only decides whether the
     * bind toast is shown.
     */
    private fun goToNextStep(code: String, state: String) {
        val params = HashMap<String, String>()
        params["code"] = code
        params["api_key"] = AppConfig.getMiApiKey(this@GuideActivity)
        params["wx_app_id"] = AppConfig.getMiWxAppId(this@GuideActivity)
        Log.i(TAG, "onResp :: wxAuth :: params = $params")
        // Both callbacks dismiss the loading dialog first, so the spinner shown before this call
        // ends on every outcome.
        ApiClient.getApi().wechatLogin(params).enqueue(object : Callback<Register> {
            // A transport failure reports the error, tracks a failed WeChat login and closes this
            // screen.
            override fun onFailure(call: Call<Register>, t: Throwable) {
                setViewAble()
                Logger2.debug(TAG, "onResp :: onFailure message = " + t.message)
                ApiClient.showRequestError(this@GuideActivity, "请求失败", t)
                ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onEvent("error_wechat_login")
                Analytics.getTracker().track("/action/login_or_register") {
                    this["tag"] = "GuideActivity"
                    this["result"] = "fail"
                    this["login_type"] = "Wx"
                }
                finish()
            }

            override fun onResponse(call: Call<Register>, response: Response<Register>) {
                setViewAble()
                if (response.isSuccessful) {
                    val res = response.body()
                    // A body counts only when it is non-null and authSuccess accepts it; a
                    // successful HTTP response that fails this check does nothing except dismiss
                    // the spinner.
                    if (res != null && authSuccess(res)) {
                        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onEvent("success_wechat_login")
                        doSaveFile(res)
                        Logger2.debug(TAG, "onResp :: success res = $res")
                        ExtCurrentMember.save(this@GuideActivity, res)
                        UserSession.saveToken(res.token)
                        UserSession.saveUserInfo(res.toJson())
                        // The registration time is written with an immediate commit and only when
                        // the server sent one.
                        res.register_at?.let {
                            PrefUtils.saveStringCommit(
                                this@GuideActivity,
                                "user_register_at",
                                it
                            )
                            Log.i(TAG, "onResp : register_at :: ${res.register_at}")
                        }
                        val intent = Intent()
                        // Action "login" means an existing account: the flags are set, a
                        // LoginEvent is posted and the main screen opens; any other action starts
                        // one-key login so the new account can bind a phone number.
                        if ("login" == res.action) {
                            AppUtils.noop(res.register_at, "l")
                            intent.setClass(
                                this@GuideActivity,
                                MainActivity::class.java
                            )
                            PrefUtils.saveBoolean("register_status", false)
                            PrefUtils.saveBoolean("finish_base_infos", true)
                            PrefUtils.commit()
                            EventBusHelper.post(LoginEvent(res.user_id ?: "", res.token ?: ""))
                            ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onEvent("on_wechat_login_ok")
                            startActivity(intent)
                        } else {
                            AppUtils.noop("", "r")
                            ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onEvent("on_wechat_auth_ok")
                            // The toast needs both the state sent with this screen's own auth
                            // request and a one-key state already on screen.
                            if ("wechat_sdk_demo_test" == state && UI_STATE != UI_NORMAL) {
                                ToastUtils.showToast("登录成功请绑定手机号")
                            }
                            // Set before starting login so a later return to the normal state
                            // resumes this login.
                            isLogin = true
                            OneKeyLogin.instance.startLogin(this@GuideActivity,false,false,false)
                        }
                        Analytics.getTracker().track("/action/login_or_register") {
                            this["tag"] = "GuideActivity"
                            this["action"] = res.action
                            this["result"] = "success"
                            this["login_type"] = "Wx"
                            this["device_token"] = response.raw().request().header("DeviceToken")?:""
                        }
                    }
                } else {
                    // Error responses close the WeChat entry screen that handled the callback,
                    // parse the error body and track it with its code.
                    ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onEvent("error_wechat_login")
                    // 关闭调起授权页面
                    ActivityStack.finishActivity(this@GuideActivity, WXEntryActivity::class.java)
                    val result = ApiClient.parseResult(response)
                    Analytics.getTracker().track("/action/login_or_register") {
                        this["tag"] = "GuideActivity"
                        this["result"] = "error"
                        this["code"] = result.code.toString()
                        this["login_type"] = "Wx"
                    }
                    // 用户已经注销
                    if (result.code == 50105) {
                        // This one result code shows the account-logout hint dialog instead of the
                        // generic API error handler.
                        showContentHintDialog(getString(com.obrovan.yueai.R.string.dialog_cancel_wechat_logout_content))
                    } else {
                        ApiClient.handleApiError(
                            this@GuideActivity,
                            null,
                            result
                        )
                    }
                }
            }
        })
    }

    private var mLinearLayoutManager: ScrollLinerLayoutManger? = null
    /**
     * Time of the last back press that showed the exit toast; zero until the first press.
     */
    private var mBackPressed: Long = 0
    private var loginClickListener:NoDoubleClickListener?= null

    /**
     * Makes postMarketInfo report at most once for each instance of this activity.
     */
    private var hasReport = false

    private var isCloseAccount = false

    /**
     * When set, onBackPressed skips all its own handling and does the default back action.
     */
    var noBlockExit = false

    /**
     * Order matters: the event bus is registered before any async login work starts, so replies
     * cannot arrive unheard, and the view is built before initListener looks up its widgets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(GuideActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(2131428650)
        EventBusManager.register(this)

        ArouterHelper.init(this)
        // Set when this screen opens after an account was closed; it shows a hint that includes
        // the logout check duration.
        isCloseAccount = intent.getBooleanExtra("isCloseAccount", false)
        if (isCloseAccount) {
            val config = PrefUtils.getV3Configuration(this)
            // Falls back to 3 when no configuration is saved or it has no duration.
            val logoutCheckDuration = config?.logout_check_duration ?: 3
            Logger2.debug(TAG, "onCreate :: logoutCheckDuration = $logoutCheckDuration")
            val logoutDuration = this.getString(com.obrovan.yueai.R.string.dialog_logout_check_content, logoutCheckDuration)
            showContentHintDialog(logoutDuration)
        }

        MainThreadHelper.post {
            AppUtils.noop("", "e")
        }
        // 沉浸状态栏
        initWindowTheme()
        // UI 初始化
        initView()
        // 绑定单击事件监听
        initListener()
        // Each new creation starts without a pending bind login.
        isLogin = false
        /**
         * 设备激活状态信息上报
         */
        MainThreadHelper.post {
            // The device activation report is sent only when no module configuration is cached
            // yet; the value read here also seeds shouldGuestDialog.
            v3ModuleConfig = PrefUtils.getV3ModuleConfig(this)
            if (v3ModuleConfig == null) {
                DeviceReport.report()
            }
        }
        jpushPreLogin()
        AsmActivityHelper.recordAtOnCreate(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Shows the WeChat button only when WeChat is installed and login is not disabled; in the
     * WeChat bind state the other-login area stays hidden because notifyWXUI hid it.
     */
    fun isSupportWxUI() {
        if (AppConfig.isWxInstalled(this) && !AppConfig.isLoginDisabled()) {
            findViewById<ImageView>(R.id.wechatLogin).visibility = View.VISIBLE
            if(UI_STATE != UI_WX) findViewById<RelativeLayout>(R.id.layout_other_login)?.visibility =
                View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.layout_other_login)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.wechatLogin)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Picks the login background in three tiers: a channel image, then a configured image, then
     * the default, and tracks which source won with its URL and scroll flag.
     */
    private fun setLoginBackgroundWithConfig() {
        // 是否从渠道设置
        var setByChannelImage = false
        val bgImageUrl =
            ChannelConfigHelper.getManager().channelConfigure?.result?.login_page?.login_bg_image
        val isScroll =
            ChannelConfigHelper.getManager().channelConfigure?.result?.login_page?.is_slide
        // 首先尝试渠道背景图，isScroll不为空，否则为错误配置
        if (!bgImageUrl.isNullOrEmpty() && isScroll != null) {
            // The channel image is used only if its URL is non-empty, the scroll flag is present
            // and the bitmap loads; otherwise the next tier runs.
            ChannelBgLoader.getLoader(this)?.loadBitmap(bgImageUrl)?.let {
                // A scroll flag of "0" selects the scrolling list background, and any other value
                // selects the static image.
                if ("0" == isScroll) {
                    showScrollableBackground(it)
                } else {
                    showStaticBackground(it)
                }
                // 埋点
                SensorsTracker.trackEvent(
                    "android_login_bg_show", SensorsJsonObject.build()
                        .put("android_login_bg_url", bgImageUrl)
                        .put("android_login_bg_from", "channel")
                        .put("android_login_bg_is_scroll", isScroll)
                )
                setByChannelImage = true
            }
        }
        // Second tier: the active configured bitmap, or the fallback bitmap with its normal image
        // URL when the active one is null; both are shown scrolling.
        if (!setByChannelImage) {
            val bgBitmap = TextResourceHelper.loadBitmap(this, "login_bg_image")
            var url =
                ChannelConfigHelper.getManager()
                    .getConfigureImage("login_bg_image")?.activeImage
            var realBitmap = bgBitmap
            if (realBitmap == null) {
                realBitmap =
                    TextResourceHelper.loadBitmapFallback(this, "login_bg_image")
                url =
                    ChannelConfigHelper.getManager()
                        .getConfigureImage("login_bg_image")?.normalImage
            }
            if (realBitmap != null) {
                showScrollableBackground(realBitmap)
                SensorsTracker.trackEvent(
                    "android_login_bg_show", SensorsJsonObject.build()
                        .put("android_login_bg_url", url)
                        .put("android_login_bg_from", "uiconfig")
                        .put("android_login_bg_is_scroll", "0")
                )
                setByChannelImage = true
            }
        }

        // 如果都没有，使用默认背景
        if (!setByChannelImage) {
            // With no bitmap at all, the scrolling background is shown with a null bitmap and
            // tracked with an empty URL.
            showScrollableBackground(null)
            SensorsTracker.trackEvent(
                "android_login_bg_show", SensorsJsonObject.build()
                    .put("android_login_bg_url", "")
                    .put("android_login_bg_from", "default")
                    .put("android_login_bg_is_scroll", "0")
            )
        }
    }

    /**
     * Hides the static image and shows the recycler, creating a new adapter and layout manager on
     * each call; the adapter is given the bitmap, which may be null.
     */
    private fun showScrollableBackground(bg: Bitmap?) {
        findViewById<ResizeableImageView>(R.id.iv_static_bg).visibility = View.GONE
        findViewById<RecyclerView>(R.id.guide_rv).visibility = View.VISIBLE

        adapter = GuideBgScrollAdapter(this)
        adapter?.bgBitmap = bg
        mLinearLayoutManager = ScrollLinerLayoutManger(this)
        findViewById<RecyclerView>(R.id.guide_rv).layoutManager = mLinearLayoutManager
        findViewById<RecyclerView>(R.id.guide_rv).adapter = adapter
    }

    /**
     * Opposite of showScrollableBackground: it shows the static image with the bitmap and hides
     * the recycler.
     */
    private fun showStaticBackground(bg: Bitmap) {
        findViewById<ResizeableImageView>(R.id.iv_static_bg).apply {
            visibility = View.VISIBLE
        }
        findViewById<RecyclerView>(R.id.guide_rv).visibility = View.GONE
        findViewById<ResizeableImageView>(R.id.iv_static_bg).setImageBitmap(bg)
    }

    private var adapter: GuideBgScrollAdapter? = null

    /**
     * Every resource lookup hands the resources to the font compatibility helper before returning
     * them; onConfigurationChanged relies on this by reading resources.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        FontCompatUtils.getResources(res)
        return res
    }

    /*
    初始化控件
     */
    private fun initView() {
        // The video loops by setting looping once the player is prepared; onStart and onStop also
        // start and stop it.
        val videoView = findViewById<VideoView>(R.id.guide_video_bg)
        videoView.setVideoPath("android.resource://$packageName/2131689472")
        videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
        videoView.start()

        var uiText = findViewById<TextView>(R.id.tv_phone_login_text)
        if (uiText != null) {
            val tp = uiText.paint
            tp?.typeface = Typeface.DEFAULT_BOLD
        }

        var layoutPhoneLogin = findViewById<RelativeLayout>(R.id.layout_phoneLogin)
        if (layoutPhoneLogin != null) {
            layoutPhoneLogin.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_btn_login_bg)
        }

        // Normal-state privacy line with two links, the agreement and the policy, and operator
        // terms hidden; notifyNormalPrivacy repeats the same setup.
        findViewById<PrivacyTextView>(R.id.tv_privacy).setPrivacyText("我已同意", "和", "", "")
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyThree("", "")
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyOne(
            "《用户服务协议》",
            AppConfigCache.getUserAgreementUrl()
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyTwo(
            "《用户隐私政策》",
            AppConfigCache.getPrivacyUrl()
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setPrivacyStyleID(com.obrovan.yueai.R.style.PrivacyTextAppearance2)
        findViewById<PrivacyTextView>(R.id.tv_privacy).isOperatorsShow = false
        findViewById<PrivacyTextView>(R.id.tv_privacy).setTextColor(Color.parseColor("#66FFFFFF"))
        findViewById<PrivacyTextView>(R.id.tv_privacy).applyText()

        // 输出应用签名的 MD5
        val packageManager = packageManager
        // Reads the first signing certificate, hashes it with MD5 and logs it as lowercase hex,
        // two characters per byte.
        val packInfo = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )
        val signatures = packInfo.signatures
        val signature = signatures.first()
        val bytes: ByteArray = MessageDigest.getInstance("MD5").digest(signature.toByteArray())
        val sign = bytes.joinToString(separator = "") { String.format("%02x", it) }
        Logger2.debug("AppSign", "sign = $sign")
    }

    /*
    点击事件的监听初始化
     */
    private fun initListener() {
        // Binds the shared onClick for five views; the login button gets its own debounced
        // listener, and the guest button gets a lambda.
        findViewById<RelativeLayout>(R.id.layout_phoneLogin).setOnClickListener(this)
        findViewById<ImageView>(R.id.wechatLogin).setOnClickListener(this)
        findViewById<ImageView>(R.id.logo1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_other).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layout_back_wx).setOnClickListener(this)
        // Ignores taps within one second of the previous one; showPrivacyDialog lowers this delay
        // to zero for one replayed click.
        loginClickListener = object : NoDoubleClickListener(MIN_CLICK_DELAY_TIME) {
            override fun onNoDoubleClick(v: View?) {
                if (!checkPrivacy(
                        findViewById<TextView>(R.id.tv_login),
                        ReportScene.JVERIFY_LOGIN
                    )
                ) {
                    SensorsTracker.trackClick(
                        "登录", findViewById<TextView>(
                            R.id.tv_login
                        ).text.toString()
                    )
                    // 第一步获取手机号码是否可用
                    val phone = findViewById<TextView>(R.id.tv_num).text.toString()
                    // An empty number on screen stops here, before the loading dialog appears, so
                    // nothing needs dismissing.
                    if (TextUtils2.isEmptyText(phone)) {
                        return
                    }
                    setViewEnable()
                    // The first flag is true only in the phone state, so the same button starts
                    // either phone login or WeChat binding.
                    OneKeyLogin.instance.startLogin(this@GuideActivity, UI_STATE == UI_PHONE, true, false)
                }
            }
        }
        findViewById<TextView>(R.id.tv_login).setOnClickListener(loginClickListener)

        findViewById<CheckBox>(R.id.cb_privacy).isChecked = false
        // Checking the box starts prefetching and tracks agreement; both checking and unchecking
        // are forwarded to the auto-login dialog if it exists.
        findViewById<CheckBox>(R.id.cb_privacy).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                TaskScheduler.startPrefetch()
                SensorsTracker.trackClick("登录", "我同意")
            }
            autoLoginDialog?.notifyPrivacyCheck(isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        //触发游客模式
        findViewById<Button>(R.id.go_guest_home_btn).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            startActivity(Intent(this@GuideActivity, GuestHomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            ServiceLocator.getTracker().track(ClickTrackEvent("游客模式"))
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The guest button stays hidden unless the config explicitly enables guest mode, including
        // when no config is loaded.
        findViewById<Button>(R.id.go_guest_home_btn).visibility =
            if (ConfigManager.getConfig()?.home_config?.enable_guest_mode ?: false) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * On click.
     *
     * @param view the view
     */
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // The switch dispatches the five views bound in initListener; ids not listed here only get
        // the instrumentation calls.
        when (view?.id) {
            R.id.tv_other -> {
                gotoNewLoginActivity()
            }
            R.id.wechatLogin -> {
                // The WeChat request runs only after privacy is agreed; it shows the loading
                // dialog, commits phone_auth as false and sends an auth request, and the result
                // returns through onMessageEvent with a WxAuthEvent.
                SensorsTracker.trackClick("登录", " 微信登录注册按钮（4g）")
                if (!checkPrivacy(
                        findViewById<ImageView>(R.id.wechatLogin),
                        ReportScene.WX_LOGIN
                    )) {
                    setViewEnable()
                    PrefUtils.saveBooleanCommit(this, "phone_auth", false)
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // goToNextStep compares the state it receives with this value to decide on the
                    // bind toast.
                    req.state = "wechat_sdk_demo_test"
                    WechatApi.getWxApi(this).sendReq(req)
                    ToastUtils.showToast("正在跳转到微信")
                    ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onEvent("click_btn_wechat_login")
                    PopupGuard.setEnterAppTime()
                    SensorsTracker.trackPopupEvent(
                        "select_login_type",
                        SensorsModel.build().login_type("wechat")
                    )
                }
            }
            // Always opens the phone login page, whatever the UI state.
            R.id.layout_phoneLogin ->{
                val intent = Intent(this, NewLoginActivity::class.java)
                intent.putExtra("page_wechat_bind_num", BindType.PHONE_LOGIN)
                this.startActivity(intent)
            }
            R.id.logo1 -> {
                showConfigActivity()
            }
            R.id.layout_back_wx -> {
                // Only clears the pending bind flag; the bind layout stays until a later state
                // change.
                isLogin = false
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /*
    根据UI状态判断跳转行为
     */
    private fun gotoNewLoginActivity(onekey: Boolean = false) {
        // The phone state opens phone login and the WeChat state opens phone binding; the normal
        // state does nothing, so the other-login text has no effect there.
        if (UI_STATE == UI_PHONE) {
            val intent = Intent(this, NewLoginActivity::class.java)
            intent.putExtra(
                "page_wechat_bind_num",
                BindType.PHONE_LOGIN
            )
            this.startActivity(intent)
            SensorsTracker.trackClick("一键登录", "其它方式登录")
        } else if (UI_STATE == UI_WX) {
            val intent = Intent(this, NewLoginActivity::class.java)
            intent.putExtra(
                "page_wechat_bind_num",
                BindType.PHONE_BIND
            )
            this.startActivity(intent)
        }
    }

    /**
     * Post message.
     *
     * @param event the event message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxAuthEvent) {
        // Handles the WeChat auth result: a cancel dismisses the spinner, and "guide" shows it
        // again and exchanges the code; other messages are ignored.
        Logger2.debug("WXEntryActivity", "$TAG -> onMessageEvent :: msg = ${event.message}")
        when (event.message) {
            "user_cancel" -> {
                setViewAble()
            }
            "guide" -> {
                setViewEnable()
                goToNextStep(event.code,event.state)
            }
        }
    }

    /**
     * Applies a login-state report: a non-empty phone switches to the WeChat or phone one-key
     * layout and, when one-key is asked for, logs in with that number at once; an empty phone
     * returns to the normal layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStateEvent) {
        Logger2.error(TAG, "onMessageEvent :: event = $event")
        setViewAble()
        if (!TextUtils2.isEmptyText(event.phone)) {
            val phone = event.phone
            if (!event.isPhoneLogin) {
                notifyWXUI(phone)
            } else {
                notifyPhoneUI(phone)
            }

            // The UI state is set by notifyWXUI or notifyPhoneUI just above, so oneKeyLogin can
            // pick the right call.
            if (event.isOneKey) {
                setViewEnable()
                oneKeyLogin(phone)
            }
        } else {
            // Falling back to normal resumes the pending bind login if one was started.
            notifyNormalUI()
            if(isLogin) OneKeyLogin.instance.resumeLogin(this, event.isPhoneLogin)
        }
    }

    /**
     * Public counterpart of the empty-phone branch above, for callers outside the event bus.
     */
    fun notifyNormal(isPhoneLogin: Boolean) {
        Logger2.debug(TAG, "UI is notifyNormal ")
        setViewAble()
        notifyNormalUI()
        if (isLogin) {
            OneKeyLogin.instance.resumeLogin(this, isPhoneLogin)
        }
    }

    /**
     * code and msg are not used; only phone reaches the layout.
     */
    fun notifyPhone(code: String?, msg: String?, phone: String?) {
        Logger2.debug(TAG, "UI is notifyPhone ")
        setViewAble()
        //这里可以进行显示UI
        notifyPhoneUI(phone)
    }

    fun notifyWX(code: String?, msg: String?, phone: String?) {
        Logger2.debug(TAG, "UI is notifyWX ")
        setViewAble()
        //这里可以进行显示UI
        notifyWXUI(phone)
    }

    /**
     * A new module config rebuilds the privacy line for the current state, and both one-key states
     * get the operator version.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveV3ModuleConfigEvent(event: V3ModuleConfigEvent?) {
        Logger2.debug(TAG, "receiveV3ModuleConfigEvent ::")
        if (UI_STATE == UI_NORMAL) {
            notifyNormalPrivacy()
        } else {
            notifyOneKeyPrivacy()
        }
    }

    private fun notifyNormalPrivacy() {
        findViewById<PrivacyTextView>(R.id.tv_privacy).setPrivacyText("我已同意", "和", "", "")
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyThree("", "")
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyOne(
            "《用户服务协议》",
            AppConfigCache.getUserAgreementUrl()
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyTwo(
            "《用户隐私政策》",
            AppConfigCache.getPrivacyUrl()
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setPrivacyStyleID(com.obrovan.yueai.R.style.PrivacyTextAppearance2)
        findViewById<PrivacyTextView>(R.id.tv_privacy).isOperatorsShow = false
        findViewById<PrivacyTextView>(R.id.tv_privacy).setTextColor(Color.parseColor("#66FFFFFF"))
        findViewById<PrivacyTextView>(R.id.tv_privacy).applyText()
    }

    /**
     * One-key version of the privacy line: the separators change and operator terms are shown
     * along with the two links.
     */
    private fun notifyOneKeyPrivacy() {
        findViewById<PrivacyTextView>(R.id.tv_privacy).setPrivacyText("我已同意", "、", "", "和")
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyThree("", "")
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyOne(
            "《用户服务协议》",
            AppConfigCache.getUserAgreementUrl()
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyTwo(
            "《用户隐私政策》",
            AppConfigCache.getPrivacyUrl()
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setPrivacyStyleID(com.obrovan.yueai.R.style.PrivacyTextAppearance2)
        findViewById<PrivacyTextView>(R.id.tv_privacy).isOperatorsShow = true
        findViewById<PrivacyTextView>(R.id.tv_privacy).setTextColor(Color.parseColor("#66FFFFFF"))
        findViewById<PrivacyTextView>(R.id.tv_privacy).applyText()
    }

    /**
     * Back to the phone-button layout; it hides the one-key and back-to-WeChat views and reapplies
     * WeChat visibility and the normal privacy text.
     */
    private fun notifyNormalUI() {
        UI_STATE = UI_NORMAL
        findViewById<RelativeLayout>(R.id.layout_phoneLogin).visibility = View.VISIBLE
        findViewById<View>(R.id.layout_one_key).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_back_wx).visibility = View.GONE
        isSupportWxUI()
        notifyNormalPrivacy()
    }

    /**
     * Shows one-key login for the local number with the operator brand as slogan; the WeChat
     * button keeps the visibility isSupportWxUI gives it.
     */
    private fun notifyPhoneUI(phone: String?) {
        UI_STATE = UI_PHONE
        findViewById<View>(R.id.layout_one_key).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.layout_phoneLogin).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_back_wx).visibility = View.GONE
        layoutParamsBottom(findViewById<View>(R.id.layout_one_key).layoutParams, _height = 170F)
        isSupportWxUI()
        findViewById<TextView>(R.id.tv_slogan).text =
            OneKeyLogin.instance.getOperatorInfo()?.brandName ?: ""
        findViewById<TextView>(R.id.tv_login).text = "本机号码一键登录"
        findViewById<TextView>(R.id.tv_other).text = "其他手机登录"
        findViewById<TextView>(R.id.tv_num).text = phone
        notifyOneKeyPrivacy()
    }

    private fun notifyWXUI(phone: String?) {
        // Entering the bind state from another state clears the privacy box, so the user must
        // agree again before binding; repeated calls in this state keep the check.
        if(UI_STATE != UI_WX) findViewById<CheckBox>(R.id.cb_privacy).isChecked = false
        UI_STATE = UI_WX
        findViewById<View>(R.id.layout_one_key).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.layout_other_login).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_back_wx).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.layout_phoneLogin).visibility = View.GONE
        layoutParamsBottom(findViewById<View>(R.id.layout_one_key).layoutParams, _height = 90F)
        findViewById<TextView>(R.id.tv_slogan).text =
            OneKeyLogin.instance.getOperatorInfo()?.brandName ?: ""
        findViewById<TextView>(R.id.tv_login).text = "本机号码一键绑定"
        findViewById<TextView>(R.id.tv_other).text = "其他手机绑定"
        findViewById<TextView>(R.id.tv_num).text = phone
        notifyOneKeyPrivacy()
    }

    /**
     * Does nothing in the normal state.
     */
    private fun oneKeyLogin(phone: String) {
        if (UI_STATE == UI_PHONE) {
            OneKeyLogin.instance.oneKeyLoginPhone(this, phone)
        } else if (UI_STATE == UI_WX) {
            OneKeyLogin.instance.oneKeyLoginWx(this, phone)
        }
    }

    /**
     * In the bind state, back cancels the pending bind and restarts login instead of leaving;
     * otherwise it is the two-press exit, where the second press may open the WeChat login dialog
     * instead.
     */
    override fun onBackPressed() {
        if(noBlockExit){
            super.onBackPressed()
            return
        }
        if (UI_STATE == UI_WX) {
            isLogin = false
            OneKeyLogin.instance.startLogin(this, false, false, true)
        } else {
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                // 检查是否调起游客模式弹窗
                if (shouldGuestDialog()) {
                    showGuestDialog()
                } else {
                    // On exit the saved schema URI is cleared with an immediate commit before the
                    // default back action.
                    PrefUtils.saveStringCommit(this, "save_schema_uri", "")
                    //推出APP 切后台
                    SensorsTracker.trackExit()
                    super.onBackPressed()
                }

            } else {
                // The exit toast is skipped when the second press would open the guest dialog, but
                // the press time is still stored.
                if (!shouldGuestDialog()) {
                    ToastUtils.showToastExit("再按一次退出程序")
                }
                mBackPressed = System.currentTimeMillis()
            }
        }

    }

    /**
     * The dialog is offered only when login is not disabled, WeChat is installed and the module
     * config flag is exactly "1"; the config is loaded once if onCreate had not cached it.
     */
    private fun shouldGuestDialog(): Boolean {
        if (AppConfig.isLoginDisabled()){
            return false
        }

        if (v3ModuleConfig == null) {
            v3ModuleConfig = PrefUtils.getV3ModuleConfig(this)
        }

        return AppConfig.isWxInstalled(this) &&
                (v3ModuleConfig?.back_wechat_one_click_login == "1")
    }

    /**
     * Its WeChat action is gated by the privacy check like the main button; closing it calls the
     * base back action directly, which skips this activity's own back handling.
     */
    private fun showGuestDialog() {
        val dialog = CommonLoginDialog(this, true)
        dialog.setWechatView {
            if (!checkPrivacy(
                    it,
                    ReportScene.WX_LOGIN
                )
            ) {
                dialog?.gotoWeiXin()
            }
        }
        dialog.setTitle("一键登录体验产品")
        dialog.setCloseView {
            if (!this@GuideActivity.isFinishing) {
                super.onBackPressed()
            }
        }
        dialog.setOutSideCancel(false)
        dialog.show()
        SensorsTracker.trackPopupEvent(
            "common_popup_expose", SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("微信一键登录")
                .title(SensorsTracker.pageTitle)
        )
    }

    /**
     * On agreement it checks the box, syncs the auto-login dialog, sends the market report and
     * clicks the original view again; on denial it unchecks both.
     */
    private fun showPrivacyDialog(view: View? = null, scene: ReportScene) {
        Logger2.error(TAG, "showPrivacyDialog ::")
        val clauseName = OneKeyLogin.instance.getOperatorInfo()?.clauseName
        val clauseUrl = OneKeyLogin.instance.getOperatorInfo()?.clauseUrl
        TaskScheduler.showPrivacyDialog(
            this,
            clauseName,
            clauseUrl,
            onAgreed = {
                findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
                autoLoginDialog?.notifyPrivacyCheck(true)
                postMarketInfo(scene)
                Logger2.error(TAG, "showPrivacyDialog :: onAgreed : re-preform click event")
                // 同意后立即重新触发原点击，登录按钮暂时取消防重复点击间隔
                if (view == findViewById<TextView>(R.id.tv_login)) {
                    // Zero delay lets the replayed click pass the debounce that the first tap just
                    // started; the delay is restored after performClick returns.
                    loginClickListener?.minClickDelayTime = 0L
                }
                view?.performClick()
                loginClickListener?.minClickDelayTime = MIN_CLICK_DELAY_TIME
            },
            onDenied = {
                Logger2.error(TAG, "showPrivacyDialog :: onDenied")
                findViewById<CheckBox>(R.id.cb_privacy).isChecked = false
                autoLoginDialog?.notifyPrivacyCheck(false)
            }
        )
    }

    /**
     * Reports the deep-link schema of this activity's intent two seconds later; the flag is set at
     * once, so calls within that delay also return early.
     */
    private fun postMarketInfo(scene: ReportScene) {
        if (hasReport) {
            Logger2.debug(TAG, "postMarketInfo :: already reported")
            return
        }
        Logger2.debug(TAG, "postMarketInfo :: report")
        ActivityStack.onMarketReport()
        MainThreadHelper.postDelayed(2000L) {
            Logger2.debug("GuideActivity", "reportActive ::")
            DeepLinkInit.getReporter().report(
                SchemaIntentModule.parseToJson(SchemaIntentModule.getPushSchemaIntent(intent)),
                scene
            )
        }
        hasReport = true
    }

    private fun layoutParamsBottom(view: ViewGroup.LayoutParams, _height: Float) {
    }

    /**
     * Each resume reapplies WeChat visibility and dismisses any leftover loading dialog, for
     * example after coming back from the WeChat app.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(GuideActivity::class.java.name)
        Logger2.debug(TAG, "onResume ::")
        super.onResume()

        isSupportWxUI()
        SensorsTracker.trackPageStart("登录")
        SensorsTracker.trackPrivacyAgree("我同意")
        setViewAble()

        AsmActivityHelper.recordAtOnResume(this)
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Dismisses the loading dialog if it is showing and the activity is not finishing; it is
     * called on every path that ends a login attempt.
     */
    fun setViewAble() {
        if (!isFinishing && loadingDialog != null && loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    /**
     * Shows the shared loading dialog, creating it on first use; it does nothing while finishing.
     */
    fun setViewEnable() {
        if (!isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = CommonLoadingDialog(this)
            }
            if (loadingDialog?.isShowing == false) loadingDialog?.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //权限申请结果的处理
        if (requestCode == PHONE_PERMISSION_CODE) {
            // Any result for this request code triggers the market report, whether or not the
            // permission was granted.
            postMarketInfo(reportScene)
        }
    }

    /**
     * On stop.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(GuideActivity::class.java.name);
        Logger2.debug(TAG, "onPause ::")
        super.onStop()
        // Playback is stopped whenever the screen is no longer visible.
        findViewById<VideoView>(R.id.guide_video_bg).stopPlayback()
    }

    /**
     * 设置背景循环视频
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(GuideActivity::class.java.name);
        super.onStart()
        // Restarts the background video each time the screen becomes visible.
        findViewById<VideoView>(R.id.guide_video_bg).start()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(GuideActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * Dismisses the loading dialog before the activity closes.
     */
    override fun finish() {
        setViewAble()
        super.finish()
    }

    /**
     * On destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in onCreate; after it no login events reach
        // this instance.
        EventBusManager.unregister(this)
        setViewAble()
        findViewById<VideoView>(R.id.guide_video_bg).suspend()
        AsmActivityHelper.recordAtOnDestroy(this)
    }

    override fun onPause() {
        Logger2.debug(TAG, "onPause ::")
        super.onPause()
        SensorsTracker.trackPageEnd(SensorsTracker.getPageName("登录"))
        com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper.recordAtOnPause(this)
    }

    /**
     * From API 21 the status and navigation bars are transparent and the layout draws behind them;
     * API 19 and 20 get only a translucent status bar.
     */
    private fun initWindowTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window?.navigationBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources runs the getResources override, which passes the new resources to the
        // font helper.
        if (FontCompatUtils.isFontChanged(newConfig)) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 配置页面
     */
    private fun showConfigActivity() {
        Logger2.debug(TAG, "showConfigActivity :: is_publish = ${BuildConfig.IS_PUBLISH}")
        // Publish builds never open the configuration screen.
        if (BuildConfig.IS_PUBLISH) return
        ConfigActivityLauncher.launch(this@GuideActivity)

    }

    private fun showContentHintDialog(content: String) {
        if (!ActivityStateUtils.isActivityValid(this)) return
        // A new hint dialog is built only when none exists or the last one was closed, so repeated
        // calls never stack dialogs.
        if (mCancelLogoutDialog == null || mCancelLogoutDialog?.isShowing == false) {
            mCancelLogoutDialog = CustomTextHintDialog(this).setTitleText(content).setSingleBtText(
                this@GuideActivity.getString(com.obrovan.yueai.R.string.dialog_cancel_wechat_logout_single)
            )
            mCancelLogoutDialog?.show()
        }
    }


    /**
     * 极光相关的所有预处理都在这里
     */
    private fun jpushPreLogin(){
        // Starts phone login in the background through the task scheduler under a named task, as
        // soon as the screen is created.
        TaskScheduler.schedule("GuideActivity.jpushPreLogin", false){
            OneKeyLogin.instance.startLogin(this@GuideActivity, true,false, true)
        }
    }

    override fun getDataWithRefresh() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    private fun showAutoLoginDialog(register: Register) {
        // 自动登录提示弹窗
        if (autoLoginDialog == null) {
            // The dialog and its listener are built only on the first call; logging in needs the
            // privacy check, then saves the account, posts a LoginEvent, opens the main screen and
            // closes this one.
            autoLoginDialog =
                AutoLoginBottomDialog(this@GuideActivity, object : AutoLoginBottomDialog.LoginListener {
                    override fun onLoginClick() {
                        if (!checkPrivacy(null, ReportScene.AUTO_LOGIN)) {
                            doSaveFile(register)
                            ExtCurrentMember.save(this@GuideActivity, register)
                            EventBusHelper.post(LoginEvent(register.user_id ?: "", register.token ?: ""))
                            val intent = Intent(this@GuideActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }

                    override fun onPrivacyChecked(checked: Boolean) {
                        findViewById<CheckBox>(R.id.cb_privacy).isChecked = checked
                        SensorsTracker.trackClick("登录", "我同意")
                        TaskScheduler.startPrefetch()
                    }
                })
        }
        // Each call refreshes the nickname and avatar before showing the dialog.
        autoLoginDialog?.setView(register.nickname, register.avatar.url)
        autoLoginDialog?.show()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * 监听自动登录消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun apiPreLoginOnce(pre: EventPreLogin?){
        // Returns before any request when the activity is not valid; the response is checked again
        // because the activity may have died while waiting.
        if (!ActivityStateUtils.isActivityValid(this)) return
        ApiClient.getApi().preLogin(pre?.code).enqueue(object : Callback<Register> {
            override fun onResponse(
                call: Call<Register>,
                response: Response<Register>
            ) {
                if (!ActivityUtils.isAlive(this@GuideActivity)) {
                    return
                }
                if (response.isSuccessful) {
                    val register = response.body()
                    if (register != null && authSuccess(register)) {
                        // Only an existing-account login offers the auto-login dialog; any other
                        // action is ignored.
                        if("login" == register.action) {
                            showAutoLoginDialog(register)
                        }
                    }
                } else {
                    // Error responses are surfaced only in the test environment and are silent
                    // otherwise.
                    if (AppUtils.isTestEnv()) {
                        ApiClient.handleResponseError(this@GuideActivity, response)
                    }
                }
            }

            // Network failures of the pre-login call are ignored, leaving the screen unchanged.
            override fun onFailure(call: Call<Register>, t: Throwable) {
            }
        })
    }

}
