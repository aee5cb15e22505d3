/*
 * Bundles the inputs for a MessageManager message pull: a chat id, two MessageManager callback
 * types and a from tag.
 */
package com.daltavia.ui.message.bean.v2

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bussiness.MessageManager
import app.core.common.model.bean.BaseBean

/**
 * MessageManager 拉取消息的请求参数
 */
class PullMsgRequest(
    var chatId: String?,
    var endCallback: MessageManager.BatchMsgConsumer?,
    var pageCallback: MessageManager.BatchMsgListener?,
    from: String = ""
) : BaseBean() {

    /**
     * The constructor value initialises this field directly, so only later assignments pass
     * through this setter and its AppMethodBeat entry and exit calls.
     */
    var from = from
        set(value) {
            AppMethodBeat.i(294808)
            field = value;
            AppMethodBeat.o(294808)
        }
    init {
        AppMethodBeat.i(294806)
        AppMethodBeat.o(294806)
    }
}
