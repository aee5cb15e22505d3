/*
 * Holds a PK announcement's text and its font color, both nullable.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

/**
 * pk 挑战赛公告
 */
class AnnounceTextBean : BaseBean() {

    var content: String? = null
    var font_color: String? = null
}
