/*
 * Sends messageParam.content unchanged as the "meta[content]" form field. With null content,
 * uploadPart is never called and neither callback fires.
 */
package com.daltavia.ui.message.center.message

import app.main.ui.message.center.MessageParam
import okhttp3.MultipartBody

class GifMessage(messageParam: MessageParam) : BaseMessage(messageParam) {

    override fun send() {
        val realContent = messageParam.content
        var part: MultipartBody.Part? = null
        if (realContent != null) {
            part = MultipartBody.Part.createFormData("meta[content]", realContent)
        }
        part?.let { uploadPart(it) }
    }
}
