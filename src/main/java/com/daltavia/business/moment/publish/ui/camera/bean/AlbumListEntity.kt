/*
 * Wraps the album templates as one nullable list, null until assigned.
 */
package com.daltavia.business.moment.publish.ui.camera.bean

import app.core.common.model.bean.BaseBean
import java.util.ArrayList

/**
 * @desc : 相册列表
 */
class AlbumListEntity : BaseBean() {
    var templates: ArrayList<AlbumEntity>? = null
}
