package shared.app.base.common.ui.listener

/** Told the length of a countdown its source starts (the relation invite's answer time). */
interface CountdownListener {
    fun countdownLength(length: Long)
}
