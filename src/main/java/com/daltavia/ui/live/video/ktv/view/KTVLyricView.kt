package com.daltavia.ui.live.video.ktv.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram

/**
 * The lyrics of a room's KTV song: the program's LRC lyric is read into timed lines, and the
 * line at the song's position is shown with the next one below it.
 */
class KTVLyricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Whether the lines may be dragged to seek (not used by the rooms that only follow the song). */
    var mSupportSliding: Boolean = true

    private class Line(val timeMs: Long, val text: String)

    private val currentLine = TextView(context)
    private val nextLine = TextView(context)
    private var lines: List<Line> = emptyList()
    private var program: VideoKtvProgram? = null
    private var singing = false
    private var ktvListener: KtvListener? = null
    private var songEnded = false

    /** Hears the song shown: [onSongEnd] once, when the song has played past its last lyric line. */
    interface KtvListener {
        fun onSongEnd(program: VideoKtvProgram?)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        currentLine.setTextColor(Color.parseColor("#FFD664"))
        currentLine.textSize = 16f
        nextLine.setTextColor(Color.WHITE)
        nextLine.textSize = 13f
        addView(currentLine, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(nextLine, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [program]'s lyric from its start; [listener] hears when the song is over. */
    fun setView(program: VideoKtvProgram?, rtcService: IRtcService?, listener: KtvListener? = null) {
        this.program = program
        ktvListener = listener
        songEnded = false
        lines = parse(program?.ktv?.program?.lyric)
        singing = lines.isNotEmpty()
        setKTVWindowVisibility(if (singing) View.VISIBLE else View.GONE)
        setLyricPosition(0L)
    }

    /** Moves the lyric to [positionMs] of the song. */
    fun setLyricPosition(positionMs: Long) {
        if (lines.isEmpty()) {
            currentLine.text = ""
            nextLine.text = ""
            return
        }
        val index = lines.indexOfLast { it.timeMs <= positionMs }.coerceAtLeast(0)
        currentLine.text = lines[index].text
        nextLine.text = lines.getOrNull(index + 1)?.text ?: ""
        // The last line is sung for LAST_LINE_MS at most; past that the song is over.
        if (singing && !songEnded && positionMs > lines.last().timeMs + LAST_LINE_MS) {
            songEnded = true
            ktvListener?.onSongEnd(program)
        }
    }

    fun setLyricPosition(positionMs: Int) = setLyricPosition(positionMs.toLong())

    fun setKTVWindowVisibility(visibility: Int) {
        this.visibility = visibility
    }

    fun getKTVWindowVisibility(): Boolean = visibility == View.VISIBLE

    fun stopSinging() {
        singing = false
    }

    /** Drops the song; [hide] also hides the view. */
    fun clean(hide: Boolean) {
        stopSinging()
        program = null
        ktvListener = null
        lines = emptyList()
        currentLine.text = ""
        nextLine.text = ""
        if (hide) visibility = View.GONE
    }

    private fun parse(lyric: String?): List<Line> {
        if (lyric.isNullOrBlank()) return emptyList()
        val tag = Regex("""\[(\d+):(\d+)(?:[.:](\d+))?]""")
        val out = ArrayList<Line>()
        for (raw in lyric.lines()) {
            val times = tag.findAll(raw).toList()
            if (times.isEmpty()) continue
            val text = raw.substring(times.last().range.last + 1).trim()
            for (m in times) {
                val min = m.groupValues[1].toLong()
                val sec = m.groupValues[2].toLong()
                val frac = m.groupValues[3]
                val ms = if (frac.isEmpty()) 0L else frac.padEnd(3, '0').take(3).toLong()
                out.add(Line(min * 60_000 + sec * 1000 + ms, text))
            }
        }
        return out.sortedBy { it.timeMs }
    }

    private companion object {
        /** How long the last lyric line may still be sung before the song counts as over. */
        const val LAST_LINE_MS = 10_000L
    }
}
