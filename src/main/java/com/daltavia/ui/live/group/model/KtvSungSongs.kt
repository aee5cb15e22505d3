/*
 * Bean that wraps a nullable list of sung KtvSong entries.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class KtvSungSongs : BaseBean() {
    var list: ArrayList<KtvSong>? = null
}
