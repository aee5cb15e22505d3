package app.base.cards.listener

import android.view.View

/** What the stack of swipeable cards asks of and tells the screen that feeds it. */
interface SwipeCardsListener {
    /** True stops a like/dislike (button or swipe) from going on. */
    fun onInterceptClick(): Boolean

    fun onCardAdded(view: View, data: Any?)

    /** How many cards are left: those not yet shown plus those on screen. */
    fun onCardCountChanged(count: Int)

    fun onScroll(scrollProgressPercent: Float, result: Float)

    fun onCardSwipedLeft(current: Any?, next: Any?)

    fun onCardSwipedRight(current: Any?, next: Any?)

    /** The content of the card to put at the back of the stack once one has left, or null for none. */
    fun getNextView(): View?
}
