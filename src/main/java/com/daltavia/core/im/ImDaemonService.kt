/*
 * Registers a login-status observer with the IM adapter when a client binds, and on destroy
 * unregisters it and blanks a preference entry tied to the current session and room. The adapter
 * is looked up from ServiceManager on each call, and if none is registered both registration and
 * removal are skipped. The observer only writes debug logs, so the service keeps no login state of
 * its own.
 */
package com.daltavia.core.im

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.core.base.storage.prefs.AppContextProvider
import lib.core.service.im.ImListener as ImEventListener
import shared.core.module.im.ImLogFactory
import shared.core.module.im.ServiceManager
import im.nim.adapter.ImAdapter
import shared.core.module.im.config.ImSettings
import lib.core.service.im.state.ImStatus as ImLoginStatus
import lib.shared.core.im.bean.ImEventExtra as ImStatusInfo

class ImDaemonService : Service() {

    private val tag: String = ImDaemonService::class.java.simpleName
    /**
     * A plain Binder with no methods of its own, so binding clients get a connection handle but
     * nothing to call.
     */
    private val binder = Binder()
    /**
     * The same instance is passed to addListener and removeListener, so removal matches the
     * earlier registration.
     */
    private val stateObserver = ImLoginStateObserver()

    override fun onBind(intent: Intent?): IBinder {
        ImLogFactory.getLogger().d(tag, "ImDaemonService :: onBind")
        ServiceManager.getService(ImAdapter::class.java)?.apply {
            addListener(stateObserver)
        }
        return binder
    }


    override fun onDestroy() {
        ImLogFactory.getLogger().d(tag, "ImDaemonService :: onDestroy")
        // The key is the session id followed by the room key, e.g. session s1 and room key r9 give
        // s1r9; the entry is overwritten with an empty string, not removed.
        AppContextProvider.getInstance().putString("${ServiceManager.sessionProvider.getSessionId()}${ImSettings.getRoomKey()}", "")
        ServiceManager.getService(ImAdapter::class.java)?.apply {
            removeListener(stateObserver)
        }

        super.onDestroy()
    }

    private inner class ImLoginStateObserver : ImEventListener<ImLoginStatus> {
        override fun onEvent(status: ImLoginStatus?, info: ImStatusInfo?) {
            when (status) {
                in kotlin.run { arrayOf(ImLoginStatus.LOGINED, ImLoginStatus.LOGINING) } -> {
                    ImLogFactory.getLogger().d(tag, "nimImObserver :: 网易IM已登录")
                }
                ImLoginStatus.KICKOUT, ImLoginStatus.KICK_BY_OTHER_CLIENT -> {
                    ImLogFactory.getLogger().d(tag, "nimImObserver :: 网易IM异地登录")
                }
                in kotlin.run {
                    arrayOf(
                        ImLoginStatus.UNLOGIN,
                        ImLoginStatus.INVALID,
                        ImLoginStatus.NET_BROKEN,
                        ImLoginStatus.FORBIDDEN,
                        ImLoginStatus.TIMEOUT
                    )
                } -> {

                }
                else -> {

                }
            }
        }
    }
}
