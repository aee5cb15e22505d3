package sdk.core.apm.main

import android.app.Activity
import android.content.Context
import com.daltavia.apm.core.tools.base.interfaces.IDataDispatcher
import com.daltavia.apm.core.tools.dispatcher.DefaultDataDispatcher
import com.daltavia.apm.core.tools.dispatcher.storage.IStorageManager
import com.daltavia.apm.core.tools.dispatcher.storage.StorageManager
import sdk.apm.base.core.Analytics
import java.lang.ref.WeakReference

/**
 * Where the monitor's records go: one dispatcher thread, started on first use, and the local
 * store it writes to (the APM Room database), opened once a context is known.
 */
object TrackingQueue {

    @Volatile
    private var dispatcher: IDataDispatcher? = null

    @Volatile
    private var storage: IStorageManager? = null

    private var currentActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun getDispatcher(): IDataDispatcher {
        dispatcher?.let { return it }
        synchronized(this) {
            dispatcher?.let { return it }
            val d = DefaultDataDispatcher()
            d.start()
            dispatcher = d
            return d
        }
    }

    /** The local store, or null while no context is known. */
    @JvmStatic
    fun get(): IStorageManager? {
        storage?.let { return it }
        val ctx = Analytics.getContext() ?: return null
        synchronized(this) {
            storage?.let { return it }
            val s = StorageManager(ctx)
            storage = s
            return s
        }
    }

    val context: Context?
        get() = Analytics.getContext()

    @JvmStatic
    fun context(): Context? = Analytics.getContext()

    /** The Activity on screen, else the application context. */
    @JvmStatic
    fun currentContext(): Context? = currentActivity?.get() ?: Analytics.getContext()

    @JvmStatic
    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity?.let { WeakReference(it) }
    }
}
