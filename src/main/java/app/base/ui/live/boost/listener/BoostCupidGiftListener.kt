package app.base.ui.live.boost.listener

/** Told what the user does to the gift at a position of the boost-cupid submit board. */
interface BoostCupidGiftListener {
    /** One fewer of the gift at [position]. */
    fun onMinus(position: Int)

    /** One more of the gift at [position]. */
    fun onAdd(position: Int)

    /** The gift at [position] is to be replaced by another. */
    fun onChangeGift(position: Int)
}
