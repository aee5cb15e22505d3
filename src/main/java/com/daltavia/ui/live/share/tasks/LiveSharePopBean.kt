/*
 * Holds the per-day pop record: its date, presenter pop count and viewer-pop room ids.
 */
package com.daltavia.ui.live.share.tasks

import androidx.annotation.Keep
import app.core.common.model.bean.BaseBean

@Keep
data class LiveSharePopBean constructor(
    var date: String = "",
    var presenterCount: Int = 0,
    var otherRooms: HashSet<String?> = HashSet(),
) : BaseBean()
