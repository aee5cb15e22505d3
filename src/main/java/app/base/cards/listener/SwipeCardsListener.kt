package app.base.cards.listener

import android.view.View

/**
 * What the stack of swipeable cards asks of and tells the screen that feeds it. The stack view
 * calls the first group; a card manager hears it and tells its screen through the second group
 * (touch, like, dislike, cards left), so each side overrides only its own members.
 */
interface SwipeCardsListener {
    /** True stops a like/dislike (button or swipe) from going on. */
    fun onInterceptClick(): Boolean = false

    fun onCardAdded(view: View, data: Any?) {}

    /** How many cards are left: those not yet shown plus those on screen. */
    fun onCardCountChanged(count: Int) {}

    fun onScroll(scrollProgressPercent: Float, result: Float) {}

    fun onCardSwipedLeft(current: Any?, next: Any?) {}

    fun onCardSwipedRight(current: Any?, next: Any?) {}

    /** The content of the card to put at the back of the stack once one has left, or null for none. */
    fun getNextView(): View? = null

    /** A card is touched; true stops the like/dislike. */
    fun onTouchDown(): Boolean = false

    /** [current] was passed; [second] is the card now on top. */
    fun onCardDislike(current: Any?, second: Any?) {}

    /** [current] was liked; [second] is the card now on top. */
    fun onCardLike(current: Any?, second: Any?) {}

    /** [cardRestCount] cards are left. */
    fun onCardAboutRestCount(cardRestCount: Int) {}
}
