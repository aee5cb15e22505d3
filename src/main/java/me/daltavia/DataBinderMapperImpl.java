/*
 * Maps a layout resource id and its inflated root view to the generated ViewDataBinding for that
 * layout in this app module. getDataBinder looks the id up in layoutIdToIndex and rejects a root
 * view that has no tag. It then uses (index - 1) / 50 to pick one of eight creator methods. Each
 * creator switches on the index, requires the root tag to equal one exact "layout/..._0" string,
 * and either constructs one BindingImpl class or throws IllegalArgumentException. getLayoutId goes
 * the other way, from a tag string to a layout id through LayoutIdMap, and convertBrIdToString
 * reads names from BindingVariableNames; all three static tables are filled once in static
 * initializers and only read afterwards. Every method and static block is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with the same number, and the exit call comes before each
 * return and throw.
 */
package me.daltavia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.daltavia.databinding.ActivityBaseLiveRoomBindingImpl;
import me.daltavia.databinding.ActivityBillDetailBindingImpl;
import me.daltavia.databinding.ActivityBundlingBindingImpl;
import me.daltavia.databinding.ActivityChatVideoInviteBindingImpl;
import me.daltavia.databinding.ActivityFaceBeautyBindingImpl;
import me.daltavia.databinding.ActivityGuestHomeBindingImpl;
import me.daltavia.databinding.ActivityImageViewerBindingImpl;
import me.daltavia.databinding.ActivityLiveLoveBindingImpl;
import me.daltavia.databinding.ActivityLiveVideoBenchBindingImpl;
import me.daltavia.databinding.ActivityLiveVideoBindingImpl;
import me.daltavia.databinding.ActivityLoveVideoListBindingImpl;
import me.daltavia.databinding.ActivityRosesBillBindingImpl;
import me.daltavia.databinding.ActivityUploadingCardBindingImpl;
import me.daltavia.databinding.ActivityUploadingCardCameraBindingImpl;
import me.daltavia.databinding.ActivityWithdrawBindingImpl;
import me.daltavia.databinding.BindBoxLlImageBindingImpl;
import me.daltavia.databinding.BlindBoxProgressViewBindingImpl;
import me.daltavia.databinding.BoostCupidAvatarListBindingImpl;
import me.daltavia.databinding.BoostCupidAvatarListItemBindingImpl;
import me.daltavia.databinding.ConversationGiftSidebarReverseBindingImpl;
import me.daltavia.databinding.ConverstaionGiftSidebarBindingImpl;
import me.daltavia.databinding.CreateRoomClassItemLayoutBindingImpl;
import me.daltavia.databinding.CreateRoomItemLayoutBindingImpl;
import me.daltavia.databinding.DaltaviaActivityCreateLiveNewBindingImpl;
import me.daltavia.databinding.DaltaviaActivityProductRosesBindingImpl;
import me.daltavia.databinding.DaltaviaActivityV2GiftGivingBindingImpl;
import me.daltavia.databinding.DaltaviaDialogJoinSmallTeamInviteBindingImpl;
import me.daltavia.databinding.DaltaviaFragmentLiveMatchingBindingImpl;
import me.daltavia.databinding.DaltaviaItemChooseRoseBindingImpl;
import me.daltavia.databinding.DaltaviaItemCreatMomentAddImgBindingImpl;
import me.daltavia.databinding.DaltaviaItemDialogViewBindingImpl;
import me.daltavia.databinding.DaltaviaItemGiftGivingBindingImpl;
import me.daltavia.databinding.DaltaviaItemGiftViewBindingImpl;
import me.daltavia.databinding.DaltaviaItemGuestInfoBindingImpl;
import me.daltavia.databinding.DaltaviaItemGuradianGift2BindingImpl;
import me.daltavia.databinding.DaltaviaItemGuradianGiftBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveAvatarLayoutBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveDynamicBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveDynamicMsgItemBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveDynamicMsgNoticeBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveHeaderAudienceItemBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveHeaderBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveMicApplyBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveStageBindingImpl;
import me.daltavia.databinding.DaltaviaItemMyTeamBindingImpl;
import me.daltavia.databinding.DaltaviaItemNaviBindingImpl;
import me.daltavia.databinding.DaltaviaItemNaviWhiteBindingImpl;
import me.daltavia.databinding.DaltaviaItemProductRoses1BindingImpl;
import me.daltavia.databinding.DaltaviaItemProductRosesBindingImpl;
import me.daltavia.databinding.DaltaviaItemProductVipBindingImpl;
import me.daltavia.databinding.DaltaviaItemSelfChooseDialogBindingImpl;
import me.daltavia.databinding.DaltaviaItemSidePkRoomListBindingImpl;
import me.daltavia.databinding.DaltaviaItemSingleTeamListBindingImpl;
import me.daltavia.databinding.DaltaviaItemTeamActiveMemberBindingImpl;
import me.daltavia.databinding.DaltaviaItemTeamBindingImpl;
import me.daltavia.databinding.DaltaviaItemTopGiftFloatBindingImpl;
import me.daltavia.databinding.DaltaviaItemTopGuardFloatBindingImpl;
import me.daltavia.databinding.DaltaviaItemTopSweetheartFloatBindingImpl;
import me.daltavia.databinding.DaltaviaItemV2GiftGivingBindingImpl;
import me.daltavia.databinding.DaltaviaItemVideoLiveQueuingListBindingImpl;
import me.daltavia.databinding.DaltaviaItemViewTextBindingImpl;
import me.daltavia.databinding.DaltaviaLiveDialogListViewBindingImpl;
import me.daltavia.databinding.DaltaviaLiveDialogManageViewBindingImpl;
import me.daltavia.databinding.DaltaviaLiveDialogManageViewGravitationBindingImpl;
import me.daltavia.databinding.DaltaviaRucksackItemGiftViewBindingImpl;
import me.daltavia.databinding.DaltaviaShowAddDataBindingImpl;
import me.daltavia.databinding.DaltaviaViewConversationGiftSendEffectBindingImpl;
import me.daltavia.databinding.DaltaviaViewCustomAvatarBindingImpl;
import me.daltavia.databinding.DaltaviaViewCustomCircleButtonBindingImpl;
import me.daltavia.databinding.DaltaviaViewCustomDialogContentBindingImpl;
import me.daltavia.databinding.DaltaviaViewCustomTextBindingImpl;
import me.daltavia.databinding.DaltaviaViewGiftSendEffectBindingImpl;
import me.daltavia.databinding.DaltaviaViewGuardianGiftBindingImpl;
import me.daltavia.databinding.DaltaviaViewGuestBottomBindingImpl;
import me.daltavia.databinding.DaltaviaViewGuestTopBindingImpl;
import me.daltavia.databinding.DaltaviaViewLaughterBindingImpl;
import me.daltavia.databinding.DaltaviaViewLiveAudienceRewardBindingImpl;
import me.daltavia.databinding.DaltaviaViewLiveKtvBindingImpl;
import me.daltavia.databinding.DaltaviaViewLivePresenterRewardBindingImpl;
import me.daltavia.databinding.DaltaviaViewLiveVideoApplyBindingImpl;
import me.daltavia.databinding.DaltaviaViewLoadMoreBindingImpl;
import me.daltavia.databinding.DaltaviaViewMsgSidebarBindingImpl;
import me.daltavia.databinding.DaltaviaViewMsgSidebarLuckyboxBindingImpl;
import me.daltavia.databinding.DaltaviaViewMsgSidebarMysteryboxBindingImpl;
import me.daltavia.databinding.DaltaviaViewSendGiftBindingImpl;
import me.daltavia.databinding.DaltaviaViewSideVideoListBindingImpl;
import me.daltavia.databinding.DaltaviaViewTeamActiveListBindingImpl;
import me.daltavia.databinding.DaltaviaViewTextLoadingBindingImpl;
import me.daltavia.databinding.DaltaviaViewTitleBarBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoBottomBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoChatBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoFloatViewBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoLiveCountDownBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoLiveQueuingListBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoPlayerBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoTimerBindingImpl;
import me.daltavia.databinding.DialogBottomTrafficCardDescLayoutBindingImpl;
import me.daltavia.databinding.DialogBuyVipProductItemBindingImpl;
import me.daltavia.databinding.DialogCreateLiveRoomBindingImpl;
import me.daltavia.databinding.DialogEditCompanyBindingImpl;
import me.daltavia.databinding.DialogFlashChatBindingImpl;
import me.daltavia.databinding.DialogFlashChatRuleBindingImpl;
import me.daltavia.databinding.DialogFriendshipEffectBindingImpl;
import me.daltavia.databinding.DialogFriendshipLevelBindingImpl;
import me.daltavia.databinding.DialogGiftWallItemLayoutBindingImpl;
import me.daltavia.databinding.DialogGravityLevelDetailsItemBindingImpl;
import me.daltavia.databinding.DialogGravityLevelItemBindingImpl;
import me.daltavia.databinding.DialogInvitationUpMicItemBindingImpl;
import me.daltavia.databinding.DialogItemGiftGivingItemBindingImpl;
import me.daltavia.databinding.DialogLiveMemberDetailBindingImpl;
import me.daltavia.databinding.DialogLocationChoicesItemBindingImpl;
import me.daltavia.databinding.DialogLuckyBagOpenBindingImpl;
import me.daltavia.databinding.DialogMatchmakerRecommendBindingImpl;
import me.daltavia.databinding.DialogNewBuyVipItemBindingImpl;
import me.daltavia.databinding.DialogPkExpressionFsvorBindingImpl;
import me.daltavia.databinding.DialogPkJoinTeamGuideBindingImpl;
import me.daltavia.databinding.DialogQualityUserBonusBindingImpl;
import me.daltavia.databinding.DialogQualityUserBonusItemBindingImpl;
import me.daltavia.databinding.DialogSingleTeamMemberListBindingImpl;
import me.daltavia.databinding.DialogStrictlySelectGuestsBindingImpl;
import me.daltavia.databinding.DialogStrictlySelectGuestsItemBindingImpl;
import me.daltavia.databinding.DialogTypeItemBindingImpl;
import me.daltavia.databinding.DialogUnlockFriendItemBindingImpl;
import me.daltavia.databinding.DialogUploadingCardItemBindingImpl;
import me.daltavia.databinding.DialogVideoGiftWallLayoutBindingImpl;
import me.daltavia.databinding.EchocardiographyRecordItemBindingImpl;
import me.daltavia.databinding.FragmentBeautyPreviewBindingImpl;
import me.daltavia.databinding.FragmentChatSettingBindingImpl;
import me.daltavia.databinding.FragmentCommonParentBindingImpl;
import me.daltavia.databinding.FragmentFriendFootprintBindingImpl;
import me.daltavia.databinding.FragmentMemberDrawerBindingImpl;
import me.daltavia.databinding.FragmentStrictlySelectBindingImpl;
import me.daltavia.databinding.FragmentStrictlySelectListBindingImpl;
import me.daltavia.databinding.GuestAndTouristsAdapterItemBindingImpl;
import me.daltavia.databinding.GuestAndTouristsItemBindingImpl;
import me.daltavia.databinding.GuestOpenMicItemBindingImpl;
import me.daltavia.databinding.ImgeAvatarItemBindingImpl;
import me.daltavia.databinding.InviteMeItemBindingImpl;
import me.daltavia.databinding.ItemApplyFriendBindingImpl;
import me.daltavia.databinding.ItemApplyHelpCupidBindingImpl;
import me.daltavia.databinding.ItemFriendsFollowMeBindingImpl;
import me.daltavia.databinding.ItemLayoutRecentVisitorCardBindingImpl;
import me.daltavia.databinding.ItemLoveVideoListBindingImpl;
import me.daltavia.databinding.ItemViewVideoInviteBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidBagView2BindingImpl;
import me.daltavia.databinding.LayoutBoostCupidBagViewBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidDetailViewBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidEntryViewBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidReadEnvelopeBagViewBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidSubmitBoardBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidVerticalViewpagerItemBindingImpl;
import me.daltavia.databinding.LayoutGiftGivingViewBindingImpl;
import me.daltavia.databinding.LayoutItemMsgHtmlContentBindingImpl;
import me.daltavia.databinding.LayoutItemMsgHtmlPeachContentBindingImpl;
import me.daltavia.databinding.LayoutItemPrivatePayBindingImpl;
import me.daltavia.databinding.LayoutItemUnvisibleCardV2BindingImpl;
import me.daltavia.databinding.LayoutLiveRewardDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckboxPrizeWheelBindingImpl;
import me.daltavia.databinding.LayoutLuckboxPrizeWheelItemBindingImpl;
import me.daltavia.databinding.LayoutLuckboxValueItemProgressBindingImpl;
import me.daltavia.databinding.LayoutLuckboxValueTagViewBindingImpl;
import me.daltavia.databinding.LayoutLuckboxValueView2BindingImpl;
import me.daltavia.databinding.LayoutLuckieBoxDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckieBoxHistoryDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckieboxConsumeRoseDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckieboxNoroseDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckieboxRewardResultItemBindingImpl;
import me.daltavia.databinding.LayoutMatchmakerWatchVideoBindingImpl;
import me.daltavia.databinding.LayoutSharePopupFemaleBindingImpl;
import me.daltavia.databinding.LayoutUnvisibleCardDialogBindingImpl;
import me.daltavia.databinding.LayoutUnvisibleCardItemBindingImpl;
import me.daltavia.databinding.LayoutWatchVideoTipDialogBindingImpl;
import me.daltavia.databinding.LiveBannerFragmentBindingImpl;
import me.daltavia.databinding.LiveDanmakuFragmentBindingImpl;
import me.daltavia.databinding.LiveEmptyCheckFragmentBindingImpl;
import me.daltavia.databinding.LiveGiftFragmentBindingImpl;
import me.daltavia.databinding.LiveInfoCardDialogBindingImpl;
import me.daltavia.databinding.LiveInviteDialogTabViewBindingImpl;
import me.daltavia.databinding.LiveListFragmentBindingImpl;
import me.daltavia.databinding.LiveMoreToolsFragmentBindingImpl;
import me.daltavia.databinding.LiveRelationshipFragmentBindingImpl;
import me.daltavia.databinding.LiveRoomFlowCardCountdownViewBindingImpl;
import me.daltavia.databinding.LiveRoomFlowCardEntranceViewBindingImpl;
import me.daltavia.databinding.LiveRoomFlowCardViewBindingImpl;
import me.daltavia.databinding.LiveRtcAudioFragmentBindingImpl;
import me.daltavia.databinding.LiveSingleTeamBtnFragmentBindingImpl;
import me.daltavia.databinding.LiveSingleTeamFragmentBindingImpl;
import me.daltavia.databinding.LiveSpecialEffectFragmentBindingImpl;
import me.daltavia.databinding.LiveTodayTaskFragmentBindingImpl;
import me.daltavia.databinding.LiveTopEffectFragmentBindingImpl;
import me.daltavia.databinding.LiveTopMsgFragmentBindingImpl;
import me.daltavia.databinding.LiveTransferFragmentBindingImpl;
import me.daltavia.databinding.LiveVideoViewBindingImpl;
import me.daltavia.databinding.LiveViewInputEditCpBindingImpl;
import me.daltavia.databinding.LiveWreathFragmentBindingImpl;
import me.daltavia.databinding.MemberInformationSmallTeamItemBindingImpl;
import me.daltavia.databinding.MessageItemGardenBindingImpl;
import me.daltavia.databinding.MiItemCustomerServiceBindingImpl;
import me.daltavia.databinding.MiItemNavibarBindingImpl;
import me.daltavia.databinding.MiItemNavibarWhiteBindingImpl;
import me.daltavia.databinding.MsgItemFriendshipUnlockCardBindingImpl;
import me.daltavia.databinding.PkLiveAudioFloatViewBindingImpl;
import me.daltavia.databinding.PkLiveItemChangePresenterListBindingImpl;
import me.daltavia.databinding.PkLiveSetAnnouncementItemBindingImpl;
import me.daltavia.databinding.RedEnvelopeFloatItemBindingImpl;
import me.daltavia.databinding.RelationAdapterItemBindingImpl;
import me.daltavia.databinding.RelationFreeBindDialogBindingImpl;
import me.daltavia.databinding.RelationInviteItemDialogBindingImpl;
import me.daltavia.databinding.RelationshipGiftAdapterItemBindingImpl;
import me.daltavia.databinding.RvItemBoostCupidDataBindingImpl;
import me.daltavia.databinding.RvItemBoostCupidFullStyleBindingImpl;
import me.daltavia.databinding.RvItemBoostCupidSelectGiftBindingImpl;
import me.daltavia.databinding.RvItemSubmitBoostCupidBindingImpl;
import me.daltavia.databinding.RvRedEnvelopeDetailsItemBindingImpl;
import me.daltavia.databinding.SetRoomPasswordItemBindingImpl;
import me.daltavia.databinding.StrictFlashAdapterItemBindingImpl;
import me.daltavia.databinding.StrictMicPageAdapterItemBindingImpl;
import me.daltavia.databinding.UiAddFriendBindingImpl;
import me.daltavia.databinding.UiChoosePicDialogBindingImpl;
import me.daltavia.databinding.UiConversationBindingImpl;
import me.daltavia.databinding.UiExpressionBindingImpl;
import me.daltavia.databinding.UiH5GiftBindingImpl;
import me.daltavia.databinding.UiHeartBeatFriendBindingImpl;
import me.daltavia.databinding.UiLayoutItemAnswerMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemAnswerOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemAudioMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemAudioOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemBlindDateMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemBlindDateOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemChatAssisantBindingImpl;
import me.daltavia.databinding.UiLayoutItemChatCardTopBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationAssistantBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationBeLikedListBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationChatmatchBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationDynamicEffectMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationDynamicEffectOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationFastVideoMatchBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationFixLiveRoomBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationLikeMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationLikeMeFriendFootBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationLove1v1BindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationLoveVideoRoomBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationNearbyBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationNetPoliceBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationNormalBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationNotificationBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationOfficialBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationPkAudioBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationPkVideoBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationRecentVisitorBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationSmallTeamBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationSystemMessageBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationTopLiveBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationTopViewBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationVideoRecordBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationVipSubscriberBindingImpl;
import me.daltavia.databinding.UiLayoutItemCoverMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemCoverOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemEchoMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemEchoOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemFriendShipBindingImpl;
import me.daltavia.databinding.UiLayoutItemGardenMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemGardenOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemGiftMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemGiftOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemGiftPropsMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemGiftPropsOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemHint2NormalBindingImpl;
import me.daltavia.databinding.UiLayoutItemHint2RealGiftBindingImpl;
import me.daltavia.databinding.UiLayoutItemHintBindingImpl;
import me.daltavia.databinding.UiLayoutItemHintCardBindingImpl;
import me.daltavia.databinding.UiLayoutItemHobbyCardBindingImpl;
import me.daltavia.databinding.UiLayoutItemHyperlinkOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemImageMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemImageOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemInviteMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemInviteOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemLiveRoomMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemLiveRoomOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemLoveCardMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemLoveCardOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemMicStatusMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemMicStatusOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemMomentTagMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemMomentTagOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemMsgCardMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemMsgCardOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemNormalSmMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemNormalSmOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemPostCardMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemPostCardOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemPrivateSmMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemPrivateSmOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemQuestCardBindingImpl;
import me.daltavia.databinding.UiLayoutItemQuestCardMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemQuestCardOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemReadedGuideMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemReplaceGiftOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemReplaceSpeakOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemRetreatBindingImpl;
import me.daltavia.databinding.UiLayoutItemRiskHintBindingImpl;
import me.daltavia.databinding.UiLayoutItemTextMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemTextOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemUnknowMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemUnknowOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemVideoInviteMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemVideoInviteOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemWechatMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemWechatOtherBindingImpl;
import me.daltavia.databinding.UiLayoutRelationMeBindingImpl;
import me.daltavia.databinding.UiLayoutRelationOtherBindingImpl;
import me.daltavia.databinding.UiMemberBrandExceedTimeBindingImpl;
import me.daltavia.databinding.UiMemberBrandReplaceTipBindingImpl;
import me.daltavia.databinding.UiMessageBindingImpl;
import me.daltavia.databinding.UiNearbyCardBindingImpl;
import me.daltavia.databinding.UiPartLayoutBannerBindingImpl;
import me.daltavia.databinding.UiPartLayoutDateTimeBindingImpl;
import me.daltavia.databinding.UiPartLayoutHeadMeBindingImpl;
import me.daltavia.databinding.UiPartLayoutHeadOtherBindingImpl;
import me.daltavia.databinding.UiPartLayoutMessageStatusBindingImpl;
import me.daltavia.databinding.UiPartLayoutPermissionBindingImpl;
import me.daltavia.databinding.UiPartLayoutReadGuideBindingImpl;
import me.daltavia.databinding.UiPartMessageCallGiftBindingImpl;
import me.daltavia.databinding.UiPartMessageEmptyDataBindingImpl;
import me.daltavia.databinding.UiPartMessageGiftBindingImpl;
import me.daltavia.databinding.UiPartMessageIntimacyEffectBindingImpl;
import me.daltavia.databinding.UiPartMessageInviteVideoBindingImpl;
import me.daltavia.databinding.UiPartMessageLiveStatusBindingImpl;
import me.daltavia.databinding.UiPartMessageRiskHintBindingImpl;
import me.daltavia.databinding.UiPartMessageTitleBarBindingImpl;
import me.daltavia.databinding.UiPartMessageTopicsBindingImpl;
import me.daltavia.databinding.UiPkExpressionBindingImpl;
import me.daltavia.databinding.UiRecentVisitorCardBindingImpl;
import me.daltavia.databinding.UiRecentVisitorMatchBindingImpl;
import me.daltavia.databinding.UiWaitReceptionPreviewBindingImpl;
import me.daltavia.databinding.VideoBackgroundEffectButtonBindingImpl;
import me.daltavia.databinding.VideoCallDialogCountDownBindingImpl;
import me.daltavia.databinding.VideoItemSendGiftBindingImpl;
import me.daltavia.databinding.VideoRoomRedEnvelopeViewBindingImpl;
import me.daltavia.databinding.ViewChatSettingItemBindingImpl;
import me.daltavia.databinding.ViewFriendsCountBindingImpl;
import me.daltavia.databinding.ViewGuardianAngelSuperEffectBindingImpl;
import me.daltavia.databinding.ViewHomeTabItemBindingImpl;
import me.daltavia.databinding.ViewLoveVideoBottomBindingImpl;
import me.daltavia.databinding.ViewPkLiveRecordListBindingImpl;
import me.daltavia.databinding.ViewRoseEffectBindingImpl;
import me.daltavia.databinding.ViewSuperGift1314BindingImpl;
import me.daltavia.databinding.ViewSuperGift200BindingImpl;
import me.daltavia.databinding.ViewSuperGift999BindingImpl;
import me.daltavia.databinding.ViewSuperGift999StarBindingImpl;
import me.daltavia.databinding.ViewSuperGiftBindingImpl;
import me.daltavia.databinding.ViewSweetheartsEffectBindingImpl;
import me.daltavia.databinding.ViewSweetheartsSuperEffectBindingImpl;
import me.daltavia.databinding.ViewVideoInviteDialogBindingImpl;
import me.daltavia.databinding.ViewVideoInviteNewDialogBindingImpl;

/**
 * The app module's data binding mapper: a lookup table from layout resource id to binding index,
 * and the creators that turn an index into its binding class. Each index from 1 through 355 is
 * given to exactly one layout id, and the ids are strictly ascending. That lets a caller switch on
 * the index instead of on the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout resource ids to the binding indexes used by this mapper. */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // Enter mark for the static initializer; the exit mark with the same number closes it after
    // the last put. This block runs once, when the class is initialized, so every later
    // getDataBinder call sees the finished table. Nothing in the shown code writes to the table
    // after this block.
    AppMethodBeat.i(309386);
    // The capacity of 355 equals the number of put calls below, so the backing arrays never grow
    // while the table fills. Indices start at 1, and that matters: SparseIntArray.get returns 0
    // for a missing key, and getDataBinder reads 0 as "not a layout of this mapper". If a real
    // index 0 existed, it could not be told apart from a miss.
    layoutIdToIndex = new SparseIntArray(355);
    // Keys are added in ascending order, so SparseIntArray's sorted insert always lands at the end
    // and no earlier entry has to move. Trace: layoutId 2131427359 gives index 1, (1 - 1) / 50 = 0
    // selects createBindingForLayout, and case 1 there demands the tag
    // layout/activity_base_live_room_0.
    layoutIdToIndex.put(2131427359, 1);
    layoutIdToIndex.put(2131427362, 2);
    layoutIdToIndex.put(2131427367, 3);
    layoutIdToIndex.put(2131427371, 4);
    layoutIdToIndex.put(2131427386, 5);
    layoutIdToIndex.put(2131427389, 6);
    layoutIdToIndex.put(2131427391, 7);
    layoutIdToIndex.put(2131427399, 8);
    layoutIdToIndex.put(2131427400, 9);
    layoutIdToIndex.put(2131427401, 10);
    layoutIdToIndex.put(2131427404, 11);
    // Ids can skip values, as here where 2131427404 is followed by 2131427434, a gap of 30, while
    // the indices stay consecutive at 11 and 12. Only the index decides which creator and which
    // case run, so gaps in ids never leave gaps in the switch cases.
    layoutIdToIndex.put(2131427434, 12);
    layoutIdToIndex.put(2131427444, 13);
    layoutIdToIndex.put(2131427445, 14);
    layoutIdToIndex.put(2131427453, 15);
    layoutIdToIndex.put(2131427466, 16);
    layoutIdToIndex.put(2131427468, 17);
    layoutIdToIndex.put(2131427469, 18);
    layoutIdToIndex.put(2131427470, 19);
    layoutIdToIndex.put(2131427483, 20);
    layoutIdToIndex.put(2131427484, 21);
    layoutIdToIndex.put(2131427491, 22);
    layoutIdToIndex.put(2131427492, 23);
    // Another jump in ids, from 2131427492 to 2131427528, with indices 23 and 24. Index 24 still
    // falls in block (24 - 1) / 50 = 0 and is handled by createBindingForLayout.
    layoutIdToIndex.put(2131427528, 24);
    layoutIdToIndex.put(2131427531, 25);
    layoutIdToIndex.put(2131427534, 26);
    layoutIdToIndex.put(2131427544, 27);
    layoutIdToIndex.put(2131427551, 28);
    layoutIdToIndex.put(2131427552, 29);
    layoutIdToIndex.put(2131427561, 30);
    layoutIdToIndex.put(2131427562, 31);
    layoutIdToIndex.put(2131427569, 32);
    layoutIdToIndex.put(2131427570, 33);
    layoutIdToIndex.put(2131427571, 34);
    layoutIdToIndex.put(2131427575, 35);
    layoutIdToIndex.put(2131427577, 36);
    layoutIdToIndex.put(2131427583, 37);
    layoutIdToIndex.put(2131427588, 38);
    layoutIdToIndex.put(2131427589, 39);
    layoutIdToIndex.put(2131427592, 40);
    layoutIdToIndex.put(2131427597, 41);
    layoutIdToIndex.put(2131427603, 42);
    layoutIdToIndex.put(2131427604, 43);
    layoutIdToIndex.put(2131427609, 44);
    layoutIdToIndex.put(2131427610, 45);
    layoutIdToIndex.put(2131427619, 46);
    layoutIdToIndex.put(2131427621, 47);
    layoutIdToIndex.put(2131427622, 48);
    layoutIdToIndex.put(2131427623, 49);
    // Index 50 is the last one routed to createBindingForLayout, because (50 - 1) / 50 = 0; the
    // case it reaches requires layout/dialog_unlock_friend_item_0.
    layoutIdToIndex.put(2131427624, 50);
    // Index 51 starts the second block: (51 - 1) / 50 = 1, so createBindingForLayout2 handles id
    // 2131427625, and its case 51 requires layout/dialog_uploading_card_item_0.
    layoutIdToIndex.put(2131427625, 51);
    layoutIdToIndex.put(2131427626, 52);
    layoutIdToIndex.put(2131427638, 53);
    layoutIdToIndex.put(2131427664, 54);
    layoutIdToIndex.put(2131427667, 55);
    layoutIdToIndex.put(2131427669, 56);
    layoutIdToIndex.put(2131427681, 57);
    layoutIdToIndex.put(2131427703, 58);
    layoutIdToIndex.put(2131427727, 59);
    layoutIdToIndex.put(2131427728, 60);
    layoutIdToIndex.put(2131427760, 61);
    layoutIdToIndex.put(2131427761, 62);
    layoutIdToIndex.put(2131427762, 63);
    layoutIdToIndex.put(2131427781, 64);
    layoutIdToIndex.put(2131427784, 65);
    layoutIdToIndex.put(2131427787, 66);
    layoutIdToIndex.put(2131427788, 67);
    layoutIdToIndex.put(2131427808, 68);
    layoutIdToIndex.put(2131427817, 69);
    layoutIdToIndex.put(2131427820, 70);
    layoutIdToIndex.put(2131427864, 71);
    layoutIdToIndex.put(2131427872, 72);
    layoutIdToIndex.put(2131427873, 73);
    layoutIdToIndex.put(2131427874, 74);
    layoutIdToIndex.put(2131427875, 75);
    layoutIdToIndex.put(2131427877, 76);
    layoutIdToIndex.put(2131427878, 77);
    layoutIdToIndex.put(2131427879, 78);
    layoutIdToIndex.put(2131427893, 79);
    layoutIdToIndex.put(2131427904, 80);
    layoutIdToIndex.put(2131427905, 81);
    layoutIdToIndex.put(2131427909, 82);
    layoutIdToIndex.put(2131427911, 83);
    layoutIdToIndex.put(2131427915, 84);
    layoutIdToIndex.put(2131427917, 85);
    layoutIdToIndex.put(2131427918, 86);
    layoutIdToIndex.put(2131427919, 87);
    layoutIdToIndex.put(2131427920, 88);
    layoutIdToIndex.put(2131427921, 89);
    layoutIdToIndex.put(2131427922, 90);
    layoutIdToIndex.put(2131427923, 91);
    layoutIdToIndex.put(2131427925, 92);
    layoutIdToIndex.put(2131427927, 93);
    layoutIdToIndex.put(2131427928, 94);
    layoutIdToIndex.put(2131427929, 95);
    layoutIdToIndex.put(2131427936, 96);
    layoutIdToIndex.put(2131427942, 97);
    layoutIdToIndex.put(2131427943, 98);
    layoutIdToIndex.put(2131427950, 99);
    // Index 100 is the last of block 1, since (100 - 1) / 50 = 1; createBindingForLayout2 case 100
    // requires layout/live_banner_fragment_0.
    layoutIdToIndex.put(2131427964, 100);
    // Index 101 gives (101 - 1) / 50 = 2, so id 2131427983 is handled by createBindingForLayout3,
    // case 101, tag layout/live_danmaku_fragment_0.
    layoutIdToIndex.put(2131427983, 101);
    layoutIdToIndex.put(2131427992, 102);
    layoutIdToIndex.put(2131427994, 103);
    layoutIdToIndex.put(2131428037, 104);
    layoutIdToIndex.put(2131428039, 105);
    layoutIdToIndex.put(2131428042, 106);
    layoutIdToIndex.put(2131428045, 107);
    layoutIdToIndex.put(2131428047, 108);
    layoutIdToIndex.put(2131428049, 109);
    layoutIdToIndex.put(2131428050, 110);
    layoutIdToIndex.put(2131428051, 111);
    layoutIdToIndex.put(2131428053, 112);
    layoutIdToIndex.put(2131428056, 113);
    layoutIdToIndex.put(2131428057, 114);
    layoutIdToIndex.put(2131428060, 115);
    layoutIdToIndex.put(2131428062, 116);
    layoutIdToIndex.put(2131428063, 117);
    layoutIdToIndex.put(2131428064, 118);
    layoutIdToIndex.put(2131428065, 119);
    layoutIdToIndex.put(2131428069, 120);
    layoutIdToIndex.put(2131428070, 121);
    layoutIdToIndex.put(2131428072, 122);
    layoutIdToIndex.put(2131428098, 123);
    layoutIdToIndex.put(2131428099, 124);
    layoutIdToIndex.put(2131428119, 125);
    layoutIdToIndex.put(2131428121, 126);
    layoutIdToIndex.put(2131428122, 127);
    // The largest gap in the table: 2131428122 (index 127) is followed by 2131428212 (index 128),
    // 90 apart. It does not affect lookup, because SparseIntArray searches the sorted keys by
    // value, not by position.
    layoutIdToIndex.put(2131428212, 128);
    // Another jump of 83, from 2131428212 to 2131428295, for index 129. Both indices stay in block
    // 2 and are handled by createBindingForLayout3.
    layoutIdToIndex.put(2131428295, 129);
    layoutIdToIndex.put(2131428298, 130);
    layoutIdToIndex.put(2131428301, 131);
    layoutIdToIndex.put(2131428325, 132);
    layoutIdToIndex.put(2131428326, 133);
    layoutIdToIndex.put(2131428327, 134);
    layoutIdToIndex.put(2131428328, 135);
    layoutIdToIndex.put(2131428329, 136);
    layoutIdToIndex.put(2131428334, 137);
    layoutIdToIndex.put(2131428335, 138);
    layoutIdToIndex.put(2131428336, 139);
    layoutIdToIndex.put(2131428337, 140);
    layoutIdToIndex.put(2131428338, 141);
    layoutIdToIndex.put(2131428348, 142);
    layoutIdToIndex.put(2131428363, 143);
    layoutIdToIndex.put(2131428364, 144);
    layoutIdToIndex.put(2131428391, 145);
    layoutIdToIndex.put(2131428392, 146);
    layoutIdToIndex.put(2131428393, 147);
    layoutIdToIndex.put(2131428394, 148);
    layoutIdToIndex.put(2131428395, 149);
    // Index 150 is the last of block 2, since (150 - 1) / 50 = 2; createBindingForLayout3 case 150
    // requires layout/ui_heart_beat_friend_0.
    layoutIdToIndex.put(2131428397, 150);
    // Index 151 gives (151 - 1) / 50 = 3, so createBindingForLayout4 handles id 2131428398, tag
    // layout/ui_layout_item_answer_me_0.
    layoutIdToIndex.put(2131428398, 151);
    // From index 150 (id 2131428397) through index 262 (id 2131428509), each id is one more than
    // the one before, so id minus index stays 2131428247 across that stretch; for example
    // 2131428448 - 201 = 2131428247. No shown code relies on this pattern.
    layoutIdToIndex.put(2131428399, 152);
    layoutIdToIndex.put(2131428400, 153);
    layoutIdToIndex.put(2131428401, 154);
    layoutIdToIndex.put(2131428402, 155);
    layoutIdToIndex.put(2131428403, 156);
    layoutIdToIndex.put(2131428404, 157);
    layoutIdToIndex.put(2131428405, 158);
    layoutIdToIndex.put(2131428406, 159);
    layoutIdToIndex.put(2131428407, 160);
    layoutIdToIndex.put(2131428408, 161);
    layoutIdToIndex.put(2131428409, 162);
    layoutIdToIndex.put(2131428410, 163);
    layoutIdToIndex.put(2131428411, 164);
    layoutIdToIndex.put(2131428412, 165);
    layoutIdToIndex.put(2131428413, 166);
    layoutIdToIndex.put(2131428414, 167);
    layoutIdToIndex.put(2131428415, 168);
    layoutIdToIndex.put(2131428416, 169);
    layoutIdToIndex.put(2131428417, 170);
    layoutIdToIndex.put(2131428418, 171);
    layoutIdToIndex.put(2131428419, 172);
    layoutIdToIndex.put(2131428420, 173);
    layoutIdToIndex.put(2131428421, 174);
    layoutIdToIndex.put(2131428422, 175);
    layoutIdToIndex.put(2131428423, 176);
    layoutIdToIndex.put(2131428424, 177);
    layoutIdToIndex.put(2131428425, 178);
    layoutIdToIndex.put(2131428426, 179);
    layoutIdToIndex.put(2131428427, 180);
    layoutIdToIndex.put(2131428428, 181);
    layoutIdToIndex.put(2131428429, 182);
    layoutIdToIndex.put(2131428430, 183);
    layoutIdToIndex.put(2131428431, 184);
    layoutIdToIndex.put(2131428432, 185);
    layoutIdToIndex.put(2131428433, 186);
    layoutIdToIndex.put(2131428434, 187);
    layoutIdToIndex.put(2131428435, 188);
    layoutIdToIndex.put(2131428436, 189);
    layoutIdToIndex.put(2131428437, 190);
    layoutIdToIndex.put(2131428438, 191);
    layoutIdToIndex.put(2131428439, 192);
    layoutIdToIndex.put(2131428440, 193);
    layoutIdToIndex.put(2131428441, 194);
    layoutIdToIndex.put(2131428442, 195);
    layoutIdToIndex.put(2131428443, 196);
    layoutIdToIndex.put(2131428444, 197);
    layoutIdToIndex.put(2131428445, 198);
    layoutIdToIndex.put(2131428446, 199);
    // Index 200 is the last of block 3, since (200 - 1) / 50 = 3; createBindingForLayout4 case 200
    // requires layout/ui_layout_item_hyperlink_other_0.
    layoutIdToIndex.put(2131428447, 200);
    // Index 201 gives (201 - 1) / 50 = 4, so createBindingForLayout5 handles id 2131428448, tag
    // layout/ui_layout_item_image_me_0.
    layoutIdToIndex.put(2131428448, 201);
    layoutIdToIndex.put(2131428449, 202);
    layoutIdToIndex.put(2131428450, 203);
    layoutIdToIndex.put(2131428451, 204);
    layoutIdToIndex.put(2131428452, 205);
    layoutIdToIndex.put(2131428453, 206);
    layoutIdToIndex.put(2131428454, 207);
    layoutIdToIndex.put(2131428455, 208);
    layoutIdToIndex.put(2131428456, 209);
    layoutIdToIndex.put(2131428457, 210);
    layoutIdToIndex.put(2131428458, 211);
    layoutIdToIndex.put(2131428459, 212);
    layoutIdToIndex.put(2131428460, 213);
    layoutIdToIndex.put(2131428461, 214);
    layoutIdToIndex.put(2131428462, 215);
    layoutIdToIndex.put(2131428463, 216);
    layoutIdToIndex.put(2131428464, 217);
    layoutIdToIndex.put(2131428465, 218);
    layoutIdToIndex.put(2131428466, 219);
    layoutIdToIndex.put(2131428467, 220);
    layoutIdToIndex.put(2131428468, 221);
    layoutIdToIndex.put(2131428469, 222);
    layoutIdToIndex.put(2131428470, 223);
    layoutIdToIndex.put(2131428471, 224);
    layoutIdToIndex.put(2131428472, 225);
    layoutIdToIndex.put(2131428473, 226);
    layoutIdToIndex.put(2131428474, 227);
    layoutIdToIndex.put(2131428475, 228);
    layoutIdToIndex.put(2131428476, 229);
    layoutIdToIndex.put(2131428477, 230);
    layoutIdToIndex.put(2131428478, 231);
    layoutIdToIndex.put(2131428479, 232);
    layoutIdToIndex.put(2131428480, 233);
    layoutIdToIndex.put(2131428481, 234);
    layoutIdToIndex.put(2131428482, 235);
    layoutIdToIndex.put(2131428483, 236);
    layoutIdToIndex.put(2131428484, 237);
    layoutIdToIndex.put(2131428485, 238);
    layoutIdToIndex.put(2131428486, 239);
    layoutIdToIndex.put(2131428487, 240);
    layoutIdToIndex.put(2131428488, 241);
    layoutIdToIndex.put(2131428489, 242);
    layoutIdToIndex.put(2131428490, 243);
    layoutIdToIndex.put(2131428491, 244);
    layoutIdToIndex.put(2131428492, 245);
    layoutIdToIndex.put(2131428493, 246);
    layoutIdToIndex.put(2131428494, 247);
    layoutIdToIndex.put(2131428495, 248);
    layoutIdToIndex.put(2131428496, 249);
    // Index 250 is the last of block 4, since (250 - 1) / 50 = 4; createBindingForLayout5 case 250
    // requires layout/ui_part_message_call_gift_0.
    layoutIdToIndex.put(2131428497, 250);
    // Index 251 gives (251 - 1) / 50 = 5, so bindLayoutByTag handles id 2131428498, tag
    // layout/ui_part_message_empty_data_0.
    layoutIdToIndex.put(2131428498, 251);
    layoutIdToIndex.put(2131428499, 252);
    layoutIdToIndex.put(2131428500, 253);
    layoutIdToIndex.put(2131428501, 254);
    layoutIdToIndex.put(2131428502, 255);
    layoutIdToIndex.put(2131428503, 256);
    layoutIdToIndex.put(2131428504, 257);
    layoutIdToIndex.put(2131428505, 258);
    layoutIdToIndex.put(2131428506, 259);
    layoutIdToIndex.put(2131428507, 260);
    layoutIdToIndex.put(2131428508, 261);
    layoutIdToIndex.put(2131428509, 262);
    // The consecutive run ends at index 262; index 263 jumps 42 ids to 2131428551. It stays in
    // block 5, and bindLayoutByTag case 263 requires layout/video_background_effect_button_0.
    layoutIdToIndex.put(2131428551, 263);
    layoutIdToIndex.put(2131428553, 264);
    layoutIdToIndex.put(2131428557, 265);
    layoutIdToIndex.put(2131428566, 266);
    layoutIdToIndex.put(2131428575, 267);
    layoutIdToIndex.put(2131428581, 268);
    layoutIdToIndex.put(2131428582, 269);
    layoutIdToIndex.put(2131428585, 270);
    layoutIdToIndex.put(2131428591, 271);
    layoutIdToIndex.put(2131428608, 272);
    layoutIdToIndex.put(2131428612, 273);
    layoutIdToIndex.put(2131428621, 274);
    layoutIdToIndex.put(2131428622, 275);
    layoutIdToIndex.put(2131428623, 276);
    layoutIdToIndex.put(2131428624, 277);
    layoutIdToIndex.put(2131428625, 278);
    layoutIdToIndex.put(2131428626, 279);
    layoutIdToIndex.put(2131428627, 280);
    layoutIdToIndex.put(2131428630, 281);
    layoutIdToIndex.put(2131428631, 282);
    // Index 283 (id 2131428649) is the first whose case checks a tag beginning with
    // layout/daltavia_; the ids keep rising even though that name sorts before the names of
    // indices 263 to 282.
    layoutIdToIndex.put(2131428649, 283);
    layoutIdToIndex.put(2131428658, 284);
    layoutIdToIndex.put(2131428662, 285);
    layoutIdToIndex.put(2131428672, 286);
    layoutIdToIndex.put(2131428683, 287);
    layoutIdToIndex.put(2131428704, 288);
    layoutIdToIndex.put(2131428705, 289);
    layoutIdToIndex.put(2131428707, 290);
    layoutIdToIndex.put(2131428716, 291);
    layoutIdToIndex.put(2131428717, 292);
    layoutIdToIndex.put(2131428718, 293);
    layoutIdToIndex.put(2131428719, 294);
    layoutIdToIndex.put(2131428720, 295);
    layoutIdToIndex.put(2131428724, 296);
    layoutIdToIndex.put(2131428727, 297);
    layoutIdToIndex.put(2131428728, 298);
    layoutIdToIndex.put(2131428729, 299);
    // Index 300 is the last of block 5, since (300 - 1) / 50 = 5; bindLayoutByTag case 300
    // requires layout/daltavia_item_live_header_0.
    layoutIdToIndex.put(2131428730, 300);
    // Index 301 gives (301 - 1) / 50 = 6, so createBinding handles id 2131428731, tag
    // layout/daltavia_item_live_header_audience_item_0.
    layoutIdToIndex.put(2131428731, 301);
    layoutIdToIndex.put(2131428734, 302);
    layoutIdToIndex.put(2131428736, 303);
    layoutIdToIndex.put(2131428748, 304);
    layoutIdToIndex.put(2131428749, 305);
    layoutIdToIndex.put(2131428750, 306);
    layoutIdToIndex.put(2131428757, 307);
    layoutIdToIndex.put(2131428758, 308);
    layoutIdToIndex.put(2131428759, 309);
    layoutIdToIndex.put(2131428767, 310);
    layoutIdToIndex.put(2131428768, 311);
    layoutIdToIndex.put(2131428771, 312);
    layoutIdToIndex.put(2131428776, 313);
    layoutIdToIndex.put(2131428777, 314);
    layoutIdToIndex.put(2131428779, 315);
    layoutIdToIndex.put(2131428780, 316);
    layoutIdToIndex.put(2131428782, 317);
    layoutIdToIndex.put(2131428783, 318);
    layoutIdToIndex.put(2131428784, 319);
    layoutIdToIndex.put(2131428785, 320);
    layoutIdToIndex.put(2131428793, 321);
    layoutIdToIndex.put(2131428795, 322);
    layoutIdToIndex.put(2131428796, 323);
    layoutIdToIndex.put(2131428801, 324);
    layoutIdToIndex.put(2131428803, 325);
    layoutIdToIndex.put(2131428813, 326);
    layoutIdToIndex.put(2131428815, 327);
    layoutIdToIndex.put(2131428816, 328);
    layoutIdToIndex.put(2131428817, 329);
    layoutIdToIndex.put(2131428826, 330);
    layoutIdToIndex.put(2131428835, 331);
    layoutIdToIndex.put(2131428837, 332);
    layoutIdToIndex.put(2131428838, 333);
    layoutIdToIndex.put(2131428839, 334);
    layoutIdToIndex.put(2131428846, 335);
    layoutIdToIndex.put(2131428849, 336);
    layoutIdToIndex.put(2131428854, 337);
    layoutIdToIndex.put(2131428856, 338);
    layoutIdToIndex.put(2131428857, 339);
    layoutIdToIndex.put(2131428858, 340);
    layoutIdToIndex.put(2131428871, 341);
    layoutIdToIndex.put(2131428872, 342);
    layoutIdToIndex.put(2131428873, 343);
    layoutIdToIndex.put(2131428893, 344);
    layoutIdToIndex.put(2131428896, 345);
    layoutIdToIndex.put(2131428899, 346);
    layoutIdToIndex.put(2131428901, 347);
    layoutIdToIndex.put(2131428902, 348);
    layoutIdToIndex.put(2131428915, 349);
    // Index 350 is the last of block 6, since (350 - 1) / 50 = 6; createBinding case 350 requires
    // layout/daltavia_view_video_chat_0.
    layoutIdToIndex.put(2131428916, 350);
    // Index 351 gives (351 - 1) / 50 = 7, so createVideoViewBinding handles id 2131428918; its
    // case label is LAYOUT_YIDUIVIEWVIDEOFLOATVIEW rather than a literal.
    layoutIdToIndex.put(2131428918, 351);
    layoutIdToIndex.put(2131428922, 352);
    layoutIdToIndex.put(2131428923, 353);
    layoutIdToIndex.put(2131428925, 354);
    // 355 is the highest index. A 356th entry would give (356 - 1) / 50 = 7 and also reach
    // createVideoViewBinding, which would return null unless a matching case were added there as
    // well. A 401st would give 8 and need a new case in getDataBinder's switch.
    layoutIdToIndex.put(2131428928, 355);
    // Exit mark that pairs with the enter mark at the top of this static block.
    AppMethodBeat.o(309386);
  }

    /**
     * Case labels for createVideoViewBinding. Their values must equal the indices stored for the
     * last five ids in the static table, because getDataBinder passes the index, not the layout
     * id, to the creator. 351 is the index for id 2131428918. As compile-time constants they are
     * inlined into the case labels, so declaring them after the static block has no effect on
     * initialization order.
     */
    private static final int LAYOUT_YIDUIVIEWVIDEOFLOATVIEW = 351;
    /**
     * 352 is the index stored for id 2131428922; (352 - 1) / 50 = 7, and its case requires
     * layout/daltavia_view_video_live_count_down_0.
     */
    private static final int LAYOUT_YIDUIVIEWVIDEOLIVECOUNTDOWN = 352;
    /**
     * 353 is the index stored for id 2131428923; its case requires
     * layout/daltavia_view_video_live_queuing_list_0.
     */
    private static final int LAYOUT_YIDUIVIEWVIDEOLIVEQUEUINGLIST = 353;
    /**
     * 354 is the index stored for id 2131428925; its case requires
     * layout/daltavia_view_video_player_0.
     */
    private static final int LAYOUT_YIDUIVIEWVIDEOPLAYER = 354;
    /**
     * 355 is the index stored for id 2131428928, the top of the table, so it is the highest value
     * block 7 currently receives.
     */
    private static final int LAYOUT_YIDUIVIEWVIDEOTIMER = 355;


    /**
     * Builds the binding for a single root view. The layout id is first turned into an index; an
     * id missing from the table gives 0, and the method returns null without touching the view.
     * For a known id the view's tag must be non-null, and it is passed unchanged to the creator
     * for the index's block. That creator returns the new binding, throws IllegalArgumentException
     * on a tag mismatch, or returns null if its switch has no case for the index.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Enter mark; the exit mark with the same number comes before each of the returns and
        // before the throw below.
        AppMethodBeat.i(309389);
        // SparseIntArray.get without a default returns 0 when layoutId is not a key, so id is 0
        // for any layout id not put in the static block, including 0 itself. Despite its name, id
        // holds the index, not a resource id.
        int id = layoutIdToIndex.get(layoutId);
        // Only positive indices are handled; 0 goes straight to the null return at the end, and
        // the table stores no negative value.
        if (id > 0) {
            // The tag is read once here and then passed unchanged to the creator, which compares
            // it with equals against one exact string.
            Object tag = view.getTag();
            // A null tag fails here with a plain RuntimeException before any creator runs. In a
            // creator, "layout/..._0".equals(null) would be false and produce the
            // IllegalArgumentException ending "Received: null" instead.
            if (tag == null) {
                RuntimeException runtimeException = new RuntimeException("view must have a tag");
                AppMethodBeat.o(309389);
                throw runtimeException;
            }
            // Layouts are split over the creator methods in blocks of 50 indices
            switch ((id - 1) / 50) {
                // Indices 1 to 50. Each branch stores the creator's result, marks the exit, then
                // returns it, so the creator's own enter and exit marks fall inside this method's
                // traced span.
                case 0:
                    ViewDataBinding viewDataBindingCreateBindingForLayout = createBindingForLayout(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout;
                // Indices 51 to 100. createBindingForLayout2 calls its parameter layoutId, but
                // what arrives is the index, not a layout resource id.
                case 1:
                    ViewDataBinding viewDataBindingCreateBindingForLayout2 = createBindingForLayout2(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout2;
                // Indices 101 to 150, handled by createBindingForLayout3.
                case 2:
                    ViewDataBinding viewDataBindingCreateBindingForLayout3 = createBindingForLayout3(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout3;
                // Indices 151 to 200. createBindingForLayout4 calls its parameter
                // localizedLayoutId, but it receives the same index.
                case 3:
                    ViewDataBinding viewDataBindingCreateBindingForLayout4 = createBindingForLayout4(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout4;
                // Indices 201 to 250, handled by createBindingForLayout5.
                case 4:
                    ViewDataBinding viewDataBindingCreateBindingForLayout5 = createBindingForLayout5(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBindingForLayout5;
                // Indices 251 to 300. bindLayoutByTag, despite its name, takes the same arguments
                // and does the same per-case tag check as the createBindingForLayout methods.
                case 5:
                    ViewDataBinding viewDataBindingBindLayoutByTag = bindLayoutByTag(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingBindLayoutByTag;
                // Indices 301 to 350, handled by createBinding.
                case 6:
                    ViewDataBinding viewDataBindingCreateBinding = createBinding(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateBinding;
                // Indices 351 to 355. createVideoViewBinding matches them with the named constants
                // 351 to 355 instead of literal case labels.
                case 7:
                    ViewDataBinding viewDataBindingCreateVideoViewBinding = createVideoViewBinding(component, view, id, tag);
                    AppMethodBeat.o(309389);
                    return viewDataBindingCreateVideoViewBinding;
                // Only a block number of 8 or more reaches this branch, which needs an index of at
                // least 401; the table tops out at 355, so with the current data this break is not
                // reached.
                default:
                    break;
            }
        }
        // Reached when the index was 0 (layout id not in the table) or the block had no creator.
        // The exit mark sits here so the not-found path is traced too.
        AppMethodBeat.o(309389);
        // null means this mapper has no binding for the layout id; an unknown id does not throw.
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/ui_message_0" to the layout resource id
     * stored in LayoutIdMap. It returns 0 both for a null tag and for a tag that is not a key, so
     * 0 is its only "not found" answer. It never returns a binding index.
     */
    @Override
    public int getLayoutId(String tag) {
        // Holds the result so that one exit mark and one return serve both the found and the
        // missing case.
        int iIntValue;
        AppMethodBeat.i(309391);
        // HashMap accepts a null key, so get(null) would simply return null and the result would
        // still be 0; this early return skips the lookup and marks its own exit.
        if (tag == null) {
            AppMethodBeat.o(309391);
            return 0;
        }
        // Exact string match: the key must include the "layout/" prefix and the "_0" suffix, so
        // "ui_message" or "layout/ui_message" alone finds nothing and yields 0.
        Integer num = LayoutIdMap.layoutIds.get(tag);
        // HashMap.get returns null for a missing key, and unboxing that directly would throw
        // NullPointerException, so the null case is handled separately and mapped to 0.
        if (num == null) {
            iIntValue = 0;
        } else {
            iIntValue = num.intValue();
        }
        AppMethodBeat.o(309391);
        return iIntValue;
    }

    /**
     * Creates the binding for indices 351 to 355, the block that getDataBinder selects when (index
     * - 1) / 50 = 7. Each case first rejects a tag that is not exactly the expected string,
     * throwing IllegalArgumentException that names the layout and echoes the received tag, and
     * only then constructs the binding. Any other index returns null. The cases have no braces, so
     * every local shares the one switch scope and needs its own numbered name.
     */
    public final ViewDataBinding createVideoViewBinding(DataBindingComponent component, View view, int id, Object tag) {
        // Enter mark; every exit in this method uses the same number, whether the method returns,
        // throws or reaches the default.
        AppMethodBeat.i(309399);
        // Switches on the index, not on a layout resource id; the LAYOUT_ constants are the
        // indices 351 to 355.
        switch (id) {
            // Index 351. A tag that is not a String, such as an Integer, also fails equals and
            // appears in the message through String concatenation of its toString value.
            case LAYOUT_YIDUIVIEWVIDEOFLOATVIEW:
                // The negated test puts the failure path first. The exit mark is called before
                // throw, so enter and exit stay paired when the exception leaves the method.
                if (!"layout/daltavia_view_video_float_view_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for daltavia_view_video_float_view is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException;
                }
                // Constructed only after the tag matched. The component and view go straight to
                // the constructor; this method does not inspect either.
                DaltaviaViewVideoFloatViewBindingImpl daltaviaViewVideoFloatViewBindingImpl = new DaltaviaViewVideoFloatViewBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoFloatViewBindingImpl;
            // Index 352, from id 2131428922. The message names the layout without the "layout/"
            // prefix and the "_0" suffix.
            case LAYOUT_YIDUIVIEWVIDEOLIVECOUNTDOWN:
                if (!"layout/daltavia_view_video_live_count_down_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("The tag for daltavia_view_video_live_count_down is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException2;
                }
                DaltaviaViewVideoLiveCountDownBindingImpl daltaviaViewVideoLiveCountDownBindingImpl = new DaltaviaViewVideoLiveCountDownBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoLiveCountDownBindingImpl;
            // Index 353, from id 2131428923. This tag and the one at index 319,
            // layout/daltavia_item_video_live_queuing_list_0, differ only by view versus item, and
            // each case accepts only its own full string.
            case LAYOUT_YIDUIVIEWVIDEOLIVEQUEUINGLIST:
                if (!"layout/daltavia_view_video_live_queuing_list_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException3 = new IllegalArgumentException("The tag for daltavia_view_video_live_queuing_list is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException3;
                }
                DaltaviaViewVideoLiveQueuingListBindingImpl daltaviaViewVideoLiveQueuingListBindingImpl = new DaltaviaViewVideoLiveQueuingListBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoLiveQueuingListBindingImpl;
            // Index 354, from id 2131428925.
            case LAYOUT_YIDUIVIEWVIDEOPLAYER:
                if (!"layout/daltavia_view_video_player_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException4 = new IllegalArgumentException("The tag for daltavia_view_video_player is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException4;
                }
                DaltaviaViewVideoPlayerBindingImpl daltaviaViewVideoPlayerBindingImpl = new DaltaviaViewVideoPlayerBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoPlayerBindingImpl;
            // Index 355, from id 2131428928, the last entry in the table.
            case LAYOUT_YIDUIVIEWVIDEOTIMER:
                if (!"layout/daltavia_view_video_timer_0".equals(tag)) {
                    IllegalArgumentException illegalArgumentException5 = new IllegalArgumentException("The tag for daltavia_view_video_timer is invalid. Received: " + tag);
                    AppMethodBeat.o(309399);
                    throw illegalArgumentException5;
                }
                DaltaviaViewVideoTimerBindingImpl daltaviaViewVideoTimerBindingImpl = new DaltaviaViewVideoTimerBindingImpl(component, view);
                AppMethodBeat.o(309399);
                return daltaviaViewVideoTimerBindingImpl;
            // Any index outside 351..355. getDataBinder never sends one here, because only block 7
            // reaches this method, but a direct call with, for example, 300 ends here and returns
            // null.
            default:
                AppMethodBeat.o(309399);
                return null;
        }
    }

    /**
     * Variant for layouts whose root is several views. It returns null for every layout id; the
     * only other outcome is a RuntimeException when the id is in the table and the first view has
     * no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppMethodBeat.i(309390);
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(309390);
            return null;
        }
        // The table lookup is evaluated first in the &&, so an unknown id never touches the views.
        // For a known id only views[0] is checked; views[1] onward are not read. Worked: a known
        // id with views[0] tagged "layout/ui_message_0" passes this test and still gets null
        // below.
        if (layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            AppMethodBeat.o(309390);
            throw runtimeException;
        }
        // Every path that gets here returns null, including known ids whose first view has a tag.
        AppMethodBeat.o(309390);
        return null;
    }

  /**
   * The per-module mappers that MergedDataBinderMapper asks for the layouts this mapper does not
   * know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
      // Enter mark. The list is built fresh on each call, so every call creates new instances of
      // all the listed mappers instead of reusing them.
      AppMethodBeat.i(309387);
      // The initial capacity of 55 equals the number of add calls that follow, so the ArrayList
      // does not grow while it fills.
      ArrayList<DataBinderMapper> result = new ArrayList<>(55);
    // Entries go into the list in this fixed order and the returned list keeps that order; this
    // method does nothing else with them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.labcv.core.DataBinderMapperImpl());
    result.add(new com.obrovan.base.player.DataBinderMapperImpl());
    result.add(new com.obrovan.base.player.exoplayer.DataBinderMapperImpl());
    result.add(new com.obrovan.core.live.base.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new com.daltavia.abtest.DataBinderMapperImpl());
    result.add(new com.daltavia.apm.core.DataBinderMapperImpl());
    result.add(new com.daltavia.apm.crash.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.location.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.camera.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processing.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.bytedance.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.faceunity.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.player.DataBinderMapperImpl());
    result.add(new com.daltavia.base.push.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.api.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.common.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.effect.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.view.panel.DataBinderMapperImpl());
    result.add(new com.daltavia.business.moment.DataBinderMapperImpl());
    result.add(new com.daltavia.business.moment.publish.DataBinderMapperImpl());
    result.add(new com.daltavia.core.account.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.effect.DataBinderMapperImpl());
    result.add(new com.daltavia.core.im.DataBinderMapperImpl());
    result.add(new com.daltavia.core.market.DataBinderMapperImpl());
    result.add(new com.daltavia.core.permission.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.rtc.DataBinderMapperImpl());
    result.add(new com.daltavia.core.share.DataBinderMapperImpl());
    result.add(new com.daltavia.core.share.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.selector.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.auth.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.auth.common.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.auth.webank.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.foundation.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.home.common.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.home.guest.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.live.matchroom.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.live.partyroom.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.member.guest.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.moment.common.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.moment.guest.DataBinderMapperImpl());
    result.add(new com.daltavia.home_api.DataBinderMapperImpl());
    result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
    result.add(new com.daltavia.sdk.jverification.DataBinderMapperImpl());
      // Exit mark before returning the ArrayList. The list is local to this call, so a caller that
      // changes it does not change any state of this mapper.
      AppMethodBeat.o(309387);
      return result;
  }

    /**
     * Turns a binding variable id into its name by reading BindingVariableNames. With the four
     * entries there, 0 gives "_all", 1 "isSelected", 2 "model" and 3 "viewModel"; 4 or any
     * negative id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // The first read of BindingVariableNames.variableNames below triggers that nested class's
        // static initializer, so the table is filled before the lookup returns.
        AppMethodBeat.i(309388);
        // Returns null when the id has no key in BindingVariableNames.variableNames, so callers must handle a
        // missing name.
        String result = BindingVariableNames.variableNames.get(id);
        AppMethodBeat.o(309388);
        return result;
    }

  /**
   * Maps a layout index to its ViewDataBinding subclass. Every index from 1 to 50 is paired with
   * exactly one layout name, and each case checks the view's root tag against that name before it
   * builds the binding. The import list and the case list have to change together: adding a binding
   * class without a case leaves it unreachable, and a case without the matching class will not
   * compile.
   */
  // Creates the binding for the given layout index once the view's tag matches its layout.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Enter mark whose number every exit in this method repeats. Each case calls the exit mark
    // before its return and before its throw, so one exit follows the enter on every path unless a
    // binding constructor throws.
    AppMethodBeat.i(309392);
    // layoutIndex is the value from layoutIdToIndex, 1 to 50 when the call comes from
    // getDataBinder; any other value falls out of the switch to the null return.
    switch (layoutIndex) {
      // Index 1, stored for id 2131427359; block (1 - 1) / 50 = 0 sends it here.
      case 1: {
        // Calling equals on the constant never throws, so a null tag or a tag that is not a String
        // takes the failure path instead of raising NullPointerException.
        if ("layout/activity_base_live_room_0".equals(tag)) {
          // Built only after the tag matched; the component and view go straight to the
          // BindingImpl constructor.
          ActivityBaseLiveRoomBindingImpl impl = new ActivityBaseLiveRoomBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        // The message strips "layout/" and "_0" from the layout name but appends the received tag
        // as it is, giving for example "The tag for activity_base_live_room is invalid. Received:
        // layout/ui_message_0".
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_base_live_room is invalid. Received: " + tag);
        // The exit mark before throw keeps enter and exit paired when this case fails.
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 2, from id 2131427362. A view tagged layout/activity_base_live_room_0 fails here
      // even though that tag is valid for index 1, because each case accepts only its own string.
      case 2: {
        if ("layout/activity_bill_detail_0".equals(tag)) {
          ActivityBillDetailBindingImpl impl = new ActivityBillDetailBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 3, from id 2131427367. The ids for indices 2 and 3 are five apart, yet the indices
      // are consecutive, so the switch has no gaps.
      case 3: {
        if ("layout/activity_bundling_0".equals(tag)) {
          ActivityBundlingBindingImpl impl = new ActivityBundlingBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_bundling is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 4, from id 2131427371. The class name is the layout name in camel case plus
      // BindingImpl, so activity_chat_video_invite goes with ActivityChatVideoInviteBindingImpl;
      // the tag, the message and the class have to be renamed together.
      case 4: {
        if ("layout/activity_chat_video_invite_0".equals(tag)) {
          ActivityChatVideoInviteBindingImpl impl = new ActivityChatVideoInviteBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_chat_video_invite is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 5, from id 2131427386, after a jump of 15 ids that leaves the index sequence
      // unbroken.
      case 5: {
        if ("layout/activity_face_beauty_0".equals(tag)) {
          ActivityFaceBeautyBindingImpl impl = new ActivityFaceBeautyBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_face_beauty is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 6, from id 2131427389.
      case 6: {
        if ("layout/activity_guest_home_0".equals(tag)) {
          ActivityGuestHomeBindingImpl impl = new ActivityGuestHomeBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_guest_home is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 7, from id 2131427391.
      case 7: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          ActivityImageViewerBindingImpl impl = new ActivityImageViewerBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 8, from id 2131427399.
      case 8: {
        if ("layout/activity_live_love_0".equals(tag)) {
          ActivityLiveLoveBindingImpl impl = new ActivityLiveLoveBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_live_love is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 9, from id 2131427400. Its tag is the start of index 10's tag, but equals compares
      // whole strings, so layout/activity_live_video_bench_0 is refused here.
      case 9: {
        if ("layout/activity_live_video_0".equals(tag)) {
          ActivityLiveVideoBindingImpl impl = new ActivityLiveVideoBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_live_video is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 10, from id 2131427401. Only the full string layout/activity_live_video_bench_0
      // passes; the shorter tag of index 9 throws here.
      case 10: {
        if ("layout/activity_live_video_bench_0".equals(tag)) {
          ActivityLiveVideoBenchBindingImpl impl = new ActivityLiveVideoBenchBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_live_video_bench is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 11, from id 2131427404. Its tag, layout/activity_love_video_list_0, differs from
      // index 70's layout/item_love_video_list_0, and each case accepts only its own.
      case 11: {
        if ("layout/activity_love_video_list_0".equals(tag)) {
          ActivityLoveVideoListBindingImpl impl = new ActivityLoveVideoListBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_love_video_list is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 12, from id 2131427434, reached after the 30-id gap in the table.
      case 12: {
        if ("layout/activity_roses_bill_0".equals(tag)) {
          ActivityRosesBillBindingImpl impl = new ActivityRosesBillBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_roses_bill is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 13, from id 2131427444. Index 14's tag adds "_camera" to this layout name, and
      // neither case accepts the other's string.
      case 13: {
        if ("layout/activity_uploading_card_0".equals(tag)) {
          ActivityUploadingCardBindingImpl impl = new ActivityUploadingCardBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_uploading_card is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 14, from id 2131427445, one above index 13's id.
      case 14: {
        if ("layout/activity_uploading_card_camera_0".equals(tag)) {
          ActivityUploadingCardCameraBindingImpl impl = new ActivityUploadingCardCameraBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_uploading_card_camera is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 15, from id 2131427453; (15 - 1) / 50 = 0.
      case 15: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          ActivityWithdrawBindingImpl impl = new ActivityWithdrawBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 16, from id 2131427466. The tags of indices 16 and 17 begin differently, bind_box
      // versus blind_box, and each is checked in full.
      case 16: {
        if ("layout/bind_box_ll_image_0".equals(tag)) {
          BindBoxLlImageBindingImpl impl = new BindBoxLlImageBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for bind_box_ll_image is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 17, from id 2131427468.
      case 17: {
        if ("layout/blind_box_progress_view_0".equals(tag)) {
          BlindBoxProgressViewBindingImpl impl = new BlindBoxProgressViewBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for blind_box_progress_view is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 18, from id 2131427469. Index 19's tag inserts "_item" before "_0"; this case
      // refuses that longer string.
      case 18: {
        if ("layout/boost_cupid_avatar_list_0".equals(tag)) {
          BoostCupidAvatarListBindingImpl impl = new BoostCupidAvatarListBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for boost_cupid_avatar_list is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 19, from id 2131427470.
      case 19: {
        if ("layout/boost_cupid_avatar_list_item_0".equals(tag)) {
          BoostCupidAvatarListItemBindingImpl impl = new BoostCupidAvatarListItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for boost_cupid_avatar_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 20, from id 2131427483. This tag and index 21's name similar sidebars with different
      // spellings; the check uses each exact string.
      case 20: {
        if ("layout/conversation_gift_sidebar_reverse_0".equals(tag)) {
          ConversationGiftSidebarReverseBindingImpl impl = new ConversationGiftSidebarReverseBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for conversation_gift_sidebar_reverse is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 21, from id 2131427484. The spelling converstaion appears in the tag, the message
      // and the class name; the tag string must keep that exact spelling for views of this layout
      // to pass.
      case 21: {
        if ("layout/converstaion_gift_sidebar_0".equals(tag)) {
          ConverstaionGiftSidebarBindingImpl impl = new ConverstaionGiftSidebarBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for converstaion_gift_sidebar is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 22, from id 2131427491. It differs from index 23 only by "_class" in the middle of
      // the name.
      case 22: {
        if ("layout/create_room_class_item_layout_0".equals(tag)) {
          CreateRoomClassItemLayoutBindingImpl impl = new CreateRoomClassItemLayoutBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for create_room_class_item_layout is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 23, from id 2131427492.
      case 23: {
        if ("layout/create_room_item_layout_0".equals(tag)) {
          CreateRoomItemLayoutBindingImpl impl = new CreateRoomItemLayoutBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for create_room_item_layout is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 24, from id 2131427528, the first id after the 36-id jump from 2131427492.
      case 24: {
        if ("layout/dialog_bottom_traffic_card_desc_layout_0".equals(tag)) {
          DialogBottomTrafficCardDescLayoutBindingImpl impl = new DialogBottomTrafficCardDescLayoutBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_bottom_traffic_card_desc_layout is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 25, from id 2131427531.
      case 25: {
        if ("layout/dialog_buy_vip_product_item_0".equals(tag)) {
          DialogBuyVipProductItemBindingImpl impl = new DialogBuyVipProductItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_buy_vip_product_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 26, from id 2131427534.
      case 26: {
        if ("layout/dialog_create_live_room_0".equals(tag)) {
          DialogCreateLiveRoomBindingImpl impl = new DialogCreateLiveRoomBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_create_live_room is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 27, from id 2131427544.
      case 27: {
        if ("layout/dialog_edit_company_0".equals(tag)) {
          DialogEditCompanyBindingImpl impl = new DialogEditCompanyBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_edit_company is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 28, from id 2131427551. Index 29's tag extends this name with "_rule", and only the
      // exact string layout/dialog_flash_chat_0 passes here.
      case 28: {
        if ("layout/dialog_flash_chat_0".equals(tag)) {
          DialogFlashChatBindingImpl impl = new DialogFlashChatBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_flash_chat is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 29, from id 2131427552.
      case 29: {
        if ("layout/dialog_flash_chat_rule_0".equals(tag)) {
          DialogFlashChatRuleBindingImpl impl = new DialogFlashChatRuleBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_flash_chat_rule is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 30, from id 2131427561. It differs from index 31 only in the final word before "_0".
      case 30: {
        if ("layout/dialog_friendship_effect_0".equals(tag)) {
          DialogFriendshipEffectBindingImpl impl = new DialogFriendshipEffectBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_friendship_effect is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 31, from id 2131427562.
      case 31: {
        if ("layout/dialog_friendship_level_0".equals(tag)) {
          DialogFriendshipLevelBindingImpl impl = new DialogFriendshipLevelBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_friendship_level is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 32, from id 2131427569.
      case 32: {
        if ("layout/dialog_gift_wall_item_layout_0".equals(tag)) {
          DialogGiftWallItemLayoutBindingImpl impl = new DialogGiftWallItemLayoutBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_gift_wall_item_layout is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 33, from id 2131427570. It contains "_details", which index 34's tag lacks; both are
      // compared in full.
      case 33: {
        if ("layout/dialog_gravity_level_details_item_0".equals(tag)) {
          DialogGravityLevelDetailsItemBindingImpl impl = new DialogGravityLevelDetailsItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_gravity_level_details_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 34, from id 2131427571.
      case 34: {
        if ("layout/dialog_gravity_level_item_0".equals(tag)) {
          DialogGravityLevelItemBindingImpl impl = new DialogGravityLevelItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_gravity_level_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 35, from id 2131427575.
      case 35: {
        if ("layout/dialog_invitation_up_mic_item_0".equals(tag)) {
          DialogInvitationUpMicItemBindingImpl impl = new DialogInvitationUpMicItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_invitation_up_mic_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 36, from id 2131427577.
      case 36: {
        if ("layout/dialog_item_gift_giving_item_0".equals(tag)) {
          DialogItemGiftGivingItemBindingImpl impl = new DialogItemGiftGivingItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_item_gift_giving_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 37, from id 2131427583.
      case 37: {
        if ("layout/dialog_live_member_detail_0".equals(tag)) {
          DialogLiveMemberDetailBindingImpl impl = new DialogLiveMemberDetailBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_live_member_detail is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 38, from id 2131427588.
      case 38: {
        if ("layout/dialog_location_choices_item_0".equals(tag)) {
          DialogLocationChoicesItemBindingImpl impl = new DialogLocationChoicesItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_location_choices_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 39, from id 2131427589.
      case 39: {
        if ("layout/dialog_lucky_bag_open_0".equals(tag)) {
          DialogLuckyBagOpenBindingImpl impl = new DialogLuckyBagOpenBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_lucky_bag_open is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 40, from id 2131427592.
      case 40: {
        if ("layout/dialog_matchmaker_recommend_0".equals(tag)) {
          DialogMatchmakerRecommendBindingImpl impl = new DialogMatchmakerRecommendBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_matchmaker_recommend is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 41, from id 2131427597.
      case 41: {
        if ("layout/dialog_new_buy_vip_item_0".equals(tag)) {
          DialogNewBuyVipItemBindingImpl impl = new DialogNewBuyVipItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_new_buy_vip_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 42, from id 2131427603. The name is used as it stands in tag, message and class
      // alike.
      case 42: {
        if ("layout/dialog_pk_expression_fsvor_0".equals(tag)) {
          DialogPkExpressionFsvorBindingImpl impl = new DialogPkExpressionFsvorBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_pk_expression_fsvor is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 43, from id 2131427604.
      case 43: {
        if ("layout/dialog_pk_join_team_guide_0".equals(tag)) {
          DialogPkJoinTeamGuideBindingImpl impl = new DialogPkJoinTeamGuideBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_pk_join_team_guide is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 44, from id 2131427609. Index 45's tag adds "_item", and this case throws for it.
      case 44: {
        if ("layout/dialog_quality_user_bonus_0".equals(tag)) {
          DialogQualityUserBonusBindingImpl impl = new DialogQualityUserBonusBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_quality_user_bonus is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 45, from id 2131427610.
      case 45: {
        if ("layout/dialog_quality_user_bonus_item_0".equals(tag)) {
          DialogQualityUserBonusItemBindingImpl impl = new DialogQualityUserBonusItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_quality_user_bonus_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 46, from id 2131427619.
      case 46: {
        if ("layout/dialog_single_team_member_list_0".equals(tag)) {
          DialogSingleTeamMemberListBindingImpl impl = new DialogSingleTeamMemberListBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_single_team_member_list is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 47, from id 2131427621. Index 48 extends this name with "_item"; each case passes
      // only its own string.
      case 47: {
        if ("layout/dialog_strictly_select_guests_0".equals(tag)) {
          DialogStrictlySelectGuestsBindingImpl impl = new DialogStrictlySelectGuestsBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_strictly_select_guests is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 48, from id 2131427622.
      case 48: {
        if ("layout/dialog_strictly_select_guests_item_0".equals(tag)) {
          DialogStrictlySelectGuestsItemBindingImpl impl = new DialogStrictlySelectGuestsItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_strictly_select_guests_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 49, from id 2131427623.
      case 49: {
        if ("layout/dialog_type_item_0".equals(tag)) {
          DialogTypeItemBindingImpl impl = new DialogTypeItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_type_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      // Index 50, from id 2131427624, the highest index whose block, (50 - 1) / 50 = 0, is this
      // method.
      case 50: {
        if ("layout/dialog_unlock_friend_item_0".equals(tag)) {
          DialogUnlockFriendItemBindingImpl impl = new DialogUnlockFriendItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_unlock_friend_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
    }
    // Reached only when layoutIndex matched no case, since every case either returns or throws;
    // through getDataBinder that cannot happen, so it takes a direct call with an index outside 1
    // to 50.
    AppMethodBeat.o(309392);
    // null signals that this creator has no case for the index.
    return null;
  }

  /**
   * Maps data-binding layout ids to their generated binding classes. Each id is tied to one layout
   * name and one BindingImpl class, so the case number, the tag string and the constructor must be
   * changed together.
   */
  // Creates the binding for the layouts with local ids 51 to 100 after checking the view's tag;
  // returns null for any other id.
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Enter mark; each return and throw below is preceded by the exit mark with the same number.
    AppMethodBeat.i(309393);
    // layoutId here holds the table index 51 to 100, not a layout resource id. Passing a real
    // resource id such as 2131427625 would match no case and return null.
    switch(layoutId) {
      // Index 51, from id 2131427625; (51 - 1) / 50 = 1 is what sends it here.
      case 51: {
        // Exact equals on the constant; a null or non-String tag simply fails and leads to the
        // throw.
        if ("layout/dialog_uploading_card_item_0".equals(tag)) {
          // Typed as the ViewDataBinding supertype; the caller receives the same static type
          // either way.
          ViewDataBinding viewDataBinding = new DialogUploadingCardItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        // Here the exit mark comes before the exception is constructed, so building the message
        // falls outside the traced span. The caller still sees the same IllegalArgumentException
        // as from the other creators.
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for dialog_uploading_card_item is invalid. Received: " + tag);
      }
      // Index 52, from id 2131427626.
      case 52: {
        if ("layout/dialog_video_gift_wall_layout_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new DialogVideoGiftWallLayoutBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for dialog_video_gift_wall_layout is invalid. Received: " + tag);
      }
      // Index 53, from id 2131427638. The name is used as it stands in tag, message and class.
      case 53: {
        if ("layout/echocardiography_record_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new EchocardiographyRecordItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for echocardiography_record_item is invalid. Received: " + tag);
      }
      // Index 54, from id 2131427664, 26 ids after index 53.
      case 54: {
        if ("layout/fragment_beauty_preview_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentBeautyPreviewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_beauty_preview is invalid. Received: " + tag);
      }
      // Index 55, from id 2131427667. Index 267's tag, layout/view_chat_setting_item_0, names a
      // different layout and is refused here.
      case 55: {
        if ("layout/fragment_chat_setting_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentChatSettingBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_chat_setting is invalid. Received: " + tag);
      }
      // Index 56, from id 2131427669.
      case 56: {
        if ("layout/fragment_common_parent_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentCommonParentBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_common_parent is invalid. Received: " + tag);
      }
      // Index 57, from id 2131427681.
      case 57: {
        if ("layout/fragment_friend_footprint_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentFriendFootprintBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_friend_footprint is invalid. Received: " + tag);
      }
      // Index 58, from id 2131427703.
      case 58: {
        if ("layout/fragment_member_drawer_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentMemberDrawerBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_member_drawer is invalid. Received: " + tag);
      }
      // Index 59, from id 2131427727. Index 60 adds "_list" to this name, and index 47's dialog
      // tag begins differently; each is compared in full.
      case 59: {
        if ("layout/fragment_strictly_select_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentStrictlySelectBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_strictly_select is invalid. Received: " + tag);
      }
      // Index 60, from id 2131427728.
      case 60: {
        if ("layout/fragment_strictly_select_list_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentStrictlySelectListBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_strictly_select_list is invalid. Received: " + tag);
      }
      // Index 61, from id 2131427760. It differs from index 62 only by "_adapter"; both cases use
      // whole-string equals.
      case 61: {
        if ("layout/guest_and_tourists_adapter_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new GuestAndTouristsAdapterItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for guest_and_tourists_adapter_item is invalid. Received: " + tag);
      }
      // Index 62, from id 2131427761.
      case 62: {
        if ("layout/guest_and_tourists_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new GuestAndTouristsItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for guest_and_tourists_item is invalid. Received: " + tag);
      }
      // Index 63, from id 2131427762.
      case 63: {
        if ("layout/guest_open_mic_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new GuestOpenMicItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for guest_open_mic_item is invalid. Received: " + tag);
      }
      // Index 64, from id 2131427781. The spelling imge is used consistently in the tag, message
      // and class.
      case 64: {
        if ("layout/imge_avatar_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ImgeAvatarItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for imge_avatar_item is invalid. Received: " + tag);
      }
      // Index 65, from id 2131427784. Index 203's tag, layout/ui_layout_item_invite_me_0, names a
      // different layout and goes to createBindingForLayout5 instead.
      case 65: {
        if ("layout/invite_me_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new InviteMeItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for invite_me_item is invalid. Received: " + tag);
      }
      // Index 66, from id 2131427787.
      case 66: {
        if ("layout/item_apply_friend_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemApplyFriendBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_apply_friend is invalid. Received: " + tag);
      }
      // Index 67, from id 2131427788.
      case 67: {
        if ("layout/item_apply_help_cupid_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemApplyHelpCupidBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_apply_help_cupid is invalid. Received: " + tag);
      }
      // Index 68, from id 2131427808.
      case 68: {
        if ("layout/item_friends_follow_me_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemFriendsFollowMeBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_friends_follow_me is invalid. Received: " + tag);
      }
      // Index 69, from id 2131427817. Index 260's layout/ui_recent_visitor_card_0 names a
      // different layout and is handled by bindLayoutByTag.
      case 69: {
        if ("layout/item_layout_recent_visitor_card_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemLayoutRecentVisitorCardBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_layout_recent_visitor_card is invalid. Received: " + tag);
      }
      // Index 70, from id 2131427820.
      case 70: {
        if ("layout/item_love_video_list_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemLoveVideoListBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_love_video_list is invalid. Received: " + tag);
      }
      // Index 71, from id 2131427864, 44 ids after index 70.
      case 71: {
        if ("layout/item_view_video_invite_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemViewVideoInviteBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_view_video_invite is invalid. Received: " + tag);
      }
      // Index 72, from id 2131427872. Index 73's tag puts "2" before "_0", so its key is
      // layout/layout_boost_cupid_bag_view2_0, which this case refuses.
      case 72: {
        if ("layout/layout_boost_cupid_bag_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidBagViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_bag_view is invalid. Received: " + tag);
      }
      // Index 73, from id 2131427873.
      case 73: {
        if ("layout/layout_boost_cupid_bag_view2_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidBagView2BindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_bag_view2 is invalid. Received: " + tag);
      }
      // Index 74, from id 2131427874. Indices 72 to 78 all begin with layout/layout_boost_cupid_;
      // the switch picks the case by index, and the tag only confirms it.
      case 74: {
        if ("layout/layout_boost_cupid_detail_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidDetailViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_detail_view is invalid. Received: " + tag);
      }
      // Index 75, from id 2131427875.
      case 75: {
        if ("layout/layout_boost_cupid_entry_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidEntryViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_entry_view is invalid. Received: " + tag);
      }
      // Index 76, from id 2131427877.
      case 76: {
        if ("layout/layout_boost_cupid_read_envelope_bag_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidReadEnvelopeBagViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_read_envelope_bag_view is invalid. Received: " + tag);
      }
      // Index 77, from id 2131427878.
      case 77: {
        if ("layout/layout_boost_cupid_submit_board_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidSubmitBoardBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_submit_board is invalid. Received: " + tag);
      }
      // Index 78, from id 2131427879.
      case 78: {
        if ("layout/layout_boost_cupid_vertical_viewpager_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidVerticalViewpagerItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_vertical_viewpager_item is invalid. Received: " + tag);
      }
      // Index 79, from id 2131427893.
      case 79: {
        if ("layout/layout_gift_giving_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutGiftGivingViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_gift_giving_view is invalid. Received: " + tag);
      }
      // Index 80, from id 2131427904. Index 81's tag inserts "_peach", and neither case accepts
      // the other's string.
      case 80: {
        if ("layout/layout_item_msg_html_content_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutItemMsgHtmlContentBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_item_msg_html_content is invalid. Received: " + tag);
      }
      // Index 81, from id 2131427905.
      case 81: {
        if ("layout/layout_item_msg_html_peach_content_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutItemMsgHtmlPeachContentBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_item_msg_html_peach_content is invalid. Received: " + tag);
      }
      // Index 82, from id 2131427909.
      case 82: {
        if ("layout/layout_item_private_pay_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutItemPrivatePayBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_item_private_pay is invalid. Received: " + tag);
      }
      // Index 83, from id 2131427911. Indices 97 and 98 name other unvisible_card layouts and have
      // their own cases.
      case 83: {
        if ("layout/layout_item_unvisible_card_v2_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutItemUnvisibleCardV2BindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_item_unvisible_card_v2 is invalid. Received: " + tag);
      }
      // Index 84, from id 2131427915.
      case 84: {
        if ("layout/layout_live_reward_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLiveRewardDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_live_reward_dialog is invalid. Received: " + tag);
      }
      // Index 85, from id 2131427917. Index 86 adds "_item"; both are compared in full.
      case 85: {
        if ("layout/layout_luckbox_prize_wheel_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxPrizeWheelBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_prize_wheel is invalid. Received: " + tag);
      }
      // Index 86, from id 2131427918.
      case 86: {
        if ("layout/layout_luckbox_prize_wheel_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxPrizeWheelItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_prize_wheel_item is invalid. Received: " + tag);
      }
      // Index 87, from id 2131427919.
      case 87: {
        if ("layout/layout_luckbox_value_item_progress_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxValueItemProgressBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_value_item_progress is invalid. Received: " + tag);
      }
      // Index 88, from id 2131427920.
      case 88: {
        if ("layout/layout_luckbox_value_tag_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxValueTagViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_value_tag_view is invalid. Received: " + tag);
      }
      // Index 89, from id 2131427921.
      case 89: {
        if ("layout/layout_luckbox_value_view2_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxValueView2BindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_value_view2 is invalid. Received: " + tag);
      }
      // Index 90, from id 2131427922. This tag has an underscore in luckie_box, while indices 92
      // to 94 spell luckiebox without one; the exact strings keep them apart.
      case 90: {
        if ("layout/layout_luckie_box_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieBoxDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckie_box_dialog is invalid. Received: " + tag);
      }
      // Index 91, from id 2131427923.
      case 91: {
        if ("layout/layout_luckie_box_history_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieBoxHistoryDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckie_box_history_dialog is invalid. Received: " + tag);
      }
      // Index 92, from id 2131427925.
      case 92: {
        if ("layout/layout_luckiebox_consume_rose_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieboxConsumeRoseDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckiebox_consume_rose_dialog is invalid. Received: " + tag);
      }
      // Index 93, from id 2131427927.
      case 93: {
        if ("layout/layout_luckiebox_norose_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieboxNoroseDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckiebox_norose_dialog is invalid. Received: " + tag);
      }
      // Index 94, from id 2131427928.
      case 94: {
        if ("layout/layout_luckiebox_reward_result_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieboxRewardResultItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckiebox_reward_result_item is invalid. Received: " + tag);
      }
      // Index 95, from id 2131427929.
      case 95: {
        if ("layout/layout_matchmaker_watch_video_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutMatchmakerWatchVideoBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_matchmaker_watch_video is invalid. Received: " + tag);
      }
      // Index 96, from id 2131427936.
      case 96: {
        if ("layout/layout_share_popup_female_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutSharePopupFemaleBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_share_popup_female is invalid. Received: " + tag);
      }
      // Index 97, from id 2131427942. It differs from index 98 only in the last word, dialog
      // versus item.
      case 97: {
        if ("layout/layout_unvisible_card_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutUnvisibleCardDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_unvisible_card_dialog is invalid. Received: " + tag);
      }
      // Index 98, from id 2131427943.
      case 98: {
        if ("layout/layout_unvisible_card_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutUnvisibleCardItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_unvisible_card_item is invalid. Received: " + tag);
      }
      // Index 99, from id 2131427950.
      case 99: {
        if ("layout/layout_watch_video_tip_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutWatchVideoTipDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_watch_video_tip_dialog is invalid. Received: " + tag);
      }
      // Index 100, from id 2131427964, the top of block 1 since (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/live_banner_fragment_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LiveBannerFragmentBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for live_banner_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an index without a case here, which getDataBinder does not send; the exit
    // mark keeps the trace paired on that path too.
    AppMethodBeat.o(309393);
    return null;
  }

  // This file is one section of the DataBinderMapperImpl class. This section holds the
  // method that picks a layout binding by layout id, checks the tag, and builds the
  // matching binding implementation for ids 101 through 150.
  public final ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Enter mark; each path below marks the exit with the same number before it returns or throws.
    AppMethodBeat.i(309394);
    // internalId is the table index; only 101 to 150 have cases here.
    switch(internalId) {
      // Index 101, from id 2131427983; (101 - 1) / 50 = 2 sends it here.
      case 101: {
        // Exact equals on the constant, so a null or non-String tag goes to the exception below.
        if ("layout/live_danmaku_fragment_0".equals(tag)) {
          // Here the exit mark runs before the binding is constructed, so the constructor's work
          // falls after this method's traced span ends; the other creators construct first and
          // mark the exit afterwards.
          AppMethodBeat.o(309394);
          // If the constructor throws, its exception leaves after the exit mark, so the pair is
          // still balanced.
          return new LiveDanmakuFragmentBindingImpl(component, view);
        }
        // The message contains the layout name and the received tag, for example "...
        // live_danmaku_fragment is invalid. Received: null" for an untagged view reached by a
        // direct call.
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_danmaku_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 102, from id 2131427992.
      case 102: {
        if ("layout/live_empty_check_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveEmptyCheckFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_empty_check_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 103, from id 2131427994.
      case 103: {
        if ("layout/live_gift_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveGiftFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_gift_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 104, from id 2131428037, 43 ids after index 103.
      case 104: {
        if ("layout/live_info_card_dialog_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveInfoCardDialogBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_info_card_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 105, from id 2131428039.
      case 105: {
        if ("layout/live_invite_dialog_tab_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveInviteDialogTabViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_invite_dialog_tab_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 106, from id 2131428042.
      case 106: {
        if ("layout/live_list_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveListFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_list_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 107, from id 2131428045.
      case 107: {
        if ("layout/live_more_tools_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveMoreToolsFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_more_tools_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 108, from id 2131428047.
      case 108: {
        if ("layout/live_relationship_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRelationshipFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_relationship_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 109, from id 2131428049. Indices 109 to 111 share the layout/live_room_flow_card_
      // prefix; index 111's tag is the shortest and is not accepted here.
      case 109: {
        if ("layout/live_room_flow_card_countdown_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRoomFlowCardCountdownViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_room_flow_card_countdown_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 110, from id 2131428050.
      case 110: {
        if ("layout/live_room_flow_card_entrance_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRoomFlowCardEntranceViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_room_flow_card_entrance_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 111, from id 2131428051.
      case 111: {
        if ("layout/live_room_flow_card_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRoomFlowCardViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_room_flow_card_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 112, from id 2131428053.
      case 112: {
        if ("layout/live_rtc_audio_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRtcAudioFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_rtc_audio_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 113, from id 2131428056. Index 114's tag lacks "_btn", and each case accepts only
      // its own full string.
      case 113: {
        if ("layout/live_single_team_btn_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveSingleTeamBtnFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_single_team_btn_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 114, from id 2131428057.
      case 114: {
        if ("layout/live_single_team_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveSingleTeamFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_single_team_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 115, from id 2131428060.
      case 115: {
        if ("layout/live_special_effect_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveSpecialEffectFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_special_effect_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 116, from id 2131428062.
      case 116: {
        if ("layout/live_today_task_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveTodayTaskFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_today_task_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 117, from id 2131428063.
      case 117: {
        if ("layout/live_top_effect_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveTopEffectFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_top_effect_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 118, from id 2131428064.
      case 118: {
        if ("layout/live_top_msg_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveTopMsgFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_top_msg_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 119, from id 2131428065.
      case 119: {
        if ("layout/live_transfer_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveTransferFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_transfer_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 120, from id 2131428069. Index 9's layout/activity_live_video_0 is a different
      // layout and is refused here.
      case 120: {
        if ("layout/live_video_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveVideoViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_video_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 121, from id 2131428070.
      case 121: {
        if ("layout/live_view_input_edit_cp_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveViewInputEditCpBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_view_input_edit_cp is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 122, from id 2131428072.
      case 122: {
        if ("layout/live_wreath_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveWreathFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_wreath_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 123, from id 2131428098.
      case 123: {
        if ("layout/member_information_small_team_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MemberInformationSmallTeamItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for member_information_small_team_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 124, from id 2131428099. The garden layouts at indices 189 and 190 have their own
      // tags and cases.
      case 124: {
        if ("layout/message_item_garden_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MessageItemGardenBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for message_item_garden is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 125, from id 2131428119.
      case 125: {
        if ("layout/mi_item_customer_service_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MiItemCustomerServiceBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for mi_item_customer_service is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 126, from id 2131428121. Index 127 adds "_white", and indices 305 and 306 use a
      // different prefix; none of these tags passes another's case.
      case 126: {
        if ("layout/mi_item_navibar_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MiItemNavibarBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for mi_item_navibar is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 127, from id 2131428122.
      case 127: {
        if ("layout/mi_item_navibar_white_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MiItemNavibarWhiteBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for mi_item_navibar_white is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 128, from id 2131428212, reached after the 90-id gap; the index is still one past
      // 127.
      case 128: {
        if ("layout/msg_item_friendship_unlock_card_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MsgItemFriendshipUnlockCardBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for msg_item_friendship_unlock_card is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 129, from id 2131428295.
      case 129: {
        if ("layout/pk_live_audio_float_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new PkLiveAudioFloatViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for pk_live_audio_float_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 130, from id 2131428298.
      case 130: {
        if ("layout/pk_live_item_change_presenter_list_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new PkLiveItemChangePresenterListBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for pk_live_item_change_presenter_list is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 131, from id 2131428301.
      case 131: {
        if ("layout/pk_live_set_announcement_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new PkLiveSetAnnouncementItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for pk_live_set_announcement_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 132, from id 2131428325. Indices 141 and 266 name other red_envelope layouts with
      // different tags.
      case 132: {
        if ("layout/red_envelope_float_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RedEnvelopeFloatItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for red_envelope_float_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 133, from id 2131428326. Index 136's relationship_ tag starts with the same letters,
      // but equals rejects it here.
      case 133: {
        if ("layout/relation_adapter_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RelationAdapterItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for relation_adapter_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 134, from id 2131428327.
      case 134: {
        if ("layout/relation_free_bind_dialog_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RelationFreeBindDialogBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for relation_free_bind_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 135, from id 2131428328.
      case 135: {
        if ("layout/relation_invite_item_dialog_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RelationInviteItemDialogBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for relation_invite_item_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 136, from id 2131428329.
      case 136: {
        if ("layout/relationship_gift_adapter_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RelationshipGiftAdapterItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for relationship_gift_adapter_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 137, from id 2131428334. Indices 137 to 140 all mention boost_cupid; only the exact
      // tag picks the class.
      case 137: {
        if ("layout/rv_item_boost_cupid_data_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvItemBoostCupidDataBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_item_boost_cupid_data is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 138, from id 2131428335.
      case 138: {
        if ("layout/rv_item_boost_cupid_full_style_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvItemBoostCupidFullStyleBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_item_boost_cupid_full_style is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 139, from id 2131428336.
      case 139: {
        if ("layout/rv_item_boost_cupid_select_gift_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvItemBoostCupidSelectGiftBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_item_boost_cupid_select_gift is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 140, from id 2131428337.
      case 140: {
        if ("layout/rv_item_submit_boost_cupid_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvItemSubmitBoostCupidBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_item_submit_boost_cupid is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 141, from id 2131428338.
      case 141: {
        if ("layout/rv_red_envelope_details_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvRedEnvelopeDetailsItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_red_envelope_details_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 142, from id 2131428348.
      case 142: {
        if ("layout/set_room_password_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new SetRoomPasswordItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for set_room_password_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 143, from id 2131428363.
      case 143: {
        if ("layout/strict_flash_adapter_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new StrictFlashAdapterItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for strict_flash_adapter_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 144, from id 2131428364.
      case 144: {
        if ("layout/strict_mic_page_adapter_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new StrictMicPageAdapterItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for strict_mic_page_adapter_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 145, from id 2131428391.
      case 145: {
        if ("layout/ui_add_friend_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiAddFriendBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_add_friend is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 146, from id 2131428392.
      case 146: {
        if ("layout/ui_choose_pic_dialog_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiChoosePicDialogBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_choose_pic_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 147, from id 2131428393; (147 - 1) / 50 = 2. Many later tags begin
      // layout/ui_layout_item_conversation_, but only layout/ui_conversation_0 passes here.
      case 147: {
        if ("layout/ui_conversation_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiConversationBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_conversation is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 148, from id 2131428394. Index 259's layout/ui_pk_expression_0 is a different layout
      // and is refused here.
      case 148: {
        if ("layout/ui_expression_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiExpressionBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_expression is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 149, from id 2131428395.
      case 149: {
        if ("layout/ui_h5_gift_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiH5GiftBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_h5_gift is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Index 150, from id 2131428397, the top of block 2 since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/ui_heart_beat_friend_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiHeartBeatFriendBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_heart_beat_friend is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Any internalId outside 101..150. getDataBinder calls this method only for block 2, so this
      // branch needs a direct call.
      default:
        AppMethodBeat.o(309394);
        return null;
    }
  }

  /**
   * Maps localized layout ids to generated binding classes. Each case accepts a view only when its
   * tag names the same layout, so a view inflated from a different layout is rejected instead of
   * being bound with the wrong class.
   */
  // Builds the binding for layout ids 151 to 200, checking the view's tag before creating it.
  public final ViewDataBinding createBindingForLayout4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Enter mark; the exit mark with the same number precedes each return and throw below.
    AppMethodBeat.i(309395);
    // localizedLayoutId holds the table index; only 151 to 200 have cases.
    switch(localizedLayoutId) {
      // Index 151, from id 2131428398; (151 - 1) / 50 = 3 sends it here.
      case 151: {
        // A view tagged layout/ui_layout_item_answer_other_0 fails this test; it belongs to index
        // 152.
        if ("layout/ui_layout_item_answer_me_0".equals(tag)) {
          // Constructed only after the exact match; the exit mark follows, so construction is
          // inside this method's traced span.
          UiLayoutItemAnswerMeBindingImpl res = new UiLayoutItemAnswerMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        // The message includes the received tag through String concatenation, so a null tag shows
        // up as "null".
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_answer_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 152, from id 2131428399; the other half of the 151/152 pair, distinguished only by
      // me versus other.
      case 152: {
        if ("layout/ui_layout_item_answer_other_0".equals(tag)) {
          UiLayoutItemAnswerOtherBindingImpl res = new UiLayoutItemAnswerOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_answer_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 153, from id 2131428400.
      case 153: {
        if ("layout/ui_layout_item_audio_me_0".equals(tag)) {
          UiLayoutItemAudioMeBindingImpl res = new UiLayoutItemAudioMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_audio_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 154, from id 2131428401.
      case 154: {
        if ("layout/ui_layout_item_audio_other_0".equals(tag)) {
          UiLayoutItemAudioOtherBindingImpl res = new UiLayoutItemAudioOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_audio_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 155, from id 2131428402.
      case 155: {
        if ("layout/ui_layout_item_blind_date_me_0".equals(tag)) {
          UiLayoutItemBlindDateMeBindingImpl res = new UiLayoutItemBlindDateMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_blind_date_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 156, from id 2131428403.
      case 156: {
        if ("layout/ui_layout_item_blind_date_other_0".equals(tag)) {
          UiLayoutItemBlindDateOtherBindingImpl res = new UiLayoutItemBlindDateOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_blind_date_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 157, from id 2131428404. The spelling assisant stays as it is in tag, message and
      // class; index 159's conversation_assistant is a separate layout.
      case 157: {
        if ("layout/ui_layout_item_chat_assisant_0".equals(tag)) {
          UiLayoutItemChatAssisantBindingImpl res = new UiLayoutItemChatAssisantBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_chat_assisant is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 158, from id 2131428405.
      case 158: {
        if ("layout/ui_layout_item_chat_card_top_0".equals(tag)) {
          UiLayoutItemChatCardTopBindingImpl res = new UiLayoutItemChatCardTopBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_chat_card_top is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 159, from id 2131428406.
      case 159: {
        if ("layout/ui_layout_item_conversation_assistant_0".equals(tag)) {
          UiLayoutItemConversationAssistantBindingImpl res = new UiLayoutItemConversationAssistantBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_assistant is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 160, from id 2131428407.
      case 160: {
        if ("layout/ui_layout_item_conversation_be_liked_list_0".equals(tag)) {
          UiLayoutItemConversationBeLikedListBindingImpl res = new UiLayoutItemConversationBeLikedListBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_be_liked_list is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 161, from id 2131428408.
      case 161: {
        if ("layout/ui_layout_item_conversation_chatmatch_0".equals(tag)) {
          UiLayoutItemConversationChatmatchBindingImpl res = new UiLayoutItemConversationChatmatchBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_chatmatch is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 162, from id 2131428409; paired with 163 by me versus other.
      case 162: {
        if ("layout/ui_layout_item_conversation_dynamic_effect_me_0".equals(tag)) {
          UiLayoutItemConversationDynamicEffectMeBindingImpl res = new UiLayoutItemConversationDynamicEffectMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_dynamic_effect_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 163, from id 2131428410.
      case 163: {
        if ("layout/ui_layout_item_conversation_dynamic_effect_other_0".equals(tag)) {
          UiLayoutItemConversationDynamicEffectOtherBindingImpl res = new UiLayoutItemConversationDynamicEffectOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_dynamic_effect_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 164, from id 2131428411.
      case 164: {
        if ("layout/ui_layout_item_conversation_fast_video_match_0".equals(tag)) {
          UiLayoutItemConversationFastVideoMatchBindingImpl res = new UiLayoutItemConversationFastVideoMatchBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_fast_video_match is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 165, from id 2131428412.
      case 165: {
        if ("layout/ui_layout_item_conversation_fix_live_room_0".equals(tag)) {
          UiLayoutItemConversationFixLiveRoomBindingImpl res = new UiLayoutItemConversationFixLiveRoomBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_fix_live_room is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 166, from id 2131428413. Index 167's tag extends this name with "_friend_foot", and
      // it throws here.
      case 166: {
        if ("layout/ui_layout_item_conversation_like_me_0".equals(tag)) {
          UiLayoutItemConversationLikeMeBindingImpl res = new UiLayoutItemConversationLikeMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_like_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 167, from id 2131428414.
      case 167: {
        if ("layout/ui_layout_item_conversation_like_me_friend_foot_0".equals(tag)) {
          UiLayoutItemConversationLikeMeFriendFootBindingImpl res = new UiLayoutItemConversationLikeMeFriendFootBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_like_me_friend_foot is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 168, from id 2131428415. Digits in the name, as in love_1v1, appear unchanged in the
      // tag and as "1v1" in the class name.
      case 168: {
        if ("layout/ui_layout_item_conversation_love_1v1_0".equals(tag)) {
          UiLayoutItemConversationLove1v1BindingImpl res = new UiLayoutItemConversationLove1v1BindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_love_1v1 is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 169, from id 2131428416.
      case 169: {
        if ("layout/ui_layout_item_conversation_love_video_room_0".equals(tag)) {
          UiLayoutItemConversationLoveVideoRoomBindingImpl res = new UiLayoutItemConversationLoveVideoRoomBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_love_video_room is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 170, from id 2131428417.
      case 170: {
        if ("layout/ui_layout_item_conversation_nearby_0".equals(tag)) {
          UiLayoutItemConversationNearbyBindingImpl res = new UiLayoutItemConversationNearbyBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_nearby is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 171, from id 2131428418.
      case 171: {
        if ("layout/ui_layout_item_conversation_net_police_0".equals(tag)) {
          UiLayoutItemConversationNetPoliceBindingImpl res = new UiLayoutItemConversationNetPoliceBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_net_police is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 172, from id 2131428419.
      case 172: {
        if ("layout/ui_layout_item_conversation_normal_0".equals(tag)) {
          UiLayoutItemConversationNormalBindingImpl res = new UiLayoutItemConversationNormalBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_normal is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 173, from id 2131428420.
      case 173: {
        if ("layout/ui_layout_item_conversation_notification_0".equals(tag)) {
          UiLayoutItemConversationNotificationBindingImpl res = new UiLayoutItemConversationNotificationBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_notification is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 174, from id 2131428421.
      case 174: {
        if ("layout/ui_layout_item_conversation_official_0".equals(tag)) {
          UiLayoutItemConversationOfficialBindingImpl res = new UiLayoutItemConversationOfficialBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_official is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 175, from id 2131428422; paired with 176 by audio versus video.
      case 175: {
        if ("layout/ui_layout_item_conversation_pk_audio_0".equals(tag)) {
          UiLayoutItemConversationPkAudioBindingImpl res = new UiLayoutItemConversationPkAudioBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_pk_audio is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 176, from id 2131428423.
      case 176: {
        if ("layout/ui_layout_item_conversation_pk_video_0".equals(tag)) {
          UiLayoutItemConversationPkVideoBindingImpl res = new UiLayoutItemConversationPkVideoBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_pk_video is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 177, from id 2131428424.
      case 177: {
        if ("layout/ui_layout_item_conversation_recent_visitor_0".equals(tag)) {
          UiLayoutItemConversationRecentVisitorBindingImpl res = new UiLayoutItemConversationRecentVisitorBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_recent_visitor is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 178, from id 2131428425.
      case 178: {
        if ("layout/ui_layout_item_conversation_small_team_0".equals(tag)) {
          UiLayoutItemConversationSmallTeamBindingImpl res = new UiLayoutItemConversationSmallTeamBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_small_team is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 179, from id 2131428426.
      case 179: {
        if ("layout/ui_layout_item_conversation_system_message_0".equals(tag)) {
          UiLayoutItemConversationSystemMessageBindingImpl res = new UiLayoutItemConversationSystemMessageBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_system_message is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 180, from id 2131428427. It differs from index 181 only in the last word, live
      // versus view.
      case 180: {
        if ("layout/ui_layout_item_conversation_top_live_0".equals(tag)) {
          UiLayoutItemConversationTopLiveBindingImpl res = new UiLayoutItemConversationTopLiveBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_top_live is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 181, from id 2131428428.
      case 181: {
        if ("layout/ui_layout_item_conversation_top_view_0".equals(tag)) {
          UiLayoutItemConversationTopViewBindingImpl res = new UiLayoutItemConversationTopViewBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_top_view is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 182, from id 2131428429.
      case 182: {
        if ("layout/ui_layout_item_conversation_video_record_0".equals(tag)) {
          UiLayoutItemConversationVideoRecordBindingImpl res = new UiLayoutItemConversationVideoRecordBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_video_record is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 183, from id 2131428430.
      case 183: {
        if ("layout/ui_layout_item_conversation_vip_subscriber_0".equals(tag)) {
          UiLayoutItemConversationVipSubscriberBindingImpl res = new UiLayoutItemConversationVipSubscriberBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_vip_subscriber is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 184, from id 2131428431.
      case 184: {
        if ("layout/ui_layout_item_cover_me_0".equals(tag)) {
          UiLayoutItemCoverMeBindingImpl res = new UiLayoutItemCoverMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_cover_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 185, from id 2131428432.
      case 185: {
        if ("layout/ui_layout_item_cover_other_0".equals(tag)) {
          UiLayoutItemCoverOtherBindingImpl res = new UiLayoutItemCoverOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_cover_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 186, from id 2131428433.
      case 186: {
        if ("layout/ui_layout_item_echo_me_0".equals(tag)) {
          UiLayoutItemEchoMeBindingImpl res = new UiLayoutItemEchoMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_echo_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 187, from id 2131428434.
      case 187: {
        if ("layout/ui_layout_item_echo_other_0".equals(tag)) {
          UiLayoutItemEchoOtherBindingImpl res = new UiLayoutItemEchoOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_echo_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 188, from id 2131428435.
      case 188: {
        if ("layout/ui_layout_item_friend_ship_0".equals(tag)) {
          UiLayoutItemFriendShipBindingImpl res = new UiLayoutItemFriendShipBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_friend_ship is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 189, from id 2131428436.
      case 189: {
        if ("layout/ui_layout_item_garden_me_0".equals(tag)) {
          UiLayoutItemGardenMeBindingImpl res = new UiLayoutItemGardenMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_garden_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 190, from id 2131428437.
      case 190: {
        if ("layout/ui_layout_item_garden_other_0".equals(tag)) {
          UiLayoutItemGardenOtherBindingImpl res = new UiLayoutItemGardenOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_garden_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 191, from id 2131428438. The gift_props layouts at 193 and 194 share this prefix but
      // are separate strings.
      case 191: {
        if ("layout/ui_layout_item_gift_me_0".equals(tag)) {
          UiLayoutItemGiftMeBindingImpl res = new UiLayoutItemGiftMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_gift_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 192, from id 2131428439.
      case 192: {
        if ("layout/ui_layout_item_gift_other_0".equals(tag)) {
          UiLayoutItemGiftOtherBindingImpl res = new UiLayoutItemGiftOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_gift_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 193, from id 2131428440.
      case 193: {
        if ("layout/ui_layout_item_gift_props_me_0".equals(tag)) {
          UiLayoutItemGiftPropsMeBindingImpl res = new UiLayoutItemGiftPropsMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_gift_props_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 194, from id 2131428441.
      case 194: {
        if ("layout/ui_layout_item_gift_props_other_0".equals(tag)) {
          UiLayoutItemGiftPropsOtherBindingImpl res = new UiLayoutItemGiftPropsOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_gift_props_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 195, from id 2131428442. Indices 195 to 198 run hint, hint2_normal, hint2_real_gift,
      // hint_card; each is matched by its full string, so none of the longer tags passes here.
      case 195: {
        if ("layout/ui_layout_item_hint_0".equals(tag)) {
          UiLayoutItemHintBindingImpl res = new UiLayoutItemHintBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hint is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 196, from id 2131428443.
      case 196: {
        if ("layout/ui_layout_item_hint2_normal_0".equals(tag)) {
          UiLayoutItemHint2NormalBindingImpl res = new UiLayoutItemHint2NormalBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hint2_normal is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 197, from id 2131428444.
      case 197: {
        if ("layout/ui_layout_item_hint2_real_gift_0".equals(tag)) {
          UiLayoutItemHint2RealGiftBindingImpl res = new UiLayoutItemHint2RealGiftBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hint2_real_gift is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 198, from id 2131428445.
      case 198: {
        if ("layout/ui_layout_item_hint_card_0".equals(tag)) {
          UiLayoutItemHintCardBindingImpl res = new UiLayoutItemHintCardBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hint_card is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 199, from id 2131428446.
      case 199: {
        if ("layout/ui_layout_item_hobby_card_0".equals(tag)) {
          UiLayoutItemHobbyCardBindingImpl res = new UiLayoutItemHobbyCardBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hobby_card is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // Index 200, from id 2131428447, the top of block 3 since (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/ui_layout_item_hyperlink_other_0".equals(tag)) {
          UiLayoutItemHyperlinkOtherBindingImpl res = new UiLayoutItemHyperlinkOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hyperlink_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
    }
    // Reached only for an index without a case here; there is no default label, so control falls
    // out of the switch to this exit mark.
    AppMethodBeat.o(309395);
    return null;
  }

  /**
   * Creates the binding for indices 201 to 250, the block getDataBinder selects when (index - 1) /
   * 50 = 4. Each case first throws IllegalArgumentException unless the tag equals the case's exact
   * string, then constructs the BindingImpl for that layout. An index with no case falls out of
   * the switch and returns null.
   */
  public final ViewDataBinding createBindingForLayout5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Enter mark; each case's throw and return are preceded by the exit mark with the same number.
    AppMethodBeat.i(309396);
    // internalId holds the table index, not a resource id.
    switch(internalId) {
      // Index 201, from id 2131428448; (201 - 1) / 50 = 4 sends it here.
      case 201: {
        // The negated test puts the failure first; a null or non-String tag also lands in this
        // branch, because equals returns false for both.
        if (!"layout/ui_layout_item_image_me_0".equals(tag)) {
          // The message names ui_layout_item_image_me and appends the received tag as it is.
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_image_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        // Reached only with a matching tag; the constructor runs before the exit mark, so its time
        // counts in this method's span.
        ViewDataBinding binding = new UiLayoutItemImageMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 202, from id 2131428449.
      case 202: {
        if (!"layout/ui_layout_item_image_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_image_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemImageOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 203, from id 2131428450. Index 65's layout/invite_me_item_0 names a different layout
      // and is refused here.
      case 203: {
        if (!"layout/ui_layout_item_invite_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_invite_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemInviteMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 204, from id 2131428451.
      case 204: {
        if (!"layout/ui_layout_item_invite_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_invite_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemInviteOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 205, from id 2131428452; paired with 206 by me versus other.
      case 205: {
        if (!"layout/ui_layout_item_live_room_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_live_room_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemLiveRoomMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 206, from id 2131428453.
      case 206: {
        if (!"layout/ui_layout_item_live_room_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_live_room_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemLiveRoomOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 207, from id 2131428454.
      case 207: {
        if (!"layout/ui_layout_item_love_card_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_love_card_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemLoveCardMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 208, from id 2131428455.
      case 208: {
        if (!"layout/ui_layout_item_love_card_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_love_card_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemLoveCardOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 209, from id 2131428456.
      case 209: {
        if (!"layout/ui_layout_item_mic_status_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_mic_status_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMicStatusMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 210, from id 2131428457.
      case 210: {
        if (!"layout/ui_layout_item_mic_status_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_mic_status_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMicStatusOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 211, from id 2131428458.
      case 211: {
        if (!"layout/ui_layout_item_moment_tag_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_moment_tag_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMomentTagMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 212, from id 2131428459.
      case 212: {
        if (!"layout/ui_layout_item_moment_tag_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_moment_tag_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMomentTagOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 213, from id 2131428460.
      case 213: {
        if (!"layout/ui_layout_item_msg_card_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_msg_card_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMsgCardMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 214, from id 2131428461.
      case 214: {
        if (!"layout/ui_layout_item_msg_card_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_msg_card_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMsgCardOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 215, from id 2131428462. It is paired with 216, while 219 and 220 are the private_sm
      // variants; each tag is checked in full.
      case 215: {
        if (!"layout/ui_layout_item_normal_sm_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_normal_sm_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemNormalSmMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 216, from id 2131428463.
      case 216: {
        if (!"layout/ui_layout_item_normal_sm_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_normal_sm_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemNormalSmOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 217, from id 2131428464.
      case 217: {
        if (!"layout/ui_layout_item_post_card_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_post_card_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemPostCardMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 218, from id 2131428465.
      case 218: {
        if (!"layout/ui_layout_item_post_card_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_post_card_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemPostCardOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 219, from id 2131428466.
      case 219: {
        if (!"layout/ui_layout_item_private_sm_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_private_sm_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemPrivateSmMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 220, from id 2131428467.
      case 220: {
        if (!"layout/ui_layout_item_private_sm_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_private_sm_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemPrivateSmOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 221, from id 2131428468. The unsuffixed quest_card is a layout of its own; the _me
      // and _other tags of 222 and 223 fail here.
      case 221: {
        if (!"layout/ui_layout_item_quest_card_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_quest_card is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemQuestCardBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 222, from id 2131428469.
      case 222: {
        if (!"layout/ui_layout_item_quest_card_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_quest_card_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemQuestCardMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 223, from id 2131428470.
      case 223: {
        if (!"layout/ui_layout_item_quest_card_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_quest_card_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemQuestCardOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 224, from id 2131428471. The spelling readed is used as it stands throughout.
      case 224: {
        if (!"layout/ui_layout_item_readed_guide_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_readed_guide_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemReadedGuideMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 225, from id 2131428472.
      case 225: {
        if (!"layout/ui_layout_item_replace_gift_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_replace_gift_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemReplaceGiftOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 226, from id 2131428473.
      case 226: {
        if (!"layout/ui_layout_item_replace_speak_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_replace_speak_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemReplaceSpeakOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 227, from id 2131428474.
      case 227: {
        if (!"layout/ui_layout_item_retreat_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_retreat is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemRetreatBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 228, from id 2131428475. Index 256's layout/ui_part_message_risk_hint_0 is a
      // different layout handled by bindLayoutByTag.
      case 228: {
        if (!"layout/ui_layout_item_risk_hint_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_risk_hint is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemRiskHintBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 229, from id 2131428476.
      case 229: {
        if (!"layout/ui_layout_item_text_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_text_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemTextMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 230, from id 2131428477.
      case 230: {
        if (!"layout/ui_layout_item_text_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_text_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemTextOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 231, from id 2131428478. The spelling unknow is used as it stands in tag, message
      // and class.
      case 231: {
        if (!"layout/ui_layout_item_unknow_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_unknow_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemUnknowMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 232, from id 2131428479.
      case 232: {
        if (!"layout/ui_layout_item_unknow_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_unknow_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemUnknowOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 233, from id 2131428480. Index 71's layout/item_view_video_invite_0 is a separate
      // layout.
      case 233: {
        if (!"layout/ui_layout_item_video_invite_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_video_invite_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemVideoInviteMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 234, from id 2131428481.
      case 234: {
        if (!"layout/ui_layout_item_video_invite_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_video_invite_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemVideoInviteOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 235, from id 2131428482.
      case 235: {
        if (!"layout/ui_layout_item_wechat_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_wechat_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemWechatMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 236, from id 2131428483.
      case 236: {
        if (!"layout/ui_layout_item_wechat_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_wechat_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemWechatOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 237, from id 2131428484. Unlike its neighbours, the tag has no "item_" after
      // ui_layout_.
      case 237: {
        if (!"layout/ui_layout_relation_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_relation_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutRelationMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 238, from id 2131428485.
      case 238: {
        if (!"layout/ui_layout_relation_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_relation_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutRelationOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 239, from id 2131428486.
      case 239: {
        if (!"layout/ui_member_brand_exceed_time_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_member_brand_exceed_time is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiMemberBrandExceedTimeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 240, from id 2131428487.
      case 240: {
        if (!"layout/ui_member_brand_replace_tip_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_member_brand_replace_tip is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiMemberBrandReplaceTipBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 241, from id 2131428488. Only the short string layout/ui_message_0 passes; the
      // ui_part_message_ tags of other indices fail here.
      case 241: {
        if (!"layout/ui_message_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_message is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiMessageBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 242, from id 2131428489.
      case 242: {
        if (!"layout/ui_nearby_card_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_nearby_card is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiNearbyCardBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 243, from id 2131428490. Indices 243 to 249 share layout/ui_part_layout_; the switch
      // selects by index and the tag confirms it.
      case 243: {
        if (!"layout/ui_part_layout_banner_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_banner is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutBannerBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 244, from id 2131428491.
      case 244: {
        if (!"layout/ui_part_layout_date_time_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_date_time is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutDateTimeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 245, from id 2131428492.
      case 245: {
        if (!"layout/ui_part_layout_head_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_head_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutHeadMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 246, from id 2131428493.
      case 246: {
        if (!"layout/ui_part_layout_head_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_head_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutHeadOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 247, from id 2131428494.
      case 247: {
        if (!"layout/ui_part_layout_message_status_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_message_status is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutMessageStatusBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 248, from id 2131428495.
      case 248: {
        if (!"layout/ui_part_layout_permission_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_permission is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutPermissionBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 249, from id 2131428496.
      case 249: {
        if (!"layout/ui_part_layout_read_guide_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_read_guide is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutReadGuideBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      // Index 250, from id 2131428497, the top of block 4 since (250 - 1) / 50 = 4.
      case 250: {
        if (!"layout/ui_part_message_call_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_call_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartMessageCallGiftBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
    }
    // Reached only for an index without a case here, which getDataBinder does not send.
    AppMethodBeat.o(309396);
    return null;
  }

  /**
   * This mapper covers layout ids 251 through 300, one binding class per id, with no gaps in that
   * range. Adding a layout here means adding a case whose id, tag string and binding class all
   * agree. It also means keeping the enter and exit trace calls balanced in that new case.
   */
  // Creates the binding for layout ids 251..300 after checking the view's layout tag.
  public final ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Enter mark; every case below repeats this number in its exit mark before returning or
    // throwing.
    AppMethodBeat.i(309397);
    // layoutId is the table index from getDataBinder, 251 to 300 here, not a resource id.
    switch (layoutId) {
      // Index 251, from id 2131428498; (251 - 1) / 50 = 5 sends it here.
      case 251: {
        // The tag check comes first, so no binding is built for a mismatched view.
        if (!"layout/ui_part_message_empty_data_0".equals(tag)) {
          // The message echoes the received tag; a non-String tag appears through its toString
          // value.
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_empty_data is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        // Constructed only after the tag matched, and before the exit mark.
        UiPartMessageEmptyDataBindingImpl impl = new UiPartMessageEmptyDataBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 252, from id 2131428499.
      case 252: {
        if (!"layout/ui_part_message_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageGiftBindingImpl impl = new UiPartMessageGiftBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 253, from id 2131428500.
      case 253: {
        if (!"layout/ui_part_message_intimacy_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_intimacy_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageIntimacyEffectBindingImpl impl = new UiPartMessageIntimacyEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 254, from id 2131428501.
      case 254: {
        if (!"layout/ui_part_message_invite_video_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_invite_video is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageInviteVideoBindingImpl impl = new UiPartMessageInviteVideoBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 255, from id 2131428502.
      case 255: {
        if (!"layout/ui_part_message_live_status_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_live_status is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageLiveStatusBindingImpl impl = new UiPartMessageLiveStatusBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 256, from id 2131428503.
      case 256: {
        if (!"layout/ui_part_message_risk_hint_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_risk_hint is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageRiskHintBindingImpl impl = new UiPartMessageRiskHintBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 257, from id 2131428504.
      case 257: {
        if (!"layout/ui_part_message_title_bar_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_title_bar is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageTitleBarBindingImpl impl = new UiPartMessageTitleBarBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 258, from id 2131428505.
      case 258: {
        if (!"layout/ui_part_message_topics_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_topics is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageTopicsBindingImpl impl = new UiPartMessageTopicsBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 259, from id 2131428506. Index 148's layout/ui_expression_0 and index 42's
      // dialog_pk_expression tag are different layouts and fail here.
      case 259: {
        if (!"layout/ui_pk_expression_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_pk_expression is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPkExpressionBindingImpl impl = new UiPkExpressionBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 260, from id 2131428507. It differs from index 261 only in the last word, card
      // versus match.
      case 260: {
        if (!"layout/ui_recent_visitor_card_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_recent_visitor_card is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiRecentVisitorCardBindingImpl impl = new UiRecentVisitorCardBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 261, from id 2131428508.
      case 261: {
        if (!"layout/ui_recent_visitor_match_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_recent_visitor_match is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiRecentVisitorMatchBindingImpl impl = new UiRecentVisitorMatchBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 262, from id 2131428509, the last id of the consecutive run that started at index
      // 150.
      case 262: {
        if (!"layout/ui_wait_reception_preview_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_wait_reception_preview is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiWaitReceptionPreviewBindingImpl impl = new UiWaitReceptionPreviewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 263, from id 2131428551, after a 42-id gap; still in block (263 - 1) / 50 = 5.
      case 263: {
        if (!"layout/video_background_effect_button_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for video_background_effect_button is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        VideoBackgroundEffectButtonBindingImpl impl = new VideoBackgroundEffectButtonBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 264, from id 2131428553.
      case 264: {
        if (!"layout/video_call_dialog_count_down_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for video_call_dialog_count_down is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        VideoCallDialogCountDownBindingImpl impl = new VideoCallDialogCountDownBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 265, from id 2131428557.
      case 265: {
        if (!"layout/video_item_send_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for video_item_send_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        VideoItemSendGiftBindingImpl impl = new VideoItemSendGiftBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 266, from id 2131428566.
      case 266: {
        if (!"layout/video_room_red_envelope_view_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for video_room_red_envelope_view is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        VideoRoomRedEnvelopeViewBindingImpl impl = new VideoRoomRedEnvelopeViewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 267, from id 2131428575.
      case 267: {
        if (!"layout/view_chat_setting_item_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_chat_setting_item is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewChatSettingItemBindingImpl impl = new ViewChatSettingItemBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 268, from id 2131428581.
      case 268: {
        if (!"layout/view_friends_count_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_friends_count is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewFriendsCountBindingImpl impl = new ViewFriendsCountBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 269, from id 2131428582.
      case 269: {
        if (!"layout/view_guardian_angel_super_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_guardian_angel_super_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewGuardianAngelSuperEffectBindingImpl impl = new ViewGuardianAngelSuperEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 270, from id 2131428585.
      case 270: {
        if (!"layout/view_home_tab_item_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_home_tab_item is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewHomeTabItemBindingImpl impl = new ViewHomeTabItemBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 271, from id 2131428591. Index 349's layout/daltavia_view_video_bottom_0 is a
      // different layout.
      case 271: {
        if (!"layout/view_love_video_bottom_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_love_video_bottom is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewLoveVideoBottomBindingImpl impl = new ViewLoveVideoBottomBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 272, from id 2131428608.
      case 272: {
        if (!"layout/view_pk_live_record_list_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_pk_live_record_list is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewPkLiveRecordListBindingImpl impl = new ViewPkLiveRecordListBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 273, from id 2131428612.
      case 273: {
        if (!"layout/view_rose_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_rose_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewRoseEffectBindingImpl impl = new ViewRoseEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 274, from id 2131428621. Indices 274 to 278 all start with layout/view_super_gift;
      // only the exact layout/view_super_gift_0 passes here.
      case 274: {
        if (!"layout/view_super_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGiftBindingImpl impl = new ViewSuperGiftBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 275, from id 2131428622. The digits join the name directly, so the tag is
      // layout/view_super_gift1314_0 with no underscore before the number.
      case 275: {
        if (!"layout/view_super_gift1314_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift1314 is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGift1314BindingImpl impl = new ViewSuperGift1314BindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 276, from id 2131428623.
      case 276: {
        if (!"layout/view_super_gift200_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift200 is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGift200BindingImpl impl = new ViewSuperGift200BindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 277, from id 2131428624. Index 278's tag adds "_star" before "_0", and this case
      // refuses it.
      case 277: {
        if (!"layout/view_super_gift999_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift999 is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGift999BindingImpl impl = new ViewSuperGift999BindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 278, from id 2131428625.
      case 278: {
        if (!"layout/view_super_gift999_star_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift999_star is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGift999StarBindingImpl impl = new ViewSuperGift999StarBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 279, from id 2131428626; index 280 inserts "_super" into the same name.
      case 279: {
        if (!"layout/view_sweethearts_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_sweethearts_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSweetheartsEffectBindingImpl impl = new ViewSweetheartsEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 280, from id 2131428627.
      case 280: {
        if (!"layout/view_sweethearts_super_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_sweethearts_super_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSweetheartsSuperEffectBindingImpl impl = new ViewSweetheartsSuperEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 281, from id 2131428630. Index 282 adds "_new", and each case checks its own full
      // tag.
      case 281: {
        if (!"layout/view_video_invite_dialog_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_video_invite_dialog is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewVideoInviteDialogBindingImpl impl = new ViewVideoInviteDialogBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 282, from id 2131428631.
      case 282: {
        if (!"layout/view_video_invite_new_dialog_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_video_invite_new_dialog is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewVideoInviteNewDialogBindingImpl impl = new ViewVideoInviteNewDialogBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Ids 283 through 300 use layouts whose names start with "daltavia_", and their binding classes
      // begin with "Daltavia".
      case 283: {
        // Index 283, from id 2131428649; (283 - 1) / 50 = 5 keeps it in this method.
        if (!"layout/daltavia_activity_create_live_new_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_activity_create_live_new is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaActivityCreateLiveNewBindingImpl impl = new DaltaviaActivityCreateLiveNewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 284, from id 2131428658. Index 307's layout/daltavia_item_product_roses_0 is a
      // different layout handled by createBinding.
      case 284: {
        if (!"layout/daltavia_activity_product_roses_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_activity_product_roses is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaActivityProductRosesBindingImpl impl = new DaltaviaActivityProductRosesBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 285, from id 2131428662. Index 318 uses a similar name with item instead of activity
      // and has its own case.
      case 285: {
        if (!"layout/daltavia_activity_v2_gift_giving_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_activity_v2_gift_giving is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaActivityV2GiftGivingBindingImpl impl = new DaltaviaActivityV2GiftGivingBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 286, from id 2131428672.
      case 286: {
        if (!"layout/daltavia_dialog_join_small_team_invite_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_dialog_join_small_team_invite is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaDialogJoinSmallTeamInviteBindingImpl impl = new DaltaviaDialogJoinSmallTeamInviteBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 287, from id 2131428683.
      case 287: {
        if (!"layout/daltavia_fragment_live_matching_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_fragment_live_matching is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaFragmentLiveMatchingBindingImpl impl = new DaltaviaFragmentLiveMatchingBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 288, from id 2131428704.
      case 288: {
        if (!"layout/daltavia_item_choose_rose_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_choose_rose is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemChooseRoseBindingImpl impl = new DaltaviaItemChooseRoseBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 289, from id 2131428705. The spelling creat stays as it is in the tag, the message
      // and the class.
      case 289: {
        if (!"layout/daltavia_item_creat_moment_add_img_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_creat_moment_add_img is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemCreatMomentAddImgBindingImpl impl = new DaltaviaItemCreatMomentAddImgBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 290, from id 2131428707.
      case 290: {
        if (!"layout/daltavia_item_dialog_view_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_dialog_view is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemDialogViewBindingImpl impl = new DaltaviaItemDialogViewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 291, from id 2131428716.
      case 291: {
        if (!"layout/daltavia_item_gift_giving_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_gift_giving is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGiftGivingBindingImpl impl = new DaltaviaItemGiftGivingBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 292, from id 2131428717. Index 324's rucksack tag contains the same words but is a
      // separate string.
      case 292: {
        if (!"layout/daltavia_item_gift_view_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_gift_view is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGiftViewBindingImpl impl = new DaltaviaItemGiftViewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 293, from id 2131428718.
      case 293: {
        if (!"layout/daltavia_item_guest_info_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_guest_info is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGuestInfoBindingImpl impl = new DaltaviaItemGuestInfoBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 294, from id 2131428719. Index 295's tag adds "2" before "_0", so it fails here.
      case 294: {
        if (!"layout/daltavia_item_guradian_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_guradian_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGuradianGiftBindingImpl impl = new DaltaviaItemGuradianGiftBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 295, from id 2131428720.
      case 295: {
        if (!"layout/daltavia_item_guradian_gift2_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_guradian_gift2 is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGuradianGift2BindingImpl impl = new DaltaviaItemGuradianGift2BindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 296, from id 2131428724.
      case 296: {
        if (!"layout/daltavia_item_live_avatar_layout_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_avatar_layout is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveAvatarLayoutBindingImpl impl = new DaltaviaItemLiveAvatarLayoutBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Ids 297 through 299 share the "daltavia_item_live_dynamic" prefix and differ only by suffix.
      // Each needs an exact match, because a prefix test would accept the wrong layouts.
      case 297: {
        // Index 297, from id 2131428727.
        if (!"layout/daltavia_item_live_dynamic_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_dynamic is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveDynamicBindingImpl impl = new DaltaviaItemLiveDynamicBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 298, from id 2131428728.
      case 298: {
        if (!"layout/daltavia_item_live_dynamic_msg_item_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_dynamic_msg_item is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveDynamicMsgItemBindingImpl impl = new DaltaviaItemLiveDynamicMsgItemBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 299, from id 2131428729.
      case 299: {
        if (!"layout/daltavia_item_live_dynamic_msg_notice_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_dynamic_msg_notice is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveDynamicMsgNoticeBindingImpl impl = new DaltaviaItemLiveDynamicMsgNoticeBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Index 300, from id 2131428730, the top of block 5 since (300 - 1) / 50 = 5. Index 301's
      // tag extends this name and goes to createBinding instead.
      case 300: {
        if (!"layout/daltavia_item_live_header_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_header is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveHeaderBindingImpl impl = new DaltaviaItemLiveHeaderBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Any other index; getDataBinder calls this method only for block 5, so this branch needs a
      // direct call.
      default:
        AppMethodBeat.o(309397);
        return null;
    }
  }

    // Builds the binding for layout ids 301..350 after checking the root view's tag; null for other ids.
    public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View v, int layoutId, Object tag) {
        // Enter mark; every case below calls the exit mark with this number before returning or
        // throwing.
        AppMethodBeat.i(309398);
        // The cases have no braces, so all their locals share one scope, which is why each
        // exception variable carries its own number. No case falls through, because each one ends
        // in return or throw.
        switch (layoutId) {
            // Index 301, from id 2131428731; (301 - 1) / 50 = 6 sends it here.
            case 301:
                // Positive test: the binding is built inside the if, and the exception code after
                // it runs only on a mismatch.
                if ("layout/daltavia_item_live_header_audience_item_0".equals(tag)) {
                    // Built with the component and view unchanged; the exit mark follows, so
                    // construction counts in this method's span.
                    DaltaviaItemLiveHeaderAudienceItemBindingImpl daltaviaItemLiveHeaderAudienceItemBindingImpl = new DaltaviaItemLiveHeaderAudienceItemBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemLiveHeaderAudienceItemBindingImpl;
                }
                // The message echoes the received tag, which is never null when the call comes
                // from getDataBinder, because that method rejects null first.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for daltavia_item_live_header_audience_item is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException;
            // Index 302, from id 2131428734.
            case 302:
                if ("layout/daltavia_item_live_mic_apply_0".equals(tag)) {
                    DaltaviaItemLiveMicApplyBindingImpl daltaviaItemLiveMicApplyBindingImpl = new DaltaviaItemLiveMicApplyBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemLiveMicApplyBindingImpl;
                }
                IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("The tag for daltavia_item_live_mic_apply is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException2;
            // Index 303, from id 2131428736.
            case 303:
                if ("layout/daltavia_item_live_stage_0".equals(tag)) {
                    DaltaviaItemLiveStageBindingImpl daltaviaItemLiveStageBindingImpl = new DaltaviaItemLiveStageBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemLiveStageBindingImpl;
                }
                IllegalArgumentException illegalArgumentException3 = new IllegalArgumentException("The tag for daltavia_item_live_stage is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException3;
            // Index 304, from id 2131428748. Index 313's layout/daltavia_item_team_0 lacks "my_"
            // and goes to its own case.
            case 304:
                if ("layout/daltavia_item_my_team_0".equals(tag)) {
                    DaltaviaItemMyTeamBindingImpl daltaviaItemMyTeamBindingImpl = new DaltaviaItemMyTeamBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemMyTeamBindingImpl;
                }
                IllegalArgumentException illegalArgumentException4 = new IllegalArgumentException("The tag for daltavia_item_my_team is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException4;
            case 305:
                // The tag for id 305 and the tag for id 306 share the prefix
                // "layout/daltavia_item_navi". Because equals compares the whole string, neither tag
                // is accepted by the other case.
                if ("layout/daltavia_item_navi_0".equals(tag)) {
                    DaltaviaItemNaviBindingImpl daltaviaItemNaviBindingImpl = new DaltaviaItemNaviBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemNaviBindingImpl;
                }
                IllegalArgumentException illegalArgumentException5 = new IllegalArgumentException("The tag for daltavia_item_navi is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException5;
            // Index 306, from id 2131428750.
            case 306:
                if ("layout/daltavia_item_navi_white_0".equals(tag)) {
                    DaltaviaItemNaviWhiteBindingImpl daltaviaItemNaviWhiteBindingImpl = new DaltaviaItemNaviWhiteBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemNaviWhiteBindingImpl;
                }
                IllegalArgumentException illegalArgumentException6 = new IllegalArgumentException("The tag for daltavia_item_navi_white is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException6;
            case 307:
                // Ids 307 and 308 map to two distinct classes, DaltaviaItemProductRosesBindingImpl
                // and DaltaviaItemProductRoses1BindingImpl. Swapping their tag strings would build
                // the wrong binding type.
                if ("layout/daltavia_item_product_roses_0".equals(tag)) {
                    DaltaviaItemProductRosesBindingImpl daltaviaItemProductRosesBindingImpl = new DaltaviaItemProductRosesBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemProductRosesBindingImpl;
                }
                IllegalArgumentException illegalArgumentException7 = new IllegalArgumentException("The tag for daltavia_item_product_roses is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException7;
            // Index 308, from id 2131428758. The key ends in "_1_0", so removing only the trailing
            // "_0" leaves the layout name with its "_1".
            case 308:
                if ("layout/daltavia_item_product_roses_1_0".equals(tag)) {
                    DaltaviaItemProductRoses1BindingImpl daltaviaItemProductRoses1BindingImpl = new DaltaviaItemProductRoses1BindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemProductRoses1BindingImpl;
                }
                IllegalArgumentException illegalArgumentException8 = new IllegalArgumentException("The tag for daltavia_item_product_roses_1 is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException8;
            // Index 309, from id 2131428759.
            case 309:
                if ("layout/daltavia_item_product_vip_0".equals(tag)) {
                    DaltaviaItemProductVipBindingImpl daltaviaItemProductVipBindingImpl = new DaltaviaItemProductVipBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemProductVipBindingImpl;
                }
                IllegalArgumentException illegalArgumentException9 = new IllegalArgumentException("The tag for daltavia_item_product_vip is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException9;
            // Index 310, from id 2131428767.
            case 310:
                if ("layout/daltavia_item_self_choose_dialog_0".equals(tag)) {
                    DaltaviaItemSelfChooseDialogBindingImpl daltaviaItemSelfChooseDialogBindingImpl = new DaltaviaItemSelfChooseDialogBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemSelfChooseDialogBindingImpl;
                }
                IllegalArgumentException illegalArgumentException10 = new IllegalArgumentException("The tag for daltavia_item_self_choose_dialog is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException10;
            // Index 311, from id 2131428768.
            case 311:
                if ("layout/daltavia_item_side_pk_room_list_0".equals(tag)) {
                    DaltaviaItemSidePkRoomListBindingImpl daltaviaItemSidePkRoomListBindingImpl = new DaltaviaItemSidePkRoomListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemSidePkRoomListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException11 = new IllegalArgumentException("The tag for daltavia_item_side_pk_room_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException11;
            // Index 312, from id 2131428771.
            case 312:
                if ("layout/daltavia_item_single_team_list_0".equals(tag)) {
                    DaltaviaItemSingleTeamListBindingImpl daltaviaItemSingleTeamListBindingImpl = new DaltaviaItemSingleTeamListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemSingleTeamListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException12 = new IllegalArgumentException("The tag for daltavia_item_single_team_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException12;
            // Index 313, from id 2131428776. Index 314's tag extends this name with
            // "_active_member" and fails here.
            case 313:
                if ("layout/daltavia_item_team_0".equals(tag)) {
                    DaltaviaItemTeamBindingImpl daltaviaItemTeamBindingImpl = new DaltaviaItemTeamBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTeamBindingImpl;
                }
                IllegalArgumentException illegalArgumentException13 = new IllegalArgumentException("The tag for daltavia_item_team is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException13;
            // Index 314, from id 2131428777.
            case 314:
                if ("layout/daltavia_item_team_active_member_0".equals(tag)) {
                    DaltaviaItemTeamActiveMemberBindingImpl daltaviaItemTeamActiveMemberBindingImpl = new DaltaviaItemTeamActiveMemberBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTeamActiveMemberBindingImpl;
                }
                IllegalArgumentException illegalArgumentException14 = new IllegalArgumentException("The tag for daltavia_item_team_active_member is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException14;
            // Index 315, from id 2131428779. Indices 315 to 317 share layout/daltavia_item_top_
            // and differ in the middle word only.
            case 315:
                if ("layout/daltavia_item_top_gift_float_0".equals(tag)) {
                    DaltaviaItemTopGiftFloatBindingImpl daltaviaItemTopGiftFloatBindingImpl = new DaltaviaItemTopGiftFloatBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTopGiftFloatBindingImpl;
                }
                IllegalArgumentException illegalArgumentException15 = new IllegalArgumentException("The tag for daltavia_item_top_gift_float is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException15;
            // Index 316, from id 2131428780.
            case 316:
                if ("layout/daltavia_item_top_guard_float_0".equals(tag)) {
                    DaltaviaItemTopGuardFloatBindingImpl daltaviaItemTopGuardFloatBindingImpl = new DaltaviaItemTopGuardFloatBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTopGuardFloatBindingImpl;
                }
                IllegalArgumentException illegalArgumentException16 = new IllegalArgumentException("The tag for daltavia_item_top_guard_float is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException16;
            // Index 317, from id 2131428782.
            case 317:
                if ("layout/daltavia_item_top_sweetheart_float_0".equals(tag)) {
                    DaltaviaItemTopSweetheartFloatBindingImpl daltaviaItemTopSweetheartFloatBindingImpl = new DaltaviaItemTopSweetheartFloatBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTopSweetheartFloatBindingImpl;
                }
                IllegalArgumentException illegalArgumentException17 = new IllegalArgumentException("The tag for daltavia_item_top_sweetheart_float is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException17;
            // Index 318, from id 2131428783.
            case 318:
                if ("layout/daltavia_item_v2_gift_giving_0".equals(tag)) {
                    DaltaviaItemV2GiftGivingBindingImpl daltaviaItemV2GiftGivingBindingImpl = new DaltaviaItemV2GiftGivingBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemV2GiftGivingBindingImpl;
                }
                IllegalArgumentException illegalArgumentException18 = new IllegalArgumentException("The tag for daltavia_item_v2_gift_giving is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException18;
            // Index 319, from id 2131428784. Index 353's tag differs only by view versus item and
            // is handled by createVideoViewBinding.
            case 319:
                if ("layout/daltavia_item_video_live_queuing_list_0".equals(tag)) {
                    DaltaviaItemVideoLiveQueuingListBindingImpl daltaviaItemVideoLiveQueuingListBindingImpl = new DaltaviaItemVideoLiveQueuingListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemVideoLiveQueuingListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException19 = new IllegalArgumentException("The tag for daltavia_item_video_live_queuing_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException19;
            // Index 320, from id 2131428785.
            case 320:
                if ("layout/daltavia_item_view_text_0".equals(tag)) {
                    DaltaviaItemViewTextBindingImpl daltaviaItemViewTextBindingImpl = new DaltaviaItemViewTextBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemViewTextBindingImpl;
                }
                IllegalArgumentException illegalArgumentException20 = new IllegalArgumentException("The tag for daltavia_item_view_text is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException20;
            case 321:
                // From this case on, the layout names no longer start with "daltavia_item_". The
                // mapping still relies only on the id and the exact tag, never on name order.
                if ("layout/daltavia_live_dialog_list_view_0".equals(tag)) {
                    DaltaviaLiveDialogListViewBindingImpl daltaviaLiveDialogListViewBindingImpl = new DaltaviaLiveDialogListViewBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaLiveDialogListViewBindingImpl;
                }
                IllegalArgumentException illegalArgumentException21 = new IllegalArgumentException("The tag for daltavia_live_dialog_list_view is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException21;
            // Index 322, from id 2131428795. Index 323's tag adds "_gravitation" and fails here.
            case 322:
                if ("layout/daltavia_live_dialog_manage_view_0".equals(tag)) {
                    DaltaviaLiveDialogManageViewBindingImpl daltaviaLiveDialogManageViewBindingImpl = new DaltaviaLiveDialogManageViewBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaLiveDialogManageViewBindingImpl;
                }
                IllegalArgumentException illegalArgumentException22 = new IllegalArgumentException("The tag for daltavia_live_dialog_manage_view is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException22;
            // Index 323, from id 2131428796.
            case 323:
                if ("layout/daltavia_live_dialog_manage_view_gravitation_0".equals(tag)) {
                    DaltaviaLiveDialogManageViewGravitationBindingImpl daltaviaLiveDialogManageViewGravitationBindingImpl = new DaltaviaLiveDialogManageViewGravitationBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaLiveDialogManageViewGravitationBindingImpl;
                }
                IllegalArgumentException illegalArgumentException23 = new IllegalArgumentException("The tag for daltavia_live_dialog_manage_view_gravitation is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException23;
            // Index 324, from id 2131428801.
            case 324:
                if ("layout/daltavia_rucksack_item_gift_view_0".equals(tag)) {
                    DaltaviaRucksackItemGiftViewBindingImpl daltaviaRucksackItemGiftViewBindingImpl = new DaltaviaRucksackItemGiftViewBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaRucksackItemGiftViewBindingImpl;
                }
                IllegalArgumentException illegalArgumentException24 = new IllegalArgumentException("The tag for daltavia_rucksack_item_gift_view is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException24;
            // Index 325, from id 2131428803.
            case 325:
                if ("layout/daltavia_show_add_data_0".equals(tag)) {
                    DaltaviaShowAddDataBindingImpl daltaviaShowAddDataBindingImpl = new DaltaviaShowAddDataBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaShowAddDataBindingImpl;
                }
                IllegalArgumentException illegalArgumentException25 = new IllegalArgumentException("The tag for daltavia_show_add_data is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException25;
            // Index 326, from id 2131428813. Index 331's tag drops "conversation_" and belongs to
            // a different binding.
            case 326:
                if ("layout/daltavia_view_conversation_gift_send_effect_0".equals(tag)) {
                    DaltaviaViewConversationGiftSendEffectBindingImpl daltaviaViewConversationGiftSendEffectBindingImpl = new DaltaviaViewConversationGiftSendEffectBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewConversationGiftSendEffectBindingImpl;
                }
                IllegalArgumentException illegalArgumentException26 = new IllegalArgumentException("The tag for daltavia_view_conversation_gift_send_effect is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException26;
            // Index 327, from id 2131428815. Indices 327 to 330 share
            // layout/daltavia_view_custom_.
            case 327:
                if ("layout/daltavia_view_custom_avatar_0".equals(tag)) {
                    DaltaviaViewCustomAvatarBindingImpl daltaviaViewCustomAvatarBindingImpl = new DaltaviaViewCustomAvatarBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewCustomAvatarBindingImpl;
                }
                IllegalArgumentException illegalArgumentException27 = new IllegalArgumentException("The tag for daltavia_view_custom_avatar is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException27;
            // Index 328, from id 2131428816.
            case 328:
                if ("layout/daltavia_view_custom_circle_button_0".equals(tag)) {
                    DaltaviaViewCustomCircleButtonBindingImpl daltaviaViewCustomCircleButtonBindingImpl = new DaltaviaViewCustomCircleButtonBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewCustomCircleButtonBindingImpl;
                }
                IllegalArgumentException illegalArgumentException28 = new IllegalArgumentException("The tag for daltavia_view_custom_circle_button is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException28;
            // Index 329, from id 2131428817.
            case 329:
                if ("layout/daltavia_view_custom_dialog_content_0".equals(tag)) {
                    DaltaviaViewCustomDialogContentBindingImpl daltaviaViewCustomDialogContentBindingImpl = new DaltaviaViewCustomDialogContentBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewCustomDialogContentBindingImpl;
                }
                IllegalArgumentException illegalArgumentException29 = new IllegalArgumentException("The tag for daltavia_view_custom_dialog_content is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException29;
            // Index 330, from id 2131428826.
            case 330:
                if ("layout/daltavia_view_custom_text_0".equals(tag)) {
                    DaltaviaViewCustomTextBindingImpl daltaviaViewCustomTextBindingImpl = new DaltaviaViewCustomTextBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewCustomTextBindingImpl;
                }
                IllegalArgumentException illegalArgumentException30 = new IllegalArgumentException("The tag for daltavia_view_custom_text is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException30;
            // Index 331, from id 2131428835.
            case 331:
                if ("layout/daltavia_view_gift_send_effect_0".equals(tag)) {
                    DaltaviaViewGiftSendEffectBindingImpl daltaviaViewGiftSendEffectBindingImpl = new DaltaviaViewGiftSendEffectBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewGiftSendEffectBindingImpl;
                }
                IllegalArgumentException illegalArgumentException31 = new IllegalArgumentException("The tag for daltavia_view_gift_send_effect is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException31;
            // Index 332, from id 2131428837.
            case 332:
                if ("layout/daltavia_view_guardian_gift_0".equals(tag)) {
                    DaltaviaViewGuardianGiftBindingImpl daltaviaViewGuardianGiftBindingImpl = new DaltaviaViewGuardianGiftBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewGuardianGiftBindingImpl;
                }
                IllegalArgumentException illegalArgumentException32 = new IllegalArgumentException("The tag for daltavia_view_guardian_gift is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException32;
            // Index 333, from id 2131428838; paired with 334 by bottom versus top.
            case 333:
                if ("layout/daltavia_view_guest_bottom_0".equals(tag)) {
                    DaltaviaViewGuestBottomBindingImpl daltaviaViewGuestBottomBindingImpl = new DaltaviaViewGuestBottomBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewGuestBottomBindingImpl;
                }
                IllegalArgumentException illegalArgumentException33 = new IllegalArgumentException("The tag for daltavia_view_guest_bottom is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException33;
            // Index 334, from id 2131428839.
            case 334:
                if ("layout/daltavia_view_guest_top_0".equals(tag)) {
                    DaltaviaViewGuestTopBindingImpl daltaviaViewGuestTopBindingImpl = new DaltaviaViewGuestTopBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewGuestTopBindingImpl;
                }
                IllegalArgumentException illegalArgumentException34 = new IllegalArgumentException("The tag for daltavia_view_guest_top is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException34;
            // Index 335, from id 2131428846.
            case 335:
                if ("layout/daltavia_view_laughter_0".equals(tag)) {
                    DaltaviaViewLaughterBindingImpl daltaviaViewLaughterBindingImpl = new DaltaviaViewLaughterBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLaughterBindingImpl;
                }
                IllegalArgumentException illegalArgumentException35 = new IllegalArgumentException("The tag for daltavia_view_laughter is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException35;
            // Index 336, from id 2131428849; index 338 swaps audience for presenter in the same
            // name.
            case 336:
                if ("layout/daltavia_view_live_audience_reward_0".equals(tag)) {
                    DaltaviaViewLiveAudienceRewardBindingImpl daltaviaViewLiveAudienceRewardBindingImpl = new DaltaviaViewLiveAudienceRewardBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLiveAudienceRewardBindingImpl;
                }
                IllegalArgumentException illegalArgumentException36 = new IllegalArgumentException("The tag for daltavia_view_live_audience_reward is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException36;
            // Index 337, from id 2131428854.
            case 337:
                if ("layout/daltavia_view_live_ktv_0".equals(tag)) {
                    DaltaviaViewLiveKtvBindingImpl daltaviaViewLiveKtvBindingImpl = new DaltaviaViewLiveKtvBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLiveKtvBindingImpl;
                }
                IllegalArgumentException illegalArgumentException37 = new IllegalArgumentException("The tag for daltavia_view_live_ktv is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException37;
            // Index 338, from id 2131428856.
            case 338:
                if ("layout/daltavia_view_live_presenter_reward_0".equals(tag)) {
                    DaltaviaViewLivePresenterRewardBindingImpl daltaviaViewLivePresenterRewardBindingImpl = new DaltaviaViewLivePresenterRewardBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLivePresenterRewardBindingImpl;
                }
                IllegalArgumentException illegalArgumentException38 = new IllegalArgumentException("The tag for daltavia_view_live_presenter_reward is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException38;
            // Index 339, from id 2131428857.
            case 339:
                if ("layout/daltavia_view_live_video_apply_0".equals(tag)) {
                    DaltaviaViewLiveVideoApplyBindingImpl daltaviaViewLiveVideoApplyBindingImpl = new DaltaviaViewLiveVideoApplyBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLiveVideoApplyBindingImpl;
                }
                IllegalArgumentException illegalArgumentException39 = new IllegalArgumentException("The tag for daltavia_view_live_video_apply is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException39;
            // Index 340, from id 2131428858.
            case 340:
                if ("layout/daltavia_view_load_more_0".equals(tag)) {
                    DaltaviaViewLoadMoreBindingImpl daltaviaViewLoadMoreBindingImpl = new DaltaviaViewLoadMoreBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLoadMoreBindingImpl;
                }
                IllegalArgumentException illegalArgumentException40 = new IllegalArgumentException("The tag for daltavia_view_load_more is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException40;
            // Index 341, from id 2131428871. Indices 342 and 343 extend this name with "_luckybox"
            // and "_mysterybox", and both fail here.
            case 341:
                if ("layout/daltavia_view_msg_sidebar_0".equals(tag)) {
                    DaltaviaViewMsgSidebarBindingImpl daltaviaViewMsgSidebarBindingImpl = new DaltaviaViewMsgSidebarBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewMsgSidebarBindingImpl;
                }
                IllegalArgumentException illegalArgumentException41 = new IllegalArgumentException("The tag for daltavia_view_msg_sidebar is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException41;
            // Index 342, from id 2131428872.
            case 342:
                if ("layout/daltavia_view_msg_sidebar_luckybox_0".equals(tag)) {
                    DaltaviaViewMsgSidebarLuckyboxBindingImpl daltaviaViewMsgSidebarLuckyboxBindingImpl = new DaltaviaViewMsgSidebarLuckyboxBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewMsgSidebarLuckyboxBindingImpl;
                }
                IllegalArgumentException illegalArgumentException42 = new IllegalArgumentException("The tag for daltavia_view_msg_sidebar_luckybox is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException42;
            // Index 343, from id 2131428873.
            case 343:
                if ("layout/daltavia_view_msg_sidebar_mysterybox_0".equals(tag)) {
                    DaltaviaViewMsgSidebarMysteryboxBindingImpl daltaviaViewMsgSidebarMysteryboxBindingImpl = new DaltaviaViewMsgSidebarMysteryboxBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewMsgSidebarMysteryboxBindingImpl;
                }
                IllegalArgumentException illegalArgumentException43 = new IllegalArgumentException("The tag for daltavia_view_msg_sidebar_mysterybox is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException43;
            // Index 344, from id 2131428893.
            case 344:
                if ("layout/daltavia_view_send_gift_0".equals(tag)) {
                    DaltaviaViewSendGiftBindingImpl daltaviaViewSendGiftBindingImpl = new DaltaviaViewSendGiftBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewSendGiftBindingImpl;
                }
                IllegalArgumentException illegalArgumentException44 = new IllegalArgumentException("The tag for daltavia_view_send_gift is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException44;
            // Index 345, from id 2131428896.
            case 345:
                if ("layout/daltavia_view_side_video_list_0".equals(tag)) {
                    DaltaviaViewSideVideoListBindingImpl daltaviaViewSideVideoListBindingImpl = new DaltaviaViewSideVideoListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewSideVideoListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException45 = new IllegalArgumentException("The tag for daltavia_view_side_video_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException45;
            // Index 346, from id 2131428899.
            case 346:
                if ("layout/daltavia_view_team_active_list_0".equals(tag)) {
                    DaltaviaViewTeamActiveListBindingImpl daltaviaViewTeamActiveListBindingImpl = new DaltaviaViewTeamActiveListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewTeamActiveListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException46 = new IllegalArgumentException("The tag for daltavia_view_team_active_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException46;
            // Index 347, from id 2131428901.
            case 347:
                if ("layout/daltavia_view_text_loading_0".equals(tag)) {
                    DaltaviaViewTextLoadingBindingImpl daltaviaViewTextLoadingBindingImpl = new DaltaviaViewTextLoadingBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewTextLoadingBindingImpl;
                }
                IllegalArgumentException illegalArgumentException47 = new IllegalArgumentException("The tag for daltavia_view_text_loading is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException47;
            // Index 348, from id 2131428902.
            case 348:
                if ("layout/daltavia_view_title_bar_0".equals(tag)) {
                    DaltaviaViewTitleBarBindingImpl daltaviaViewTitleBarBindingImpl = new DaltaviaViewTitleBarBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewTitleBarBindingImpl;
                }
                IllegalArgumentException illegalArgumentException48 = new IllegalArgumentException("The tag for daltavia_view_title_bar is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException48;
            // Index 349, from id 2131428915. Index 271's layout/view_love_video_bottom_0 is a
            // different layout.
            case 349:
                if ("layout/daltavia_view_video_bottom_0".equals(tag)) {
                    DaltaviaViewVideoBottomBindingImpl daltaviaViewVideoBottomBindingImpl = new DaltaviaViewVideoBottomBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewVideoBottomBindingImpl;
                }
                IllegalArgumentException illegalArgumentException49 = new IllegalArgumentException("The tag for daltavia_view_video_bottom is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException49;
            // Index 350, from id 2131428916, the top of block 6 since (350 - 1) / 50 = 6; the next
            // layout name, video_float_view, belongs to createVideoViewBinding.
            case 350:
                if ("layout/daltavia_view_video_chat_0".equals(tag)) {
                    DaltaviaViewVideoChatBindingImpl daltaviaViewVideoChatBindingImpl = new DaltaviaViewVideoChatBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewVideoChatBindingImpl;
                }
                IllegalArgumentException illegalArgumentException50 = new IllegalArgumentException("The tag for daltavia_view_video_chat is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException50;
            // Any other index returns null; getDataBinder calls this method only for block 6.
            default:
                AppMethodBeat.o(309398);
                return null;
        }
    }

  // Lookup tables that map layout names to layout resource IDs, and binding variable IDs
  // to variable names.
  public static class LayoutIdMap {
    /**
     * Keyed by the same "layout/<name>_0" strings that the creators compare tags against, with the
     * layout resource value as an Integer; in the shown code, getLayoutId is its only reader.
     */
    public final static HashMap<String, Integer> layoutIds;
    static {
      // Enter mark for this nested class's static initializer, which runs on the first access to
      // layoutIds.
      AppMethodBeat.i(309385);
      // A HashMap created with capacity 355 gets a 512-slot table with a resize threshold of 384
      // at the default load factor of 0.75, so the 355 puts below never trigger a rehash.
      layoutIds = new HashMap<String, Integer>(355);
      // Entries follow index order 1 to 355, but the index itself is not stored: a tag maps to a
      // layout resource id, and only layoutIdToIndex turns that id into an index. A repeated key
      // would overwrite the earlier value, leaving one layout unreachable through getLayoutId.
      layoutIds.put("layout/activity_base_live_room_0", R.layout.activity_base_live_room);
      layoutIds.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      layoutIds.put("layout/activity_bundling_0", R.layout.activity_bundling);
      layoutIds.put("layout/activity_chat_video_invite_0", R.layout.activity_chat_video_invite);
      layoutIds.put("layout/activity_face_beauty_0", R.layout.activity_face_beauty);
      layoutIds.put("layout/activity_guest_home_0", R.layout.activity_guest_home);
      layoutIds.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      layoutIds.put("layout/activity_live_love_0", R.layout.activity_live_love);
      layoutIds.put("layout/activity_live_video_0", R.layout.activity_live_video);
      layoutIds.put("layout/activity_live_video_bench_0", R.layout.activity_live_video_bench);
      layoutIds.put("layout/activity_love_video_list_0", R.layout.activity_love_video_list);
      layoutIds.put("layout/activity_roses_bill_0", R.layout.activity_roses_bill);
      layoutIds.put("layout/activity_uploading_card_0", R.layout.activity_uploading_card);
      layoutIds.put("layout/activity_uploading_card_camera_0", R.layout.activity_uploading_card_camera);
      layoutIds.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      layoutIds.put("layout/bind_box_ll_image_0", R.layout.bind_box_ll_image);
      layoutIds.put("layout/blind_box_progress_view_0", R.layout.blind_box_progress_view);
      layoutIds.put("layout/boost_cupid_avatar_list_0", R.layout.boost_cupid_avatar_list);
      layoutIds.put("layout/boost_cupid_avatar_list_item_0", R.layout.boost_cupid_avatar_list_item);
      layoutIds.put("layout/conversation_gift_sidebar_reverse_0", R.layout.conversation_gift_sidebar_reverse);
      layoutIds.put("layout/converstaion_gift_sidebar_0", R.layout.converstaion_gift_sidebar);
      layoutIds.put("layout/create_room_class_item_layout_0", R.layout.create_room_class_item_layout);
      layoutIds.put("layout/create_room_item_layout_0", R.layout.create_room_item_layout);
      layoutIds.put("layout/dialog_bottom_traffic_card_desc_layout_0", R.layout.dialog_bottom_traffic_card_desc_layout);
      layoutIds.put("layout/dialog_buy_vip_product_item_0", R.layout.dialog_buy_vip_product_item);
      layoutIds.put("layout/dialog_create_live_room_0", R.layout.dialog_create_live_room);
      layoutIds.put("layout/dialog_edit_company_0", R.layout.dialog_edit_company);
      layoutIds.put("layout/dialog_flash_chat_0", R.layout.dialog_flash_chat);
      layoutIds.put("layout/dialog_flash_chat_rule_0", R.layout.dialog_flash_chat_rule);
      layoutIds.put("layout/dialog_friendship_effect_0", R.layout.dialog_friendship_effect);
      layoutIds.put("layout/dialog_friendship_level_0", R.layout.dialog_friendship_level);
      layoutIds.put("layout/dialog_gift_wall_item_layout_0", R.layout.dialog_gift_wall_item_layout);
      layoutIds.put("layout/dialog_gravity_level_details_item_0", R.layout.dialog_gravity_level_details_item);
      layoutIds.put("layout/dialog_gravity_level_item_0", R.layout.dialog_gravity_level_item);
      layoutIds.put("layout/dialog_invitation_up_mic_item_0", R.layout.dialog_invitation_up_mic_item);
      layoutIds.put("layout/dialog_item_gift_giving_item_0", R.layout.dialog_item_gift_giving_item);
      layoutIds.put("layout/dialog_live_member_detail_0", R.layout.dialog_live_member_detail);
      layoutIds.put("layout/dialog_location_choices_item_0", R.layout.dialog_location_choices_item);
      layoutIds.put("layout/dialog_lucky_bag_open_0", R.layout.dialog_lucky_bag_open);
      layoutIds.put("layout/dialog_matchmaker_recommend_0", R.layout.dialog_matchmaker_recommend);
      layoutIds.put("layout/dialog_new_buy_vip_item_0", R.layout.dialog_new_buy_vip_item);
      layoutIds.put("layout/dialog_pk_expression_fsvor_0", R.layout.dialog_pk_expression_fsvor);
      layoutIds.put("layout/dialog_pk_join_team_guide_0", R.layout.dialog_pk_join_team_guide);
      layoutIds.put("layout/dialog_quality_user_bonus_0", R.layout.dialog_quality_user_bonus);
      layoutIds.put("layout/dialog_quality_user_bonus_item_0", R.layout.dialog_quality_user_bonus_item);
      layoutIds.put("layout/dialog_single_team_member_list_0", R.layout.dialog_single_team_member_list);
      layoutIds.put("layout/dialog_strictly_select_guests_0", R.layout.dialog_strictly_select_guests);
      layoutIds.put("layout/dialog_strictly_select_guests_item_0", R.layout.dialog_strictly_select_guests_item);
      layoutIds.put("layout/dialog_type_item_0", R.layout.dialog_type_item);
      layoutIds.put("layout/dialog_unlock_friend_item_0", R.layout.dialog_unlock_friend_item);
      // Index 51's tag, the first one handled by createBindingForLayout2.
      layoutIds.put("layout/dialog_uploading_card_item_0", R.layout.dialog_uploading_card_item);
      layoutIds.put("layout/dialog_video_gift_wall_layout_0", R.layout.dialog_video_gift_wall_layout);
      layoutIds.put("layout/echocardiography_record_item_0", R.layout.echocardiography_record_item);
      layoutIds.put("layout/fragment_beauty_preview_0", R.layout.fragment_beauty_preview);
      layoutIds.put("layout/fragment_chat_setting_0", R.layout.fragment_chat_setting);
      layoutIds.put("layout/fragment_common_parent_0", R.layout.fragment_common_parent);
      layoutIds.put("layout/fragment_friend_footprint_0", R.layout.fragment_friend_footprint);
      layoutIds.put("layout/fragment_member_drawer_0", R.layout.fragment_member_drawer);
      layoutIds.put("layout/fragment_strictly_select_0", R.layout.fragment_strictly_select);
      layoutIds.put("layout/fragment_strictly_select_list_0", R.layout.fragment_strictly_select_list);
      layoutIds.put("layout/guest_and_tourists_adapter_item_0", R.layout.guest_and_tourists_adapter_item);
      layoutIds.put("layout/guest_and_tourists_item_0", R.layout.guest_and_tourists_item);
      layoutIds.put("layout/guest_open_mic_item_0", R.layout.guest_open_mic_item);
      layoutIds.put("layout/imge_avatar_item_0", R.layout.imge_avatar_item);
      layoutIds.put("layout/invite_me_item_0", R.layout.invite_me_item);
      layoutIds.put("layout/item_apply_friend_0", R.layout.item_apply_friend);
      layoutIds.put("layout/item_apply_help_cupid_0", R.layout.item_apply_help_cupid);
      layoutIds.put("layout/item_friends_follow_me_0", R.layout.item_friends_follow_me);
      layoutIds.put("layout/item_layout_recent_visitor_card_0", R.layout.item_layout_recent_visitor_card);
      layoutIds.put("layout/item_love_video_list_0", R.layout.item_love_video_list);
      layoutIds.put("layout/item_view_video_invite_0", R.layout.item_view_video_invite);
      layoutIds.put("layout/layout_boost_cupid_bag_view_0", R.layout.layout_boost_cupid_bag_view);
      layoutIds.put("layout/layout_boost_cupid_bag_view2_0", R.layout.layout_boost_cupid_bag_view2);
      layoutIds.put("layout/layout_boost_cupid_detail_view_0", R.layout.layout_boost_cupid_detail_view);
      layoutIds.put("layout/layout_boost_cupid_entry_view_0", R.layout.layout_boost_cupid_entry_view);
      layoutIds.put("layout/layout_boost_cupid_read_envelope_bag_view_0", R.layout.layout_boost_cupid_read_envelope_bag_view);
      layoutIds.put("layout/layout_boost_cupid_submit_board_0", R.layout.layout_boost_cupid_submit_board);
      layoutIds.put("layout/layout_boost_cupid_vertical_viewpager_item_0", R.layout.layout_boost_cupid_vertical_viewpager_item);
      layoutIds.put("layout/layout_gift_giving_view_0", R.layout.layout_gift_giving_view);
      layoutIds.put("layout/layout_item_msg_html_content_0", R.layout.layout_item_msg_html_content);
      layoutIds.put("layout/layout_item_msg_html_peach_content_0", R.layout.layout_item_msg_html_peach_content);
      layoutIds.put("layout/layout_item_private_pay_0", R.layout.layout_item_private_pay);
      layoutIds.put("layout/layout_item_unvisible_card_v2_0", R.layout.layout_item_unvisible_card_v2);
      layoutIds.put("layout/layout_live_reward_dialog_0", R.layout.layout_live_reward_dialog);
      layoutIds.put("layout/layout_luckbox_prize_wheel_0", R.layout.layout_luckbox_prize_wheel);
      layoutIds.put("layout/layout_luckbox_prize_wheel_item_0", R.layout.layout_luckbox_prize_wheel_item);
      layoutIds.put("layout/layout_luckbox_value_item_progress_0", R.layout.layout_luckbox_value_item_progress);
      layoutIds.put("layout/layout_luckbox_value_tag_view_0", R.layout.layout_luckbox_value_tag_view);
      layoutIds.put("layout/layout_luckbox_value_view2_0", R.layout.layout_luckbox_value_view2);
      layoutIds.put("layout/layout_luckie_box_dialog_0", R.layout.layout_luckie_box_dialog);
      layoutIds.put("layout/layout_luckie_box_history_dialog_0", R.layout.layout_luckie_box_history_dialog);
      layoutIds.put("layout/layout_luckiebox_consume_rose_dialog_0", R.layout.layout_luckiebox_consume_rose_dialog);
      layoutIds.put("layout/layout_luckiebox_norose_dialog_0", R.layout.layout_luckiebox_norose_dialog);
      layoutIds.put("layout/layout_luckiebox_reward_result_item_0", R.layout.layout_luckiebox_reward_result_item);
      layoutIds.put("layout/layout_matchmaker_watch_video_0", R.layout.layout_matchmaker_watch_video);
      layoutIds.put("layout/layout_share_popup_female_0", R.layout.layout_share_popup_female);
      layoutIds.put("layout/layout_unvisible_card_dialog_0", R.layout.layout_unvisible_card_dialog);
      layoutIds.put("layout/layout_unvisible_card_item_0", R.layout.layout_unvisible_card_item);
      layoutIds.put("layout/layout_watch_video_tip_dialog_0", R.layout.layout_watch_video_tip_dialog);
      layoutIds.put("layout/live_banner_fragment_0", R.layout.live_banner_fragment);
      // Index 101's tag, the first one handled by createBindingForLayout3.
      layoutIds.put("layout/live_danmaku_fragment_0", R.layout.live_danmaku_fragment);
      layoutIds.put("layout/live_empty_check_fragment_0", R.layout.live_empty_check_fragment);
      layoutIds.put("layout/live_gift_fragment_0", R.layout.live_gift_fragment);
      layoutIds.put("layout/live_info_card_dialog_0", R.layout.live_info_card_dialog);
      layoutIds.put("layout/live_invite_dialog_tab_view_0", R.layout.live_invite_dialog_tab_view);
      layoutIds.put("layout/live_list_fragment_0", R.layout.live_list_fragment);
      layoutIds.put("layout/live_more_tools_fragment_0", R.layout.live_more_tools_fragment);
      layoutIds.put("layout/live_relationship_fragment_0", R.layout.live_relationship_fragment);
      layoutIds.put("layout/live_room_flow_card_countdown_view_0", R.layout.live_room_flow_card_countdown_view);
      layoutIds.put("layout/live_room_flow_card_entrance_view_0", R.layout.live_room_flow_card_entrance_view);
      layoutIds.put("layout/live_room_flow_card_view_0", R.layout.live_room_flow_card_view);
      layoutIds.put("layout/live_rtc_audio_fragment_0", R.layout.live_rtc_audio_fragment);
      layoutIds.put("layout/live_single_team_btn_fragment_0", R.layout.live_single_team_btn_fragment);
      layoutIds.put("layout/live_single_team_fragment_0", R.layout.live_single_team_fragment);
      layoutIds.put("layout/live_special_effect_fragment_0", R.layout.live_special_effect_fragment);
      layoutIds.put("layout/live_today_task_fragment_0", R.layout.live_today_task_fragment);
      layoutIds.put("layout/live_top_effect_fragment_0", R.layout.live_top_effect_fragment);
      layoutIds.put("layout/live_top_msg_fragment_0", R.layout.live_top_msg_fragment);
      layoutIds.put("layout/live_transfer_fragment_0", R.layout.live_transfer_fragment);
      layoutIds.put("layout/live_video_view_0", R.layout.live_video_view);
      layoutIds.put("layout/live_view_input_edit_cp_0", R.layout.live_view_input_edit_cp);
      layoutIds.put("layout/live_wreath_fragment_0", R.layout.live_wreath_fragment);
      layoutIds.put("layout/member_information_small_team_item_0", R.layout.member_information_small_team_item);
      layoutIds.put("layout/message_item_garden_0", R.layout.message_item_garden);
      layoutIds.put("layout/mi_item_customer_service_0", R.layout.mi_item_customer_service);
      layoutIds.put("layout/mi_item_navibar_0", R.layout.mi_item_navibar);
      layoutIds.put("layout/mi_item_navibar_white_0", R.layout.mi_item_navibar_white);
      layoutIds.put("layout/msg_item_friendship_unlock_card_0", R.layout.msg_item_friendship_unlock_card);
      layoutIds.put("layout/pk_live_audio_float_view_0", R.layout.pk_live_audio_float_view);
      layoutIds.put("layout/pk_live_item_change_presenter_list_0", R.layout.pk_live_item_change_presenter_list);
      layoutIds.put("layout/pk_live_set_announcement_item_0", R.layout.pk_live_set_announcement_item);
      layoutIds.put("layout/red_envelope_float_item_0", R.layout.red_envelope_float_item);
      layoutIds.put("layout/relation_adapter_item_0", R.layout.relation_adapter_item);
      layoutIds.put("layout/relation_free_bind_dialog_0", R.layout.relation_free_bind_dialog);
      layoutIds.put("layout/relation_invite_item_dialog_0", R.layout.relation_invite_item_dialog);
      layoutIds.put("layout/relationship_gift_adapter_item_0", R.layout.relationship_gift_adapter_item);
      layoutIds.put("layout/rv_item_boost_cupid_data_0", R.layout.rv_item_boost_cupid_data);
      layoutIds.put("layout/rv_item_boost_cupid_full_style_0", R.layout.rv_item_boost_cupid_full_style);
      layoutIds.put("layout/rv_item_boost_cupid_select_gift_0", R.layout.rv_item_boost_cupid_select_gift);
      layoutIds.put("layout/rv_item_submit_boost_cupid_0", R.layout.rv_item_submit_boost_cupid);
      layoutIds.put("layout/rv_red_envelope_details_item_0", R.layout.rv_red_envelope_details_item);
      layoutIds.put("layout/set_room_password_item_0", R.layout.set_room_password_item);
      layoutIds.put("layout/strict_flash_adapter_item_0", R.layout.strict_flash_adapter_item);
      layoutIds.put("layout/strict_mic_page_adapter_item_0", R.layout.strict_mic_page_adapter_item);
      layoutIds.put("layout/ui_add_friend_0", R.layout.ui_add_friend);
      layoutIds.put("layout/ui_choose_pic_dialog_0", R.layout.ui_choose_pic_dialog);
      layoutIds.put("layout/ui_conversation_0", R.layout.ui_conversation);
      layoutIds.put("layout/ui_expression_0", R.layout.ui_expression);
      layoutIds.put("layout/ui_h5_gift_0", R.layout.ui_h5_gift);
      layoutIds.put("layout/ui_heart_beat_friend_0", R.layout.ui_heart_beat_friend);
      // Index 151's tag, the first one handled by createBindingForLayout4.
      layoutIds.put("layout/ui_layout_item_answer_me_0", R.layout.ui_layout_item_answer_me);
      layoutIds.put("layout/ui_layout_item_answer_other_0", R.layout.ui_layout_item_answer_other);
      layoutIds.put("layout/ui_layout_item_audio_me_0", R.layout.ui_layout_item_audio_me);
      layoutIds.put("layout/ui_layout_item_audio_other_0", R.layout.ui_layout_item_audio_other);
      layoutIds.put("layout/ui_layout_item_blind_date_me_0", R.layout.ui_layout_item_blind_date_me);
      layoutIds.put("layout/ui_layout_item_blind_date_other_0", R.layout.ui_layout_item_blind_date_other);
      layoutIds.put("layout/ui_layout_item_chat_assisant_0", R.layout.ui_layout_item_chat_assisant);
      layoutIds.put("layout/ui_layout_item_chat_card_top_0", R.layout.ui_layout_item_chat_card_top);
      layoutIds.put("layout/ui_layout_item_conversation_assistant_0", R.layout.ui_layout_item_conversation_assistant);
      layoutIds.put("layout/ui_layout_item_conversation_be_liked_list_0", R.layout.ui_layout_item_conversation_be_liked_list);
      layoutIds.put("layout/ui_layout_item_conversation_chatmatch_0", R.layout.ui_layout_item_conversation_chatmatch);
      layoutIds.put("layout/ui_layout_item_conversation_dynamic_effect_me_0", R.layout.ui_layout_item_conversation_dynamic_effect_me);
      layoutIds.put("layout/ui_layout_item_conversation_dynamic_effect_other_0", R.layout.ui_layout_item_conversation_dynamic_effect_other);
      layoutIds.put("layout/ui_layout_item_conversation_fast_video_match_0", R.layout.ui_layout_item_conversation_fast_video_match);
      layoutIds.put("layout/ui_layout_item_conversation_fix_live_room_0", R.layout.ui_layout_item_conversation_fix_live_room);
      layoutIds.put("layout/ui_layout_item_conversation_like_me_0", R.layout.ui_layout_item_conversation_like_me);
      layoutIds.put("layout/ui_layout_item_conversation_like_me_friend_foot_0", R.layout.ui_layout_item_conversation_like_me_friend_foot);
      layoutIds.put("layout/ui_layout_item_conversation_love_1v1_0", R.layout.ui_layout_item_conversation_love_1v1);
      layoutIds.put("layout/ui_layout_item_conversation_love_video_room_0", R.layout.ui_layout_item_conversation_love_video_room);
      layoutIds.put("layout/ui_layout_item_conversation_nearby_0", R.layout.ui_layout_item_conversation_nearby);
      layoutIds.put("layout/ui_layout_item_conversation_net_police_0", R.layout.ui_layout_item_conversation_net_police);
      layoutIds.put("layout/ui_layout_item_conversation_normal_0", R.layout.ui_layout_item_conversation_normal);
      layoutIds.put("layout/ui_layout_item_conversation_notification_0", R.layout.ui_layout_item_conversation_notification);
      layoutIds.put("layout/ui_layout_item_conversation_official_0", R.layout.ui_layout_item_conversation_official);
      layoutIds.put("layout/ui_layout_item_conversation_pk_audio_0", R.layout.ui_layout_item_conversation_pk_audio);
      layoutIds.put("layout/ui_layout_item_conversation_pk_video_0", R.layout.ui_layout_item_conversation_pk_video);
      layoutIds.put("layout/ui_layout_item_conversation_recent_visitor_0", R.layout.ui_layout_item_conversation_recent_visitor);
      layoutIds.put("layout/ui_layout_item_conversation_small_team_0", R.layout.ui_layout_item_conversation_small_team);
      layoutIds.put("layout/ui_layout_item_conversation_system_message_0", R.layout.ui_layout_item_conversation_system_message);
      layoutIds.put("layout/ui_layout_item_conversation_top_live_0", R.layout.ui_layout_item_conversation_top_live);
      layoutIds.put("layout/ui_layout_item_conversation_top_view_0", R.layout.ui_layout_item_conversation_top_view);
      layoutIds.put("layout/ui_layout_item_conversation_video_record_0", R.layout.ui_layout_item_conversation_video_record);
      layoutIds.put("layout/ui_layout_item_conversation_vip_subscriber_0", R.layout.ui_layout_item_conversation_vip_subscriber);
      layoutIds.put("layout/ui_layout_item_cover_me_0", R.layout.ui_layout_item_cover_me);
      layoutIds.put("layout/ui_layout_item_cover_other_0", R.layout.ui_layout_item_cover_other);
      layoutIds.put("layout/ui_layout_item_echo_me_0", R.layout.ui_layout_item_echo_me);
      layoutIds.put("layout/ui_layout_item_echo_other_0", R.layout.ui_layout_item_echo_other);
      layoutIds.put("layout/ui_layout_item_friend_ship_0", R.layout.ui_layout_item_friend_ship);
      layoutIds.put("layout/ui_layout_item_garden_me_0", R.layout.ui_layout_item_garden_me);
      layoutIds.put("layout/ui_layout_item_garden_other_0", R.layout.ui_layout_item_garden_other);
      layoutIds.put("layout/ui_layout_item_gift_me_0", R.layout.ui_layout_item_gift_me);
      layoutIds.put("layout/ui_layout_item_gift_other_0", R.layout.ui_layout_item_gift_other);
      layoutIds.put("layout/ui_layout_item_gift_props_me_0", R.layout.ui_layout_item_gift_props_me);
      layoutIds.put("layout/ui_layout_item_gift_props_other_0", R.layout.ui_layout_item_gift_props_other);
      layoutIds.put("layout/ui_layout_item_hint_0", R.layout.ui_layout_item_hint);
      layoutIds.put("layout/ui_layout_item_hint2_normal_0", R.layout.ui_layout_item_hint2_normal);
      layoutIds.put("layout/ui_layout_item_hint2_real_gift_0", R.layout.ui_layout_item_hint2_real_gift);
      layoutIds.put("layout/ui_layout_item_hint_card_0", R.layout.ui_layout_item_hint_card);
      layoutIds.put("layout/ui_layout_item_hobby_card_0", R.layout.ui_layout_item_hobby_card);
      layoutIds.put("layout/ui_layout_item_hyperlink_other_0", R.layout.ui_layout_item_hyperlink_other);
      // Index 201's tag, the first one handled by createBindingForLayout5.
      layoutIds.put("layout/ui_layout_item_image_me_0", R.layout.ui_layout_item_image_me);
      layoutIds.put("layout/ui_layout_item_image_other_0", R.layout.ui_layout_item_image_other);
      layoutIds.put("layout/ui_layout_item_invite_me_0", R.layout.ui_layout_item_invite_me);
      layoutIds.put("layout/ui_layout_item_invite_other_0", R.layout.ui_layout_item_invite_other);
      layoutIds.put("layout/ui_layout_item_live_room_me_0", R.layout.ui_layout_item_live_room_me);
      layoutIds.put("layout/ui_layout_item_live_room_other_0", R.layout.ui_layout_item_live_room_other);
      layoutIds.put("layout/ui_layout_item_love_card_me_0", R.layout.ui_layout_item_love_card_me);
      layoutIds.put("layout/ui_layout_item_love_card_other_0", R.layout.ui_layout_item_love_card_other);
      layoutIds.put("layout/ui_layout_item_mic_status_me_0", R.layout.ui_layout_item_mic_status_me);
      layoutIds.put("layout/ui_layout_item_mic_status_other_0", R.layout.ui_layout_item_mic_status_other);
      layoutIds.put("layout/ui_layout_item_moment_tag_me_0", R.layout.ui_layout_item_moment_tag_me);
      layoutIds.put("layout/ui_layout_item_moment_tag_other_0", R.layout.ui_layout_item_moment_tag_other);
      layoutIds.put("layout/ui_layout_item_msg_card_me_0", R.layout.ui_layout_item_msg_card_me);
      layoutIds.put("layout/ui_layout_item_msg_card_other_0", R.layout.ui_layout_item_msg_card_other);
      layoutIds.put("layout/ui_layout_item_normal_sm_me_0", R.layout.ui_layout_item_normal_sm_me);
      layoutIds.put("layout/ui_layout_item_normal_sm_other_0", R.layout.ui_layout_item_normal_sm_other);
      layoutIds.put("layout/ui_layout_item_post_card_me_0", R.layout.ui_layout_item_post_card_me);
      layoutIds.put("layout/ui_layout_item_post_card_other_0", R.layout.ui_layout_item_post_card_other);
      layoutIds.put("layout/ui_layout_item_private_sm_me_0", R.layout.ui_layout_item_private_sm_me);
      layoutIds.put("layout/ui_layout_item_private_sm_other_0", R.layout.ui_layout_item_private_sm_other);
      layoutIds.put("layout/ui_layout_item_quest_card_0", R.layout.ui_layout_item_quest_card);
      layoutIds.put("layout/ui_layout_item_quest_card_me_0", R.layout.ui_layout_item_quest_card_me);
      layoutIds.put("layout/ui_layout_item_quest_card_other_0", R.layout.ui_layout_item_quest_card_other);
      layoutIds.put("layout/ui_layout_item_readed_guide_me_0", R.layout.ui_layout_item_readed_guide_me);
      layoutIds.put("layout/ui_layout_item_replace_gift_other_0", R.layout.ui_layout_item_replace_gift_other);
      layoutIds.put("layout/ui_layout_item_replace_speak_other_0", R.layout.ui_layout_item_replace_speak_other);
      layoutIds.put("layout/ui_layout_item_retreat_0", R.layout.ui_layout_item_retreat);
      layoutIds.put("layout/ui_layout_item_risk_hint_0", R.layout.ui_layout_item_risk_hint);
      layoutIds.put("layout/ui_layout_item_text_me_0", R.layout.ui_layout_item_text_me);
      layoutIds.put("layout/ui_layout_item_text_other_0", R.layout.ui_layout_item_text_other);
      layoutIds.put("layout/ui_layout_item_unknow_me_0", R.layout.ui_layout_item_unknow_me);
      layoutIds.put("layout/ui_layout_item_unknow_other_0", R.layout.ui_layout_item_unknow_other);
      layoutIds.put("layout/ui_layout_item_video_invite_me_0", R.layout.ui_layout_item_video_invite_me);
      layoutIds.put("layout/ui_layout_item_video_invite_other_0", R.layout.ui_layout_item_video_invite_other);
      layoutIds.put("layout/ui_layout_item_wechat_me_0", R.layout.ui_layout_item_wechat_me);
      layoutIds.put("layout/ui_layout_item_wechat_other_0", R.layout.ui_layout_item_wechat_other);
      layoutIds.put("layout/ui_layout_relation_me_0", R.layout.ui_layout_relation_me);
      layoutIds.put("layout/ui_layout_relation_other_0", R.layout.ui_layout_relation_other);
      layoutIds.put("layout/ui_member_brand_exceed_time_0", R.layout.ui_member_brand_exceed_time);
      layoutIds.put("layout/ui_member_brand_replace_tip_0", R.layout.ui_member_brand_replace_tip);
      layoutIds.put("layout/ui_message_0", R.layout.ui_message);
      layoutIds.put("layout/ui_nearby_card_0", R.layout.ui_nearby_card);
      layoutIds.put("layout/ui_part_layout_banner_0", R.layout.ui_part_layout_banner);
      layoutIds.put("layout/ui_part_layout_date_time_0", R.layout.ui_part_layout_date_time);
      layoutIds.put("layout/ui_part_layout_head_me_0", R.layout.ui_part_layout_head_me);
      layoutIds.put("layout/ui_part_layout_head_other_0", R.layout.ui_part_layout_head_other);
      layoutIds.put("layout/ui_part_layout_message_status_0", R.layout.ui_part_layout_message_status);
      layoutIds.put("layout/ui_part_layout_permission_0", R.layout.ui_part_layout_permission);
      layoutIds.put("layout/ui_part_layout_read_guide_0", R.layout.ui_part_layout_read_guide);
      layoutIds.put("layout/ui_part_message_call_gift_0", R.layout.ui_part_message_call_gift);
      // Index 251's tag, the first one handled by bindLayoutByTag.
      layoutIds.put("layout/ui_part_message_empty_data_0", R.layout.ui_part_message_empty_data);
      layoutIds.put("layout/ui_part_message_gift_0", R.layout.ui_part_message_gift);
      layoutIds.put("layout/ui_part_message_intimacy_effect_0", R.layout.ui_part_message_intimacy_effect);
      layoutIds.put("layout/ui_part_message_invite_video_0", R.layout.ui_part_message_invite_video);
      layoutIds.put("layout/ui_part_message_live_status_0", R.layout.ui_part_message_live_status);
      layoutIds.put("layout/ui_part_message_risk_hint_0", R.layout.ui_part_message_risk_hint);
      layoutIds.put("layout/ui_part_message_title_bar_0", R.layout.ui_part_message_title_bar);
      layoutIds.put("layout/ui_part_message_topics_0", R.layout.ui_part_message_topics);
      layoutIds.put("layout/ui_pk_expression_0", R.layout.ui_pk_expression);
      layoutIds.put("layout/ui_recent_visitor_card_0", R.layout.ui_recent_visitor_card);
      layoutIds.put("layout/ui_recent_visitor_match_0", R.layout.ui_recent_visitor_match);
      layoutIds.put("layout/ui_wait_reception_preview_0", R.layout.ui_wait_reception_preview);
      layoutIds.put("layout/video_background_effect_button_0", R.layout.video_background_effect_button);
      layoutIds.put("layout/video_call_dialog_count_down_0", R.layout.video_call_dialog_count_down);
      layoutIds.put("layout/video_item_send_gift_0", R.layout.video_item_send_gift);
      layoutIds.put("layout/video_room_red_envelope_view_0", R.layout.video_room_red_envelope_view);
      layoutIds.put("layout/view_chat_setting_item_0", R.layout.view_chat_setting_item);
      layoutIds.put("layout/view_friends_count_0", R.layout.view_friends_count);
      layoutIds.put("layout/view_guardian_angel_super_effect_0", R.layout.view_guardian_angel_super_effect);
      layoutIds.put("layout/view_home_tab_item_0", R.layout.view_home_tab_item);
      layoutIds.put("layout/view_love_video_bottom_0", R.layout.view_love_video_bottom);
      layoutIds.put("layout/view_pk_live_record_list_0", R.layout.view_pk_live_record_list);
      layoutIds.put("layout/view_rose_effect_0", R.layout.view_rose_effect);
      layoutIds.put("layout/view_super_gift_0", R.layout.view_super_gift);
      layoutIds.put("layout/view_super_gift1314_0", R.layout.view_super_gift1314);
      layoutIds.put("layout/view_super_gift200_0", R.layout.view_super_gift200);
      layoutIds.put("layout/view_super_gift999_0", R.layout.view_super_gift999);
      layoutIds.put("layout/view_super_gift999_star_0", R.layout.view_super_gift999_star);
      layoutIds.put("layout/view_sweethearts_effect_0", R.layout.view_sweethearts_effect);
      layoutIds.put("layout/view_sweethearts_super_effect_0", R.layout.view_sweethearts_super_effect);
      layoutIds.put("layout/view_video_invite_dialog_0", R.layout.view_video_invite_dialog);
      layoutIds.put("layout/view_video_invite_new_dialog_0", R.layout.view_video_invite_new_dialog);
      // Index 283's tag; from here on, every key begins with layout/daltavia_.
      layoutIds.put("layout/daltavia_activity_create_live_new_0", R.layout.daltavia_activity_create_live_new);
      layoutIds.put("layout/daltavia_activity_product_roses_0", R.layout.daltavia_activity_product_roses);
      layoutIds.put("layout/daltavia_activity_v2_gift_giving_0", R.layout.daltavia_activity_v2_gift_giving);
      layoutIds.put("layout/daltavia_dialog_join_small_team_invite_0", R.layout.daltavia_dialog_join_small_team_invite);
      layoutIds.put("layout/daltavia_fragment_live_matching_0", R.layout.daltavia_fragment_live_matching);
      layoutIds.put("layout/daltavia_item_choose_rose_0", R.layout.daltavia_item_choose_rose);
      layoutIds.put("layout/daltavia_item_creat_moment_add_img_0", R.layout.daltavia_item_creat_moment_add_img);
      layoutIds.put("layout/daltavia_item_dialog_view_0", R.layout.daltavia_item_dialog_view);
      layoutIds.put("layout/daltavia_item_gift_giving_0", R.layout.daltavia_item_gift_giving);
      layoutIds.put("layout/daltavia_item_gift_view_0", R.layout.daltavia_item_gift_view);
      layoutIds.put("layout/daltavia_item_guest_info_0", R.layout.daltavia_item_guest_info);
      layoutIds.put("layout/daltavia_item_guradian_gift_0", R.layout.daltavia_item_guradian_gift);
      layoutIds.put("layout/daltavia_item_guradian_gift2_0", R.layout.daltavia_item_guradian_gift2);
      layoutIds.put("layout/daltavia_item_live_avatar_layout_0", R.layout.daltavia_item_live_avatar_layout);
      layoutIds.put("layout/daltavia_item_live_dynamic_0", R.layout.daltavia_item_live_dynamic);
      layoutIds.put("layout/daltavia_item_live_dynamic_msg_item_0", R.layout.daltavia_item_live_dynamic_msg_item);
      layoutIds.put("layout/daltavia_item_live_dynamic_msg_notice_0", R.layout.daltavia_item_live_dynamic_msg_notice);
      layoutIds.put("layout/daltavia_item_live_header_0", R.layout.daltavia_item_live_header);
      // Index 301's tag, the first one handled by createBinding.
      layoutIds.put("layout/daltavia_item_live_header_audience_item_0", R.layout.daltavia_item_live_header_audience_item);
      layoutIds.put("layout/daltavia_item_live_mic_apply_0", R.layout.daltavia_item_live_mic_apply);
      layoutIds.put("layout/daltavia_item_live_stage_0", R.layout.daltavia_item_live_stage);
      layoutIds.put("layout/daltavia_item_my_team_0", R.layout.daltavia_item_my_team);
      layoutIds.put("layout/daltavia_item_navi_0", R.layout.daltavia_item_navi);
      layoutIds.put("layout/daltavia_item_navi_white_0", R.layout.daltavia_item_navi_white);
      layoutIds.put("layout/daltavia_item_product_roses_0", R.layout.daltavia_item_product_roses);
      // This name itself ends in "_1", so its key ends in "_1_0". Code that splits the key at the
      // last underscore recovers "daltavia_item_product_roses_1", not "daltavia_item_product_roses".
      layoutIds.put("layout/daltavia_item_product_roses_1_0", R.layout.daltavia_item_product_roses_1);
      layoutIds.put("layout/daltavia_item_product_vip_0", R.layout.daltavia_item_product_vip);
      layoutIds.put("layout/daltavia_item_self_choose_dialog_0", R.layout.daltavia_item_self_choose_dialog);
      layoutIds.put("layout/daltavia_item_side_pk_room_list_0", R.layout.daltavia_item_side_pk_room_list);
      layoutIds.put("layout/daltavia_item_single_team_list_0", R.layout.daltavia_item_single_team_list);
      layoutIds.put("layout/daltavia_item_team_0", R.layout.daltavia_item_team);
      layoutIds.put("layout/daltavia_item_team_active_member_0", R.layout.daltavia_item_team_active_member);
      layoutIds.put("layout/daltavia_item_top_gift_float_0", R.layout.daltavia_item_top_gift_float);
      layoutIds.put("layout/daltavia_item_top_guard_float_0", R.layout.daltavia_item_top_guard_float);
      layoutIds.put("layout/daltavia_item_top_sweetheart_float_0", R.layout.daltavia_item_top_sweetheart_float);
      layoutIds.put("layout/daltavia_item_v2_gift_giving_0", R.layout.daltavia_item_v2_gift_giving);
      layoutIds.put("layout/daltavia_item_video_live_queuing_list_0", R.layout.daltavia_item_video_live_queuing_list);
      layoutIds.put("layout/daltavia_item_view_text_0", R.layout.daltavia_item_view_text);
      layoutIds.put("layout/daltavia_live_dialog_list_view_0", R.layout.daltavia_live_dialog_list_view);
      layoutIds.put("layout/daltavia_live_dialog_manage_view_0", R.layout.daltavia_live_dialog_manage_view);
      layoutIds.put("layout/daltavia_live_dialog_manage_view_gravitation_0", R.layout.daltavia_live_dialog_manage_view_gravitation);
      layoutIds.put("layout/daltavia_rucksack_item_gift_view_0", R.layout.daltavia_rucksack_item_gift_view);
      layoutIds.put("layout/daltavia_show_add_data_0", R.layout.daltavia_show_add_data);
      layoutIds.put("layout/daltavia_view_conversation_gift_send_effect_0", R.layout.daltavia_view_conversation_gift_send_effect);
      layoutIds.put("layout/daltavia_view_custom_avatar_0", R.layout.daltavia_view_custom_avatar);
      layoutIds.put("layout/daltavia_view_custom_circle_button_0", R.layout.daltavia_view_custom_circle_button);
      layoutIds.put("layout/daltavia_view_custom_dialog_content_0", R.layout.daltavia_view_custom_dialog_content);
      layoutIds.put("layout/daltavia_view_custom_text_0", R.layout.daltavia_view_custom_text);
      layoutIds.put("layout/daltavia_view_gift_send_effect_0", R.layout.daltavia_view_gift_send_effect);
      layoutIds.put("layout/daltavia_view_guardian_gift_0", R.layout.daltavia_view_guardian_gift);
      layoutIds.put("layout/daltavia_view_guest_bottom_0", R.layout.daltavia_view_guest_bottom);
      layoutIds.put("layout/daltavia_view_guest_top_0", R.layout.daltavia_view_guest_top);
      layoutIds.put("layout/daltavia_view_laughter_0", R.layout.daltavia_view_laughter);
      layoutIds.put("layout/daltavia_view_live_audience_reward_0", R.layout.daltavia_view_live_audience_reward);
      layoutIds.put("layout/daltavia_view_live_ktv_0", R.layout.daltavia_view_live_ktv);
      layoutIds.put("layout/daltavia_view_live_presenter_reward_0", R.layout.daltavia_view_live_presenter_reward);
      layoutIds.put("layout/daltavia_view_live_video_apply_0", R.layout.daltavia_view_live_video_apply);
      layoutIds.put("layout/daltavia_view_load_more_0", R.layout.daltavia_view_load_more);
      layoutIds.put("layout/daltavia_view_msg_sidebar_0", R.layout.daltavia_view_msg_sidebar);
      layoutIds.put("layout/daltavia_view_msg_sidebar_luckybox_0", R.layout.daltavia_view_msg_sidebar_luckybox);
      layoutIds.put("layout/daltavia_view_msg_sidebar_mysterybox_0", R.layout.daltavia_view_msg_sidebar_mysterybox);
      layoutIds.put("layout/daltavia_view_send_gift_0", R.layout.daltavia_view_send_gift);
      layoutIds.put("layout/daltavia_view_side_video_list_0", R.layout.daltavia_view_side_video_list);
      layoutIds.put("layout/daltavia_view_team_active_list_0", R.layout.daltavia_view_team_active_list);
      layoutIds.put("layout/daltavia_view_text_loading_0", R.layout.daltavia_view_text_loading);
      layoutIds.put("layout/daltavia_view_title_bar_0", R.layout.daltavia_view_title_bar);
      layoutIds.put("layout/daltavia_view_video_bottom_0", R.layout.daltavia_view_video_bottom);
      layoutIds.put("layout/daltavia_view_video_chat_0", R.layout.daltavia_view_video_chat);
      // Index 351's tag; it and the four that follow are the tags checked in
      // createVideoViewBinding.
      layoutIds.put("layout/daltavia_view_video_float_view_0", R.layout.daltavia_view_video_float_view);
      layoutIds.put("layout/daltavia_view_video_live_count_down_0", R.layout.daltavia_view_video_live_count_down);
      layoutIds.put("layout/daltavia_view_video_live_queuing_list_0", R.layout.daltavia_view_video_live_queuing_list);
      layoutIds.put("layout/daltavia_view_video_player_0", R.layout.daltavia_view_video_player);
      // The 355th entry, which matches the capacity given above.
      layoutIds.put("layout/daltavia_view_video_timer_0", R.layout.daltavia_view_video_timer);
      // Exit mark pairing with the enter mark of this static block.
      AppMethodBeat.o(309385);
    }
  }

  /**
   * Id-to-name table for binding variables; in this class, convertBrIdToString is its only reader.
   */
  public static class BindingVariableNames {
    /**
     * SparseArray returns null for a missing key, which is how convertBrIdToString ends up
     * returning null for an unknown id.
     */
    public final static SparseArray<String> variableNames;
    static {
      // Enter mark for the static initializer, which runs when variableNames is first read.
      AppMethodBeat.i(309384);
      // Capacity 4 equals the four puts below.
      variableNames = new SparseArray<String>(4);
      // Ids run densely from 0 to 3, so any id of 4 or more, or any negative id, finds no entry.
      variableNames.put(0, "_all");
      variableNames.put(1, "isSelected");
      variableNames.put(2, "model");
      variableNames.put(3, "viewModel");
      // Exit mark pairing with the enter mark of this static block.
      AppMethodBeat.o(309384);
    }
  }
}
