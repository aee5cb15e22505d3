package com.daltavia.ui.me.bean;

import com.daltavia.ui.live.video.bean.LiveVideoRoom;
import com.daltavia.ui.live.video.bean.Peach;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member's live state as the API sends it: whether the member is live, in which scene
 * ({@link SceneType}, room or team id) and the texts shown beside the member.
 */
public class LiveStatus implements Serializable {

    /** The kind of place a member is live in; the JSON names are the API's scene_type values. */
    public enum SceneType {
        @SerializedName("room") ROOM("room"),
        @SerializedName("seven_room") SEVEN_ROOM("seven_room"),
        @SerializedName("video_room") VIDEO_ROOM("video_room"),
        @SerializedName("video_room_on_mic") VIDEO_ROOM_ON_MIC("video_room_on_mic"),
        @SerializedName("video_room_on_party") VIDEO_ROOM_ON_PARTY("video_room_on_party"),
        @SerializedName("video_invite") VIDEO_INVITE("video_invite"),
        @SerializedName("love_private_room") LOVE_PRIVATE_ROOM("love_private_room"),
        @SerializedName("pk_room") PK_ROOM("pk_room"),
        @SerializedName("pk_room_on_mic") PK_ROOM_ON_MIC("pk_room_on_mic"),
        @SerializedName("pk_video_hall") PK_VIDEO_HALL("pk_video_hall"),
        @SerializedName("small_team") SMALL_TEAM("small_team");

        public final String value;

        SceneType(String value) {
            this.value = value;
        }
    }

    public boolean is_live;
    public String scene_id;
    public SceneType scene_type;
    public Integer mode;
    public String room_mode;
    public String room_id;
    public String recom_id;
    public String member_id;
    public V2Member member;
    public V2Member show_member;
    public LiveVideoRoom video_room_info;
    public Peach peach;
    public String desc;
    public String simple_desc;
    public String label;
    public String relation;
    public String peach_sign;
    public String waitting_receive_text;
    public String auto_sign_text;
    public String recommendReason;
    public String roomType;
    public String object_status;
    public String sensorsOnlineState;
    public String match_marker_id;
    public String invite_member_id;
    public String expId;
    public int extend_tag;
    /** How many of the member's friends are on a link now (the footprint list's count, sent on its first entry). */
    public Integer friend_nums;
    /** The new-member guidance state of a blind-date moment (2: the guidance row is shown). */
    public Integer newhandler_status;
    /** For a small-team status, the member's tie to the team: "join" (a member of it) or "create" (its leader) (name assumed). */
    public String small_team_relation;

    /** The scene for a scene_type text; null when the text names no known scene. */
    public static SceneType toSceneType(String value) {
        if (value == null) {
            return null;
        }
        for (SceneType type : SceneType.values()) {
            if (type.value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }

    /** A friend of the current member (relation "friend") is live. */
    public boolean isFriendLive() {
        return is_live && "friend".equals(relation);
    }

    public boolean is_live() {
        return is_live;
    }

    public boolean isCurrentSceneType(SceneType type) {
        return type != null && type == scene_type;
    }

    public boolean containsSimpleDesc(String text) {
        return simple_desc != null && text != null && simple_desc.contains(text);
    }

    /** Live in a small team (the team sits on top of the lists). */
    public boolean isTopSmallTeam() {
        return is_live && scene_type == SceneType.SMALL_TEAM;
    }

    /** A small-team status: the member joined the team (not leads it). */
    public boolean isJoinST() {
        return isTopSmallTeam() && "join".equals(small_team_relation);
    }

    /** A small-team status: the team is the one the member created (leads). */
    public boolean isMyCreateST() {
        return isTopSmallTeam() && "create".equals(small_team_relation);
    }

    /** The room type name sent with tracking events. */
    public String getSensorRoomType() {
        return scene_type == null ? "" : scene_type.value;
    }

    public String getScene_id() {
        return scene_id;
    }

    public SceneType getScene_type() {
        return scene_type;
    }

    public String getRecom_id() {
        return recom_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public V2Member getMember() {
        return member;
    }

    public LiveVideoRoom getVideo_room_info() {
        return video_room_info;
    }

    @Override
    public String toString() {
        return "LiveStatus(is_live=" + is_live + ", scene_type=" + scene_type + ", scene_id=" + scene_id
                + ", room_id=" + room_id + ", mode=" + mode + ")";
    }
}
