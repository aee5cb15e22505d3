/*
 * Plain holder of five nullable strings, all null until assigned after construction.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class CoverFaceInviteBean : BaseBean() {

    var id: String? = null

    var room_id: String? = null

    var content: String? = null

    var desc: String? = null

    var url: String? = null

}
