/*
 * Adds no members and holds only what BaseConfig provides.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep

@Keep
class PerformConfig : BaseConfig() {

}
