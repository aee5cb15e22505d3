/*
 * Groups the gift lists returned by the server by kind, alongside single rose and against gifts
 * and a rose count; all members are public fields with no logic.
 */
package com.daltavia.ui.gift.bean;

import app.core.common.model.bean.BaseBean;

import java.util.List;

public class GiftResponse extends BaseBean {
    public List<Gift> gift;//有新的字段 desc_color desc_bg
    public List<Gift> nameplate_gift;
    public List<Gift> avatar_gift;
    public List<Gift> package_gift;
    public List<Gift> special;
    public int rose_count;
    public Gift rose;
    public Gift new_rose;
    public Gift against_gift;
    // 是否已接受了代传送礼
    public int has_new_package_gift;

    public boolean is_intimacy_gift;

    public long last_cache_time;
}
