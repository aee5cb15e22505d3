package com.obrovan.core.liveroom.repo.datasource.server.response;

import java.io.Serializable;

/** A bosom-friend relation between two members: its category (CP, confidant, ...) and level. */
public class FriendRelationshipBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The relation categories and the numbers the server uses for them. */
    public enum RelationCategory {
        CP(1), CONFIDANT(2), BROTHER(3), BESTIE(4);

        public final int category;

        RelationCategory(int category) {
            this.category = category;
        }

        public int getCategory() {
            return category;
        }
    }

    /** 1 CP, 2 confidant, 3 brother, 4 bestie; null when there is no relation. */
    public Integer category;
    public String category_name;
    public Integer friend_level;
    public String friend_level_name;
    public String next_friend_level_name;
    /** True when the relation is at its highest level and cannot be upgraded. */
    public boolean is_top_friend_level;
    /** True when the relation line is drawn in its high-level style. */
    public Boolean is_high_friend_level;

    public boolean is_top_friend_level() {
        return is_top_friend_level;
    }
}
