/*
 * Holds a total count and two nullable lists, one of Song and one of KtvSong.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean
import java.util.ArrayList

class SongsList : BaseBean() {

    var total: Int = 0

    var songs: ArrayList<Song>? = null

    var list: ArrayList<KtvSong>? = null
}
