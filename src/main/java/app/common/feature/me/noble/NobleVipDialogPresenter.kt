package app.common.feature.me.noble

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.core.feature.member.api.MemberApi
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.NobleVipDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The noble VIP gift dialog's requests: looks up the matchmaker a privilege goes to, and gives
 * them an extra angel session or a broadcast card. Answers go to the attached dialog while it is
 * attached.
 */
class NobleVipDialogPresenter {

    interface Service {
        @FormUrlEncoded
        @POST("v3/noble_vips/angel_sessions")
        fun giveAngle(@Field("member_id") memberId: String?): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/noble_vips/broadcast_cards")
        fun giveBroadcastCard(@Field("member_id") memberId: String?): Call<ApiResult>
    }

    private var view: NobleVipDialog? = null
    private var context: Context? = null

    fun attach(view: NobleVipDialog, context: Context?) {
        this.view = view
        this.context = context
    }

    fun detach() {
        view = null
        context = null
    }

    /** Reports the verification tap [label] for member [memberId]. */
    fun verify(label: String?, isSuccess: Boolean, memberId: String?) {
        view?.mutual_click_template(label, isSuccess, memberId)
    }

    /** Loads member [memberId]; the dialog gets the member, or the failure's message. */
    fun queryMember(memberId: String) {
        view?.onRequestStart()
        MemberApi.fetchMemberInfo(memberId, object : Callback<V2Member> {
            override fun onResponse(call: Call<V2Member>, response: Response<V2Member>) {
                view?.onRequestEnd()
                val member = response.body()
                if (response.isSuccessful && member != null) view?.onResponse(member) else view?.onFailure(response.message())
            }

            override fun onFailure(call: Call<V2Member>, t: Throwable) {
                view?.onRequestEnd()
                view?.onFailure(t.message)
            }
        })
    }

    fun giveAngle(memberId: String) = give(service().giveAngle(memberId))

    fun giveBroadcastCard(memberId: String) = give(service().giveBroadcastCard(memberId))

    private fun service(): Service = ApiFactory.instance.create(Service::class.java)

    /** The dialog gets the server's result (code 0: given; a refusal carries the server's reason as its msg), or the failure's message. */
    private fun give(call: Call<ApiResult>) {
        view?.onRequestStart()
        call.enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                view?.onRequestEnd()
                view?.onResponse(response.body()
                    ?: ApiResult(response.code(), null).apply { msg = ApiClient.getErrorMessage(context, response) })
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                view?.onRequestEnd()
                view?.onFailure(t.message)
            }
        })
    }
}
