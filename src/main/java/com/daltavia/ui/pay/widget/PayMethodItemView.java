/*
 * Builds one row of a payment-method list. It inflates a layout, fills the icon, name and
 * description from a PayMethod, and pre-checks the radio when the method's key matches
 * selectedKey. It also decides the visibility of two extra views from the Product and the button
 * texts. Both the radio and the whole row report a tap through the same listener callback with the
 * row's PayMethod. All setup happens once in init, called from the constructor, so later field
 * changes are not reflected.
 */
package com.daltavia.ui.pay.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.ext.ExtPayMethod;
import com.daltavia.ui.pay.bean.PayMethod;
import com.daltavia.ui.pay.bean.Product;

import app.media.file.TextUtils2;
import app.ui.pay.listener.PayMethodListener;

public class PayMethodItemView extends LinearLayout{

    private PayMethodListener listener;
    /**
     * paymethod is the method shown in this row; payMethod is the Product being paid for, read
     * only for its price and discount.
     */
    private PayMethod paymethod;
    private Product payMethod;

    private ImageView icon;
    private TextView name, desc;
    private RadioButton radio;
    private RelativeLayout root;
    private String selectedKey;
    private ImageView ivPayTag;
    private String ali_btn;
    private String wechat_btn;
    private TextView wechatIcon;

    /**
     * All fields must be assigned before init, which reads every one of them. paymethod and
     * payMethod are dereferenced there, so neither may be null.
     */
    public PayMethodItemView(Product payMethod, Context context, PayMethod paymethod, String selectedKey, String ali_btn, String wechat_btn, PayMethodListener listener) {
        super(context);
        AppMethodBeat.i(299956);
        this.paymethod = paymethod;
        this.selectedKey = selectedKey;
        this.listener = listener;
        this.payMethod = payMethod;
        this.ali_btn = ali_btn;
        this.wechat_btn = wechat_btn;
        init();
        AppMethodBeat.o(299956);
    }

    private void init(){
        AppMethodBeat.i(299957);
        inflate(getContext(), R.layout.daltavia_item_view_pay_method, this);

        root = (RelativeLayout) findViewById(R.id.rlPayRoot);
        icon = (ImageView) findViewById(R.id.pay_method_icon);
        name = (TextView) findViewById(R.id.pay_method_name);
        desc = (TextView) findViewById(R.id.pay_method_desc);
        radio = (RadioButton) findViewById(R.id.pay_method_select);
        ivPayTag = (ImageView) findViewById(R.id.ivPayTag);
        wechatIcon = (TextView) findViewById(R.id.wechat_icon);

        icon.setImageResource(paymethod.icon_id);
        name.setText(paymethod.name);
        desc.setText(paymethod.desc);
        radio.setChecked(paymethod.selected(selectedKey));
        // The tag only applies to the alipay row with a non-empty discount.ali. If either price
        // fails to parse, the exception is swallowed and the tag keeps its layout visibility.
        if (paymethod.key.equals("alipay") && payMethod.discount != null && !TextUtils2.isEmptyText(payMethod.discount.ali)) {
            try {
                float aliPriceF = Float.parseFloat(payMethod.discount.ali);
                float priceF = Float.parseFloat(payMethod.price);
                // 支付宝比原价便宜 0.99 时展示标签
                if (Math.abs(priceF - aliPriceF - 0.99f) < 0.001f) {
                    ivPayTag.setVisibility(VISIBLE);
                }
            } catch (Exception e) {
            }
        }
        // Hidden first, then shown only for the row matching ExtPayMethod.alipay's key when
        // ali_btn is non-empty, or ExtPayMethod.wxpay's key when wechat_btn is non-empty.
        wechatIcon.setVisibility(GONE);
        if(paymethod.key.equals(ExtPayMethod.alipay.key)){
            if(!TextUtils2.isEmptyText(ali_btn))
                wechatIcon.setVisibility(VISIBLE);
        }
        if(paymethod.key.equals(ExtPayMethod.wxpay.key)){
            if(!TextUtils2.isEmptyText(wechat_btn))
                wechatIcon.setVisibility(VISIBLE);
        }

        // The handler only forwards paymethod to the listener, skipping a null listener;
        // selectedKey is not updated here.
        radio.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(299954);
                if(listener != null)
                    listener.onPayMethodSelect(paymethod);
                AppMethodBeat.o(299954);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A tap anywhere on the row selects the same way as the radio, so the two handlers must
        // stay in step.
        root.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(299955);
                if(listener != null)
                    listener.onPayMethodSelect(paymethod);
                AppMethodBeat.o(299955);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AppMethodBeat.o(299957);
    }
}
