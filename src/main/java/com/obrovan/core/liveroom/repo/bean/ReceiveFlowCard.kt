/*
 * Flow card control message whose count defaults to zero and whose text fields default to null.
 */
package com.obrovan.core.liveroom.repo.bean

class ReceiveFlowCard(
    var flow_card_desc: String?=null,
    var flow_card_title: String?=null,
    var flow_card_num: Int=0
):AbsControlMsg(Type.GET_FLOW_CARD)
