/*
 * Registers the media crop and preview fragments with the router, plus one consumer. getMeta
 * returns a new ModuleMeta at priority -1 with two FRAGMENT routes and an injection entry for each
 * fragment, keyed by its qualified name. FragmentLauncherStartFragmentConsumer is listed by class.
 */
package com.daltavia.core.router.apt.modules

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.router.apt.consumers.FragmentLauncherStartFragmentConsumer
import com.daltavia.core.uikit.component.UiKitMediaCropFragment
import com.daltavia.core.uikit.component.UiKitMediaCropFragmentInjection
import com.daltavia.core.uikit.component.UiKitMediaPreviewFragment
import com.daltavia.core.uikit.component.UiKitMediaPreviewFragmentInjection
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
class UikitModule() : RouteModule {
    override fun getMeta(): ModuleMeta {
        AppMethodBeat.i(257721);
        var meta: ModuleMeta = ModuleMeta();
        meta.setPriority(-1);
        // /media/preview targets UiKitMediaPreviewFragment, while MomentModule routes the nearby
        // /media/previewNew path to its own preview fragment.
        meta.getRoutes().put("/media/crop", RouteMeta("/media/crop", RouteType.FRAGMENT, UiKitMediaCropFragment::class.java));
        meta.getRoutes().put("/media/preview", RouteMeta("/media/preview", RouteType.FRAGMENT, UiKitMediaPreviewFragment::class.java));
        // 注册注入
        meta.getInjections().put("com.daltavia.core.uikit.component.UiKitMediaCropFragment", InjectionMeta(UiKitMediaCropFragment::class.java, UiKitMediaCropFragmentInjection::class.java));
        // Both routed fragments have injection entries, and the keys are literal strings that will
        // not follow a package move.
        meta.getInjections().put("com.daltavia.core.uikit.component.UiKitMediaPreviewFragment", InjectionMeta(UiKitMediaPreviewFragment::class.java, UiKitMediaPreviewFragmentInjection::class.java));
        // This is the only consumer added here, and it is given as a Class with no path or
        // priority supplied.
        meta.getConsumers().add(ConsumerMeta(FragmentLauncherStartFragmentConsumer::class.java));
        AppMethodBeat.o(257721);
        return meta;
    }
}
