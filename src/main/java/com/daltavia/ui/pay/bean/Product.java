/*
 * Recharge product bean, mostly display strings plus a category code in sku_type whose values are
 * listed in Type, an optional Discount and selection flags.
 */
package com.daltavia.ui.pay.bean;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

// 余额充值-商品（充会员、买玫瑰、充聊币）
public class Product extends BaseBean {
    private static final long serialVersionUID = 1L;

    public boolean isAutoProduct = false;
    public String id;

    public int sku_count;
    public int sku_type; // 商品类型，取值见 Type
    public String name; // 名称
    public String title;
    public String desc; // sku名稱
    public String price; // 總價
    public String every_month;
    public String original_cost; //  原价
    public String every_month_unit; // 單位
    public String type;
    public String image; // 图片
    public String small_icon;
    public String tag; // 标签
    public String unit;
    public String extra; // 额外的文字
    public String content; // 会员权益标签滚动展示文案
    public Discount discount;
    public String badge;

    /**
     * The JSON key is default, a Java keyword, so the annotation maps it onto isDefault.
     */
    @SerializedName("default")
    public boolean isDefault;
    public boolean checkItem = false;
    public boolean isChat = true;

    /**
     * As a non-static inner class, each Discount is tied to an enclosing Product. ali holds a
     * price string that PayMethodItemView compares with price.
     */
    public class Discount extends BaseBean {
        public String ali;
        public String ali_tag;
    }

    /**
     * The codes are not contiguous: 2 and 6 through 9 are unused.
     */
    public interface Type{

        int VIP = 0; // vip 类型
        int MSG = 1; // 消息 类型
        int ROSES = 3; // 玫瑰 类型
        int ACTIVITY_ROSE = 4; // 活动玫瑰
        int ACTIVITY_H5 = 5; // 活动H5 (打开一个内嵌H5的界面)
        int DISCOUNT_CARD = 10; // 折扣卡
        int PAID_SINGLE_TEAM = 11; // 8人单独组队(CP)
        int NOBLE_VIP = 12; // 贵族vip
    }

    /**
     * True only when sku_type equals Type.VIP, which is 0, the same as an unset int.
     */
    public boolean isVip() {
        return this.sku_type == Type.VIP;
    }
}
