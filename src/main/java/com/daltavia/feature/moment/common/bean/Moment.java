package com.daltavia.feature.moment.common.bean;

import com.daltavia.home_common.bean.LiveStatus;

import java.util.List;
import java.util.Map;

import app.core.common.model.bean.BaseBean;

/**
 * One moment (a post in the feed) as the moment API sends it: the author, the text with its
 * images or video, the topic tag, counters, and the author's live status; the list screens add
 * their own state (recommendation ids, expanded text, exposure).
 */
public class Moment extends BaseBean {

    public String moment_id;
    public MomentMember member;
    public String content;
    public List<MomentImage> moment_images;
    public VideoAuth moment_video;
    public MomentLive moment_live;
    public LiveStatus live_status;
    /** The topic the moment is published under. */
    public RecommendEntity moment_tag;
    /** The topic of a shared moment. */
    public RecommendEntity share_moment_tag;
    /** Members tagged in the moment. */
    public List<MomentMember> members;
    public MomentTheme subject;
    /** The moment's state: {@link Status#HIDE} once its author deleted it. */
    public String status;
    public String momentType;
    public String category;
    public String type;
    public String time_desc;
    public String new_location_label;
    public int like_count;
    public int comment_count;
    public int read_count;
    public boolean is_like;

    /** Recommendation ids the feed reports back with clicks. */
    public String recomId;
    public String exptRecomId;
    /** Recommendation extras the feed reports back with the moment's exposure. */
    public Map<String, Object> ext_map;
    /** The page the moment is tracked under. */
    public String sensorType;
    /** Whether the long text is shown in full. */
    public boolean isExpand;
    /** Whether the exposure of this moment was reported already. */
    public boolean exposure;

    public String getMomentType() {
        return momentType;
    }

    /** Whether the author is live right now. */
    public boolean living() {
        return live_status != null && live_status.is_live;
    }

    /** Whether member {@code memberId} wrote this moment. */
    public boolean isCurrMemberMoment(String memberId) {
        return member != null && memberId != null && memberId.equals(member.id);
    }

    /** The states a moment's {@code status} takes. */
    public enum Status {
        HIDE("hide");

        public final String value;

        Status(String value) {
            this.value = value;
        }
    }
}
