package app.core.feature.live.lyric.parser

import com.daltavia.ui.live.base.model.LyricsInfo
import java.io.File

/** Reads a lyric file into [LyricsInfo]; the song title becomes its "ti" header. */
abstract class LyricParser {

    private var title: String? = null

    fun setSongTitle(title: String?) {
        this.title = title
    }

    /** The parsed lyrics, or null when the file cannot be read. */
    fun parse(file: File): LyricsInfo? {
        val lines = runCatching { file.readLines(Charsets.UTF_8) }.getOrNull() ?: return null
        val info = LyricsInfo()
        title?.let { info.lyricsTops["ti"] = it }
        lines.forEach { parseLine(it.trim(), info) }
        info.lyricsTopContents = info.lyricsTops.values.joinToString("\n")
        return info
    }

    protected abstract fun parseLine(line: String, info: LyricsInfo)

    /** A header tag such as [ar:singer]: kept in lyricsTops; true when the line was one. */
    protected fun parseTag(line: String, info: LyricsInfo): Boolean {
        val m = TAG.matchEntire(line) ?: return false
        info.lyricsTops[m.groupValues[1]] = m.groupValues[2]
        return true
    }

    companion object {
        private val TAG = Regex("""\[([a-zA-Z]+):(.*)]""")
    }
}
