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
}
