/*
 * Declares one abstract members-injection method per live room fragment or dialog type, each
 * taking that exact type. No inject method is called in this class, and the class implements no
 * injector interface for them, so a caller must name these methods on this type. The only method
 * with a body is getHiltInternalFactoryFactory, which DefaultViewModelFactories reaches through
 * the FragmentEntryPoint interface.
 */
package app.di;

import com.obrovan.core.liveroom.ui.LiveRoomFragment;
import com.daltavia.ui.live.business.danmaku.LiveDanmakuFragment;
import com.daltavia.ui.live.business.elope.LiveElopeFragment;
import com.daltavia.ui.live.business.rank.LiveRankFragment;
import com.daltavia.ui.live.business.relationship.LiveRelationFragment;
import com.daltavia.ui.live.business.membercard.ui.LiveMemberCardDialog;
import com.daltavia.ui.live.business.specialeffect.LiveSpecialEffectsFragment;
import com.daltavia.ui.live.business.specialeffect.LiveTopEffectsFragment;
import com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment;
import com.daltavia.ui.live.business.transfer.LiveTransferFragment;
import com.daltavia.ui.live.business.rank.LiveBannerFragment;
import com.daltavia.ui.live.business.flowcard.LiveFlowCardEntranceFragment;
import com.daltavia.ui.live.business.flowcard.LiveFlowCardCountFragment;
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberListFragment;
import com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment;
import com.obrovan.core.liveroom.ui.invite.send.SendInviteDialog;
import com.obrovan.core.liveroom.ui.invite.apply.ReceiveApplyDialog;
import com.obrovan.core.liveroom.ui.invite.receive.ReceiveInviteDialog;
import com.obrovan.core.liveroom.ui.invite.send.SendInviteFreeDialog;
import com.obrovan.core.liveroom.ui.chat.ui.ChatMsgFragment;
import com.obrovan.core.liveroom.ui.invite.repcetion.ReceptionApplyFragment;
import com.obrovan.core.liveroom.ui.switchmode.receive.ReceiveSwitchModeDialog;
import com.obrovan.core.liveroom.ui.switchmode.send.SendInviteSwitchModeDialog;
import com.daltavia.ui.live.business.apply.LiveApplyViewFragment;
import com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment;
import com.daltavia.ui.live.express.ExpressFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: it injects the Hilt fragments and dialogs of the live room and hands on
 * the activity's view model factory (a()). It holds the inject methods of the Hilt fragments that
 * compile; the live room's other fragments add theirs when they come in.
 */
public abstract class FragmentComponent
    implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint {

  /**
   * Dagger picks a members-injection method by its parameter type, not by its name, so the order
   * of these declarations has no effect. The inject-plus-class-name pattern only keeps the methods
   * apart when two types share a simple name.
   */
  public abstract void injectLiveRoomFragment(LiveRoomFragment liveRoomFragment);

  public abstract void injectLiveDanmakuFragment(LiveDanmakuFragment liveDanmakuFragment);

  public abstract void injectLiveElopeFragment(LiveElopeFragment liveElopeFragment);

  public abstract void injectLiveRankFragment(LiveRankFragment liveRankFragment);

  public abstract void injectLiveRelationFragment(LiveRelationFragment liveRelationFragment);

  public abstract void injectLiveMemberCardDialog(LiveMemberCardDialog liveMemberCardDialog);

  public abstract void injectLiveSpecialEffectsFragment(LiveSpecialEffectsFragment liveSpecialEffectsFragment);

  public abstract void injectLiveTopEffectsFragment(LiveTopEffectsFragment liveTopEffectsFragment);

  public abstract void injectLiveTopMsgFragment(LiveTopMsgFragment liveTopMsgFragment);

  public abstract void injectLiveTransferFragment(LiveTransferFragment liveTransferFragment);

  /**
   * From here on, types from the core live room package and the business package alternate. The
   * grouping changes nothing, because each type is matched on its own.
   */
  public abstract void injectChatMsgFragment(ChatMsgFragment chatMsgFragment);

  public abstract void injectReceiveSwitchModeDialog(ReceiveSwitchModeDialog receiveSwitchModeDialog);

  public abstract void injectSendInviteSwitchModeDialog(SendInviteSwitchModeDialog sendInviteSwitchModeDialog);

  public abstract void injectReceptionApplyFragment(ReceptionApplyFragment receptionApplyFragment);

  public abstract void injectReceiveApplyDialog(ReceiveApplyDialog receiveApplyDialog);

  public abstract void injectSendInviteDialog(SendInviteDialog sendInviteDialog);

  public abstract void injectLiveEmptyCheckFragment(LiveEmptyCheckFragment liveEmptyCheckFragment);

  public abstract void injectLiveMemberListFragment(LiveMemberListFragment liveMemberListFragment);

  public abstract void injectLiveFlowCardCountFragment(LiveFlowCardCountFragment liveFlowCardCountFragment);

  public abstract void injectLiveFlowCardEntranceFragment(LiveFlowCardEntranceFragment liveFlowCardEntranceFragment);

  public abstract void injectLiveBannerFragment(LiveBannerFragment liveBannerFragment);

  /**
   * Each invite dialog needs its own method. A members-injection method fills only the members of
   * the class it names and of that class's supertypes, so a subclass instance passed to another
   * dialog's method would miss its own fields.
   */
  public abstract void injectReceiveInviteDialog(ReceiveInviteDialog receiveInviteDialog);

  public abstract void injectSendInviteFreeDialog(SendInviteFreeDialog sendInviteFreeDialog);

  public abstract void injectLiveApplyViewFragment(LiveApplyViewFragment liveApplyViewFragment);

  public abstract void injectExpressFragment(ExpressFragment expressFragment);

  public abstract void injectLiveSingleTeamFragment(LiveSingleTeamFragment liveSingleTeamFragment);

  public abstract DefaultViewModelFactories.InternalFactoryFactory a();

  /**
   * FragmentEntryPoint requires this override. It returns a() unchanged on each call, so the
   * fragment's view model factory comes from the same place as its component's.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return a();
  }
}
