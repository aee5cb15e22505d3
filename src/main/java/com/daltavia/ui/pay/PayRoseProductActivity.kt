/*
 * Shows a bottom-anchored rose top-up panel that loads rose products and payment methods from the
 * server, lets the user pick one of each, and starts a payment through PayManager. onCreate sizes
 * the window, and init wires the views, banners and adapters and picks the normal or
 * private-experience layout. apiGetProducts then sends a category and scene derived from
 * actionFrom, sceneId and config, and its response fills the balance text, the product list and
 * the pay methods; for discount cards it also calls apiGetUnvisibleCards, which appends more
 * products to the same allProducts list. Selections arrive through the adapters' listener
 * callbacks into currentProduct and currentPayMethod, which the commit button needs before doPay
 * runs. Because it extends plain Activity, it drives its own LifecycleRegistry from each lifecycle
 * callback so that LiveData can be observed.
 */
package com.daltavia.ui.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseStrategyAdapter
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.ExtPayMethod
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.me.NobleVipActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.pay.adapter.NewChooseBuyRoseAdapter
import com.daltavia.ui.pay.adapter.PayMethodsAdapter
import com.daltavia.ui.pay.adapter.PrivatePayAdapter
import com.daltavia.ui.pay.bean.PayMethod
import com.daltavia.ui.pay.bean.Product
import com.daltavia.ui.pay.bean.ProductResponse
import com.daltavia.ui.pay.bean.ProductsResponse
import com.daltavia.ui.pay.module.bean.PayData

import app.abtest.AbTestManager
import app.analytics.Analytics
import app.common.base.config.AppConfig
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils as ActivityStackUtils
import app.di.AppUtils
import app.core.feature.live.room.config.ConfigFlags
import app.common.base.core.utils.DebugLog
import app.core.feature.live.utils.countdown.timer.PrivateCountdown
import app.core.feature.pay.manager.PayManager
import app.util.ConfigManager
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import app.core.module.router.ArouterHelper
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import app.network.api.ApiClient

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.ArrayList
import java.util.HashMap

// 充值界面
@NBSInstrumented
class PayRoseProductActivity : Activity(), NewChooseBuyRoseAdapter.ItemSelectListener,
    PayMethodsAdapter.PayMethodSelectListener, LifecycleOwner {
    private val TAG: String = PayRoseProductActivity::class.java.simpleName
    /**
     * Grid adapter for the normal panel; created empty in init and replaced by a new instance on
     * every successful products response, so the listener and selection live on whichever instance
     * is current.
     */
    private var adapter: NewChooseBuyRoseAdapter? = null
    private var context: Context? = null
    private var list = ArrayList<Product>()
    private val payMethodList = ArrayList<PayMethod>()
    private var payMethodAdapter: PayMethodsAdapter? = null
    /**
     * currentProduct and currentPayMethod are set only through the adapter callbacks
     * onItemSelected and onSelected; the commit button does nothing until both are non-null.
     */
    private var currentProduct: Product? = null
    private var currentPayMethod: PayMethod? = null
    /**
     * Kept after doPay so onResume can forward resume(isFirst) to the last payment started with
     * the "weixin" key; each pay press creates a new manager and drops the previous reference.
     */
    private var wxPayManager: PayManager? = null
    /**
     * Released in onDestroy; like wxPayManager, it is replaced on every "alipay" pay press.
     */
    private var alipayManager: PayManager? = null
    /**
     * Row strategy of the private panel, registered on mPrivateAdapter in init; the products
     * response writes its mSelectPosition.
     */
    private var mItem: PrivatePayAdapter? = null
    /**
     * Rose cost of what the user wants to buy. When it is above zero and larger than the balance,
     * the response shows the shortfall and, in test groups B or C, preselects a product that
     * covers it.
     */
    var rose_price = 0
    /**
     * Sent as scene_id when non-empty; when isDiscountCard is true it is also turned into the
     * payment source at commit.
     */
    var sceneId: String? = ""
    /**
     * Compared as a string: "1" and "2" pick specific scenes and refer-page labels, and any other
     * value falls back to the general video-room values.
     */
    var videoRoomMode: String? = ""
    /**
     * Recomputed on each commit press right before doPay reads it.
     */
    private var source = ""
    /**
     * When true, the discount tip is shown and apiGetUnvisibleCards does its work after each
     * products response; otherwise that call returns at once.
     */
    private var isDiscountCard: Boolean? = false
    /**
     * Read once when the object is built; every banner and scene decision below uses this same
     * snapshot.
     */
    private var v3Configuration = PrefUtils.getV3Configuration(context)
    private var currentMember: CurrentMember? = ExtCurrentMember.mine(context)
    /**
     * Mirrors the flag from the last onItemSelected and is passed to wxPayManager.resume in
     * onResume.
     */
    private var isFirst = true
    /**
     * Switches the panel to the private-experience layout: the private close icon, the countdown
     * title, at most three products in mPrivateAdapter, category "video_private" and no cashier
     * banner.
     */
    var mPrivateExperienceCard: Boolean? = false
    private var mPrivateAdapter: UiKitBaseStrategyAdapter = UiKitBaseStrategyAdapter()
    /**
     * Button labels for the two pay methods. They are overwritten only by non-empty values from
     * either response and are pushed to payMethodAdapter in onItemSelected.
     */
    private var ali_btn: String? = null
    private var wechat_btn: String? = null
    /**
     * Guards startObserver, so repeated responses, such as after a refresh tap, register the
     * countdown observer only once.
     */
    private var mFirstObserver = true
    /**
     * Single list shared with NewChooseBuyRoseAdapter. The products response clears and refills
     * it, then apiGetUnvisibleCards appends to it, and the adapter sees these changes through this
     * same instance.
     */
    private var allProducts = ArrayList<Product>()

    /**
     * Plain Activity provides no lifecycle, so this registry is advanced by hand in each callback.
     * LiveData observers bound to this owner, such as the countdown in startObserver, become
     * active at ON_START and are removed at ON_DESTROY.
     */
    private val mLifecycle: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    companion object {

        /**
         * Lets other code close a running panel; nothing happens when none is found.
         */
        fun finishExisting(context: Context) {
            val activity = ActivityStackUtils.findRunningActivity(PayRoseProductActivity::class.java)
            activity?.finish()
        }
    }

    /**
     * Origin page tag. apiGetProducts matches substrings of it to pick the category and scene, and
     * it is forwarded into PayData.
     */
    var actionFrom: String? = null

    override fun getLifecycle(): Lifecycle {
        return mLifecycle
    }

    /**
     * Builds the request parameters, fetches products asynchronously and, in the callback, renders
     * the balance, the product list and the pay methods. Runs from onCreate and on every tap of
     * the refresh text.
     */
    private fun apiGetProducts() {
        // Skips the request when the activity is gone; each callback repeats the check because a
        // response may arrive after the panel has closed.
        if (!ActivityUtils.isActivityAlive(context)) {
            return
        }
        val params = HashMap<String, String>()
        params["wx_app_id"] = AppConfig.getWxAppId(this@PayRoseProductActivity)
        params["package_name"] = AppUtils.getAppPackageName(this@PayRoseProductActivity)
        // Only these room origins change the category, and only when the GiftUtils flag is off. A
        // video room whose mode is not 0 gives "video_room_v2", and any other case gives
        // "live_v2". With the flag on, no category is sent unless the private card sets one.
        if (actionFrom?.contains("page_live_love_room") == true || actionFrom?.contains("page_live_video_room") == true ||
            actionFrom?.contains("small_team_room") == true || actionFrom?.contains("page_love_video") == true
            || actionFrom?.contains("page_pk_live_video_room") == true || actionFrom?.contains("page_pk_live_audio_room") == true
            || actionFrom?.contains("page_pk_live_video_hall_room") == true
        ) {
            if (!ConfigFlags.GiftUtils.isEnabled()) {
                val videoRoom = AppUtils.getVideoRoom(context)
                params["category"] = if (videoRoom != null && videoRoom.mode != 0) "video_room_v2" else "live_v2"
            }
        }
        // Applied after the room rule, so the private experience card always decides the category.
        if (mPrivateExperienceCard == true) {
            params["category"] = "video_private"
        }
        DebugLog.get().log("mydata", "category = " + params["category"])

        // sku_type is always "3" here, while the hidden cards request uses "10".
        params["sku_type"] = "3"
        // The scene comes from the first matching origin. The pk and hall origins set the category
        // above but match none of these branches, so they send no scene.
        if (!TextUtils.isEmpty(actionFrom)) {
            // The "_ali" scene variants are used only when the user is in the first-pay banner
            // group and the GiftUtils flag is off.
            if (actionFrom?.contains("page_live_love_room") == true) {
                val temp = v3Configuration?.first_pay_button_banner
                if (temp != null && temp.isGroup(
                        v3Configuration?.first_pay_button_banner?.group,
                        context) && !ConfigFlags.GiftUtils.isEnabled()
                ) {
                    params["scene"] = "room_ali"
                } else {
                    params["scene"] = "room"
                }
            } else if (actionFrom?.contains("page_live_video_room") == true) {
                val temp = v3Configuration?.first_pay_button_banner
                if (temp != null && temp.isGroup(
                        v3Configuration?.first_pay_button_banner?.group,
                        context) && !ConfigFlags.GiftUtils.isEnabled()
                ) {
                    params["scene"] = "video_room_ali"
                } else {
                    // For example, videoRoomMode "2" sends scene "video_room_audio", while null or
                    // any value other than "1" and "2" sends "video_room".
                    params["scene"] = when (videoRoomMode) {
                        "1" -> "video_room_private"
                        "2" -> "video_room_audio"
                        else -> "video_room"
                    }
                }
            } else if (actionFrom?.contains("small_team_room") == true || this.actionFrom?.contains("page_love_video") == true) {
                params["scene"] = if (v3Configuration?.first_pay_button_banner?.isGroup(
                        v3Configuration?.first_pay_button_banner?.group, context) == true
                        && !ConfigFlags.GiftUtils.isEnabled()
                ) {
                    "default_ali"
                } else {
                    "default"
                }
            }
        }
        // sceneId defaults to an empty string, so scene_id is sent only when a caller has set one.
        if (!TextUtils.isEmpty(sceneId)) {
            params["scene_id"] = sceneId.toString()
        }
        Logger2.debug(TAG, "GuestSendGift -> apiGetProducts :: params = $params")
        // Cleared when a response arrives because both this response and apiGetUnvisibleCards
        // append to allProducts. Without this, a refresh would duplicate items.
        ApiClient.api().getProducts(params, 1)
            .enqueue(object : Callback<ProductResponse> {
                // Shows the refresh text only when the list is empty, so a failed refresh keeps
                // earlier products visible and hides the retry.
                override fun onFailure(call: Call<ProductResponse>, throwable: Throwable) {
                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }
                    ApiClient.showError(context, "请求失败:", throwable)
                    val textRefresh = findViewById<TextView>(R.id.text_refresh)
                    // Counts whichever adapter is currently attached to the grid, private or
                    // normal.
                    val shownCount = findViewById<RecyclerView>(R.id.productRv).adapter?.itemCount ?: 0
                    textRefresh.visibility = if (shownCount == 0) View.VISIBLE else View.GONE
                }

                override fun onResponse(call: Call<ProductResponse>, response: Response<ProductResponse>) {
                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }
                    val tips: String
                    if (response.isSuccessful) {
                        // A successful response without a body leaves the screen untouched and
                        // also skips the refresh-text update at the end of this callback.
                        val roseProduct = response.body() ?: return
                        allProducts.clear()
                        // 还差的玫瑰数
                        var dif = 0
                        // Only test groups B and C compare the balance with rose_price; everyone
                        // else always gets the plain balance and the recharge title.
                        if (AbTestManager.isInGroup("106cd2cd0c", "C")
                            || AbTestManager.isInGroup("106cd2cd0c", "B")
                        ) {
                            // Example: rose_price 100 and a balance of 30 give dif 70, the tip
                            // "余额：30玫瑰（还差70玫瑰）" and the insufficient-roses title. A rose_price of
                            // 0, or a balance of 100 or more, shows only the balance.
                            if (rose_price <= 0 || roseProduct.rose_count >= rose_price) {
                                tips = "余额：" + roseProduct.rose_count + "玫瑰"
                                val tv_title = findViewById<TextView>(R.id.tv_title)
                                tv_title.text = "玫瑰充值"
                            } else {
                                dif = rose_price - roseProduct.rose_count
                                tips = "余额：" + roseProduct.rose_count + "玫瑰（还差" + dif + "玫瑰）"
                                val tv_title = findViewById<TextView>(R.id.tv_title)
                                tv_title.text = "当前玫瑰不足"
                            }
                        } else {
                            tips = "余额：" + roseProduct.rose_count + "玫瑰"
                            val tv_title = findViewById<TextView>(R.id.tv_title)
                            tv_title.text = "玫瑰充值"
                        }
                        findViewById<TextView>(R.id.text_current_rose).text = tips
                        val textCurrentRosePrivate = findViewById<TextView>(R.id.text_current_rose_private)
                        // The private balance text is filled on every response, whichever layout
                        // is active; handleCountdown decides whether it is visible.
                        textCurrentRosePrivate.text = "余额：" + roseProduct.rose_count + "玫瑰"

                        //处理支持按钮文案
                        if (!TextUtils.isEmpty(roseProduct.ali_btn)) {
                            ali_btn = roseProduct.ali_btn
                        }
                        if (!TextUtils.isEmpty(roseProduct.wechat_btn)) {
                            wechat_btn = roseProduct.wechat_btn
                        }

                        if (mPrivateExperienceCard == true) {
                            //免费直播间监听倒计时
                            if (roseProduct.rose_count < 20) {
                                showCountdownUI()
                                startObserver()
                            } else {
                                handleCountdown(-1)
                            }
                            // The private panel shows at most the first three products and does
                            // not touch allProducts.
                            mPrivateAdapter.setData(roseProduct.products?.take(3)?.toList() ?: emptyList())
                            val mRecyclerView = findViewById<RecyclerView>(R.id.productRv)
                            mRecyclerView.adapter = mPrivateAdapter
                            var flag = false
                            var index = 0
                            // Scans the full product list: the last product flagged isDefault
                            // wins, and with none flagged the first row is selected.
                            roseProduct.products?.forEach() {
                                if (it.isDefault) {
                                    mItem?.mSelectPosition = index
                                    flag = true
                                }
                                index++
                            }

                            if (!flag) {
                                mItem?.mSelectPosition = 0
                            }
                            //设置支付方式
                            setPayMethod(roseProduct)
                            // Called on every successful response, but it returns at once unless
                            // isDiscountCard is true.
                            apiGetUnvisibleCards()
                        } else {
                            // Fresh products come first; hidden cards from apiGetUnvisibleCards
                            // are appended behind them.
                            allProducts.addAll(roseProduct.products?.toList() ?: emptyList())
                            // Starts at the shortfall, which is 0 outside groups B and C. In those
                            // groups it becomes the first product whose sku_count is at least dif,
                            // or the last product when none is large enough. With dif 70 and sku
                            // counts 10, 60, 120 and 300, it is index 2.
                            var defaultPos = dif
                            if (AbTestManager.isInGroup("106cd2cd0c", "C")
                                || AbTestManager.isInGroup("106cd2cd0c", "B")
                            ) {
                                var found = false
                                for ((index, product) in allProducts.withIndex()) {
                                    if (product.sku_count >= dif) {
                                        defaultPos = index
                                        found = true
                                        break
                                    }
                                }
                                if (!found)
                                    defaultPos = allProducts.size - 1
                            }
                            // A new adapter is built each time; a position at or past the end, as
                            // with an empty list, falls back to 0.
                            adapter = NewChooseBuyRoseAdapter(
                                allProducts,
                                if (allProducts.size <= defaultPos) 0 else defaultPos,
                                rose_price
                            )
                            adapter!!.setSelectListener(this@PayRoseProductActivity)
                            val productRv: RecyclerView = findViewById(R.id.productRv)
                            productRv.adapter = adapter

                            // After construction, selectPosition is called for the last isDefault
                            // product, or for 0 when no product is flagged.
                            var flag = false
                            var index = 0
                            roseProduct.products?.forEach() {
                                if (it.isDefault) {
                                    adapter?.selectPosition(index)
                                    flag = true
                                }
                                index++
                            }

                            if (!flag) {
                                adapter?.selectPosition(0)
                            }
                            //设置支付方式
                            setPayMethod(roseProduct)
                            apiGetUnvisibleCards()
                        }
                    } else {
                        // A non-successful HTTP status shows the server error and keeps the
                        // existing list.
                        ApiClient.showResponseError(context, response)
                    }
                    val textRefresh = findViewById<TextView>(R.id.text_refresh)
                    // Inside with, adapter means the RecyclerView's attached adapter, not the
                    // activity field; the retry text shows exactly when that adapter has no rows.
                    with(findViewById<RecyclerView>(R.id.productRv)){
                        textRefresh.visibility = if (adapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
                    }
                }
            })
    }

    /**
     * Fetches hidden discount cards with category "video_room" and sku_type "10" and appends them
     * to allProducts behind the regular products. It is called only from the products response and
     * acts only when isDiscountCard is true.
     */
    private fun apiGetUnvisibleCards() {
        if (isDiscountCard != true) return
        val params = HashMap<String, String>()
        params["category"] = "video_room"
        params["sku_type"] = "10"
        ApiClient.api().getUnvisibleCards(params)
            .enqueue(object : Callback<ProductsResponse?> {
                // Failures are ignored, and the panel keeps whatever the products response showed.
                override fun onFailure(call: Call<ProductsResponse?>, throwable: Throwable) {
                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }
                }

                override fun onResponse(
                    call: Call<ProductsResponse?>,
                    response: Response<ProductsResponse?>
                ) {
                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }
                    // The label rules match the products response: only non-empty values replace
                    // ali_btn and wechat_btn.
                    if (response.isSuccessful && response.body() != null) {
                        Logger2.info(TAG, "apiGetUnvisibleCards()::apiResult = " + response.body())
                        if (!TextUtils.isEmpty(response.body()?.ali_btn)) {
                            ali_btn = response.body()?.ali_btn
                        }
                        if (!TextUtils.isEmpty(response.body()?.wechat_btn)) {
                            wechat_btn = response.body()?.wechat_btn
                        }
                        // Appends without clearing and relies on the products response having
                        // cleared allProducts first; notifyDataSetChanged redraws the grid adapter
                        // that shares this list.
                        allProducts.addAll(response.body()!!.products)
                        adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Sizes the window to full width and content height, anchored at the bottom, so the activity
     * shows as a bottom panel. init must run before apiGetProducts: it sets context, which the
     * request's alive checks read, and it creates the adapters the response uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lifecycle event is dispatched right after the super call, or before it in
        // onDestroy, which keeps mLifecycle in step with the activity.
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        // 充值面板布局
        setContentView(2131427373)
        init()
        apiGetProducts()
    }

    override fun onStart() {
        super.onStart()
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        Logger2.debug(TAG, "onResume")
        // Notifies the shared lifecycle listener and resumes the manager created for the "weixin"
        // key, if a payment with it was started.
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)
        wxPayManager?.resume(isFirst)

        // Exposure is tracked on every resume, including each return from a payment screen.
        SensorsTracker.trackEvent(
            "element_show", SensorsModel.build()
                .quick_buy_room_ID(getRoomId()).element_show_refer_page(SensorsTracker.getReferPage())
                .element_show_refer_event(ActionTracker.current()).quick_buy_room_type(SensorsTracker.pageTitle)
        )
        //快速埋点接入， 打开充值界面
        Analytics.getTracker().track("/action/open_product", OpenProductTrack)
    }

    //快速埋点接入，接口
    private val OpenProductTrack: HashMap<String, String>.() -> Unit = {
        put("tag", "PayRoseProductActivity")
    }

    override fun onPause() {
        super.onPause()
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Releases only the alipay manager and clears the "pay_rose_product" flag that doPay sets to
     * true, so the flag is true only while a panel that started a payment is alive.
     */
    override fun onDestroy() {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (alipayManager != null){
            alipayManager!!.release()
        }
        PrefUtils.saveBooleanCommit(this, "pay_rose_product", false)
        super.onDestroy()
    }

    /**
     * Activity receives only touches that no view consumed, such as taps outside the panel, and
     * any such touch closes it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        finish()
        return super.onTouchEvent(event)
    }

    /**
     * Starts payment for currentProduct with a fresh PayManager: "weixin" calls startPay with 1,
     * "alipay" calls it with 0, and results are shown as toasts. Any other key starts nothing but
     * still sets the "pay_rose_product" flag.
     */
    private fun doPay() {
        Logger2.debug(TAG, "doPay : ${currentProduct.toString()}")
        when (currentPayMethod?.key) {
            "weixin" -> {
                wxPayManager = PayManager(this)
                wxPayManager?.startPay(1,
                        PayData().product(currentProduct).checkResult(PayData.PayResultType.PrintToast)
                            .actionFrom(actionFrom).sceneId(sceneId).source(source).payMethodKey(currentPayMethod?.key))
            }
            "alipay" -> {
                alipayManager = PayManager(this)
                alipayManager?.startPay(0,
                    PayData().product(currentProduct).checkResult(PayData.PayResultType.PrintToast)
                        .actionFrom(actionFrom).sceneId(sceneId).source(source).payMethodKey(currentPayMethod?.key))
            }
        }
        PrefUtils.saveBooleanCommit(this, "pay_rose_product", true)
    }


    /**
     * Tracks the cashier banner with the given operation; init passes "曝光" when the noble banner
     * is shown and "点击" when it is tapped.
     */
    fun floatingWindowOperation(operation: String) {
        SensorsTracker.trackEvent(
            "floating_window_operation", SensorsModel.build().title(SensorsTracker.pageTitle)
                .refer_page(getReferPageFromVideo())
                .floating_window_operation_type(operation)
                .floating_window_type("充值面板-伊对老铁")
        )
    }

    /**
     * Returns a refer-page label only for video-room origins with a non-empty mode. Modes "1" and
     * "2" map to their own labels and any other mode maps to the public-room label; every other
     * case returns "", which callers treat as no label.
     */
    private fun getReferPageFromVideo(): String {
        return if (actionFrom?.contains("page_live_video_room") == true && !StringUtils.isEmpty(videoRoomMode)) {
            when (videoRoomMode) {
                "1" -> "三方专属直播间"
                "2" -> "语音专属直播间"
                else -> "三方公开直播间"
            }
        } else {
            ""
        }
    }

    /**
     * Picks the first room present in a fixed order: the video room, then the seven room, then the
     * small team; with none, it returns "".
     */
    private fun getRoomId(): String? {
        val videoRoom = AppUtils.getVideoRoom(this)
        val room = AppUtils.getSevenRoom(this)
        val smallTeam = AppUtils.getSmallTeam2(this)
        return if (videoRoom != null) videoRoom.room_id
        else if (room != null) room.room_id
        else if (smallTeam != null) smallTeam.small_team_id
        else ""
    }

    @SuppressLint("SetTextI18n")
    private fun handleCountdown(countdown: Int) {
        if (countdown < 0) {
            findViewById<TextView>(R.id.tv_count_down_title).text = "玫瑰充值"
            findViewById<TextView>(R.id.text_current_rose_private).visibility = View.VISIBLE
            return
        }
        findViewById<TextView>(R.id.text_current_rose_private).visibility = View.GONE
        val formatCountdown = DateUtils.formatCountdown(countdown.toLong())
        findViewById<TextView>(R.id.tv_count_down_title).text = "充值可继续聊天，免费时长${formatCountdown}后结束"
    }

    /**
     * Sets context and exits early when another panel instance is running. Otherwise it injects
     * routed extras, wires the close, commit and refresh actions, the product grid, the pay method
     * row and the banner, and applies the private-mode layout.
     */
    private fun init() {
        context = this
        val payActivity = ActivityStackUtils.findRunningActivity(PayRoseProductActivity::class.java)
        // Only an instance that is not already finishing blocks this one; the early return leaves
        // the remaining views unwired.
        if (payActivity != null && !payActivity.isFinishing) {
            finish()
            return
        }
        window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT

        // Flags such as mPrivateExperienceCard and isDiscountCard are read below, only after this
        // call.
        ArouterHelper.inject(this)

        findViewById<ImageView>(R.id.image_close).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.image_close_private).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btn_commit).setOnClickListener {
            // A tap before both a product and a pay method are chosen does nothing at all, not
            // even tracking.
            if (currentProduct != null && currentPayMethod != null) {
                val event = ClickTrackEvent("立即支付")
                val referPage = getReferPageFromVideo()
                if (!StringUtils.isEmpty(referPage)) {
                    event.put("common_refer_page", referPage)
                }
                ServiceLocator.getService(TrackApi::class.java)?.trackEvent(event)
                // The pay source comes from the scene id only for discount cards; otherwise it is
                // reset to empty so an earlier value is not reused.
                source = if (isDiscountCard == true && !TextUtils.isEmpty(sceneId)) V3Configuration.UnvisibleBanner.getPaySource(sceneId) else ""
                doPay()
                // setPayMethod preselects this saved key on later openings outside the buyrosetest
                // B and D groups.
                PrefUtils.saveStringCommit(context, "pay_method", currentPayMethod!!.key)
                SensorsTracker.trackEvent(
                    "submit_order"
                    , SensorsModel.build().specific_commodity(currentProduct!!.name)
                        .title(SensorsTracker.pageTitle)
                        .commodity_ID(currentProduct!!.id)
                        .object_type("rose")
                        .commodity_price(currentProduct!!.price).payment_way(currentPayMethod?.key)
                        .submit_order_way(if (!ConfigFlags.GiftUtils.isEnabled()) "收银台首充" else ""))

                //快速埋点接入，接口
                Analytics.getTracker().track("/action/buy_product") {
                    put("tag", "PayRoseProductActivity")
                    put("pay_method", currentPayMethod?.key ?: "")
                    put("product_type", "rose")
                    put("product_id", currentProduct?.id ?: "")
                    put("product_price", currentProduct?.price ?: "")
                }
            }
        }
        // Retry re-runs the whole request, which rebuilds the grid adapter and the pay method
        // list.
        findViewById<TextView>(R.id.text_refresh)?.setOnClickListener {
            apiGetProducts()
        }
        // An empty adapter over allProducts is attached up front so the grid has an adapter before
        // the response replaces it. The three-column grid manager serves both the normal and the
        // private adapter.
        adapter = NewChooseBuyRoseAdapter(allProducts)
        adapter!!.setSelectListener(this)
        findViewById<RecyclerView>(R.id.productRv).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.productRv).adapter = adapter
        //支付方式布局
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // ali_btn and wechat_btn are still null here; the labels from the response reach this
        // adapter in onItemSelected.
        payMethodAdapter = PayMethodsAdapter(context, payMethodList, this, ali_btn, wechat_btn)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = payMethodAdapter

        // block touch event
        val layout = findViewById<ConstraintLayout>(R.id.layout)
        // The empty listener makes taps inside the panel count as consumed, so they never reach
        // onTouchEvent and close the activity.
        layout.setOnClickListener(layoutClickListener)


        // No cashier banner is set up in private mode. With the GiftUtils flag on, the order is:
        // the noble VIP banner when it is open and the role matches, else the configured pay
        // banner, else hidden.
        if (mPrivateExperienceCard != true) {
            if (ConfigFlags.GiftUtils.isEnabled()) {
                if (v3Configuration?.noble_vip_client?.open == 1
                    && NobleVipClientBean.isMatchRole(
                        v3Configuration?.noble_vip_client?.match_role,
                        currentMember)
                ) {
                    findViewById<ImageView>(R.id.ivCashierBanner).visibility = View.VISIBLE
                    ImageLoader
                        .getInstance()
                        .loadUrl(
                            this,
                            findViewById(R.id.ivCashierBanner),
                            v3Configuration?.noble_vip_client?.pay_banner_url
                        )
                    floatingWindowOperation("曝光")
                    // Opens the noble VIP screen with the nobel_vip_room extra and records the
                    // click with several trackers.
                    findViewById<ImageView>(R.id.ivCashierBanner).setOnClickListener {
                        this.startActivity(Intent(context, NobleVipActivity::class.java)
                            .putExtra("nobel_vip_room", true))
                        ActionTracker.trackAction(
                            ActionTracker.EventName.VIDEO_AUDIO_BANNER_CLICK.value
                        )
                        ActionTracker.trackPage(
                            ActionTracker.PageName.NOBLE_VIP_BANNER
                        )
                        floatingWindowOperation("点击")
                    }
                } else if (!TextUtils.isEmpty(v3Configuration?.pay_banner_url?.imag_url)) {
                    // The image is loaded even when h5_url is empty; a tap then does nothing.
                    findViewById<ImageView>(R.id.ivCashierBanner).setOnClickListener {
                        //跳转到banner的H5地址
                        if (!TextUtils.isEmpty(v3Configuration?.pay_banner_url?.h5_url)){
                            val intent = Intent(context, QuickPayWebViewActivity::class.java)
                            intent.putExtra(
                                "url", v3Configuration?.pay_banner_url?.h5_url
                            )
                            context?.startActivity(intent)
                        }
                    }
                    ImageLoader
                        .getInstance()
                        .loadUrl(
                            this,
                            findViewById(R.id.ivCashierBanner),
                            v3Configuration?.pay_banner_url?.imag_url
                        )
                } else {
                    findViewById<ImageView>(R.id.ivCashierBanner).visibility = View.GONE
                }
            } else {
                // 显示正常的 v3 配置下（即：客户端上的收银台banner）
                val bannerConfig = ConfigManager.getProductConfig()
                // With the flag off, there are four choices in order: the first-pay group banner,
                // first_pay_v2 from the product config, the generic pay banner, else hidden.
                val config = v3Configuration?.first_pay_button_banner
                // Requires group membership and a non-empty screen_pay_banner; the h5_url opened
                // on tap is not checked here.
                if (config != null && config.isGroup(v3Configuration?.first_pay_button_banner?.group, context) && !TextUtils.isEmpty(
                        v3Configuration?.first_pay_button_banner?.screen_pay_banner)
                ) {
                    ImageLoader
                        .getInstance()
                        .loadUrl(
                            this,
                            findViewById(R.id.ivCashierBanner),
                            v3Configuration?.first_pay_button_banner?.screen_pay_banner
                        )
                    SensorsTracker
                        .trackTitleEvent("半屏收银台_1分钱特惠大礼包")
                    findViewById<ImageView>(R.id.ivCashierBanner).setOnClickListener {
                        val intent = Intent(context, QuickPayWebViewActivity::class.java)
                        intent.putExtra(
                            "url", v3Configuration?.first_pay_button_banner?.h5_url
                        )
                        context?.startActivity(intent)
                        SensorsTracker.trackPageEvent(
                            SensorsTracker.pageTitle,
                            "半屏收银台_1分钱特惠大礼包"
                        )
                    }
                } else if (!TextUtils.isEmpty(bannerConfig?.first_pay_v2?.pay_banner)
                    && !TextUtils.isEmpty(bannerConfig?.first_pay_v2?.screen_pay_banner)
                ) {
                    // This branch requires both pay_banner and screen_pay_banner to be non-empty,
                    // loads screen_pay_banner and opens banner_url on tap.
                    ImageLoader
                        .getInstance()
                        .loadUrl(
                            this,
                            findViewById(R.id.ivCashierBanner),
                            bannerConfig?.first_pay_v2?.screen_pay_banner
                        )
                    findViewById<ImageView>(R.id.ivCashierBanner).setOnClickListener {
                        val intent = Intent(context, QuickPayWebViewActivity::class.java)
                        intent.putExtra(
                            "url", bannerConfig?.first_pay_v2?.banner_url
                        )
                        context?.startActivity(intent)
                    }
                } else if (!TextUtils.isEmpty(v3Configuration?.pay_banner_url?.imag_url)) {
                    findViewById<ImageView>(R.id.ivCashierBanner).setOnClickListener {
                        //跳转到banner的H5地址
                        if (!TextUtils.isEmpty(v3Configuration?.pay_banner_url?.h5_url)){
                            val intent = Intent(context, QuickPayWebViewActivity::class.java)
                            intent.putExtra(
                                "url", v3Configuration?.pay_banner_url?.h5_url
                            )
                            context?.startActivity(intent)
                        }
                    }
                    ImageLoader
                        .getInstance()
                        .loadUrl(
                            this,
                            findViewById(R.id.ivCashierBanner),
                            v3Configuration?.pay_banner_url?.imag_url
                        )
                } else {
                    // The empty listener replaces any earlier one before the view is hidden.
                    findViewById<ImageView>(R.id.ivCashierBanner).setOnClickListener(bannerEmptyClickListener)
                    findViewById<ImageView>(R.id.ivCashierBanner).visibility = View.GONE
                }
            }
        }

        // The discount tip shows only when isDiscountCard is exactly true; null counts as false.
        if (true == isDiscountCard) {
            findViewById<TextView>(R.id.tv_discount_tips).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_discount_tips).visibility = View.GONE
        }

        // Private mode swaps the close icon, hides the normal title and balance, and shows the
        // countdown title. It also registers PrivatePayAdapter as the row strategy of
        // mPrivateAdapter, and mItem keeps it for the response handler.
        if (true == mPrivateExperienceCard) {
            findViewById<ImageView>(R.id.image_close).visibility = View.GONE
            findViewById<ImageView>(R.id.image_close_private).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_count_down_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_current_rose).visibility = View.GONE
            val privatePayAdapter = PrivatePayAdapter(this, mPrivateAdapter)
            mPrivateAdapter.addStrategy(privatePayAdapter)
            mItem = privatePayAdapter
        } else {
            findViewById<ImageView>(R.id.image_close).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.image_close_private).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_count_down_title).visibility = View.GONE
        }
    }

    /**
     * Rebuilds payMethodList from the response's pay method names through ExtPayMethod.part, then
     * selects a default and redraws the row.
     */
    private fun setPayMethod(baseResult: ProductResponse) {
        payMethodList.clear()
        baseResult.pay_methods?.let { pay_methods ->
            val paymentsList = ArrayList<String>()
            pay_methods.forEach { payMethod ->
                payMethod.name?.let { payment -> paymentsList.add(payment) }
            }
            val paymentsType: Array<String> = paymentsList.toTypedArray()
            val payments: Array<PayMethod>? = ExtPayMethod.part(context, paymentsType)
            if (payments != null) {
                payMethodList.addAll(payments.asList())
            }
            //默认选中的 支付方式
            for (index in 0 until payMethodList.size) {
                // In buyrosetest groups B or D with a server default, the method whose key equals
                // default_pay_method is selected; otherwise it is the key last saved under
                // "pay_method" at commit. The first match wins, and with no match the adapter's
                // selection is not changed here.
                if ((AbTestManager.isInGroup("buyrosetest", "B")
                            || AbTestManager.isInGroup("buyrosetest", "D"))
                    && !TextUtils.isEmpty(baseResult.default_pay_method)
                ) {
                    if (baseResult.default_pay_method == payMethodList[index].key) {
                        payMethodAdapter?.setSelectedIndex(index)
                        break
                    }
                } else {
                    if (payMethodList[index].key == PrefUtils.getString(context, "pay_method")) {
                        payMethodAdapter?.setSelectedIndex(index)
                        break
                    }
                }
            }
            payMethodAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onItemSelected(product: Product, isFirst: Boolean) {
        this.isFirst = isFirst
        payMethodAdapter?.setSelectedProduct(product)
        payMethodAdapter?.setAliLabel(ali_btn)
        payMethodAdapter?.setWxLabel(wechat_btn)
        payMethodAdapter?.notifyDataSetChanged()
        currentProduct = product
        SensorsTracker.trackEvent("select_product",
                SensorsModel.build().specific_commodity(product.name).commodity_ID(product.id).object_type("rose")
                        .title(SensorsTracker.pageTitle)
                        .commodity_price(product.price).default_price(isFirst))
    }

    /**
     * Callback from PayMethodsAdapter, and the only place where currentPayMethod is assigned.
     */
    override fun onSelected(payMethod: PayMethod) {
        currentPayMethod = payMethod
    }

    private fun showLoading() {
        ToastUtils.show("加载中...")
    }

    /**
     * Hides both balance texts so that only the countdown title shows; handleCountdown(-1) brings
     * back the private balance.
     */
    private fun showCountdownUI() {
        findViewById<TextView>(R.id.tv_count_down_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_current_rose_private).visibility = View.GONE
        findViewById<TextView>(R.id.text_current_rose).visibility = View.GONE
    }

    /**
     * Observes the shared countdown LiveData with this activity as owner. Updates reach
     * handleCountdown only while mLifecycle is at least started, and the observer is dropped at
     * ON_DESTROY.
     */
    private fun startObserver() {
        if (!mFirstObserver) {
            return
        }

        PrivateCountdown.liveData().observe(this, Observer {
            handleCountdown(it)
        })
        mFirstObserver = false
    }

    /**
     * Every close path goes through here, including the close icons, outside touches and
     * finishExisting, and each plays the bottom slide animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.obrovan.yueai.R.anim.daltavia_bottom_translate_in,
            com.obrovan.yueai.R.anim.daltavia_bottom_translate_out
        )
    }

    /**
     * Attached to the root layout only so the panel consumes its own taps.
     */
    private val layoutClickListener = View.OnClickListener {}

    /**
     * No-op tap handler for the hidden banner.
     */
    private val bannerEmptyClickListener = View.OnClickListener {}
}
