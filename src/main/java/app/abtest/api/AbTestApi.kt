package app.abtest.api

import com.daltavia.abtest.bean.AbExperiment
import com.daltavia.abtest.bean.AbGroups
import com.daltavia.core.common.api.ApiResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The A/B test service: the running experiments, a user's groups in one, and the report of a first assignment. */
interface AbTestApi {

    /** Every experiment with its scene and status. */
    @GET("v3/ab_test/experiments")
    fun getExperiments(): Call<List<AbExperiment>>

    /** The groups of the analytics user [distinctId] in experiment [tId] of scene [sId]. */
    @GET("v3/ab_test/groups")
    fun getGroups(
        @Query("scene_id") sId: String?,
        @Query("t_id") tId: String?,
        @Query("distinct_id") distinctId: String?,
    ): Call<AbGroups>

    /** Reports that [distinctId] was put into group [gId] of experiment [tId] in scene [sId]. */
    @FormUrlEncoded
    @POST("v3/ab_test/report")
    fun reportResult(
        @Field("scene_id") sId: String?,
        @Field("t_id") tId: String?,
        @Field("g_id") gId: String?,
        @Field("distinct_id") distinctId: String?,
    ): Call<ApiResult>
}
