/*
 * Holds the signed-in member's full profile on top of BaseMemberBean and turns it into the lighter
 * Member or V2Member types. convertToMember copies a handful of identity fields, while
 * convertToV2Member copies most profile, status and permission fields, some of them through
 * V2Member setters. getUid maps the string id to an int through MemberIdConverter, and
 * requireRelationshipProposal creates the proposal object on first use.
 */
package com.daltavia.ui.me.bean;

import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.ui.home.bean.BirthdayBlindDataBean;

import app.media.file.MemberIdConverter;
import app.media.file.TextUtils2;

import java.util.List;

public class CurrentMember extends BaseMemberBean {
    private static final String TAG = CurrentMember.class.getSimpleName();
    public String action;
    public String auth_id;
    public Avatar avatar;
    public String background_color;
    public BirthdayBlindDataBean blind_date;
    public String bucket_action_id;
    public String channel_name;
    public int check_userinfo;
    public int city_id;
    public Detail detail;
    public String female_nickname;
    public String first_paid_at;
    public String grade;
    public boolean guest;
    public HelloModel hello;
    public int info_score;
    public String intimacy;
    public String invite_code;
    public boolean is_attractive_guest;
    /**
     * Boxed Boolean, like is_risk below, so unlike the primitive flags it can be null when never
     * set.
     */
    public Boolean is_blocked;
    public boolean is_break_transgress;
    public boolean is_exclusive_cupid;
    public Boolean is_risk;
    public boolean is_room_admin;
    public boolean is_takeoff_the_single_master;
    public boolean is_transgress_black;
    public boolean is_white_cupid;
    public int location_id;
    public V2Member.MemberPrivilege member_privilege;
    public int moment_count;
    public int money;
    public PermissionModel permission;
    public List<Photo> photos;
    public boolean queue_first;
    public boolean registed;
    public RelationshipProposal relationshipProposal;
    public V2Member.StrictInfo strict_info;
    public MemberBrand sweetheart_brand;
    public boolean tagsFinished;
    public boolean union;
    public boolean msgPrivilege = false;
    /**
     * Defaults hold until a value is assigned: consume_rose_count starts at 1 while the three
     * flags around it start false.
     */
    public int consume_rose_count = 1;
    public boolean isMatchmaker = false;
    public boolean isTrumpCupid = false;
    public boolean is_milian_vip = false;

    /**
     * Only id, nickname, sex, age, avatar URL and VIP flag are copied; every other Member field
     * keeps its default.
     */
    public Member convertToMember() {
        Member member = new Member();
        member.member_id = this.id;
        member.nickname = this.nickname;
        member.sex = this.sex;
        member.age = this.age;
        member.avatar_url = getAvatar_url();
        member.is_vip = this.is_vip;
        return member;
    }

    /**
     * Object fields such as detail, photos, current_location and relationshipProposal are assigned
     * by reference, so the V2Member shares them with this instance and a change to the photos list
     * shows in both.
     */
    public V2Member convertToV2Member() {
        V2Member member = new V2Member();
        member.id = this.id;
        member.nickname = this.nickname;
        member.sex = this.sex;
        member.age = this.age;
        member.setAvatar_url(getAvatar_url());
        member.is_vip = this.is_vip;
        member.location = this.location;
        member.token = this.token;
        member.member_id = this.member_id;
        member.avatar_status = this.avatar_status;
        member.height = this.height;
        member.vip = this.vip;
        member.register_at = this.register_at;
        member.location = this.location;
        member.phone = this.phone;
        member.online = this.online;
        member.is_matchmaker = this.is_matchmaker;
        member.logout = this.logout;
        member.is_trump = this.is_trump;
        member.is_teach = this.is_teach;
        member.rose_count = this.rose_count;
        member.wechat = this.wechat;
        member.monologue_status = this.monologue_status;
        member.phoneValidate = this.phoneValidate;
        member.channel_name = this.channel_name;
        member.bucket_action_id = this.bucket_action_id;
        member.setCheck_userinfo(this.check_userinfo);
        member.current_location = this.current_location;
        member.detail = this.detail;
        // The camelCase relationshipProposal field lands in V2Member's snake_case
        // relationship_proposal.
        member.relationship_proposal = this.relationshipProposal;
        member.setConsume_rose_count(this.consume_rose_count);
        member.grade = this.grade;
        member.setMoney(this.money);
        member.setPermission(this.permission);
        member.invite_code = this.invite_code;
        member.setQueue_first(this.queue_first);
        member.setSweetheart_brand(this.sweetheart_brand);
        member.zhima_auth = this.zhima_auth;
        member.photos = this.photos;
        member.set_white_cupid(this.is_white_cupid);
        member.set_exclusive_cupid(this.is_exclusive_cupid);
        member.setInfo_score(this.info_score);
        member.setCity_id(this.city_id);
        member.set_takeoff_the_single_master(this.is_takeoff_the_single_master);
        return member;
    }

    /**
     * Returns the id string unchanged; unlike getUid, no conversion happens here.
     */
    public String getEncryptId() {
        return this.id;
    }

    public int getUid() {
        // The int form comes from MemberIdConverter with the MEMBER id type; the string id itself
        // is left as it is.
        return MemberIdConverter.convert(this.id, MemberIdConverter.IdType.MEMBER);
    }

    public boolean hasEditSayHi() {
        // True when a greeting object exists and either its text is non-empty or its status equals
        // 1; a missing hello object gives false.
        return this.hello != null && (!TextUtils2.isEmptyText(this.hello.getHello_content()) || this.hello.getHello_status().intValue() == 1);
    }

    public RelationshipProposal requireRelationshipProposal() {
        // Created lazily and stored, so repeated calls return the same object and callers can
        // write into it without a null check.
        if (this.relationshipProposal == null) {
            this.relationshipProposal = new RelationshipProposal();
        }
        return this.relationshipProposal;
    }
}
