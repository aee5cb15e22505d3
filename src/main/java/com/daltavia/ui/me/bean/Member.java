/*
 * Holds another member's profile and derives display values from it. avatarStatus classifies the
 * avatar URL, the getLocation methods build a location string that grows from province to city to
 * district, and getOnlineState maps the online code to a word. Identity for equals and hashCode
 * rests on member_id alone, which Gson fills from the JSON key "id".
 */
package com.daltavia.ui.me.bean;

import com.daltavia.core.account.bean.ClientLocation;
import com.daltavia.ui.gift.bean.NamePlate;

import app.core.common.model.bean.BaseBean;
import app.media.file.TextUtils2;
import com.google.gson.annotations.SerializedName;

public class Member extends BaseBean {
    private static final long serialVersionUID = 1;
    public int abnormal_status;
    public V2Member.UserActivity activity;
    public int age;
    public boolean auth_success;
    public boolean avatar_open;
    public String avatar_url;
    public String birthday;
    public int blind_date_duration;
    public String content;
    public ClientLocation current_location;
    public String[] tags;
    public boolean female_like;
    public String grade;
    public boolean has_card;
    public boolean has_purchase;
    public boolean has_rose;
    public int height;
    @SerializedName("icon_data")
    public QualityIconData iconData;
    public int invite_count;
    @SerializedName("is_quality_user")
    public boolean isQualityUser;
    public boolean is_follow;
    public boolean is_free_chat;
    public int is_happy_take;
    public boolean is_matchmaker;
    public boolean is_new_male;
    public boolean is_online;
    public boolean is_trump;
    public boolean is_vip;
    public String location;
    public boolean logout;
    public boolean male_like;
    public String marriage;
    public boolean match;
    @SerializedName("id")
    public String member_id;
    public NamePlate nameplate;
    public boolean new_member;
    public String nickname;
    public String noble_name;
    public int online;
    public boolean pay_fee;
    public boolean photo_auth;
    public String profession;
    public boolean relation;
    public int relation_define;
    public RelationshipProposal relationship_proposal;
    @SerializedName("request")
    public boolean requests;
    public String salary;
    public int sex;
    public String status;
    public boolean vip;
    public String video_url;
    /**
     * Defaults hold until a value is assigned, so an unset conversation id reads as "0" and the
     * boxed flags read false rather than null.
     */
    public String conversation_id = "0";
    public int consume_grade = 0;
    public Boolean isGiftList = Boolean.valueOf(false);
    public Boolean is_friend = Boolean.valueOf(false);
    public int matchmaker = 0;

    /**
     * Checks run in order, so a default avatar URL that also carries "@!checking" reports 2, not
     * 1; empty text as judged by TextUtils2 gives -2, and any other URL gives 0.
     */
    public int avatarStatus() {
        if (TextUtils2.isEmptyText(this.avatar_url)) {
            return -2;
        }
        if (this.avatar_url.contains("/default/")) {
            return 2;
        }
        if (this.avatar_url.contains("@!checking")) {
            return 1;
        }
        return 0;
    }

    /**
     * Copies only identity, location and a few status flags; the current_location object is shared
     * by reference.
     */
    public V2Member convertToV2Member() {
        V2Member member = new V2Member();
        member.id = this.member_id;
        member.setAvatar_url(this.avatar_url);
        member.nickname = this.nickname;
        member.sex = this.sex;
        member.current_location = this.current_location;
        member.location = this.location;
        member.is_vip = this.is_vip;
        member.vip = this.vip;
        member.is_matchmaker = this.is_matchmaker;
        member.is_trump = this.is_trump;
        member.logout = this.logout;
        return member;
    }

    @Override
    public boolean equals(Object obj) {
        // Two members are equal when their ids match, including when both ids are null; all other
        // fields are ignored.
        if (obj instanceof Member) {
            String otherId = ((Member) obj).member_id;
            return otherId == null ? this.member_id == null : otherId.equals(this.member_id);
        }
        return false;
    }

    public String getLocationWithCity() {
        String cityLocation = getLocationWithProvince();
        // The city is appended only when present and different from the province part, so province
        // "Guangdong" and city "Shenzhen" give "GuangdongShenzhen", while a city equal to the
        // province adds nothing; no separator is inserted.
        if (!(this.current_location == null || TextUtils2.isEmptyText(this.current_location.getCity()) || this.current_location.getCity().equals(cityLocation))) {
            cityLocation = cityLocation + this.current_location.getCity();
        }
        return cityLocation;
    }

    public String getLocationWithDistrict() {
        String districtLocation = getLocationWithCity();
        // The district is appended to the city string whenever it is non-empty, with no check
        // against what is already there.
        if (this.current_location == null || TextUtils2.isEmptyText(this.current_location.getDistrict())) {
            return districtLocation;
        }
        return districtLocation + this.current_location.getDistrict();
    }

    public String getLocationWithProvince() {
        // Falls back to the free-text location when current_location or its province is missing,
        // and to an empty string when both are absent.
        if (this.current_location == null || TextUtils2.isEmptyText(this.current_location.getProvince())) {
            if (TextUtils2.isEmptyText(this.location)) {
                return "";
            }
            return this.location;
        }
        return this.current_location.getProvince();
    }

    public String getOnlineState() {
        // Codes 1, 2 and 3 map to "online", "leave" and "offline"; any other value, including 0,
        // gives an empty string.
        if (this.online == 1) {
            return "online";
        }
        if (this.online == 2) {
            return "leave";
        }
        if (this.online == 3) {
            return "offline";
        }
        return "";
    }

    @Override
    public int hashCode() {
        try {
            // Parses member_id as a long and keeps its low 32 bits, so "42" hashes to 42; a null
            // or non-numeric id throws, which is caught and gives 0. Equal members share an id, so
            // they always get the same hash.
            return Long.valueOf(this.member_id).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
