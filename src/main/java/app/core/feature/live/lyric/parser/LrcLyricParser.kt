package app.core.feature.live.lyric.parser

import com.daltavia.ui.live.base.model.LyricsInfo
import com.daltavia.ui.live.base.model.LyricsLineInfo

/** LRC lyrics: lines "[mm:ss.xx]text", a line may carry several time tags. */
class LrcLyricParser : LyricParser() {

    override fun parseLine(line: String, info: LyricsInfo) {
        if (line.isEmpty() || parseTag(line, info)) return
        val times = TIME.findAll(line).toList()
        if (times.isEmpty()) return
        val text = line.substring(times.last().range.last + 1).trim()
        times.forEach { m ->
            val min = m.groupValues[1].toInt()
            val sec = m.groupValues[2].toInt()
            val frac = m.groupValues[3]
            val ms = if (frac.isEmpty()) 0 else frac.padEnd(3, '0').take(3).toInt()
            info.lyricsLines.add(LyricsLineInfo().apply {
                startTime = (min * 60 + sec) * 1000 + ms
                content = text
            })
        }
        info.lyricsType = LyricsInfo.getLRC_TYPE()
    }

    /** Orders the lines by time and ends each where the next starts (the last one runs 5s). */
    fun apply(info: LyricsInfo?) {
        val lines = info?.lyricsLines ?: return
        lines.sortBy { it.startTime }
        lines.forEachIndexed { i, l ->
            l.endTime = if (i + 1 < lines.size) lines[i + 1].startTime else l.startTime + 5000
            l.duration = l.endTime - l.startTime
        }
    }

    companion object {
        private val TIME = Regex("""\[(\d+):(\d+)(?:[.:](\d+))?]""")
    }
}
