package core.module.ui.gift

/**
 * Whether the gift panel is to open again when its screen comes back: set while the user left it
 * to pay in the middle of giving, cleared by the screen that reopens the panel.
 */
object GiftKeepGivingState {

    @Volatile
    private var keepGiving = false

    var isKeepGiving: Boolean
        get() = keepGiving
        @JvmName("assignKeepGiving") set(value) { keepGiving = value }

    fun setKeepGiving(keepGiving: Boolean) {
        this.keepGiving = keepGiving
    }

    fun isPending(): Boolean = keepGiving

    fun setPending(pending: Boolean) = setKeepGiving(pending)

    fun isKeepGivingPending(): Boolean = keepGiving

    fun setKeepGivingPending(pending: Boolean) = setKeepGiving(pending)
}
