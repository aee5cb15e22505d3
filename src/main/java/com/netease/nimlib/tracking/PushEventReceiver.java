/*
 * Passes a pushed LoginRecord to EventTrackManager as a push extension, logging any exception
 * instead of propagating it. One shared instance is reached through the lazily initialized holder.
 */
package com.netease.nimlib.tracking;

import com.netease.nimlib.event.EventTrackManager;
import com.netease.nimlib.log.TrackLog;
import com.netease.nimlib.tracking.record.LoginRecord;

/**
 * 推送事件的接收处理
 */
public class PushEventReceiver {

    public static PushEventReceiver getInstance() {
        return PushEventReceiver.InstanceHolder.getInstance();
    }

    public void receivePushEvent(LoginRecord pushEvent) {
        try {
            // The record is passed on as received.
            EventTrackManager.addPushExtension(pushEvent);
        } catch (Exception e) {
            e.printStackTrace();
            TrackLog.logInfo("receivePushEventError Exception = " + e);
        }
    }

    /**
     * Static inner class to ensure lazy loading.
     */
    public static class InstanceHolder {
        /**
         * Created when the holder class is first initialized.
         */
        private static final PushEventReceiver INSTANCE = new PushEventReceiver();

        public static PushEventReceiver getInstance() {
            return INSTANCE;
        }
    }
}
