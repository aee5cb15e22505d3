package app.common.feature.message.repo

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.message.bean.BosomFriendsGiftBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Binding a bosom friend (挚友): the relation types and gifts on offer, and the request itself. */
class BosomFriendRepository {

    interface BosomFriendApi {
        /** The relation types of [category] and their gifts for binding [targetId]; [isUpgrade] "1" for an upgrade. */
        @GET("v3/bosom_friends/gifts")
        fun getBosomFriendsGift(
            @Query("category") category: String?,
            @Query("target_id") targetId: String?,
            @Query("is_upgrade") isUpgrade: String?
        ): Call<BosomFriendsGiftBean>

        /** Asks ([action] "request") or upgrades ("upgrade") a bond with [targetId] by sending a gift. */
        @FormUrlEncoded
        @POST("v3/bosom_friends/relations")
        fun postBosomFriend(
            @Field("action") action: String?,
            @Field("bosom_friend_type_id") typeId: String?,
            @Field("friend_level") friendLevel: String?,
            @Field("gift_id") giftId: String?,
            @Field("rose_count") roseCount: String?,
            @Field("target_id") targetId: String?,
            @Field("scene") scene: String?,
            @Field("room_type") roomType: String?,
            @Field("room_id") roomId: String?,
            @Field("pay_method") payMethod: String?,
            @Field("unlock_member") unlockMember: String?
        ): Call<ApiResult>
    }

    private val api: BosomFriendApi get() = ApiFactory.create(BosomFriendApi::class.java)

    /** Loads what binding [targetId] in [category] offers; [failure] (with no offer) when the server gave nothing. */
    fun loadBosomFriendsGift(
        context: Context?,
        category: String?,
        targetId: String?,
        isUpgrade: String?,
        success: (BosomFriendsGiftBean?) -> Unit,
        failure: (BosomFriendsGiftBean?) -> Unit
    ) {
        api.getBosomFriendsGift(category, targetId, isUpgrade).enqueue(object : Callback<BosomFriendsGiftBean> {
            override fun onResponse(call: Call<BosomFriendsGiftBean>, response: Response<BosomFriendsGiftBean>) {
                if (response.isSuccessful) success(response.body()) else failure(null)
            }

            override fun onFailure(call: Call<BosomFriendsGiftBean>, t: Throwable) = failure(null)
        })
    }

    /**
     * Sends the bond request ([action]) with the chosen gift; [failure] gets the server's error
     * code and message (a network failure gives no code).
     */
    fun requestBosomFriend(
        context: Context?,
        action: String?,
        typeId: String?,
        friendLevel: String?,
        giftId: String?,
        roseCount: String?,
        targetId: String?,
        scene: String?,
        roomType: String?,
        roomId: String?,
        payMethod: String?,
        unlockMember: String?,
        success: (ApiResult?) -> Unit,
        failure: (Int?, String?) -> Unit
    ) {
        api.postBosomFriend(action, typeId, friendLevel, giftId, roseCount, targetId, scene, roomType, roomId, payMethod, unlockMember)
            .enqueue(resultCallback(success, failure))
    }

    companion object {
        /** Hands a taken request to [success], and the server's refusal (code, message) to [failure]. */
        fun resultCallback(success: (ApiResult?) -> Unit, failure: (Int?, String?) -> Unit) = object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful) {
                    success(response.body())
                } else {
                    val error = ApiClient.parseError(response)
                    failure(error?.code, error?.error)
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) = failure(null, t.message)
        }
    }
}
