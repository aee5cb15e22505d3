/*
 * Process-wide singleton whose mutable fields hold the current chat bubble and wreath styling. The
 * two reset methods clear separate groups, so bubble settings survive a wreath reset and the
 * reverse.
 */
package com.daltavia.ui.message.bean

/**
 * Function:   聊天页的气泡版样式（主气泡和花环），包括气泡框颜色，气泡，花环，SVGA特效的链接
 */
object BubbleControlData {
    //聊天页的气泡版样式（主气泡和花环），包括气泡框颜色，气泡，花环，SVGA特效的链接
    const val DEFAULT_TEXT_COLOR = "#303030"
    @JvmStatic
    var otherMsgTextColor: String = DEFAULT_TEXT_COLOR
    @JvmStatic
    var selfMsgTextColor: String = DEFAULT_TEXT_COLOR
    //气泡(接口返回的长白png)
    @JvmStatic
    var selfBubleUrl: String? = null
    @JvmStatic
    var otherBubleUrl: String? = null

    //花环(接口返回的透底白png)
    @JvmStatic
    var selfWreathUrl: String? = null
    @JvmStatic
    var otherWreathUrl: String? = null
    //花环SVGA名称(随意)
    @JvmStatic
    var selfWreathSvgaName: String? = null
    @JvmStatic
    var otherWreathSvgaName: String? = null

    /**
     * Accepts "#" followed by 6 or 8 more characters: "#303030" (length 7) passes and "#FFF"
     * fails. The characters after "#" are not checked as hex digits, and null gives false.
     */
    fun checkIsValidColor(colorStr: String?): Boolean {
        return if (colorStr != null) {
            colorStr.startsWith("#") && (colorStr.length == 7 || colorStr.length == 9)
        } else false
    }

    /**
     * Clears both bubble URLs and restores both text colours; wreath fields are left alone.
     */
    fun resetBubbleControlData() {
        otherBubleUrl = null
        selfBubleUrl = otherBubleUrl
        otherMsgTextColor = DEFAULT_TEXT_COLOR
        selfMsgTextColor = otherMsgTextColor
    }

    fun resetWreathControlData() {
        otherWreathUrl = null
        selfWreathUrl = otherWreathUrl
        otherWreathSvgaName = null
        selfWreathSvgaName = otherWreathSvgaName
    }
}
