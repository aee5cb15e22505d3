/*
 * Holds a nullable list of songs alongside a separate total count.
 */
package com.daltavia.business.moment.publish.ui.camera.bean

import com.daltavia.feature.moment.common.bean.Song
import app.core.common.model.bean.BaseBean

class SongsList : BaseBean() {
    var songs: ArrayList<Song>? = null
    var total: Int = 0
}
