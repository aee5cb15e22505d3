/*
 * Control message for a closed live room, holding a nullable live id.
 */
package com.obrovan.core.liveroom.repo.bean

class ReceiveLiveClosedMsg(
    var liveId: String? = null
) : AbsControlMsg(Type.LIVE_CLOSED)
