/*
 * Holds one inflate-timing record for a page on top of BaseData; the nested PageType constants
 * give the string values for activity, fragment and view pages.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity.inflate

import androidx.annotation.Keep
import com.daltavia.apm.core.tools.monitor.base.BaseData

@Keep
class InflateData : BaseData() {
    var pageName: String? = null
    var pageType: String? = null
    var inflateCost: Long = 0L
    var isFirstInflate: Boolean = false

    @Keep
    object PageType {
        const val ACTIVITY = "activity"
        const val FRAGMENT = "fragment"
        const val VIEW = "view"
    }
}
