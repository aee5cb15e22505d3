/*
 * Whether bound or started, the service hands itself and the intent to
 * GTServiceManager.onServiceCreate on every call.
 */
package com.daltavia.base.push.push.getui

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.GTServiceManager
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 个推的守护 - Service
 */
class GetuiGuardService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        AppMethodBeat.i(249324)

        GTServiceManager.getInstance().onServiceCreate(this, intent)

        AppMethodBeat.o(249324)
        // Returning null offers binding clients no interface.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppMethodBeat.i(249325)

        GTServiceManager.getInstance().onServiceCreate(this, intent)

        AppMethodBeat.o(249325)
        // START_NOT_STICKY keeps the system from recreating the service after killing it unless
        // new intents arrive.
        return Service.START_NOT_STICKY
    }

}
