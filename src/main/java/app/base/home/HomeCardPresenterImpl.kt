/*
 * Drives the home card screen from network results. Each method enqueues a repository Call, and
 * its Retrofit callback turns the outcome into calls on the HomeCardView: the loading indicator,
 * cards, the empty view or a like result. Nothing is kept between calls, so overlapping loads each
 * report to the view when their own responses arrive.
 */
package app.base.home

import app.base.cards.listener.CardActionListener
import app.base.home.repository.HomeCardRepository
import app.core.common.log.Logger3
import com.daltavia.home_api.bean.LikeOrNotResponseBody
import com.daltavia.home_common.bean.CardMember
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeCardPresenterImpl(private val view: HomeCardView, private val repository: HomeCardRepository) : HomeCardPresenter {

    private val TAG = HomeCardPresenterImpl::class.java.simpleName
    private var listener: CardActionListener? = null

    override fun postLike(member: CardMember, pageTag: String) {
        repository.postLike(member.id, pageTag, member.recomId).enqueue(object : Callback<LikeOrNotResponseBody> {
            override fun onResponse(call: Call<LikeOrNotResponseBody>, response: Response<LikeOrNotResponseBody>) {
                // Only a 2xx response reaches the view, always with isLike true; a non-2xx code or
                // a transport failure is only logged, so the card shows no like result.
                if (response.isSuccessful) view.notifyCardsWithLikeOrNot(response.body(), true, member)
                else Logger3.i(TAG, "postLike :: code = ${response.code()}")
            }

            override fun onFailure(call: Call<LikeOrNotResponseBody>, t: Throwable) {
                Logger3.i(TAG, "postLike :: onFailure :: ${t.message}")
            }
        })
    }

    override fun loadCardMembers(params: Map<String, Any>, isPreload: Boolean, showLoading: Boolean) {
        if (showLoading) view.notifyLoadingWithRequest(true)
        repository.getCardMembers(params).enqueue(object : Callback<List<CardMember>> {
            override fun onResponse(call: Call<List<CardMember>>, response: Response<List<CardMember>>) {
                // The loading indicator is hidden on every response, even when showLoading was
                // false and it was never shown.
                view.notifyLoadingWithRequest(false)
                // A null body, as on an error response, becomes an empty list, so a failed
                // non-preload load falls into the empty-view branch below.
                val members = response.body().orEmpty()
                if (isPreload) {
                    // A preload that gets an empty or failed answer leaves the screen unchanged.
                    if (members.isNotEmpty()) view.notifyCardsWithData(true, ArrayList<Any>(members))
                } else if (!response.isSuccessful || members.isEmpty()) {
                    view.notifyEmptyViewWithData(false)
                } else {
                    view.notifyCardsWithData(false, ArrayList<Any>(members))
                }
            }

            override fun onFailure(call: Call<List<CardMember>>, t: Throwable) {
                view.notifyLoadingWithRequest(false)
                // noNetwork is true only for an IOException, such as no connection or a timeout;
                // any other throwable shows the ordinary empty view.
                if (!isPreload) view.notifyEmptyViewWithData(t is IOException)
            }
        })
    }

    override fun setCardListener(listener: CardActionListener) {
        this.listener = listener
    }
}
