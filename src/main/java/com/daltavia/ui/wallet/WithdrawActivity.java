/*
 * Lets the user withdraw their wallet balance. The amount passed in the "avaliable_cash" extra is
 * sent to a preview endpoint on every onResume; the returned CashPreview is cached in cashPreview
 * and rendered by upDateCashDetail, and an unsuccessful preview response closes the page. The
 * Alipay row runs a certification check that either starts biometric real-name auth or opens
 * BundlingActivity with the cached preview. The confirm row submits cashPreview.amount, guarded by
 * isSubmit against duplicate requests. A successful submit disables confirm and shows a dialog
 * whose buttons and dismissal all finish the activity.
 */
package com.daltavia.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.authentication.BundlingActivity;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.ZhimaCertifications;
import com.daltavia.ui.wallet.model.CashPreview;

import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.core.util.Logger2;
import app.module.framework.auth.type.AuthType;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.realname.RealNameAuthHelper;
import app.media.file.ActivityUtils;
import app.media.file.TextUtils2;
import app.common.wallet.withdraw.helper.WithdrawHelper;
import app.network.api.ApiClient;

import me.daltavia.databinding.ActivityWithdrawBinding;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * @Description: 钱包提现页
 */
@NBSInstrumented
public class WithdrawActivity extends Activity implements View.OnClickListener {

    private static final String TAG;

    static {
        AppMethodBeat.i(300990);
        TAG = WithdrawActivity.class.getSimpleName();
        AppMethodBeat.o(300990);
    }

    public NBSTraceUnit _nbs_trace;
    private ActivityWithdrawBinding binding;
    /**
     * Amount read from the launching intent, 0 if absent; it is passed unchanged to getCashPreview
     * on every refresh.
     */
    private int avaliableCash = 0;
    /**
     * Last successful preview. It is null until the first response arrives, and it is read by both
     * the submit and the binding flows.
     */
    private CashPreview cashPreview;
    private Context context;
    private ImageButton mBtnBack;
    private TextView mTextTitle, txtRight;
    private RelativeLayout nav;
    /**
     * True while a withdraw request is in flight. It is cleared in both callbacks, so a later tap
     * can try again after an error.
     */
    private boolean isSubmit = false;
    private CustomDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(301000);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        // The extra is read here, but the first preview request is made in onResume, which always
        // runs after onCreate.
        avaliableCash = getIntent().getIntExtra("avaliable_cash", 0);
        initView();
        AppMethodBeat.o(301000);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 对话框隐藏结束activity
     */
    private void onDismissFinish(DialogInterface dialogInterface) {
        AppMethodBeat.i(300998);
        finish();
        AppMethodBeat.o(300998);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(301001);
        super.onPause();
        ActivityLifecycleListener lifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (lifecycleListener != null){
            lifecycleListener.onPause(this);
        }
        AppMethodBeat.o(301001);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        AppMethodBeat.i(301002);
        super.onResume();
        // Refetching on every resume refreshes the preview each time the page returns to the
        // foreground, for example after BundlingActivity or the real-name auth flow.
        apiGetCashDetail();
        ActivityLifecycleListener lifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (lifecycleListener != null){
            lifecycleListener.onResume(this);
        }
        SensorsTracker.trackerInstance.setCurrentPage("");
        AppMethodBeat.o(301002);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 获得提现信息接口
     */
    private void apiGetCashDetail() {
        AppMethodBeat.i(300994);
        setLoadingViewStatus(true);
        ApiClient.getInstance().getCashPreview(avaliableCash).enqueue(new Callback<CashPreview>() {
            @Override
            public void onResponse(Call<CashPreview> call, Response<CashPreview> response) {
                AppMethodBeat.i(300985);
                // A non-2xx status or an empty body shows the server error and closes the page,
                // rather than leaving it open with no preview.
                if (response.isSuccessful() && response.body() != null) {
                    cashPreview = response.body();
                    upDateCashDetail(response.body());
                } else {
                    ApiClient.showErrorResponse(WithdrawActivity.this, response);
                    finish();
                }
                setLoadingViewStatus(false);
                AppMethodBeat.o(300985);
            }

            @Override
            public void onFailure(Call<CashPreview> call, Throwable t) {
                AppMethodBeat.i(300984);
                ApiClient.showFailureMessage(context, "请求失败", t);
                setLoadingViewStatus(false);
                AppMethodBeat.o(300984);
            }
        });
        AppMethodBeat.o(300994);

    }

    /**
     * 提现接口
     */
    private void apiWithdrawCash() {
        AppMethodBeat.i(300995);
        // Returns without a request while one is already pending or when
        // WithdrawHelper.canWithdraw rejects the preview. Because isSubmit is set before enqueue,
        // rapid double taps send at most one request.
        if (isSubmit || !WithdrawHelper.canWithdraw(context, cashPreview)) {
            AppMethodBeat.o(300995);
            return;
        }
        isSubmit = true;
        setLoadingViewStatus(true);
        ApiClient.getInstance().withdrawCash(cashPreview.amount).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                AppMethodBeat.i(300987);
                setLoadingViewStatus(false);
                isSubmit = false;
                // Only the HTTP status is checked here; the ApiResult body is not inspected.
                if (response.isSuccessful()) {
                    ToastUtils.showToast("已提交平台，等待审核");
                    // Disabling confirm blocks a second submission while the result dialog is on
                    // screen.
                    binding.layoutConfirm.setEnabled(false);
                    showDialog("已提交审核，工作日48小时内到账");
                } else {
                    ApiClient.showErrorResponse(context, response);
                }
                AppMethodBeat.o(300987);
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                AppMethodBeat.i(300986);
                ApiClient.showFailureMessage(context, "提现失败", t);
                setLoadingViewStatus(false);
                isSubmit = false;
                AppMethodBeat.o(300986);
            }
        });
        AppMethodBeat.o(300995);
    }

    /**
     * 芝麻认证
     */
    private void bundlingInfo() {
        AppMethodBeat.i(300996);
        // With no preview yet, certifying would have no data to pass on, so the user is told to
        // retry while the preview is requested again.
        if (TextUtils2.isEmptyObject(cashPreview)){
            ToastUtils.showToast("操作失败，请重试");
            apiGetCashDetail();
            AppMethodBeat.o(300996);
            return;
        }
        // The helper decides whether binding is currently not allowed for this preview; if so, the
        // tap does nothing.
        if (WithdrawHelper.isBindingBlocked(cashPreview)) {
            AppMethodBeat.o(300996);
            return;
        }
        ApiClient.getInstance().getZhimaCertifications().enqueue(new Callback<ZhimaCertifications>() {
            @Override
            public void onResponse(Call<ZhimaCertifications> call, Response<ZhimaCertifications> response) {
                AppMethodBeat.i(300983);
                // The response can arrive after the page has closed. Skipping the work then avoids
                // toasts and activity starts from a dead context.
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(300983);
                    return;
                }
                if (response.isSuccessful()) {
                    ZhimaCertifications zhimaCertifications = response.body();
                    // A successful response with a null body does nothing visible.
                    if (zhimaCertifications != null) {
                        boolean pass = zhimaCertifications.getPass();
                        // When certification has not passed, any server reason is shown first,
                        // then biometric-only real-name auth starts. On return, onResume refreshes
                        // the preview.
                        if (!pass) {
                            if (!TextUtils2.isEmptyText(zhimaCertifications.getReason())) {
                                ToastUtils.showToast("" + zhimaCertifications.getReason());
                            }
                            RealNameAuthHelper.startAuth(context, AuthType.RP_BIO_ONLY);
                        } else {
                            // 进入绑定页面
                            Intent zhimaIntent = new Intent(WithdrawActivity.this, BundlingActivity.class);
                            // Both objects travel as intent extras, so their types must be
                            // Serializable or Parcelable for putExtra to accept them.
                            zhimaIntent.putExtra("cash_preview", cashPreview);
                            zhimaIntent.putExtra("zhima_Certifications", zhimaCertifications);
                            startActivity(zhimaIntent);
                        }
                    }
                } else {
                    ApiClient.showErrorResponse(context, response);
                }
                AppMethodBeat.o(300983);
            }

            @Override
            public void onFailure(Call<ZhimaCertifications> call, Throwable t) {
                AppMethodBeat.i(300982);
                // Same liveness check as in onResponse, so a late failure shows no message on a
                // closed page.
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(300982);
                    return;
                }
                ApiClient.showFailureMessage(context, "请求失败：", t);
                AppMethodBeat.o(300982);
            }
        });
        AppMethodBeat.o(300996);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        AppMethodBeat.i(300997);
        context = this;
        nav = findViewById(R.id.nav);
        nav.setBackgroundColor(ContextCompat.getColor(context, R.color.mi_bg_white_color));
        // The right-hand nav text is reused as an explanation button, which onClick routes to
        // WithdrawExplainActivity.
        txtRight = findViewById(R.id.txtRight);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("说明");
        txtRight.setTextColor(Color.BLACK);
        mBtnBack = (ImageButton)findViewById(R.id.btnBack);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(300981);
                finish();
                AppMethodBeat.o(300981);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTextTitle = (TextView)findViewById(R.id.txtTitle);
        mTextTitle.setText("提现");
        // All four clickable views share this activity's onClick, which dispatches on the view id.
        binding.layoutConfirm.setOnClickListener(this);
        binding.layoutAlipay.setOnClickListener(this);
        binding.txtAgreement.setOnClickListener(this);
        txtRight.setOnClickListener(this);
        AppMethodBeat.o(300997);
    }

    private void setLoadingViewStatus(boolean enable) {
        AppMethodBeat.i(301003);
        if (enable) {
            binding.progressBar.show();
        } else {
            binding.progressBar.hide();
        }
        AppMethodBeat.o(301003);
    }

    /**
     * 提示对话框，展示传入的提示文字
     */
    private void showDialog(String hintText) {
        AppMethodBeat.i(301004);
        // Both callbacks finish the activity. The layout below hides the two-button group and
        // makes only btnPositiveBig visible.
        dialog = new CustomDialog(context, null, new CustomDialog.DialogActionListener() {
            @Override
            public void onPositive(CustomDialog dialog) {
                AppMethodBeat.i(300988);

                WithdrawActivity.this.finish();

                AppMethodBeat.o(300988);
            }

            @Override
            public void onNegative(CustomDialog dialog) {
                AppMethodBeat.i(300989);

                // 取消直接finish
                WithdrawActivity.this.finish();

                AppMethodBeat.o(300989);
            }
        });
        dialog.layoutTopBottomLine.setVisibility(View.GONE);
        dialog.textHeader.setText("提现提示");
        dialog.textContent.setText(hintText);
        dialog.bottomLine.setVisibility(View.GONE);
        dialog.layoutBtnGroup.setVisibility(View.GONE);
        dialog.btnPositiveBig.setVisibility(View.VISIBLE);
        dialog.btnPositiveBig.setText("确定");
        dialog.show();
        // 监听隐藏事件结束页面
        dialog.setOnDismissListener(dialog -> onDismissFinish(dialog));
        AppMethodBeat.o(301004);
    }

    /**
     * 跟新界面中显示的提现信息
     */
    private void upDateCashDetail(CashPreview caseDetail) {
        AppMethodBeat.i(301005);
        Logger2.d(TAG, "upDateCashDetail :: preview = " + caseDetail);
        // A null or empty preview only shows a toast, and the fields keep whatever values they
        // already had.
        if (TextUtils2.isEmptyObject(caseDetail)) {
            ToastUtils.showToast("请求失败:preview is null");
            AppMethodBeat.o(301005);
            return;
        }

        // The Alipay label is blanked when the helper reports no bound account, so an old account
        // name never stays on screen.
        binding.alipayAuth.setText(WithdrawHelper.hasAlipayAccount(caseDetail) ? caseDetail.real_name_certification.alipay_login : "");
        binding.cashAmount.setText(WithdrawHelper.formatAmount(caseDetail.amount) + " 元");
        // An invalid amount stops rendering here, so the arrival amount and notice keep their
        // layout defaults or the values from an earlier render.
        if (WithdrawHelper.isAmountInvalid(caseDetail.amount)) {
            AppMethodBeat.o(301005);
            return;
        }

        binding.cashAmountArrival.setText("预计到账金额：" + WithdrawHelper.formatAmount(caseDetail.amount_arrival) + " 元");

        // 提现提示
        if (caseDetail.notice_info != null && !caseDetail.notice_info.isEmpty()) {
            // 优先展示服务器信息
            binding.tvWithdrawNotice.setText(caseDetail.notice_info);
        }
        AppMethodBeat.o(301005);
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
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(300999);
        // Ids that are not listed fall through with no action, and the analytics exit calls below
        // still run.
        switch (v.getId()) {
            case R.id.txtAgreement:
                Intent intent = new Intent(context, WalletAgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_alipay:
                bundlingInfo();
                break;
            case R.id.layout_confirm:
                apiWithdrawCash();
                break;
            case R.id.txtRight:
                Intent intent2 = new Intent(context, WithdrawExplainActivity.class);
                startActivity(intent2);
                break;
        }
        AppMethodBeat.o(300999);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
