/*
 * Handles WeChat SDK callbacks for sharing, payment, WeChat login and messages opened from WeChat.
 * onCreate and onNewIntent hand each intent to the SDK with this activity as handler, which leads
 * to onReq for show-message requests and to onResp for results. onReq routes a message whose
 * extension info starts with "daltavia:" through SchemeRouter, and otherwise opens the home tab.
 * onResp shows a toast and finishes for share and pay results; for a granted login it either
 * rebinds WeChat or calls the server login. The registering flag blocks a second login while a
 * request is in flight, umService is refreshed in each onResp for the callbacks' analytics events,
 * and launchPause defers finish to the next onPause.
 */
package me.daltavia.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.obrovan.yueai.MainActivity;
import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.event.EventBusManager;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtRegisterKt;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.me.bean.Register;
import com.daltavia.ui.pay.PayResultActivity;

import app.common.base.config.AppConfig;
import app.core.base.toast.ToastUtils;
import base.common.core.utils.WechatApi;
import app.core.base.sensors.SensorsTracker;
import app.di.AppUtils;
import app.media.file.ActivityUtils;
import app.media.file.DateUtils;
import app.media.file.TextUtils2;
import app.core.service.auth.AuthStore;
import lib.core.platform.report.event.LoginEvent;
import lib.common.core.event.bus.EventBusHelper;
import app.core.service.dispatch.bus.event.WechatAuthEvent;
import app.core.module.service.ServiceLocator;
import platform.core.common.analysis.event.EventMessage;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.scheme.SchemeRouter;
import app.main.feature.home.utils.UserSession;
import app.core.ui.login.register.manager.RegisterManager;
import app.core.util.Logger2;
import app.util.PageRouter;
import app.util.PrefUtils;
import app.network.api.ApiClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * 微信授权组件，包括分享和授权登录
 */
@NBSInstrumented
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG;
    /**
     * These are compared against errCode; the cancel value is also used for share responses.
     */
    private static final int WX_PAY_ERROR = -1;
    private static final int WX_PAY_CANCEL = -2;
    private static final int WX_PAY_SUCCESS = 0;
    public NBSTraceUnit _nbs_trace;
    /**
     * Set when an authorised login or rebind starts and cleared in its Retrofit callbacks. While
     * it is set, further successful auth responses are ignored. The demo-state branch sets it and
     * finishes without clearing it.
     */
    private boolean registering = false;
    /**
     * Looked up again on every onResp; when the lookup returns null, all analytics events are
     * skipped.
     */
    private ActivityLifecycleListener umService;
    /**
     * Set after a scheme link is routed, so the next onPause consumes it and finishes the
     * activity.
     */
    private boolean launchPause = false;
    /**
     * Assigned in onCreate and used by the login error path and by the dialog.
     */
    private Context context;
    /**
     * Built on first use and reused for later calls.
     */
    private CustomTextHintDialog mCancelLogoutDialog;

    static {
        AppMethodBeat.i(311117);
        TAG = WXEntryActivity.class.getSimpleName();
        AppMethodBeat.o(311117);
    }

    /**
     * Dismissing the cancel-logout dialog in any way ends this activity.
     */
    private void finishOnDismiss(DialogInterface dialog) {
        AppMethodBeat.i(311120);
        finish();
        AppMethodBeat.o(311120);
    }

    /**
     * Example: extension info "daltavia:x" from a logged-in user is parsed by SchemeRouter, and
     * the activity stays open until its next pause. "abc", or no extension info, opens the home
     * tab and finishes at once. When checkLoggedIn returns false, this method neither routes nor
     * finishes.
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        AppMethodBeat.i(311119);
        WXMediaMessage wxMsg = showReq.message;
        // extendObject stays null when the message is null or carries another media type, and the
        // check below treats that as empty.
        WXAppExtendObject extendObject = (wxMsg != null && wxMsg.mediaObject instanceof WXAppExtendObject)
                ? (WXAppExtendObject) wxMsg.mediaObject : null;
        Log.i(TAG, "onReq :: goToShowMsg LaunchMiniToApp obj.extInfo = " + (extendObject != null ? extendObject.extInfo : null));
        // A message carrying no media object or another media type falls back to the home tab.
        if (TextUtils2.isEmptyObject(extendObject) || TextUtils2.isEmptyText(extendObject.extInfo) || !extendObject.extInfo
                .startsWith("daltavia:")) {
            // 否则打开 app 首页
            PageRouter.openMainTab(this, UserSession.getValue("live_love"));
            finish();
        } else {
            SchemeRouter schemeRouter = new SchemeRouter(this);
            if (schemeRouter.checkLoggedIn(this)) {
                ToastUtils.showToast("正在准备进入中...");
                Uri schemeUri = Uri.parse(extendObject.extInfo);
                schemeRouter.parseUri(schemeUri);
                launchPause = true;
            }
        }
        AppMethodBeat.o(311119);
    }

    /**
     * Posts the auth code with the API key and the WeChat app id as a login form. The reply
     * arrives in the callback below, where each branch resets registering and then either saves
     * the account and starts the next screen or reports the error.
     */
    private void loginAccountByWx(String code, String state) {
        AppMethodBeat.i(311121);
        final Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("api_key", AppConfig.getApiKey(WXEntryActivity.this));
        map.put("wx_app_id", AppConfig.getWxAppId(WXEntryActivity.this));

        // Only the key names are logged, not the code or the key values.
        Log.i(TAG, "loginAccountByWx :: params = " + map.keySet());

        Callback<Register> callback = new Callback<Register>() {
            @Override
            public void onResponse(Call<Register> call, Response<Register> response) {
                AppMethodBeat.i(311114);
                registering = false;

                // isSuccessful covers HTTP 2xx; any other status goes to the error branch below.
                if (response.isSuccessful()) {
                    Register body = response.body();

                    // A successful HTTP reply whose body fails authSuccess saves nothing and
                    // starts nothing, is not tracked as a successful auth, and this activity is
                    // finished.
                    if (body != null && ExtRegisterKt.authSuccess(body)) {

                        if (umService != null) {
                            umService.sendEvent(new EventMessage("success_wechat_login"));
                        }

                        // 同步更新本地存储
                        ExtRegisterKt.doSaveFile(body);

                        Logger2.d(TAG, "loginAccountByWx :: onResponse ::\nbody = " + body);

                        // The account is stored in three places here: the file written above, the
                        // current member record and the auth store's string copy.
                        ExtCurrentMember.save(WXEntryActivity.this, body);
                        AuthStore.saveRegisterInfo(body.toString());

                        // register_at is saved only when the server sends it, so otherwise any
                        // earlier stored value stays.
                        if (body.register_at != null) {
                            PrefUtils.saveStringCommit(WXEntryActivity.this, "user_register_at", body.register_at);
                            Log.i(TAG, "loginAccountByWx :: onResponse :: register_at = " + body.register_at);
                        }

                        Intent intent = new Intent();
                        // Action "login" means an existing account: the task is cleared and
                        // MainActivity starts. Any other action, including null, starts
                        // registration. Either way a successful usr_auth is tracked afterwards.
                        if ("login".equals(body.action)) {
                            // 登录
                            intent.setClass(WXEntryActivity.this, MainActivity.class);
                            // CLEAR_TASK only takes effect together with NEW_TASK, so both are
                            // needed for MainActivity to start alone in a fresh task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("is_from_register", true);
                            // Both flags are staged here and written by the single commit that
                            // follows.
                            PrefUtils.saveBoolean("register_status", false);
                            PrefUtils.saveBoolean("finish_base_infos", true);
                            PrefUtils.commit();

                            // A null user id or token is posted as an empty string.
                            EventBusHelper.post(new LoginEvent(body.user_id != null ? body.user_id : "", body.token != null ? body.token : ""));

                            if (umService != null) {
                                umService.sendEvent(new EventMessage("on_wechat_login_ok"));
                            }
                            startActivity(intent);
                            // 神策数据埋点: 登录
                            SensorsTracker.INSTANCE.track("login_register", SensorsModel.Companion.build().is_register(false).is_success(true).bind_wechat(true).bind_phone(body.phone_validate));
                        } else {
                            // 注册
                            if (umService != null) {
                                umService.sendEvent(new EventMessage("on_wechat_auth_ok"));
                            }
                            RegisterManager.getInstance().startRegister(WXEntryActivity.this, false);
                        }

                        // 神策数据埋点: 微信授权是否成功
                        SensorsTracker.INSTANCE.track("usr_auth", SensorsModel.Companion.build().fail_reason("").is_success(true));
                    } else {
                        finish();
                    }
                } else {
                    if (umService != null) {
                        umService.sendEvent(new EventMessage("error_wechat_login"));
                    }
                    // The parsed error drives both the reply below and the tracked fail reason,
                    // which is its code as text; for example, code 500 becomes "500". Code 50105
                    // shows the cancel-logout dialog, which finishes the activity when dismissed.
                    // Any other code shows the API error and finishes the activity through
                    // AppUtils.
                    ApiResult error = ApiClient.parseError(response);
                    if (error.code == 50105) {
                        showCancelLogoutDialog();
                    } else {
                        ApiClient.showApiError(context, null, error);
                        AppUtils.finishActivity(context, WXEntryActivity.class);
                    }
                    // 神策数据埋点: 微信授权是否成功
                    SensorsTracker.INSTANCE.track("usr_auth", SensorsModel.Companion.build().fail_reason(error != null ? error.code + "" : "").is_success(false));
                }
                AppMethodBeat.o(311114);
            }

            @Override
            public void onFailure(Call<Register> call, Throwable t) {
                AppMethodBeat.i(311113);
                // A network or conversion failure also resets registering, so a later auth
                // response can start a new login.
                registering = false;
                Logger2.d(TAG, "loginAccountByWx :: onFailure :: message = " + t.getMessage());
                ApiClient.showRequestFailure(WXEntryActivity.this, "请求失败", t);

                if (umService != null) {
                    umService.sendEvent(new EventMessage("error_wechat_login"));
                }
                finish();
                AppMethodBeat.o(311113);
            }
        };
        // The call runs asynchronously, so this method returns before either callback runs;
        // Retrofit on Android delivers the callbacks on the main thread.
        ApiClient.getApi().loginByWechat(map).enqueue(callback);
        AppMethodBeat.o(311121);
    }

    /**
     * Sends the app id and the auth code to the rebind endpoint instead of logging in. Each
     * outcome clears the wxchat_rebind preference, so the next auth response takes the login path.
     * Each outcome also resets registering and finishes.
     */
    private void rebindWechat(String code) {
        AppMethodBeat.i(311129);
        String appId = AppConfig.getWxAppId(this);

        Logger2.d(TAG, "rebindWechat ::  appId  = " + appId);
        registering = true;

        Callback<ApiResult> callback = new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                AppMethodBeat.i(311116);
                if (!response.isSuccessful()) {
                    // An unsuccessful reply is reported, but the rebind preference is still
                    // cleared below.
                    ApiClient.handleUnsuccessful(WXEntryActivity.this, response);
                }
                PrefUtils.saveBooleanCommit(WXEntryActivity.this, "wxchat_rebind", false);
                registering = false;
                finish();
                AppMethodBeat.o(311116);
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                AppMethodBeat.i(311115);
                ApiClient.showRequestFailure(WXEntryActivity.this, "请求失败", t);
                PrefUtils.saveBooleanCommit(WXEntryActivity.this, "wxchat_rebind", false);
                registering = false;
                finish();
                AppMethodBeat.o(311115);
            }
        };

        ApiClient.getApi().rebindWechat(appId, code).enqueue(callback);
        AppMethodBeat.o(311129);
    }

    private void showCancelLogoutDialog() {
        AppMethodBeat.i(311130);
        // A dialog is shown only while this activity is on top; otherwise nothing shows and the
        // activity is finished.
        if (!ActivityUtils.isTopActivity(context)) {
            finish();
            AppMethodBeat.o(311130);
            return;
        }
        if (mCancelLogoutDialog == null) {
            mCancelLogoutDialog = new CustomTextHintDialog(context)
                    .setTitleText(context.getString(R.string.dialog_cancel_wechat_logout_content))
                    .setSingleBtText(context.getString(R.string.dialog_cancel_wechat_logout_single));
        }

        // The listener is set on every call, so a reused dialog also has it.
        mCancelLogoutDialog.setOnDismissListener(dialog -> finishOnDismiss(dialog));

        // A second such error while the dialog is up does not show it twice.
        if (!mCancelLogoutDialog.isShowing()) {
            mCancelLogoutDialog.show();
        }
        AppMethodBeat.o(311130);
    }

    /**
     * context is assigned before handleIntent because the handler methods that the SDK calls into
     * use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(311122);
        super.onCreate(savedInstanceState);

        context = this;
        IWXAPI wechatApi = WechatApi.getApi(this);
        wechatApi.handleIntent(getIntent(), this);
        AppMethodBeat.o(311122);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(311123);
        super.onDestroy();
        AppMethodBeat.o(311123);
    }

    /**
     * An intent delivered to an existing instance is handled like the first one, through the same
     * handler methods.
     */
    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(311124);
        super.onNewIntent(intent);

        IWXAPI wechatApi = WechatApi.getApi(this);
        wechatApi.handleIntent(intent, this);
        AppMethodBeat.o(311124);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(311125);
        Logger2.d(TAG, "onPause ::");
        super.onPause();

        // Looked up on each call; analytics are skipped when no service is registered.
        final ActivityLifecycleListener umAnalytics = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (umAnalytics != null) {
            umAnalytics.pauseTag(TAG);
            umAnalytics.onPause(this);
        }

        // The flag is cleared before finish, so it triggers at most one finish.
        if (launchPause) {
            launchPause = false;
            finish();
        }
        AppMethodBeat.o(311125);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        AppMethodBeat.i(311126);
        Log.i(TAG, "onReq :: req = " + baseReq);
        // Other request types are ignored, and the activity stays open.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            goToShowMsg(showReq);
        }
        AppMethodBeat.o(311126);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        AppMethodBeat.i(311127);
        Log.i(TAG, "onResp :: resp = " + baseResp);
        Log.i(TAG, "onResp :: errCode = " + baseResp.errCode);
        // Refreshed here so that login callbacks started from this response use the current
        // service.
        this.umService = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Only cancel gets a toast; other share codes are silent.
            switch (baseResp.errCode) {
                case WX_PAY_CANCEL:
                    ToastUtils.showToast("取消分享");
                    break;
            }
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Only a successful share stores the flag, under whatever key DateUtils.getKey
                // returns.
                PrefUtils.saveBooleanCommit(this, DateUtils.getKey(), true); // 保存分享成功的标记
            }
            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case WX_PAY_SUCCESS:
                    ToastUtils.showToastRes(R.string.mi_wx_pay_success);
                    // Opens the payment result page for the order number saved under out_trade_no,
                    // with "weixin" as the channel.
                    PayResultActivity.showDetail(
                            this,
                            PrefUtils.getString(this, "out_trade_no"),
                            null,
                            null,
                            "weixin"
                    );
                    break;
                case WX_PAY_CANCEL:
                    ToastUtils.showToastRes(R.string.mi_wx_pay_cannel);
                    break;
                case WX_PAY_ERROR:
                    ToastUtils.showToastRes(R.string.mi_wx_pay_error);
                    break;
            }
            // Every pay result finishes the activity, including codes not listed above.
            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                // A denied auth is only logged and reported; no WechatAuthEvent is posted here,
                // unlike on cancel.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Logger2.e(TAG, "auth deny");
                    if (umService != null) {
                        umService.sendEvent(new EventMessage("error_wechat_login"));
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast("取消授权");
                    if (umService != null) {
                        umService.sendEvent(new EventMessage("error_wechat_login"));
                    }
                    EventBusManager.post(new WechatAuthEvent("user_cancel", "0", "0"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // An ERR_OK response of another class does nothing, and the activity stays
                    // open.
                    if (baseResp instanceof SendAuth.Resp) {
                        // A duplicate success that arrives while a login or rebind is running is
                        // dropped here.
                        if (registering) {
                            AppMethodBeat.o(311127);
                            return;
                        }
                        // The wxchat_rebind preference switches this auth code to rebinding, which
                        // clears the preference when done.
                        boolean rebind = PrefUtils.getBooleanDefault(this, "wxchat_rebind", false);
                        if (rebind) {
                            rebindWechat(((SendAuth.Resp) baseResp).code);
                            AppMethodBeat.o(311127);
                            return;
                        }
                        registering = true;
                        SendAuth.Resp resp = ((SendAuth.Resp) baseResp);

                        // The demo state posts the code in a "guide" event instead of calling the
                        // server, and registering stays set.
                        if ("wechat_sdk_demo_test".equals(resp.state)) {// 测试token
                            EventBusManager.post(new WechatAuthEvent("guide", resp.code, resp.state));
                            finish();
                            // Called after finish so the activity closes without a transition
                            // animation.
                            overridePendingTransition(0, 0);
                        } else { // 正常流程登录
                            loginAccountByWx(resp.code, resp.state);
                        }
                    }
                    break;
                // Any other error code is handled like a user cancel.
                default:
                    EventBusManager.post(new WechatAuthEvent("user_cancel", "0", "0"));
                    finish();
                    break;

            }
        }
        // Responses of types other than share, pay and auth reach this point without finishing the
        // activity.
        AppMethodBeat.o(311127);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        AppMethodBeat.i(311128);
        Logger2.d(TAG, "onResume ::");
        super.onResume();

        final ActivityLifecycleListener umAnalytics = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (umAnalytics != null) {
            umAnalytics.resumeTag(TAG);
            umAnalytics.onResume(this);
        }
        AppMethodBeat.o(311128);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are reported to the gesture instrument before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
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

        // Passes focus changes to the Matrix method tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
