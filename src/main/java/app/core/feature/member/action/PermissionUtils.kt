package app.core.feature.member.action

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.core.base.network.factory.ApiFactory
import app.core.callback.RequestCallback
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

/** Changes to the current member's relation with another member, each confirmed in a dialog first. */
class PermissionUtils(private val context: Context) {

    /** The relation changes, with the question the confirm dialog asks. */
    enum class DialogConfig(val message: String) {
        REMOVE_BLACK("确定将对方移出黑名单吗？"),
    }

    interface Service {
        @DELETE("v3/members/blacklist/{member_id}")
        fun removeBlack(@Path("member_id") memberId: String?): Call<ApiResult>
    }

    /** Asks to confirm [config] for member [memberId], then sends it; [callback] follows the request. */
    fun requestRelation(config: DialogConfig, memberId: String?, callback: RequestCallback?) {
        AlertDialog.Builder(context)
            .setMessage(config.message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> send(config, memberId, callback) }
            .show()
    }

    private fun send(config: DialogConfig, memberId: String?, callback: RequestCallback?) {
        callback?.onStart()
        val service = ApiFactory.instance.create(Service::class.java)
        val call = when (config) {
            DialogConfig.REMOVE_BLACK -> service.removeBlack(memberId)
        }
        call.enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful) callback?.onSuccess(response.body()) else callback?.onError(response.message())
                callback?.onComplete()
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                callback?.onError(t.message)
                callback?.onComplete()
            }
        })
    }
}
