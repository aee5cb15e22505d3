package app.live.core.room.repo

import kotlinx.coroutines.flow.StateFlow

/** The current user's popularity cards in the live room. */
interface CardRepo {
    /** How many cards the user holds now. */
    fun getCardCountFlow(): StateFlow<Int>
}
