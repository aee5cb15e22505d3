package app.lib.module.gift

/** Whether a payment was started from a gift panel and its result has not been handled yet. */
object GiftPayState {

    @Volatile
    private var paying = false

    @JvmStatic
    fun getPayState(): Boolean = paying

    @JvmStatic
    fun setPayState(state: Boolean) {
        paying = state
    }
}
