/*
 * Screen where the user enters an Alipay account to bind, driven by the CashPreview and
 * ZhimaCertifications passed as intent extras. onCreate binds the layout and reads the extras.
 * initView then sets the title and ID-card name, pre-fills the account through upDateBundlingDate
 * and wires the click listeners. Saving runs chekSubmitInfo, which opens a confirmation dialog
 * whose positive button calls submit. submit sends bindAlipay through ApiClient and closes the
 * screen on a successful response. The remaining lifecycle overrides forward events to the NBS and
 * Matrix tracing and to the shared ActivityLifecycleListener.
 */
package com.daltavia.ui.authentication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.wallet.model.CashPreview.RealNameCertification;
import com.daltavia.ui.me.bean.ZhimaCertifications;
import com.daltavia.ui.wallet.model.CashPreview;

import app.network.api.ApiClient;
import app.media.file.TextUtils2;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.common.feature.wallet.util.CashPreviewUtils;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;

import me.daltavia.databinding.ActivityBundlingBinding;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

@NBSInstrumented
public class BundlingActivity extends Activity {
    private static final String TAG;
    public NBSTraceUnit _nbs_trace;
    /**
     * Taken from the "cash_preview" extra in onCreate, so it is null if the intent lacks that
     * extra. Every CashPreviewUtils check and the account pre-fill read it.
     */
    private CashPreview cashPreview;
    private Context context;
    private CustomDialog dialog;
    /**
     * True from the moment submit enqueues a request until either callback runs. chekSubmitInfo
     * ignores taps while it is set, so a second tap during a pending request sends nothing.
     */
    private boolean isSubmit = false;
    /**
     * Binding for activity_bundling, set in onCreate before initView. Every view helper here reads
     * it, so none of them may run earlier.
     */
    private ActivityBundlingBinding self;
    /**
     * From the "zhima_Certifications" extra. Only its real name is used, for the ID-card name
     * label.
     */
    private ZhimaCertifications zhimaCertifications;

    static {
        AppMethodBeat.i(263605);
        TAG = BundlingActivity.class.getSimpleName();
        AppMethodBeat.o(263605);
    }

    @SensorsDataInstrumented
    private void enableAlipayEdit(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(263611);
        // The field may have been disabled by upDateBundlingDate. Tapping the surrounding layout
        // re-enables it unless the preview is locked, and puts the cursor at the end of the text.
        boolean locked = CashPreviewUtils.hasCertification(this.cashPreview) && !CashPreviewUtils.isRejected(this.cashPreview) && CashPreviewUtils.isLocked(this.cashPreview);
        this.self.alipayId.setEnabled(!locked);
        EditText editText = this.self.alipayId;
        editText.setSelection(editText.length());
        AppMethodBeat.o(263611);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSaveLayoutClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(263612);
        chekSubmitInfo();
        AppMethodBeat.o(263612);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Proceeds only when no request is pending and CashPreviewUtils.checkCanSubmit allows it. The
     * account text is trimmed first, so "  abc  " is submitted as "abc". Whitespace-only input
     * counts as empty and gets the fill-in toast instead of the dialog.
     */
    private void chekSubmitInfo() {
        AppMethodBeat.i(263608);
        if (!this.isSubmit && CashPreviewUtils.checkCanSubmit(this.context, this.cashPreview)) {
            String trim = this.self.alipayId.getText().toString().trim();
            if (TextUtils2.isEmptyText(trim)) {
                ToastUtils.show("请填写您的支付宝账号");
                AppMethodBeat.o(263608);
                return;
            }
            showDialog(trim);
            AppMethodBeat.o(263608);
            return;
        }
        AppMethodBeat.o(263608);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(263613);
        onBackPressed();
        AppMethodBeat.o(263613);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initListener() {
        AppMethodBeat.i(263609);
        // Tapping the account row may re-enable the field; tapping the save row starts the submit
        // checks.
        this.self.alipayLayout.setOnClickListener(view -> enableAlipayEdit(view));
        this.self.saveLayout.setOnClickListener(view -> onSaveLayoutClick(view));
        AppMethodBeat.o(263609);
    }

    private void initView() {
        AppMethodBeat.i(263610);
        ((RelativeLayout) findViewById(R.id.top_layout)).setBackgroundColor(ContextCompat.getColor(this.context, R.color.mi_bg_white_color));
        ImageButton imageButton = (ImageButton) findViewById(R.id.ib_back);
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(R.id.tv_title)).setText("绑定支付宝");
        ZhimaCertifications certifications = this.zhimaCertifications;
        // Falls back to an empty name when the certifications extra is missing or its real name is
        // empty, so the label then shows only its prefix.
        String real_name = (certifications == null || TextUtils2.isEmptyText(certifications.getReal_name())) ? "" : this.zhimaCertifications.getReal_name();
        this.self.idCardName.setText("身份证姓名：" + real_name);
        // Runs before the listeners are attached. It may fill and disable the account field and
        // restyle the save button from the preview's state.
        upDateBundlingDate();
        initListener();
        AppMethodBeat.o(263610);
    }

    private void setLoadingViewStatus(boolean show) {
        AppMethodBeat.i(263617);
        this.self.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(263617);
    }

    /**
     * Chooses the save button's look from the preview state, testing paying before reviewing, so a
     * preview reported as both shows "(打款中)". Only these two states show the dark button with a
     * status label. Rejected and all other states get the large button, with the label cleared and
     * hidden.
     */
    private void setSaveLayout(CashPreview preview) {
        AppMethodBeat.i(263618);
        if (CashPreviewUtils.isPaying(preview)) {
            this.self.saveLayout.setBackgroundResource(R.drawable.daltavia_selector_dark_btn);
            this.self.saveState.setText("(打款中)");
            this.self.saveState.setVisibility(View.VISIBLE);
        } else if (CashPreviewUtils.isReviewing(preview)) {
            this.self.saveLayout.setBackgroundResource(R.drawable.daltavia_selector_dark_btn);
            this.self.saveState.setText("(审核中)");
            this.self.saveState.setVisibility(View.VISIBLE);
        } else if (CashPreviewUtils.isRejected(preview)) {
            this.self.saveLayout.setBackgroundResource(R.drawable.daltavia_selector_large_btn);
            this.self.saveState.setText("");
            this.self.saveState.setVisibility(View.GONE);
        } else {
            this.self.saveLayout.setBackgroundResource(R.drawable.daltavia_selector_large_btn);
            this.self.saveState.setText("");
            this.self.saveState.setVisibility(View.GONE);
        }
        AppMethodBeat.o(263618);
    }

    /**
     * Builds a new CustomDialog on each call and stores it in dialog. "检查一下" only hides it so the
     * user can edit, and "提交" passes the trimmed account captured here to submit.
     */
    private void showDialog(String account) {
        AppMethodBeat.i(263619);
        this.dialog = new CustomDialog(this.context, null, new CustomDialog.DialogActionListener() {
            @Override
            public void onNegativeClick(CustomDialog customDialog) {
                AppMethodBeat.i(263603);
                customDialog.hide();
                AppMethodBeat.o(263603);
            }

            @Override
            public void onPositiveClick(CustomDialog customDialog) {
                AppMethodBeat.i(263604);
                BundlingActivity.this.submit(account);
                AppMethodBeat.o(263604);
            }
        });
        this.dialog.layoutTopBottomLine.setVisibility(View.GONE);
        this.dialog.textHeader.setText("提交信息提示");
        this.dialog.textContent.setText("请确认填写的信息，提交后不可更改");
        this.dialog.btnNegative.setText("检查一下");
        this.dialog.btnPositive.setText("提交");
        this.dialog.show();
        AppMethodBeat.o(263619);
    }

    /**
     * Turns on the progress bar and sets isSubmit before enqueueing, so the guard in
     * chekSubmitInfo holds while the call is pending. Retrofit runs the callback later, and both
     * of its paths hide the progress bar and clear isSubmit.
     */
    private void submit(String account) {
        AppMethodBeat.i(263620);
        setLoadingViewStatus(true);
        this.isSubmit = true;
        ApiClient.getInstance().bindAlipay(account).enqueue(new Callback<RealNameCertification>() {
            @Override
            public void onFailure(Call<RealNameCertification> call, Throwable throwable) {
                AppMethodBeat.i(263601);
                BundlingActivity.this.isSubmit = false;
                BundlingActivity.this.setLoadingViewStatus(false);
                // Network or conversion failure: isSubmit is already cleared, so the user can tap
                // save again. The message text and throwable go to ApiClient.handleFailure.
                ApiClient.handleFailure(BundlingActivity.this.context, "请求失败", throwable);
                AppMethodBeat.o(263601);
            }

            @Override
            public void onResponse(Call<RealNameCertification> call, Response<RealNameCertification> response) {
                AppMethodBeat.i(263602);
                BundlingActivity.this.setLoadingViewStatus(false);
                BundlingActivity.this.isSubmit = false;
                // isSuccessful means an HTTP 2xx status. Only then does the screen close after the
                // waiting-for-review toast. Otherwise the error response goes to
                // ApiClient.handleErrorResponse and the screen stays open.
                if (response.isSuccessful()) {
                    ToastUtils.show("提交成功，请等待审核");
                    BundlingActivity.this.finish();
                } else {
                    ApiClient.handleErrorResponse(BundlingActivity.this.context, response);
                }
                AppMethodBeat.o(263602);
            }
        });
        AppMethodBeat.o(263620);
    }

    // Fills in the previously bound Alipay account, locking the field when it may no longer change.
    private void upDateBundlingDate() {
        AppMethodBeat.i(263621);
        // Pre-fills only when a certification exists and is not rejected. Otherwise the field
        // keeps its layout default and setSaveLayout is not called.
        if (CashPreviewUtils.hasCertification(this.cashPreview) && !CashPreviewUtils.isRejected(this.cashPreview)) {
            // The loop body runs exactly once, over a one-element array holding the stored
            // alipay_login.
            for (String alipayLogin : new String[]{this.cashPreview.real_name_certification.alipay_login}) {
                boolean locked = CashPreviewUtils.isLocked(this.cashPreview);
                EditText editText = this.self.alipayId;
                editText.setText(alipayLogin);
                // A locked preview leaves the field disabled, and enableAlipayEdit applies the
                // same lock test when the row is tapped.
                editText.setEnabled(!locked);
                editText.setSelection(editText.length());
            }
            setSaveLayout(this.cashPreview);
            AppMethodBeat.o(263621);
        } else {
            AppMethodBeat.o(263621);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(263614);
        super.onCreate(bundle);
        // The binding, context and both extras must be set before initView, which reads each of
        // them.
        this.self = (ActivityBundlingBinding) DataBindingUtil.setContentView(this, R.layout.activity_bundling);
        this.context = this;
        this.cashPreview = (CashPreview) getIntent().getSerializableExtra("cash_preview");
        this.zhimaCertifications = (ZhimaCertifications) getIntent().getSerializableExtra("zhima_Certifications");
        initView();
        AppMethodBeat.o(263614);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(263615);
        super.onPause();
        // The listener is looked up on every pause and skipped if the lookup returns null.
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        AppMethodBeat.o(263615);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(263616);
        super.onResume();
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        // Sets the tracker's current page to an empty name each time the screen resumes.
        SensorsTracker.trackerInstance.setCurrentPage("");
        AppMethodBeat.o(263616);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Lets the NBS gesture instrument see each touch before normal dispatch. The return value
        // comes from the platform's dispatch.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to AppMethodBeat after the platform has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
