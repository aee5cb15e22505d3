/*
 * Mutable holder for a filter name, filter level and makeup level.
 */
package com.daltavia.base.media.processor.beauty

import androidx.annotation.Keep

@Keep
data class MakeupModel(var filterName: String = "", var filterLevel: Double = 0.0, var makeupLevel: Double = 0.0)
