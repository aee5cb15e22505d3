package app.core.feature.live.pk.route

import app.base.router.route.Route
import app.core.util.Logger2
import app.live.pkrtc.ModuleStarter

/** What the PK room answers through the router: the room kept in the float window ("/pk_live/..."). */
object PkLiveRouteTypes {
    private const val TAG = "PkLiveRouteTypes"

    /** "/pk_live/float_view": the PK room kept in the float window ends (its channel and chat room are left). */
    @JvmStatic
    fun destroyFloatView(route: Route): Any? {
        Logger2.d(TAG, "destroyFloatView :: $route")
        ModuleStarter.release()
        return null
    }

    /**
     * "/pk_live/float_intercept": whether a PK room kept in the float window stops what the caller
     * is about to do (the camera or the album, "intercept_scene").
     */
    @JvmStatic
    fun isPkFloatIntercept(route: Route): Boolean? {
        val intercept = ModuleStarter.isFloatShown()
        Logger2.d(TAG, "isPkFloatIntercept :: scene = ${route.getInt("intercept_scene")}, intercept = $intercept")
        return intercept
    }
}
