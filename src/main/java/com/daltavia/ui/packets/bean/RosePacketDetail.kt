package com.daltavia.ui.packets.bean

import com.daltavia.ui.live.video.bean.RosePacketRecords
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

/**
 * A rose red packet sent in a live room: who sent it, for whom (anyone, or the guests on stage),
 * how many packets and roses it holds, how many are left, what the current member grabbed and
 * the grabs so far (luck_record is the luckiest one).
 */
class RosePacketDetail : BaseBean() {

    enum class Range { ANYONE, SOMEONE }

    var id: String? = null
    var member: V2Member? = null
    var range: Range? = null
    var play: String? = null
    var count = 0
    var rose = 0
    var surplus_count = 0
    var grab_rose = 0
    var luck_record: RosePacketRecords? = null
    var red_packet_records: List<RosePacketRecords>? = null

    /**
     * Whether member [memberId] may still open this packet: some are left and the member has not
     * grabbed one (no rose of theirs, no record of theirs).
     */
    fun canShowRosePacketView(memberId: String): Boolean {
        if (surplus_count <= 0 || grab_rose > 0) return false
        return red_packet_records?.none { it.member?.id == memberId || it.member?.member_id == memberId } ?: true
    }
}
