/*
 * Shows the outcome screen after a face verification attempt and hands the final result to the
 * listener held by the shared FaceVerifyProcess instance. onCreate copies the outcome from the
 * fragment arguments, and initViews then builds one of three screens: local error, success or
 * remote error. The user ends the screen with the complete, retry or exit button or with the back
 * key. Retry is the only path that keeps the activity open; it switches to the live fragment. The
 * clicked flag stops onStop, onDestroy and later clicks from reporting again once a button or the
 * back key has been handled.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.RiskInfo;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess;
import com.tencent.cloud.huiyansdkface.facelight.common.EventReporter;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

@NBSInstrumented
public class FaceResultFragment extends BaseFragment2 {

    private static final String TAG = "FaceResultFragment";
    /**
     * Codes that the remote error screen shows with the generic request-failed text instead of
     * faceMsg; the exit button also reports them under the network error domain.
     */
    private static final String ERROR_CODE_51100 = "51100";
    private static final String ERROR_CODE_51200 = "51200";

    private ImageView vSuccessIcon;
    private ImageView vFailIcon;
    private TextView tips;

    private LinearLayout reasonLl;

    private TextView reason;
    private TextView reason2;
    private TextView reason3;
    private TextView btnComplete;
    private TextView btnRetry;
    private TextView btnExit;

    /**
     * These two flags pick the screen in initViews2 and the result built on exit. localError is
     * checked first, so it wins if both are true.
     */
    private boolean uploadVerifySuccess;
    private boolean localError;

    private int errorCode;
    /**
     * Message for local errors. The local error screen splits it on semicolons, and it becomes the
     * error description in reported local-error results.
     */
    private String showMsg;
    private String faceCode;
    private String faceMsg;
    private String sign;
    private RiskInfo riskInfo;
    private String liveRate;
    private String similarity;
    /**
     * A value of "0" hides the retry button and restyles the exit button as the main button,
     * whatever the retry count is.
     */
    private String isRetry;
    private String userImage;

    /**
     * Set in onCreate from FaceVerifyProcess.getInstance(). It supplies the retry count, the
     * result listener, the order number and the config, and it is told through setResultReturned
     * when this screen has returned a result.
     */
    private FaceVerifyProcess process;

    /**
     * 是否点击了页面中的按钮或返回键
     */
    private boolean clicked;

    /**
     * 是否点击了重试
     */
    private boolean retried;

    @Override
    public void initViews() {
        AppMethodBeat.i(239901);
        WLogger.d(TAG, "setFragmentView");
        // The layout is added before initViews2 looks up its views by id.
        addContent(R.layout.wbcf_verify_result_layout);
        hideTitleBar();
        initViews2();
        AppMethodBeat.o(239901);
    }

    private void initViews2() {
        AppMethodBeat.i(239889);
        WLogger.d(TAG, "init");

        vSuccessIcon = (ImageView) findView(R.id.verify_result_sucess);
        vFailIcon = (ImageView) findView(R.id.verify_result_fail);
        tips = (TextView) findView(R.id.tip_type);
        reasonLl = (LinearLayout) findView(R.id.reasonLl);
        reason = (TextView) findView(R.id.reason);
        reason2 = (TextView) findView(R.id.reason2);
        reason3 = (TextView) findView(R.id.reason3);
        btnComplete = (TextView) findClickableView(R.id.complete_button);
        btnRetry = (TextView) findClickableView(R.id.retry_button);
        btnExit = (TextView) findClickableView(R.id.exit_button);

        // Only one builder runs. Local error takes priority over success, and anything else is
        // treated as a remote failure.
        if (localError) {
            showLocalErrorView();
        } else if (uploadVerifySuccess) {
            showSuccessView();
        } else {
            showRemoteErrorView();
        }
        AppMethodBeat.o(239889);
    }

    private void showLocalErrorView() {
        AppMethodBeat.i(239891);
        tips.setText(R.string.wbcf_verify_failed);
        vFailIcon.setVisibility(View.VISIBLE);


        // When retry is allowed, the button is shown only while the shared retry count is below 3.
        // For example, after three retries the count is 3 and only exit remains.
        if (isRetry.equals("0")) {
            btnRetry.setVisibility(View.GONE);
            btnExit.setText(R.string.wbcf_quit_verify);
            btnExit.setTextColor(getColorSafe(R.color.wbcf_white));
            btnExit.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (process.getRetryCount() < 3) {
                btnRetry.setVisibility(View.VISIBLE);
            } else {
                btnRetry.setVisibility(View.GONE);
            }
        }

        // The exit button is shown on every failure screen, whether or not retry is offered.
        btnExit.setVisibility(View.VISIBLE);

        WLogger.d(TAG, "本地错误！errorCode=" + faceCode + "; errorMsg=" + faceMsg + "; showMsg=" + showMsg);
        //以分号分隔，最多拆成三段原因分别显示
        if (showMsg.contains(";")) {
            int i = showMsg.indexOf(";");
            String reason1 = showMsg.substring(0, i);
            String temp = showMsg.substring(i + 1);
            WLogger.d(TAG, "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);

            if (temp.contains(";")) {
                i = temp.indexOf(";");
                String reason2 = temp.substring(0, i);
                String reason3 = temp.substring(i + 1);
                WLogger.d(TAG, "i=" + i + " ;reason2=" + reason2 + " ;temp=" + reason3);
                // replaceAll treats ";" as a regex, and here it matches only the literal
                // semicolon. Any further segments are therefore joined onto the third line instead
                // of being dropped.
                reason3 = reason3.replaceAll(";", "");
                WLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);

                reason.setText(reason1);
                this.reason2.setText(reason2);
                this.reason3.setText(reason3);
            } else {
                WLogger.d(TAG, "no more msg! reason2=" + temp);
                reason.setText(reason1);
                reason2.setText(temp);
                reason3.setVisibility(View.GONE);
            }
        } else {//无分号时整段显示
            reason.setText(showMsg);
            reason2.setVisibility(View.GONE);
            reason3.setVisibility(View.GONE);
        }
        AppMethodBeat.o(239891);
    }


    /**
     * Hides the whole reason container and shows only the complete button. The failure icon and
     * buttons are left as they are.
     */
    private void showSuccessView() {
        AppMethodBeat.i(239890);
        tips.setText(R.string.wbcf_verify_success);
        vSuccessIcon.setVisibility(View.VISIBLE);
        reasonLl.setVisibility(View.GONE);
        btnComplete.setVisibility(View.VISIBLE);
        AppMethodBeat.o(239890);
    }

    private void showRemoteErrorView() {
        AppMethodBeat.i(239892);

        tips.setText(R.string.wbcf_verify_failed);
        vFailIcon.setVisibility(View.VISIBLE);


        if (isRetry.equals("0")) {
            btnRetry.setVisibility(View.GONE);
            btnExit.setText(R.string.wbcf_quit_verify);
            btnExit.setTextColor(getColorSafe(R.color.wbcf_white));
            btnExit.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (process.getRetryCount() < 3) {
                btnRetry.setVisibility(View.VISIBLE);
            } else {
                btnRetry.setVisibility(View.GONE);
            }
        }

        btnExit.setVisibility(View.VISIBLE);

        // Order of checks: a null faceCode gives the generic error text. Codes 51100 and 51200
        // give the request-failed text and ignore faceMsg. Any other code splits faceMsg the same
        // way the local screen splits showMsg, and a null faceMsg falls back to the generic text.
        if (faceCode != null) {
            if (faceCode.equals(ERROR_CODE_51100) || faceCode.equals(ERROR_CODE_51200)) {
                WLogger.d(TAG, "faceCode=" + faceCode + ";faceMsg=" + faceMsg);
                reason.setText(getStringSafe(R.string.wbcf_request_fail));
                reason2.setVisibility(View.GONE);
                reason3.setVisibility(View.GONE);

            } else {
                if (faceMsg != null) {
                    WLogger.d(TAG, "faceMsg=" + faceMsg);
                    //以分号分隔，最多拆成三段原因分别显示
                    if (faceMsg.contains(";")) {
                        int i = faceMsg.indexOf(";");
                        String reason1 = faceMsg.substring(0, i);
                        String temp = faceMsg.substring(i + 1);
                        WLogger.d(TAG, "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);

                        if (temp.contains(";")) {
                            i = temp.indexOf(";");
                            String reason2 = temp.substring(0, i);
                            String reason3 = temp.substring(i + 1);
                            WLogger.d(TAG, "i=" + i + " ;reason2=" + reason2 + " ;temp=" + reason3);
                            reason3 = reason3.replaceAll(";", "");
                            WLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);

                            reason.setText(reason1);
                            this.reason2.setText(reason2);
                            this.reason3.setText(reason3);
                        } else {
                            WLogger.d(TAG, "no more msg! reason2=" + temp);
                            reason.setText(reason1);
                            reason2.setText(temp);
                            reason3.setVisibility(View.GONE);
                        }
                    } else {//无分号时整段显示
                        reason.setText(faceMsg);
                        reason2.setVisibility(View.GONE);
                        reason3.setVisibility(View.GONE);
                    }

                } else {
                    WLogger.e(TAG, "faseMsg is null！");
                    reason.setText(getStringSafe(R.string.wbcf_error_msg));
                    reason2.setVisibility(View.GONE);
                    reason3.setVisibility(View.GONE);
                }
            }

        } else {
            WLogger.e(TAG, "FaceResultView showFailView,faceCode is null！");
            reason.setText(getStringSafe(R.string.wbcf_error_msg));
            reason2.setVisibility(View.GONE);
            reason3.setVisibility(View.GONE);
        }
        AppMethodBeat.o(239892);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(239895);
        // The bundle is filled and used only by the retry branch.
        Bundle bundle = new Bundle();
        int clickId = v.getId();

        // Marks the result as returned before calling back. It reports success with the sign, risk
        // info and scores, adds the user image only if the config asks for it, and finishes the
        // activity even when no listener is set.
        if (clickId == R.id.complete_button) {
            WLogger.d(TAG, "complete_button click:" + clicked);
            if (!clicked) {
                clicked = true;
                WLogger.d(TAG, "complete_button click return");
                process.setResultReturned(true);
                if (process.getResultListener() != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.setIsSuccess(true);
                    result.setOrderNo(process.getOrderNo());
                    result.setSign(sign);
                    result.setRiskInfo(riskInfo);
                    result.setLiveRate(liveRate);
                    result.setSimilarity(similarity);
                    if (process.getConfig().shouldReturnUserImage()) {
                        result.setUserImageString(userImage);
                    }
                    result.setError(null);
                    process.getResultListener().onFinish(result);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

        } else if (clickId == R.id.retry_button) {
            WLogger.d(TAG, "retry_button click:" + clicked);
            // clicked stays true after retry. When this fragment is stopped and destroyed,
            // notifyResult returns false, so the retry does not also report a result.
            if (!clicked) {
                clicked = true;
                retried = true;
                int retryCount = process.getRetryCount();
                WLogger.d(TAG, "origin retryCount=" + retryCount);
                // The incremented count is written back to the shared process, so the next result
                // screen compares the new value against the limit of 3.
                ++retryCount;
                WLogger.d(TAG, "after click retryCount=" + retryCount);
                process.setRetryCount(retryCount);

                EventReporter.getInstance().reportEvent(getActivity(), "resultpage_retry_clicked", "retryCount=" + retryCount, null);

                bundle.putBoolean("isTryAgain", true);
                ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceLiveFragment, bundle);
            }

        } else if (clickId == R.id.exit_button) {
            WLogger.d(TAG, "exit_button click:" + clicked);
            if (!clicked) {
                clicked = true;

                // With no activity, nothing is reported, yet clicked is already set, so
                // notifyResult will not report later either.
                if (getActivity() != null) {
                    process.setResultReturned(true);
                    if (localError) {
                        // With no listener, the activity is finished and the method returns early.
                        // The return would skip the tail of the method, so the tracking exit calls
                        // are repeated here.
                        if (process.getResultListener() == null) {
                            getActivity().finish();
                            AppMethodBeat.o(239895);
                            NBSActionInstrumentation.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // A local failure is reported under the native-process domain, with
                        // showMsg as the description and faceMsg as the reason.
                        WbFaceVerifyResult result = new WbFaceVerifyResult();
                        result.setIsSuccess(false);
                        result.setOrderNo(process.getOrderNo());
                        result.setSign(sign);
                        result.setRiskInfo(riskInfo);
                        result.setLiveRate(liveRate);
                        result.setSimilarity(similarity);
                        WbFaceError error = new WbFaceError();
                        error.setDomain("WBFaceErrorDomainNativeProcess");
                        error.setCode(faceCode);
                        error.setDesc(showMsg);
                        error.setReason(faceMsg);
                        result.setError(error);
                        process.getResultListener().onFinish(result);


                    } else {
                        if (process.getResultListener() == null) {
                            getActivity().finish();
                            AppMethodBeat.o(239895);
                            NBSActionInstrumentation.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        WbFaceVerifyResult result = new WbFaceVerifyResult();
                        result.setIsSuccess(false);
                        result.setOrderNo(process.getOrderNo());
                        result.setSign(sign);
                        result.setRiskInfo(riskInfo);
                        result.setLiveRate(liveRate);
                        result.setSimilarity(similarity);
                        WbFaceError error = new WbFaceError();
                        // Codes 51100 and 51200 are reported as a network failure with the generic
                        // request-failed text; any other code is reported as a server failure
                        // using faceMsg. A null faceCode is reported as a server failure.
                        if (ERROR_CODE_51100.equals(faceCode) || ERROR_CODE_51200.equals(faceCode)) {
                            error.setDomain("WBFaceErrorDomainCompareNetwork");
                            error.setCode(faceCode);
                            error.setDesc(getStringSafe(R.string.wbcf_request_fail));

                        } else {
                            error.setDomain("WBFaceErrorDomainCompareServer");
                            error.setCode(faceCode);
                            error.setDesc(faceMsg);
                        }
                        error.setReason(faceMsg);
                        result.setError(error);
                        process.getResultListener().onFinish(result);
                    }
                    // Runs after the callback in the remote branch. The local branch reaches it
                    // too, because only the no-listener case returns early.
                    getActivity().finish();
                }
            }
        }
        AppMethodBeat.o(239895);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(239896);
        super.onCreate(savedInstanceState);
        WLogger.d(TAG, "onCreate");
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Each key is read exactly as spelled here, including "similiraty", so the caller that
            // builds the arguments must use the same strings. Missing booleans read as false and
            // missing strings as null.
            uploadVerifySuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = bundle.getBoolean("faceLocalError");
            showMsg = bundle.getString("faceShowMsg");
            errorCode = bundle.getInt("errorCode");
            faceCode = bundle.getString("faceCode");
            faceMsg = bundle.getString("faceMsg");
            sign = bundle.getString("sign");
            // The risk info arrives as a Serializable and is cast back to RiskInfo.
            riskInfo = (RiskInfo) bundle.getSerializable("riskInfo");
            liveRate = bundle.getString("liveRate");
            similarity = bundle.getString("similiraty");
            isRetry = bundle.getString("isRetry");
            userImage = bundle.getString("userImage");

        }

        process = FaceVerifyProcess.getInstance();
        WLogger.d(TAG, "onCreate finish");
        AppMethodBeat.o(239896);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(239897);
        super.onDestroy();
        WLogger.d(TAG, "onDestroy");
        // When the process says to skip the result, nothing is reported from here. Otherwise
        // notifyResult runs, and its return value is only logged.
        if (process.shouldSkipResult()) {
            AppMethodBeat.o(239897);
            return;
        }

        if (notifyResult()) {
            WLogger.d(TAG, "onDestroy return");
        }
        AppMethodBeat.o(239897);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(239898);
        super.onPause();
        WLogger.d(TAG, "onPause");
        AppMethodBeat.o(239898);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(239899);
        super.onResume();
        WLogger.d(TAG, "onResume");
        // Registered on every resume so that the root view regains focus and keeps receiving the
        // back key.
        registerKeyListener();
        AppMethodBeat.o(239899);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(239900);
        super.onStop();
        WLogger.d(TAG, "onStop");
        // Leaving the screen without a click, for example by moving the app to the background,
        // reports the result and finishes the activity. After a click, notifyResult returns false
        // and the activity stays as the click handler left it.
        if (notifyResult()) {
            WLogger.d(TAG, "onStop return");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        AppMethodBeat.o(239900);
    }

    /**
     * Returns false only when a button or the back key was already handled. Otherwise it marks the
     * result as returned and calls the listener if one is set. It returns true even when no
     * listener exists, which tells onStop to finish.
     */
    private boolean notifyResult() {
        AppMethodBeat.i(239893);
        WLogger.d(TAG, "checkIsNeedReturn");
        if (clicked) {//已点击过页面按钮或返回键，不再回调
            WLogger.d(TAG, "click page btn,no more operates!");
            AppMethodBeat.o(239893);
            return false;
        }
        // Builds the same local-error result that the exit button sends: the native-process
        // domain, with showMsg as the description.
        if (localError) {
            process.setResultReturned(true);
            if (process.getResultListener() == null) {
                AppMethodBeat.o(239893);
                return true;
            }
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(process.getOrderNo());
            result.setSign(sign);
            result.setRiskInfo(riskInfo);
            result.setLiveRate(liveRate);
            result.setSimilarity(similarity);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode(faceCode);
            error.setDesc(showMsg);
            error.setReason(faceMsg);
            result.setError(error);
            process.getResultListener().onFinish(result);
            AppMethodBeat.o(239893);
            return true;
        }


        // Builds the same success result as the complete button, including the optional user
        // image.
        if (uploadVerifySuccess) {
            process.setResultReturned(true);
            if (process.getResultListener() == null) {
                AppMethodBeat.o(239893);
                return true;
            }
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(true);
            result.setOrderNo(process.getOrderNo());
            result.setSign(sign);
            result.setRiskInfo(riskInfo);
            result.setLiveRate(liveRate);
            result.setSimilarity(similarity);
            if (process.getConfig().shouldReturnUserImage()) {
                result.setUserImageString(userImage);
            }
            result.setError(null);
            process.getResultListener().onFinish(result);
            AppMethodBeat.o(239893);
            return true;
        } else {
            // Unlike the exit button, which uses faceMsg or the request-failed text, the
            // description here is showMsg. For example, code 51200 is reported with domain "51200"
            // and the showMsg description.
            process.setResultReturned(true);
            if (process.getResultListener() == null) {
                AppMethodBeat.o(239893);
                return true;
            }
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(process.getOrderNo());
            result.setSign(sign);
            result.setRiskInfo(riskInfo);
            result.setLiveRate(liveRate);
            result.setSimilarity(similarity);
            WbFaceError error = new WbFaceError();
            // Unlike onClick, the domain here is the code itself for 51100 and 51200, not
            // "WBFaceErrorDomainCompareNetwork". A null faceCode gets the compare-server domain.
            error.setDomain(ERROR_CODE_51100.equals(faceCode) || ERROR_CODE_51200.equals(faceCode) ? faceCode : "WBFaceErrorDomainCompareServer");
            error.setCode(faceCode);
            error.setDesc(showMsg);
            error.setReason(faceMsg);
            result.setError(error);
            process.getResultListener().onFinish(result);
            AppMethodBeat.o(239893);
            return true;
        }
    }

    /**
     * The root view must be focusable in touch mode and hold focus, or the view-level key listener
     * would not receive the back key.
     */
    private void registerKeyListener() {
        AppMethodBeat.i(239894);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                AppMethodBeat.i(239888);
                // Acts only on the release of the back key and only if nothing was handled before.
                // It returns true to consume that key, and false so that other keys and repeat
                // presses pass through.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK && !clicked) {
                    clicked = true;

                    // On success it reports the same fields as the complete button, but without
                    // the user image. It finishes the activity even with no listener.
                    if (uploadVerifySuccess) {
                        process.setResultReturned(true);
                        if (process.getResultListener() != null) {
                            WbFaceVerifyResult result = new WbFaceVerifyResult();
                            result.setIsSuccess(true);
                            result.setOrderNo(process.getOrderNo());
                            result.setSign(sign);
                            result.setRiskInfo(riskInfo);
                            result.setLiveRate(liveRate);
                            result.setSimilarity(similarity);
                            result.setError(null);
                            process.getResultListener().onFinish(result);
                        }
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        // This branch does not check localError. The domain comes only from
                        // faceCode, as in notifyResult's remote branch, so a local error returned
                        // by the back key is reported under the code or compare-server domain
                        // instead of native-process. If no activity is attached, nothing is
                        // reported.
                        if (getActivity() != null) {
                            process.setResultReturned(true);
                            if (process.getResultListener() != null) {
                                WbFaceVerifyResult result = new WbFaceVerifyResult();
                                result.setIsSuccess(false);
                                result.setOrderNo(process.getOrderNo());
                                result.setSign(sign);
                                result.setRiskInfo(riskInfo);
                                result.setLiveRate(liveRate);
                                result.setSimilarity(similarity);
                                WbFaceError error = new WbFaceError();
                                error.setDomain(ERROR_CODE_51100.equals(faceCode) || ERROR_CODE_51200.equals(faceCode) ? faceCode : "WBFaceErrorDomainCompareServer");
                                error.setCode(faceCode);
                                error.setDesc(showMsg);
                                error.setReason(faceMsg);
                                result.setError(error);
                                process.getResultListener().onFinish(result);
                            }
                            getActivity().finish();
                        }
                    }
                    AppMethodBeat.o(239888);
                    return true;
                } else {
                    AppMethodBeat.o(239888);
                    return false;
                }
            }
        });
        AppMethodBeat.o(239894);
    }
}
