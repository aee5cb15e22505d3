/*
 * Holds one team's fields as a BaseBean and builds a display string from its location and city.
 */
package com.daltavia.ui.me.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.bean.VideoRoom;

import app.core.common.model.bean.BaseBean;
import app.media.file.TextUtils2;

import java.util.List;

public class Team extends BaseBean {

    public String tid;
    public boolean live;
    public String id;
    public String name;
    public String desc;
    public String status;
    public String avatar_url;
    public String location;
    public String city;
    public V2Member member;
    public VideoRoom video_room;
    public int total_count;
    public int female_count;
    public TeamMembers teams_member;
    public List<TeamMembers> teams_members;
    public String role;
    public boolean is_team_member;

    /**
     * An empty location becomes "全国". An empty city, or one equal to "不限", is dropped; any other
     * city is appended after a space. For example, location "上海" and city "浦东" give "上海 浦东", and
     * both empty give "全国".
     */
    public String getLocationCity() {
        AppMethodBeat.i(290975);
        String aLocation = TextUtils2.isEmptyText(location) ? "全国" : location;
        String aCity = TextUtils2.isEmptyText(city) ? "不限" : city;
        aCity = aCity.equals("不限") ? "" : " " + aCity;
        String locationCity = aLocation + aCity;
        AppMethodBeat.o(290975);
        return locationCity;
    }

}
