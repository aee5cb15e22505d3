package app.core.module.live.common.router

import android.content.Context
import android.net.Uri
import app.util.PageRouter
import com.daltavia.ui.live.base.model.BaseLiveRoom

/** Opens a live room's rank page (day, week ...) in the app's web page. */
object RankPageLauncher {

    /**
     * Opens the rank page at [url] for [room]: the room, its live and the rank [type] go along as
     * query parameters. A blank url opens nothing.
     */
    @JvmStatic
    fun openRankPage(context: Context?, url: String?, room: BaseLiveRoom?, type: Int) {
        if (url.isNullOrBlank()) return
        val builder = Uri.parse(url).buildUpon()
        room?.room_id?.let { builder.appendQueryParameter("room_id", it) }
        room?.live_id?.let { builder.appendQueryParameter("live_id", it) }
        builder.appendQueryParameter("type", type.toString())
        PageRouter.openUrl(context, builder.build().toString())
    }
}
