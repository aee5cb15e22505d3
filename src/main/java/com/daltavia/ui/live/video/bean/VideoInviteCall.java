/*
 * Describes one video invite call with its cupid, female and male members, flags, a timestamp and
 * the video room id.
 */
package com.daltavia.ui.live.video.bean;

import com.daltavia.model.live.LiveMember;

import app.core.common.model.bean.BaseBean;

public class VideoInviteCall extends BaseBean {
    public LiveMember cupid;
    public LiveMember female;
    public boolean female_invite_male;
    public String id;
    public boolean is_free_invite;
    public LiveMember male;
    public long timestamp;
    public boolean unvisible;
    public String video_room_id;
}
