/*
 * getMeta returns a new ModuleMeta with priority -1 that maps "/live/expression_task" to
 * AudienceExpressionFavorModule as a COMPONENT route. It adds no injections and no consumers.
 */
package com.daltavia.core.router.apt.modules

import androidx.annotation.Keep
import com.daltavia.ui.live.video.bean.AudienceExpressionFavorModule
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.router.constant.RouteType
import app.core.common.router.module.meta.RouteMeta
import app.core.common.router.module.meta.ModuleMeta
import app.core.common.router.module.api.RouteModule

/**
 * 配置要注册给容器服务的东西，Activity、Fragment 等
 *
 */
@Keep
class LiveBaseModule() : RouteModule {
    override fun getMeta(): ModuleMeta {
        AppMethodBeat.i(257718);
        var meta: ModuleMeta = ModuleMeta();
        meta.setPriority(-1);
        // This route uses the COMPONENT type, whereas the other modules here register only
        // ACTIVITY and FRAGMENT routes.
        meta.getRoutes().put("/live/expression_task", RouteMeta("/live/expression_task", RouteType.COMPONENT, AudienceExpressionFavorModule::class.java));
        AppMethodBeat.o(257718);
        return meta;
    }
}
