/*
 * Gathers the per-feature collection configs (fps, block, OkHttp, startup, battery, render,
 * inflate, function, action, database, event, perform, temperature, trace), plus cache retention
 * and the first-upload delay. Each feature has a property whose setter swaps the whole object, and
 * a same-named function that runs a receiver lambda on the current object. DSL callers therefore
 * set only the values they need, on top of the eagerly created defaults. Replacing a property
 * after such a block throws away the edits made through it. The feature setters and functions are
 * wrapped in AppMethodBeat.i/o pairs with matching ids, and toString renders a margin-trimmed
 * summary.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.TimeUnit

/**
 * Type  : APM 体系配置类
 */
@Keep
class CollectConfig {

    /**
     * 埋点数据保留时间
     * 单位：毫秒, 默认值：2天
     */
    var cachedDuration: Long = TimeUnit.DAYS.toMillis(2)
        set(value) {
            // The default is 2 × 86,400,000 = 172,800,000 ms. The setter stores any value
            // unchecked, zero or negative included, and unlike the nested-config setters it is not
            // traced.
            field = value
        }

    /**
     * 冷启动延迟上传时长
     * 单位：毫秒, 默认值：5秒
     */
    var initialUploadDelay: Long = TimeUnit.SECONDS.toMillis(5)
        set(value) {
            // The default is 5,000 ms. Like cachedDuration, the value is stored as given, with no
            // range check and no AppMethodBeat marks.
            field = value
        }

    /**
     * Assigning a new FpsConfig replaces the instance that fpsConfig { } edits, and the same holds
     * for each nested config below.
     */
    var fpsConfig: FpsConfig = FpsConfig()
        set(value) {
            AppMethodBeat.i(245562)
            field = value
            AppMethodBeat.o(245562)
        }

    var blockConfig: BlockConfig = BlockConfig()
        set(value) {
            AppMethodBeat.i(245559)
            field = value
            AppMethodBeat.o(245559)
        }

    var okHttpConfig: OkHttpConfig = OkHttpConfig()
        set(value) {
            AppMethodBeat.i(245565)
            field = value
            AppMethodBeat.o(245565)
        }

    var startupConfig: StartupConfig = StartupConfig()
        set(value) {
            AppMethodBeat.i(245568)
            field = value
            AppMethodBeat.o(245568)
        }

    var batteryConfig: BatteryConfig = BatteryConfig()
        set(value) {
            AppMethodBeat.i(245558)
            field = value
            AppMethodBeat.o(245558)
        }

    var renderConfig: RenderConfig = RenderConfig()
        set(value) {
            AppMethodBeat.i(245567)
            field = value
            AppMethodBeat.o(245567)
        }

    var inflateConfig: InflateConfig = InflateConfig()
        set(value) {
            AppMethodBeat.i(245564)
            field = value
            AppMethodBeat.o(245564)
        }

    var functionConfig: FunctionConfig = FunctionConfig()
        set(value) {
            AppMethodBeat.i(245563)
            field = value
            AppMethodBeat.o(245563)
        }

    var actionConfig: ActionConfig = ActionConfig()
        set(value) {
            AppMethodBeat.i(245557)
            field = value
            AppMethodBeat.o(245557)
        }

    /**
     * dbConfig is the only nested config missing from toString.
     */
    var dbConfig: DbConfig = DbConfig()
        set(value) {
            AppMethodBeat.i(245560)
            field = value
            AppMethodBeat.o(245560)
        }

    var eventConfig: EventConfig = EventConfig()
        set(value) {
            AppMethodBeat.i(245561)
            field = value
            AppMethodBeat.o(245561)
        }

    var performConfig: PerformConfig = PerformConfig()
        set(value) {
            AppMethodBeat.i(245566)
            field = value
            AppMethodBeat.o(245566)
        }

    var temperatureConfig: TemperatureConfig = TemperatureConfig()
        set(value) {
            AppMethodBeat.i(245569)
            field = value
            AppMethodBeat.o(245569)
        }

    var traceConfig: TraceConfig = TraceConfig()
        set(value) {
            AppMethodBeat.i(245570)
            field = value
            AppMethodBeat.o(245570)
        }

    init {
        AppMethodBeat.i(245545)
        AppMethodBeat.o(245545)
    }

    /**
     * Runs the block with the current ActionConfig as receiver, so assignments inside it change
     * that object directly. Calling this twice applies both blocks in order.
     */
    fun actionConfig(init: ActionConfig.() -> Unit) {
        AppMethodBeat.i(245546)
        actionConfig.init()
        AppMethodBeat.o(245546)
    }

    fun batteryConfig(init: BatteryConfig.() -> Unit) {
        AppMethodBeat.i(245547)
        batteryConfig.init()
        AppMethodBeat.o(245547)
    }

    fun blockConfig(init: BlockConfig.() -> Unit) {
        AppMethodBeat.i(245548)
        blockConfig.init()
        AppMethodBeat.o(245548)
    }

    fun dbConfig(init: DbConfig.() -> Unit) {
        AppMethodBeat.i(245549)
        dbConfig.init()
        AppMethodBeat.o(245549)
    }

    fun eventConfig(init: EventConfig.() -> Unit) {
        AppMethodBeat.i(245550)
        eventConfig.init()
        AppMethodBeat.o(245550)
    }

    fun fpsConfig(init: FpsConfig.() -> Unit) {
        AppMethodBeat.i(245551)
        fpsConfig.init()
        AppMethodBeat.o(245551)
    }

    fun functionConfig(init: FunctionConfig.() -> Unit) {
        AppMethodBeat.i(245552)
        functionConfig.init()
        AppMethodBeat.o(245552)
    }

    fun inflateConfig(init: InflateConfig.() -> Unit) {
        AppMethodBeat.i(245553)
        inflateConfig.init()
        AppMethodBeat.o(245553)
    }

    fun okHttpConfig(init: OkHttpConfig.() -> Unit) {
        AppMethodBeat.i(245554)
        okHttpConfig.init()
        AppMethodBeat.o(245554)
    }

    fun performConfig(init: PerformConfig.() -> Unit) {
        AppMethodBeat.i(245555)
        performConfig.init()
        AppMethodBeat.o(245555)
    }

    fun renderConfig(init: RenderConfig.() -> Unit) {
        AppMethodBeat.i(245556)
        renderConfig.init()
        AppMethodBeat.o(245556)
    }

    fun startupConfig(init: StartupConfig.() -> Unit) {
        AppMethodBeat.i(245571)
        startupConfig.init()
        AppMethodBeat.o(245571)
    }

    fun temperatureConfig(init: TemperatureConfig.() -> Unit) {
        AppMethodBeat.i(245572)
        temperatureConfig.init()
        AppMethodBeat.o(245572)
    }

    fun traceConfig(init: TraceConfig.() -> Unit) {
        AppMethodBeat.i(245574)
        traceConfig.init()
        AppMethodBeat.o(245574)
    }

    /**
     * Each nested entry is printed with its own toString, which for the BaseConfig subclasses
     * shown is a Gson JSON object. cachedDuration and dbConfig do not appear.
     */
    override fun toString(): String {
        AppMethodBeat.i(245573)
        val content = """
            |   initialUploadDelay  : $initialUploadDelay
            |   fps                 : $fpsConfig
            |   block               : $blockConfig
            |   okHttp              : $okHttpConfig
            |   startup             : $startupConfig
            |   battery             : $batteryConfig
            |   render              : $renderConfig
            |   inflate             : $inflateConfig
            |   function            : $functionConfig
            |   action              : $actionConfig
            |   event               : $eventConfig
            |   performConfig       : $performConfig
            |   temperatureConfig   : $temperatureConfig
            |   traceConfig         : $traceConfig
        """
        // trimMargin drops the blank first and last lines and strips each line up to and including
        // its leading '|'. The three spaces after the bar are kept, giving lines such as "
        // initialUploadDelay  : 5000".
        val toString = content.trimMargin()
        AppMethodBeat.o(245573)
        return toString
    }
}
