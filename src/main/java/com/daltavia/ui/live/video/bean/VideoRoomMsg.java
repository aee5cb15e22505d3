package com.daltavia.ui.live.video.bean;

import app.core.common.model.bean.BaseBean;

/**
 * A video room message: the room it is about and, for an invitation, the invite. system marks
 * invitations the server sends on its own (not from a member); requested is local state.
 */
public class VideoRoomMsg extends BaseBean {
    private static final long serialVersionUID = 1;
    public VideoRoom videoRoom;
    public VideoInviteMsg videoInviteMsg;
    public boolean system;
    public boolean requested;
    /** The member the invitation is from, when a member (not the system) sent it. */
    public FromMember from_member;
    /** Whether the invited member joins with a trial (experience) card. */
    public boolean is_trial_card;
    /** The matchmaker invite kind (a {@link CupidInviteType} value), for cupid invitations. */
    public String push_request_type;
    /** Whether the invitation answers a gift the member returned. */
    public boolean isGiftReturnInvite;
    /** The mode of the room invited to (a seven room's {@code Room.Mode} value, e.g. "6" for video). */
    public String roomMode;

    /** Whether this message is about {@code room} (the same room id). */
    public boolean isSameRoom(VideoRoom room) {
        return room != null && videoRoom != null && room.room_id != null && room.room_id.equals(videoRoom.room_id);
    }

    /**
     * The matchmaker (cupid) invites: a hooked invite (the matchmaker pulls the member into the
     * room) and a whitelist invite. key is the number the invite screens pass around, value the
     * message id the server sends.
     */
    public enum CupidInviteType {
        HOOK_CUPID_INVITE(1, "hook_cupid_invite"),
        WHITE_CUPID_INVITE(2, "white_cupid_invite");

        public final int key;
        public final String value;

        CupidInviteType(int key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
