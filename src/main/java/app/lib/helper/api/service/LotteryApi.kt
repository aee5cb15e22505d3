package app.lib.helper.api.service

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.core.feature.member.api.MemberApi
import app.relation.config.ApiCallback
import com.daltavia.ui.live.video.bean.LuckieBoxData
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.http.GET

/** The lucky box's requests: its boxes (pools, prizes, the member's lucky values) and the member. */
object LotteryApi {

    private interface Service {
        @GET("v3/lucky_box")
        fun getLuckieBox(): Call<LuckieBoxData>
    }

    private val service: Service get() = ApiFactory.instance.create(Service::class.java)

    /** The boxes with their prizes and the member's rose balance. */
    @JvmStatic
    fun fetchBoxData(context: Context?, callback: ApiCallback<LuckieBoxData>) {
        service.getLuckieBox().enqueue(callback)
    }

    @JvmStatic
    fun requestLuckieBox(context: Context?, callback: ApiCallback<LuckieBoxData>) = fetchBoxData(context, callback)

    /** The current member, fresh from the server. */
    @JvmStatic
    fun fetchMember(context: Context?, callback: ApiCallback<V2Member>) {
        MemberApi.fetchMember(context, callback)
    }
}
