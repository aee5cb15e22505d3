/*
 * Hosts the gift-sending panel and the gift, rose, sweetheart, guardian-angel and flash animations
 * in one bottom-aligned container, with the concrete child views supplied by subclasses through
 * the abstract getters. Construction runs a once-per-process gift-panel style check keyed on the
 * member's uid, then inflates the subclass layout, then wires the rose view's margin and flash
 * callbacks. Send calls turn Member or V2Member targets into the lists the send panel opens with.
 * Effect calls take incoming CustomMsg or SweetheartMessage data, make the container visible and
 * pick which child view plays. The rose view's layout params are one shared object whose bottom
 * margin moves with the send panel's visibility.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.live.custom.CustomMsg;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.GiftConsumeRecord;
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager;
import com.daltavia.ui.live.group.model.BosomFriendBean;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.ui.me.bean.SweetheartMessage;
import com.daltavia.ui.me.bean.V2Member;

import app.media.file.TextUtils2;
import app.common.feature.gift.model.SceneType;
import app.common.feature.recommend.RecomIdHelper;
import app.core.util.Logger2;
import app.util.PrefUtils;
import lib.gift.effect.GiftEffectManager;

import java.util.ArrayList;

public abstract class BaseGiftSendAndEffectView extends RelativeLayout {
    /**
     * Static, so it is shared by every instance in the process; it is set only after a complete
     * check and never cleared here.
     */
    public static boolean hasCheckGiftPanelStyleTest;
    /**
     * Screen height in pixels, used as the base for the rose view's bottom-margin percentages.
     */
    private int height;
    /**
     * One params object reused for the rose view; each margin change mutates it and reapplies it
     * with setLayoutParams.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private final String TAG = BaseGiftSendAndEffectView.class.getSimpleName();

    public abstract GuardianAngelEffectView getGuardianAngelEffectView();

    public abstract SendGiftsView getSendGiftsView();

    public abstract ShowRoseEffectView getShowRoseEffectView();

    public abstract SuperGiftView getSuperGiftView();

    public abstract SweetheartsEffectView getSweetheartsEffectView();

    public abstract SweetheartsSuperEffectView getSweetheartsSuperEffectView();

    public abstract void inflateGiftSendAndEffect();

    public BaseGiftSendAndEffectView(Context context) {
        super(context);
        init();
    }

    public BaseGiftSendAndEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The style check runs before inflation, and inflation must precede every getter call below
     * because the subclass getters read views created by inflateGiftSendAndEffect.
     */
    private void init() {
        checkGiftPanelStyleTest();
        inflateGiftSendAndEffect();
        // The container stays hidden until a send or effect call makes it visible again.
        setVisibility(View.GONE);
        // MATCH_PARENT width and WRAP_CONTENT height, aligned to the parent bottom.
        this.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        this.height = getResources().getDisplayMetrics().heightPixels;
        // A zero display height would make every percentage margin zero, so a stored screen height
        // is used instead.
        if (this.height == 0) {
            this.height = PrefUtils.getScreenHeight(getContext());
        }
        RelativeLayout.LayoutParams layoutParams = this.layoutParams;
        int screenHeight = this.height;
        // 35% of screen height: on a 2000 px screen the rose view sits 700 px above the bottom.
        layoutParams.setMargins(0, 0, 0, (screenHeight * 35) / 100);
        getShowRoseEffectView().setLayoutParams(this.layoutParams);
        // Keeps the rose view clear of the send panel whenever the panel is shown or hidden.
        getSendGiftsView().setVisibleListener(visible -> adjustEffectMargins(visible));
        getShowRoseEffectView().setFlashEffectLsitener(new ShowRoseEffectView.FlashListener() {
            @Override // com.daltavia.ui.gift.widget.ShowRoseEffectView.FlashListener
            public void onFlashStart(SVGAImageView imageView) {
                AppMethodBeat.i(265321);
                BaseGiftSendAndEffectView.this.showFlashSvgaEffect(imageView);
                AppMethodBeat.o(265321);
            }

            @Override // com.daltavia.ui.gift.widget.ShowRoseEffectView.FlashListener
            public void onFlashEnd(SVGAImageView imageView) {
                // Undoes showFlashSvgaEffect, which added this image view to the container.
                AppMethodBeat.i(265320);
                if (imageView != null) {
                    imageView.stopAnimation();
                    BaseGiftSendAndEffectView.this.removeView(imageView);
                }
                AppMethodBeat.o(265320);
            }
        });
    }

    // Moves the rose effect above the gift panel while it is shown
    private void adjustEffectMargins(boolean visible) {
        // The bottom margin is the larger of 55% of screen height and the measured panel height.
        // With a 2000 px screen the floor is 1100 px, so a 900 px panel gives 1100 and a 1200 px
        // panel gives 1200. Before layout, getHeight returns 0, so the floor applies.
        if (visible) {
            int panelHeight = 0;
            if (getSendGiftsView() != null && getSendGiftsView().layout != null && getSendGiftsView().layout.blindBoxRl != null && getSendGiftsView().layout.daltaviaItemGiftBottom != null) {
                panelHeight = getSendGiftsView().layout.blindBoxRl.getHeight() + getSendGiftsView().layout.daltaviaItemGiftBottom.getHeight();
            }
            if (panelHeight < (this.height * 55) / 100) {
                this.layoutParams.setMargins(0, 0, 0, (this.height * 55) / 100);
            } else {
                this.layoutParams.setMargins(0, 0, 0, panelHeight);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams = this.layoutParams;
            int screenHeight = this.height;
            layoutParams.setMargins(0, 0, 0, (screenHeight * 35) / 100);
        }
        getShowRoseEffectView().setLayoutParams(this.layoutParams);
    }

    /**
     * Returns without setting the flag when the context, configuration or current member is
     * missing or the uid is negative, so a later construction tries again.
     */
    private void checkGiftPanelStyleTest() {
        if (getContext() == null) {
            return;
        }
        if (!hasCheckGiftPanelStyleTest) {
            V3Configuration v3Configuration = PrefUtils.getV3Configuration(getContext());
            CurrentMember mine = ExtCurrentMember.mine(getContext());
            boolean inTest = false;
            if (v3Configuration == null) {
                return;
            }
            if (mine == null || mine.getUid() < 0) {
                return;
            }
            ArrayList<Integer> gift_panel_style_test = v3Configuration.getGift_panel_style_test();
            String tag = this.TAG;
            Logger2.debug(tag, "checkGiftPanelStyleTest :: gift_panel_style_test = " + gift_panel_style_test);
            if (gift_panel_style_test != null && gift_panel_style_test.size() > 0) {
                // Last digit of the uid decides the test group
                int lastIdNum = mine.getUid() % 10;
                Logger2.debug(tag, "checkGiftPanelStyleTest :: lastIdNum = " + lastIdNum);
                // Members in the group get setOldPanelStype(false). Everyone else, including the
                // case of an empty or null list, gets true.
                if (gift_panel_style_test.contains(Integer.valueOf(lastIdNum))) {
                    GiftPanelTabView.Companion.setOldPanelStype(false);
                    inTest = true;
                }
            }
            if (!inTest) {
                GiftPanelTabView.Companion.setOldPanelStype(true);
            }
            hasCheckGiftPanelStyleTest = true;
        }
    }

    /**
     * With requestData the panel opens with candidates and gift mode. Otherwise
     * openWithNoRequestData gets only the selected members, scene and multiTarget flag. The
     * recommendation id and listener are set after opening. Only the first selected member is
     * registered as the effect target, and nothing is registered for an empty list.
     */
    public void sendGift(ArrayList<Member> selectedMembers, ArrayList<Member> candidateMembers, Object source, SceneType sceneType, boolean requestData, String recomId, SendGiftsView.SendGiftListener sendGiftListener, SendGiftsView.GiftMode giftMode, boolean multiTarget) {
        setVisibility(View.VISIBLE);
        if (requestData) {
            getSendGiftsView().open(selectedMembers, candidateMembers, sceneType, giftMode, multiTarget);
        } else {
            getSendGiftsView().openWithNoRequestData(selectedMembers, sceneType, multiTarget);
        }
        getSendGiftsView().setRecomId(recomId);
        getSendGiftsView().setSendGiftListener(sendGiftListener);
        if (selectedMembers != null && selectedMembers.size() > 0) {
            GiftEffectManager.Companion.getInstance().setGiftTarget(source, selectedMembers.get(0));
        }
    }

    /**
     * Does nothing when v2Member is null. Otherwise it copies the V2Member fields into a new
     * Member that becomes the only selected member. It forwards with a null gift mode, and that is
     * the only difference from the next overload.
     */
    public void sendGift(boolean multiTarget, V2Member v2Member, ArrayList<Member> candidateMembers, Object source, SceneType sceneType, boolean requestData, SendGiftsView.SendGiftListener sendGiftListener) {
        if (v2Member != null) {
            Member member = new Member();
            member.avatar_url = v2Member.getAvatar_url();
            member.member_id = v2Member.id;
            member.nickname = v2Member.nickname;
            member.sex = v2Member.sex;
            member.is_matchmaker = v2Member.is_matchmaker;
            member.activity = v2Member.getActivity();
            ArrayList<Member> selectedMembers = new ArrayList<>();
            selectedMembers.add(member);
            // When candidateMembers is null, the new member becomes the only candidate.
            if (candidateMembers == null) {
                candidateMembers = new ArrayList<>();
                candidateMembers.add(member);
            }
            String recomId = RecomIdHelper.Companion.getRecomId(source);
            // Below Android 8.0 (API 26) multi-target sending is always turned off.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                multiTarget = false;
            }
            // In single-target mode the caller's candidate list is cleared in place and left
            // holding only this member, so the caller sees the change.
            if (!multiTarget) {
                candidateMembers.clear();
                candidateMembers.add(member);
            }
            sendGift(selectedMembers, candidateMembers, source, sceneType, requestData, recomId, sendGiftListener, null, multiTarget);
        }
    }

    /**
     * Same conversion and target rules as the overload above, but the caller's gift mode is
     * forwarded.
     */
    public void sendGift(boolean multiTarget, V2Member v2Member, ArrayList<Member> candidateMembers, Object source, SceneType sceneType, boolean requestData, SendGiftsView.SendGiftListener sendGiftListener, SendGiftsView.GiftMode giftMode) {
        if (v2Member != null) {
            Member member = new Member();
            member.avatar_url = v2Member.getAvatar_url();
            member.member_id = v2Member.id;
            member.nickname = v2Member.nickname;
            member.sex = v2Member.sex;
            member.is_matchmaker = v2Member.is_matchmaker;
            member.activity = v2Member.getActivity();
            ArrayList<Member> selectedMembers = new ArrayList<>();
            selectedMembers.add(member);
            if (candidateMembers == null) {
                candidateMembers = new ArrayList<>();
                candidateMembers.add(member);
            }
            String recomId = RecomIdHelper.Companion.getRecomId(source);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                multiTarget = false;
            }
            if (!multiTarget) {
                candidateMembers.clear();
                candidateMembers.add(member);
            }
            sendGift(selectedMembers, candidateMembers, source, sceneType, requestData, recomId, sendGiftListener, giftMode, multiTarget);
        }
    }

    public void setViewTypeWithInitData(SendGiftsView.PageType pageType, SceneType sceneType, String sceneName, boolean notInRoom) {
        setViewTypeWithInitData(pageType, sceneType, sceneName, null, null, notInRoom);
    }

    public void setViewTypeWithInitData(SendGiftsView.PageType pageType, SceneType sceneType, String sceneName) {
        setViewTypeWithInitData(pageType, sceneType, sceneName, null, null, false);
    }

    /**
     * Both public overloads pass null for member and members. Through them, initData receives a
     * null member list and an empty selection. A single member is wrapped into both lists only
     * when no list is given.
     */
    private void setViewTypeWithInitData(SendGiftsView.PageType pageType, SceneType sceneType, String sceneName, Member member, ArrayList<Member> members, boolean notInRoom) {
        getSendGiftsView().setIsNotInRoom(notInRoom);
        getSendGiftsView().setViewType(pageType, sceneName);
        ArrayList<Member> selectedMembers = new ArrayList<>();
        if (members == null && member != null) {
            members = new ArrayList<>();
            members.add(member);
            selectedMembers.add(member);
        }
        getSendGiftsView().initData(members, selectedMembers, sceneType, false, true);
    }

    public void hideTopBanner() {
        if (getSendGiftsView() != null) {
            getSendGiftsView().hideTopBanner();
        }
    }

    public void setSendGifView(ArrayList<Member> members) {
        getSendGiftsView().setSendGifView(members);
    }

    public void setAliasSceneType(String aliasSceneType) {
        getSendGiftsView().setAliasSceneType(aliasSceneType);
    }

    public void setCurrentMemberOnStageListener(FirstBuyRoseManager.StageChecker listener) {
    }

    public void setSendGiftCannable(SendGiftsView.SendGiftCannableListener cannableListener) {
        getSendGiftsView().setSendGiftCannable(cannableListener);
    }

    public void setNewScene(String newScene, String newSubScene) {
        getSendGiftsView().setNewScene(newScene, newSubScene);
    }

    /**
     * A face_res gift always plays, even when allowEffect is false. Any other gift needs
     * allowEffect plus a price of at least 10, against, a blind-date gift, or the low-price check
     * with threshold 10. For example, price 5 with none of those flags returns false.
     */
    private boolean isPlaySvga(Gift gift, boolean allowEffect) {
        if (gift == null) {
            return false;
        }
        if (gift.face_res || (allowEffect && (gift.price >= 10 || gift.against || gift.isBlindDateGift() || gift.needShowLowPriceEffect(getContext(), 10)))) {
            return true;
        }
        return false;
    }

    private void showSVGAEffect(Gift gift, boolean allowEffect, boolean forbidMusic) {
        if (gift == null) {
            return;
        }
        if (isPlaySvga(gift, allowEffect)) {
            // The music flag is set before starting so it applies to this effect.
            getSuperGiftView().setForbidEffectMusic(forbidMusic);
            getSuperGiftView().startEffect(gift);
        }
    }

    public void showCustomSuperEffect(Gift gift) {
        if (gift != null) {
            setVisibility(View.VISIBLE);
            // Status is set to 1 before the effect starts, and there is no isPlaySvga check on
            // this path.
            gift.status = 1;
            getSuperGiftView().startEffect(gift);
        }
    }

    public void showGiftEffect(CustomMsg customMsg, boolean allowEffect) {
        showGiftEffect(customMsg, allowEffect, false);
    }

    /**
     * Needs a gift either on the message or on its consume record, and returns null otherwise. The
     * returned gift is the one handed to the SVGA effect, after the steps below.
     */
    public Gift showGiftEffect(CustomMsg customMsg, boolean allowEffect, boolean forbidMusic) {
        if (customMsg != null) {
            GiftConsumeRecord giftConsumeRecord = customMsg.giftConsumeRecord;
            if ((giftConsumeRecord == null || giftConsumeRecord.gift == null) && customMsg.gift == null) {
                String tag = this.TAG;
                Logger2.error(tag, "showGiftEffect :: some params is null. return");
                return null;
            }
            setVisibility(View.VISIBLE);
            Gift gift = customMsg.gift;
            GiftConsumeRecord consumeRecord = customMsg.giftConsumeRecord;
            // When a consume record exists, the message gift is rebuilt with the record's count,
            // while the returned gift is rebuilt with count 1. A record with count 5 leaves
            // customMsg.gift at 5 and the local gift at 1. Sender, target and a fallback creation
            // time come from the record.
            if (consumeRecord != null && consumeRecord.gift != null) {
                customMsg.gift = consumeRecord.gift.liveGift(consumeRecord.count);
                gift = customMsg.giftConsumeRecord.gift.liveGift(1);
                gift.setMember(customMsg.giftConsumeRecord.member);
                gift.setTarget(customMsg.giftConsumeRecord.target);
                if (TextUtils2.isEmptyText(gift.created_at) && !TextUtils2.isEmptyText(customMsg.giftConsumeRecord.created_at_date)) {
                    gift.created_at = customMsg.giftConsumeRecord.created_at_date;
                }
            }
            BosomFriendBean bosomFriendBean = customMsg.bosom_friend;
            if (bosomFriendBean != null) {
                gift.bosom_friend = bosomFriendBean;
            }
            showSVGAEffect(gift, allowEffect, forbidMusic);
            GiftConsumeRecord setGiftRecord = customMsg.giftConsumeRecord;
            // When the current member sent a set gift (set_gift_id above 0), the send panel's set
            // timer for that set and target is stopped.
            if (setGiftRecord != null && setGiftRecord.set_gift_id > 0 && customMsg.account != null && customMsg.account.equals(ExtCurrentMember.mine(getContext()).id)) {
                SendGiftsView sendGiftsView = getSendGiftsView();
                GiftConsumeRecord targetRecord = customMsg.giftConsumeRecord;
                sendGiftsView.onStopGiftSetTime(targetRecord.set_gift_id, targetRecord.target.member_id);
            }
            GiftConsumeRecord effectRecord = customMsg.giftConsumeRecord;
            // Video-consume records and records without special_effect stop here. Messages without
            // a record always reach the rose effect.
            if (effectRecord != null && (effectRecord.isVideoConsume() || !effectRecord.special_effect)) {
                return gift;
            }
            getShowRoseEffectView().showGiftEffect(getContext(), customMsg);
            return gift;
        }
        String tag = this.TAG;
        Logger2.error(tag, "showGiftEffect :: some params is null. return");
        return null;
    }

    public void showCustomSideEffect(CustomMsg customMsg) {
        // Needs both sender and target. It builds a count-0 gift with express_heart set and
        // overwrites the message's gift, account and toAccount before the rose view reads them.
        if (customMsg != null && customMsg.member != null && customMsg.target != null) {
            setVisibility(View.VISIBLE);
            Gift gift = new Gift();
            V2Member sender = customMsg.member;
            gift.member = sender;
            V2Member targetMember = customMsg.target;
            gift.target = targetMember;
            gift.count = 0;
            gift.express_heart = true;
            customMsg.gift = gift;
            customMsg.account = sender.id;
            customMsg.toAccount = targetMember.id;
            getShowRoseEffectView().showGiftEffect(getContext(), customMsg);
        }
    }

    public void showSweetheartsEffect(SweetheartMessage sweetheartMessage) {
        if (sweetheartMessage == null) {
            return;
        }
        setVisibility(View.VISIBLE);
        // Counts of 18888 and above go to the super view, so 20000 plays there and 18887 plays on
        // the regular view.
        if (sweetheartMessage.rose_count >= 18888) {
            getSweetheartsSuperEffectView().showEffect(sweetheartMessage);
        } else {
            getSweetheartsEffectView().showEffect(sweetheartMessage);
        }
    }

    public void showGuardianAngelEffect(SweetheartMessage sweetheartMessage) {
        if (sweetheartMessage == null) {
            return;
        }
        setVisibility(View.VISIBLE);
        getGuardianAngelEffectView().showEffect(sweetheartMessage);
    }

    public void showFlashSvgaEffect(SVGAImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The view fills the container and stays added until onFlashEnd removes it.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        addView(imageView);
        // Parsing is asynchronous: the drawable is set and animation started only in onComplete,
        // and a parse error leaves the empty view in place.
        new SVGAParser(getContext()).parse("flash.svga", new SVGAParser.ParseCompletion() {
            @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
            public void onError() {
            }

            @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
            public void onComplete(SVGAVideoEntity videoEntity) {
                AppMethodBeat.i(265322);
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
                // Sets 1000 loops and clears the frame once playback stops.
                imageView.setLoops(1000);
                imageView.setClearsAfterStop(true);
                AppMethodBeat.o(265322);
            }
        });
    }

    /**
     * Stops the super gift and both sweetheart animations and the send panel's gift timer. The
     * guardian-angel and rose views are left untouched.
     */
    public void stopGiftEffect() {
        getSuperGiftView().stopAllEffect();
        getSweetheartsEffectView().stopEffect();
        getSweetheartsSuperEffectView().stopEffect();
        getSendGiftsView().setGiftTimerStop();
    }

    public void hideMemberInfo() {
        getSendGiftsView().hideMemberInfo();
    }
}
