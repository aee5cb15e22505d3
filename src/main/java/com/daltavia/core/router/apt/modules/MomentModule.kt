/*
 * Declares the moments feature to the router in one ModuleMeta, built fresh by each getMeta call.
 * It carries fourteen path routes, eight to activities and six to fragments, and ten injection
 * entries that each pair a screen class with its Injection class. It also lists three route
 * consumers, referenced by class. Four routed screens have no injection entry:
 * MomentFriendActivity, RecommendMomentFragment, MomentThemeActivity and
 * MomentTopicDetailActivity. Routes are listed in path order and injections in key order.
 */
package com.daltavia.core.router.apt.modules

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.ui.activity.MemberMomentActivity
import com.daltavia.business.moment.ui.activity.MemberMomentActivityInjection
import com.daltavia.business.moment.ui.activity.MomentDetailActivity
import com.daltavia.business.moment.ui.activity.MomentDetailActivityInjection
import com.daltavia.business.moment.ui.activity.MomentDetailTempActivity
import com.daltavia.business.moment.ui.activity.MomentDetailTempActivityInjection
import com.daltavia.business.moment.ui.activity.MomentFriendActivity
import com.daltavia.business.moment.ui.activity.MomentInputTextActivity
import com.daltavia.business.moment.ui.activity.MomentInputTextActivityInjection
import com.daltavia.business.moment.ui.activity.MomentPreviewActivity
import com.daltavia.business.moment.ui.activity.MomentPreviewActivityInjection
import com.daltavia.business.moment.ui.activity.MomentTopicDetailActivity
import com.daltavia.business.moment.ui.fragment.MemberDetailFragment
import com.daltavia.business.moment.ui.fragment.MemberDetailFragmentInjection
import com.daltavia.business.moment.ui.fragment.MomentCommentFragment
import com.daltavia.business.moment.ui.fragment.MomentCommentFragmentInjection
import com.daltavia.business.moment.ui.fragment.MomentListFragment
import com.daltavia.business.moment.ui.fragment.MomentListFragmentInjection
import com.daltavia.business.moment.ui.fragment.MomentPreviewFragment
import com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentInjection
import com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapper
import com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapperInjection
import com.daltavia.business.moment.ui.fragment.RecommendMomentFragment
import com.daltavia.business.moment.ui.theme.MomentThemeActivity
import com.daltavia.core.router.apt.consumers.MomentRouteGetCommentClassConsumer
import com.daltavia.core.router.apt.consumers.MomentRouteGetMemberClassConsumer
import com.daltavia.core.router.apt.consumers.MomentRouteGetRecommendClassConsumer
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
class MomentModule() : RouteModule {
    /**
     * Nothing is cached here: each call allocates and fills a new ModuleMeta, and the Matrix marks
     * bracket the whole build.
     */
    override fun getMeta(): ModuleMeta {
        AppMethodBeat.i(257719);
        var meta: ModuleMeta = ModuleMeta();
        // Priority -1 is the same value that every module in this set sets.
        meta.setPriority(-1);
        // Each route repeats its path as the put key and as the first argument of RouteMeta, so
        // keep both copies equal when a path is renamed.
        meta.getRoutes().put("/media/previewNew", RouteMeta("/media/previewNew", RouteType.FRAGMENT, MomentPreviewFragment::class.java));
        // /media/previewWrapper and /media/previewWrapperActivity expose the preview as a wrapper
        // fragment and as MomentPreviewActivity. MomentPreviewFragment itself is reached through
        // /media/previewNew.
        meta.getRoutes().put("/media/previewWrapper", RouteMeta("/media/previewWrapper", RouteType.FRAGMENT, MomentPreviewFragmentWrapper::class.java));
        meta.getRoutes().put("/media/previewWrapperActivity", RouteMeta("/media/previewWrapperActivity", RouteType.ACTIVITY, MomentPreviewActivity::class.java));
        meta.getRoutes().put("/moment/comment_fragment", RouteMeta("/moment/comment_fragment", RouteType.FRAGMENT, MomentCommentFragment::class.java));
        // The detail screen has two activity routes, /moment/detail and /moment/detail_temp, each
        // with its own class and injection entry.
        meta.getRoutes().put("/moment/detail", RouteMeta("/moment/detail", RouteType.ACTIVITY, MomentDetailActivity::class.java));
        meta.getRoutes().put("/moment/detail_temp", RouteMeta("/moment/detail_temp", RouteType.ACTIVITY, MomentDetailTempActivity::class.java));
        // MomentFriendActivity is routed but gets no injection entry below.
        meta.getRoutes().put("/moment/friend_moment", RouteMeta("/moment/friend_moment", RouteType.ACTIVITY, MomentFriendActivity::class.java));
        meta.getRoutes().put("/moment/input", RouteMeta("/moment/input", RouteType.ACTIVITY, MomentInputTextActivity::class.java));
        meta.getRoutes().put("/moment/list", RouteMeta("/moment/list", RouteType.FRAGMENT, MomentListFragment::class.java));
        meta.getRoutes().put("/moment/member_moment", RouteMeta("/moment/member_moment", RouteType.ACTIVITY, MemberMomentActivity::class.java));
        // The path says moment_fragment, but the target is MemberDetailFragment, so callers must
        // use this path string exactly.
        meta.getRoutes().put("/moment/moment_fragment", RouteMeta("/moment/moment_fragment", RouteType.FRAGMENT, MemberDetailFragment::class.java));
        // RecommendMomentFragment, like the two activities after it, has no injection entry.
        meta.getRoutes().put("/moment/recommend", RouteMeta("/moment/recommend", RouteType.FRAGMENT, RecommendMomentFragment::class.java));
        meta.getRoutes().put("/moment/theme_list", RouteMeta("/moment/theme_list", RouteType.ACTIVITY, MomentThemeActivity::class.java));
        // Note the plural "moments" in this path: it is the only route in this module not under
        // /moment or /media.
        meta.getRoutes().put("/moments/tags/detail", RouteMeta("/moments/tags/detail", RouteType.ACTIVITY, MomentTopicDetailActivity::class.java));
        // 注册注入
        meta.getInjections().put("com.daltavia.business.moment.ui.activity.MemberMomentActivity", InjectionMeta(MemberMomentActivity::class.java, MemberMomentActivityInjection::class.java));
        meta.getInjections().put("com.daltavia.business.moment.ui.activity.MomentDetailActivity", InjectionMeta(MomentDetailActivity::class.java, MomentDetailActivityInjection::class.java));
        meta.getInjections().put("com.daltavia.business.moment.ui.activity.MomentDetailTempActivity", InjectionMeta(MomentDetailTempActivity::class.java, MomentDetailTempActivityInjection::class.java));
        meta.getInjections().put("com.daltavia.business.moment.ui.activity.MomentInputTextActivity", InjectionMeta(MomentInputTextActivity::class.java, MomentInputTextActivityInjection::class.java));
        meta.getInjections().put("com.daltavia.business.moment.ui.activity.MomentPreviewActivity", InjectionMeta(MomentPreviewActivity::class.java, MomentPreviewActivityInjection::class.java));
        meta.getInjections().put("com.daltavia.business.moment.ui.fragment.MemberDetailFragment", InjectionMeta(MemberDetailFragment::class.java, MemberDetailFragmentInjection::class.java));
        meta.getInjections().put("com.daltavia.business.moment.ui.fragment.MomentCommentFragment", InjectionMeta(MomentCommentFragment::class.java, MomentCommentFragmentInjection::class.java));
        meta.getInjections().put("com.daltavia.business.moment.ui.fragment.MomentListFragment", InjectionMeta(MomentListFragment::class.java, MomentListFragmentInjection::class.java));
        // Every preview route target, whether fragment, wrapper or activity, has an injection
        // entry.
        meta.getInjections().put("com.daltavia.business.moment.ui.fragment.MomentPreviewFragment", InjectionMeta(MomentPreviewFragment::class.java, MomentPreviewFragmentInjection::class.java));
        meta.getInjections().put("com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapper", InjectionMeta(MomentPreviewFragmentWrapper::class.java, MomentPreviewFragmentWrapperInjection::class.java));
        // Consumers are listed by Class object only, and no path or priority is supplied here.
        meta.getConsumers().add(ConsumerMeta(MomentRouteGetCommentClassConsumer::class.java));
        meta.getConsumers().add(ConsumerMeta(MomentRouteGetMemberClassConsumer::class.java));
        meta.getConsumers().add(ConsumerMeta(MomentRouteGetRecommendClassConsumer::class.java));
        AppMethodBeat.o(257719);
        return meta;
    }
}
