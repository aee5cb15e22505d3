/*
 * Marks an analytics event's parameters as an audio stuck report.
 */
package app.live.lovevideo.rtc2

object AudioStuckParamsSetter: (HashMap<String, String>) -> Unit {
    override fun invoke(map: HashMap<String, String>) {
        map["stuck_type"] = "audio"
    }
}
