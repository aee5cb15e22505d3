/*
 * Holds an avatar URL and an integer status, and formats both in toString.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.common.model.bean.BaseBean

class Avatar : BaseBean() {
    var url: String? = null
    var status = 0


    /**
     * A fresh instance gives "Avatar [url=null, status=0]".
     */
    override fun toString(): String {
        AppMethodBeat.i(290745)
        val sb = StringBuilder()
        sb.append("Avatar [")
        sb.append("url=").append(url)
        sb.append(", status=").append(status)
        sb.append("]")
        val s = sb.toString()
        AppMethodBeat.o(290745)

        return s
    }
}
