/*
 * Read-only fields of an invite control message, always typed INVITE with no extra; code outside
 * the class cannot assign them.
 */
package com.obrovan.core.liveroom.repo.bean

class InviteControlMsg : AbsControlMsg(
    type = Type.INVITE,
    extra = null
) {
    var nickname: String? = null
        private set
    var sex: Int = 0
        private set
    var roomId: String? = null
        private set
    var id: String? = null
        private set
    var free: Boolean = false
        private set
    var mode: String? = null
        private set
    /**
     * A val with no setter, so Kotlin code always reads -1.
     */
    val micId: Int = -1
    var liveId: String? = null
        private set
}
