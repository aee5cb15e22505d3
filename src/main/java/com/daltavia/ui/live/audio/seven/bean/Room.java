package com.daltavia.ui.live.audio.seven.bean;

import com.daltavia.core.common.bean.member.RtcServerBean;
import com.daltavia.model.live.LiveMember;
import com.daltavia.model.live.RoomRole;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.packets.bean.RosePacketDetail;

import app.core.common.model.bean.BaseBean;

import java.util.HashMap;
import java.util.List;

/**
 * The seven-seat live room (七人房): the presenter on seat 0, guests on seats "1" to "6" in
 * living_members, and the room's mode. ExtRoom adds the seat lookups.
 */
public class Room extends BaseBean {
    private static final long serialVersionUID = 1;

    /**
     * Room modes as the server sends them in "mode". The matching rooms use "0", "1", "2" and the
     * PK rooms "110" to "113", so none of these take those values.
     */
    public enum Mode {
        COMMON("3"),
        AUDIO_BLIND_DATE("4"),
        SWEET_HEART("5"),
        VIDEO("6"),
        SEVEN_BLIND_DATE("7"),
        SEVEN_PEOPLE_TRAIN("8"),
        HONEY_LOVE("9"),
        KTV("10");

        public final String value;

        Mode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The blind date on stage before the room sends living_members: seat 1 and the vips after. */
    public static class CurrentBlindDate extends BaseBean {
        public LiveMember member;
        public List<LiveMember> vips;
    }

    public String id;
    public String room_id;
    public String chat_room_id;
    public String channel_id;
    public String access_token;
    public String name;
    public String mode;
    public String status;
    public String recom_id;
    public String expId;
    public String pull_url;
    public String push_url;
    public String blind_date_name;
    public String decorate;
    public String challenge_gift_detail;
    public RtcServerBean rtc_server;
    public RosePacketDetail red_packet;
    public V2Member presenter;
    public HashMap<String, LivingMember> living_members;
    public CurrentBlindDate current_blind_date;
    public List<RoomRole> room_role;
    public List<String> notice;
    public List<String> stage_offline_members;
    public String[] can_speak;
    public String[] can_camera;
    public int online_num;
    public int active_num;
    public int audio_mic_flag;
    public int seven_angel_record_id;
    /** Seconds left on the angel countdown; negative once the angel has been opened. */
    public long left_time;
    /** When the honey-love session started (server time, seconds); 0 when none runs. */
    public long pk_start;
    public boolean is_private;
    public boolean is_processing;
    public boolean unvisible;
    /** The room has the music (KTV) feature on. */
    public boolean with_ktv;

    // Local state, not sent by the server.
    public boolean applyOnline;
    public String enterChannel;
    public String enter_live_room_is_pupup;
    public long first_frame_duration;
    /** The rose packet entrance was already shown to the member in this room. */
    public boolean showed_rose_packet_enter;
    /** The member asked for a seat of the audio blind date and waits for an answer. */
    public boolean is_request;

    public boolean isCurrentMode(Mode mode) {
        return mode != null && mode.value.equals(this.mode);
    }

    public boolean checkMode(String mode) {
        return mode != null && mode.equals(this.mode);
    }

    /** The seven-seat video rooms (as against the five-seat audio rooms). */
    public boolean isMoreVideoMode() {
        return isCurrentMode(Mode.VIDEO) || isCurrentMode(Mode.SEVEN_BLIND_DATE)
                || isCurrentMode(Mode.SEVEN_PEOPLE_TRAIN) || isCurrentMode(Mode.HONEY_LOVE);
    }

    public boolean isHoneyLoveVideoMode() {
        return isCurrentMode(Mode.HONEY_LOVE);
    }

    public boolean isAudioBlindDate() {
        return isCurrentMode(Mode.AUDIO_BLIND_DATE);
    }

    public boolean isAudio() {
        return !isMoreVideoMode();
    }

    public boolean isVideo() {
        return isMoreVideoMode();
    }

    /** The room plays songs on stage. */
    public boolean withKTV() {
        return with_ktv || showKtvMode();
    }

    /** The room is in its KTV mode (singing takes the stage). */
    public boolean showKtvMode() {
        return isCurrentMode(Mode.KTV);
    }

    /** A room is live while a presenter holds it. */
    public boolean isLive() {
        return presenter != null && presenter.id != null;
    }

    @Override
    public String toString() {
        return "Room{room_id=" + room_id + ", chat_room_id=" + chat_room_id + ", mode=" + mode
                + ", presenter=" + (presenter != null ? presenter.id : null) + "}";
    }
}
