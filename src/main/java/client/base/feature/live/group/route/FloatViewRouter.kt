package client.base.feature.live.group.route

import app.base.feature.live.group.floating.LiveGroupStatus

/** What the group (small team) room answers through the router about its floating window. */
object FloatViewRouter {

    /**
     * "/group/floatview": another player starts showing ("is_show" true), so the group room that
     * plays in the floating window closes.
     */
    @JvmStatic
    fun destroyFloatView(args: Map<String, Any?>): Any? {
        if (args["is_show"] == true && LiveGroupStatus.isActive()) LiveGroupStatus.setActive(false)
        return null
    }
}
