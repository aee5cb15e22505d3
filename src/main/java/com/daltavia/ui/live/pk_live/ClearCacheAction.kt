/*
 * Wraps MemberApi.clearCache in a no-argument function object, so the cache clear for the held
 * Context can be passed around and run later.
 */
package com.daltavia.ui.live.pk_live

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.feature.member.api.MemberApi

class ClearCacheAction(
    private val context: Context
) :() -> Unit {
    override fun invoke() {

        AppMethodBeat.i(278367)

        MemberApi.clearCache(context)

        AppMethodBeat.o(278367)
    }
}
