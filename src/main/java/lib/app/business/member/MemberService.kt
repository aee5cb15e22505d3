package lib.app.business.member

import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.CheckMeStatus
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Member endpoints of the profile page: the review state of my avatar, and being invisible to a member. */
interface MemberService {
    /** The review state of my avatar and info. */
    @GET("v3/members/me/status")
    fun checkAvatar(): Call<CheckMeStatus>

    /** Makes the current member invisible to member [userId] (a VIP privilege). */
    @POST("v3/members/invisible_users")
    fun addInvisibleUser(@Query("target_id") userId: String?): Call<ApiResult>

    /** Lets member [userId] see the current member again. */
    @DELETE("v3/members/invisible_users/{member_id}")
    fun deleteInvisibleUser(@Path("member_id") userId: String?): Call<ApiResult>
}
