package com.daltavia.ui.live.audio.seven.bean;

import com.daltavia.ui.me.bean.V2Member;

import app.core.common.model.bean.BaseBean;

/**
 * One seat of a seven-seat room (Room.living_members, keyed by seat number).
 */
public class LivingMember extends BaseBean {
    /** The living-member record's own id (what a report of the member names). */
    public String id;
    public V2Member member;
}
