package app.lib.core.liveroom.data

import android.content.Context
import android.content.SharedPreferences
import app.live.core.room.repo.CardRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The current user's live room cards: how many are held is kept in the app's preferences of
 * [context], so it outlives a room; [setCardCount] stores a new count and tells the observers.
 */
class LiveRoomApi(context: Context) : CardRepo {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val cardCount = MutableStateFlow(prefs.getInt(KEY_CARD_COUNT, 0))

    override fun getCardCountFlow(): StateFlow<Int> = cardCount.asStateFlow()

    /** Stores [count] (never below 0) as the cards the user holds. */
    fun setCardCount(count: Int) {
        val value = count.coerceAtLeast(0)
        prefs.edit().putInt(KEY_CARD_COUNT, value).apply()
        cardCount.value = value
    }

    private companion object {
        const val PREFS = "live_room_cards"
        const val KEY_CARD_COUNT = "card_count"
    }
}
