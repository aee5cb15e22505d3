/*
 * Follows the same flow as ConversationIdCallback: the Retrofit response body supplies the
 * conversation id that ChatRouter opens.
 */
package com.daltavia.base.service

import android.content.Context
import android.content.Intent
import app.media.file.ActivityUtils
import app.modules.feature.message.util.ChatRouter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * tag and intent are plain constructor parameters, not properties, so nothing in this class reads
 * them; only context is kept.
 */
class ConversationJumpCallback(tag: String, private val context: Context, intent: Intent?) : Callback<V1HttpConversationBean> {

    override fun onResponse(call: Call<V1HttpConversationBean>?, response: Response<V1HttpConversationBean>?) {
        AppMethodBeat.i(249922)
        if (!ActivityUtils.isValid(context)) {
            AppMethodBeat.o(249922)
            return
        }
        if (response != null) {
            response.isSuccessful()
            val conversation = response.body()
            // A null response or a null body opens nothing, and onFailure has an empty body.
            if (conversation != null) {
                ChatRouter.openConversation(context, conversation.id)
            }
        }
        AppMethodBeat.o(249922)
    }

    override fun onFailure(call: Call<V1HttpConversationBean>?, t: Throwable?) {

    }
}
