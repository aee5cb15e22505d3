/*
 * Countdown control message holding a nullable expiry time, a bubble flag that defaults to false
 * and nullable bubble text.
 */
package com.obrovan.core.liveroom.repo.bean

class ReceiveFlowCardCountdown(var expire_time:Long?=null,
                                    var is_show_bubble:Boolean=false,
                                    var bubble_desc:String?=null):AbsControlMsg(Type.GET_FLOW_CARD_COUNTDOWN)
