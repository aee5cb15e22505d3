package app.live.room.core.ui.chat.helper

import common.module.ui.theme.widget.color.ColorValidator

/** Whether a color text from the server ("#RRGGBB", "AARRGGBB", ...) can be drawn. */
object ColorChecker {

    @JvmStatic
    fun isColorValid(color: String?): Boolean = ColorValidator.isValidColor(color)
}
