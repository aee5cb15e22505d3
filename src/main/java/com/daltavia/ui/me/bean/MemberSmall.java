/*
 * Holds a message string together with a relationship proposal.
 */
package com.daltavia.ui.me.bean;

import app.core.common.model.bean.BaseBean;

public class MemberSmall extends BaseBean {
    public String msg;
    public RelationshipProposal relationship_proposal;
}
