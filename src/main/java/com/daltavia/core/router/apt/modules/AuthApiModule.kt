/*
 * Builds the router registration for the auth entry screen. getMeta returns a new ModuleMeta with
 * priority -1 and the "/auth/start" path bound to AuthEntryPointActivity as an activity. It also
 * registers that activity's injection class under its qualified name.
 */
package com.daltavia.core.router.apt.modules

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.auth.ui.AuthEntryPointActivity
import com.daltavia.feature.auth.ui.AuthEntryPointActivityInjection
import app.core.common.router.constant.RouteType
import app.core.common.router.module.meta.InjectionMeta
import app.core.common.router.module.meta.RouteMeta
import app.core.common.router.module.meta.ModuleMeta
import app.core.common.router.module.api.RouteModule

/**
 * 配置要注册给容器服务的东西，Activity、Fragment 等
 *
 */
@Keep
class AuthApiModule() : RouteModule {
    override fun getMeta(): ModuleMeta {
        AppMethodBeat.i(257717);
        var meta: ModuleMeta = ModuleMeta();
        meta.setPriority(-1);
        // The path is written twice, as the put key and inside RouteMeta, so keep both copies in
        // step when renaming.
        meta.getRoutes().put("/auth/start", RouteMeta("/auth/start", RouteType.ACTIVITY, AuthEntryPointActivity::class.java));
        // 注册注入
        meta.getInjections().put("com.daltavia.feature.auth.ui.AuthEntryPointActivity", InjectionMeta(AuthEntryPointActivity::class.java, AuthEntryPointActivityInjection::class.java));
        AppMethodBeat.o(257717);
        return meta;
    }
}
