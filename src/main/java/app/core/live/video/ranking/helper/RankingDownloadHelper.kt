package app.core.live.video.ranking.helper

import android.content.Context
import android.net.Uri
import app.util.PageRouter

/**
 * Opens the day and week rankings of a room's presenter: the configured ranking page with the
 * presenter, room and list as query parameters.
 */
object RankingDownloadHelper {

    /** The week ranking of [memberId]'s rooms ([micFlag]: the room's seat count). */
    @JvmStatic
    fun openWeekRanking(context: Context?, url: String?, memberId: String?, roomId: String?, micFlag: String?) {
        PageRouter.openUrl(context, withParams(url, "member_id" to memberId, "room_id" to roomId, "audio_mic_flag" to micFlag))
    }

    /** The day ranking of [memberId] on the list of tab [tabIndex]. */
    @JvmStatic
    fun openDayRanking(context: Context?, url: String?, memberId: String?, tabIndex: Int) {
        PageRouter.openUrl(context, withParams(url, "member_id" to memberId, "area_type" to tabIndex.toString()))
    }

    private fun withParams(url: String?, vararg params: Pair<String, String?>): String? {
        if (url.isNullOrBlank()) return null
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
