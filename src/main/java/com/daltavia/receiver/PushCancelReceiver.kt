/*
 * Handles the broadcast sent when a pushed notification is cleared: it reads the notification id
 * and push type from the intent extras, logs them, and reports a "clear" event to NotifyTracker.
 */
package com.daltavia.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.core.common.log.Logger3
import core.app.common.notify.NotifyTracker

class PushCancelReceiver : BroadcastReceiver() {
    private val tag = PushCancelReceiver::class.java.simpleName

    override fun onReceive(context: Context?, intent: Intent?) {
        val notifyId = intent?.getIntExtra("intent_key_notify_id", 0) ?: 0
        val pushType = intent?.getStringExtra("intent_key_notify_push_type") ?: ""
        Logger3.f(tag, "notifyId:$notifyId,pushType:$pushType")
        // Tracking is skipped only when context is null; a missing intent still reports with an
        // empty push type.
        context?.let {
            NotifyTracker.trackNotify(it, pushType, "clear")
        }
    }
}
