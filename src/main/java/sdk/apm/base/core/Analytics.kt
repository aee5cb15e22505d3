package sdk.apm.base.core

import android.annotation.SuppressLint
import android.content.Context
import com.daltavia.apm.core.config.ApmConfig
import com.daltavia.apm.core.config.CollectConfig
import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity
import com.daltavia.apm.core.tools.dispatcher.uploader.IUploader
import lib.shared.apm.core.LoggerFactory
import sdk.core.apm.main.TrackingQueue
import sdk.core.apm.main.dispatch.callback.LocalDataUploadCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * The APM monitor's runtime: its configuration, the application context, the data that every
 * record carries, and the uploader. The monitor's jobs read it; [sdk.core.apm.main.TrackingQueue]
 * holds the dispatcher and the local store.
 */
@SuppressLint("StaticFieldLeak")
object Analytics {
    private const val TAG = "Analytics"

    @Volatile
    private var appContext: Context? = null

    /** The configuration in force; [app.apm.core.monitor.ApmMonitor.configure] edits it. */
    @JvmStatic
    @Volatile
    var config: ApmConfig = ApmConfig()

    /** The same configuration, as the older jobs name it. */
    val settings: ApmConfig
        get() = config

    /** The same configuration, as the network and startup jobs name it. */
    @get:JvmName("instanceConfig")
    val instance: ApmConfig
        get() = config

    val collect: CollectConfig
        get() = config.collect

    val debug: Boolean
        get() = config.debug

    val TrackingQueue: TrackingQueue
        get() = sdk.core.apm.main.TrackingQueue

    /** Hands out the context, for the collectors that ask a holder for it. */
    val contextHolder = ContextHolder()

    class ContextHolder internal constructor() {
        fun getContext(): Context? = Analytics.getContext()
    }

    /** Sends stored rows; null until the app sets one, and then every upload counts as failed. */
    @Volatile
    var uploader: IUploader? = null

    private val commonData = ConcurrentHashMap<String, Any>()
    private val customData = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun getInstance(): Analytics = this

    /** Keeps the application context; the first call also starts the dispatcher. */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
        TrackingQueue.getDispatcher()
    }

    /**
     * The application context: the one given to [init], else the process's current Application
     * (the monitor starts recording in the Application's constructor, before any context exists).
     */
    @JvmStatic
    fun getContext(): Context? {
        appContext?.let { return it }
        return try {
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context?
            if (app != null) appContext = app
            app
        } catch (e: Exception) {
            null
        }
    }

    /** Values every record carries (user, channel and the like), set by the app. */
    @JvmStatic
    fun getCommonData(): Map<String, Any> = commonData

    @JvmStatic
    fun putCommonData(key: String, value: Any) {
        commonData[key] = value
    }

    /** The app's own key/value pairs, sent as one JSON text with each record. */
    @JvmStatic
    fun getCustomData(): Map<String, String> = customData

    @JvmStatic
    fun putCustomData(key: String, value: String) {
        customData[key] = value
    }

    /** Sends [data] and forgets the result. */
    fun uploadAsync(data: List<LocalDataEntity>) {
        val up = uploader
        if (up == null) {
            LoggerFactory.getLogger().d(TAG, "uploadAsync :: no uploader, ${data.size} rows dropped")
            return
        }
        up.uploadAsync(data, null)
    }

    /** Sends [data]; [callback] learns whether it went through (never, without an uploader). */
    fun uploadLocalData(data: List<LocalDataEntity>, callback: LocalDataUploadCallback?) {
        val up = uploader
        if (up == null) {
            callback?.onFinish(false, data)
            return
        }
        up.uploadLocalData(data, callback)
    }
}
