/*
 * Upload timing in milliseconds: an initial delay of 3000 ms, then an interval of 30000 ms.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit

@Keep
class UploaderConfig {
    var tokenServerUrl = ""
    var initialDelay = 3 * 1000L
    var interval = TimeUnit.SECONDS.toMillis(30)
}
