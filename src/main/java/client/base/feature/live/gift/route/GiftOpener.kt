/*
 * Turns the route's "data" member into a V2Member, wraps it in an OpenGiftEvent posted on the
 * event bus, and returns that same event to the caller.
 */
package client.base.feature.live.gift.route

import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.ui.me.bean.V2Member
import lib.base.feature.live.room.effect.event.OpenGiftEvent
import lib.common.core.event.bus.EventBusHelper

/** "/gift/open": opens the live room's gift panel for member "data" (as the return-gift button asks). */
object GiftOpener {

    fun open(args: Map<String, Any?>): OpenGiftEvent {
        val event = OpenGiftEvent(toV2Member(args["data"] as? BaseMemberBean))
        EventBusHelper.post(event)
        return event
    }

    private fun toV2Member(member: BaseMemberBean?): V2Member? = when (member) {
        null -> null
        is V2Member -> member
        else -> V2Member().apply {
            id = member.id
            nickname = member.nickname
            avatar_url = member.avatar_url
            sex = member.sex
        }
    }
}
