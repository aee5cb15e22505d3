/*
 * Tracks a login attempt as the "login" event, adding protocol records for timeout, LBS error,
 * link and login response, and finishing the event after a 1000 ms debounce. The key state is
 * loginEvent: when startTrackLoginEvent runs with LOGINING and EventTrackManager returns an
 * existing event model, that model is kept as a leftover, and timeout and response records go into
 * its own extension list stamped with lastLoginStartTime. Otherwise those records are added to the
 * tracked event with currentLoginStartTime. recordLoginStartTime should run before these records
 * so the right start time is set. finishLoginTrack sends either the leftover model or the event
 * returned by finishTrackEvent through IpcEventSender.
 */
package com.netease.nimlib.tracking;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.SdkContextHolder;
import com.netease.nimlib.concurrent.handler.HandlerProvider;
import com.netease.nimlib.event.EventTrackManager;
import com.netease.nimlib.ipc.IpcEventSender;
import com.netease.nimlib.log.TrackLog;
import com.netease.nimlib.log.writer.event.EventLog;
import com.netease.nimlib.push.packet.ResponseHeader;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.tracking.model.LoginEventModel;
import com.netease.nimlib.tracking.record.LoginRecord;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录事件上报管理类
 */
public class LoginTrackManager {

    /**
     * Every record method returns without effect while this is false.
     */
    public boolean isLoginTracking() {
        return EventTrackManager.isTracking("login");
    }

    /**
     * Leftover model taken over at start; null means records go to the event EventTrackManager is
     * tracking.
     */
    private LoginEventModel loginEvent = null;

    /**
     * Start time used for records stored in the leftover model.
     */
    private long lastLoginStartTime = 0L;
    /**
     * Start time used for records added to the currently tracked event.
     */
    private long currentLoginStartTime = 0L;

    /**
     * 记录登录发起时间
     */
    public void recordLoginStartTime() {
        // Which field receives the time depends on whether a leftover model exists at this moment,
        // so the order relative to startTrackLoginEvent matters.
        if (loginEvent != null) { // loginEvent为空即为当前登录事件
            lastLoginStartTime = System.currentTimeMillis();
            TrackLog.logInfo("startCheckRealLogin lastLoginStartTime = " + System.currentTimeMillis());
        } else {
            currentLoginStartTime = System.currentTimeMillis();
            TrackLog.logInfo("startCheckRealLogin currentLoginStartTime = " + System.currentTimeMillis());
        }
    }

    /**
     * 登录超时（30秒）
     */
    public void onLoginTimeout() {
        try {
            if (!isLoginTracking()) {
                return;
            }
            // A failed record with code 408 and operation type "2_2", ending now.
            LoginRecord extension = new LoginRecord();
            extension.setSucceed(false);
            extension.setCode(408);
            extension.setDescription("login request 30s timeout");
            extension.setCategory("protocol");
            extension.setOperationType("2_2");
            extension.setStopTime(System.currentTimeMillis());
            // Same routing as in onLoginResponse: leftover model with the last start time, or the
            // tracked event with the current start time.
            if (loginEvent != null) {
                List<LoginRecord> list = loginEvent.getExtensions();
                extension.setStartTime(lastLoginStartTime);
                // The list is created and attached on demand, so a model without extensions still
                // collects records.
                if (list == null) {
                    list = new ArrayList<>();
                    loginEvent.setExtensions(list);
                }
                list.add(extension);
            } else {
                extension.setStartTime(currentLoginStartTime);
                EventTrackManager.addExtension("login", extension);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("loginTimeOut Exception = " + e);
        }
    }

    public static LoginTrackManager getInstance() {
        return LoginTrackManager.InstanceHolder.getInstance();
    }

    /**
     * LBS 错误时记录
     */
    public void onLbsError(LoginRecord loginExtension) {
        // Null records are ignored, and a record is added only while a login is tracked.
        if (loginExtension == null) {
            return;
        }
        try {
            if (isLoginTracking()) {
                EventTrackManager.addExtension("login", loginExtension);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("lbsError Exception = " + e);
        }
    }

    /**
     * 记录 link 扩展信息
     */
    public void linkExtension(LoginRecord linkRecord) {
        // Same rule as onLbsError: null ignored, added only while tracking.
        if (linkRecord == null) {
            return;
        }
        try {
            if (isLoginTracking()) {
                EventTrackManager.addExtension("login", linkRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("linkExtension Exception = " + e);
        }
    }

    /**
     * 登录响应后记录
     */
    public void onLoginResponse(ResponseHeader response) {
        if (response == null) {
            return;
        }
        try {
            if (isLoginTracking()) {
                LoginRecord extension = new LoginRecord();
                short code = response.getResCode();
                // Only code 200 counts as success; for example 200 yields succeed true and "login
                // response success", any other code yields "login response error" with that code.
                boolean isSuccess = code == 200;
                extension.setSucceed(isSuccess);
                extension.setCode(code);
                extension.setOperationType("2_2");
                extension.setDescription(isSuccess ? "login response success" : "login response error");
                extension.setCategory("protocol");
                extension.setStopTime(System.currentTimeMillis());
                if (loginEvent != null) {
                    List<LoginRecord> list = loginEvent.getExtensions();
                    extension.setStartTime(lastLoginStartTime);
                    if (list == null) {
                        list = new ArrayList<>();
                        loginEvent.setExtensions(list);
                    }
                    list.add(extension);
                } else {
                    extension.setStartTime(currentLoginStartTime);
                    EventTrackManager.addExtension("login", extension);
                    // Only this path also sends the record over IPC; records kept in the leftover
                    // model are sent later with the whole model.
                    IpcEventSender.sendEvent(extension);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("loginResponseFailed Exception = " + e);
        }
    }

    /**
     * 开启登录事件跟踪
     *
     * @param statusCode 登录相关的状态码
     * @param loginInfo  登录账号信息
     * @param autoLogin  是否是自动登录
     */
    public void startTrackLoginEvent(StatusCode statusCode, LoginInfo loginInfo, boolean autoLogin) {
        if (loginInfo == null) {
            return;
        }
        // Only a LOGINING status tries to adopt an existing event; if getEvent returns null, the
        // previous loginEvent value is left unchanged.
        if (statusCode == StatusCode.LOGINING) {
            try {
                LoginEventModel loginEventModel = (LoginEventModel) EventTrackManager.getEvent("login");
                if (loginEventModel != null) {
                    this.loginEvent = loginEventModel;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed read or cast drops any leftover so records fall back to the tracked
                // event.
                loginEvent = null;
                EventLog.logError("get LoginEventModel failed,exception = " + e);
            }
        } else {
            // Any other status discards the leftover.
            this.loginEvent = null;
        }
        try {
            // A new event is started whether or not a leftover was adopted; autoLogin selects
            // "auto_login" or "manual_login".
            EventTrackManager.startTrackEvent(
                    "login",
                    loginInfo.getAccount(),
                    autoLogin ? "auto_login" : "manual_login"
            );
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("startTrackLoginEvent Exception = " + e);
        }
    }

    /*结束登录前延迟的毫秒数*/
    private static final int DELAY_STOP_TIME = 1000;
    /*结束登录的runnable*/
    private Runnable stopTrackRunnable = null;

    /**
     * 登录事件（整个）完成
     *
     * @param success 是否成功
     */
    public void stopTrackLoginEvent(final boolean success) {
        // Captured before the delay, so the reported stop time is the moment of this call.
        final long stopTime = System.currentTimeMillis();
        TrackLog.logInfo("stopTrackLoginEvent stopTime = " + stopTime);
        Context context = SdkContextHolder.getContext();
        if (context != null) {
            Handler handler = HandlerProvider.getHandler(context);
            // 清除掉之前的结束事件
            if (stopTrackRunnable != null) {
                // Cancelling the pending task means two stop calls within 1000 ms finish the login
                // once, with the later outcome.
                handler.removeCallbacks(stopTrackRunnable);
            }
            // 延迟DELAY_STOP_TIME毫秒后进行结束登录，上报数据
            handler.postDelayed(stopTrackRunnable = new DelayedStopTask(success, stopTime), DELAY_STOP_TIME);
        } else {
            // Without a context the finish runs synchronously on the caller's thread.
            finishLoginTrack(success, stopTime);
        }
    }

    /**
     * 结束整个登录流程的追踪任务
     *
     * @param success  登录整体是否成功
     * @param stopTime 统计的结束时间
     */
    private void finishLoginTrack(boolean success, long stopTime) {
        try {
            /*存在登录流程的遗留*/
            if (loginEvent != null) {
                // The leftover gets this result and time, is sent, then cleared so the next finish
                // goes through EventTrackManager.
                loginEvent.setSucceed(success);
                loginEvent.setStopTime(stopTime);
                IpcEventSender.sendEvent(loginEvent);
                loginEvent = null;
            } else {
                // finishTrackEvent may return null, in which case nothing is sent.
                LoginEventModel event = (LoginEventModel) EventTrackManager.finishTrackEvent("login", success);
                if (event != null) {
                    event.setStopTime(stopTime);
                    IpcEventSender.sendEvent(event);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("stopTrackLoginEvent Exception = " + e);
        }
    }

    /**
     * 用于切线程最终完成登录事件
     */
    @NBSInstrumented
    public class DelayedStopTask implements Runnable {

        /**
         * Result and time captured when the stop was requested, applied when the handler runs the
         * task.
         */
        private boolean success = false;
        private long stopTime = 0L;

        public DelayedStopTask(boolean success, long stopTime) {
            this.success = success;
            this.stopTime = stopTime;
        }

        @Override
        public void run() {
            // Runs on the handler's thread; finishLoginTrack catches its own exceptions.
            finishLoginTrack(success, stopTime);
        }
    }

    /**
     * Static inner class to ensure lazy loading.
     */
    public static class InstanceHolder {
        /**
         * Holder class initialization creates the single instance on first access.
         */
        private static final LoginTrackManager INSTANCE = new LoginTrackManager();

        public static LoginTrackManager getInstance() {
            return INSTANCE;
        }
    }
}
