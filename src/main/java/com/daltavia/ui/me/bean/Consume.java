/*
 * Data holder for one consumption record: gift, price, count, description and the other member,
 * with the creation time kept as text and as a Date.
 */
package com.daltavia.ui.me.bean;

import com.daltavia.ui.gift.bean.Gift;

import app.core.common.model.bean.BaseBean;

import java.util.Date;

public class Consume extends BaseBean {
    public int count;
    public String created_at;
    public Date created_at_date;
    public String desc;
    public Gift gift;
    public int gift_price;
    public Member member;
}
