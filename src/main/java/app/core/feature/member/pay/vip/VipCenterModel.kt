/*
 * Sends the VIP cashier's two requests through ApiClient and answers on Retrofit's callback. A
 * failed request only writes a warning or goes to the shared error handler, and the caller's
 * lambda is not called, so the caller hears nothing of the failure.
 */
package app.core.feature.member.pay.vip

import app.core.util.Logger2
import app.network.api.ApiClient
import app.network.api.getVipBanners
import com.daltavia.model.config.BannerVipBean
import com.daltavia.ui.pay.bean.ProductsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The VIP cashier's requests; each answers through its callback only when the server answers with data. */
class VipCenterModel {
    private val TAG = VipCenterModel::class.java.simpleName

    /**
     * isSvip picks the banner set asked for: 1 for the super VIP cashier, 0 for the plain one. The
     * answer is copied into a mutable list before it is handed on.
     */
    fun loadBanners(isSvip: Boolean, onLoaded: (MutableList<BannerVipBean>) -> Unit) {
        ApiClient.getApi().getVipBanners(if (isSvip) 1 else 0).enqueue(object : Callback<List<BannerVipBean>> {
            override fun onResponse(call: Call<List<BannerVipBean>>, response: Response<List<BannerVipBean>>) {
                val body = response.body()
                if (response.isSuccessful && body != null) onLoaded(body.toMutableList())
                else Logger2.w(TAG, "loadBanners :: code = ${response.code()}")
            }

            override fun onFailure(call: Call<List<BannerVipBean>>, t: Throwable) {
                Logger2.w(TAG, "loadBanners :: ${t.message}")
            }
        })
    }

    /**
     * A successful answer with no body is treated like a refused one and goes to
     * handleErrorResponse with no context. A network failure is only logged.
     */
    fun loadProducts(params: Map<String, String>, onLoaded: (ProductsResponse) -> Unit) {
        ApiClient.getApi().fetchProducts(params).enqueue(object : Callback<ProductsResponse> {
            override fun onResponse(call: Call<ProductsResponse>, response: Response<ProductsResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) onLoaded(body)
                else ApiClient.handleErrorResponse(null, response)
            }

            override fun onFailure(call: Call<ProductsResponse>, t: Throwable) {
                Logger2.w(TAG, "loadProducts :: ${t.message}")
            }
        })
    }
}
