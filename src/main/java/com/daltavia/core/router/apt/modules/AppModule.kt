/*
 * Builds the registration record for one router module by filling a single RouteMeta object with
 * three kinds of entries and returning it. Path strings map to screen classes, each tagged with a
 * RouteType of ACTIVITY or FRAGMENT. Fully qualified class names map to a target class paired with
 * its Injection class. A list of consumer classes is also appended. Everything is written as class
 * references, so no screen, injector or consumer object is created here; the returned record only
 * describes them. All the work happens inside getMeta, between a pair of AppMethodBeat marks, and
 * the class keeps no fields, so nothing carries over between calls.
 */
package com.daltavia.core.router.apt.modules

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.router.constant.RouteType
import app.core.common.router.module.meta.InjectionMeta as InjectorInfo
import app.core.common.router.module.meta.ConsumerMeta as RouteConsumer
import app.core.common.router.module.meta.RouteMeta as RouteInfo
import app.core.common.router.module.meta.ModuleMeta as RouteMeta
import app.core.common.router.module.api.RouteModule

/**
 * App业务模块，包含了登录、主页、弹窗等
 */
@Keep
class AppModule : RouteModule {

    /**
     * Returns a freshly built record on every call. A new RouteMeta is created, its priority is
     * set, and then its routes, injectors and consumers are filled in that fixed order before the
     * same object is returned. Because nothing is cached, two calls yield two separate objects
     * with equal content, and changes a caller makes to one do not show in the other. The imports
     * alias ModuleMeta as RouteMeta and RouteMeta as RouteInfo, so in this file RouteMeta is the
     * whole module record and RouteInfo is one route entry.
     */
    override fun getMeta(): RouteMeta {
        // Marks method entry for the Matrix trace tool; the number passed here is the same one
        // passed to AppMethodBeat.o before the return, which lets the two marks pair up into one
        // traced call.
        AppMethodBeat.i(257716);
        // A new, empty record per call; the three collections reached below through getRoutes,
        // getInjectors and getConsumers all belong to this instance.
        val meta = RouteMeta()
        // Only the priority is set on the record itself, to the same constant on every call and
        // before any entry is added; all other content goes into the record's collections.
        meta.setPriority(-1);
        // Each route puts the same path twice, once as the key and once inside the RouteInfo, so
        // both copies must be edited together when a path is renamed. The third argument is the
        // target class, and RouteType records whether it is an ACTIVITY or a FRAGMENT. With map
        // semantics a repeated key would replace the earlier entry; each path in this method
        // appears once.
        meta.getRoutes().put("/forbidden_dialog", RouteInfo("/forbidden_dialog", RouteType.ACTIVITY, com.daltavia.ui.message.activity.ForbiddenWordsDialogActivity::class.java));
        // A route target need not sit under com.daltavia.ui: this one is MainActivity from another
        // package, referenced as a class literal and not instantiated here.
        meta.getRoutes().put("/home/main", RouteInfo("/home/main", RouteType.ACTIVITY, com.obrovan.yueai.MainActivity::class.java));
        // Every /live entry from here through /live/seven_room is a FRAGMENT route; the type is
        // set per entry and not derived from the path prefix, so a live route that is an activity
        // would just pass a different RouteType.
        meta.getRoutes().put("/live/base_live_business", RouteInfo("/live/base_live_business", RouteType.FRAGMENT, com.daltavia.ui.live.business.BaseLiveBusinessFragment::class.java));
        meta.getRoutes().put("/live/express_guide", RouteInfo("/live/express_guide", RouteType.FRAGMENT, com.daltavia.ui.live.express.ExpressFragment::class.java));
        meta.getRoutes().put("/live/flow_card_countdown", RouteInfo("/live/flow_card_countdown", RouteType.FRAGMENT, com.daltavia.ui.live.business.flowcard.LiveFlowCardCountFragment::class.java));
        // The type follows the declared RouteType, not the class name: TrafficCardDescDialog, like
        // JoinGroupInviteDialog and LiveMemberCardDialog below, is registered as a FRAGMENT, while
        // ForbiddenWordsDialogActivity above is an ACTIVITY.
        meta.getRoutes().put("/live/flow_card_desc", RouteInfo("/live/flow_card_desc", RouteType.FRAGMENT, com.daltavia.ui.live.video.widget.presenterView.TrafficCardDescDialog::class.java));
        meta.getRoutes().put("/live/flow_card_entrance", RouteInfo("/live/flow_card_entrance", RouteType.FRAGMENT, com.daltavia.ui.live.business.flowcard.LiveFlowCardEntranceFragment::class.java));
        // JoinGroupInviteDialog also has an injector entry further down; route and injector are
        // registered separately, so moving or renaming this class means updating the route's class
        // reference and the injector's string key as well as its two class references.
        meta.getRoutes().put("/live/join_group_invite_dialog", RouteInfo("/live/join_group_invite_dialog", RouteType.FRAGMENT, com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog::class.java));
        meta.getRoutes().put("/live/live_audience_reward", RouteInfo("/live/live_audience_reward", RouteType.FRAGMENT, com.daltavia.ui.live.business.rewardbtn.LiveAudienceRewardFragment::class.java));
        meta.getRoutes().put("/live/live_audio_view", RouteInfo("/live/live_audio_view", RouteType.FRAGMENT, com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment::class.java));
        meta.getRoutes().put("/live/live_banner", RouteInfo("/live/live_banner", RouteType.FRAGMENT, com.daltavia.ui.live.business.rank.LiveBannerFragment::class.java));
        meta.getRoutes().put("/live/live_danmaku", RouteInfo("/live/live_danmaku", RouteType.FRAGMENT, com.daltavia.ui.live.business.danmaku.LiveDanmakuFragment::class.java));
        meta.getRoutes().put("/live/live_elope", RouteInfo("/live/live_elope", RouteType.FRAGMENT, com.daltavia.ui.live.business.elope.LiveElopeFragment::class.java));
        meta.getRoutes().put("/live/live_empty_check", RouteInfo("/live/live_empty_check", RouteType.FRAGMENT, com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment::class.java));
        meta.getRoutes().put("/live/live_gift", RouteInfo("/live/live_gift", RouteType.FRAGMENT, com.daltavia.ui.live.business.gift.LiveGiftFragment::class.java));
        meta.getRoutes().put("/live/live_guest_bottom", RouteInfo("/live/live_guest_bottom", RouteType.FRAGMENT, com.daltavia.ui.live.business.guestbottom.LiveGuestBottomFragment::class.java));
        meta.getRoutes().put("/live/live_guest_top", RouteInfo("/live/live_guest_top", RouteType.FRAGMENT, com.daltavia.ui.live.business.guesttop.LiveGuestTopFragment::class.java));
        // Two similar paths lead to different classes in the same package: /live/live_info_card
        // opens LiveMemberCardDialog and /live/live_member_card opens LiveMemberCardFragment, so
        // the paths are not interchangeable.
        meta.getRoutes().put("/live/live_info_card", RouteInfo("/live/live_info_card", RouteType.FRAGMENT, com.daltavia.ui.live.business.membercard.ui.LiveMemberCardDialog::class.java));
        meta.getRoutes().put("/live/live_ktv", RouteInfo("/live/live_ktv", RouteType.FRAGMENT, com.daltavia.ui.live.business.ktv.LiveKtvFragment::class.java));
        meta.getRoutes().put("/live/live_member_card", RouteInfo("/live/live_member_card", RouteType.FRAGMENT, com.daltavia.ui.live.business.membercard.ui.LiveMemberCardFragment::class.java));
        meta.getRoutes().put("/live/live_more_tools", RouteInfo("/live/live_more_tools", RouteType.FRAGMENT, com.daltavia.ui.live.business.tools.LiveMoreToolsFragment::class.java));
        meta.getRoutes().put("/live/live_presenter_reward", RouteInfo("/live/live_presenter_reward", RouteType.FRAGMENT, com.daltavia.ui.live.business.rewardbtn.LivePresenterRewardFragment::class.java));
        meta.getRoutes().put("/live/live_private_timer", RouteInfo("/live/live_private_timer", RouteType.FRAGMENT, com.daltavia.ui.live.business.timerview.LivePrivateTimerFragment::class.java));
        meta.getRoutes().put("/live/live_rank", RouteInfo("/live/live_rank", RouteType.FRAGMENT, com.daltavia.ui.live.business.rank.LiveRankFragment::class.java));
        meta.getRoutes().put("/live/live_relationship", RouteInfo("/live/live_relationship", RouteType.FRAGMENT, com.daltavia.ui.live.business.relationship.LiveRelationFragment::class.java));
        meta.getRoutes().put("/live/live_side", RouteInfo("/live/live_side", RouteType.FRAGMENT, com.daltavia.ui.live.business.side.SideRoomFragment::class.java));
        meta.getRoutes().put("/live/live_single_team", RouteInfo("/live/live_single_team", RouteType.FRAGMENT, com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment::class.java));
        meta.getRoutes().put("/live/live_single_team_btn", RouteInfo("/live/live_single_team_btn", RouteType.FRAGMENT, com.daltavia.ui.live.business.singleteam.LiveSingleTeamBtnFragment::class.java));
        meta.getRoutes().put("/live/live_special_effects", RouteInfo("/live/live_special_effects", RouteType.FRAGMENT, com.daltavia.ui.live.business.specialeffect.LiveSpecialEffectsFragment::class.java));
        meta.getRoutes().put("/live/live_today_task", RouteInfo("/live/live_today_task", RouteType.FRAGMENT, com.daltavia.ui.live.business.todaytask.LiveTodayTaskFragment::class.java));
        meta.getRoutes().put("/live/live_top_effects", RouteInfo("/live/live_top_effects", RouteType.FRAGMENT, com.daltavia.ui.live.business.specialeffect.LiveTopEffectsFragment::class.java));
        meta.getRoutes().put("/live/live_top_msg", RouteInfo("/live/live_top_msg", RouteType.FRAGMENT, com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment::class.java));
        meta.getRoutes().put("/live/live_transfer", RouteInfo("/live/live_transfer", RouteType.FRAGMENT, com.daltavia.ui.live.business.transfer.LiveTransferFragment::class.java));
        // LiveRtcVideoFragment is paired with an injector below, while its audio counterpart on
        // /live/live_audio_view has no injector in this method.
        meta.getRoutes().put("/live/live_video_view", RouteInfo("/live/live_video_view", RouteType.FRAGMENT, com.daltavia.ui.live.business.videoview.LiveRtcVideoFragment::class.java));
        meta.getRoutes().put("/live/live_wreath", RouteInfo("/live/live_wreath", RouteType.FRAGMENT, com.daltavia.ui.live.business.wreath.LiveWreathUpdateFragment::class.java));
        meta.getRoutes().put("/live/love_video_room", RouteInfo("/live/love_video_room", RouteType.FRAGMENT, com.daltavia.ui.live.love_video.LoveVideoFragment::class.java));
        meta.getRoutes().put("/live/pk_room", RouteInfo("/live/pk_room", RouteType.FRAGMENT, com.daltavia.ui.live.pk_live.PkLiveFragment::class.java));
        // The only path with three segments; keys are plain strings, so the nesting has no effect
        // inside this method and the whole string is the key.
        meta.getRoutes().put("/live/presenter/blind_date_member_info", RouteInfo("/live/presenter/blind_date_member_info", RouteType.FRAGMENT, com.daltavia.ui.live.video.LiveVideoBottomInfoDialog::class.java));
        meta.getRoutes().put("/live/relation_ship", RouteInfo("/live/relation_ship", RouteType.FRAGMENT, com.daltavia.ui.live.business.relationship.RelationShipInviteDialog::class.java));
        meta.getRoutes().put("/live/seven_room", RouteInfo("/live/seven_room", RouteType.FRAGMENT, com.daltavia.ui.live.audio.seven.SevensRoomFragment::class.java));
        meta.getRoutes().put("/login/guide", RouteInfo("/login/guide", RouteType.ACTIVITY, com.daltavia.ui.login.GuideActivity::class.java));
        // /matchmaker/reception and /matchmaker/reception_old are separate entries pointing at two
        // distinct classes, MatchMakerReceptionActivity and MatchMakerReceptionActivity2, and each
        // has its own injector below.
        meta.getRoutes().put("/matchmaker/reception", RouteInfo("/matchmaker/reception", RouteType.ACTIVITY, com.daltavia.ui.matchmaker.MatchMakerReceptionActivity::class.java));
        meta.getRoutes().put("/matchmaker/reception_old", RouteInfo("/matchmaker/reception_old", RouteType.ACTIVITY, com.daltavia.ui.matchmaker.MatchMakerReceptionActivity2::class.java));
        meta.getRoutes().put("/me/noble_vip", RouteInfo("/me/noble_vip", RouteType.ACTIVITY, com.daltavia.ui.me.NobleVipActivity::class.java));
        meta.getRoutes().put("/me/upload_avatar", RouteInfo("/me/upload_avatar", RouteType.ACTIVITY, com.daltavia.ui.me.UploadAvatarActivity::class.java));
        meta.getRoutes().put("/me/user_tags", RouteInfo("/me/user_tags", RouteType.ACTIVITY, com.daltavia.ui.me.UserTagsActivity::class.java));
        // MemberDetailActivityWapper is used with the spelling under which the class is declared;
        // the injector key below repeats that spelling, so the two must change together.
        meta.getRoutes().put("/member/detail", RouteInfo("/member/detail", RouteType.ACTIVITY, com.daltavia.ui.member_detail.MemberDetailActivityWapper::class.java));
        // The two member detail fragments differ by the trailing B in both path and class name,
        // and each path is mapped to its own class.
        meta.getRoutes().put("/member/detailfragment", RouteInfo("/member/detailfragment", RouteType.FRAGMENT, com.daltavia.ui.member_detail.MemberDetailInnerFragment::class.java));
        meta.getRoutes().put("/member/detailfragmentB", RouteInfo("/member/detailfragmentB", RouteType.FRAGMENT, com.daltavia.ui.member_detail.MemberDetailInnerFragmentB::class.java));
        meta.getRoutes().put("/message/detail", RouteInfo("/message/detail", RouteType.ACTIVITY, com.daltavia.ui.message.MessageUI::class.java));
        meta.getRoutes().put("/message/dialog", RouteInfo("/message/dialog", RouteType.ACTIVITY, com.daltavia.ui.message.MessageDialogUI::class.java));
        meta.getRoutes().put("/message/fast_video_accept_dialog", RouteInfo("/message/fast_video_accept_dialog", RouteType.ACTIVITY, com.daltavia.ui.message.activity.FastVideoAcceptInviteDialogActivity::class.java));
        meta.getRoutes().put("/message/quick_match", RouteInfo("/message/quick_match", RouteType.ACTIVITY, com.daltavia.ui.message.activity.QuickMatchActivity::class.java));
        // A path prefix does not locate the class: this /message path opens CommentReplyActivity
        // from com.daltavia.ui.home, and the /settings entries below draw on the logout, me and
        // login packages.
        meta.getRoutes().put("/message/reply_notification", RouteInfo("/message/reply_notification", RouteType.ACTIVITY, com.daltavia.ui.home.CommentReplyActivity::class.java));
        // /pay/buy_rose and /pay/buy_rose_page open two different activities,
        // PayRoseProductActivity and ProductRosesActivity, and each of them also has an injector
        // entry below.
        meta.getRoutes().put("/pay/buy_rose", RouteInfo("/pay/buy_rose", RouteType.ACTIVITY, com.daltavia.ui.pay.PayRoseProductActivity::class.java));
        meta.getRoutes().put("/pay/buy_rose_page", RouteInfo("/pay/buy_rose_page", RouteType.ACTIVITY, com.daltavia.ui.pay.ProductRosesActivity::class.java));
        meta.getRoutes().put("/report/center", RouteInfo("/report/center", RouteType.ACTIVITY, com.daltavia.ui.report_center.ReportCenterActivity::class.java));
        meta.getRoutes().put("/settings/accountsafety", RouteInfo("/settings/accountsafety", RouteType.ACTIVITY, com.daltavia.ui.logout.AccountSafeActivity::class.java));
        meta.getRoutes().put("/settings/blacklist", RouteInfo("/settings/blacklist", RouteType.ACTIVITY, com.daltavia.ui.me.BlackListActivity::class.java));
        meta.getRoutes().put("/settings/notification", RouteInfo("/settings/notification", RouteType.ACTIVITY, com.daltavia.ui.me.NotificationSettingActivity::class.java));
        meta.getRoutes().put("/settings/safeguide", RouteInfo("/settings/safeguide", RouteType.ACTIVITY, com.daltavia.ui.login.SafetyGuideActivity::class.java));
        meta.getRoutes().put("/settings/secret", RouteInfo("/settings/secret", RouteType.ACTIVITY, com.daltavia.ui.me.SecretActivity::class.java));
        meta.getRoutes().put("/small_team/detail", RouteInfo("/small_team/detail", RouteType.ACTIVITY, com.daltavia.ui.live.group.GroupDetailActivity::class.java));
        // Three web view routes, /web/base_web, /web/quick_web and /webview, each map to a
        // different activity class; only BaseWebViewActivity and MiWebViewActivity of these have
        // injectors here.
        meta.getRoutes().put("/web/base_web", RouteInfo("/web/base_web", RouteType.ACTIVITY, com.daltavia.ui.webview.BaseWebViewActivity::class.java));
        meta.getRoutes().put("/web/quick_web", RouteInfo("/web/quick_web", RouteType.ACTIVITY, com.daltavia.ui.live.base.utils.QuickPayWebViewActivity::class.java));
        meta.getRoutes().put("/webview", RouteInfo("/webview", RouteType.ACTIVITY, com.daltavia.ui.web.activity.MiWebViewActivity::class.java));
        // Unlike every other key in this method, this path has no leading slash; the string is
        // stored exactly as written, so any exact key lookup must use this form. It is the last of
        // 67 route entries.
        meta.getRoutes().put("message/heart_beat_list", RouteInfo("message/heart_beat_list", RouteType.ACTIVITY, com.daltavia.ui.message.heart.HeartBeatListActivity::class.java));
        // Injectors are keyed by the fully qualified name of the target class, and the same class
        // is passed as the first argument. Nothing here derives one from the other, so the key
        // string must be kept in step with the class reference by hand. The second argument is the
        // class whose name adds the Injection suffix to the target's name.
        meta.getInjectors().put("com.daltavia.ui.live.audio.seven.SevensRoomFragment", InjectorInfo(com.daltavia.ui.live.audio.seven.SevensRoomFragment::class.java, com.daltavia.ui.live.audio.seven.SevensRoomFragmentInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog", InjectorInfo(com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog::class.java, com.daltavia.ui.live.base.dialog.JoinGroupInviteDialogInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.business.membercard.ui.LiveMemberCardDialog", InjectorInfo(com.daltavia.ui.live.business.membercard.ui.LiveMemberCardDialog::class.java, com.daltavia.ui.live.business.membercard.ui.LiveMemberCardDialogInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.business.relationship.RelationShipInviteDialog", InjectorInfo(com.daltavia.ui.live.business.relationship.RelationShipInviteDialog::class.java, com.daltavia.ui.live.business.relationship.RelationShipInviteDialogInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.business.videoview.LiveRtcVideoFragment", InjectorInfo(com.daltavia.ui.live.business.videoview.LiveRtcVideoFragment::class.java, com.daltavia.ui.live.business.videoview.LiveRtcVideoFragmentInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.group.GroupDetailActivity", InjectorInfo(com.daltavia.ui.live.group.GroupDetailActivity::class.java, com.daltavia.ui.live.group.GroupDetailActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.love_video.LoveVideoFragment", InjectorInfo(com.daltavia.ui.live.love_video.LoveVideoFragment::class.java, com.daltavia.ui.live.love_video.LoveVideoFragmentInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.pk_live.PkLiveFragment", InjectorInfo(com.daltavia.ui.live.pk_live.PkLiveFragment::class.java, com.daltavia.ui.live.pk_live.PkLiveFragmentInjection::class.java));
        // StrictVideoAuthFragment, StrictVideoFlashFragment and AbstractWebViewActivity have
        // injectors but no route in this method, so an injector entry does not need a matching
        // route.
        meta.getInjectors().put("com.daltavia.ui.live.strict.auth.StrictVideoAuthFragment", InjectorInfo(com.daltavia.ui.live.strict.auth.StrictVideoAuthFragment::class.java, com.daltavia.ui.live.strict.auth.StrictVideoAuthFragmentInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment", InjectorInfo(com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment::class.java, com.daltavia.ui.live.strict.flash.StrictVideoFlashFragmentInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.live.video.LiveVideoBottomInfoDialog", InjectorInfo(com.daltavia.ui.live.video.LiveVideoBottomInfoDialog::class.java, com.daltavia.ui.live.video.LiveVideoBottomInfoDialogInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.login.GuideActivity", InjectorInfo(com.daltavia.ui.login.GuideActivity::class.java, com.daltavia.ui.login.GuideActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.login.SafetyGuideActivity", InjectorInfo(com.daltavia.ui.login.SafetyGuideActivity::class.java, com.daltavia.ui.login.SafetyGuideActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.matchmaker.MatchMakerReceptionActivity", InjectorInfo(com.daltavia.ui.matchmaker.MatchMakerReceptionActivity::class.java, com.daltavia.ui.matchmaker.MatchMakerReceptionActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.matchmaker.MatchMakerReceptionActivity2", InjectorInfo(com.daltavia.ui.matchmaker.MatchMakerReceptionActivity2::class.java, com.daltavia.ui.matchmaker.MatchMakerReceptionActivity2Injection::class.java));
        meta.getInjectors().put("com.daltavia.ui.me.UploadAvatarActivity", InjectorInfo(com.daltavia.ui.me.UploadAvatarActivity::class.java, com.daltavia.ui.me.UploadAvatarActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.member_detail.MemberDetailActivityWapper", InjectorInfo(com.daltavia.ui.member_detail.MemberDetailActivityWapper::class.java, com.daltavia.ui.member_detail.MemberDetailActivityWapperInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.message.activity.FastVideoAcceptInviteDialogActivity", InjectorInfo(com.daltavia.ui.message.activity.FastVideoAcceptInviteDialogActivity::class.java, com.daltavia.ui.message.activity.FastVideoAcceptInviteDialogActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.message.activity.ForbiddenWordsDialogActivity", InjectorInfo(com.daltavia.ui.message.activity.ForbiddenWordsDialogActivity::class.java, com.daltavia.ui.message.activity.ForbiddenWordsDialogActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.pay.PayRoseProductActivity", InjectorInfo(com.daltavia.ui.pay.PayRoseProductActivity::class.java, com.daltavia.ui.pay.PayRoseProductActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.pay.ProductRosesActivity", InjectorInfo(com.daltavia.ui.pay.ProductRosesActivity::class.java, com.daltavia.ui.pay.ProductRosesActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.report_center.ReportCenterActivity", InjectorInfo(com.daltavia.ui.report_center.ReportCenterActivity::class.java, com.daltavia.ui.report_center.ReportCenterActivityInjection::class.java));
        meta.getInjectors().put("com.daltavia.ui.web.activity.AbstractWebViewActivity", InjectorInfo(com.daltavia.ui.web.activity.AbstractWebViewActivity::class.java, com.daltavia.ui.web.activity.AbstractWebViewActivityInjection::class.java));
        // MiWebViewActivity, reached through /webview, and BaseWebViewActivity, reached through
        // /web/base_web, each have their own injector entry next to the one for
        // AbstractWebViewActivity.
        meta.getInjectors().put("com.daltavia.ui.web.activity.MiWebViewActivity", InjectorInfo(com.daltavia.ui.web.activity.MiWebViewActivity::class.java, com.daltavia.ui.web.activity.MiWebViewActivityInjection::class.java));
        // Last of 25 injector entries.
        meta.getInjectors().put("com.daltavia.ui.webview.BaseWebViewActivity", InjectorInfo(com.daltavia.ui.webview.BaseWebViewActivity::class.java, com.daltavia.ui.webview.BaseWebViewActivityInjection::class.java));
        // Consumers are added by class alone, with no path or key, so the collection is filled in
        // the order written here. If it behaves as a list, adding the same class twice would give
        // two entries; each class in this block appears once.
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesGetPaySceneConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesGoBuyRoseConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesGoVideoAuthConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesGotoBuyVipConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesHandleNotificationConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesLogoutConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesSetBeforeEventConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesSetSceneEventConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesShowAppealDialogConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesShowAuthDialogConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesShowPhoneAuthPageConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesShowUploadAvatarDialogConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesShowVideoAuthDialogConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesStartSchemaConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.AppRoutesStartWebViewConsumer::class.java));
        // Not every consumer carries the AppRoutes prefix; the Gift, Group, LiveRouting,
        // MatchMaker, Message, PkLive, VideoRoom and WebRoute entries sit in the same collection,
        // and all come from com.daltavia.core.router.apt.consumers.
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.GiftConsumerOpenGiftConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.GroupRouteDestroyFloatViewConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.LiveRoutingGetRoleInRoomConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.LiveRoutingJoinConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.LiveRoutingShowKtvSongsDialogConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.MatchMakerRoutingLiveConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.MessageRouteStartConversationConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.PkLiveRouteDestroyFloatViewConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.PkLiveRouteIsPkFloatInterceptConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.VideoRoomRouteGetPrivateVideoModelConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.VideoRoomRouteGetSmallTeamModelConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.VideoRoomRouteGetVideoModelConsumer::class.java));
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.VideoRoomRouteStartLiveByTypeConsumer::class.java));
        // Last consumer; once this line runs, the block has added 29 entries.
        meta.getConsumers().add(RouteConsumer(com.daltavia.core.router.apt.consumers.WebRouteRefreshH5UrlConsumer::class.java));
        // The exit mark uses the same number as the entry mark and comes after every entry is
        // added, so the traced span covers the whole build of the record.
        AppMethodBeat.o(257716);
        // Hands the filled record to the caller; AppModule keeps no reference to it.
        return meta;
    }
}
