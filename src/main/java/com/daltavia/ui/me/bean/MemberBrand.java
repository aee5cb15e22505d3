package com.daltavia.ui.me.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member's brand as the server sends it: the avatar decoration (an image url or an svga effect
 * name) and the relation it comes from.
 */
public class MemberBrand implements Serializable {

    /** The relation a brand is granted by. */
    public enum Source {
        @SerializedName("sweetheart") SWEETHEART,
        @SerializedName("guardian") GUARDIAN,
        @SerializedName("supertube") SUPERTUBE
    }

    public String member_id;
    public String nickname;
    public String name;
    public String avatar;
    public String decorate;
    public String svga_name;
    public Source source;
    public boolean guardian_angel;
    /** The member's honor rank (hr) and like rank (lr) in the team rooms; their r is the rank's id. */
    public RankLevel hr;
    public RankLevel lr;

    public static class RankLevel implements Serializable {
        public int r;
    }

    public String getDecorate() {
        return decorate;
    }

    public String getSvga_name() {
        return svga_name;
    }

    public Source getSource() {
        return source;
    }
}
