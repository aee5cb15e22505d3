package app.apm.core.monitor

import android.content.Context
import com.daltavia.apm.core.config.ApmConfig
import sdk.apm.base.core.Analytics

/**
 * The APM monitor's entry for the app: start it with a context, and change its configuration.
 */
object ApmMonitor {
    @JvmStatic
    fun start(context: Context) {
        Analytics.init(context)
    }

    @JvmStatic
    fun configure(init: ApmConfig.() -> Unit) {
        Analytics.config.init()
    }
}
