/*
 * Control message tagged MIC_OP, carrying a nullable member and an operation code that defaults to
 * 0.
 */
package com.obrovan.core.liveroom.repo.bean

class MicUpdateControlMsg(var member: RtcMember?, var operation: Int = 0)
    : AbsControlMsg(AbsControlMsg.Type.MIC_OP)
