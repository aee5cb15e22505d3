package app.base.cards.listener

import com.daltavia.home_common.bean.CardMember

/** What the home cards tell the screen that holds them. */
interface CardActionListener {
    /** [member] left the stack, liked ([isLike]) or passed. */
    fun onCardSwiped(member: CardMember?, isLike: Boolean)

    fun onNextCard(member: CardMember)

    fun onScroll(offset: Float, yDiff: Float)

    /** Page [page] of cards is on screen. */
    fun onCardsLoaded(page: Int)

    fun jumpGiftsPage(scrollTo: String?)

    fun jumpMemberDetail(member: CardMember)

    fun jumpRoomWithStatus(member: CardMember?)
}
