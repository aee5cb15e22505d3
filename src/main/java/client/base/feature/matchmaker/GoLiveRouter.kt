package client.base.feature.matchmaker

import app.di.AppContext
import app.di.PopupGuard
import com.daltavia.ui.matchmaker.MatchMakerModule

/** "/live/go_live": the matchmaker goes on air from the screen on top, in the room "config" describes. */
object GoLiveRouter {

    fun goLive(args: Map<String, Any?>): Any? {
        val context = PopupGuard.getTopActivity() ?: AppContext.getContext()
        MatchMakerModule.goLive(context, args["config"] as? MatchMakerModule.LiveConfig)
        return null
    }
}
