package common.base.card

/** What a swipeable card tells its stack while it is dragged and when it leaves. */
interface CardSwipeListener {
    /** True takes the whole gesture from the card (its drag is not started). */
    fun interceptTouch(): Boolean

    fun onSwipeLeft(view: Any)

    fun onSwipeRight(view: Any)

    /** When the last card left, in ms; drags soon after it are ignored. */
    fun getLastExitTime(): Long

    /**
     * The card moved: [scrollProgressPercent] runs from -1 (left) to 1 (right); [isCanSwipe] says
     * the move is to the right; [result] is a vertical move the card left to its children.
     */
    fun onCardScroll(scrollProgressPercent: Float, isCanSwipe: Boolean, result: Float = 0f)
}
