/*
 * Adds a Long read from JSON key location_frequency, defaulting to zero.
 */
package com.daltavia.core.configuration.bean.modular

import com.google.gson.annotations.SerializedName

class LocationConfig : BaseModuleConfig() {

    @SerializedName("location_frequency")
    var locationFrequency: Long = 0L

}
