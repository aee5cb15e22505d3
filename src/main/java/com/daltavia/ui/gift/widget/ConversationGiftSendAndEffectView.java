/*
 * Supplies the base container's child views from a data-binding layout and adds a second send
 * panel, callSendGiftsView, used only for call gifts. Call-gift methods hide the regular send
 * panel, then open or initialise the call panel with a single optional member and no multi-target
 * mode. Every base-class send and effect method works through the getters, which all read the
 * binding.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.ui.me.bean.V2Member;

import app.common.feature.gift.model.SceneType;

import java.util.ArrayList;

import me.daltavia.R;
import me.daltavia.databinding.DaltaviaViewConversationGiftSendEffectBinding;

import lib.gift.effect.GiftEffectManager;

public class ConversationGiftSendAndEffectView extends BaseGiftSendAndEffectView {
    /**
     * Declared without an initializer, so the value assigned while the superclass constructor
     * calls inflateGiftSendAndEffect is kept; an explicit initializer would run after super() and
     * reset it.
     */
    private DaltaviaViewConversationGiftSendEffectBinding binding;

    public ConversationGiftSendAndEffectView(Context context) {
        super(context);
    }

    public ConversationGiftSendAndEffectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
    public GuardianAngelEffectView getGuardianAngelEffectView() {
        return this.binding.guardianAngelEffectView;
    }

    /**
     * Copies avatar, id, nickname, sex and matchmaker flag but not activity, unlike the base class
     * conversion. A null v2Member does nothing.
     */
    public void sendCallGift(V2Member v2Member, Object source, SceneType sceneType, boolean requestData, SendGiftsView.SendGiftListener sendGiftListener) {
        AppMethodBeat.i(265373);
        if (v2Member != null) {
            Member member = new Member();
            member.avatar_url = v2Member.getAvatar_url();
            member.member_id = v2Member.id;
            member.nickname = v2Member.nickname;
            member.sex = v2Member.sex;
            member.is_matchmaker = v2Member.is_matchmaker;
            sendCallGift(member, source, sceneType, requestData, sendGiftListener);
        }
        AppMethodBeat.o(265373);
    }

    @Override // com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
    public SendGiftsView getSendGiftsView() {
        return this.binding.sendGiftsView;
    }

    @Override // com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
    public ShowRoseEffectView getShowRoseEffectView() {
        return this.binding.showRoseEffectView;
    }

    @Override // com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
    public SuperGiftView getSuperGiftView() {
        return this.binding.superGiftView;
    }

    @Override // com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
    public SweetheartsEffectView getSweetheartsEffectView() {
        return this.binding.sweetheartsEffectView;
    }

    @Override // com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
    public SweetheartsSuperEffectView getSweetheartsSuperEffectView() {
        return this.binding.sweetheartsSuperEffectView;
    }

    @Override // com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
    public void inflateGiftSendAndEffect() {
        AppMethodBeat.i(265371);
        // Attaches the inflated layout directly to this container and stores the binding that
        // every getter reads.
        this.binding = (DaltaviaViewConversationGiftSendEffectBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_conversation_gift_send_effect, this, true);
        AppMethodBeat.o(265371);
    }

    public SendGiftsView getCallSendGiftsView() {
        return this.binding.callSendGiftsView;
    }

    /**
     * Uses the call panel rather than the regular one: multi-target is always false, gift mode
     * null, and no recommendation id is set. A null member yields empty lists, yet it is still
     * passed to setGiftTarget.
     */
    public void sendCallGift(Member member, Object source, SceneType sceneType, boolean requestData, SendGiftsView.SendGiftListener sendGiftListener) {
        AppMethodBeat.i(265372);
        setVisibility(View.VISIBLE);
        // 0 is View.VISIBLE, so the regular panel is hidden only when it is showing.
        if (this.binding.sendGiftsView.getVisibility() == 0) {
            this.binding.sendGiftsView.setVisibility(View.GONE);
        }
        ArrayList<Member> selectedMembers = new ArrayList<>();
        ArrayList<Member> candidateMembers = new ArrayList<>();
        if (member != null) {
            candidateMembers.add(member);
            selectedMembers.add(member);
        }
        if (requestData) {
            this.binding.callSendGiftsView.open(selectedMembers, candidateMembers, sceneType, null, false);
        } else {
            this.binding.callSendGiftsView.openWithNoRequestData(selectedMembers, sceneType, false);
        }
        this.binding.callSendGiftsView.setSendGiftListener(sendGiftListener);
        GiftEffectManager.Companion.getInstance().setGiftTarget(source, member);
        AppMethodBeat.o(265372);
    }

    public void setViewTypeWithInitDataWithCallGfit(SendGiftsView.PageType pageType, SceneType sceneType, String sceneName) {
        AppMethodBeat.i(265374);
        // Passing null member gives initData empty, non-null lists.
        setViewTypeWithInitDataWithCallGift(pageType, sceneType, sceneName, null);
        AppMethodBeat.o(265374);
    }

    public void setViewTypeWithInitDataWithCallGift(SendGiftsView.PageType pageType, SceneType sceneType, String sceneName, Member member) {
        AppMethodBeat.i(265375);
        this.binding.callSendGiftsView.setViewType(pageType, sceneName);
        ArrayList<Member> members = new ArrayList<>();
        ArrayList<Member> selectedMembers = new ArrayList<>();
        if (member != null) {
            members.add(member);
            selectedMembers.add(member);
        }
        this.binding.callSendGiftsView.initData(members, selectedMembers, sceneType, false, true);
        AppMethodBeat.o(265375);
    }
}
