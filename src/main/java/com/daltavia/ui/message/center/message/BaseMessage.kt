/*
 * Base for outgoing chat messages. Each subclass builds one multipart part from its MessageParam
 * and passes it to uploadPart, which fills defaults for missing fields and enqueues postMessage
 * with this object as the Retrofit callback. Results go to two places: the raw Retrofit callback,
 * and resultCallback as a success flag plus body. When the message type is TEXT, both outcomes
 * also post a MessageRefreshEvent. The param's prepare runs at construction, so it always comes
 * before any send.
 */
package com.daltavia.ui.message.center.message

import app.main.ui.message.center.MessageParam
import app.main.ui.message.center.MessageType
import app.main.ui.message.event.MessageRefreshEvent
import app.network.api.ApiClient
import app.network.api.postMessage
import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing Callback lets the instance that enqueued the request receive its result, so each
 * message object handles the outcome of its own upload.
 */
abstract class BaseMessage(val messageParam: MessageParam) : IMessage, Callback<V2HttpMsgBean> {

    init {
        messageParam.prepare()
    }

    fun uploadPart(part: MultipartBody.Part) {
        val service = ApiClient.getApi()
        // Missing values get fixed defaults: ids become "0", type becomes an empty string,
        // duration -1, version 1, and the others 0. A param with a null receiverId therefore posts
        // receiverId "0". sessionId passes through unchanged.
        val senderId = messageParam.senderId ?: "0"
        val receiverId = messageParam.receiverId ?: "0"
        val contentType = messageParam.messageType?.value ?: ""
        val sessionId = messageParam.sessionId
        val conversationId = messageParam.conversationId ?: "0"
        val isSignExpired = messageParam.signExpired ?: 0
        val duration = messageParam.duration ?: -1L
        val sendStatus = messageParam.sendStatus ?: 0
        val contentVersion = messageParam.contentVersion ?: 1
        val moodId = messageParam.moodId ?: 0
        // enqueue returns at once. onResponse or onFailure is called later with this instance.
        service.postMessage(
            senderId,
            receiverId,
            contentType,
            sessionId,
            conversationId,
            isSignExpired,
            duration,
            sendStatus,
            contentVersion,
            moodId,
            part
        ).enqueue(this)
    }

    /**
     * On a transport failure, resultCallback always gets (false, null), after the raw callback
     * sees the throwable.
     */
    override fun onFailure(call: Call<V2HttpMsgBean>, t: Throwable) {
        messageParam.callback?.onFailure(call, t)
        messageParam.resultCallback?.invoke(false, null)

        if (messageParam.messageType == MessageType.TEXT) {
            EventBusManager.post(MessageRefreshEvent())
        }
    }

    /**
     * The raw callback sees every response, whatever its status. A 500 reply reaches
     * callback.onResponse first and then resultCallback(false, null).
     */
    override fun onResponse(call: Call<V2HttpMsgBean>, response: Response<V2HttpMsgBean>) {
        messageParam.callback?.onResponse(call, response)

        if (messageParam.messageType == MessageType.TEXT) {
            EventBusManager.post(MessageRefreshEvent())
        }

        // An HTTP error response is reported to resultCallback as a failed send.
        if (response.isSuccessful) {
            messageParam.resultCallback?.invoke(true, response.body())
        } else {
            messageParam.resultCallback?.invoke(false, null)
        }
    }
}
