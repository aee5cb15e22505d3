package app.common.feature.vip.buy

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import app.network.api.getFollowApplyList
import app.network.api.getVisitorRecords
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.view.NewBuyVIPDialog
import com.daltavia.ui.pay.bean.ProductsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Loads what the buy-VIP dialog shows: the VIP products and the members a VIP could see (the
 * visitors and the friend requests). Answers arriving after [detach] are dropped.
 */
class VipPresenter {

    private interface Service {
        @GET("v3/products")
        fun getVipProducts(@QueryMap params: Map<String, String>): Call<ProductsResponse>
    }

    private var view: NewBuyVIPDialog? = null
    private var context: Context? = null

    fun attach(view: NewBuyVIPDialog, context: Context) {
        this.view = view
        this.context = context
    }

    fun detach() {
        view = null
        context = null
    }

    /** The products for [params] (sku_type ...); a failure hides the loading with its message. */
    fun loadProducts(params: Map<String, String>) {
        ApiFactory.instance.create(Service::class.java).getVipProducts(params).enqueue(object : Callback<ProductsResponse> {
            override fun onResponse(call: Call<ProductsResponse>, response: Response<ProductsResponse>) {
                val v = view ?: return
                if (response.isSuccessful) {
                    v.showNewBuyVipUi(response.body())
                } else {
                    v.hideNewBuyVipUi(response.message())
                }
            }

            override fun onFailure(call: Call<ProductsResponse>, t: Throwable) {
                view?.hideNewBuyVipUi(t.message)
            }
        })
    }

    /** The first page of visitors, then the first page of friend requests; both go to the view together. */
    fun loadData() {
        ApiClient.getApi().getVisitorRecords(1).enqueue(object : Callback<List<LikedMeMember>> {
            override fun onResponse(call: Call<List<LikedMeMember>>, response: Response<List<LikedMeMember>>) {
                loadRequests(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<List<LikedMeMember>>, t: Throwable) {
                loadRequests(null)
            }
        })
    }

    private fun loadRequests(visitors: List<LikedMeMember?>?) {
        if (view == null) return
        ApiClient.getApi().getFollowApplyList(1, 0).enqueue(object : Callback<RequestMemberList> {
            override fun onResponse(call: Call<RequestMemberList>, response: Response<RequestMemberList>) {
                view?.showMeMember(visitors, if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<RequestMemberList>, t: Throwable) {
                view?.showMeMember(visitors, null)
            }
        })
    }
}
