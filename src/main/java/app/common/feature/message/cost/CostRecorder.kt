package app.common.feature.message.cost

/**
 * Time the chat list spends creating and binding rows while a conversation opens, until
 * [isFinished]; [isLayoutDone] once the first row has been laid out.
 */
object CostRecorder {
    @Volatile var isFinished = false
    @Volatile var createCost = 0L
    @Volatile var bindCost = 0L
    @Volatile var isNeedsLayoutListener = true
    @Volatile var isLayoutDone = false

    /** Starts a new measurement. */
    @JvmStatic
    fun reset() {
        isFinished = false
        createCost = 0L
        bindCost = 0L
        isNeedsLayoutListener = true
        isLayoutDone = false
    }
}
