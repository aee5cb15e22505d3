/*
 * Builds the Koin module that supplies the live room's view models and a few services. Many view
 * models come from a Hilt view-model component that hilt() assembles by hand for each request. The
 * rest are constructed directly, with repositories built on the spot or taken from Hilt modules'
 * static provider methods. Koin's android context must be the App, a Hilt_App whose generated
 * component is DaggerAppComponent, or the casts in hilt() fail.
 */
package app.di

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import app.lib.core.liveroom.di.RoomModule_ProvideUserRoomStoreFactory
import app.lib.core.liveroom.di.ServiceModule_ProvidePreferenceFactory
import app.live.core.business.singleteam.peach.data.repo.PeachRepo
import app.live.base.core.repo.CupidRepo
import app.live.base.core.repo.CupidRepository
import app.module.auth.api.contract.AuthPresenter
import app.module.auth.api.contract.AuthView
import com.daltavia.feature.auth.webank.WebankAuthPresenter
import com.obrovan.core.liveroom.ui.closedview.AudienceClosedViewModel
import com.obrovan.core.liveroom.ui.closedview.CupidClosedViewModel
import app.core.module.service.ServiceLocator
import app.live.gift.SendGiftViewModel
import com.daltavia.app.Hilt_App
import com.daltavia.ui.live.base.dialog.JoinGroupInviteDialogViewModel
import com.daltavia.ui.live.business.checklive.LiveCheckViewModel
import com.daltavia.ui.live.business.danmaku.LiveDanmakuViewModel
import com.daltavia.ui.live.business.elope.LiveElopeViewModel
import com.daltavia.ui.live.business.flowcard.LiveFlowCardViewModel
import com.daltavia.ui.live.business.guesttop.LiveGuestTopViewModel
import com.daltavia.ui.live.business.todaytask.LiveTodayTaskViewModel
import com.daltavia.ui.live.business.rewardbtn.LiveRewardViewModel
import com.daltavia.ui.live.business.membercard.LiveNewMemberCardViewModel
import com.daltavia.ui.live.business.timerview.LivePrivateTimerViewModel
import common.liveroom.core.data.repo.source.prefs.PrefsDataSource
import base.module.feature.live.business.membercard.repo.LiveInfoCardRepo
import app.core.feature.live.business.reward.repo.RewardRepo
import common.base.feature.live.room.task.repo.TodayTaskRepository
import com.daltavia.ui.live.business.guestbottom.LiveGuestBottomViewModel
import com.daltavia.ui.live.business.tools.LiveMoreToolsViewModel
import app.core.live.room.guest.repo.GuestBottomRepo
import com.daltavia.live.tools.repo.ToolsRepo
import com.daltavia.ui.live.business.videoview.LiveRtcVideoViewModel
import com.daltavia.ui.live.business.gift.LiveSendGiftViewModel
import com.daltavia.ui.live.business.gift.LiveGiftViewModel
import base.app.live.room.gift.msg.repo.GiftRepository
import app.main.ui.live.business.videoview.repo.RoomRepository
import app.room.base.core.repo.CardRepository
import app.feature.business.live.room.data.source.ImDataSource
import com.daltavia.ui.live.business.membercard.LiveMemberCardViewModel
import com.daltavia.ui.live.business.rank.LiveRankViewModel
import com.daltavia.ui.live.business.relationship.LiveRelationViewModel
import com.daltavia.ui.live.business.singleteam.LiveSingleTeamViewModel
import com.daltavia.ui.live.business.singleteam.peach.LiveSinglePeachViewModel
import com.daltavia.ui.live.business.specialeffect.LiveSpecialEffectViewModel
import com.daltavia.ui.live.business.topmsg.LiveTopMsgViewModel
import com.daltavia.ui.live.business.wreath.LiveWreathViewModel
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.chat.ChatMsgViewModel
import com.obrovan.core.liveroom.ui.closedview.LiveBackgroundViewModel
import com.obrovan.core.liveroom.ui.invite.apply.ReceiveApplyViewModel
import com.obrovan.core.liveroom.ui.invite.receive.ReceiveInviteViewModel
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberListViewModel
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberOnMicViewModel
import com.obrovan.core.liveroom.ui.invite.send.SendInviteViewModel
import com.obrovan.core.liveroom.ui.switchmode.SwitchModeViewModel
import shared.core.feature.team.data.repo.GroupRepository
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.daltavia.ui.live.business.ktv.LiveKtvViewModel
import app.liveroom.rtc.datasource.RtcDataSource
import lib.shared.live.room.ktv.data.repo.KtvRepo
import com.obrovan.core.liveroom.ui.side.SideRoomViewModel
import shared.core.common.base.repo.SideRoomRepo
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The view-model part of the app's Hilt graph, for one view model: its getters build the view model
 * with the repositories the graph provides.
 */
private fun Scope.hilt(): DaggerAppComponent.ActivityRetainedCImpl.ViewModelCImpl {
    // Both casts assume that app class and its component. A mismatch surfaces as a
    // ClassCastException when the first such view model is requested, not when Koin starts.
    val graph = (androidContext() as Hilt_App).generatedComponent() as DaggerAppComponent
    // Each call makes a new retained component and a new view-model component with an empty
    // SavedStateHandle. Two view models built here therefore share only what the app graph itself
    // holds as singletons, and no saved state from the screen reaches them.
    return DaggerAppComponent.ActivityRetainedCImpl.ViewModelCImpl(
        graph, DaggerAppComponent.ActivityRetainedCImpl(graph), SavedStateHandle()
    )
}

/** The view models the live room's screens obtain through Koin (`by viewModel()`, `getViewModel`). */
val appModule = module {
    // Built by the Hilt graph.
    viewModel { hilt().getLiveRoomViewModel() }
    // Koin runs a viewModel lambda only when a screen first asks for that view model in its
    // ViewModelStore. That means a fresh hilt() component is built for each view model instance,
    // not once for the module.
    viewModel { hilt().getChatMsgViewModel() }
    viewModel { hilt().getLiveCheckViewModel() }
    viewModel { hilt().getLiveDanmakuViewModel() }
    viewModel { hilt().getLiveElopeViewModel() }
    viewModel { hilt().getLiveFlowCardViewModel() }
    viewModel { hilt().getLiveMemberCardViewModel() }
    viewModel { hilt().getLiveMemberListViewModel() }
    viewModel { hilt().getLiveRankViewModel() }
    viewModel { hilt().getLiveSpecialEffectViewModel() }
    viewModel { hilt().getLiveTopMsgViewModel() }
    viewModel { hilt().getReceiveApplyViewModel() }
    viewModel { hilt().getReceiveInviteViewModel() }
    viewModel { hilt().getSendInviteViewModel() }
    viewModel { hilt().getSwitchModeViewModel() }
    // Not in the graph: their repositories from the graph's providers or their own constructors.
    viewModel { LiveRelationViewModel(ServiceModule_ProvidePreferenceFactory.providePreference()) }
    // These view models take the preference straight from the Hilt module's static provider
    // method, with no component involved. Whether two of them share one instance depends only on
    // that provider.
    viewModel { LiveWreathViewModel(ServiceModule_ProvidePreferenceFactory.providePreference()) }
    // hilt() serves here only to produce the chat room store, so the argument comes from a
    // component built for this call alone.
    viewModel { LiveSingleTeamViewModel(hilt().newChatRoomStore()) }
    viewModel { LiveSinglePeachViewModel(hilt().newEventDispatcher(), PeachRepo()) }
    // The user room store also comes from a module's static provider rather than from a component,
    // like the preference lines above.
    viewModel { LiveBackgroundViewModel(RoomModule_ProvideUserRoomStoreFactory.provideUserRoomStore()) }
    viewModel { JoinGroupInviteDialogViewModel(GroupRepository()) }
    viewModel { SendGiftViewModel() }
    viewModel { LiveMemberOnMicViewModel() }
    // The live room's business modules (routed through AppModule).
    viewModel { LiveGuestTopViewModel(ServiceModule_ProvidePreferenceFactory.providePreference()) }
    // Each lambda calls the repository constructors itself, so every view model instance gets its
    // own repositories. For example, LiveRtcVideoViewModel, LiveGiftViewModel and LiveKtvViewModel
    // each hold a separate ImDataSource.
    viewModel { LiveTodayTaskViewModel(TodayTaskRepository()) }
    viewModel { LiveRewardViewModel(RewardRepo()) }
    viewModel { LiveGuestBottomViewModel(GuestBottomRepo()) }
    viewModel { LiveMoreToolsViewModel(ToolsRepo()) }
    viewModel { LiveRtcVideoViewModel(RoomRepository(), ImDataSource(), CardRepository()) }
    viewModel { LiveSendGiftViewModel() }
    viewModel { LiveGiftViewModel(GiftRepository(), ImDataSource()) }
    viewModel { LiveNewMemberCardViewModel(LiveInfoCardRepo()) }
    viewModel { LivePrivateTimerViewModel(PrefsDataSource(), ServiceModule_ProvidePreferenceFactory.providePreference()) }
    viewModel { LiveKtvViewModel(ImDataSource(), RtcDataSource(), KtvRepo()) }
    viewModel { SideRoomViewModel(SideRoomRepo()) }
    // The closed room's pages: the presenter's summary and the audience's rooms to go on to.
    single<CupidRepo> { CupidRepository() }
    // get() resolves CupidRepo from the single above. Both closed-room view models therefore share
    // one CupidRepository for the life of the Koin container, unlike the repositories built per
    // view model elsewhere in this module.
    viewModel { AudienceClosedViewModel(get()) }
    viewModel { CupidClosedViewModel(get()) }
    // The authentication screen's presenter, given the screen as its view and its activity.
    factory<AuthPresenter> { (view: AuthView, activity: Activity) -> WebankAuthPresenter(view, activity) }
    // The analytics tracker the auth screens inject: the one a module registered, else the log's.
    factory<TrackApi> { ServiceLocator.getTracker() }
}
