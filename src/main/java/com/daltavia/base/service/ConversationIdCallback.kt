/*
 * Opens the chat for the conversation returned by a Retrofit call, using the id in the response
 * body.
 */
package com.daltavia.base.service

import android.content.Context
import app.media.file.ActivityUtils
import app.modules.feature.message.util.ChatRouter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

class ConversationIdCallback(private val context: Context) : Callback<V1HttpConversationBean> {
    override fun onResponse(call: Call<V1HttpConversationBean>?, response: Response<V1HttpConversationBean>?) {
        AppMethodBeat.i(249914)
        // When ActivityUtils.isValid rejects the context nothing is opened; the trace exit marker
        // is still written before returning, so the i and o calls stay paired.
        if (!ActivityUtils.isValid(context)) {
            AppMethodBeat.o(249914)
            return
        }

        if (response != null) {
            response.isSuccessful()
            val body: V1HttpConversationBean? = response.body()
            // Retrofit gives a null body for non-2xx responses, so only a successful response with
            // content reaches openConversation.
            if (body != null) {
                ChatRouter.openConversation(context, body.id)
            }
        }
        AppMethodBeat.o(249914)
    }

    override fun onFailure(call: Call<V1HttpConversationBean>?, t: Throwable?) {
    }
}
