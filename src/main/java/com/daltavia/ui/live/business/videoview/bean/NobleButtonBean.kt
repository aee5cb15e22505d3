/*
 * Mutable noble-button data holding an id, a nobel string and a url, each nullable.
 */
package com.daltavia.ui.live.business.videoview.bean

import androidx.annotation.Keep

@Keep
data class NobleButtonBean(
    var id: String? = null,
    var nobel: String? = null,
    var url: String? = null
)
