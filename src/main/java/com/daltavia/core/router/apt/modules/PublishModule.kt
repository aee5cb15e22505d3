/*
 * Registers the publish screen with the router. getMeta builds a new ModuleMeta with priority -1
 * and routes "/moment/publish" to PublishMomentActivity. It adds that activity's injection class
 * under its qualified name and lists the two fast-moment consumers by class.
 */
package com.daltavia.core.router.apt.modules

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.ui.publish.PublishMomentActivity
import com.daltavia.business.moment.publish.ui.publish.PublishMomentActivityInjection
import com.daltavia.core.router.apt.consumers.PublishModuleFastMomentClearConsumer
import com.daltavia.core.router.apt.consumers.PublishModuleFastMomentConsumer
import app.core.common.router.constant.RouteType
import app.core.common.router.module.meta.ConsumerMeta
import app.core.common.router.module.meta.InjectionMeta
import app.core.common.router.module.meta.RouteMeta
import app.core.common.router.module.meta.ModuleMeta
import app.core.common.router.module.api.RouteModule

/**
 * 配置要注册给容器服务的东西，Activity、Fragment 等
 *
 */
@Keep
class PublishModule() : RouteModule {
    override fun getMeta(): ModuleMeta {
        AppMethodBeat.i(257720);
        var meta: ModuleMeta = ModuleMeta();
        meta.setPriority(-1);
        // The path is written twice, as the key and inside RouteMeta, so keep them equal.
        meta.getRoutes().put("/moment/publish", RouteMeta("/moment/publish", RouteType.ACTIVITY, PublishMomentActivity::class.java));
        // 注册注入
        meta.getInjections().put("com.daltavia.business.moment.publish.ui.publish.PublishMomentActivity", InjectionMeta(PublishMomentActivity::class.java, PublishMomentActivityInjection::class.java));
        // These consumers handle /moment/fastmoment/clear and /moment/fastmoment, and their paths
        // are set in their own constructors rather than here.
        meta.getConsumers().add(ConsumerMeta(PublishModuleFastMomentClearConsumer::class.java));
        meta.getConsumers().add(ConsumerMeta(PublishModuleFastMomentConsumer::class.java));
        AppMethodBeat.o(257720);
        return meta;
    }
}
