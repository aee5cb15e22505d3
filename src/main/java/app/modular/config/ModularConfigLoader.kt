/*
 * Keeps the most recently loaded modular configuration bean and passes its sections on to other
 * components. fetchAndLoadModuleConfig reads the module config and the APM collect switch from
 * ConfigManager and hands them to loadModuleConfig2. That method stores the bean in the shared
 * volatile field, then applies the apm, secure and moment sections when each is present. The APM
 * section is posted through MainThreadHelper and applied later, while the secure and moment
 * sections are applied straight away. The getters read the stored bean, so they return fallback
 * values until a load has run.
 */
package app.modular.config

import app.apm.core.monitor.ApmMonitor
import common.modules.base.utils.thread.MainThreadHelper
import app.common.base.config.AppConfig
import app.core.common.log.Logger3
import app.base.core.network.AppDataHolder
import app.media.moment.VideoManagerRegistry
import app.util.AppUtils
import app.util.ConfigManager
import com.daltavia.apm.core.config.BaseConfig
import com.daltavia.core.configuration.bean.modular.ApmConfig
import com.daltavia.core.configuration.bean.modular.ModularConfigBean
import com.daltavia.core.configuration.bean.modular.SecureConfig
import build.config.BuildConfig

object ModularConfigLoader {

    /**
     * Volatile so that a bean stored by loadModuleConfig2 on one thread is visible to getters on
     * other threads; it stays null until the first load.
     */
    @Volatile
    var config: ModularConfigBean? = null

    /**
     * Read only by isNewLiveEnabled, and only in release builds: 1 forces true, 2 forces false,
     * and 0 or any other value keeps the configured flag.
     */
    var switchState: Int = 0 // 0: 取后台配置， 1: 使用新的配置， 2：使用旧的配置

    private val TAG = ModularConfigLoader::class.java.simpleName

    private val isRelease = !BuildConfig.DEBUG


    @JvmStatic
    fun isNewLiveEnabled(): Boolean {
        // Example: if the config enables the flag and switchState is 2, a release build returns
        // false, while a debug build skips the switch and returns true.
        var newLiveEnabled = isLiveRefactorEnabled()
        if (isRelease) {
            when (switchState) {
                0 -> {
                    // 取后台配置
                }

                1 -> {
                    // 使用新的配置
                    newLiveEnabled = true

                }

                2 -> {
                    // 使用旧的配置
                    newLiveEnabled = false
                }
            }
        }

        return newLiveEnabled
    }


    @JvmStatic
    fun getModularConfig(): ModularConfigBean? {
        return config
    }

    @JvmStatic
    fun getLocationFrequency(): Long {
        // Returns 0 when there is no config, no location section or no frequency.
        return config?.location?.locationFrequency ?: 0L
    }

    @JvmStatic
    fun fetchAndLoadModuleConfig() {

        // If android_module_config is missing, nothing is loaded and the previously stored config
        // stays in place; the APM collect switch defaults to false.
        ConfigManager.getV3ModuleConfig()?.android_module_config?.let { moduleConfig ->
            loadModuleConfig2(
                moduleConfig,
                ConfigManager.getV3ModuleConfig()?.apm_cfg_setting?.apm_collect_switch ?: false
            )
        }
    }

    @JvmStatic
    private fun isLiveRefactorEnabled(): Boolean {
        // Returns false when there is no config or no live_refator section.
        return config?.live_refator?.isEnabled() ?: false
    }


    @JvmStatic
    fun loadModuleConfig2(modularConfig: ModularConfigBean, enablePerformUpload: Boolean) {
        Logger3.info(TAG, "loadModuleConfig()")

        // The bean is stored before any section is applied, so getters already see it; the section
        // checks below read back from this field.
        config = modularConfig

        config?.apm?.let { apmConfig ->
            applyApmConfig(apmConfig, enablePerformUpload)
        }

        config?.secure?.let { secureConfig ->
            applySecureConfig(secureConfig)
        }

        // The moment section configures VideoManagerRegistry, picking one of two base URLs
        // depending on AppUtils.isPreTest1Host.
        config?.moment?.let {
            VideoManagerRegistry.configure {
                enableNativeMoment(it.enableNativeMomentTopic())
                baseUrl(if (AppUtils.isPreTest1Host()) "https://test1-data.service.example" else "https://data.service.example")
                secretKey(AppConfig.getSecretKey())
            }
        }

    }

    @JvmStatic
    fun isUseNewModule(): Boolean {
        // With no network section or flag, this returns true in release builds and false in debug
        // builds.
        return getModularConfig()?.network?.use_new_module ?: isRelease
    }

    private fun applyApmConfig(config: ApmConfig, enablePerformUpload: Boolean) {
        // Posted through MainThreadHelper, so ApmMonitor is configured after loadModuleConfig2 has
        // already returned.
        MainThreadHelper.post {
            Logger3.info(TAG, "loadApmConfig :: config = \n" + config)

            // Copies the shared storage/upload settings onto an existing collector config
            fun <T : BaseConfig> T.applyBaseConfig(config: BaseConfig): T {
                enableStorage = config.enableStorage
                enableUpload = config.enableUpload
                uploadInterval = config.uploadInterval
                uploadCounts = config.uploadCounts
                return this
            }

            ApmMonitor.configure {
                uploader = config.uploader
                val collectConfig = config.collect
                collect {
                    cachedDuration = collectConfig.cachedDuration
                    initialUploadDelay = collectConfig.initialUploadDelay

                    // applyBaseConfig returns its receiver, so each collector's own field can be
                    // set on the same object in one chain.
                    fpsConfig.applyBaseConfig(collectConfig.fpsConfig).minFps =
                        collectConfig.fpsConfig.minFps

                    blockConfig.applyBaseConfig(collectConfig.blockConfig).minBlockMills =
                        collectConfig.blockConfig.minBlockMills

                    okHttpConfig.applyBaseConfig(collectConfig.okHttpConfig).apply {
                        useIncludeRule = collectConfig.okHttpConfig.useIncludeRule
                        includes = collectConfig.okHttpConfig.includes
                        excludes = collectConfig.okHttpConfig.excludes
                    }

                    startupConfig.applyBaseConfig(collectConfig.startupConfig)
                    // The battery collectInterval takes its value from the incoming battery
                    // uploadInterval.
                    batteryConfig.applyBaseConfig(collectConfig.batteryConfig).collectInterval =
                        collectConfig.batteryConfig.uploadInterval

                    renderConfig.applyBaseConfig(collectConfig.renderConfig).apply {
                        useIncludeRule = collectConfig.renderConfig.useIncludeRule
                        includes = collectConfig.renderConfig.includes
                        excludes = collectConfig.renderConfig.excludes
                    }
                    inflateConfig.applyBaseConfig(collectConfig.inflateConfig).apply {
                        useIncludeRule = collectConfig.inflateConfig.useIncludeRule
                        includes = collectConfig.inflateConfig.includes
                        excludes = collectConfig.inflateConfig.excludes
                    }
                    functionConfig.applyBaseConfig(collectConfig.functionConfig).minBlockMills =
                        collectConfig.functionConfig.minBlockMills
                    actionConfig.applyBaseConfig(collectConfig.actionConfig)
                    dbConfig.applyBaseConfig(collectConfig.dbConfig).apply {
                        tables = collectConfig.dbConfig.tables
                        // Databases are appended to the existing collection, whereas tables is
                        // replaced outright.
                        databases.addAll(collectConfig.dbConfig.databases)
                    }
                    temperatureConfig.applyBaseConfig(collectConfig.temperatureConfig)
                    eventConfig.applyBaseConfig(collectConfig.eventConfig)
                    // The perform collector's upload flag comes from the apm_collect_switch
                    // argument, not from the apm section.
                    performConfig.enableUpload = enablePerformUpload
                }
            }

        }
    }

    /**
     * Copies the API encryption field and API lists into AppDataHolder's encryption settings; it
     * runs synchronously inside loadModuleConfig2.
     */
    private fun applySecureConfig(config: SecureConfig) {
        AppDataHolder.configure {
            encryption {
                apiEncryption {
                    supportFields(config.apiEncryption.supportFields)
                    supportApis(config.apiEncryption.supportApis)
                }
            }
        }
    }
}
