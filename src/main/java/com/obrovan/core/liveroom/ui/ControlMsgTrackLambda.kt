/*
 * Writes a mic update message's operation and target member id into a tracking parameter map.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.AbsControlMsg
import com.obrovan.core.liveroom.repo.bean.MicUpdateControlMsg
import kotlin.jvm.internal.Lambda

class ControlMsgTrackLambda(
    private val msg: AbsControlMsg
) : Lambda<Unit>(1), (HashMap<String, String>) -> Unit {

    override fun invoke(map: HashMap<String, String>) {
        // msg must be a MicUpdateControlMsg, otherwise this cast throws.
        map["operation"] = (msg as MicUpdateControlMsg).operation.toString()
        map["target_id"] = msg.member?.id.toString()
    }
}
