/*
 * Carries a video invitation message: ids keyed by string, inviter sex, invite and recommend ids,
 * free-invite and mic-request flags, tip text and the current time.
 */
package com.daltavia.ui.live.video.bean;

import app.core.common.model.bean.BaseBean;

import java.util.HashMap;

public class VideoInviteMsg extends BaseBean {
    private static final long serialVersionUID = 1;
    public long current_time;
    public boolean female_invite_male;
    public HashMap<String, String> ids;
    public int inviteSex;
    public String invite_id;
    public boolean is_free_invite;
    public String message;
    public String recommend_id;
    public boolean request_mic;
    public String video_room_enter_tips;
}
