/*
 * Settings with one scan interval, which defaults to 5000 milliseconds.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep

@Keep
class TemperatureConfig : BaseConfig() {
    var scanInterval = 5 * 1000L
}
