package app.core.home.config

/** The home card's feature switch: on, a card leaves the education out. Off unless the app sets it. */
object FeatureSwitch {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
