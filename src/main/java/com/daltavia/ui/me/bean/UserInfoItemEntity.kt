/*
 * Holds the state of one list row as mutable fields: its kind, divider style, footer state,
 * position, texts, colours and default values. The integer kinds take values from the companion
 * constants. Fields start at zero, null or false, except isShowArrow, which starts true.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class UserInfoItemEntity : BaseBean() {
    /**
     * The defaults of itemType, lineType, footerStatus and itemLocation are all 0, which match
     * TYPE_DEFAULT, LINE_TYPE_THIN, FOOTER_STATUS_SHRINK and LOCATION_DEFAULT.
     */
    var itemType = 0
    var lineType = 0
    var footerStatus = 0
    var position = 0
    var id: String? = null
    var page: String? = null
    var content: String? = null
    var hintText: String? = null
    var itemName: String? = null
    var hintTextColor = 0
    var contentTextColor = 0
    var isShowHintBottomLine = false
    var hintBottomLineColor = 0
    var defaultContent: String? = null
    var notSelectText: String? = null
    var isShowHintText = false
    var isKey = false
    var onePostParams: String? = null
    var twoPostParams: String? = null
    var oneDefaultData: String? = null
    var twoDefaultData: String? = null
    var threeDefaultData: String? = null
    var splicingText: String? = null
    var itemLocation = 0

    //自己是否显示右尖头
    var isShowArrow = true

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_TITLE = 1
        const val TYPE_FOOTER = 2
        const val LOCATION_DEFAULT = 0
        const val LOCATION_UP = 1
        const val LOCATION_BOTTOM = 2
        const val LINE_TYPE_THIN = 0
        const val LINE_TYPE_THICK = 1
        const val FOOTER_STATUS_SHRINK = 0
        const val FOOTER_STATUS_EXPAND = 1

        init {
            AppMethodBeat.i(291000)
            AppMethodBeat.o(291000)
        }
    }
}
