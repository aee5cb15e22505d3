/*
 * Service that hands each binder request a new PdrServer tied to this service and asks to be
 * restarted sticky.
 */
package com.daltavia.rs.pl

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import com.daltavia.rs.server.PdrServer

class PtService : Service() {
    private val TAG = PtService::class.java.simpleName

    override fun onBind(intent: Intent?): IBinder? {
        return PdrServer(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Killing its own pid ends every component in this process, not just this service.
        Process.killProcess(Process.myPid())
    }
}
