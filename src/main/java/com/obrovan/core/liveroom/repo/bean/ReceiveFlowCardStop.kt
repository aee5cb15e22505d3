/*
 * Control message that declares no fields of its own, only the FLOW_CARD_STOP type.
 */
package com.obrovan.core.liveroom.repo.bean

class ReceiveFlowCardStop:AbsControlMsg(Type.FLOW_CARD_STOP)
