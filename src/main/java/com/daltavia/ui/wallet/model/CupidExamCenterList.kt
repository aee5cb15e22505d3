/*
 * Describes one exam center entry with id, title, two integer scores and a jinshuju_link.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class CupidExamCenterList : BaseBean() {

    var id: String? = ""
    var title: String? = null
    var exam_score = 0
    var score = 0
    /**
     * Stays null until set_forced is called, so is_forced() may return null.
     */
    private var is_forced: Boolean? = null

    fun is_forced(): Boolean? {
        return is_forced
    }

    fun set_forced(is_forced: Boolean?) {
        this.is_forced = is_forced
    }

    var jinshuju_link: String? = null
}
