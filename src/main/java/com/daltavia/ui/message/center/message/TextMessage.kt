/*
 * Posts messageParam.content unmodified as "meta[content]". Null content skips the request
 * entirely, and the TEXT refresh event depends on the param's type, not on this class.
 */
package com.daltavia.ui.message.center.message

import app.main.ui.message.center.MessageParam
import okhttp3.MultipartBody

class TextMessage(messageParam: MessageParam) : BaseMessage(messageParam) {

    override fun send() {
        val realContent = messageParam.content
        val part: MultipartBody.Part? = if (realContent != null) {
            MultipartBody.Part.createFormData("meta[content]", realContent)
        } else null
        part?.let { uploadPart(part) }
    }
}
