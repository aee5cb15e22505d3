package lib.common.module.live.auth

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.live.strict.auth.dialog.invite.AuthInviteUserBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The strict (authenticated 1v1) room's guest invites. */
interface StrictAuthApi {

    /** Invites the members [memberIds] into live [liveId]; [mic] "true" asks them onto the mic. */
    @FormUrlEncoded
    @POST("v3/strict_rooms/invite")
    fun sendInvite(
        @Field("live_id") liveId: String?,
        @Field("mic") mic: String?,
        @Field("mode") mode: String?,
        @Field("member_ids[]") memberIds: List<String?>?,
    ): Call<ApiResult>

    /** Page [page] of the members who can be invited; [queryParam] picks the list. */
    @GET("v3/strict_rooms/invite_list")
    fun getInviteList(@Query("query") queryParam: Int, @Query("page") page: Int): Call<List<AuthInviteUserBean>>

    /** Page [page] ([pageSize] a page) of the members who can be invited, as the strict-select list shows them. */
    @GET("v3/strict_rooms/invite_list")
    fun getInviteUserList(@Query("page") page: Int, @Query("page_size") pageSize: Int): Call<List<AuthInviteUserBean?>>

    /** Saves the profile fields a matchmaker completed for a guest ([params]: member_id and the fields). Path inferred. */
    @POST("v3/strict_rooms/profile")
    fun submitProfile(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBaseBean<Any>>
}
