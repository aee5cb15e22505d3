package com.daltavia.model.config

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

/** The share dialog offered when the app is left: its image and what a tap on it shares. */
class AppExitShareModel : BaseBean() {

    var img_url: String? = null

    var share_title: String? = null

    var share_description: String? = null

    var share_img: String? = null

    /** What a tap does: open the H5 page, or share to WeChat. */
    var share_type: ExitShareType = ExitShareType.H5

    enum class ExitShareType {
        @SerializedName(value = "h5", alternate = ["H5"]) H5,
        @SerializedName(value = "share", alternate = ["SHARE"]) SHARE
    }
}
