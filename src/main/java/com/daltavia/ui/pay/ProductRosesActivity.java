/*
 * Shows a purchase screen for roses: it fetches the rose products from the server each time the
 * screen resumes, lists them, and fills a strip of privilege rows from the same response. It also
 * picks one top banner from several configured sources in a fixed order of priority. onCreate
 * binds the layout, reads the cached V3Configuration and sets up an empty list. onResume calls
 * apiGetProducts, whose callback stores the payment-button fields and passes the body to setData.
 * setData records which banner it chose in isFirstBuyBanner and routeUrl, and onBannerClick reads
 * them later to decide where a tap goes.
 */
package com.daltavia.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.daltavia.model.config.V3Configuration;
import com.daltavia.ui.base.BaseActivity;
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity;
import com.daltavia.ui.packets.RoseConsumeActivity;
import com.daltavia.ui.pay.adapter.ProductRosesItemAdapter;
import com.daltavia.ui.pay.bean.FavourableCommentUrl;
import com.daltavia.ui.pay.bean.Product;
import com.daltavia.ui.pay.bean.ProductBanner;
import com.daltavia.ui.pay.bean.ProductConfig;
import com.daltavia.ui.pay.bean.ProductsResponse;

import app.core.base.sensors.SensorsTracker;
import lib.shared.core.stat.TrackPage;
import app.media.file.ActivityUtils;
import app.core.module.router.ArouterHelper;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.feature.live.room.config.ConfigFlags;
import lib.common.module.product.listener.DataRefreshable;
import app.scheme.SchemeRouter;
import app.util.ConfigManager;
import app.util.ImageLoader;
import app.core.base.log.Logger;
import app.util.PageRouter;
import app.util.PrefUtils;
import app.network.api.ApiClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.daltavia.R;
import me.daltavia.databinding.DaltaviaActivityProductRosesBinding;
import me.daltavia.databinding.DaltaviaItemProductRosesBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the navigation back image and the favourable-comment row.
 * Acts as the DataRefreshable whose refresh hook reloads the products. Fields filled from the last
 * response are read later by onProductSelected and onBannerClick.
 */
@NBSInstrumented
public class ProductRosesActivity extends BaseActivity implements View.OnClickListener, DataRefreshable {
    public NBSTraceUnit _nbs_trace;
    /**
     * Checked for the chat markers when choosing the request category and the banner URL scene,
     * and passed on as action_from to the payment screen; every use allows it to be null.
     */
    public String actionFrom;
    /**
     * Like wechat_btn and default_pay_method, this is copied from the last successful non-null
     * response body and passed unchanged to PayMethodsActivity; it stays null until such a body
     * arrives.
     */
    private String ali_btn;
    private Context context;
    public String default_pay_method;
    /**
     * Read again from ConfigManager on each setData call that has a non-null response, so
     * onBannerClick sees the configuration that was current when the banner was chosen.
     */
    private ProductConfig firstPayConfig;
    /**
     * Copied from the response body after setData runs; setData does not read it, so only product
     * taps depend on it.
     */
    private String[] pay_methods;
    /**
     * Data-binding root, set in onCreate before initView; every method that touches views assumes
     * it is already set.
     */
    private DaltaviaActivityProductRosesBinding self;
    /**
     * Loaded once in onCreate and may be null, which is why every read is guarded by a null check.
     */
    private V3Configuration v3Configuration;
    private String wechat_btn;
    private final String TAG = ProductRosesActivity.class.getSimpleName();
    /**
     * Holds the route of the response's first banner, set only when that banner is the one
     * displayed.
     */
    private String routeUrl = null;
    private FavourableCommentUrl url;
    /**
     * True when setData showed one of the three first-pay or rose-pay banners; onBannerClick
     * requires it before opening either first-pay H5 page.
     */
    private boolean isFirstBuyBanner = false;

    public ProductRosesActivity() {
        AppMethodBeat.i(299628);
        AsmActivityHelper.INSTANCE.recordAtConstructor(this);
        AppMethodBeat.o(299628);
    }

    /**
     * Inflates a product-row layout with no parent and relabels it as a review-for-roses entry
     * with a red stroked button. Both the row and its button are routed to onClick, which opens
     * the favourable-comment page for either id.
     */
    private void addFavourableCommentView() {
        AppMethodBeat.i(299632);
        DaltaviaItemProductRosesBinding daltaviaItemProductRosesBinding = (DaltaviaItemProductRosesBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.daltavia_item_product_roses, null, false);
        daltaviaItemProductRosesBinding.daltaviaRosesAmount.setText("好评得玫瑰");
        daltaviaItemProductRosesBinding.daltaviaRosesBuyBtn.setText("去点评");
        daltaviaItemProductRosesBinding.daltaviaRosesBuyBtn.setTextColor(ContextCompat.getColor(this, com.obrovan.yueai.R.color.mi_button_product_red_color));
        daltaviaItemProductRosesBinding.daltaviaRosesBuyBtn.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_selector_red_stroke_btn);
        daltaviaItemProductRosesBinding.itemProductsLayout.setOnClickListener(this);
        daltaviaItemProductRosesBinding.daltaviaRosesBuyBtn.setOnClickListener(this);
        AppMethodBeat.o(299632);
    }

    /**
     * Shows the loading view, then requests SKU type 3 with a category picked in order. mine_ali
     * applies when the first-pay button banner exists, the user is in its group and the gift flag
     * is off. chat_v2 applies when actionFrom contains either conversation marker and the flag is
     * off. Otherwise the category is mine_v2, or mine when the flag is on. Example: flag off, no
     * banner config, actionFrom "conversation_detail" gives chat_v2.
     */
    private void apiGetProducts() {
        AppMethodBeat.i(299633);
        this.self.roseLoading.show();
        HashMap params = new HashMap();
        V3Configuration v3Configuration = this.v3Configuration;
        // This group check comes first, so a user in the group gets mine_ali even when arriving
        // from a chat.
        if (v3Configuration != null && v3Configuration.getFirst_pay_button_banner() != null && this.v3Configuration.getFirst_pay_button_banner().isGroup(this.v3Configuration.getFirst_pay_button_banner().getGroup(), this.context) && !ConfigFlags.giftUtils.isEnabled()) {
            params.put("category", "mine_ali");
        } else if (this.actionFrom != null && (this.actionFrom.contains("conversation_call_gift") || this.actionFrom.contains("conversation_detail")) && !ConfigFlags.giftUtils.isEnabled()) {
            params.put("category", "chat_v2");
        } else if (!ConfigFlags.giftUtils.isEnabled()) {
            params.put("category", "mine_v2");
        } else {
            params.put("category", "mine");
        }
        params.put("sku_type", "3");
        // The request runs asynchronously, so both callbacks may arrive after the activity has
        // gone; each one checks that it is still alive before touching views.
        ApiClient.getApi().fetchProducts(params).enqueue(new Callback<ProductsResponse>() {
            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable throwable) {
                AppMethodBeat.i(299624);
                if (ActivityUtils.isAlive(ProductRosesActivity.this.context)) {
                    Logger.debug(ProductRosesActivity.this.TAG, "apiGetProducts :: " + throwable.getMessage());
                    ProductRosesActivity.this.self.roseLoading.hide();
                    // A network failure shows the empty view with no message; the throwable's
                    // message goes only to the debug log.
                    ProductRosesActivity.this.showEmptyDataView(true, null);
                }
                AppMethodBeat.o(299624);
            }

            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                AppMethodBeat.i(299625);
                if (ActivityUtils.isAlive(ProductRosesActivity.this.context)) {
                    ProductRosesActivity.this.self.roseLoading.hide();
                    if (response.isSuccessful()) {
                        // A successful response may still have no body. setData handles a
                        // null body, so the field reads are skipped in that case.
                        ProductsResponse body = response.body();
                        if (body == null) {
                            // A successful but empty reply keeps the payment fields from any
                            // earlier load; only a non-null body replaces them.
                            ProductRosesActivity.this.setData(null);
                        } else {
                            ProductRosesActivity.this.ali_btn = body.ali_btn;
                            ProductRosesActivity.this.wechat_btn = body.wechat_btn;
                            ProductRosesActivity.this.default_pay_method = body.default_pay_method;
                            ProductRosesActivity.this.setData(body);
                            ProductRosesActivity.this.pay_methods = body.pay_methods;
                        }
                    } else {
                        // A non-2xx reply shows the empty view with the HTTP reason phrase as its
                        // message.
                        ProductRosesActivity.this.showEmptyDataView(true, response.message());
                    }
                }
                AppMethodBeat.o(299625);
            }
        });
        AppMethodBeat.o(299633);
    }

    /**
     * Sends a banner tap to the target that matches the banner setData chose, in the same priority
     * order. The choices are the first-pay button H5, the first_pay_v2 URL, the response banner's
     * route, or the configured full-screen H5. If none apply, the tap only records analytics.
     */
    @SensorsDataInstrumented
    private void onBannerClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(299638);
        // The gift flag is not checked here; isFirstBuyBanner stands in for it, since setData sets
        // it only when the flag is off.
        if (this.v3Configuration != null && this.v3Configuration.getFirst_pay_button_banner() != null && this.v3Configuration.getFirst_pay_button_banner().isGroup(this.v3Configuration.getFirst_pay_button_banner().getGroup(), this.context) && !TextUtils.isEmpty(this.v3Configuration.getFirst_pay_button_banner().getH5_url()) && this.isFirstBuyBanner) {
            Intent intent = new Intent(this.context, QuickPayWebViewActivity.class);
            intent.putExtra("url", this.v3Configuration.getFirst_pay_button_banner().getH5_url());
            this.context.startActivity(intent);
            SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
            // The click is logged under whatever page the tracker currently holds, not a fixed
            // page name.
            sensorsTracker.trackClick(sensorsTracker.getCurrentPage(), "玫瑰购买页_1分钱特惠大礼包");
        } else {
            ProductConfig productConfig = this.firstPayConfig;
            // This negated condition skips the first_pay_v2 target unless its banner image and URL
            // are both non-empty and a first-pay banner is shown.
            if (productConfig == null || productConfig.getFirst_pay_v2() == null || TextUtils.isEmpty(this.firstPayConfig.getFirst_pay_v2().getPay_banner()) || TextUtils.isEmpty(this.firstPayConfig.getFirst_pay_v2().getBanner_url()) || !this.isFirstBuyBanner) {
                V3Configuration v3Configuration = this.v3Configuration;
                // The configured full-screen H5 opens only when no route is stored and both its
                // image and H5 URLs are non-empty.
                if (!TextUtils.isEmpty(this.routeUrl) || v3Configuration == null || v3Configuration.getPay_banner_url() == null || TextUtils.isEmpty(this.v3Configuration.getPay_banner_url().getImag_url_screen()) || TextUtils.isEmpty(this.v3Configuration.getPay_banner_url().getH5_url_screen())) {
                    // The route from the response's first banner comes before the configured pay
                    // banner, as in setData. If none was stored, the tap does nothing.
                    if (!TextUtils.isEmpty(this.routeUrl)) {
                        new SchemeRouter(this.context).parseUri(Uri.parse(this.routeUrl));
                    }
                } else {
                    Intent intent2 = new Intent(this.context, QuickPayWebViewActivity.class);
                    intent2.putExtra("url", this.v3Configuration.getPay_banner_url().getH5_url_screen());
                    this.context.startActivity(intent2);
                }
            } else if (this.actionFrom != null && (this.actionFrom.contains("conversation_call_gift") || this.actionFrom.contains("conversation_detail"))) {
                startActivity(new Intent(this, QuickPayWebViewActivity.class).putExtra("url", this.firstPayConfig.getFirst_pay_v2().getBanner_url() + "?scene=chat"));
            } else {
                startActivity(new Intent(this, QuickPayWebViewActivity.class).putExtra("url", this.firstPayConfig.getFirst_pay_v2().getBanner_url()));
            }
        }
        AppMethodBeat.o(299638);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only the navigation title is set here; the list data comes from apiGetProducts on resume.
     */
    private void initData() {
        AppMethodBeat.i(299635);
        this.self.daltaviaRosesNavi.miNaviTitle.setText("玫瑰购买");
        AppMethodBeat.o(299635);
    }

    /**
     * The back image goes to onClick, which ends the screen; the right navigation label has its
     * own listener set in initView.
     */
    private void initListener() {
        AppMethodBeat.i(299636);
        this.self.daltaviaRosesNavi.miNaviLeftImg.setOnClickListener(this);
        AppMethodBeat.o(299636);
    }

    /**
     * Sets up the navigation bar, banner and list before any data arrives. The right navigation
     * label shows the trade-records text when a consumption detail URL is configured, and the
     * consumption-records text otherwise. A null configuration counts as no URL.
     */
    private void initView() {
        AppMethodBeat.i(299637);
        String rose_consume_detail_new;
        V3Configuration v3Configuration = this.v3Configuration;
        if (v3Configuration != null) {
            rose_consume_detail_new = v3Configuration.getRose_consume_detail_new();
        } else {
            rose_consume_detail_new = "";
        }
        this.self.daltaviaRosesNavi.miNaviLeftImg.setVisibility(View.VISIBLE);
        this.self.banner.setVisibility(View.VISIBLE);
        // The banner is made visible here even though its image appears only after setData picks
        // one.
        this.self.layoutTop.setVisibility(View.GONE);
        this.self.daltaviaRosesNavi.miNaviRight.setVisibility(View.VISIBLE);
        this.self.daltaviaRosesNavi.miNaviRight.setText(!TextUtils.isEmpty(rose_consume_detail_new) ? "交易记录" : "消费记录");
        // The URL is captured once, so the click handler keeps the value read at creation time.
        String detailUrl = rose_consume_detail_new;
        this.self.daltaviaRosesNavi.miNaviRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(299623);
                SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
                TrackPage trackPage = TrackPage.page;
                // The click is tracked with the same page and label whichever text the button
                // shows.
                sensorsTracker.trackClick("我的_玫瑰购买", "消费记录");
                // A configured detail page replaces the native consumption list
                if (!TextUtils.isEmpty(detailUrl)) {
                    PageRouter.openGiftPanelH5(ProductRosesActivity.this.context, detailUrl, null, null, null);
                } else {
                    ProductRosesActivity.this.startActivity(new Intent(ProductRosesActivity.this, RoseConsumeActivity.class));
                }
                AppMethodBeat.o(299623);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.self.banner.setOnClickListener(view -> onBannerClick(view));
        this.self.daltaviaRosesProductsRv.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // An empty adapter keeps the list valid until setData replaces it with a new adapter on
        // each load.
        ProductRosesItemAdapter productRosesItemAdapter = new ProductRosesItemAdapter(Collections.emptyList());
        productRosesItemAdapter.setListener(this::onProductSelected);
        this.self.daltaviaRosesProductsRv.setAdapter(productRosesItemAdapter);
        // Registers the content layout with the base class's empty view, which showEmptyDataView
        // later switches on or off.
        addEmptyDataView(this.self.contentLayout, 0);
        AppMethodBeat.o(299637);
    }

    /**
     * A null response only shows the empty view. Otherwise the banner is chosen in order: the
     * first-pay button banner (user in group, image set, gift flag off); then first_pay_v2 with
     * image and URL (flag off); then the rose-pay banner (flag off); then the response's first
     * banner with an image; then the configured screen image; then a bundled drawable. The product
     * list and the privilege rows follow.
     */
    private void setData(ProductsResponse productsResponse) {
        AppMethodBeat.i(299646);
        if (productsResponse == null) {
            showEmptyDataView(true, null);
            AppMethodBeat.o(299646);
            return;
        }
        // Reset before choosing, so a banner from an earlier load cannot steer onBannerClick.
        this.isFirstBuyBanner = false;
        this.routeUrl = null;
        this.firstPayConfig = ConfigManager.getProductConfig();
        V3Configuration v3Configuration = this.v3Configuration;
        if (v3Configuration != null && v3Configuration.getFirst_pay_button_banner() != null && this.v3Configuration.getFirst_pay_button_banner().isGroup(this.v3Configuration.getFirst_pay_button_banner().getGroup(), this.context) && !TextUtils.isEmpty(this.v3Configuration.getFirst_pay_button_banner().getPay_banner()) && !ConfigFlags.giftUtils.isEnabled()) {
            ImageLoader.getInstance().loadUrl(this.context, this.self.banner, this.v3Configuration.getFirst_pay_button_banner().getPay_banner());
            SensorsTracker.trackerInstance.trackExposure("玫瑰购买页_1分钱特惠大礼包");
            this.isFirstBuyBanner = true;
        } else {
            ProductConfig productConfig = this.firstPayConfig;
            if (productConfig != null && productConfig.getFirst_pay_v2() != null && !TextUtils.isEmpty(this.firstPayConfig.getFirst_pay_v2().getPay_banner()) && !TextUtils.isEmpty(this.firstPayConfig.getFirst_pay_v2().getBanner_url()) && !ConfigFlags.giftUtils.isEnabled()) {
                this.isFirstBuyBanner = true;
                ImageLoader.getInstance().loadUrl(this.context, this.self.banner, this.firstPayConfig.getFirst_pay_v2().getPay_banner());
            } else {
                ProductConfig productConfig2 = this.firstPayConfig;
                // This tier is reached only when first_pay_v2 is incomplete. A tap therefore skips
                // the first_pay_v2 target and goes to the configured screen H5 or does nothing.
                if (!ConfigFlags.giftUtils.isEnabled() && productConfig2 != null && !TextUtils.isEmpty(productConfig2.getMine_rose_pay_banner())) {
                    this.isFirstBuyBanner = true;
                    ImageLoader.getInstance().loadUrl(this.context, this.self.banner, this.firstPayConfig.getMine_rose_pay_banner());
                } else if (productsResponse.banners != null && productsResponse.banners.length > 0 && !TextUtils.isEmpty(productsResponse.banners[0].getImage_url())) {
                    // Only this branch sets routeUrl. It is cleared at the start of every load, so
                    // onBannerClick uses it only while this banner is the one chosen.
                    this.routeUrl = productsResponse.banners[0].getUrl();
                    ImageLoader.getInstance().loadUrlBitmap(this.context, productsResponse.banners[0].getImage_url(), new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            AppMethodBeat.i(299626);
                            // Keep the banner's aspect ratio at its current width
                            int height = (ProductRosesActivity.this.self.banner.getWidth() * bitmap.getHeight()) / bitmap.getWidth();
                            ViewGroup.LayoutParams layoutParams = ProductRosesActivity.this.self.banner.getLayoutParams();
                            layoutParams.height = height;
                            ProductRosesActivity.this.self.banner.setLayoutParams(layoutParams);
                            ProductRosesActivity.this.self.banner.setImageBitmap(bitmap);
                            AppMethodBeat.o(299626);
                        }
                    });
                } else {
                    V3Configuration v3Configuration2 = this.v3Configuration;
                    // Only the image URL is checked here; onBannerClick also needs the screen H5
                    // URL before a tap opens anything.
                    if (v3Configuration2 != null && v3Configuration2.getPay_banner_url() != null && !TextUtils.isEmpty(this.v3Configuration.getPay_banner_url().getImag_url_screen())) {
                        ImageLoader.getInstance().loadUrl(this.context, this.self.banner, this.v3Configuration.getPay_banner_url().getImag_url_screen());
                    } else {
                        this.self.banner.setImageResource(com.obrovan.yueai.R.drawable.daltavia_icon_rose_to_video);
                    }
                }
            }
        }
        // With no product array, the empty view covers the content even though a banner was
        // already chosen, and the privilege rows are not rebuilt.
        if (productsResponse.products == null) {
            showEmptyDataView(true, null);
            AppMethodBeat.o(299646);
            return;
        }
        // A new adapter is built on every load instead of updating the old one, and the listener
        // is attached again because the new adapter has none.
        ProductRosesItemAdapter productRosesItemAdapter = new ProductRosesItemAdapter(Arrays.asList(productsResponse.products));
        this.self.daltaviaRosesProductsRv.setAdapter(productRosesItemAdapter);
        productRosesItemAdapter.setListener(this::onProductSelected);
        // Each entry's key is a row title and its value is that row's icon URL; row order follows
        // the map's own iteration order.
        Map<String, String> map = productsResponse.desc_arr;
        if (map != null && map.size() > 0) {
            // Old rows are cleared only when the new map has entries; a null or empty map leaves
            // the previous rows in place.
            this.self.daltaviaRosesPrivilegeLayout.removeAllViews();
            int index = 0;
            for (String title : map.keySet()) {
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.daltavia_layout_privilege, null, false);
                ((TextView) inflate.findViewById(R.id.text_privilege)).setText(title);
                ImageLoader.getInstance().loadUrlWithPlaceholder(this.context, (ImageView) inflate.findViewById(R.id.image_privilege), map.get(title), com.obrovan.yueai.R.drawable.daltavia_icon_default_gift);
                // Hides the divider on the last row; with three entries, only the row at index 2
                // loses it.
                if (index == map.size() - 1) {
                    inflate.findViewById(R.id.image_line).setVisibility(View.GONE);
                }
                this.self.daltaviaRosesPrivilegeLayout.addView(inflate);
                index++;
            }
        }
        // Reached only with a non-null product array, so the list replaces the empty view.
        showEmptyDataView(false, null);
        AppMethodBeat.o(299646);
    }

    private void startDetailWebViewActivity() {
        AppMethodBeat.i(299647);
        // Passes the H5 address and the whole comment-URL object to the router.
        PageRouter.openFavourableComment(this.context, this.url.h5_url, this.url);
        AppMethodBeat.o(299647);
    }

    /**
     * Refreshes through the same request path that onResume uses.
     */
    @Override
    public void getDataWithRefresh() {
        AppMethodBeat.i(299634);
        apiGetProducts();
        AppMethodBeat.o(299634);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(299639);
        super.onBackPressed();
        // The back event is tracked after the base class handles the press.
        SensorsTracker.trackerInstance.trackBack();
        AppMethodBeat.o(299639);
    }

    /**
     * The buy button and the item row both open the favourable-comment page, and the navigation
     * back image tracks a back event and then finishes. Any other id only passes through the click
     * instrumentation.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(299640);
        int id = view.getId();
        if (id != R.id.daltavia_roses_buy_btn && id != R.id.item_products_layout) {
            if (id == R.id.mi_navi_left_img) {
                SensorsTracker.trackerInstance.trackBack();
                finish();
            }
        } else {
            startDetailWebViewActivity();
        }
        AppMethodBeat.o(299640);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * self, context and v3Configuration must be set before initView, which reads all three.
     * Products are not requested here but in onResume, which follows creation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(299641);
        super.onCreate(bundle);
        this.self = (DaltaviaActivityProductRosesBinding) DataBindingUtil.setContentView(this, R.layout.daltavia_activity_product_roses);
        this.context = this;
        this.v3Configuration = PrefUtils.getV3Configuration(this);
        initView();
        initData();
        initListener();
        ArouterHelper.inject(this);
        AsmActivityHelper.INSTANCE.recordAtOnCreate(this);
        AppMethodBeat.o(299641);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(299643);
        super.onPause();
        // The lifecycle service may be absent, so it is notified only when the locator returns
        // one.
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
        // Closes the page timing that onResume opened under the same page name.
        sensorsTracker.trackPageEnd(sensorsTracker.buildPageInfo("我的_玫瑰购买"));
        AsmActivityHelper.INSTANCE.recordAtOnPause(this);
        AppMethodBeat.o(299643);
    }

    /**
     * Starts the payment-method screen with the product as JSON plus the payment fields from the
     * last response. These fields are null if no body has arrived yet. The selection is then
     * tracked with the product's name, id and price.
     */
    @Override
    public void onProductSelected(Product product) {
        AppMethodBeat.i(299644);
        Intent intent = new Intent(this, PayMethodsActivity.class);
        intent.putExtra("product", product.toJson());
        intent.putExtra("pay_methods", this.pay_methods);
        intent.putExtra("default_pay_method", this.default_pay_method);
        intent.putExtra("page_from", "rose");
        intent.putExtra("action_from", this.actionFrom);
        intent.putExtra("ali_btn", this.ali_btn);
        intent.putExtra("wechat_btn", this.wechat_btn);
        startActivity(intent);
        if (product != null) {
            SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
            SensorsModel model = SensorsModel.Companion.build();
            TrackPage trackPage = TrackPage.page;
            sensorsTracker.trackEvent("select_product", model.title("我的_玫瑰购买").specific_commodity(product.name).commodity_ID(product.id).object_type("rose").commodity_price(product.price));
        }
        AppMethodBeat.o(299644);
    }

    /**
     * Reloads the products on every resume, so coming back from payment shows a fresh list. Each
     * reload also repeats the banner choice.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(299645);
        super.onResume();
        apiGetProducts();
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
        // Page start and resume are both tracked under the name that onPause closes.
        sensorsTracker.trackPageStart("我的_玫瑰购买");
        sensorsTracker.trackPageResume("我的_玫瑰购买");
        AsmActivityHelper.INSTANCE.recordAtOnResume(this);
        AppMethodBeat.o(299645);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each touch is recorded by the gesture monitor before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(299642);
        super.onDestroy();
        // Recorded after the base class has torn down the activity.
        AsmActivityHelper.INSTANCE.recordAtOnDestroy(this);
        AppMethodBeat.o(299642);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Passes every key event straight to the base class.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // Restart timing brackets the base call on both sides.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported to the app-state monitor before the base call and timed after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before the base class handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are passed to the method tracer after the base class handles them.
        AppMethodBeat.at(this, hasFocus);
    }
}
