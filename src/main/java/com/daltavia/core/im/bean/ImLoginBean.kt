/*
 * Carries account, token and app key for IM login, and toString renders all three in braces
 * between AppMethodBeat i and o calls sharing one id.
 */
package com.daltavia.core.im.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class ImLoginBean(
    var account: String? = null,
    var token: String? = null,
    var appKey: String? = null
) : BaseBean() {

    override fun toString(): String {
        AppMethodBeat.i(256951)
        val result = "{account: $account, token: $token, appKey: $appKey}"
        AppMethodBeat.o(256951)
        return result
    }
}
