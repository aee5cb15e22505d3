/*
 * Holds the settings for one file download: the URL, the target directory with an optional file
 * name, the priority, the connection count, a force flag and a free-form tag.
 */
package com.daltavia.ui.gift.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean
import common.lib.core.network.download.DownloadPriority
import java.io.File

data class DownloadData(

    var url: String,

    var parentFile: File,

    var fileName: String? = null,

    var downloadPriority: DownloadPriority,

    var connectCount: Int? = 1,

    var forceDownload: Boolean? = false,

    var tag: Any? = null

) : BaseBean(){
    /**
     * Only makes the paired trace calls and sets no field.
     */
    init {
        AppMethodBeat.i(265217)
        AppMethodBeat.o(265217)
    }
}
