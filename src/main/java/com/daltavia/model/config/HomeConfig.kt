/*
 * Home-screen config in which guest mode is on unless set to false.
 */
package com.daltavia.model.config

import androidx.annotation.Keep

@Keep
class HomeConfig {
    @JvmField
    var enable_guest_mode = true
}
