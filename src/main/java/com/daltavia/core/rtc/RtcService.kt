/*
 * Keeps one lazily created RTC engine per backend, ZEGO or Agora, in a process-wide singleton and
 * picks between them by a backend string. getInstance records the last requested backend in
 * currentRtc, which getSharedInstance reads later. login stores the uid so that existing engines
 * and any engine created afterwards receive it. initialize should run before getInstance so that
 * config holds the caller's settings, and it subscribes the singleton to LoginEvent. The
 * background and foreground overrides act on the Agora engine's video only.
 */
package com.daltavia.core.rtc

import android.app.Application
import android.content.Context
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.rtc.service.RtcServiceImpl
import com.daltavia.core.rtc.service.camera
import com.daltavia.core.rtc.service.videoSource
import app.analytics.Analytics
import lib.common.core.event.bus.EventBusHelper
import lib.core.platform.report.event.LoginEvent
import app.core.feature.rtc.CameraLog
import app.core.feature.rtc.config.RtcConfig
import app.core.feature.rtc.constant.RtcServiceType
import app.core.feature.rtc.engine.RtcEventDispatcher
import app.core.feature.rtc.service.BaseRtcService
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object RtcService : BaseRtcService() {

    private val TAG = RtcService::class.java.simpleName

    @Volatile
    private var zegoInstance: IRtcService? = null

    @Volatile
    private var agoraInstance: IRtcService? = null

    /**
     * Set on every getInstance call, even when the engine already exists; any value other than
     * ZEGO's makes getSharedInstance return the Agora engine.
     */
    var currentRtc: String? = null

    private var mContextRef: WeakReference<Context>? = null

    private var rtcServiceType: RtcServiceType = RtcServiceType.AGORA

    private val mHandler = RtcEventDispatcher()

    /**
     * Empty until login runs; kept so that an engine created after login still gets the uid.
     */
    private var mUid = ""

    // laughter && applause
    const val LAUGHTER_PATH = "/assets/laughter.mp3"
    const val LAUGHTER_ID = 10002

    const val APPLAUSE_PATH = "/assets/applause.mp3"
    const val APPLAUSE_ID = 10003

    /**
     * Destroys both engines and nulls them, so the next getInstance builds a fresh one; source
     * reaches only the Agora engine, and currentRtc and mUid stay as they were.
     */
    @JvmStatic
    @JvmOverloads
    fun destroy(source: String = "") {
        CameraLog.logger.debug(TAG, "destroy ::", true)
        agoraInstance?.destroy(source)
        agoraInstance = null

        zegoInstance?.destroy()
        zegoInstance = null

    }

    @JvmStatic
    @JvmOverloads
    fun getInstance(context: Context, rtc: String, index: Int = 0): IRtcService? {
        RtcService.currentRtc = rtc
        return if (RtcServiceType.ZEGO.value == rtc) {
            if (zegoInstance == null) {
                CameraLog.logger.info(TAG, "getInstance :: create ZEGO engine")
                // The new engine gets the uid stored so far, which is empty if login has not run.
                zegoInstance = RtcServiceImpl(context, mHandler, RtcServiceType.ZEGO, config.rtcConfig)
                zegoInstance?.setUid(mUid)
            }

            rtcServiceType = RtcServiceType.ZEGO
            zegoInstance

        } else {
            if (agoraInstance == null) {
                CameraLog.logger.info(TAG, "getInstance :: create AGORA engine")
                agoraInstance = RtcServiceImpl(context, mHandler, RtcServiceType.AGORA, config.rtcConfig)
                agoraInstance?.setUid(mUid)
            }
            rtcServiceType = RtcServiceType.AGORA
            agoraInstance
        }
    }

    @JvmStatic
    fun getSharedInstance(): IRtcService? {
        // When currentRtc is still null because getInstance has not been called, the else branch
        // returns agoraInstance, which may itself be null.
        return when (currentRtc) {
            RtcServiceType.ZEGO.value -> {
                zegoInstance
            }
            RtcServiceType.AGORA.value -> {
                agoraInstance
            }
            else -> {
                agoraInstance
            }
        }
    }

    @JvmStatic
    fun login(uid: String) {
        CameraLog.logger.info(TAG, "login :: uid = $uid")
        Analytics.getTracker().track("/core/rtc/login") {
            put("uid", uid)
        }
        // Stored first so that engines created later in getInstance pick up this uid.
        mUid = uid
        zegoInstance?.setUid(uid)
        agoraInstance?.setUid(uid)
    }

    internal var config = Config()

    @JvmStatic
    fun getConfig(): Config = config

    /**
     * Applies init to the shared config in place, so repeated calls build on earlier settings
     * rather than starting from defaults.
     */
    fun config(init: Config.() -> Unit): Config {
        config.init()
        return config
    }

    fun getContext(): Context? {
        return mContextRef?.get()
    }

    fun initialize(application: Application, init: Config.() -> Unit) {
        mContextRef = WeakReference(application)

        config(init)
        // This registration is what lets userLoginRtc receive LoginEvent.
        EventBusHelper.register(this)
        CameraLog.logger.info(TAG, "initialize :: config = $config")
    }

    override fun onAppBackground() {
        // 关闭本地视频流
        if (config.rtcConfig.isCameraCapture) {
            agoraInstance?.camera?.pause()
        } else {
            agoraInstance?.videoSource?.onStop()
        }
    }

    override fun onAppForeground() {
        // 打开本地视频流
        if (config.rtcConfig.isCameraCapture) {
            agoraInstance?.camera?.resume()
        } else {
            agoraInstance?.videoSource?.onStart()
        }
    }

    fun preInitialize(application: Application) {
        CameraLog.logger.info(TAG, "preInitialize ::")
        // Registers the singleton for activity lifecycle callbacks, separately from initialize.
        application.registerActivityLifecycleCallbacks(this)
    }

    data class Config(
        var debug: Boolean = false,
        var enableTrace: Boolean = false,
        var agoraAppId: String = "",
        var zegoAppId: String = "",
        var zegoSign: String = "",
        var rtcConfig: RtcConfig = RtcConfig()
    ) {
        /** The engine's app id (Agora). */
        fun engineConfig(): String = agoraAppId

        fun defaultConfig(): RtcConfig = rtcConfig
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoginRtc(event: LoginEvent) {
        // A null uid becomes an empty string, which then overwrites the uid on both engines.
        login(event.uid ?: "")
    }
}
