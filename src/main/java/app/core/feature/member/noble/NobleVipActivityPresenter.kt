package app.core.feature.member.noble

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.me.NobleVipActivity
import com.daltavia.ui.me.bean.ProductsNobleVipBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The noble VIP page's requests: the noble products (tiers), the member's gravity with the tiers
 * they hold, and taking a held tier into use. Answers after [release] are dropped.
 */
class NobleVipActivityPresenter {

    private interface Service {
        @GET("v3/noble_vip/products")
        fun getNobleProducts(): Call<ProductsNobleVipBean>

        @GET("v3/members/gravity")
        fun getGravityInfo(): Call<GravityInfoBean>

        /** Takes tier [type] (gold, platinum, diamonds) the member holds into use. */
        @FormUrlEncoded
        @POST("v3/noble_vip/use")
        fun useNoble(@Field("type") type: String): Call<ApiResult>
    }

    private var view: NobleVipActivity? = null
    private var context: Context? = null
    private val service: Service get() = ApiFactory.instance.create(Service::class.java)

    fun initPresenter(context: Context, view: NobleVipActivity) {
        this.view = view
        this.context = context
    }

    fun release() {
        view = null
        context = null
    }

    /** Loads the noble products again. */
    fun refresh() {
        view?.onRequestStart()
        service.getNobleProducts().enqueue(object : Callback<ProductsNobleVipBean> {
            override fun onResponse(call: Call<ProductsNobleVipBean>, response: Response<ProductsNobleVipBean>) {
                val v = view ?: return
                val body = response.body()
                if (response.isSuccessful && body != null) v.onResponse(body) else v.onFailure(response.message())
                v.onRequestEnd()
            }

            override fun onFailure(call: Call<ProductsNobleVipBean>, t: Throwable) {
                view?.onFailure(t.message)
                view?.onRequestEnd()
            }
        })
    }

    /** Loads the member's gravity and the noble tiers they hold. */
    fun loadGravityInfo() {
        service.getGravityInfo().enqueue(object : Callback<GravityInfoBean> {
            override fun onResponse(call: Call<GravityInfoBean>, response: Response<GravityInfoBean>) {
                val v = view ?: return
                val body = response.body()
                if (response.isSuccessful && body != null) v.onNobleResponse(body) else v.onNobleFailure(response.message())
            }

            override fun onFailure(call: Call<GravityInfoBean>, t: Throwable) {
                view?.onNobleFailure(t.message)
            }
        })
    }

    /** Takes tier [type] into use; the page shows the answer and reloads the member, a refusal shows the server's reason. */
    fun pay(type: String) {
        service.useNoble(type).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                val v = view ?: return
                if (response.isSuccessful) v.onNobleResponse(response.body() ?: ApiResult()) else {
                    ApiClient.handleErrorResponse(context, response)
                    v.onNobleFailure(response.message())
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                view?.onNobleFailure(t.message)
            }
        })
    }
}
