/*
 * Shows the membership purchase screen. onCreate binds every view through initViews, reads
 * `action_from` from the intent, then calls getProducts, which asks the server for the current
 * member's products. A successful response is stored in productsResponse, reveals the free-offer
 * area when flagged, and is rendered by setData into one VipItemView per product plus a numbered
 * privilege list; the allowed pay methods are kept as well. Each VipItemView is built with this
 * activity as its third argument. onProductSelected starts PayMethodsActivity with the product,
 * the stored pay methods and the entry source. Resume and pause report page enter, view and leave
 * events to SensorsTracker.
 */
package com.daltavia.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.base.BaseActivity;
import com.daltavia.ui.base.view.BlockListView;
import com.daltavia.ui.me.view.VipItemView;
import com.daltavia.ui.me.widget.VipTopView;
import com.daltavia.ui.pay.PayMethodsActivity;
import com.daltavia.ui.pay.bean.FavourableCommentUrl;
import com.daltavia.ui.pay.bean.Product;
import com.daltavia.ui.pay.bean.ProductsResponse;
import com.daltavia.view.common.Loading;

import app.core.base.sensors.SensorsTracker;
import lib.common.module.product.listener.DataRefreshable;
import app.util.PageRouter;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.media.file.StatusBarUtils;
import app.network.api.ApiClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class ProductVipsActivity extends BaseActivity implements DataRefreshable {
    private static final String TAG;
    public NBSTraceUnit _nbs_trace;
    /**
     * Not read or written anywhere in this class.
     */
    private FavourableCommentUrl url;
    /**
     * Null until the first successful response. setData returns early while it is null, and
     * goFreeBuy reads its flag and URL.
     */
    private ProductsResponse productsResponse;
    private BlockListView productsBlockList;
    private BlockListView privilegeBlockList;
    private LinearLayout productsArea;
    /**
     * Copied from the response after the product views are built. It is only read when a product
     * is picked, and stays null if no response has succeeded.
     */
    private String[] pay_methods;
    private Loading loading;
    private RelativeLayout freeLayout;
    private TextView freeButton;
    private TextView naviTitle;
    private ImageButton naviLeftButton;
    private LinearLayout customerService;
    private VipTopView seeRecentVistor;
    private VipTopView seeSomeoneWhoLikeMe;
    private VipTopView seeSpecialGift;
    private VipTopView seeMsgReturn;
    private VipTopView voiceRoomMsgBarrage;
    private VipTopView identification;
    private LinearLayout layoutTop;
    private Context context;
    /**
     * Taken from the launching intent's `action_from` extra. It is null when that extra is absent,
     * and is passed through unchanged to the payment screen.
     */
    private String actionFrom;

    static {
        AppMethodBeat.i(290250);
        TAG = ProductVipsActivity.class.getSimpleName();
        AppMethodBeat.o(290250);
    }

    /**
     * The APM helper records the instance at construction, and again at each matching lifecycle
     * callback below.
     */
    public ProductVipsActivity() {
        AppMethodBeat.i(290251);
        AsmActivityHelper.INSTANCE.recordAtConstructor(this);
        AppMethodBeat.o(290251);
    }

    private void getProducts() {
        AppMethodBeat.i(290254);
        // The loading view is shown before the request, and both callbacks hide it, so it never
        // stays up after a reply or an error.
        loading.show();
        HashMap<String, String> map = new HashMap<>();
        // The request map carries the current member's id and `sku_type` "0" as string values.
        map.put("member_id", ExtCurrentMember.mine(this).id);
        map.put("sku_type", "0");
        ApiClient.getApi().getProducts(map).enqueue(new Callback<ProductsResponse>() {
            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                AppMethodBeat.i(290249);
                loading.hide();
                // Only a 2xx status is handled. Any other status just hides the loading view and
                // keeps whatever was shown before.
                if (response.isSuccessful()) {
                    ProductVipsActivity.this.productsResponse = response.body();
                    // The free-offer area is only ever made visible here, and no shown path hides
                    // it again.
                    if (productsResponse.show_free_button) {
                        freeLayout.setVisibility(View.VISIBLE);
                    }
                    setData();

                    pay_methods = productsResponse.pay_methods;
                }
                AppMethodBeat.o(290249);
            }

            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable throwable) {
                AppMethodBeat.i(290248);
                // A transport failure only hides the loading view. No message is shown and nothing
                // is retried.
                loading.hide();
                AppMethodBeat.o(290248);
            }
        });
        AppMethodBeat.o(290254);
    }

    /**
     * Checks `show_free_button` again at tap time and opens the H5 page at `free_url`. Three null
     * arguments are passed to PageRouter.
     */
    private void goFreeBuy() {
        AppMethodBeat.i(290255);
        if (productsResponse.show_free_button) {
            PageRouter.openGiftPanelH5(this, productsResponse.free_url, null, null, null);
        }
        AppMethodBeat.o(290255);
    }

    private void initFreeProduct() {
        AppMethodBeat.i(290256);
        freeLayout = (RelativeLayout) this.findViewById(R.id.free_layout);
        freeButton = (TextView) this.findViewById(R.id.free_button);

        // The area and its inner button get identical handlers, so tapping either one leads to
        // goFreeBuy.
        freeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(290245);
                goFreeBuy();
                AppMethodBeat.o(290245);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        freeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(290246);
                goFreeBuy();
                AppMethodBeat.o(290246);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppMethodBeat.o(290256);
    }

    private void initNavi() {
        AppMethodBeat.i(290257);
        naviTitle = (TextView) this.findViewById(R.id.tv_navi_title);
        naviLeftButton = (ImageButton) this.findViewById(R.id.btn_nav_left);
        naviLeftButton.setVisibility(View.VISIBLE);
        naviTitle.setText(getString(R.string.mi_navi_product_vip));
        naviLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(290247);
                // Finishes first, then records a back event. This is the same event onBackPressed
                // sends for the system back key.
                finish();
                SensorsTracker.trackerInstance.trackBack();
                AppMethodBeat.o(290247);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppMethodBeat.o(290257);
    }

    private void initViews() {
        AppMethodBeat.i(290258);
        loading = (Loading) this.findViewById(R.id.loading);
        productsBlockList = (BlockListView) this.findViewById(R.id.products_block_list);
        // Both block lists hide their header line. The products list is bound, but products are
        // added to productsArea instead.
        productsBlockList.getHeaderLine().setVisibility(View.GONE);

        privilegeBlockList = (BlockListView) this.findViewById(R.id.privilege_block_list);
        privilegeBlockList.getHeaderLine().setVisibility(View.GONE);
        productsArea = (LinearLayout) this.findViewById(R.id.products_area);

        customerService = (LinearLayout) this.findViewById(R.id.customer_service);
        seeRecentVistor = (VipTopView) this.findViewById(R.id.see_recent_visitor);
        seeSomeoneWhoLikeMe = (VipTopView) this.findViewById(R.id.see_someone_who_like_me);
        seeSpecialGift = (VipTopView) this.findViewById(R.id.see_special_gift);
        identification = (VipTopView) this.findViewById(R.id.identification);
        seeMsgReturn = (VipTopView) this.findViewById(R.id.see_msg_return);
        voiceRoomMsgBarrage = (VipTopView) this.findViewById(R.id.voice_room_msg_barrage);
        // The six feature rows share one pattern. A tap records a click under the page label
        // "会员服务" with the row's own label, and nothing else happens.
        seeRecentVistor.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(290259);
            SensorsTracker.trackerInstance.trackClick("会员服务", "查看最近访客");
            AppMethodBeat.o(290259);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        seeSomeoneWhoLikeMe.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(290260);
            SensorsTracker.trackerInstance.trackClick("会员服务", "查看赞我的人");
            AppMethodBeat.o(290260);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        seeSpecialGift.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(290261);
            SensorsTracker.trackerInstance.trackClick("会员服务", "查看VIP专属礼物");
            AppMethodBeat.o(290261);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        identification.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(290262);
            SensorsTracker.trackerInstance.trackClick("会员服务", "查看尊贵身份标识");
            AppMethodBeat.o(290262);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        seeMsgReturn.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(290263);
            SensorsTracker.trackerInstance.trackClick("会员服务", "查看消息回执");
            AppMethodBeat.o(290263);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        voiceRoomMsgBarrage.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(290264);
            SensorsTracker.trackerInstance.trackClick("会员服务", "语音房消息弹幕");
            AppMethodBeat.o(290264);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(290244);
                // Customer service first calls PageRouter.fetchGhbToken with false, then records
                // the click.
                PageRouter.fetchGhbToken(ProductVipsActivity.this, false);
                SensorsTracker.trackerInstance.trackClick("会员服务", "在线客服");
                AppMethodBeat.o(290244);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        layoutTop = (LinearLayout) this.findViewById(R.id.layout_top);
        // The top layout is hidden when the views are set up.
        layoutTop.setVisibility(View.GONE);
        // The free-product views and the navigation bar are bound last, after every other view has
        // been looked up.
        initFreeProduct();
        initNavi();

        AppMethodBeat.o(290258);
    }

    private void setData() {
        AppMethodBeat.i(290271);
        // The early return calls AppMethodBeat.o itself so that every i call made on entry is
        // still paired with an o call.
        if (productsResponse == null) {
            AppMethodBeat.o(290271);
            return;
        }
        Product[] products = productsResponse.products;
        // The product area is cleared and rebuilt only for a non-empty array. A null or empty
        // array leaves any views already there untouched.
        if (products != null && products.length > 0) {
            productsArea.removeAllViews();
            for (Product product : products) {
                // This activity is passed to each item view, so selecting that item's product can
                // reach onProductSelected.
                VipItemView vipItemView = new VipItemView(this, product, this);
                productsArea.addView(vipItemView);
            }
        }
        Map<String, String> map = productsResponse.desc_arr;
        // Privilege rows use only the map keys and are appended without clearing the list. Their
        // order is the iteration order of the map the response supplies.
        if (map != null && map.size() > 0) {
            int index = 0;
            int count = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // The inflater comes from the context field set in onCreate. Passing a null parent
                // means the item root's XML layout params are not applied.
                View view = LayoutInflater.from(context).inflate(R.layout.mi_product_privilege_item, null, false);
                count++;
                // For a map of three keys A, B and C, the rows read "1.A", "2.B" and "3.C". On the
                // third row index reaches size − 1 = 2, so only that row hides its divider line.
                String item = count + "." + entry.getKey();
                ((TextView) view.findViewById(R.id.privilege_text)).setText(item);
                if (index == map.size() - 1) {
                    view.findViewById(R.id.line).setVisibility(View.GONE);
                }
                privilegeBlockList.addView(view);
                index++;
            }
        }

        AppMethodBeat.o(290271);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(290265);
        super.onBackPressed();
        // The back event is recorded after super, which finishes the activity.
        SensorsTracker.trackerInstance.trackBack();
        AppMethodBeat.o(290265);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(290266);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mi_activity_new_product_vip);
        // The status bar styling runs after setContentView so that it applies to this screen's
        // window.
        StatusBarUtils.applyMiuiStatusBar(this);
        // context must be set before any response reaches setData, which uses it to inflate
        // privilege rows.
        context = this;
        initViews();
        // The extra is read only when an intent exists. Otherwise actionFrom stays null.
        if (getIntent() != null) {
            actionFrom = getIntent().getStringExtra("action_from");
        }
        // Requested last, because the callbacks use loading, freeLayout and the list views that
        // initViews binds.
        getProducts();
        AsmActivityHelper.INSTANCE.recordAtOnCreate(this);
        AppMethodBeat.o(290266);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(290267);
        super.onDestroy();
        AsmActivityHelper.INSTANCE.recordAtOnDestroy(this);
        AppMethodBeat.o(290267);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(290268);
        super.onPause();
        ActivityLifecycleListener activityLifecycleListener = (ActivityLifecycleListener) ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        //埋点
        SensorsTracker sensorsTrackerInstance = SensorsTracker.trackerInstance;
        // The page leave is recorded with the properties for "会员服务". It pairs with the
        // recordPageEnter call in onResume.
        sensorsTrackerInstance.trackPageLeave(sensorsTrackerInstance.getPageProperties("会员服务"));
        AsmActivityHelper.INSTANCE.recordAtOnPause(this);
        AppMethodBeat.o(290268);
    }

    @Override
    public void onProductSelected(Product product) {
        AppMethodBeat.i(290269);
        Intent intent = new Intent(this, PayMethodsActivity.class);
        // The product travels as its JSON form, together with the pay-method array, the fixed
        // source "vip" and actionFrom, which may be null.
        intent.putExtra("product", product.toJson());
        intent.putExtra("pay_methods", pay_methods);
        intent.putExtra("page_from", "vip");
        intent.putExtra("action_from", actionFrom);
        ProductVipsActivity.this.startActivity(intent);
        AppMethodBeat.o(290269);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(290270);
        super.onResume();

        ActivityLifecycleListener activityLifecycleListener = (ActivityLifecycleListener) ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        SensorsTracker sensorTrackerInstance = SensorsTracker.trackerInstance;
        // Page entry is recorded before the page view on every resume, including a return from the
        // payment screen.
        sensorTrackerInstance.recordPageEnter("会员服务");
        sensorTrackerInstance.trackPageView("会员服务");
        AsmActivityHelper.INSTANCE.recordAtOnResume(this);
        AppMethodBeat.o(290270);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void getDataWithRefresh() {
    }
}
