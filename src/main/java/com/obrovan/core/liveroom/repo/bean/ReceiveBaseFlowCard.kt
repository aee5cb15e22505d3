/*
 * Control message for a base flow card, with a title, a description and an expiry time, all
 * nullable and defaulting to null.
 */
package com.obrovan.core.liveroom.repo.bean

class ReceiveBaseFlowCard(
    var flow_card_desc: String?=null,
    var flow_card_title: String?=null,
    var expire_time: Long?=null) :AbsControlMsg(Type.GET_BASE_FLOW_CARD)
