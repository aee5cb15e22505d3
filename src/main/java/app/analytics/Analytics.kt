package app.analytics

import android.util.Log
import app.common.core.analytics.monitor.CdnMonitor
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's own event tracker: an event is a path ("/action/buy_product") or a monitor name with a
 * key and value ("agora_monitor", "rtc_stuck_ratio", "0.1"), plus string parameters that the caller
 * fills in. Each event gets the common parameters (the user id) and is written to the log; the last
 * events are kept for reading back.
 */
object Analytics {

    private const val TAG = "Analytics"
    private const val KEPT = 50

    @Volatile
    private var userId: String? = null

    private val recent = ArrayDeque<Pair<String, Map<String, String>>>()

    @JvmStatic fun getInstance(): Analytics = this
    @JvmStatic fun get(): Analytics = this
    @JvmStatic fun tracker(): Analytics = this
    @JvmStatic fun getTracker(): Analytics = this
    @JvmStatic fun getService(): Analytics = this
    /** The tracker of the open room [roomId] (its tracking listeners). */
    @JvmStatic fun getService(roomId: String?): app.live.tracker.RoomTracker? = app.live.tracker.RoomTracker.of(roomId)

    /** The monitor (APM) side: rates and result codes of the SDKs. */
    @JvmStatic fun apm(): Monitor = Monitor
    @JvmStatic fun monitor(): Monitor = Monitor

    /** The CDN player's monitor values. */
    @JvmStatic fun getCdnMonitor(): CdnMonitor = CdnMonitor

    /** The user every following event is put down to. */
    @JvmStatic
    fun setUserId(id: String?) {
        userId = id
    }

    /** Records [event] with [params] and the common parameters. */
    @JvmStatic
    fun send(event: String, params: Map<String, String>) {
        val all = LinkedHashMap(params)
        userId?.let { all["user_id"] = it }
        synchronized(recent) {
            recent.addLast(event to all)
            while (recent.size > KEPT) recent.removeFirst()
        }
        Log.d(TAG, "$event $all")
    }

    /** The events recorded last, oldest first. */
    @JvmStatic
    fun recentEvents(): List<Pair<String, Map<String, String>>> = synchronized(recent) { recent.toList() }

    private fun strings(params: Map<*, *>?): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        params?.forEach { (k, v) -> if (k != null) out[k.toString()] = v?.toString().orEmpty() }
        return out
    }

    private fun filled(fill: (HashMap<String, String>) -> Unit): HashMap<String, String> =
        HashMap<String, String>().also(fill)

    private fun monitorParams(key: String, value: String?, params: Map<String, String>): Map<String, String> =
        LinkedHashMap<String, String>().apply {
            put(key, value.orEmpty())
            putAll(params)
        }

    fun track(path: String, fill: HashMap<String, String>.() -> Unit) = send(path, filled(fill))
    fun track(path: String, params: Map<String, *>?) = send(path, strings(params))
    fun track(path: String, vararg params: Pair<String, String>) = send(path, params.toMap())
    fun trackEvent(path: String, params: Map<String, *>?) = send(path, strings(params))
    fun report(path: String, params: Map<String, *>?) = send(path, strings(params))
    fun reportEvent(path: String, params: Map<String, *>?) = send(path, strings(params))
    fun recordAction(path: String, params: Map<String, *>?) = send(path, strings(params))

    /** A monitor value: [key] of monitor [name] is [value], with the parameters [fill] adds. */
    fun track(name: String, key: String, value: String?, fill: HashMap<String, String>.() -> Unit) =
        send(name, monitorParams(key, value, filled(fill)))

    fun track(name: String, key: String, value: String?, params: Map<String, String>?) =
        send(name, monitorParams(key, value, strings(params)))

    fun trackEvent(name: String, key: String, value: String?, fill: HashMap<String, String>.() -> Unit) =
        track(name, key, value, fill)

    fun trackMonitor(name: String, key: String, value: String?, fill: HashMap<String, String>.() -> Unit) =
        track(name, key, value, fill)

    fun report(name: String, key: String, value: String?, fill: HashMap<String, String>.() -> Unit) =
        track(name, key, value, fill)

    fun record(name: String, key: String, value: String?, fill: HashMap<String, String>.() -> Unit) =
        track(name, key, value, fill)

    /** The same records for the monitor callers, whose fillers take the map as a parameter. */
    object Monitor {
        fun track(path: String, fill: (HashMap<String, String>) -> Unit) = send(path, filled(fill))
        fun report(path: String, vararg params: Pair<String, String>) = send(path, params.toMap())

        fun report(name: String, key: String, value: String?, fill: HashMap<String, String>.() -> Unit) =
            send(name, monitorParams(key, value, filled(fill)))

        fun record(name: String, key: String, value: String?, fill: (HashMap<String, String>) -> Unit) =
            send(name, monitorParams(key, value, filled(fill)))
    }
}
