package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.model.config.BannerVipBean
import com.daltavia.ui.me.bean.Consume
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Endpoints of the account, pay, wallet and photo screens whose types wait on the member-bean knot. */
interface AccountRestApi {
    /** The privilege banners of the VIP cashier ([svip] 1: the super VIP one). */
    @GET("v3/products/vip_banners")
    fun getVipBanners(@Query("svip") svip: Int): Call<List<BannerVipBean>>

    /** The member's rose spending, page [page]. */
    @GET("v3/consume_records")
    fun getConsumeRecords(@Query("page") page: Int): Call<List<Consume>>
}

private val accountRestApi: AccountRestApi get() = ApiFactory.instance.create(AccountRestApi::class.java)

fun ApiService.getVipBanners(svip: Int) = accountRestApi.getVipBanners(svip)
fun ApiService.getConsumeRecords(page: Int) = accountRestApi.getConsumeRecords(page)
