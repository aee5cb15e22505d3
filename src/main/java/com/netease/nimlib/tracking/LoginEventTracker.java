/*
 * Starts, updates and ends the "login" tracking event by delegating to EventTrackManager, catching
 * and logging every exception so tracking failures never reach the caller. Ending is debounced:
 * when an SDK context exists, each stop call cancels the previously posted stop task on the
 * handler and posts a new one 1000 ms later, carrying the result and the time captured at that
 * call. Without a context the event is stopped at once. One shared instance is reached through
 * getInstance.
 */
package com.netease.nimlib.tracking;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.SdkContextHolder;
import com.netease.nimlib.concurrent.handler.HandlerProvider;
import com.netease.nimlib.event.EventTrackManager;
import com.netease.nimlib.log.TrackLog;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.tracking.model.LoginEventModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 登录事件上报管理类
 */
public class LoginEventTracker {

    public static LoginEventTracker getInstance() {
        // Delegates to the holder class, so the instance is created on first use.
        return LoginEventTracker.InstanceHolder.getInstance();
    }

    /**
     * 开启登录事件跟踪
     */
    public void startTrackLoginEvent(LoginInfo loginInfo) {
        try {
            // The start type is always "manual_login" here; a null loginInfo throws inside the try
            // and is only logged.
            EventTrackManager.startTrackEvent(
                    "login",
                    loginInfo.getAccount(),
                    "manual_login"
            );
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("startTrackLoginEvent Exception = " + e);
        }
    }

    /**
     * 接收推送的登录事件
     */
    public void receivePushLoginEvent(LoginEventModel loginEventModel) {
        try {
            // An update flag selects between modifying the existing "login" event and storing the
            // pushed model as the event.
            if (loginEventModel.isUpdate()) {
                EventTrackManager.updateEvent("login", loginEventModel);
            } else {
                EventTrackManager.putEvent("login", loginEventModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("receivePushLoginEvent Exception = " + e);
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
        try {
            Context context = SdkContextHolder.getContext();
            if (context != null) {
                // The time is taken now, so the 1000 ms delay does not shift the recorded end of
                // the login.
                final long stopTime = System.currentTimeMillis();
                TrackLog.logInfo("stopTrackLoginEvent stopTime = " + stopTime);
                // Only the stored runnable is cancelled, so two stop calls within 1000 ms end the
                // event once, with the later call's result and time.
                Handler handler = HandlerProvider.getHandler(context);
                // 清除掉之前的结束事件
                if (stopTrackRunnable != null) {
                    handler.removeCallbacks(stopTrackRunnable);
                }
                // 延迟后进行结束登录，上报数据
                handler.postDelayed(stopTrackRunnable = new DelayedStopTask(success, stopTime), DELAY_STOP_TIME);
            } else {
                // With no context there is no handler, so the event stops immediately and no
                // explicit stop time is passed.
                EventTrackManager.stopTrackEvent("login", success);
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
         * Holds the outcome and the time captured by stopTrackLoginEvent; run reports it through
         * stopTrackEventAt and logs failures without printing the stack trace.
         */
        private boolean success = false;
        private long stopTime = 0L;

        public DelayedStopTask(boolean success, long stopTime) {
            this.success = success;
            this.stopTime = stopTime;
        }

        @Override
        public void run() {
            try {
                EventTrackManager.stopTrackEventAt("login", success, stopTime);
            } catch (Exception e) {
                TrackLog.logInfo("StopLoginEventRunnable Exception = " + e);
            }
        }
    }

    /**
     * Static inner class to ensure lazy loading.
     */
    public static class InstanceHolder {
        /**
         * Class initialization of the holder guarantees a single instance without explicit
         * locking.
         */
        private static final LoginEventTracker INSTANCE = new LoginEventTracker();

        public static LoginEventTracker getInstance() {
            return INSTANCE;
        }
    }
}
