/*
 * Sends the gift panels' requests and hands each result to a callback. The gift list and the
 * member go through the [Api] interface that ApiFactory creates. Sending goes through ApiClient's
 * API. Every request is enqueued, and [answer] turns its outcome into the body or null.
 */
package lib.shared.gift.module.view.panel.repository

import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.business.gift.common.bean.GiftMemberBean
import com.daltavia.business.gift.view.panel.bean.GiftSendBean
import com.daltavia.business.gift.view.panel.bean.GiftWrapperResponse
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The gift panels' requests: the gifts of a scene (`GET v3/gifts`, the panel's lists with the
 * user's roses), sending one (`POST v3/gifts/{gift_id}/consume`, the app's gift request) and the
 * member a gift goes to (`GET v3/members/{member_id}/info`). Each callback gets null on failure.
 */
object GiftRepository {

    /**
     * A Retrofit interface; its relative paths resolve against the base url that ApiFactory's
     * client is built with.
     */
    interface Api {
        @GET("v3/gifts")
        fun getGifts(
            @Query("scene") scene: String?,
            @Query("category") category: String?,
            @Query("panel_scene") panelScene: String?,
            @Query("hide_popup") hidePopup: Int
        ): Call<GiftWrapperResponse>

        @GET("v3/members/{member_id}/info")
        fun getMember(@Path("member_id") memberId: String?, @Query("scene") scene: String?): Call<GiftMemberBean>
    }

    /**
     * A getter, so ApiFactory is asked for the interface on each request.
     */
    private val api: Api get() = ApiFactory.instance.create(Api::class.java)

    fun getGifts(scene: String?, category: String?, panelScene: String?, hidePopup: Boolean, callback: (GiftWrapperResponse?) -> Unit) {
        // The flag goes out as 1 or 0.
        api.getGifts(scene, category, panelScene, if (hidePopup) 1 else 0).enqueue(answer(callback))
    }

    fun sendGift(bean: GiftSendBean, callback: (GiftConsumeRecord?) -> Unit) {
        // The current time in ms goes with each send, so every send carries a new value.
        ApiClient.getApi().sendGift(
            bean.gift_id, bean.target_id, bean.scene_type, bean.scene_id, bean.count,
            bean.boxCategory, bean.package_gift_id, System.currentTimeMillis(), bean.recomId
        ).enqueue(answer(callback))
    }

    fun getMember(memberId: String?, scene: String?, callback: (GiftMemberBean?) -> Unit) {
        api.getMember(memberId, scene).enqueue(answer(callback))
    }

    private fun <T> answer(callback: (T?) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A non-2xx answer gives null, and so does a 2xx answer with no body.
            callback(if (response.isSuccessful) response.body() else null)
        }

        // A network error or a cancelled call also gives null, so callers only ever check for
        // null.
        override fun onFailure(call: Call<T>, t: Throwable) {
            callback(null)
        }
    }
}
