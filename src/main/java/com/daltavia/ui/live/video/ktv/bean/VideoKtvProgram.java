package com.daltavia.ui.live.video.ktv.bean;

import com.daltavia.ui.live.group.model.SmallTeamKTV;
import com.daltavia.ui.me.bean.V2Member;

import app.core.common.model.bean.BaseBean;

/**
 * The KTV program of a live room: the song being sung ({@link #ktv}, with its program), how it
 * is sung ({@link #mode}, a SongMode value) and the room it belongs to.
 */
public class VideoKtvProgram extends BaseBean {
    public String mode;
    public SmallTeamKTV ktv;
    /** The room the program is shown in (the seven-seat room or the video room). */
    public Object room;
    public String roomId;
    public String imRoomId;
    public String presenterId;

    public String getMode() {
        return mode;
    }

    /** Whether member {@code memberId} chose the song (and so sings it). */
    public boolean isSinger(String memberId) {
        if (memberId == null || ktv == null || ktv.getProgram() == null) return false;
        V2Member singer = ktv.getProgram().getMember();
        return singer != null && memberId.equals(singer.getId());
    }
}
