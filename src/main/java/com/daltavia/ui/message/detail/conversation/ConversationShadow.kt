/*
 * Reads the conversation id from the page's intent when the page is created and again on each new
 * intent. It then fetches that conversation's detail from the server and posts it to the view
 * model as a ConversationUIBean. Errors are shown on the page, and nothing is posted for them.
 */
package com.daltavia.ui.message.detail.conversation

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.common.feature.log.LogManager
import app.network.api.ApiClient
import app.network.api.getConversationDetail
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the conversation the page was opened for (extra "conversation_id", again on a new intent)
 * and hands it to the page's view model, which the other shadows observe.
 */
class ConversationShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private val tag = ConversationShadow::class.java.simpleName

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // host.intent is the intent the page was started with; later intents arrive through
        // handleNewIntent.
        load(host.intent)
    }

    override fun handleNewIntent(intent: Intent?) {
        load(intent)
    }

    private fun load(intent: Intent?) {
        val id = intent?.getStringExtra("conversation_id")
        // A null intent, or an id that is missing, empty or only whitespace, sends no request, so
        // the view model keeps the conversation it already holds.
        if (id.isNullOrBlank()) {
            LogManager.getLogger().w(tag, "load :: no conversation id")
            return
        }
        ApiClient.getApi().getConversationDetail(id).enqueue(object : Callback<V2ConversationBean> {
            override fun onResponse(call: Call<V2ConversationBean>, response: Response<V2ConversationBean>) {
                val body = response.body()
                // A non-2xx reply or an empty body is reported on the page and posts nothing.
                if (!response.isSuccessful || body == null) {
                    ApiClient.showErrorResponse(host, response)
                    return
                }
                val bean = ConversationUIBean()
                bean.mConversation = body.newConversation()
                // The id stored is the one taken from the intent, not one read from the reply.
                bean.mConversationId = id
                // If the view model is null, the loaded conversation is dropped.
                host.mViewModel?.mConversationLiveData?.postValue(bean)
            }

            override fun onFailure(call: Call<V2ConversationBean>, t: Throwable) {
                ApiClient.showRequestFailure(host, "请求失败", t)
            }
        })
    }
}
