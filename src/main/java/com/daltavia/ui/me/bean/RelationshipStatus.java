package com.daltavia.ui.me.bean;

import com.google.gson.annotations.SerializedName;
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean;

import java.io.Serializable;

/**
 * Where the current member stands with another: following, followed, friends, blocked, super
 * liked, and the conversation between them if there is one.
 */
public class RelationshipStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    /** FOLLOW: I follow them; FOLLOWED: they follow me; FRIEND: both. */
    public enum Relation {
        @SerializedName(value = "none", alternate = {"NONE"}) NONE,
        @SerializedName(value = "follow", alternate = {"FOLLOW"}) FOLLOW,
        @SerializedName(value = "followed", alternate = {"FOLLOWED"}) FOLLOWED,
        @SerializedName(value = "friend", alternate = {"FRIEND"}) FRIEND;

        /** The relation as the server writes it ("none", "follow", ...). */
        public String getValue() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    public Relation relation = Relation.NONE;
    public String conversation_id;
    public boolean is_black;
    public boolean is_requested;
    public boolean is_super_like;
    public boolean can_add_friend;
    public int request_friend_surplus_times;
    public String recommended_match_message;
    public String plate_name;
    public String plate_bg;
    public String plate_color;
    public FriendRelationshipBean bosom_friend;
    /** The relation button's text, as the screen last worked it out. */
    public String buttonText;

    public Relation getRelation() {
        return relation;
    }

    public void setRelation(Relation relation) {
        this.relation = relation;
    }

    public boolean checkRelation(Relation relation) {
        return this.relation == relation;
    }

    public String getConversation_id() {
        return conversation_id;
    }

    public boolean is_black() {
        return is_black;
    }

    public boolean is_requested() {
        return is_requested;
    }

    public boolean is_super_like() {
        return is_super_like;
    }

    public void set_super_like(boolean superLike) {
        this.is_super_like = superLike;
    }

    public void setRecommended_match_message(String message) {
        this.recommended_match_message = message;
    }

    /** The follow button shows while I do not follow them. */
    public boolean showFollow() {
        return relation == null || relation == Relation.NONE || relation == Relation.FOLLOWED;
    }

    /** A super like shows until the two are friends. */
    public boolean showSuperLike() {
        return is_super_like && relation != Relation.FRIEND;
    }
}
