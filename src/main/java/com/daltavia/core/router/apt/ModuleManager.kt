/*
 * Registers the six feature route modules with the ModuleManagerBase registry when initialize
 * runs, each once and in a fixed order.
 */
package com.daltavia.core.router.apt

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.router.apt.modules.AppModule
import com.daltavia.core.router.apt.modules.AuthApiModule
import com.daltavia.core.router.apt.modules.LiveBaseModule
import com.daltavia.core.router.apt.modules.MomentModule
import com.daltavia.core.router.apt.modules.PublishModule
import com.daltavia.core.router.apt.modules.UikitModule
import client.base.library.router.module.base.ModuleManagerBase

class ModuleManager : ModuleManagerBase() {
    override fun initialize() {
        // Matrix trace entry and exit markers share one id, so the six registrations are timed as
        // one span.
        AppMethodBeat.i(257678)
        register(AppModule())
        register(AuthApiModule())
        register(LiveBaseModule())
        register(MomentModule())
        register(PublishModule())
        register(UikitModule())
        AppMethodBeat.o(257678)
    }
}
