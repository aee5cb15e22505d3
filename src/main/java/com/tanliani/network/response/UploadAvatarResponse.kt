package com.tanliani.network.response

import app.core.common.model.bean.BaseBean

/** The server's answer to an avatar upload: the new avatar's url. */
class UploadAvatarResponse : BaseBean() {
    @JvmField
    var avatar: String? = null
}
