package app.core.kit.ui.state

/** What kind of page the user is on now (a live room ...); null when none in particular. */
object PageStateHolder {
    private const val LIVE = "live"

    @Volatile
    private var state: String? = null

    @JvmStatic fun getLiveState(): String = LIVE

    @JvmStatic fun setState(value: String?) {
        state = value
    }

    @JvmStatic fun getState(): String? = state

    @JvmStatic fun isInLive(): Boolean = state == LIVE
}
