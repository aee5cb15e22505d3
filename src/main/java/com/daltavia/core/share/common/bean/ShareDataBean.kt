/*
 * Holds the fields of one share request as mutable properties, most of them nullable and empty
 * until set. share_path_type starts as APP_TO_MINI, and webpage_url is non-null with a fixed
 * default whose setter is wrapped in AppMethodBeat.i and AppMethodBeat.o with the same id.
 */
package com.daltavia.core.share.common.bean

import android.graphics.Bitmap
import androidx.annotation.Keep
import app.lib.feature.share.model.type.SharePathType
import app.lib.feature.share.model.type.ShareScene
import app.lib.feature.share.model.type.ShareType
import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
class ShareDataBean {
    var share_type: ShareType? = null
    var share_path_type: SharePathType? = SharePathType.APP_TO_MINI
    var share_scene: ShareScene? = null
    var title: String? = null
    var description: String? = null
    var text: String? = null
    var image_bitmap: Bitmap? = null
    var image_url: String? = null
    var webpage_url: String = "http://share.example/d"
        set(value) {
            AppMethodBeat.i(258854)
            field = value
            AppMethodBeat.o(258854)
        }
    var mini_program_path: String? = null
    /**
     * Gson reads and writes these two under the keys shareType and shareScene, while the other
     * properties keep their own names.
     */
    @SerializedName("shareType")
    var gioShareType: String? = null
    @SerializedName("shareScene")
    var gioShareScene: String? = null
}
