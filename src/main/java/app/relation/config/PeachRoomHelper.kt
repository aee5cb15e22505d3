package app.relation.config

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.bean.LuckieBoxData
import com.daltavia.ui.live.video.bean.LuckieBoxHistory
import com.daltavia.ui.live.video.bean.UnvisibleCardConsumeRecord
import com.daltavia.ui.pay.bean.Product
import com.daltavia.ui.pay.bean.ProductsResponse
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The peach (video) room's requests that several rooms share. */
object PeachRoomHelper {

    /** The lucky box: the boxes of the room and the member's past prizes. */
    object LotteryApi {

        private interface Service {
            @GET("v3/lucky_box/histories")
            fun getLuckieBoxHistory(@Query("page") page: Int): Call<LuckieBoxHistory>

            @GET("v3/video_rooms/{room_id}/unvisible_card_records")
            fun getConsumeRecords(@Path("room_id") roomId: String?): Call<ArrayList<UnvisibleCardConsumeRecord>>

            @FormUrlEncoded
            @POST("v3/products/{product_id}/recommend")
            fun recommend(@Path("product_id") productId: String, @Field("target_id") memberId: String): Call<ApiResult>

            @FormUrlEncoded
            @POST("v3/matchmaker/watch_videos/{video_id}/done")
            fun uploadWatchResult(@Path("video_id") videoId: Int, @Field("url") url: String?): Call<ApiResult>

            @GET("v3/video_rooms/{room_id}/private_applies")
            fun getApplyToPrivateList(@Path("room_id") roomId: String?, @Query("presenter_id") presenterId: String?, @Query("female_id") femaleId: String?, @Query("male_id") maleId: String?, @Query("page") page: Int): Call<List<V2Member>>

            @FormUrlEncoded
            @POST("v3/video_rooms/{room_id}/private_invites")
            fun inviteToPrivateRoom(@Path("room_id") roomId: String?, @Field("male_id") maleId: String?, @Field("female_id") femaleId: String?, @Field("type") type: Int): Call<ApiResult>
        }

        private val service: Service get() = ApiFactory.instance.create(Service::class.java)

        /** The boxes with their prizes; first_lottery tells whether the first draw is still free. */
        @JvmStatic
        fun fetchLuckieBox(context: Context?, callback: ApiCallback<LuckieBoxData>) {
            app.lib.helper.api.service.LotteryApi.fetchBoxData(context, callback)
        }

        /** Page [page] of the prizes the member has won. */
        @JvmStatic
        fun getLuckieBoxHistory(context: Context?, page: Int, callback: ApiCallback<LuckieBoxHistory>) {
            service.getLuckieBoxHistory(page).enqueue(callback)
        }

        /** Who used hidden-room cards in room [roomId]. */
        @JvmStatic
        fun getConsumeRecords(context: Context?, roomId: String?, callback: ApiCallback<ArrayList<UnvisibleCardConsumeRecord>>) {
            service.getConsumeRecords(roomId).enqueue(callback)
        }

        /** The hidden-room cards of the video room a member may buy. */
        @JvmStatic
        fun getUnvisibleCards(context: Context?, callback: ApiCallback<ArrayList<Product>>) {
            val params = hashMapOf("category" to "video_room", "sku_type" to "10")
            ApiClient.api().getUnvisibleCards(params).enqueue(object : Callback<ProductsResponse?> {
                override fun onResponse(call: Call<ProductsResponse?>, response: Response<ProductsResponse?>) {
                    if (response.isSuccessful) {
                        callback.onSuccess(ArrayList(response.body()?.products.orEmpty().toList()))
                    } else {
                        callback.onError(response)
                    }
                    callback.onResponse(response)
                }

                override fun onFailure(call: Call<ProductsResponse?>, t: Throwable) = callback.onFailure(t)
            })
        }

        /** The matchmaker recommends card [productId] to member [memberId]. */
        @JvmStatic
        fun recommend(context: Context?, productId: String, memberId: String, callback: ApiCallback<ApiResult>) {
            service.recommend(productId, memberId).enqueue(callback)
        }

        /**
         * Page [page] of the members of room [roomId] who applied to go private with its presenter and
         * stage members (path inferred from the room's endpoints): [listener] gets the list, the failed
         * response or the failure.
         */
        @JvmStatic
        fun getApplyToPrivateList(context: Context?, roomId: String?, presenterId: String?, femaleId: String?, maleId: String?, page: Int, listener: PeachListener<List<V2Member>>) {
            service.getApplyToPrivateList(roomId, presenterId, femaleId, maleId, page).enqueue(object : Callback<List<V2Member>> {
                override fun onResponse(call: Call<List<V2Member>>, response: Response<List<V2Member>>) =
                    if (response.isSuccessful) listener.onSuccess(response.body()) else listener.onError(response)

                override fun onFailure(call: Call<List<V2Member>>, t: Throwable) = listener.onError(t)
            })
        }

        /**
         * The presenter of room [roomId] invites its stage guests [maleId] and [femaleId] into a private
         * room ([type] 2 from an audio blind date, else 0; path assumed): [listener] gets the result,
         * the failed response or the failure.
         */
        @JvmStatic
        fun inviteToPrivateRoom(context: Context?, roomId: String?, maleId: String?, femaleId: String?, type: Int, listener: PeachListener<ApiResult>) {
            service.inviteToPrivateRoom(roomId, maleId, femaleId, type).enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) =
                    if (response.isSuccessful) listener.onSuccess(response.body()) else listener.onError(response)

                override fun onFailure(call: Call<ApiResult>, t: Throwable) = listener.onError(t)
            })
        }

        /** The matchmaker watched training video [videoId] (at [url]) to the end. */
        @JvmStatic
        fun uploadWatchResult(context: Context?, videoId: Int, url: String?, callback: ApiCallback<ApiResult>) {
            service.uploadWatchResult(videoId, url).enqueue(callback)
        }
    }
}
