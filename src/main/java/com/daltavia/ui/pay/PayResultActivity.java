/*
 * Shows the outcome of one order, keyed by its out-trade number, and lets the user leave, dial
 * support, open customer service or retry a failed VIP payment. The static showDetail first
 * queries the order, then opens either a VIP tip screen for a paid sku_type 0 product or this
 * activity, passing the order number, product, pay method and agreement flag as extras. onCreate
 * reads those extras and wires the views, and each onResume queries the order again. That callback
 * stores the detail, redraws through updateResult, applies post-payment updates and reports a
 * pay_result event. The fields detail, product and lastTrackedPaySucceed are shared by the
 * callback, the redraw and the click handlers.
 */
package com.daltavia.ui.pay;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.event.EventBusManager;
import com.daltavia.interfaces.NoDoubleClickListener;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.base.BaseActivity;
import com.daltavia.ui.live.video.bean.EventABPost;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.Order;
import com.daltavia.ui.pay.bean.PayDetailResponse;
import com.daltavia.ui.pay.bean.Product;
import com.daltavia.ui.pay.module.bean.PayData;
import com.daltavia.ui.pay.widget.FirstRechargeWeekTaskDialog;

import app.common.base.config.AppConfig;
import app.core.base.track.ActionTracker;
import app.core.base.sensors.SensorsTracker;
import app.di.PopupGuard;
import app.core.feature.firstpay.FirstPayLauncher;
import app.core.feature.live.room.config.ConfigFlags;
import app.kit.feature.pay.module.helper.PayHelper;
import app.media.file.ActivityUtils;
import app.media.file.StatusBarUtils;
import app.media.file.TextUtils2;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.util.AppUtils;
import app.util.LiveRoomLauncher;
import app.core.util.Logger2;
import app.util.PageRouter;
import app.util.PrefUtils;
import app.network.api.ApiClient;

@NBSInstrumented
public class PayResultActivity extends BaseActivity {
    private static final String TAG = PayResultActivity.class.getSimpleName();

    public NBSTraceUnit _nbs_trace;

    private ImageButton naviLeftButton;
    private TextView naviTitle;

    private ImageView payStatusIcon;
    private TextView btnRefresh;
    private TextView payPhone;
    private TextView payStatus;
    /**
     * Order number from the launch intent. Every pay-detail query uses it, and it is shown raw
     * until a detail replaces the text.
     */
    private String out_trade_no;
    /**
     * Body of the latest successful query. It is null before the first one and also after a
     * successful response that had no body.
     */
    private PayDetailResponse detail;
    /**
     * Starts as the intent's product and is replaced by detail.product whenever a detail carries
     * one. The retry buttons and the tracking event read it.
     */
    private Product product;
    private ImageView productVip;
    private TextView productName;
    private TextView productPrice;
    private TextView payTime;
    private TextView payOutTradeNo;
    private TextView btnBack;
    /**
     * Caller-supplied pay method, sent unchanged as the payment way in the tracking event.
     */
    private String payMethod;
    /**
     * 微信支付重试按钮
     */
    private StateLinearLayout wxPayRetry;

    /**
     * 支付宝支付重试按钮
     */
    private StateLinearLayout aliPayRetry;

    /**
     * 当前是否为协议付费，默认false
     */
    private boolean isAgreement;

    /**
     * 是否首次购买玫瑰
     */
    private final boolean isFirstBuyRose = false;

    /**
     * 已上报的支付结果，null 表示尚未上报
     */
    private Boolean lastTrackedPaySucceed;


    public PayResultActivity() {
        AsmActivityHelper.INSTANCE.recordAtConstructor(this);
    }

    /**
     * 根据支付商品名称匹配神策埋点具体类型
     *
     * @param proName 商品名称
     * @return 返回具体类型
     */
    private String SpecificCommodityType(String proName) {

        // Keywords are checked in order, so a name containing both the first and the second
        // keyword maps to the first. Any other name, including an empty one, falls back to the
        // last type. The event builder calls this only for sku_type 12, and it calls contains
        // directly on proName.
        if (proName.contains("钻石"))
            return "伊对老铁_钻石";
        else if (proName.contains("铂金"))
            return "伊对老铁_铂金";
        else
            return "伊对老铁_黄金";


    }

    /**
     * Sends an asynchronous query by out_trade_no. Because onResume calls it, the callback below
     * runs again each time the screen returns to the foreground.
     */
    private void apiGetPayResult() {
        ApiClient.getApi().getPayDetail(out_trade_no).enqueue(new Callback<PayDetailResponse>() {

            @Override
            public void onResponse(Call<PayDetailResponse> call, Response<PayDetailResponse> response) {
                // Only a successful HTTP response replaces detail. A failed call leaves the
                // previous detail and product in place, and the tracking block below then reports
                // from them only if that result was not reported yet.
                if (response.isSuccessful()) {
                    // A successful response without a body sets detail to null. updateResult then
                    // returns without drawing, and no VIP update runs.
                    detail = response.body();
                    Logger2.d(TAG, "onResponse::");
                    updateResult();
                    if (detail != null && detail.isSuccess()) {
                        // These updates run after every successful query that finds the order
                        // paid. A later resume on a paid order therefore records the purchase and
                        // requests the week task again.
                        ConfigFlags.GiftUtils.recordPurchase(detail.product);

                        // 获取周任务
                        FirstRechargeWeekTaskDialog.getWeekTask(2, null);

                        // 购买VIP的时候,更新本地开通状态
                        // Only a successful VIP order marks the local member as VIP. The flag is
                        // set before the event is posted and saved before the method returns.
                        if (detail.product != null ? detail.product.isVip() : product != null && product.isVip()) {
                            // Reached when detail.product is a VIP product, or, when the detail
                            // has no product, when the intent's product is one.
                            CurrentMember currentMember = ExtCurrentMember.mine(PayResultActivity.this);
                            currentMember.is_vip = true;

                            EventABPost eventABPost = new EventABPost();
                            eventABPost.setPayForVip("vip");
                            EventBusManager.post(eventABPost);
                            ExtCurrentMember.save(PayResultActivity.this, currentMember);
                        }
                    }
                }
                // If the detail has no product, the intent's product is kept, so tracking and the
                // retry buttons still have one to use.
                if (detail != null && detail.product != null) {
                    product = detail.product;
                }
                // A null detail counts as not paid.
                boolean paySucceed = detail != null && detail.isSuccess();
                // Reports only when a product is known and the outcome differs from the last one
                // reported. For example, a first resume finds the order unpaid (false, reported),
                // a second finds it paid (true, reported), and a third finds it still paid and
                // sends nothing.
                if (product != null && (lastTrackedPaySucceed == null || lastTrackedPaySucceed != paySucceed)) {
                    lastTrackedPaySucceed = paySucceed;
                    // sku_type 0 maps to vip, 8 and 12 get their own labels, and any other
                    // non-zero type such as 5 stays rose.
                    String payObjectType = "rose";
                    if (product.sku_type != 0) {
                        if (product.sku_type == 8) {
                            payObjectType = "单点隐身";
                        } else if (product.sku_type == 12) {
                            payObjectType = "伊对老铁";
                        }
                    } else {
                        payObjectType = "vip";
                    }
                    // The commodity field uses the keyword type only for sku_type 12. Every other
                    // product reports its raw name.
                    SensorsTracker.trackerInstance.trackEvent("pay_result",
                            SensorsModel.Companion.build()
                                    // 获取充值金额
                                    .payment_amount(product.price)
                                    // 获取本次充值成功的场景
                                    .pay_succeed_scene(ActionTracker.INSTANCE.getLastScene().getTitle())
                                    .hongniang_ID(ActionTracker.getAccountId())
                                    // 是否支付成功
                                    .pay_succeed(detail != null && detail.isSuccess())
                                    .title("支付结果页")
                                    //    充购买类型
                                    .pay_object_type(payObjectType)
                                    // 具体商品
                                    .pay_specific_commodity(product.sku_type == 12 ? SpecificCommodityType(product.name) : product.name)
                                    .pay_succeed_refer_scene(ActionTracker.INSTANCE.getReferScene())
                                    //   支付方式
                                    .payment_way(payMethod)
                    );
                }
            }

            // A transport failure leaves detail, the views and the tracked outcome as they were.
            // The next resume queries again.
            @Override
            public void onFailure(Call<PayDetailResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Finishes this screen. When the stored flag is set and the top activity is valid, the
     * first-pay screen is shown on that activity first.
     */
    private void finishActivity() {
        Activity activity = PopupGuard.getTopActivity();
        if (PrefUtils.getBooleanDefault(this, "show_first_pay_after_pay_detail", false) && ActivityUtils.isValid(activity)) {
            FirstPayLauncher.show(activity);
        }
        finish();
    }

    /**
     * The title-bar arrow closes the other pay pages only when the order is paid or the VIP H5
     * check passes, then finishes through finishActivity.
     */
    private void initNavi() {
        naviTitle = findViewById(R.id.titleText);
        naviLeftButton = findViewById(R.id.navi_left_btn);
        naviLeftButton.setVisibility(View.VISIBLE);
        naviTitle.setText(getString(R.string.mi_navi_pay_result));
        naviLeftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if ((detail != null && detail.isSuccess()) || AppUtils.hasBuyVipH5Page(PayResultActivity.this, true)) {
                    LiveRoomLauncher.finishPayPages(PayResultActivity.this);
                }
                finishActivity();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Binds the views, fills in the service phone and the raw order number, and attaches the click
     * handlers. This runs once from onCreate, before any query result exists.
     */
    private void initResult() {
        payStatusIcon = findViewById(R.id.company);
        payStatus = findViewById(R.id.personal);
        productVip = findViewById(R.id.pay_detail_header_vip);
        productName = findViewById(R.id.product_name);
        productPrice = findViewById(R.id.product_price);
        btnRefresh = findViewById(R.id.btn_refresh);
        btnBack = findViewById(R.id.btn_back);

        payPhone = findViewById(R.id.pay_phone);
        payTime = findViewById(R.id.pay_time);
        payOutTradeNo = findViewById(R.id.out_trade_no);

        wxPayRetry = findViewById(R.id.wx_pay_retry);
        aliPayRetry = findViewById(R.id.ali_pay_retry);


        String phone = AppUtils.getOperatorPhone();
        // The phone number is placed into a string resource and rendered as HTML, so that resource
        // can carry markup around it.
        payPhone.setText(Html.fromHtml(String.format(getString(R.string.mi_customer_service_phone), phone)));
        payOutTradeNo.setText(out_trade_no);
        payPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Reads the phone number again at click time and opens the dialer with it.
                // ACTION_DIAL does not place the call.
                intent.setData(Uri.parse("tel:" + AppUtils.getOperatorPhone()));
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // This handler does not query the order again. It hands off to
                // PageRouter.fetchGhbToken and records a click.
                PageRouter.fetchGhbToken(PayResultActivity.this, false);
                // 埋点：点击联系客服
                SensorsTracker.trackerInstance.trackClick("联系客服");
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Same closing rule as the title-bar arrow, but this path also reports page exit
                // and a click after finishActivity.
                if ((detail != null && detail.isSuccess()) || AppUtils.hasBuyVipH5Page(PayResultActivity.this, true)) {
                    LiveRoomLauncher.finishPayPages(PayResultActivity.this);
                }
                finishActivity();
                // 埋点 --->  支付结果页面
                SensorsTracker.trackerInstance.trackPageExit();
                // 埋点：点击返回按钮
                SensorsTracker.trackerInstance.trackClick("返回按钮");
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // 微信支付重试
        wxPayRetry.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                // The retry buttons become visible only in updateResult, for an unpaid VIP detail
                // that has a product. The same callback then copies that product into the product
                // field, so product.id reads that product here.
                PayHelper.INSTANCE.payWithWechat(PayResultActivity.this, product.id, PayData.PayResultType.PayResultActivity);
                // The screen closes one second after the WeChat payment starts, through a Handler
                // on the looper of the clicking thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishActivity();
                    }
                }, 1000L);
            }
        });

        // 支付宝支付重试
        aliPayRetry.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                // Uses the plain pay mode unless this order was an agreement payment, in which
                // case it switches to agreement mode.
                String mode = Order.Companion.getPAY_MODE();
                if (isAgreement) {
                    mode = Order.Companion.getAGREEMENT_MODE();
                }

                PayHelper.INSTANCE.payWithAlipay(PayResultActivity.this, product.id, PayData.PayResultType.PayResultActivity, mode, null, true);
                // Unlike the WeChat retry, this finishes immediately with no delay.
                finishActivity();

            }
        });


        // Draws a detail only if one is already held. On a fresh create detail is still null, so
        // this returns at once and the first drawing comes from the resume query.
        updateResult();
    }

    /**
     * Must run after setContentView and after onCreate has read the extras, because initResult
     * shows out_trade_no and both helpers look up views.
     */
    private void initView() {
        initNavi();
        initResult();
    }

    /**
     * Overload for non-agreement payments; it passes false for isAgreement.
     */
    public static void showDetail(Context context, String out_trade_no, String action_from, Product product, String payMethod) {
        showDetail(context, out_trade_no, action_from, product, payMethod, false);
    }

    /**
     * Static entry point. It checks a stored flag, clears the agreement flag, then queries the
     * order before choosing which screen to start from the given context.
     */
    public static void showDetail(Context context, final String out_trade_no, String action_from, Product product, String payMethod, boolean isAgreement) {
        // When the rose-product flag is set, it hands off to PayRoseProductActivity's
        // finishExisting and opens no result screen at all.
        if (PrefUtils.getBooleanDefault(context, "pay_rose_product", false)) {
            PayRoseProductActivity.Companion.finishExisting(context);
            return;
        }
        // Reset on every call that gets past the flag check, before the query and whatever the
        // order's outcome.
        PrefUtils.saveBoolean("buy_vip_with_agreement", false);

        // One intent is filled in by whichever callback runs. out_trade_no, pay_method and
        // isAgreement are added on every path.
        final Intent intent = new Intent();
        ApiClient.getApi().getPayDetail(out_trade_no).enqueue(new Callback<PayDetailResponse>() {

            @Override
            public void onResponse(Call<PayDetailResponse> call, Response<PayDetailResponse> response) {
                // 如果支付成功并且是会员时，展示会员专享tips弹窗，反之就跳一个通用的支付结果页
                if (response.isSuccessful()) {
                    PayDetailResponse detail = response.body();
                    // Only a paid order with a sku_type 0 product goes to the VIP tip screen,
                    // carrying the detail's product. Every other case, including an unsuccessful
                    // HTTP response, opens this activity with the caller's product.
                    if (detail != null && detail.isSuccess() && detail.product != null && detail.product.sku_type == 0) {
                        intent.setClass(context, PayVipSuccessTipActivity.class);
                        intent.putExtra("product", detail.product);
                    } else {
                        intent.setClass(context, PayResultActivity.class);
                        intent.putExtra("product", product);
                    }
                } else {
                    intent.setClass(context, PayResultActivity.class);
                    intent.putExtra("product", product);
                }
                intent.putExtra("out_trade_no", out_trade_no);
                intent.putExtra("pay_method", payMethod);
                intent.putExtra("isAgreement", isAgreement);
                // action_from is attached only when TextUtils2 reports it as non-empty.
                if (!TextUtils2.isEmptyText(action_from)) {
                    intent.putExtra("action_from", action_from);
                }
                context.startActivity(intent);
            }

            @Override
            public void onFailure(Call<PayDetailResponse> call, Throwable t) {
                // A network failure still opens this activity with the caller's data, and that
                // screen then queries again on resume.
                intent.setClass(context, PayResultActivity.class);
                intent.putExtra("out_trade_no", out_trade_no);
                intent.putExtra("product", product);
                intent.putExtra("pay_method", payMethod);
                intent.putExtra("isAgreement", isAgreement);
                if (!TextUtils2.isEmptyText(action_from)) {
                    intent.putExtra("action_from", action_from);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Does nothing while no detail is held. Otherwise it redraws every field from detail, so it is
     * safe to call again after each query.
     */
    private void updateResult() {
        if (detail == null) {
            return;
        }

        // The paid state picks the icon. Only a paid order restyles the back button.
        payStatusIcon.setImageResource(detail.isSuccess() ? R.drawable.ic_pay_result_success : R.drawable.ic_pay_result_fail);
        if (detail.isSuccess()) {
            btnRefresh.setVisibility(View.GONE);
            btnBack.setTextColor(Color.parseColor("#333333"));
            btnBack.setBackgroundResource(R.drawable.bg_report_center_btn_normal);
        }
        payStatus.setText(detail.getStatus());
        // A detail without a product shows the label followed by an empty name.
        productName.setText("商品名称:" + (detail.product != null ? detail.product.name : ""));
        productPrice.setText("￥" + detail.total_fee);
        payTime.setText("交易时间:" + detail.created_at);
        payOutTradeNo.setText("订单编号:" + detail.out_trade_no);

        // A VIP product hides the name and price lines. The VIP header appears only when the order
        // is paid.
        if (detail.product != null && (detail.product.isVip())) {
            productName.setVisibility(View.GONE);
            productPrice.setVisibility(View.GONE);
            if (detail.isSuccess()) {
                productVip.setVisibility(View.VISIBLE);
            }
        }

        btnRefresh.setVisibility(View.VISIBLE);

        // Retry buttons appear only for an unpaid VIP product. WeChat also needs the config switch
        // enabled. Nothing in this method hides the buttons again on a later redraw.
        if (detail.product != null && detail.product.isVip() && (!detail.isSuccess())) {
            if (AppConfig.isWxPayEnabled(this)) {
                wxPayRetry.setVisibility(View.VISIBLE);
            }

            // 当前为协议支付时不显示
            if (!isAgreement) {
                aliPayRetry.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Back closes the pay pages unconditionally, unlike the two back buttons. It finishes through
     * finishActivity and does not call super.
     */
    @Override
    public void onBackPressed() {
        LiveRoomLauncher.finishPayPages(this);
        finishActivity();
    }

    /**
     * Left empty. The order is re-queried from onResume instead.
     */
    @Override
    public void getDataWithRefresh() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mi_activity_pay_result);

        StatusBarUtils.applyMiuiStatusBar(this);

        // Extras come from showDetail. A missing product leaves product null until a detail with
        // one arrives, and a missing isAgreement reads as false.
        Intent intent = getIntent();
        out_trade_no = intent.getStringExtra("out_trade_no");
        product = (Product) intent.getSerializableExtra("product");
        payMethod = intent.getStringExtra("pay_method");
        isAgreement = getIntent().getBooleanExtra("isAgreement", false);
        initView();
        AsmActivityHelper.INSTANCE.recordAtOnCreate(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AsmActivityHelper.INSTANCE.recordAtOnDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        // Ends the page timer started in onResume and passes its result to trackPageView, so each
        // resume and pause pair yields one page view.
        SensorsTracker.trackerInstance.trackPageView(SensorsTracker.trackerInstance.endPageTimer("支付结果页"));
        AsmActivityHelper.INSTANCE.recordAtOnPause(this);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }

        // The pay detail is fetched again on every resume, not only on create. Returning from a
        // dial or customer-service screen re-queries the order status; the pay_result event is
        // sent again only when the reported result changes.
        apiGetPayResult();

        // The timer starts after the query has been sent, and onPause ends it.
        SensorsTracker.trackerInstance.startPageTimer("支付结果页");
        // 埋点 --- >支付结果页
        SensorsTracker.trackerInstance.setCurrentPage("支付结果页");
        AsmActivityHelper.INSTANCE.recordAtOnResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // Reports the start to the app-state monitor before the platform callback. onStop reports
        // the stop the same way.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to the gesture monitor first. The return value is whatever normal
        // dispatch returns.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the method-trace tool after the platform has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
