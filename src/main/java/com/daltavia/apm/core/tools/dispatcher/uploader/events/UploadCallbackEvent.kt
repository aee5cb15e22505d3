/*
 * Plain holder for the outcome of an upload callback: its type, whether it succeeded, and an
 * optional message.
 */
package com.daltavia.apm.core.tools.dispatcher.uploader.events

import com.tencent.matrix.trace.core.AppMethodBeat

class UploadCallbackEvent(
        type: String,
        isSuccess: Boolean,
        msg: String?) {

    var type: String = type
        set(value) {
            AppMethodBeat.i(246372)
            field = value
            AppMethodBeat.o(246372)
        }
    var isSuccess: Boolean = false
    var msg: String? = null

    /**
     * isSuccess and msg take the constructor values here, replacing their declared defaults.
     */
    init {
        AppMethodBeat.i(246371)
        this.isSuccess = isSuccess
        this.msg = msg
        AppMethodBeat.o(246371)
    }

}
