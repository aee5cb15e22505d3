/*
 * Holds one gift as parsed from server JSON, plus client-side state attached while it is shown:
 * downloaded effect file paths, sound, face-track and SVGA replacement data, retry count and
 * selection. The status bitmask, package id and price feed small predicate methods. The
 * setMember/setTarget overloads turn Member or LiveMember objects into new V2Member snapshots for
 * sender and receiver. Integer constants number gift kinds and effect kinds, and no method here
 * reads them.
 */
package com.daltavia.ui.gift.bean;

import android.content.Context;
import android.text.TextPaint;

import com.google.gson.annotations.SerializedName;
import com.daltavia.model.live.LiveMember;
import com.daltavia.ui.live.group.model.BosomFriendBean;
import com.daltavia.ui.me.bean.ChallengeGiftDetail;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.ui.me.bean.V2Member;

import app.core.common.model.bean.BaseBean;
import app.core.common.store.EffectRecord;

import java.util.ArrayList;

public class Gift extends BaseBean {
    public static final String TAG = Gift.class.getSimpleName();
    /**
     * Gift kinds are numbered from 1, and the two effect constants below reuse 1 and 2, so a value
     * only means something next to the field it is compared with.
     */
    public static final int GIFT_TYPE_PACKAGE = 1;
    public static final int GIFT_TYPE_AVATAR = 2;
    public static final int GIFT_TYPE_NAMEPLATE = 3;
    public static final int GIFT_TYPE_MYSTERYBOX = 4;
    public static final int GIFT_TYPE_BLESSED_BAG = 5;

    public static final int GIFT_TYPE_NORMAL_EFFECT = 1;
    public static final int GIFT_TYPE_FRAME_EFFECT = 2;

    public static final int EFFECT = 1;//特效显示

    public int category;

    /**
     * Gson reads and writes this under the JSON key "id", not "gift_id".
     */
    @SerializedName("id")
    public int gift_id;

    public int package_gift_id;

    public int pkg_gift_price;

    public int child_id;

    public String name;

    public String decorate;

    public int price;

    public int[][] price_arr;

    public String svgaName;
    public long expire;

    public String icon_url;

    public String disable_icon_url;

    public String desc;

    public int status;

    public String ext;

    public String created_at;

    public boolean face_res;

    /**
     * Defaults to one, so a Gift built with the no-argument constructor still stands for a single
     * item; Gift(int) overrides it.
     */
    public int count = 1;

    public V2Member member;

    public V2Member target;

    public int rest_count;

    public int gift_count;

    public String rose_count;

    public Integer[] counts;

    public boolean against;
    public long package_gift_expire;
    public boolean available;
    public String new_special_effects_url;
    public String special_effects_url;

    public String gift_url;

    public String background_url;

    /**
     * Mapped to the JSON key "svga_name", so it does not clash with svgaName above, which Gson
     * keys by its own field name.
     */
    @SerializedName("svga_name")
    public String avatar_svga_name;


    // 新增字段
    public boolean express_heart;

    public BosomFriendBean bosom_friend;
    public int friend_level;
    public String friend_level_name;
    public int set_gift_id;


    public int gift_type;

    public NamePlate nameplate;

    /**
     * volatile so a value written on one thread is seen by reads on another.
     */
    public volatile int retry_download_counts = 0;

    public String desc_color;

    public String desc_bg;

    public String gift_msg;

    public String left_path;//礼物左图

    public String right_path;//礼物右图

    public boolean isBoostCupidBest = false;//是否通过助力卡送出

    public ChallengeGiftDetail challengeGiftDetail;  // 挑战赛礼物详情

    public boolean isCallGift;  // 用来标记从相亲组件打来的电话，唤起的充值界面
    public long destroyFaceDelay = 5000;//超时当次异常表情兜底
    public boolean isTenRose = false;//是否是玫瑰节满十朵送的十朵玫瑰花
    public int soundResid;
    public String soundFilePath;
    public boolean soundPlayed;

    public boolean localSelected;


    /**
     * Bit test on status: true when bit 0x0800 is set, whatever the other bits are; for example
     * status 0x0C00 makes both this and isPaidSingleTeamGift true.
     */
    public boolean isNobleVipGif() {
        return (status & 0x0800) > 0;
    }

    public boolean isPaidSingleTeamGift() {
        return (status & 0x0400) > 0;
    }

    /**
     * Any positive package_gift_id counts; zero, the default, or a negative value means it is not
     * a package gift.
     */
    public boolean isPacketGift() {
        return package_gift_id > 0;
    }

    /**
     * True only when 0 <= price < level and EffectRecord still allows the gift id as a string; for
     * example with level 100, price 50 asks the record, while price 100 or -1 returns false
     * without asking it.
     */
    public boolean needShowLowPriceEffect(Context context, int level) {
        return price >= 0 && price < level && EffectRecord.INSTANCE.shouldShow("" + gift_id);
    }

    public Gift() {
    }

    public Gift(int count) {
        this.count = count;
    }

    public Gift(int id, int price) {
        this.gift_id = id;
        this.price = price;
    }

    /**
     * Builds a fresh V2Member from the Member, including avatar_status, and replaces member with
     * it; a null argument leaves the current member untouched.
     */
    public void setMember(Member member) {
        if (member != null) {
            V2Member v2Member = new V2Member();
            v2Member.id = member.member_id;
            v2Member.nickname = member.nickname;
            v2Member.sex = member.sex;
            v2Member.age = member.age;
            v2Member.setAvatar_url(member.avatar_url);
            v2Member.avatar_status = member.avatarStatus();
            this.member = v2Member;
        }
    }

    /**
     * Same as the Member overload, but avatar_status is not set, so it keeps the V2Member default.
     */
    public void setMember(LiveMember member) {
        if (member != null) {
            V2Member v2Member = new V2Member();
            v2Member.id = member.member_id;
            v2Member.nickname = member.nickname;
            v2Member.sex = member.sex;
            v2Member.age = member.age;
            v2Member.setAvatar_url(member.avatar_url);
            this.member = v2Member;
        }
    }

    public void setTarget(Member target) {
        if (target != null) {
            V2Member v2Member = new V2Member();
            v2Member.id = target.member_id;
            v2Member.nickname = target.nickname;
            v2Member.sex = target.sex;
            v2Member.age = target.age;
            v2Member.setAvatar_url(target.avatar_url);
            v2Member.avatar_status = target.avatarStatus();
            this.target = v2Member;
        }
    }

    public void setTarget(LiveMember target) {
        if (target != null) {
            V2Member v2Member = new V2Member();
            v2Member.id = target.member_id;
            v2Member.nickname = target.nickname;
            v2Member.sex = target.sex;
            v2Member.age = target.age;
            v2Member.setAvatar_url(target.avatar_url);
            this.target = v2Member;
        }
    }

    /**
     * 判断是否是上场相亲/私密相亲礼物
     */
    public boolean isBlindDateGift() {
        // Plain substring match on name against two fixed phrases; a null name returns false
        // instead of throwing.
        return name != null && (name.contains("上场相亲") || name.contains("\u79c1\u5bc6\u76f8\u4eb2"));
    }


    public String svgaFilePath;//svga包下载到本地后的路径

    public String mp4FilePath;//mp4包下载到本地后的路径

    /**
     * 自定义特效的路径
     */
    public String customSvgaFilePath;
    public String customSoundFilePath;

    public String faceTrackBundleFile;

    public static final int  displayFaceTrackHowLongAfterSvgStart = 2000;//每次特效开始多久后展示表情，可调

    public String faceLoadMsg;

    public String[] dynamicImageKeyList = null;//svga中动态替换用的图片key

    public String[] dynamicImageUrlList = null;//svga中动态替换用的图片url

    public ArrayList<TextPaint> dynamicTextPaintList;//svga中动态替换用的文字

    public int[] dynamicSetups = null;//svga中动态占位图

    public String rule_url = "";//玩法规则url

}
