/*
 * Feature switches and thresholds. The ANR, method, startup and signal switches default on, and
 * the debug and FPS switches default off.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep

@Keep
class TraceConfig : BaseConfig() {
    var debug = false
    var fpsEnable = false
    var anrEnable = true
    var methodEnable = true
    var startUp = true
    var signalEnable = true
    var splashActivities = ""
    var evil_method_ms = 700
    var release_buffer_delay = 10 * 1000
}
