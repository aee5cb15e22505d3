/*
 * Mutable holder for web page settings: the page and tab URLs, an activity flag, image and content
 * text, width and height percentages, and integer layout and location codes.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

class CommonWebEntity : BaseBean() {

    companion object {
        private const val serialVersionUID = 1L
    }

    var web_url: String? = null

    var main_tab_url: String? = null
    var me_tab_url: String? = null

    var is_activity: Boolean = false
    var image_url: String? = null
    var image: String? = null
    var content: String? = null
    var mUrl: String? = null

    var mWidthPercent: Double = 0.0
    var mHeightPercent: Double = 0.0

    var layout: Int = 0
    var mLocation: Int = 0


}
