/*
 * Uploads messageParam.file as a file part named "meta[content]", using the file's own name. A
 * null file means no request and no callback. The class is open, so subclasses can replace send.
 */
package com.daltavia.ui.message.center.message

import app.main.ui.message.center.MessageParam
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class FileMessage(messageParam: MessageParam) : BaseMessage(messageParam) {

    override fun send() {
        val file = messageParam.file
        var part: MultipartBody.Part? = null
        if (file != null) {
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-bean"), file)
            part = MultipartBody.Part.createFormData("meta[content]", file.name, requestBody)
        }
        part?.let { uploadPart(it) }
    }
}
