package lib.core.ui.login.repository.reception

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import lib.core.ui.login.router.ReceptionRouter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Asks the server whether a member who just registered gets a live reception, and which one. The
 * answer is (success, reception); a reception is null when none is offered or the request failed.
 */
object ReceptionDispatcher {
    interface ReceptionApi {
        @GET("v3/registers/reception")
        fun getReception(@Query("scene") scene: String?): Call<RegisterLiveReceptionBean>
    }

    @JvmStatic
    fun requestReception(
        router: ReceptionRouter?,
        scene: String?,
        callback: (Boolean, RegisterLiveReceptionBean?) -> Unit,
    ) {
        ApiFactory.instance.create(ReceptionApi::class.java).getReception(scene)
            .enqueue(object : Callback<RegisterLiveReceptionBean> {
                override fun onResponse(call: Call<RegisterLiveReceptionBean>, response: Response<RegisterLiveReceptionBean>) {
                    callback(response.isSuccessful, if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<RegisterLiveReceptionBean>, t: Throwable) {
                    callback(false, null)
                }
            })
    }
}
