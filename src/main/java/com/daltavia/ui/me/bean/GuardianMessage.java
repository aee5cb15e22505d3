/*
 * Pairs two V2Member profiles, one as guardian and one as member.
 */
package com.daltavia.ui.me.bean;

import app.core.common.model.bean.BaseBean;

public class GuardianMessage extends BaseBean {
    public V2Member guardian;
    public V2Member member;
}
