/*
 * Models one matching room with invite slots, member maps, stream URLs, queues and many flags. The
 * constructor sets defaults for some fields, and the rest start as Java defaults. Identity rests
 * on room_id: equals compares it and hashCode parses it as a long, while getId, required by
 * LiveRoom, returns channel_id instead. Helpers read the female and male invite slots to give
 * members, ids and a numeric invite status, and toString renders the object as JSON through Gson.
 */
package com.daltavia.ui.live.video.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.common.bean.member.RtcServerBean;
import com.daltavia.model.live.LiveMember;
import com.daltavia.ui.live.base.model.LiveRoom;
import com.daltavia.ui.live.group.model.ChallengeDetail;
import com.daltavia.ui.me.bean.Team;
import com.daltavia.ui.me.bean.V2Member;

import shared.live.core.room.data.bean.type.RoomType;

import java.util.LinkedHashMap;
import java.util.List;

public class VideoRoom extends LiveRoom {
    private static final long serialVersionUID = 1;
    public String access_token;
    public String against_desc;
    public boolean applyOnline;
    /**
     * These maps are LinkedHashMaps keyed by String, so iteration follows the order in which
     * entries were put in.
     */
    public LinkedHashMap<String, V2Member> audience_audio_live_members;
    public LinkedHashMap<String, V2Member> audience_normal_members;
    public LinkedHashMap<String, V2Member> audio_live_members;
    public int audio_mic_flag;
    public int bind;
    public String[] can_speak;
    public String challenge_gift_detail;
    public String channel_id;
    public String chat_room_id;
    public LiveMember close_matchmaker;
    public int code;
    public String enterChannel;
    public String error;
    public String expId;
    public int exp_id;
    public int face_effect_duration;
    public VideoInvite invite_female;
    public String invite_id;
    public VideoInvite invite_male;
    public VideoInvitedInfo invited_info;
    public boolean isFreeInvite;
    public boolean isReception;
    public boolean isToPrivate;
    public boolean is_free_chat;
    public boolean is_manager;
    public int is_see_to_private_flag;
    public boolean is_traffic_card_test_group;
    /**
     * Nested list of further VideoRoom objects, which toString also serializes.
     */
    public List<VideoRoom> iterms;
    public String matchmaker_id;
    public int matchmaker_type;
    public String matchmaker_welcome_msg;
    public LiveMember member;
    public String message;
    public int mode;
    public String name;
    public String notice;
    public String opposite_gender_id;
    public String pull_url;
    public String push_url;
    public int pv;
    public List<VideoRoomQueue> queues;
    public String reception_msg;
    public String recom_beautiful;
    public String recom_id;
    public String request_id;
    public boolean requested;
    public String room_id;
    public RtcServerBean rtc_server;
    public String same_gender_id;
    public String score;
    public boolean show_join_team_guide;
    public int show_mission;
    public String status;
    public Team team;
    public int total;
    public boolean unvisible;
    public int video_record;
    public float video_room_score;
    public String video_url;
    public String which;
    public String inQueueOtherName;
    public String conversation_id;
    public boolean waiting_for;
    public int show_time;
    /**
     * This is a boxed Float, so unlike the primitive fields it can hold null; the constructor
     * starts it at 0.0f.
     */
    public Float opacity;
    public String decorate;
    public String first_frame_duration;
    public String followType;
    public String followWho;
    public int source;
    public long next_ts;
    public int recommend_matchmaker;
    public boolean is_rewards;
    public String session_id;
    public int elope_flag;
    /**
     * Explicitly set to null in the constructor, so callers must check it before use.
     */
    @Nullable
    public ChallengeDetail challenge_detail;

    /**
     * Sets starting values that differ from Java defaults, and gives several strings "" or "0"
     * instead of null. Gson uses this no-arg constructor, so JSON that omits a key leaves these
     * values in place.
     */
    public VideoRoom() {
        AppMethodBeat.i(283610);
        this.inQueueOtherName = "";
        this.conversation_id = "0";
        this.waiting_for = false;
        this.show_time = 0;
        this.opacity = 0.0f;
        this.decorate = "";
        this.first_frame_duration = "0";
        this.followType = "";
        this.followWho = "";
        this.source = 0;
        this.next_ts = 10;
        this.recommend_matchmaker = 0;
        this.is_rewards = false;
        this.session_id = "";
        this.elope_flag = 0;
        this.challenge_detail = null;
        AppMethodBeat.o(283610);
    }

    public boolean beLive() {
        AppMethodBeat.i(283611);
        // Any status other than "free" counts as live, including null: a room whose status is null
        // returns true.
        boolean booleanValue = !"free".equals(this.status);
        AppMethodBeat.o(283611);
        return booleanValue;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        AppMethodBeat.i(283612);
        // Only room_id matters here. If either side's room_id is null the result is false, so a
        // room with a null room_id is not even equal to itself.
        if (obj != null && (obj instanceof VideoRoom)) {
            String roomId = ((VideoRoom) obj).room_id;
            if (roomId != null && roomId.equals(this.room_id)) {
                AppMethodBeat.o(283612);
                return true;
            }
        }
        AppMethodBeat.o(283612);
        return false;
    }

    public LiveMember getFemale() {
        VideoInvite videoInvite = this.invite_female;
        if (videoInvite != null) {
            return videoInvite.member;
        }
        return null;
    }

    public String getFemaleId() {
        AppMethodBeat.i(283613);
        // Falls back to an empty string, not null, when the female slot has no member.
        String femaleId = getFemale() != null ? getFemale().member_id : "";
        AppMethodBeat.o(283613);
        return femaleId;
    }

    public String getFirstFrameDuration() {
        return this.first_frame_duration;
    }

    @Override // com.daltavia.ui.live.base.model.LiveRoom
    @NonNull
    public String getId() {
        // LiveRoom identity comes from channel_id, while equals and hashCode use room_id, so two
        // rooms can share getId yet differ under equals.
        return this.channel_id;
    }

    /**
     * Encodes which invite slots hold a member: both give 4, male only gives 2, neither gives 1,
     * and female only gives 3. For example, with a female member and invite_male null, the inner
     * check fails and the method reaches the final return of 3.
     */
    public int getInviteStatus() {
        AppMethodBeat.i(283614);
        if (getFemale() == null || getMale() == null) {
            if (getFemale() == null || getMale() != null) {
                if (getFemale() == null && getMale() != null) {
                    AppMethodBeat.o(283614);
                    return 2;
                }
                if (getFemale() == null && getMale() == null) {
                    AppMethodBeat.o(283614);
                    return 1;
                }
            }
            AppMethodBeat.o(283614);
            return 3;
        }
        AppMethodBeat.o(283614);
        return 4;
    }

    public LiveMember getMale() {
        VideoInvite videoInvite = this.invite_male;
        if (videoInvite != null) {
            return videoInvite.member;
        }
        return null;
    }

    public String getMaleId() {
        AppMethodBeat.i(283615);
        String maleId = getMale() != null ? getMale().member_id : "";
        AppMethodBeat.o(283615);
        return maleId;
    }

    public String getPresenterId() {
        // Reads the room's own member field and returns "" when it is null.
        LiveMember presenter = this.member;
        if (presenter != null) {
            return presenter.member_id;
        }
        return "";
    }

    public RtcServerBean getRtc_server() {
        return this.rtc_server;
    }

    @Override // com.daltavia.ui.live.base.model.LiveRoom
    @NonNull
    public RoomType getType() {
        // Every VideoRoom reports this same room type, regardless of mode or status.
        return RoomType.MATCHING_ROOM;
    }

    @Override // java.lang.Object
    public int hashCode() {
        AppMethodBeat.i(283616);
        try {
            // Long.valueOf parses room_id and intValue keeps the low 32 bits, so "4294967297"
            // hashes to 1. A null or non-numeric room_id throws NumberFormatException, which is
            // caught below and gives 0. Rooms equal under equals share the same room_id text, so
            // they always get the same hash.
            int intValue = Long.valueOf(this.room_id).intValue();
            AppMethodBeat.o(283616);
            return intValue;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(283616);
            return 0;
        }
    }

    public boolean isAudioBlindDate() {
        // True only when mode is 2; any other value gives false.
        return this.mode == 2;
    }

    public void setFirstFrameDuration(String first_frame_duration) {
        this.first_frame_duration = first_frame_duration;
    }

    public void setRtc_server(RtcServerBean rtcServerBean) {
        this.rtc_server = rtcServerBean;
    }

    @Override // java.lang.Object
    public String toString() {
        AppMethodBeat.i(283617);
        // Builds a new Gson on each call and serializes the object's fields, including any nested
        // rooms in iterms.
        String t = new Gson().toJson(this);
        AppMethodBeat.o(283617);
        return t;
    }
}
