/*
 * Fills a caller-supplied string map with fields describing a custom live-group message: its type
 * name, a fixed tag, the small team if present, and gift, sender and target ids when a gift record
 * exists.
 */
package com.daltavia.ui.live.group.manager

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg

class CustomMsgReporter(private val msg: CustomMsg?) : Function1<HashMap<String, String>, Unit> {
    /**
     * Invoke the class directly as a function.
     */
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(275875)
        map.put("im_type", msg?.msgType?.name ?: "")
        map.put("tag", "LiveGroupManager")
        // Added only when smallTeam is non-null, stored as its string form.
        msg?.smallTeam?.let { map.put("smallteam_room", "$it") }
        msg!!.giftConsumeRecord?.let { consume ->
            map.put("gift_id", "${consume.gift?.gift_id ?: ""}")
            map.put("member_id", consume.member?.member_id ?: "")
            map.put("target_id", consume.target?.member_id ?: "")
        }
        AppMethodBeat.o(275875)
    }
}
