/*
 * Sends one bosom-relation update through ApiClient's updateBosomRelation and turns Retrofit's
 * single asynchronous answer into one call of either success or error. The error code comes from
 * the parsed server error when there is one, otherwise from the HTTP status, and it is null when
 * no answer arrived.
 */
package app.core.relation.data.repository

import android.content.Context
import app.network.api.ApiClient
import app.network.api.updateBosomRelation
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Changes a bosom-friend relation on the server; answers through [success] or [error] (code, message). */
open class RelationRepository {

    fun updateRelation(
        context: Context?,
        action: String?,
        category: String?,
        targetId: String?,
        giftId: String? = null,
        giftAmount: String? = null,
        scene: String? = null,
        roomType: String? = null,
        roomId: String? = null,
        success: () -> Unit,
        error: (Int?, String?) -> Unit,
    ) {
        // The call takes targetId before category, which is the reverse of this method's parameter
        // order.
        ApiClient.getApi().updateBosomRelation(action, targetId, category, giftId, giftAmount, scene, roomType, roomId)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    // Any 2xx status counts as success, and the body is not read.
                    if (response.isSuccessful) {
                        success()
                    } else {
                        val result = ApiClient.parseError(response)
                        // For example, a 403 with a body that can't be parsed gives error(403,
                        // ApiClient.getErrorMessage(context, response)).
                        error(result?.code ?: response.code(), result?.error ?: ApiClient.getErrorMessage(context, response))
                    }
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    // No HTTP status exists here, so the code is null and the message is built
                    // from the throwable.
                    error(null, ApiClient.getErrorMessage(context, null, t))
                }
            })
    }
}
