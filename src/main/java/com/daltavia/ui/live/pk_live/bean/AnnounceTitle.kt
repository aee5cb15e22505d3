/*
 * Holds an announcement title's text and font color, both nullable strings.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class AnnounceTitle : BaseBean() {

    var content: String? = null
    var font_color: String? = null
}
