/*
 * Plain data holder pairing a Member with guardian flags, rose count, ranking, a gift list and the
 * highest bosom-friend ring; it has no methods.
 */
package com.daltavia.ui.gift.bean;

import com.daltavia.ui.me.bean.Member;

import app.core.common.model.bean.BaseBean;

import java.util.List;

public class GuradianGift extends BaseBean {
    public boolean guardian;
    public boolean guardian_angel;
    public int rose_count;
    public Member member;
    public List<Gift> gifts;
    public BosomFriendHighestRing bosom_friend_highest_ring;
    public int ranking;
    public int is_lucky_friend;

    /**
     * gift_id is a String here, unlike the int gift_id in Gift.
     */
    public class BosomFriendHighestRing extends BaseBean {
        public String gift_id;
        public String gift_name;
        public String gift_url;
    }
}
