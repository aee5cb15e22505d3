/*
 * HomeCardPresenterImpl calls the notify methods with request results, and HomeCardManager calls
 * the jump methods on a card's taps when its fragment implements this interface.
 */
package app.base.home

import com.daltavia.home_api.bean.LikeOrNotResponseBody
import com.daltavia.home_common.bean.CardMember

/** The home cards screen as its presenter drives it. */
interface HomeCardView {
    fun notifyCardsWithLikeOrNot(body: LikeOrNotResponseBody?, isLike: Boolean, currentMember: CardMember?)

    fun jumpGiftsPage(scrollTo: String?)

    fun jumpMemberDetail(member: CardMember?)

    fun jumpRoomWithStatus(member: CardMember?)

    fun notifyCardsWithData(isPreload: Boolean, data: ArrayList<Any>?)

    fun notifyEmptyViewWithData(noNetwork: Boolean)

    fun notifyLoadingWithRequest(show: Boolean)
}
