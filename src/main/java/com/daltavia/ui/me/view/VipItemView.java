/*
 * Shows one purchasable product as a row, inflating an SKU layout and filling its texts from the
 * Product given to the constructor. Tapping either the row layout or the root text passes the
 * product to the DataRefreshable listener. Each tap also records a "select_product" analytics
 * event with the product's name, id and price. The product and listener are fixed at construction
 * and init runs once from there, so the texts are filled only once. A null product leaves the
 * inflated texts as they are.
 */
package com.daltavia.ui.me.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.ui.pay.bean.Product;

import app.core.base.sensors.SensorsTracker;
import lib.common.module.product.listener.DataRefreshable;
import app.media.file.TextUtils2;

/**
 * vip 充值列表项
 */
public class VipItemView extends LinearLayout {

    /**
     * Set once in the constructor and read by both click handlers when a click happens.
     */
    private Product product;
    private RelativeLayout layout;
    private TextView time, price, extra, desc, root;
    private DataRefreshable listener;

    /**
     * Product and listener must be assigned before init, because init reads product to fill the
     * texts.
     */
    public VipItemView(Context context, Product product, DataRefreshable listener) {
        super(context);
        AppMethodBeat.i(291779);
        this.product = product;
        this.listener = listener;
        init();
        AppMethodBeat.o(291779);
    }

    private void init() {
        AppMethodBeat.i(291780);
        inflate(getContext(), R.layout.daltavia_special_svip_sku_layout, this);
        layout = (RelativeLayout) findViewById(R.id.layout);
        layout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(291777);
                if (product != null) {
                    listener.onProductSelected(product);
                    // The event carries a fixed page title and the object type "vip", plus the
                    // product's name, id and price.
                    SensorsTracker.INSTANCE.trackEvent("select_product", SensorsModel.Companion.build()
                            .specific_commodity(product.name)
                            .commodity_ID(product.id)
                            .title("我的_vip购买")
                            .object_type("vip")
                            .commodity_price(product.price));
                }
                AppMethodBeat.o(291777);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        time = (TextView) findViewById(R.id.time);
        price = (TextView) findViewById(R.id.price);
        extra = (TextView) findViewById(R.id.extra);
        desc = (TextView) findViewById(R.id.desc);
        root = (TextView) findViewById(R.id.root);
        root.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(291778);
                // A null listener or product makes this click do nothing at all, and no event is
                // tracked.
                if (listener != null && product != null) {
                    listener.onProductSelected(product);
                    SensorsTracker.INSTANCE.trackEvent("select_product", SensorsModel.Companion.build()
                            .specific_commodity(product.name)
                            .commodity_ID(product.id)
                            .title("我的_vip购买")
                            .object_type("vip")
                            .commodity_price(product.price));
                }
                AppMethodBeat.o(291778);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Without a product the click handlers stay attached, but no text is filled in.
        if (product == null) {
            AppMethodBeat.o(291780);return;
        }
        // The sku_count and unit are plain text, and desc follows them in gray through a font tag
        // parsed by Html.fromHtml.
        time.setText(Html.fromHtml(product.sku_count + product.unit + "<font color=\"#474747\">" + product.desc + "</font>"));
        if (!TextUtils2.isEmptyText(product.price)){
            // Everything from the first dot is cut, so "298.00" shows as "￥298". A price without a
            // dot is shown whole.
            price.setText("￥" + (product.price.contains(".") ? product.price.substring(0, product.price.indexOf(".")) : product.price));
            // This is a substring test, so any price text containing "100" (for example "100.00"
            // or "1100") shows the extra badge and the recommended background.
            if (product.price.contains("100")){
                extra.setVisibility(VISIBLE);
                layout.setBackgroundResource(R.drawable.daltavia_selector_item_vip_recommend);
            }

            // The extra text is applied only when a price is present, because this check sits
            // inside the price branch.
            if (!TextUtils2.isEmptyText(product.extra)){
                root.setText(product.extra);
            }
        }
        AppMethodBeat.o(291780);
    }

}
