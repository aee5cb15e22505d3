package app.common.feature.moment.common.theme

/**
 * The colours of the moment theme a member chose for their moment cards. Theme id 0 means no
 * theme: cards keep their own colours and the colour getters are not read.
 */
object CardThemeStyle {
    private var themeId = 0
    private var bgColor = "#FFFFFFFF"
    private var textColor = "#FF303030"

    fun getThemeId(): Int = themeId

    /** The card background, as Color.parseColor reads it. */
    fun getBgColor(): String = bgColor

    /** The card text and icon tint, as Color.parseColor reads it. */
    fun getTextColor(): String = textColor
}
