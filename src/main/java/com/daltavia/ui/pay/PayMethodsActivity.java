/*
 * Shows one product and a list of pay methods, lets the user pick one, and starts a payment
 * through PayManager. onCreate reads the product JSON, method keys, default key, action strings
 * and button texts from intent extras, then initView builds the navigation bar, product info,
 * method list, Q&A toggle and card area in that order. Picking a method comes back through
 * onPayMethodSelect, which replaces current, rebuilds the list, logs a click and updates the shown
 * price. The pay button calls doPay and then tracks the order. onResume resumes the WeChat manager
 * and onDestroy releases the Alipay manager, so both managers live as fields between calls.
 */
package com.daltavia.ui.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.interfaces.NoDoubleClickListener;
import com.daltavia.model.ext.ExtPayMethod;
import com.daltavia.ui.base.BaseActivity;
import com.daltavia.ui.pay.bean.PayMethod;
import com.daltavia.ui.pay.bean.Product;
import com.daltavia.ui.pay.module.bean.PayData;
import com.daltavia.ui.pay.widget.PayMethodItemView;

import app.abtest.AbTestManager;
import app.media.file.StatusBarUtils;
import app.media.file.TextUtils2;
import app.ui.pay.listener.PayMethodListener;
import app.core.feature.pay.manager.PayManager;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.util.PrefUtils;
import app.analytics.Analytics;
import app.core.base.sensors.SensorsTracker;
import com.google.gson.Gson;

import java.util.HashMap;

@NBSInstrumented
public class PayMethodsActivity extends BaseActivity implements
		PayMethodListener {
	private static final String TAG = PayMethodsActivity.class.getSimpleName();

	private LinearLayout payMethodsArea;
	private LinearLayout cardPayArea;
	private TextView productName;
	private TextView productPrice;
	private ImageView payShowPic;
	private TextView questionButton;
	private TextView questionText;
	private Button pay;
	/**
	 * Selected method: filled by the first pass of updatePayMethods or replaced by
	 * onPayMethodSelect, and read by doPay, updateCardVisibility and the order tracking.
	 */
	private PayMethod current;
	private Product product;
	private PayManager wxPayManager;
	private PayManager alipayManager;

	private TextView naviTitle;
	private ImageButton naviLeftButton;
	private View naviDivider;

	private String actionFrom;
	private String actionSource;

	private String[] pay_methods;
	private String default_pay_method;
	private String ali_btn;
	private String wechat_btn;
	private Context context;

	/**
	 * Reset to false at the start of every doPay and set to true only after a weixin payment has
	 * been started.
	 */
	private boolean checkPayResult = false;

	public PayMethodsActivity() {
		AsmActivityHelper.INSTANCE.recordAtConstructor(this);
	}

	private void doPay() {
		checkPayResult = false;
		// current is null when no listed key equals default_pay_method in test groups B or D, and
		// then no payment starts. Keys other than alipay and weixin start no payment.
		if (current == null) {
			return;
		}
		if (current.key.equals("alipay")) {
			// Each alipay press builds a new manager and overwrites the field, so onDestroy
			// releases only the most recent one; the first argument to pay is 0 here and 1 in the
			// weixin branch.
			alipayManager = new PayManager(this);
			alipayManager.pay(0,
					new PayData().product(product)
							.checkResult(PayData.PayResultType.PayResultActivity)
							.actionFrom(actionFrom).actionSource(actionSource)
							.payMethodKey(current.key));
		} else if (current.key.equals("weixin")) {
			wxPayManager = new PayManager(this);
			wxPayManager
					.pay(1,
							new PayData()
									.product(product)
									.checkResult(
											PayData.PayResultType.PayResultActivity)
									.actionFrom(actionFrom)
									.actionSource(actionSource)
									.payMethodKey(current.key));
			// Only the weixin branch stores actionFrom under "action_from", the same key onCreate
			// clears to an empty string.
			PrefUtils.putString(this, "action_from", actionFrom);
			checkPayResult = true;
		}
	}

	/**
	 * Must run after updatePayMethods, because updateCardVisibility uses payMethodsArea, which
	 * only updatePayMethods assigns.
	 */
	private void initCardPay() {
		cardPayArea = (LinearLayout) findViewById(R.id.card_pay_area);
		updateCardVisibility();
	}

	private void initNavi() {
		naviTitle = (TextView) findViewById(R.id.navi_title);
		naviLeftButton = (ImageButton) findViewById(R.id.navi_left);
		naviLeftButton.setVisibility(View.VISIBLE);
		naviTitle.setText(this.getString(R.string.mi_navi_product_vip));
		// sku_type 3 replaces the default VIP title; a null product keeps the default here, though
		// initProductInfo then needs a non-null product.
		if (product != null && product.sku_type == 3) {
			naviTitle.setText("玫瑰购买");
		}
		naviLeftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PayMethodsActivity.this.finish();
				SensorsTracker.trackerInstance.trackPageBack();
			}
		});
		// The divider is assigned and hidden here, and initProductInfo may show it again, so
		// initNavi must run first.
		naviDivider = findViewById(R.id.divider);
		naviDivider.setVisibility(View.GONE);
	}

	private void initProductInfo() {
		pay = (Button) findViewById(R.id.pay);
		pay.setOnClickListener(new NoDoubleClickListener(2000L) {
			@Override
			public void onNoDoubleClick(View v) {
				PayMethodsActivity.this.doPay();
				// Tracking runs only when both product and current are non-null. doPay above has
				// already returned without paying if current is null.
				if (product != null && current != null) {
					SensorsTracker
							.trackerInstance.trackEvent("submit_order", SensorsModel.Companion.build()
							.specific_commodity(product.name)
							.commodity_ID(product.id)
							.title("选择支付方式")
							.object_type(product.sku_type == 0 ? "vip" : "rose")
							.commodity_price(product.price)
							.payment_way(current.key));

					HashMap<String, String> map = new HashMap<String, String>();
					map.put("tag", "PayMethodsActivity");
					map.put("pay_method", current.key);
					map.put("product_type",
							"" + (product.sku_type == 0 ? "vip" : "rose"));
					map.put("product_id", product.id);
					map.put("product_price", product.price);
					Analytics.getInstance().track("/action/buy_product", map);
				}
			}
		});
		payShowPic = (ImageView) findViewById(R.id.pay_show_pic);
		productName = (TextView) findViewById(R.id.product_name);
		productPrice = (TextView) findViewById(R.id.product_price);
		// product is used without a null check, so onCreate must have parsed a non-null product
		// before initView.
		productName.setText(product.name);
		productPrice.setText("合计:\t ￥" + product.price);

		// Header choice: sku_type 3 gives the rose image; any other non-VIP product gives the
		// messages header with its height taken from a dimension resource; VIP products get the
		// VIP header. The divider is shown in the first two cases.
		if (product.sku_type == 3) {
			naviDivider.setVisibility(View.VISIBLE);
			payShowPic.setImageResource(R.drawable.daltavia_icon_rose_to_video);
		} else if (!product.isVip()) {
			naviDivider.setVisibility(View.VISIBLE);
			payShowPic.setImageResource(R.drawable.mi_img_msgs_header);
			payShowPic.getLayoutParams().height = (int) getResources()
					.getDimension(R.dimen.mi_msgs_top_img_height);
		} else {
			payShowPic.setImageResource(R.drawable.daltavia_img_vip_header);
		}
	}

	private void initQa() {
		questionButton = (TextView) findViewById(R.id.question_btn);
		questionText = (TextView) findViewById(R.id.qa_text);
		questionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SensorsTracker
						.trackerInstance.trackClick("选择支付方式", "充值失败答疑");

				// Each click flips the answer text between visible and gone.
				if (questionText.getVisibility() == View.VISIBLE) {
					questionText.setVisibility(View.GONE);
				} else {
					questionText.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Order matters: initNavi sets naviDivider for initProductInfo, and updatePayMethods sets
	 * payMethodsArea and current for initCardPay.
	 */
	private void initView() {
		initNavi();
		initProductInfo();
		updatePayMethods();
		initQa();
		initCardPay();
	}

	/**
	 * The card area replaces the method list only when the selected key is "yeeyk_pay". It runs
	 * only from initCardPay, so a later selection does not switch the areas again.
	 */
	private void updateCardVisibility() {
		if (current != null && current.key.equals("yeeyk_pay")) {
			cardPayArea.setVisibility(View.VISIBLE);
			payMethodsArea.setVisibility(View.GONE);
		} else {
			cardPayArea.setVisibility(View.GONE);
			payMethodsArea.setVisibility(View.VISIBLE);
		}
	}

	private void updatePayMethods() {
		payMethodsArea = (LinearLayout) findViewById(R.id.pay_methods);
		// The list is rebuilt from scratch on every call, so clearing first keeps items from being
		// added twice.
		payMethodsArea.removeAllViews();
		for (PayMethod method : ExtPayMethod.all(context, pay_methods)) {
			// Test groups B and D preselect the given default pay method
			if ((AbTestManager.isInGroup("buyrosetest", "B") || AbTestManager
					.isInGroup("buyrosetest", "D"))
					&& !TextUtils2.isEmpty(default_pay_method)) {
				// Example: keys [alipay, weixin] with default weixin in group B skip alipay and
				// select weixin; with no group or no default, alipay, the first item, becomes
				// current.
				if (current == null && default_pay_method.equals(method.key)) {
					current = method;
				}
			} else {
				// current is only filled while it is null, so a method set by onPayMethodSelect
				// survives the rebuild.
				if (current == null)
					current = method;
			}
			// Each item receives the key selected at the moment it is built, so in groups B and D
			// items before the default's match get a null key.
			PayMethodItemView goneCurrentPayMethod = new PayMethodItemView(
					product, this, method,
					current != null ? current.key : null, ali_btn, wechat_btn,
					this);
			payMethodsArea.addView(goneCurrentPayMethod);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		SensorsTracker.trackerInstance.trackPageBack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate and ends with activityCreateEndIns after the views
		// are built, so the whole setup is measured.
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_methods);
		StatusBarUtils.applyMiuiStatusBar(this);
		context = this;

		// getExtras must be non-null; a missing "product" string makes Gson return null, and
		// initProductInfo then fails on product.name.
		product = new Gson().fromJson(getIntent().getExtras()
				.getString("product"), Product.class);
		pay_methods = getIntent().getExtras().getStringArray("pay_methods");

		default_pay_method = getIntent()
				.getStringExtra("default_pay_method");
		actionFrom = getIntent().getStringExtra("action_from");
		actionSource = getIntent().getStringExtra("action_source");
		ali_btn = getIntent().getStringExtra("ali_btn");
		wechat_btn = getIntent().getStringExtra("wechat_btn");
		// Clears any action_from saved by an earlier weixin payment each time the screen opens.
		PrefUtils.putString(this, "action_from", "");
		initView();
		AsmActivityHelper.INSTANCE.recordAtOnCreate(this);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onDestroy() {
		// Only the Alipay manager is released here; the WeChat manager is only resumed in
		// onResume.
		if (alipayManager != null)
			alipayManager.release();
		super.onDestroy();
		AsmActivityHelper.INSTANCE.recordAtOnDestroy(this);
	}

	@Override
	public void getDataWithRefresh() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPayMethodSelect(PayMethod m) {
		// current is set before the rebuild so the loop keeps this choice; if m is null, the
		// rebuild falls back to picking a method again.
		current = m;
		updatePayMethods();
		if (m != null) {
			if (m.key.equals(ExtPayMethod.alipay.key)) {
				SensorsTracker.trackerInstance.trackClick("选择支付方式", "支付宝支付");
			} else if (m.key.equals(ExtPayMethod.wxpay.key)
					|| m.key.equals(ExtPayMethod.fake_wechat_pay2.key)) {
				SensorsTracker
						.trackerInstance.trackClick("选择支付方式", "微信支付");
			} else if (m.key.equals(ExtPayMethod.kuaiqian_pay.key)) {
				SensorsTracker.trackerInstance.trackClick("选择支付方式", "储蓄卡支付");
			}
			// A separate if rather than another else-if, so this key is checked even after the
			// earlier branches.
			if (m.key.equals(ExtPayMethod.kuaiqian_pay_c.key)) {
				SensorsTracker.trackerInstance.trackClick("选择支付方式", "信用卡支付");
			}
		}
		// Example: choosing alipay with discount.ali set to a non-empty value shows that value;
		// any other key, or an empty discount, shows product.price.
		if (m != null && m.key.equals("alipay") && product != null
				&& product.discount != null
				&& !TextUtils2.isEmpty(product.discount.ali))
			productPrice.setText("合计:\t ￥" + product.discount.ali);
		else
			productPrice.setText("合计:\t ￥" + product.price);

	}

	@Override
	public void onPause() {
		super.onPause();
		ActivityLifecycleListener listener = ServiceLocator.get(ActivityLifecycleListener.class);
		if (listener != null) {
			listener.onPause(this);
		}
		SensorsTracker.trackerInstance.trackPageLeave(SensorsTracker.trackerInstance.pageModel("选择支付方式"));
		AsmActivityHelper.INSTANCE.recordAtOnPause(this);
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		ActivityLifecycleListener listener = ServiceLocator.get(ActivityLifecycleListener.class);
		if (listener != null) {
			listener.onResume(this);
		}
		// Non-null only after a weixin payment has been started in this activity, so resume runs
		// only on returns after such a payment.
		if (wxPayManager != null)
			wxPayManager.resume(false);
		SensorsTracker.trackerInstance.trackPageView("选择支付方式");
		SensorsTracker.trackerInstance.setCurrentPage("选择支付方式");
		HashMap<String, String> map1 = new HashMap<String, String>();
		map1.put("tag", "PayRoseProductActivity");
		Analytics.getInstance().track("/action/open_product", map1);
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
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
}
