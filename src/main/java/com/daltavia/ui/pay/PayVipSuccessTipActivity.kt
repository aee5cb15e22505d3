/*
 * A post-payment screen: it reads the order's product and pay method from the intent, marks the
 * locally cached member as VIP and saves it, posts an event, and tracks a pay_result analytics
 * event. It then fills the avatar, name and titles and wires the close, customer-service and phone
 * buttons. The activity is also the VipCenterView of a presenter built in its constructor:
 * onCreate asks that presenter for banners, and the presenter hands them back through
 * notifyBannerViewWithData. Each lifecycle override wraps the super call in tracing hooks. Order
 * matters: initData must run before initView, because initView reads currentMember.
 */
package com.daltavia.ui.pay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView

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
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.bean.Product
import com.daltavia.ui.pay.bean.ProductsResponse
import com.daltavia.ui.pay.widget.FirstRechargeWeekTaskDialog
import com.daltavia.view.common.BannerView as NewBannerView

import app.core.base.image.loader.ImageLoader
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.feature.live.room.config.ConfigFlags
import app.core.feature.member.pay.vip.VipCenterModel
import app.core.feature.member.pay.vip.VipCenterPresenter
import app.core.feature.member.pay.vip.VipCenterPresenterImpl
import app.core.feature.member.pay.vip.VipCenterView
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.util.AppUtils
import app.util.PageRouter

import me.daltavia.R

@NBSInstrumented
class PayVipSuccessTipActivity : BaseActivity(), VipCenterView {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Built in the init block with this activity as its view, so every presenter callback lands on
     * this instance.
     */
    private val mPresenter: VipCenterPresenter

    init {
        // Each AppMethodBeat i/o pair uses the same id to bracket a method body for timing,
        // including inside click lambdas.
        AppMethodBeat.i(299612)
        mPresenter = VipCenterPresenterImpl(this, VipCenterModel())
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(299612)
    }

    /**
     * These four are filled only by initData; any missing extra leaves its field null.
     */
    private var product: Product? = null
    private var currentMember: CurrentMember? = null
    private var out_trade_no: String? = null
    private var payMethod: String? = null

    /**
     * 初始化数据
     */
    private fun initData() {
        AppMethodBeat.i(299615)
        out_trade_no = intent.getStringExtra("out_trade_no")
        // A missing extra gives null, which skips the purchase recording below and sends null
        // price and name in the analytics event.
        product = intent.getSerializableExtra("product") as Product?
        payMethod = intent.getStringExtra("pay_method")

        product?.let {
            ConfigFlags.GiftUtils.recordPurchase(it)
            FirstRechargeWeekTaskDialog.refreshTaskState(2, null)
        }

        // The cached member is flagged as VIP straight away. If no member is cached, currentMember
        // stays null, and initView then shows no avatar or name.
        currentMember = ExtCurrentMember.mine(this)?.apply { is_vip = true }
        val eventABPost = EventABPost()
        eventABPost.payForVip = "vip"
        EventBusManager.post(eventABPost)
        // The modified member is persisted before the pay_result event is tracked. That event
        // reports price, product name, pay method, the last and referring pages and the matchmaker
        // id.
        ExtCurrentMember.save(this, currentMember)

        //神策埋点
        SensorsTracker.trackerInstance.track(
            "pay_result", SensorsModel.build()
                .payment_amount(product?.price)
                .pay_succeed_scene(ActionTracker.instance.lastPage().pageName())
                .hongniang_ID(ActionTracker.matchmakerId())
                .pay_succeed(true)
                .title("支付结果页")
                .pay_object_type("vip")
                .pay_specific_commodity(product?.name)
                .pay_succeed_refer_scene(ActionTracker.instance.referPage())
                .payment_way(payMethod)
        )
        AppMethodBeat.o(299615)
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        AppMethodBeat.i(299616)
        // Every lookup here is null-safe, so a view missing from the layout just gets no listener.
        // Each listener enters and exits click instrumentation and reports the click afterwards.
        findViewById<ImageView>(R.id.iv_close_page)?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(299607)
            finish()
            AppMethodBeat.o(299607)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<ImageView>(R.id.iv_contact_custom_service)?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(299610)
            // The matchmaker flag selects the customer-service entry, and the callback closes this
            // page once the router calls it.
            PageRouter.openCustomerService(this, ExtCurrentMember.mine(this).isMatchmaker) {
                AppMethodBeat.i(299609)
                finish()
                AppMethodBeat.o(299609)
            }
            AppMethodBeat.o(299610)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TextView>(R.id.tv_custom_service_phone)?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(299611)
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call itself.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + AppUtils.getOperatorPhone())
            startActivity(intent)
            AppMethodBeat.o(299611)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(299616)
    }

    /**
     * 初始化页面展示
     */
    private fun initView() {
        AppMethodBeat.i(299617)
        //根据CurrentMember 和 数据
        findViewById<ImageView>(R.id.iv_user_avatar)?.let {
            // The avatar is loaded with circular cropping; a null URL comes from a null
            // currentMember.
            ImageLoader.loadImage(it, currentMember?.avatar_url, circle = true)
        }
        findViewById<TextView>(R.id.tv_user_name)?.let {
            it.text = currentMember?.nickname
        }

        findViewById<TextView>(R.id.tv_sub_title)?.let {
            // The privilege count is formatted into the subtitle; for example, a count of 12 gives
            // "12大权益 尽显尊贵".
            it.text = "${VipPrivilegeHelper.privilegeCount()}大权益 尽显尊贵"
        }

        findViewById<TextView>(R.id.iv_top_title)?.let {
            // The title resource is a format string whose argument is the app-name string.
            it.text = getString(
                com.obrovan.yueai.R.string.activity_vip_success_title,
                getString(com.obrovan.yueai.R.string.mi_app_name)
            )
        }
        AppMethodBeat.o(299617)
    }

    /**
     * The presenter calls this after loadBannerData. Each banner is tagged with its source before
     * display. A null list skips the tagging and is still passed to setView.
     */
    override fun notifyBannerViewWithData(bannerDatas: MutableList<BannerVipBean>?) {
        AppMethodBeat.i(299618)
        bannerDatas?.forEach {
            it.mFromSource = "pay_vip_success"
        }
        findViewById<NewBannerView>(R.id.buy_vip_dialog_banner)?.setView(this, bannerDatas, 0f, 0)
        AppMethodBeat.o(299618)
    }

    override fun getDataWithRefresh() {
    }

    override fun notifyProductsViewWithData(productsResponse: ProductsResponse?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PayVipSuccessTipActivity::class.java.name)
        AppMethodBeat.i(299619)
        super.onCreate(savedInstanceState)
        // The content view must be set before the init steps, since each of them looks up views by
        // id.
        setContentView(2131427420)
        // The order is data, then view, then listeners; initView depends on the currentMember that
        // initData sets.
        initData()
        initView()
        initListener()

        // Banners are requested last, so the banner view already exists when
        // notifyBannerViewWithData runs.
        mPresenter.loadBannerData(false)
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(299619)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Every touch is handed to gesture instrumentation first, and normal dispatch and its
        // result are left unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        AppMethodBeat.i(299620)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(299620)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(299621)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(299621)
    }

    override fun onRestart() {
        // The restart, resume and start hooks mark begin and end around the super call, keyed by
        // this class name.
        NBSAppInstrumentation.activityRestartBeginIns(PayVipSuccessTipActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PayVipSuccessTipActivity::class.java.name)
        AppMethodBeat.i(299622)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(299622)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PayVipSuccessTipActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PayVipSuccessTipActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The focus change is reported after the super call, for launch-time measurement.
        AppMethodBeat.at(this, hasFocus)
    }
}
