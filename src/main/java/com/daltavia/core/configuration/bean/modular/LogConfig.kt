/*
 * Adds a boolean read from JSON key enable_multi_process, false by default.
 */
package com.daltavia.core.configuration.bean.modular

import com.google.gson.annotations.SerializedName

class LogConfig : BaseModuleConfig() {

    @SerializedName("enable_multi_process")
    var enableMultiProcess: Boolean = false

}
