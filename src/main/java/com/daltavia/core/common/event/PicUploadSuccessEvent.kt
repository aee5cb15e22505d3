/*
 * Carries one mutable URL string, empty by default, as a BaseBean subclass.
 */
package com.daltavia.core.common.event

import app.core.common.model.bean.BaseBean

class PicUploadSuccessEvent(
    avatarUrl: String = ""
) : BaseBean() {

    var avatarUrl: String = avatarUrl
}
