package com.daltavia.ui.live.video.bean;

import app.core.common.model.bean.BaseBean;
import com.daltavia.model.live.LiveMember;
import com.daltavia.ui.me.bean.ExperienceCards;

/**
 * The invitation that put a guest on a seat of a video room: the invited member, the invitation's
 * id and who pays for the seat.
 */
public class VideoInvite extends BaseBean {

    /** Who pays the seat: a free invitation, the default charge, or an invitation from a chat recommendation. */
    public enum PayFee {
        FREE,
        DEFAULT,
        CHAT_RECOMMEND_INVITE
    }

    public LiveMember member;
    public String video_invite_id;
    public PayFee pay_fee;
    /** The experience card that pays the seat instead of roses (null: none). */
    public ExperienceCards card;
}
