/*
 * Picks a streaming line for a channel from a JSON config of two-digit ranges. The channel's last
 * two digits select "cdn" if they fall inside the cdn range, else "lbhq" if inside the lbhq range,
 * else "rts". A missing config or key, bad JSON, or an unparsable channel tail or lbhq range
 * yields "rts".
 */
package app.util

import app.di.PopupGuard
import app.media.file.TextUtils2
import com.tencent.matrix.trace.core.AppMethodBeat
import org.json.JSONObject

/** CDN 选择器 */
object CdnSelector {
fun chooseLineType(channel_name: String?): String {
    AppMethodBeat.i(302338)
    // 默认走 CDN 线路
    val lineType = "cdn"
    // Starts as "lbhq" and drops to "rts" when the id is outside the lbhq range or that range is
    // not five characters.
    var realLineType = "lbhq"
    val config = PrefUtils.getV3Configuration(PopupGuard.getAppContext())
    val agora_lbhq_or_rts = config?.agora_lbhq_or_rts
    if (TextUtils2.isEmptyText(agora_lbhq_or_rts) || TextUtils2.isEmptyText(channel_name)) {
        AppMethodBeat.o(302338)
        return "rts"
    }
    var id = 0
    var cdn = ""
    try {
        if ((channel_name?.length ?: 0) > 2 && channel_name != null) {
            // A name of one or two characters is skipped and keeps id 0; a non-numeric tail throws
            // and ends in "rts".
            id = channel_name.substring(channel_name.length - 2).toInt()
        }
        val jsonObject = agora_lbhq_or_rts?.let { JSONObject(it) }
        // getString throws when a key is absent, so rts, lbhq and cdn must all exist or the result
        // is "rts".
        val rts = jsonObject?.getString("rts") ?: ""
        val lbhq = jsonObject?.getString("lbhq") ?: ""
        cdn = jsonObject?.getString("cdn") ?: ""
        if (rts.length == 5) {
            rts.substring(0, 2).toInt()
            rts.substring(3, 5).toInt()
        }
        if (lbhq.length == 5) {
            // A range reads characters 0–1 as start and 3–4 as end, ignoring the middle one: with
            // "00-49", channel "room37" gives id 37 and stays "lbhq".
            val lstart = lbhq.substring(0, 2).toInt()
            val lend = lbhq.substring(3, 5).toInt()
            if (id < lstart || id > lend) {
                realLineType = "rts"
            }
        } else {
            realLineType = "rts"
        }
    } catch (e: Exception) {
        realLineType = "rts"
        e.printStackTrace()
        AppMethodBeat.o(302338)
        return realLineType
    }
    try {
        val cdnRange = cdn.takeIf { it.length == 5 }
        val inCdnRange = if (cdnRange != null) {
            val cstart = cdnRange.substring(0, 2).toInt()
            val cend = cdnRange.substring(3, 5).toInt()
            id in cstart..cend
        } else {
            false
        }
        // The cdn check runs last and wins over lbhq: with cdn "50-99", channel "room75" misses
        // lbhq yet returns "cdn".
        if (inCdnRange) {
            AppMethodBeat.o(302338)
            return lineType
        }
    } catch (e: Exception) {
        e.printStackTrace()
        AppMethodBeat.o(302338)
        return realLineType
    }
    AppMethodBeat.o(302338)
    return realLineType
}
}
