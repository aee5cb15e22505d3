package app.core.home.api

import com.daltavia.home_api.bean.LikeOrNotResponseBody
import com.daltavia.home_common.bean.CardMember
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The home cards' API (paths as the app's other member requests name them; the like path assumed). */
interface HomeApi {
    /** Page "page" of the members recommended under "category" (home). */
    @GET("v3/members/recommend")
    fun getCardMembers(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<List<CardMember>>

    /** One member in full, as the [scene] card shows it. */
    @GET("v3/members/{member_id}")
    fun getMemberInfo(@Path("member_id") memberId: String?, @Query("recom_id") recomId: String?, @Query("scene") scene: String?, @Query("strictly") strictly: Int?): Call<CardMember>

    @FormUrlEncoded
    @POST("v3/members/{member_id}/like")
    fun postLike(@Path("member_id") memberId: String?, @Field("page") pageTag: String?, @Field("recom_id") recomId: String?): Call<LikeOrNotResponseBody>
}
