package common.core.module.login.presenter

import app.network.api.ApiClient
import app.network.api.getRegisterSayHelloList
import app.network.api.postRegisterSayHello
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.login.bean.SayHelloMemberBean
import common.core.module.login.contract.SayHelloRegisterView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the members offered to a new member after registration and sends the greeting: to all of them at once, from
 * one member's card (whose chat opens then) or from "like all".
 */
class SayHelloRegisterPresenter(private val view: SayHelloRegisterView) {

    /** Asks for the members; a failed request gives the page no list, so it goes on to the main page. */
    fun fetchSayHelloList() {
        ApiClient.getInstance().getRegisterSayHelloList().enqueue(object : Callback<List<SayHelloMemberBean>> {
            override fun onResponse(call: Call<List<SayHelloMemberBean>>, response: Response<List<SayHelloMemberBean>>) {
                view.loadSayHelloList(if (response.isSuccessful) response.body()?.let { ArrayList(it) } else null)
            }

            override fun onFailure(call: Call<List<SayHelloMemberBean>>, t: Throwable) {
                view.loadSayHelloList(null)
            }
        })
    }

    /** Greets [ids] (comma-joined); from a card ([conversationId], that member) the page opens its chat, else it ends as "like all". */
    fun sayHello(ids: List<String?>, conversationId: String? = null) {
        ApiClient.getInstance().postRegisterSayHello(ids.filterNotNull().joinToString(",")).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (!response.isSuccessful) {
                    ApiClient.showError(null, response)
                    return
                }
                if (conversationId != null) view.likeOne(conversationId, conversationId) else view.likeAll()
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                ApiClient.showRequestFailure(null, "请求失败", t)
            }
        })
    }
}
