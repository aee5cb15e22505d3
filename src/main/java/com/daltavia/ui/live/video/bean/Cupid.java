/*
 * Holds one cupid record with its member, score, contact fields, video link, tag and status.
 * getShortTags reads the member's tag array to give at most four tags, and toString builds a
 * compact summary. Both bracket their work with AppMethodBeat.i and AppMethodBeat.o calls that
 * share one id.
 */
package com.daltavia.ui.live.video.bean;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.model.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class Cupid extends BaseBean {
    /**
     * Gson fills this field from the JSON key "id", so the Java name differs from the wire name.
     */
    @SerializedName("id")
    public String cupid_id;
    public com.daltavia.ui.me.bean.Member member;
    public int score;
    @SerializedName("wechat_no")
    public String wechatNo;
    public boolean has_conversation;
    public String video_url;
    public String tag;
    public String status;
    public String wechat;

    /**
     * Returns a new list on each call. It is empty when member or its tags are null; otherwise
     * tags are copied in order, so six tags give indices 0 to 3 and a size of four.
     */
    public List<String> getShortTags() {
        AppMethodBeat.i(283501);
        List<String> shortTags = new ArrayList<>();
        if (!(member == null || this.member.tags == null)) {
            // At most the first four tags
            for (int i = 0; i < member.tags.length; i++) {
                if (i < 4) {
                    shortTags.add(this.member.tags[i]);
                } else {
                    // The early return must still call AppMethodBeat.o so the trace exit matches
                    // the entry.
                    AppMethodBeat.o(283501);
                    return shortTags;
                }
            }
        }
        AppMethodBeat.o(283501);
        return shortTags;
    }

    @Override // java.lang.Object
    public String toString() {
        AppMethodBeat.i(283502);
        // Null fields print as "null", and only video_url and tag are wrapped in single quotes.
        String text = "Cupid{id=" + this.cupid_id + ", member=" + this.member + ", video_url='" + this.video_url + "', tag='" + this.tag + "', score=" + this.score + "}";
        AppMethodBeat.o(283502);
        return text;
    }
}
