package app.core.feature.cupid.matchmaker.contract

import app.network.api.ApiClient
import app.network.api.governTip
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.bean.GovernTip
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The matchmaker button's requests. Each answers (success, result): on success the answer's body,
 * on a server error its parsed [ApiResult], on a failed call null.
 */
class CupidMatchmakerModel {

    /** The safety rules tip shown before going live or applying. */
    fun fetchGovernTip(callback: (Boolean, Any?) -> Unit) {
        ApiClient.getService().governTip().enqueue(answer(callback))
    }

    /** Applies for the member to become a matchmaker. */
    fun applyMatchmaker(callback: (Boolean, Any?) -> Unit) {
        ApiClient.getService().applyMatchmaker().enqueue(answer(callback))
    }

    private fun <T> answer(callback: (Boolean, Any?) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                callback(true, response.body())
            } else {
                callback(false, ApiClient.getErrorResult(response))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback(false, null)
        }
    }
}
