/*
 * Gson-mapped consumption record that links a member, a target member and a gift with a count,
 * plus scene, box category and display texts. The nested ConsumeGift holds the gift's own fields,
 * and liveGift turns it into the gift module's Gift, taking the count from the caller.
 */
package com.daltavia.ui.message.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.live.LiveMember;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.NamePlate;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class ConsumeRecord extends BaseBean {
    public String box_category;
    public String id;
    public LiveMember member;
    public LiveMember target;
    public ConsumeGift gift;
    public int count;
    public String scene_type;
    public String desc; // 文案
    public String content;

    /**
     * Gift data nested in a record; the JSON key "id" fills gift_id as an int.
     */
    public class ConsumeGift extends BaseBean {
        @SerializedName("id")
        public int gift_id;
        public String name;
        public int price;
        public String icon_url;
        public int expire;
        public int gift_type;
        public NamePlate nameplate;

        /**
         * Copies every field of this gift into a new Gift and sets count from the argument,
         * because the count lives on the enclosing record and not on the gift. The AppMethodBeat.i
         * and o calls with the same id bracket the body for Matrix method tracing.
         */
        public Gift liveGift(int count) {
            AppMethodBeat.i(294604);
            Gift gift = new Gift();
            gift.gift_id = gift_id;
            gift.name = name;
            gift.price = price;
            gift.icon_url = icon_url;
            gift.count = count;
            gift.expire = expire;
            gift.gift_type = gift_type;
            gift.nameplate = nameplate;
            AppMethodBeat.o(294604);
            return gift;
        }
    }
}
