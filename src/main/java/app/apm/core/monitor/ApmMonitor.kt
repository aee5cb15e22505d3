package app.apm.core.monitor

import android.content.Context
import com.daltavia.apm.core.config.ApmConfig
import com.daltavia.apm.core.config.BaseConfig
import com.daltavia.apm.core.tools.monitor.base.BaseMonitor
import com.daltavia.apm.core.tools.monitor.jobs.battery.BatteryMonitor
import com.daltavia.apm.core.tools.monitor.jobs.block.AnrMonitor
import com.daltavia.apm.core.tools.monitor.jobs.block.BlockMonitor
import com.daltavia.apm.core.tools.monitor.jobs.fps.FpsMonitor
import com.daltavia.apm.core.tools.monitor.jobs.temperature.TemperatureMonitor
import sdk.apm.base.core.Analytics
import java.util.concurrent.ConcurrentHashMap

/**
 * The APM monitor's entry for the app: start it with a context, and change its configuration.
 */
object ApmMonitor {
    /** The monitors started so far, by class: each starts once, when its config turns upload on. */
    internal val monitors = ConcurrentHashMap<Class<out BaseMonitor>, BaseMonitor>()

    @JvmStatic
    fun start(context: Context) {
        Analytics.init(context)
    }

    @JvmStatic
    fun configure(init: ApmConfig.() -> Unit) {
        Analytics.config.init()
        val collect = Analytics.config.collect
        startOnce(collect.fpsConfig) { FpsMonitor() }
        startOnce(collect.blockConfig) { BlockMonitor() }
        startOnce(collect.blockConfig) { AnrMonitor() }
        startOnce(collect.batteryConfig) { BatteryMonitor() }
        startOnce(collect.temperatureConfig) { TemperatureMonitor() }
    }

    private inline fun <reified T : BaseMonitor> startOnce(config: BaseConfig, create: () -> T) {
        if (config.enableUpload && !monitors.containsKey(T::class.java)) {
            monitors[T::class.java] = create().apply { start() }
        }
    }
}
