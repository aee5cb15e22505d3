package app.base.cards.manager

import android.view.View

/** Feeds a stack of swipeable cards ([cardsView]) with data and hears what happens to them. */
abstract class SwipeCardsManager<T : View>(protected val cardsView: T) {
    /** Starts listening to the stack. */
    abstract fun setup()

    /** Puts the cards of the data set so far on the stack. */
    abstract fun attach()

    /** Replaces the cards with [data]. */
    abstract fun setData(data: ArrayList<Any>?)
}
