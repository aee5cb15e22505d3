/*
 * Each method builds one Retrofit call from ApiClient's API and enqueues it with the shared Answer
 * callback, so results arrive asynchronously and no state is kept between calls. Answer passes the
 * parsed body to a lambda that adapts it to the caller's ResultCallback, and sends everything else
 * to ApiClient's error display on the given context.
 */
package lib.common.message.data.repo.gift.replace.manager

import android.content.Context
import app.common.feature.message.bean.Conversation
import app.network.api.ApiClient
import app.network.api.getReplaceGift
import app.network.api.receiveReplaceGift
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.message.bean.GetGiftResult
import com.daltavia.ui.message.bean.ReplaceGift
import lib.common.message.net.callback.ResultCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Claims the gift of a ReplaceGift chat message ([getGift]) and puts the claimed dress-up on
 * ([receiveGift]); failures are shown over the page, only successes reach the callback.
 */
class ReplaceGiftManager {

    fun getGift(context: Context, gift: ReplaceGift, msgId: String?, conversation: Conversation?, callback: ResultCallback<GetGiftResult>) {
        // A null conversation sends a null conversation id.
        ApiClient.getApi().getReplaceGift(conversation?.conversationId, msgId, gift.gift_props_id)
            .enqueue(Answer(context) { result: GetGiftResult -> callback.handleResult(result) })
    }

    fun receiveGift(context: Context, gift: ReplaceGift, msgId: String?, callback: ResultCallback<String>) {
        // The ApiResult body is ignored; the callback receives the gift's title instead of the
        // response.
        ApiClient.getApi().receiveReplaceGift(gift.gift_props_id, msgId)
            .enqueue(Answer(context) { _: ApiResult -> callback.handleResult(gift.title.orEmpty()) })
    }

    private class Answer<T>(private val context: Context, private val onResult: (T) -> Unit) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // A successful status with no body still takes the error path.
            if (response.isSuccessful && body != null) onResult(body) else ApiClient.showErrorResponse(context, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            ApiClient.showRequestFailure(context, "请求失败", t)
        }
    }
}
