package app.core.member.api

import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.FollowMember
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The members the current member is invisible to (a VIP privilege). */
interface InvisibleUserApi {
    /** Page [page] of them. */
    @GET("v3/members/invisible_users")
    fun fetchInvisibleUsers(@Query("page") page: Int): Call<List<FollowMember>?>

    /** Lets member [memberId] see the current member again. */
    @DELETE("v3/members/invisible_users/{member_id}")
    fun cancelInvisible(@Path("member_id") memberId: String?): Call<ApiResult>
}
