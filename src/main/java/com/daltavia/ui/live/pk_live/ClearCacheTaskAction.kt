/*
 * Exposes MemberApi.clearCache as a callable () -> Unit, so the clear for the held Context runs
 * only when the object is invoked.
 */
package com.daltavia.ui.live.pk_live

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.feature.member.api.MemberApi

class ClearCacheTaskAction(
    private val context: Context
) :() -> Unit {

    override fun invoke() {

        AppMethodBeat.i(278369)

        MemberApi.clearCache(context)

        AppMethodBeat.o(278369)
    }
}
