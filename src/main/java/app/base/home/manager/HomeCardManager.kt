/*
 * Adapts SwipeCardsManager to the home cards. setup installs the stack listener, and attach, which
 * each setData runs again, binds the current list and two new CardItemViews to the SwipeCardsView.
 * Each card view the stack adds gets the tap handlers and its CardMember. Swipe, scroll and
 * card-count callbacks pass to the outer listener under its own names: a left swipe is a dislike
 * and a right swipe a like.
 */
package app.base.home.manager

import android.view.View
import app.base.cards.listener.SwipeCardsListener
import app.base.cards.manager.SwipeCardsManager
import app.base.home.HomeCardView
import androidx.fragment.app.Fragment
import com.daltavia.home_api.view.CardItemListener
import com.daltavia.home_api.view.CardItemView
import com.daltavia.home_card.SwipeCardsView
import com.daltavia.home_common.bean.CardMember

/**
 * Feeds the home's card stack: each card shows a [CardItemView] of its member (taps go to the
 * screen [fragment]), and the stack's swipes reach [listener] as likes, dislikes and cards left.
 */
class HomeCardManager(
    private val fragment: Fragment,
    cardsView: SwipeCardsView,
    private val listener: SwipeCardsListener
) : SwipeCardsManager<SwipeCardsView>(cardsView) {

    /**
     * setData replaces this list rather than appending to it, and a null list becomes an empty
     * one.
     */
    private var data: ArrayList<Any> = ArrayList()

    /**
     * These taps reach the screen only when the fragment implements HomeCardView; otherwise each
     * tap does nothing.
     */
    private val clicks = object : CardItemListener {
        override fun onLivingClick(member: CardMember?) {
            (fragment as? HomeCardView)?.jumpRoomWithStatus(member)
        }

        override fun onDetailClick(member: CardMember?) {
            (fragment as? HomeCardView)?.jumpMemberDetail(member)
        }

        override fun onGiftsClick(id: String?) {
            (fragment as? HomeCardView)?.jumpGiftsPage(id)
        }
    }

    private val stackListener = object : SwipeCardsListener {
        override fun onInterceptClick(): Boolean = listener.onTouchDown()

        override fun onCardAdded(view: View, data: Any?) {
            (view as? CardItemView)?.setOnClickViewListener(clicks)?.setView(fragment, data as? CardMember, null, null, null)
        }

        override fun onCardCountChanged(count: Int) = listener.onCardAboutRestCount(count)

        override fun onScroll(scrollProgressPercent: Float, result: Float) = listener.onScroll(scrollProgressPercent, result)

        override fun onCardSwipedLeft(current: Any?, next: Any?) = listener.onCardDislike(current, next)

        override fun onCardSwipedRight(current: Any?, next: Any?) = listener.onCardLike(current, next)

        // Each call builds a new CardItemView with the stack's context.
        override fun getNextView(): View = CardItemView(cardsView.context)
    }

    override fun setup() {
        cardsView.setSwipeCardsViewListener(stackListener)
    }

    override fun attach() {
        cardsView.bindingData(data)
        // Both card views are created anew on every attach, so views from the previous bind are
        // not reused.
        cardsView.bindingView(listOf(CardItemView(cardsView.context), CardItemView(cardsView.context)), 0, 0f, 0)
    }

    override fun setData(data: ArrayList<Any>?) {
        this.data = data ?: ArrayList()
        // The stack is rebound at once, so new data shows without a separate call to attach.
        attach()
    }
}
