/*
 * Models a member in a live room as read from JSON. convertToMember and toV2Member copy subsets of
 * its fields into other member types. The location getters build on each other: province, then
 * city, then district. getChallengeGiftType parses challeng_gift_sign_str and caches the parsed
 * object in a private field between calls.
 */
package com.daltavia.model.live;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.account.bean.ClientLocation;
import com.daltavia.ui.live.video.bean.ChallengeGiftType;
import com.daltavia.ui.live.video.bean.Markers;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.ui.me.bean.MemberBrand;
import com.daltavia.ui.me.bean.NobleVipBean;
import com.daltavia.ui.me.bean.V2Member;

import app.media.file.MemberIdConverter;
import app.media.file.TextUtils2;
import app.core.common.model.bean.BaseBean;
import lib.core.feature.base.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveMember extends BaseBean {
    public int age;
    public Boolean attractive_guest;
    public int avatar_status;
    public String avatar_url;
    public MemberBrand brand;
    public String challeng_gift_sign_str;
    /**
     * Filled and refreshed only by getChallengeGiftType; validity is checked by re-serialising it
     * and comparing with challeng_gift_sign_str.
     */
    private ChallengeGiftType challengeGiftType;
    public String challenge_gift_type;
    public String content;
    public Long created_at;
    public ClientLocation current_location;
    public String distance;
    public String grade;
    public int height;
    public boolean is_authed;
    public boolean is_birthday;
    public boolean is_follow;
    public boolean is_free_chat;
    public boolean is_matchmaker;
    public boolean is_new_male;
    public boolean is_trump;
    public boolean is_vip;
    public String label;
    public String live_name;
    public String location;
    /**
     * The JSON key "member_id" lands in m_id, while the key "id" lands in member_id below; the two
     * names are crossed.
     */
    @SerializedName("member_id")
    public String m_id;
    public Markers markers;
    public ArrayList<Markers> markers_plus;
    public String marriage;
    /**
     * member_id, the value of JSON "id", is the field used by the conversions, the id converter
     * and isBeforeMember.
     */
    @SerializedName("id")
    public String member_id;
    public NobleVipBean member_privilege;
    public String message;
    public boolean mic_new;
    public String nickname;
    public String nobel;
    public int online;
    public String profession;
    public boolean relation;
    public int rose_count;
    public String salary;
    public String score;
    public int sex;
    public List<String> tags;
    public boolean vip;
    /**
     * These defaults hold whenever nothing assigns the fields.
     */
    public String conversation_id = "0";
    public int mic_on = 0;

    /**
     * Only six fields are copied; all other Member fields keep their defaults.
     */
    public Member convertToMember() {
        AppMethodBeat.i(262645);
        Member member = new Member();
        member.member_id = this.member_id;
        member.nickname = this.nickname;
        member.sex = this.sex;
        member.age = this.age;
        member.avatar_url = this.avatar_url;
        member.is_vip = this.is_vip;
        AppMethodBeat.o(262645);
        return member;
    }

    /**
     * Parses challeng_gift_sign_str and caches the result. When the cached object re-serialises to
     * the same string, the cached type is returned without parsing again.
     */
    public String getChallengeGiftType() {
        AppMethodBeat.i(262646);
        String giftType = "";
        // A null or empty sign string returns "" and leaves the cache untouched.
        if (!TextUtils2.isEmptyText(this.challeng_gift_sign_str)) {
            ChallengeGiftType challengeGiftType = this.challengeGiftType;
            // Re-parses when there is no cache or the cached object's JSON no longer equals the
            // string. If the string's formatting differs from what JsonUtils writes, the check
            // fails every time and each call parses again.
            if (challengeGiftType == null || !this.challeng_gift_sign_str.equals(JsonUtils.INSTANCE.toJson(challengeGiftType))) {
                this.challengeGiftType = JsonUtils.INSTANCE.fromJson(this.challeng_gift_sign_str, ChallengeGiftType.class);
            }
            giftType = this.challengeGiftType.getChallenge_gift_type();
            AppMethodBeat.o(262646);
            return giftType;
        }
        AppMethodBeat.o(262646);
        return "";
    }

    public String getLocationWithCity() {
        AppMethodBeat.i(262647);
        String locationWithProvince = getLocationWithProvince();
        // The city is appended only when present and different from the province text, with no
        // separator. Province "Zhejiang" and city "Hangzhou" give "ZhejiangHangzhou"; province
        // "Beijing" and city "Beijing" give "Beijing".
        if (this.current_location == null || TextUtils2.isEmptyText(this.current_location.getCity()) || this.current_location.getCity().equals(locationWithProvince)) {
            AppMethodBeat.o(262647);
            return locationWithProvince;
        }
        String locationWithCity = locationWithProvince + this.current_location.getCity();
        AppMethodBeat.o(262647);
        return locationWithCity;
    }

    public String getLocationWithDistrict() {
        AppMethodBeat.i(262648);
        String locationWithCity = getLocationWithCity();
        // The district is appended directly after the city result, without any equality check.
        if (this.current_location == null || TextUtils2.isEmptyText(this.current_location.getDistrict())) {
            AppMethodBeat.o(262648);
            return locationWithCity;
        }
        String locationWithDistrict = locationWithCity + this.current_location.getDistrict();
        AppMethodBeat.o(262648);
        return locationWithDistrict;
    }

    public String getLocationWithProvince() {
        AppMethodBeat.i(262649);
        // The province from current_location wins. Otherwise the plain location field is used, or
        // "" when that is empty too.
        if (this.current_location != null && !TextUtils2.isEmptyText(this.current_location.getProvince())) {
            String province = this.current_location.getProvince();
            AppMethodBeat.o(262649);
            return province;
        }
        String province = this.location;
        if (TextUtils2.isEmptyText(this.location)) {
            province = "";
        }
        AppMethodBeat.o(262649);
        return province;
    }

    public String getOnlineState() {
        // Codes 1, 2 and 3 map to the three states; 0 or any other value gives "".
        int online = this.online;
        if (online == 1) {
            return "online";
        }
        if (online == 2) {
            return "leave";
        }
        return online == 3 ? "offline" : "";
    }

    public String getDaltaviaID() {
        AppMethodBeat.i(262650);
        String id = MemberIdConverter.convert(this.member_id, MemberIdConverter.Type.MEMBER);
        AppMethodBeat.o(262650);
        return id;
    }

    /**
     * True only when both ids are non-empty and equal; a null argument gives false.
     */
    public boolean isBeforeMember(LiveMember liveMember) {
        AppMethodBeat.i(262651);
        boolean isSameMember = false;
        if (TextUtils2.isEmptyText(this.member_id)) {
            AppMethodBeat.o(262651);
            return false;
        } else if (liveMember == null || TextUtils2.isEmptyText(liveMember.member_id)) {
            AppMethodBeat.o(262651);
            return false;
        } else {
            if (this.member_id.equals(liveMember.member_id)) {
                isSameMember = true;
            }
            AppMethodBeat.o(262651);
            return isSameMember;
        }
    }

    public V2Member toV2Member() {
        AppMethodBeat.i(262652);
        V2Member v2Member = new V2Member();
        v2Member.setAvatar_url(this.avatar_url);
        v2Member.nickname = this.nickname;
        v2Member.id = this.member_id;
        v2Member.is_matchmaker = this.is_matchmaker;
        v2Member.sex = this.sex;
        v2Member.age = this.age;
        v2Member.setMic_on(this.mic_on);
        v2Member.brand = this.brand;
        // Calling getChallengeGiftType here may parse the sign string and refresh this object's
        // cache as a side effect.
        v2Member.setChallenge_gift_type(getChallengeGiftType());
        v2Member.setChalleng_gift_sign_str(this.challeng_gift_sign_str);
        AppMethodBeat.o(262652);
        return v2Member;
    }
}
