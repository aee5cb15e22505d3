package app.common.core.live

/** Live room mode codes as the server sends them ("110" video solo room, ...). */
object LiveModeCode {

    /** The numeric mode of [code]; null when it is not a number. */
    @JvmStatic
    fun modeCode(code: String?): Int? = code?.trim()?.toIntOrNull()
}
