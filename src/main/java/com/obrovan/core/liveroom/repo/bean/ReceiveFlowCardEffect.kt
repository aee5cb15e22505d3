/*
 * Control message carrying just a nullable expiry time, tagged with the FLOW_CARD_EFFECT type.
 */
package com.obrovan.core.liveroom.repo.bean

class ReceiveFlowCardEffect(var expire_time: Long?=null):AbsControlMsg(Type.FLOW_CARD_EFFECT)
