package app.base.home

import app.base.cards.listener.CardActionListener
import com.daltavia.home_common.bean.CardMember

interface HomeCardPresenter {
    /** Likes [member]; [pageTag] names the page the like came from. */
    fun postLike(member: CardMember, pageTag: String)

    /** Loads the cards that [params] ask for; a preload keeps the cards on screen and shows no empty view. */
    fun loadCardMembers(params: Map<String, Any>, isPreload: Boolean, showLoading: Boolean)

    fun setCardListener(listener: CardActionListener)
}
