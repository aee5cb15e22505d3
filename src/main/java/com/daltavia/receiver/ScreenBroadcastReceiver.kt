/*
 * Tracks screen and system-dialog broadcasts through one shared receiver instance whose state
 * lives in the companion object. registerScreenReceiver registers it on the application context,
 * and the registered flag stops a second registration; unregisterScreenReceiver clears that flag.
 * onReceive records screen-off or dialog-close in state, which isScreenStateHandled reads.
 * Screen-off also dismisses invite dialogs.
 */
package com.daltavia.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import app.di.PopupGuard
import app.common.feature.log.LogManager

class ScreenBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private val tag = ScreenBroadcastReceiver::class.java.simpleName
        val instance = ScreenBroadcastReceiver()
        /**
         * Public and mutable; USER_PRESENT and SCREEN_ON broadcasts arrive but leave it unchanged.
         */
        var state = defaultState
        var registered = false

        const val defaultState = 0
        const val closeDialogState = 1
        const val screenOffState = 2

        fun isScreenStateHandled() = state == closeDialogState || state == screenOffState

        fun registerScreenReceiver(context: Context) {
            if (registered) {
                return
            }

            val intentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).apply {
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            }

            context.applicationContext.registerReceiver(instance, intentFilter)
            registered = true
        }

        @JvmStatic
        fun unregisterScreenReceiver(context: Context) {
            try {
                val applicationContext = context.applicationContext
                if (registered) {
                    // The flag is cleared before unregistering, so if unregisterReceiver throws,
                    // the flag stays false and a later register call registers again.
                    registered = false
                    applicationContext.unregisterReceiver(instance)
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                LogManager.getLogger().e(tag, "unregisterScreenReceiver ::  exception  = $exception ")
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        LogManager.getLogger().i(tag, "onReceive :: action = ${intent.action}  string   ${intent.extras?.toString()}")
        LogManager.getLogger()
                .i(tag, "onReceive :: packageName = ${context.packageName} topActivity = ${PopupGuard.isAppVisible} ")

        // Only SCREEN_OFF and CLOSE_SYSTEM_DIALOGS act here; the other registered actions reach
        // just the log lines above.
        when (intent.action) {

            Intent.ACTION_SCREEN_OFF -> {
                state = screenOffState
                PopupGuard.dismissInviteDialogs(context)
            }

            Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                state = closeDialogState
            }
        }
    }
}
