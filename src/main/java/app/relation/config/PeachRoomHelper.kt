package app.relation.config

import android.content.Context
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.video.bean.LuckieBoxData
import com.daltavia.ui.live.video.bean.LuckieBoxHistory
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The peach (video) room's requests that several rooms share. */
object PeachRoomHelper {

    /** The lucky box: the boxes of the room and the member's past prizes. */
    object LotteryApi {

        private interface Service {
            @GET("v3/lucky_box/histories")
            fun getLuckieBoxHistory(@Query("page") page: Int): Call<LuckieBoxHistory>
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
    }
}
