/*
 * A control message tagged with the VIOLATION type, carrying an optional reason text and a numeric
 * code.
 */
package com.obrovan.core.liveroom.repo.bean

class ViolationControlMsg(
        //原因
        var msg: String? = null,
        var code: Int = 0) : AbsControlMsg(AbsControlMsg.Type.VIOLATION) {

}
