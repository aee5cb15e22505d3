/*
 * Response bean whose error property turns the nested ErrorInfo's error_info text into the
 * IApiResult error message.
 */
package com.daltavia.ui.live.video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.net.IApiResult
import app.core.common.model.bean.BaseBean
import app.media.file.TextUtils2

open class ApiResult2 : BaseBean(), IApiResult {
    var error_info: ErrorInfo? = null
    override val error: String? get() {
        AppMethodBeat.i(283393)
        // A missing ErrorInfo or text yields null either way, because the true branch reads
        // through safe calls and the false branch returns null.
        val errorText = if (!TextUtils2.isEmptyText(error_info?.error_info)) {
            error_info?.error_info
        } else {
            null
        }
        AppMethodBeat.o(283393)
        return errorText
    }

    class ErrorInfo : BaseBean() {
        var error_code: String? = null
        var error_info: String? = null
    }
}
