/*
 * Wraps a push received from a vendor channel as its raw text plus a PushInfo built from the
 * message and task ids. The create factory is the entry point: it parses non-empty raw text into a
 * PushMessage through JsonUtil and turns null ids into empty strings.
 */
package com.daltavia.base.push.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import app.core.base.utils.text.StringUtils
import core.module.base.push.model.PushInfo

/**
 * 推送服务（厂商）提供（回调/透传）的 push 数据
 *
 */
class PushData(
    val raw: String?,
    message: PushMessage?,
    val info: PushInfo?
) {

    override fun toString(): String {
        AppMethodBeat.i(249296)

        val toStringValue = "PushMessage(info = $info, raw = $raw)"

        AppMethodBeat.o(249296)
        return toStringValue
    }

    companion object {

        fun create(raw: String?, messageId: String?, taskId: String?): PushData {
            AppMethodBeat.i(249291)

            // When StringUtils.isEmpty reports raw as empty, parsing is skipped and pushMessage
            // stays null, but raw is still stored as given.
            val rawMessage = if (!StringUtils.isEmpty(raw)) raw else null
            val pushMessage = rawMessage?.let {
                JsonUtil.fromJson(it, PushMessage::class.java)
            }
            // Null ids become empty strings, e.g. create("{}", null, "t1") builds PushInfo("",
            // "t1").
            val pushData = PushData(raw, pushMessage, PushInfo(messageId ?: "", taskId ?: ""))

            AppMethodBeat.o(249291)
            return pushData
        }

    }

}
