/*
 * Declares the JSON key names shared by the collectors and their callers, grouped by data area,
 * and the single collect contract that each collector implements. An implementation receives a
 * Context and a JSONObject and adds its entries to that object in place. Several collectors can
 * therefore fill one result in sequence, and a key written twice keeps the later value.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import android.content.Context
import org.json.JSONObject

interface ICollector {

    object APM_METRIC{
        const val METRIC_NAME = "metric_name"
        const val METRIC_TIME = "record_time"
        const val METRIC_VALUE = "metric_value"
    }

    object APM_MONITOR_NAME{
        const val MONITOR_NAME = "action_name"
    }

    object APP_DATA {
        const val APP_FPS = "app_frame_rate"
        const val APP_LAUNCH_TIME = "app_launch_time"
        const val SCENE_TYPE = "scene_type"
    }

    object CPU_DATA {
        const val CPU_APP_USAGE = "cpu_app_usage"
    }

    object CUSTOM_DATA{
        const val CUSTOM_DATA_KEY = "custom_data"
    }

    object DEVICE_DATA {
        const val PLATFORM = "platform"
        const val DEVICE_ID = "device_id"
        const val MODEL = "model"
        const val MANUFACTURER = "manufacturer"
        const val PRODUCT = "product"
        const val BRAND = "brand"
        const val OS_VERSION = "os_version"
        const val API = "api"

    }

    object EXTRA_DATA {
        const val DATA_TYPE = "type"
    }

    object GIT_DATA {
        const val GIT_DATA_KEY = "git_data"
    }

    object LIB_DATA {
        const val LIB_VERSION = "lib_version"
        const val LIB_VERSION_NAME = "lib_version_name"
        /**
         * Same string as DEVICE_DATA.PLATFORM, so both name one JSON key and whichever is put last
         * wins.
         */
        const val PLATFORM = "platform"
    }

    object MEMORY_DATA{
        const val AVAILABLE_MEM_SIZE = "app_memory_remain"
        const val AVAILABLE_STORAGE_SIZE = "app_storage_remain"
        const val CURRENT_APP_MEM_SIZE = "current_app_memorty_total"

        const val TOTAL_STORAGE_SIZE = "system_storage_total"
        const val TOTAL_MEM_SIZE = "system_memory_total"
    }

    object NETWORK_DATA{
        const val NETWORK_TYPE = "network_type"
    }

    object PACKAGE_DATA{
        const val PACKAGE_NAME = "package_name"
        const val APP_VERSION_CODE = "app_version_code"
        const val APP_VERSION_NAME = "app_version_name"
        const val BUILD_TYPE = "build_type"
    }


    /**
     * Returns nothing; results go only into collectData, and an existing key with the same name is
     * replaced.
     */
    fun collect(context: Context, collectData: JSONObject)
}
