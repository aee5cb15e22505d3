/*
 * Turns each word-timed line into one lyric line holding its words with absolute times. The base
 * class's parse calls parseLine on every trimmed line, and parseTag stores header tags first.
 */
package app.core.feature.live.lyric.parser

import com.daltavia.ui.live.base.model.LyricsInfo
import com.daltavia.ui.live.base.model.LyricsLineInfo
import com.daltavia.ui.live.base.model.LyricsLinesWordInfo

/**
 * Word-by-word (ZRC) lyrics: each line "[start,duration]" followed by words "<start,duration,0>word",
 * word times counted from the line's start, all in milliseconds.
 */
class WordLyricParser : LyricParser() {

    override fun parseLine(line: String, info: LyricsInfo) {
        if (line.isEmpty() || parseTag(line, info)) return
        // A line without a leading "[start,duration]" adds nothing.
        val head = LINE.find(line) ?: return
        val lineInfo = LyricsLineInfo().apply {
            startTime = head.groupValues[1].toInt()
            duration = head.groupValues[2].toInt()
            endTime = startTime + duration
        }
        val text = StringBuilder()
        WORD.findAll(line.substring(head.range.last + 1)).forEach { w ->
            val word = LyricsLinesWordInfo()
            // The word offset is added to the line start: a line at 1000 with "<200,300,0>" gives
            // a word from 1200 to 1500.
            word.startTime = lineInfo.startTime + w.groupValues[1].toInt()
            word.duration = w.groupValues[2].toInt()
            word.endTime = word.startTime + word.duration
            word.content = w.groupValues[3]
            text.append(word.content)
            lineInfo.lineWords.add(word)
        }
        // The line text is the words joined with no separator.
        lineInfo.content = text.toString()
        info.lyricsLines.add(lineInfo)
        info.lyricsType = LyricsInfo.getZRC_TYPE()
    }

    companion object {
        private val LINE = Regex("""^\[(\d+),(\d+)]""")
        /**
         * The third number in a word tag is matched but ignored.
         */
        private val WORD = Regex("""<(\d+),(\d+),\d+>([^<]*)""")
    }
}
