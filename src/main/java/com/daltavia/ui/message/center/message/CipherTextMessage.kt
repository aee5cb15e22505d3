/*
 * Encrypts messageParam.content with CipherHelper and sends it as the "meta[content]" form field.
 * When the content is null, or encrypt yields null, no part is built and nothing is posted.
 */
package com.daltavia.ui.message.center.message

import app.main.ui.message.center.MessageParam
import app.core.ui.message.helper.crypto.CipherHelper
import okhttp3.MultipartBody

class CipherTextMessage(messageParam: MessageParam) : BaseMessage(messageParam) {

    override fun send() {
        val realContent = messageParam.content
        var part: MultipartBody.Part? = null
        if (realContent != null) {
            CipherHelper.encrypt(realContent)?.let {
                part = MultipartBody.Part.createFormData("meta[content]", it)
            }
        }
        part?.let { uploadPart(it) }
    }
}
