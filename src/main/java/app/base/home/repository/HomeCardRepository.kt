/*
 * Wraps HomeApi so the presenter gets Calls that it enqueues itself. api is a getter, so
 * ApiFactory.createApi runs on every request and no instance is kept here.
 */
package app.base.home.repository

import app.core.base.network.factory.ApiFactory
import app.core.home.api.HomeApi
import com.daltavia.home_api.bean.LikeOrNotResponseBody
import com.daltavia.home_common.bean.CardMember
import retrofit2.Call

/** The home cards' requests. */
class HomeCardRepository {
    private val api get() = ApiFactory.createApi(HomeApi::class.java)

    fun getCardMembers(params: Map<String, Any>): Call<List<CardMember>> = api.getCardMembers(params)

    fun postLike(targetId: String?, pageTag: String, recomId: String?): Call<LikeOrNotResponseBody> =
        api.postLike(targetId, pageTag, recomId)
}
