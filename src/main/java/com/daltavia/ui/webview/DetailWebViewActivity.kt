/*
 * Shows a web page in a CustomWebView whose loading, header style and page URL come from intent
 * extras, and bridges the page to native back handling, navigation colours and a gift panel.
 * initView relies on the fields initData reads, then builds the web view, loads mUrl and wires the
 * nav bar, the WebFunManager listener and the web view callback, in that order. A back press first
 * asks the page through "onCallBackFunction()" and falls through to the URL-based rules in onBack
 * only when the page does not answer 1 or -1. Gift events arrive over the event bus, go to a
 * lazily inflated gift view, and results are reported back to the page through mWebAppFun.
 */
package com.daltavia.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.ValueCallback
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.ConversationGiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.util.AndroidBug5497WorkaroundSupper
import lib.common.core.event.bus.EventBusHelper as EventBusManager
import com.daltavia.ui.pay.bean.FavourableCommentUrl
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.share.ShareMomentDialog
import com.daltavia.ui.web.bean.H5SelectMoment
import com.daltavia.ui.web.bean.H5ShowGiftPanelBean
import com.daltavia.ui.web.bean.RenewBrandBean
import com.daltavia.ui.webview.entity.WebNavData
import com.daltavia.ui.webview.manager.WebFunManager
import com.daltavia.ui.webview.view.CustomWebView
import com.daltavia.ui.webview.view.MiWebView
import com.daltavia.view.common.TitleBar2

import app.network.api.ApiClient
import app.di.AppContext
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.core.host.ServerHost
import app.scheduler.TaskScheduler2
import app.core.feature.config.cache.AppConfigCache
import app.common.feature.gift.model.SceneType
import app.core.util.Logger2
import app.util.PrefUtils

import me.daltavia.R
import me.daltavia.databinding.UiH5GiftBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类 DetailWebViewActivity 用于展示 Webview
 */
@NBSInstrumented
@SuppressLint("NewApi")
open class DetailWebViewActivity : BaseWebViewActivity() {
    val TAG = DetailWebViewActivity::class.java.simpleName

    // 网页是否需要注入js
    var mLoadJs = true
    /**
     * When true, initView hides the root RelativeLayout.
     */
    private var mIsWxH5Pay = false
    /**
     * Passed to the builder's setLoadingEnabled; the customer-service mode forces it to false
     * before the builder reads it.
     */
    private var mIsShowLoading: Boolean = true
    /**
     * Enables customer-service mode in initView: default title, no loading indicator, keyboard
     * workaround and the extra zoom settings of setOtherWebSetting.
     */
    private var mIsKefu = false
    var mTitleHide = true
    /**
     * A non-empty value hides the evaluate layout in setEvaluateButton.
     */
    private var mPageFrom: String? = null
    var mDefaultTitle: View? = null
    var mTransparentTitle: TitleBar2? = null
    private var mFavourableCommentUrl: FavourableCommentUrl? = null
    private var mRecommend: RecommendEntity? = null
    private var mH5GiftPanelH5Bean: GiftPanelH5Bean? = null
    private var mHostUrl: String? = null
    /**
     * One of the TITLE_ constants; any other value gets no header content from the builder and no
     * setup in initNaviBar.
     */
    var mTitleType = TITLE_DEFAULT
    /**
     * Set by initNaviBar for the transparent and none title types, and checked on every onResume
     * to reapply the transparent status bar.
     */
    var isStatusBarTranslucent = false
    private var mShareMomentId: String? = null
    var mStringList: List<String>? = null
    /**
     * Script prefix that declares h5InitData and ends where the appStateHeight value is to be
     * appended.
     */
    var mH5InvokeCode: String? = "javascript:var h5InitData = {}; " +
        "h5InitData.appStateHeight = "

    /**
     * Created in initView, resumed in onResume and destroyed and nulled in onDestroy, so calls
     * after destruction go through a null and do nothing.
     */
    var mWebAppFun: WebFunManager? = null
    /**
     * Status bar height converted from pixels to dp in initData.
     */
    var mStatusBarHeight: Int = 0;
    var mNavLeftBack = false//默认是相关点击事件
    var mNavLeftJs: String? = null //mNavBack = js 执行方法
    var mNavLeftText: String? = null //mNavLeft - 文案
    /**
     * Supplies the left icon colours that notifyNavSetChanged parses; null or empty colours fall
     * back to resource colours.
     */
    var mNavData: WebNavData? = null
    /**
     * Name of the page JavaScript function that onActivityResult calls with the selected moment.
     */
    var mFuctionName: String? = null

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    // 大于0时在页面销毁时作为 apply_model_id 结果返回
    var mApplyModelId: Int = 0

    /**
     * only mine
     */
    private val mGiftBinding by lazy {
        // Returns null when TaskScheduler2 is disabled, so the stub is never inflated and every
        // gift call below becomes a no-op through its null-safe chain; lazy also keeps the
        // ViewStub from being inflated twice.
        if (!TaskScheduler2.isEnabled()) return@lazy null
        findViewById<ViewStub>(R.id.viewStub_gift)?.inflate()?.let { UiH5GiftBinding.bind(it) }
    }

    /**
     * only conversation
     */
    private val mGiftSendView by lazy {
        // Found inside the inflated gift layout, so it is null whenever mGiftBinding is null.
        mGiftBinding?.layoutGift?.view?.findViewById<ConversationGiftSendAndEffectView>(R.id.giftEffectView)
    }

    private val mCurrentMember: CurrentMember? by lazy {
        ExtCurrentMember.mine(AppContext.getContext())
    }

    private val mV2Member by lazy {
        mCurrentMember?.convertToV2Member()
    }

    override fun getLayoutId(): Int = R.layout.ui_activity_detail_webview

    /**
     * 检查页面参数
     */
    private fun checkH5GiftPanelBean() {
        // Falls back to a MINE page and MINE scene bean for the current member when no bean came
        // in through H5_GIFT_PANEL_PARAM.
        if (mH5GiftPanelH5Bean == null) {
            val myMember: CurrentMember = ExtCurrentMember.mine(AppContext.getContext())
            mH5GiftPanelH5Bean = GiftPanelH5Bean(
                SendGiftsView.PageType.MINE,
                SceneType.MINE,
                myMember.member_id.orEmpty(),
                myMember.convertToV2Member()
            )
        }
    }

    override fun initData() {
        mLoadJs = intent.getBooleanExtra("load_js", true)
        mFavourableCommentUrl = intent.getSerializableExtra("favourable_comment") as? FavourableCommentUrl
        mPageFrom = intent.getStringExtra("me_page")
        mTitleType = intent.getIntExtra("webpage_title_type", 0)
        // A missing extra yields the string "0".
        mShareMomentId = (intent.getIntExtra("share_recommand_tag_id", 0)).toString() + ""
        mRecommend = intent.getSerializableExtra("share_recommand") as? RecommendEntity
        mIsWxH5Pay = intent.getBooleanExtra("wx_h5_pay", false)
        mIsKefu = intent.getBooleanExtra("is_kefu", false)
        mStatusBarHeight = DensityUtils.pxToDp(DensityUtils.getStatusBarHeight(this))
        mHostUrl = intent.getStringExtra("host_url")
        mTitleHide = intent.getBooleanExtra("webpage_title_hide", true)
        // A missing or wrongly typed extra leaves null here, which checkH5GiftPanelBean later
        // replaces.
        mH5GiftPanelH5Bean = intent.getSerializableExtra(H5_GIFT_PANEL_PARAM) as? GiftPanelH5Bean
    }

    override fun initView() {
        EventBusManager.register(this)

        if (mIsWxH5Pay) {
            findViewById<RelativeLayout>(R.id.root).visibility = View.GONE
        }

        if (mIsKefu) {
            // Must be set before the builder below reads mTitleType; 0 is TITLE_DEFAULT.
            mTitleType = 0
            mIsShowLoading = false
            //为了解决键盘输入部分手机无法输入的问题
            AndroidBug5497WorkaroundSupper.attach(this)
        }
        //初始化 网页对象
        mWebAppFun = WebFunManager(this, PayData.PayResultType.PayResultActivity)
        val mWebViewBuilder: CustomWebView.Builder? = CustomWebView.Builder(this)
        mCustomWebView = mWebViewBuilder?.setContainer(findViewById(R.id.cons_root))
            ?.setCompat(mLoadJs)
            ?.setWebFunManager(mWebAppFun)
            ?.setLoadingEnabled(mIsShowLoading)?.apply {
                // TITLE_DEFAULT puts the navibar layout above the page, TITLE_TRANSPARENT overlays
                // a TitleBar2 on it, and TITLE_NONE adds no header.
                when (mTitleType) {
                    TITLE_DEFAULT -> {
                        setContent(R.layout.mi_webview_navibar)
                        setHeaderOverlay(false)
                    }
                    TITLE_TRANSPARENT -> {
                        setContent(TitleBar2(this@DetailWebViewActivity))
                        setHeaderOverlay(true)
                    }
                }
            }?.build()
        // Taken from the built view; setOtherWebSetting and the scroll listener in initNaviBar
        // need it, so they run after this line.
        mMiWebView = mCustomWebView?.webView

        if (mIsKefu) {
            setOtherWebSetting()
        }
        // The pay-result action replaces mUrl with the pay callback URL carrying the stored
        // out_trade_no, before either load call.
        if (!TextUtils2.isEmptyText(intent.action) && "show_pay_result" == intent.action) {
            mUrl = (ServerHost.BASE_URL + "pays/pay_callback?"
                + "out_trade_no=" + PrefUtils.getString(this, "out_trade_no"))
        }

        // Extra headers are sent only when at least one is present.
        if (mAdditionalHttpHeaders.size > 0) {
            mCustomWebView?.loadUrlWithHeaders(mUrl, mAdditionalHttpHeaders)
        } else {
            mCustomWebView?.loadUrl(mUrl)
        }
        // Runs after the build because it reads the built headerView.
        initNaviBar()
        setWebAppListener()
        setWebViewCallback()
        PrefUtils.saveBooleanCommit(this, "refresh_tabme", false)
        Logger2.d(TAG, "onCreate :: mUrl = $mUrl")

        // Guarantees a non-null bean, so the block below always runs, though it configures the
        // gift view only if it was inflated.
        checkH5GiftPanelBean()

        mH5GiftPanelH5Bean?.let { bean ->
            mGiftSendView?.setViewTypeWithInitData(SendGiftsView.PageType.MINE,bean.mBoxCategory,bean.mSceneId)
            mGiftSendView?.sendGiftsView?.setRealSceneName(bean.mSceneViewType.pageName)
        }
    }


    /**
     * 初始化 nav_bar.
     */
    private fun initNaviBar() {
        // White header with the back image shown and the text button set INVISIBLE, so the text
        // keeps its layout space; the right button opens ShareMomentDialog with mStringList.
        if (mTitleType == TITLE_DEFAULT) {
            mDefaultTitle = mCustomWebView?.headerView

            mDefaultTitle?.setBackgroundColor(Color.WHITE)

            //set默认状态态
            mDefaultTitle?.findViewById<ImageButton>(R.id.mi_navi_left_img)?.run {
                visibility = View.VISIBLE
            }

            //set默认状态态
            mDefaultTitle?.findViewById<TextView>(R.id.mi_navi_left)?.run {
                visibility = View.INVISIBLE
            }

            mDefaultTitle?.findViewById<ImageButton>(R.id.mi_navi_left_img)?.setOnClickListener {
                onBackPressed()
            }
            mDefaultTitle?.findViewById<ImageView>(R.id.iv_right_button)?.setOnClickListener {
                if (mCustomWebView != null) {
                    ShareMomentDialog(this, mCustomWebView, mStringList).show()
                }
            }
        } else if (mTitleType == TITLE_TRANSPARENT) {
            isStatusBarTranslucent = true
            mTransparentTitle = mCustomWebView?.headerView as? TitleBar2
            mTransparentTitle?.setLeftImg(R.drawable.white_left_arrow)?.leftImg?.setOnClickListener {
                onBackPressed()
            }

            mTransparentTitle?.rightText?.visibility = View.GONE
            mTransparentTitle?.setBarBackgroundColor(R.color.transparent)
            mTransparentTitle?.setBottomDivideWithVisibility(View.GONE)
            mTransparentTitle?.rightText?.setTextColor(resources.getColor(R.color.white))
            mTransparentTitle?.rightText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            // The title bar wraps its content while its status bar spacer gets the status bar
            // height in pixels, keeping the title below the translucent status bar.
            var params: ViewGroup.LayoutParams? = mTransparentTitle?.layoutParams

            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            mTransparentTitle?.layoutParams = params
            var statusBarView = mTransparentTitle?.statusBarView
            statusBarView?.visibility = View.VISIBLE
            params = statusBarView?.layoutParams
            if (params != null) {
                params.height = DensityUtils.getStatusBarHeight(this)
            }
            statusBarView?.layoutParams = params

            val titleLayout = mTransparentTitle?.rootLayout
            // Fades the title background with the scroll offset t against a 100 dp threshold. With
            // a threshold of 300 px, t = 150 gives alpha 255 * 150 / 300 = 127.5, truncated to
            // 127. At t <= 0 the bar is transparent with white text and no title, and above the
            // threshold it is opaque white with dark text and the page title. In between only the
            // alpha changes, so icon colour and title keep the last state.
            mMiWebView?.setOnScrollChangedListener(object : MiWebView.ScrollChangeListener {
                override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                    val INVISIBLE_FONT: Int = 100
                    val offset = DensityUtils.dpToPx(INVISIBLE_FONT.toFloat())
                    if (1 > t || offset < t) {
                        if (t <= 0) {
                            titleLayout?.setBackgroundColor(Color.argb(0, 255, 255, 255))
                            notifyNavSetChanged(0)
                            mTransparentTitle?.rightText?.setTextColor(resources.getColor(R.color.white))
                            mTransparentTitle?.setMiddleTitle("")
                        } else {
                            titleLayout?.setBackgroundColor(Color.argb(255, 255, 255, 255))
                            notifyNavSetChanged(1)
                            mTransparentTitle?.rightText?.setTextColor(resources.getColor(R.color.title_font_black))
                            // An empty page title falls back to the literal string.
                            mTransparentTitle?.setMiddleTitle(if (TextUtils2.isEmptyText(mMiWebView?.title)) "话题页" else mMiWebView?.title)
                        }
                    } else {
                        val scale: Float = 255.0f * (t.toFloat() / offset);
                        titleLayout?.setBackgroundColor(Color.argb(scale.toInt(), 255, 255, 255))
                    }
                }
            })
        } else if (mTitleType == TITLE_NONE) {
            isStatusBarTranslucent = true
        }
    }

    /**
     * Value 0 applies the normal left icon colour and any other value the changed colour. A colour
     * string that Color.parseColor rejects throws, the exception is caught and printed, and the
     * icon keeps its previous filter.
     */
    fun notifyNavSetChanged(value: Int) {
        Logger2.d(TAG, "notifyNavSetChanged :: type = $value")
        try {
            if (value == 0) {
                if (!TextUtils2.isEmptyText(mNavData?.leftIconNormalColor)) {
                    mTransparentTitle?.leftImg?.setColorFilter(Color.parseColor(mNavData?.leftIconNormalColor))
                } else {
                    mTransparentTitle?.leftImg?.setColorFilter(ResourcesCompat.getColor(resources, R.color.white_color, theme))
                }
            } else {
                if (!TextUtils2.isEmptyText(mNavData?.leftIconChangeColor)) {
                    mTransparentTitle?.leftImg?.setColorFilter(Color.parseColor(mNavData?.leftIconChangeColor))
                } else {
                    mTransparentTitle?.leftImg?.setColorFilter(ResourcesCompat.getColor(resources, R.color.commont_black_30, theme))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks in order: a products/vips or products/private_msgs page gets its own back element
     * clicked by script; a page with history closes or goes back by URL rules; a pending
     * big-avatar flag hides the banner; otherwise the activity closes with RESULT_OK.
     */
    private fun onBack() {
        if (!ActivityUtils.isAlive(this)) return

        val currUrl = mCustomWebView?.url ?: ""
        if (!TextUtils2.isEmptyText(currUrl) && (currUrl.contains("products/vips") || currUrl.contains("products/private_msgs"))) {
            if (mCustomWebView != null) {
                mMiWebView?.let {
                    NBSWebLoadInstrument.loadUrl(it, "javascript:\$('#mi-nav-back').click()")
                }
            }
        } else if (mMiWebView?.canGoBack() == true) {
            //成员列表的详情页返回
            if (currUrl.contains("members") && (currUrl.contains("from=homepage") || currUrl.contains("from=search"))
                || currUrl.contains(AppConfigCache.instance.getCloseUrl())
            ) {
                setResult(Activity.RESULT_OK)
                // Calls the superclass directly so the overridden onBackPressed does not ask the
                // page again.
                super.onBackPressed()
            } else {
                //红娘评价，关闭
                if (!TextUtils2.isEmptyText(mHostUrl) && currUrl.startsWith(mHostUrl!!, true)) {
                    //直接退出webview
                    Logger2.info(TAG, "onBack() 红娘评价界面，点击返回，直接推出webview界面")
                    super.onBackPressed()
                    return
                }
                // Sets the current page name to the previous one and the previous to the current
                // before going back in history.
                SensorsTracker.trackerInstance.apply {
                    setCurrentPageName(prePage)
                    setPreviousPageName(pageName)
                }

                mMiWebView?.goBack()
            }
        } else if (mCustomWebView != null && PrefUtils.getBoolean(this, PrefUtils.getString(this, "show_big_avatar"))) {
            mMiWebView?.let { NBSWebLoadInstrument.loadUrl(it, "javascript:HideBanBg()") }
            PrefUtils.saveBooleanCommit(this, PrefUtils.getString(this, "show_big_avatar"), false)
        } else {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }

    /**
     * 引导评价按钮
     */
    fun setEvaluateButton() {
        // Runs only when the button URL is non-empty, and shows the layout only when mPageFrom is
        // empty.
        if (mFavourableCommentUrl != null && !TextUtils2.isEmptyText(mFavourableCommentUrl?.button_url)) {
            val evaluateLy = findViewById<RelativeLayout>(R.id.me_webview_evaluate_ly)
            val evaluateBtn = findViewById<Button>(R.id.me_webview_evaluate_btn)
            val visibility = if (TextUtils2.isEmptyText(mPageFrom)) View.VISIBLE else View.GONE
            evaluateLy.visibility = visibility

            evaluateBtn.setOnClickListener {
                val pm = packageManager
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mFavourableCommentUrl?.button_url))
                // If no activity can handle the URL the click does nothing; otherwise a request is
                // enqueued, the URL is opened and this screen finishes.
                val act = pm.queryIntentActivities(intent, 0)
                if (act.size > 0) {
                    ApiClient.getInstance().createHighPraiseRose().enqueue(HighPraiseCallback())
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * initView calls this only in customer-service mode; it enables zoom and wide viewport, and
     * hides the on-screen zoom buttons only when mIsKefu is set.
     */
    fun setOtherWebSetting() {
        val settings = mMiWebView?.settings
        settings?.setSupportZoom(true)//是否可以缩放 默认true
        settings?.builtInZoomControls = true//是否显示缩放按钮
        settings?.useWideViewPort = true//设置此属性， 可任意比例缩放
        settings?.loadWithOverviewMode = true
        if (mIsKefu) {
            settings?.setDisplayZoomControls(false)//隐藏webview缩放按钮
        }
    }

    private fun setWebAppListener() {
        mWebAppFun?.setWebAppListener(WebAppListener(this))
    }

    private fun setWebViewCallback() {
        mCustomWebView?.listener = DetailWebViewCallback(this)
    }


    /**
     * 结果
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned Moment is turned back into a Moment by passing its toString output to
        // JsonUtil; a null moment leaves every field of selectMoment null.
        if (requestCode == RESULT_MOMENT && resultCode == Activity.RESULT_OK) {
            val moment: Moment? = JsonUtil.fromJson((data?.getSerializableExtra("moment_data") as? Moment)?.toString(), Moment::class.java)
            if (mCustomWebView != null) {
                val selectMoment = H5SelectMoment()
                selectMoment.id = moment?.moment_id
                selectMoment.content = moment?.content
                selectMoment.moment_images = moment?.moment_images?.let { ArrayList(it) }
                selectMoment.moment_video = moment?.moment_video
                selectMoment.moment_tag = moment?.moment_tag
                // Posts the call to the UI thread, passing mFuctionName and the moment as JSON to
                // the page.
                runOnUiThread(object : Runnable {
                    var inspector: NBSRunnableInspect? = NBSRunnableInspect()
                    override fun run() {
                        inspector?.preRunMethod()
                        mCustomWebView?.callJsFunction(mFuctionName, selectMoment.toJson())
                        inspector?.sufRunMethod()
                    }
                })
            }
        } else if (requestCode == REQUEST_CODE_SUCCESS_FINISH && resultCode == Activity.RESULT_OK) {
            // A child that reports success on this request code also closes this screen.
            finish()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // An open gift panel consumes the back press by hiding itself.
        if (!ActivityUtils.isAlive(this)) return
        if (mGiftSendView?.sendGiftsView?.visibility == View.VISIBLE) {
            mGiftSendView?.sendGiftsView?.hide()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The page answers with a JSON-encoded value, so only a numeric 1 or -1 matches below;
            // 1 closes with RESULT_OK, -1 leaves handling to the page, and anything else,
            // including "null", goes to onBack.
            mCustomWebView?.webView?.evaluateJavascript(
                "onCallBackFunction()",
                object : ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                        when (value) {
                            "1" -> {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            "-1" -> {
                            }
                            else -> onBack()
                        }
                    }
                })
        } else {
            onBack()
        }
    }

    override fun finish() {
        // Every finish path, including the ones that set RESULT_OK without data, ends here, and a
        // positive mApplyModelId replaces that result with one carrying the id.
        Logger2.d(TAG, "finish :: mApplyModelId = $mApplyModelId")
        // The result is only set when a positive id was recorded, and it must be set before
        // super.finish().
        if (mApplyModelId > 0) {
            val intent = Intent()
            intent.putExtra("apply_model_id", mApplyModelId.toString())
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebAppFun?.destroy()
        mWebAppFun = null
        // Pairs with the register call at the start of initView.
        EventBusManager.unregister(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Logger2.d(TAG, "onResume :: mWebAppFun = $mWebAppFun")
        mWebAppFun?.onResume()
        if (isStatusBarTranslucent) {
            // Reapplied on each resume while isStatusBarTranslucent is set.
            StatusBarUtils.applyTransparentStatusBar(this, 0, true)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Passes the event to NBSGestureInstrument before the normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    //--------------------------------通信部分-----------------------------------------//
    //--------------------------------礼物-----------------------------------------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGift(bean: RenewBrandBean) {
        // Builds a Gift holding only the id from the page event; the listener is set again each
        // time before the send so results reach the page.
        val gift = Gift().apply {
            gift_id = bean.mGiftId
        }
        val member = ExtCurrentMember.mine(AppContext.getContext()).convertToMember()
        mGiftSendView?.sendGiftsView?.setSendGiftListener(sendGiftListener)
        mGiftSendView?.sendGiftsView?.onH5SendGiftSet(gift, false, member, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPanel(bean: H5ShowGiftPanelBean) {
        // Opens the panel in AVATAR mode for the current member, and only when a panel bean
        // exists.
        mH5GiftPanelH5Bean?.let { giftBean ->
            mGiftSendView?.sendGift(
                false,
                mV2Member,
                null,
                giftBean.scene,
                giftBean.mBoxCategory,
                true,
                sendGiftListener,
                SendGiftsView.GiftMode.AVATAR
            )
        }
    }

    /**
     * Only the failure and success callbacks act: both report to the page through mWebAppFun, and
     * success also plays the gift effect.
     */
    var sendGiftListener: SendGiftsView.SendGiftListener = object : SendGiftsView.SendGiftListener {
        override fun onGiftSelected(gift: Gift, sendMember: Member) {

        }

        override fun onGravityInfo(gravityData: GravityInfoBean) {
        }

        override fun onMemberSelected(memberId: String) {
        }

        override fun onSendGiftFailed() {
            mWebAppFun?.notifyGiftSendResult(false)
        }

        override fun onSendGiftSuccess(targetMemberId: String, giftConsumeRecord: GiftConsumeRecord) {
            mWebAppFun?.notifyGiftSendResult(true)
            showGiftEffect(targetMemberId, giftConsumeRecord)
        }
    }

    private fun showGiftEffect(toAccount: String?, record: GiftConsumeRecord? ) {
        // An empty target account skips the effect; otherwise a rose-gift message from the current
        // member to the target is shown.
        if (TextUtils2.isEmptyText(toAccount)) return
        val msg = CustomMsg(CustomMsgType.SEND_GIFT_ROSE).apply {
            giftConsumeRecord = record
            account = mCurrentMember?.id
            this.toAccount = toAccount
        }
        mGiftSendView?.showGiftEffect(msg, true)
    }


    companion object {
        /**
         * Values of the webpage_title_type extra; a missing extra reads as 0, the default title.
         */
        const val TITLE_DEFAULT = 0 //白色
        const val TITLE_TRANSPARENT = 1 //透明
        const val TITLE_NONE = -1 //无

        /**
         * h5端礼物面板初始化数据
         */
        const val H5_GIFT_PANEL_PARAM = "h5_gift_panel_param"

        const val H5_USER_CUSTOM_MEDIA = "h5_use_custom_media"

        /**
         * 是否为v开通中心
         */
        const val H5_VIP_CENTER_FLAG = "vipcenter"
        /**
         * Request code whose RESULT_OK makes onActivityResult finish this screen.
         */
        const val REQUEST_CODE_SUCCESS_FINISH = 12
        /**
         * Request code for picking a moment that is then sent to the page.
         */
        const val RESULT_MOMENT = 11
    }

}
