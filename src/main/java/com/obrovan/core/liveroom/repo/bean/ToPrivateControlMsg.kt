/*
 * Control message for switching to private mode, naming room, live, mode and both participants.
 */
package com.obrovan.core.liveroom.repo.bean

class ToPrivateControlMsg(
    val roomId: String? = null,
    val liveId: String? = null,
    val mode: String? = null,
    val maleId: String? = null,
    val femaleId: String? = null
) : AbsControlMsg(AbsControlMsg.Type.TO_PRIVATE) {
}
