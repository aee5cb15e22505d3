package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.MsgBubbleInfoData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The endpoints of the home and me screens. Their answers are beans of the member-bean cycle (ApiResult names
 * V2Member), which [ApiService] cannot name while the rest of the app compiles without that cycle, so they stand
 * in their own Retrofit interface, and the callers reach them on ApiService through the extension functions below
 * (imported by name). The paths are REST-style, named after the calls, like ApiService's.
 */
interface HomeMeApi {
    /** Answers the home's recommendation tip ([type] the tip, [action] what the member chose). */
    @FormUrlEncoded
    @POST("v3/recommend/tips")
    fun sendRecommendTip(@Field("type") type: String?, @Field("action") action: String?): Call<ApiResult>

    /** The chat bubbles the shop offers. */
    @GET("v3/bubbles")
    fun getBubbleList(): Call<ArrayList<MsgBubbleInfoData>>

    /** The bubbles the members [memberIds] use now. */
    @GET("v3/bubbles/selected")
    fun getSelectedBubbles(@Query("member_ids[]") memberIds: ArrayList<String>?): Call<ArrayList<MsgBubbleInfoData>>

    /** Makes bubble [skinId] the current member's. */
    @FormUrlEncoded
    @POST("v3/bubbles/select")
    fun selectBubbleSkin(@Field("skin_id") skinId: String?): Call<ApiResult>
}

private val homeMeApi: HomeMeApi get() = ApiFactory.instance.create(HomeMeApi::class.java)

fun ApiService.sendRecommendTip(type: String?, action: String?) = homeMeApi.sendRecommendTip(type, action)
fun ApiService.getBubbleList() = homeMeApi.getBubbleList()
fun ApiService.getSelectedBubbles(memberIds: ArrayList<String>?) = homeMeApi.getSelectedBubbles(memberIds)
fun ApiService.selectBubbleSkin(skinId: String?) = homeMeApi.selectBubbleSkin(skinId)
