/*
 * Describes one gift-sending event as received from the server: who sent what to whom, display and
 * filtering flags, scene, and suit state. The nested ConsumeGift holds the gift part, and liveGift
 * turns it into a Gift for playback. isMeSend and isVideoConsume answer questions about the sender
 * and the scene.
 */
package com.daltavia.ui.gift.bean;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.daltavia.model.live.LiveMember;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.V2Member;

import app.core.common.model.bean.BaseBean;

public class GiftConsumeRecord extends BaseBean {
    private static final long serialVersionUID = 1;
    public String id;
    public String desc;
    public int count;
    public LiveMember member;
    public LiveMember target;
    /**
     * These three flags start as true, so a record built without setting them keeps all three on.
     */
    public boolean filter_yourself = true;
    public boolean special_effect = true;
    public boolean public_message = true;
    public int set_gift_id = 0; //0: 非套装  1：套装可触发 -1：套装已经失效
    public int boost_result;//非送出方是否成功转发了礼物, 0 -- 默认值，代表没处理过 1 -- 转发成功 -1 -- 转发失败
    public UpdateRucksackGift package_gift;
    public String created_at_date; // yyyy-MM-dd HH:mm:ss
    public String content; // 礼物对应的提示语

    @SerializedName("scene_id")
    public String sceneId; //场景id,例如直播间id、视频相亲房间id、私密相亲id,用于准确过滤收到的礼物消息

    @SerializedName("scene_type")
    public String sceneType; //LiveVideo、VideoInvite、VideoDating、ExclusiveDating

    public GiftConsumeRecord.ConsumeGift gift;
    public int heartbeat_count;

    /**
     * True only when member is present and its member_id equals currentMember.id; currentMember
     * and its id must be non-null, since equals is called on that id.
     */
    public boolean isMeSend(Context context, CurrentMember currentMember) {
        if (member != null && currentMember.id.equals(member.member_id)) {
            return true;
        }
        return false;
    }

    public static class ConsumeGift extends BaseBean {
        @SerializedName("id")
        public int gift_id;
        public int child_id;
        public int package_gift_id;
        public String name;
        public int price;
        public String icon_url;
        public boolean face_res;
        public boolean against;
        public int count = 1;

        public V2Member member;
        public V2Member target;
        public int price_arr[][];
        public Long expire;
        public int category;
        public String special_effects_url;
        public String new_special_effects_url; //  新的特效
        public int gift_type;
        public String ext;


        public NamePlate nameplate;

        /**
         * 判断是否是上场相亲/私密相亲礼物
         */
        public boolean isBlindDateGift() {
            return name != null && (name.contains("上场相亲") || name.contains("\u79c1\u5bc6\u76f8\u4eb2"));
        }

        /**
         * Creates a new Gift with count set to orderCount instead of this object's count; member,
         * target and price_arr are shared references, not copies, and package_gift_id, ext and
         * nameplate stay at Gift's defaults.
         */
        public Gift liveGift(int orderCount) {
            Gift gift = new Gift();
            gift.gift_id = gift_id;
            gift.name = name;
            gift.price = price;
            gift.icon_url = icon_url;
            gift.face_res = face_res;
            gift.count = orderCount;
            gift.against = against;
            gift.member = member;
            gift.target = target;
            gift.child_id = child_id;
            gift.price_arr = price_arr;
            // expire is a boxed Long assigned to Gift's primitive long, so it must be non-null
            // here or unboxing throws NullPointerException.
            gift.expire = expire;
            gift.category = category;
            gift.special_effects_url = special_effects_url;
            gift.new_special_effects_url = new_special_effects_url;
            gift.gift_type = gift_type;
            return gift;
        }
    }

    /**
     * Exact, case-sensitive match on "VideoInvite"; a null sceneType gives false because the
     * literal is the receiver.
     */
    public boolean isVideoConsume() {
        return "VideoInvite".equals(sceneType);
    }
}
