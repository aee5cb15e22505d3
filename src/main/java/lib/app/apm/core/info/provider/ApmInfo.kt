package lib.app.apm.core.info.provider

import sdk.apm.base.core.Analytics
import java.util.UUID

/**
 * The session (one per process start) and channel that monitor records carry.
 */
class ApmInfo private constructor() {
    private val session: String = UUID.randomUUID().toString()

    fun sessionId(): String = session

    fun channel(): String = Analytics.config.channel

    companion object {
        @JvmStatic
        val instance: ApmInfo by lazy { ApmInfo() }
    }
}
