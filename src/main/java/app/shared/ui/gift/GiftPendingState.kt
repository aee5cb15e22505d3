package app.shared.ui.gift

/**
 * Set when the member left the gift panel to pay; the room re-opens the panel once the payment
 * comes back and clears it.
 */
object GiftPendingState {
    @Volatile
    private var pending = false

    @JvmStatic fun isPending(): Boolean = pending

    @JvmStatic fun setPending(pending: Boolean) {
        this.pending = pending
    }
}
