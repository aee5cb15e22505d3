package com.daltavia.ui.live.video.bean;

import com.daltavia.ui.me.bean.V2Member;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A private video blind-date invitation between two members, sent in a chat: who asked whom, its
 * state, and the video room both join once it is accepted.
 */
public class VideoBlindDateRequest implements Serializable {
    public enum Status {
        @SerializedName("waiting") WAITING,
        @SerializedName("accept") ACCEPT,
        @SerializedName("refuse") REFUSE,
        @SerializedName("cancel") CANCEL,
        @SerializedName("fail") FAIL,
        @SerializedName("cupid_rest") CUPID_REST,
        @SerializedName("rose_no_enough") ROSE_NO_ENOUGH
    }

    public String id;
    public V2Member initiator;
    public V2Member target;
    public Status status;
    public VideoRoom video_room;

    /** Whether member {@code memberId} sent the invitation. */
    public boolean isInitiator(String memberId) {
        return memberId != null && initiator != null && memberId.equals(initiator.id);
    }

    /** The side of the invitation that member {@code memberId} is on, or null when neither is them. */
    public V2Member inVideoBlindData(String memberId) {
        if (isInitiator(memberId)) return initiator;
        if (memberId != null && target != null && memberId.equals(target.id)) return target;
        return null;
    }
}
