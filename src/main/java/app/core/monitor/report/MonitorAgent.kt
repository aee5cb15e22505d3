package app.core.monitor.report

import app.analytics.Analytics

/** The performance monitor's reporter: every record is put down to the member set here. */
object MonitorAgent {

    @Volatile
    private var userId: String? = null

    @JvmStatic
    fun setUserId(id: String?) {
        userId = id
    }

    @JvmStatic
    fun getUserId(): String? = userId

    /** Records a monitor event with the member's id. */
    @JvmStatic
    fun report(event: String, params: Map<String, String> = emptyMap()) {
        Analytics.send(event, userId?.let { params + ("monitor_user_id" to it) } ?: params)
    }
}
