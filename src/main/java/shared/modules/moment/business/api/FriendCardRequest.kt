package shared.modules.moment.business.api

import com.daltavia.feature.moment.common.bean.RecommendMoment
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The moment endpoints (Retrofit). */
interface FriendCardRequest {

    /**
     * The moments of [category] ("self": those of member [memberId]) after [momentId] ("0" for the
     * newest), at most [limit] of them; they come in [RecommendMoment.moment_list].
     */
    @GET("v3/moments")
    fun params(
        @Query("category") category: String?,
        @Query("member_id") memberId: String?,
        @Query("moment_id") momentId: String?,
        @Query("limit") limit: Int,
    ): Call<RecommendMoment>
}
