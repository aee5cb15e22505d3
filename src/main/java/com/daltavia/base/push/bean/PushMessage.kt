/*
 * Holds the fields of a push payload's JSON as parsed by PushData.create. Every property has a
 * default, so Kotlin also gives the class a no-argument constructor, and @Keep keeps the names
 * intact under shrinking.
 */
package com.daltavia.base.push.bean

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
data class PushMessage(
    var type: String? = null,
    var action: String? = null,
    var push_request_id: String? = null,
    var notify_id: Int = 0,
    var intentType: String? = null,
    var title: String? = null,
    var content: String? = null,
    var image: String? = null,
    var url: String? = null,
    var logourl: String? = null,
    var timeStamp: Long = 0L,
    var tag: Int = 0,
    var top: Boolean = false,
) {
    init {
        AppMethodBeat.i(249304)
        AppMethodBeat.o(249304)
    }

}
