/*
 * Draws song lyrics two lines at a time in a karaoke style, lighting up the sung part of the
 * active line word by word. setLyricsInfo loads the lines and picks a status, setProgressTime
 * stores the playback time, and both call invalidate so onDraw repaints. onDraw, under mLock,
 * draws either a centred placeholder or the two-line layout. drawDynamicText places even-indexed
 * lines on the top row (left-aligned) and odd-indexed lines on the bottom row (right-aligned). The
 * highlight is the same text drawn again in the highlight paint, clipped to the width that has
 * been sung.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.daltavia.ui.live.base.model.LyricsInfo
import com.daltavia.ui.live.base.model.LyricsLineInfo
import com.daltavia.ui.live.base.model.LyricsLinesWordInfo
import me.daltavia.R

class GroupWordLyricView : BaseLyricView {
    private val TAG = GroupWordLyricView::class.java.simpleName
    /**
     * Placeholder drawn centred by drawNormalText when there are no lyric lines.
     */
    private val EMPTY_LYRIC_TEXT = "暂无歌词"

    /**
     * Status values for mLyricStatus: in the initial status onDraw draws nothing, empty draws the
     * placeholder, and double-line draws the two rows.
     */
    var INIT_LYRIC_STATUS = 0
        get() = field
    val EMPTY_LYRIC_STATUS = 1
    val DOUBLE_LINE_ZRC_STATUS = 2

    private var mPaint: Paint? = null
    private var mPaintHL: Paint? = null
    private var mPaintColor = Color.parseColor("#FFFFFF")
    private var mPaintHLColor = Color.parseColor("#FFEF00")
    private val mLock = Any()
    private var mTextSize = 18.0f
    private var mLyricsInfo: LyricsInfo? = null
    /**
     * The lines shown on each row, recomputed from mProgressTime on every draw and cleared by
     * stop().
     */
    private var mTopLyricsLineInfo: LyricsLineInfo? = null
    private var mBottomLyricsLineInfo: LyricsLineInfo? = null
    /**
     * Playback position, compared with line start and end times and, after adding the line start,
     * with word end times.
     */
    private var mProgressTime = 0

    private var mLyricStatus = INIT_LYRIC_STATUS
    /**
     * True when the active (sung) line is on the top row; it decides which row gets the
     * progressive highlight and which may get a full one.
     */
    private var currIsTopLyricsLine = true

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Reads the styled attributes before initPaint, so both paints are built with any size and
     * colours given in XML.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.GroupWordLyricView, defStyle, 0).run {
            // styleable indices: 3 = text size, 2 = text color, 1 = highlight text color
            getDimension(3, 0f).let {
                // A non-positive or missing dimension keeps the 18px default.
                if (it > 0) mTextSize = it
            }

            getColor(2, mPaintColor)?.let {
                if (it != 0) mPaintColor = it
            }

            // The default here is the highlight colour, and a zero result keeps the built-in
            // yellow.
            getColor(1, mPaintHLColor)?.let {
                if (it != 0) mPaintHLColor = it
            }
            recycle()
        }
        // Paints are created only here, so later changes to mTextSize or the colour fields do not
        // reach them.
        initPaint()
    }

    override fun clean() {
    }

    private fun initPaint() {
        mPaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            color = mPaintColor
            textSize = mTextSize
            isFakeBoldText = true
        }

        mPaintHL = Paint().apply {
            isDither = true
            isAntiAlias = true
            color = mPaintHLColor
            textSize = mTextSize
            isFakeBoldText = true
        }
    }

    /**
     * Holds mLock while drawing; the setters write their fields without taking this lock.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.apply {
            synchronized(mLock) {
                Logger2.d(TAG, "<====================== onDraw =======================>")
                // Alpha is reset to fully opaque on every frame before any text is drawn.
                mPaint?.alpha = 255
                mPaintHL?.alpha = 255

                if (mLyricStatus == EMPTY_LYRIC_STATUS) {
                    // 绘制无歌词提示文本
                    drawNormalText(this)
                } else if (mLyricStatus == DOUBLE_LINE_ZRC_STATUS) {
                    // 绘制对应行歌词文本
                    drawDynamicText(this)
                }
            }
        }
    }

    /**
     * stop() runs first so rows, highlight side and progress from the previous lyrics are cleared;
     * null lyrics or an empty line list both give the empty status.
     */
    override fun setLyricsInfo(lyricsInfo: LyricsInfo?) {
        stop()

        mLyricsInfo = lyricsInfo
        if (lyricsInfo?.lyricsLines.isNullOrEmpty()) {
            mLyricStatus = EMPTY_LYRIC_STATUS
        } else {
            mLyricStatus = DOUBLE_LINE_ZRC_STATUS
        }
        invalidate()
    }

    /**
     * Only stores the time; which lines are shown is worked out again in onDraw.
     */
    override fun setProgressTime(time: Int) {
        mProgressTime = time
        invalidate()
    }

    /**
     * Returns to the initial status, in which onDraw draws nothing until setLyricsInfo is called
     * again.
     */
    fun stop() {
        mLyricStatus = INIT_LYRIC_STATUS
        mLyricsInfo = null
        mTopLyricsLineInfo = null
        mBottomLyricsLineInfo = null
        currIsTopLyricsLine = true
        mProgressTime = 0
    }

    /**
     * The loop stops at the first line that has not started yet, so the active line is the one
     * before it; if every line has started, the last index is handled instead.
     */
    private fun drawDynamicText(canvas: Canvas) {
        mLyricsInfo?.lyricsLines?.takeIf { it.isNotEmpty() }?.let { lines ->
            for (index in lines.indices) {
                val itemLine = lines[index]
                val lyricsLineStartTime = itemLine.startTime
                Logger2.d(TAG, "drawDynamicText :: mProgressTime = $mProgressTime, lyricsLineStartTime = $lyricsLineStartTime, index = $index")

                // Only the last line acts in this branch; earlier started lines are skipped so the
                // loop can go on to find the next unstarted line.
                if (mProgressTime >= lyricsLineStartTime) {
                    // 计算当前行
                    // 当前是否为双数行，是的话上下行需要调换, 不是的话上下行不变
                    if (index == lines.lastIndex) {
                        // Even index goes on top and odd index at the bottom, with the previous
                        // line on the other row; for a single line the bottom row is left
                        // unchanged.
                        if (index % 2 == 0) {
                            mTopLyricsLineInfo = itemLine
                            if (index - 1 >= 0) mBottomLyricsLineInfo = lines[index - 1]
                            currIsTopLyricsLine = true
                        } else {
                            if (index - 1 >= 0) mTopLyricsLineInfo = lines[index - 1]
                            mBottomLyricsLineInfo = itemLine
                            currIsTopLyricsLine = false
                        }
                    }
                } else {
                    // 若当前是第一行,那么上行为当前行，下行是下一行歌词 , 第一行是单数，上下行不需要变换
                    // 不是第一行，是单数，上行是上一行歌词，下行是当前行歌词，需要上下行变换。
                    if (index == 0) {
                        mTopLyricsLineInfo = itemLine
                        mBottomLyricsLineInfo = null
                        if (index + 1 < lines.size) {
                            mBottomLyricsLineInfo = lines[index + 1]
                        }
                        currIsTopLyricsLine = true
                    } else if ((index - 1) % 2 == 0) {
                        // Odd index: the active previous line is even, so it is on top and the
                        // upcoming line waits below.
                        mTopLyricsLineInfo = lines[index - 1]
                        mBottomLyricsLineInfo = itemLine
                        currIsTopLyricsLine = true
                    } else {
                        mTopLyricsLineInfo = itemLine
                        mBottomLyricsLineInfo = lines[index - 1]
                        currIsTopLyricsLine = false
                    }
                    // Stops at the first unstarted line so later lines cannot overwrite the rows.
                    break
                }
            }

            var topLyricsLineX = DensityUtils.dp2px(12.0f)
            // Top baseline sits the text ascent plus 3.5 times 5dp (rounded) above the bottom
            // edge.
            val topLyricsLineY = height - getContentHeight(mPaint!!) - (DensityUtils.dp2px(5.0f) * 3.5 + 0.5).toInt()

            var bottomLyricsLineX = topLyricsLineX
            val bottomDrawWidth = getContentWidth(mPaint!!, mBottomLyricsLineInfo?.content)
            // Space inside a 12dp margin on each side; e.g. width 1000 and margin 36 give 928, so
            // a 400-wide line starts at 564 and ends at 964, right-aligned.
            val tempBottomWidth = width - topLyricsLineX * 2
            if (tempBottomWidth > 0 && bottomDrawWidth < tempBottomWidth) {
                bottomLyricsLineX = topLyricsLineX + (tempBottomWidth - bottomDrawWidth)
            }
            // Bottom baseline is 5dp above the view's bottom edge.
            val bottomLyricsLineY = height - DensityUtils.dp2px(5.0f)

            Logger2.d(TAG, "drawDynamicText :: start draw text!!!")
            Logger2.d(TAG, "drawDynamicText :: width = $width, height = $height" +
                    "\ntopLyricsLineX = ${topLyricsLineX}" +
                    "\ntopLyricsLineY = ${topLyricsLineY}" +
                    "\nbottomLyricsLineX = ${bottomLyricsLineX}" +
                    "\nbottomLyricsLineY = ${bottomLyricsLineY}")
            canvas.apply {
                // draw top lyricsLine
                // draw top UnHighlight lyricsLine
                save()
                // The whole line is drawn first in the normal paint; the clipped highlight is
                // drawn over it.
                drawText(mTopLyricsLineInfo?.content ?: "", topLyricsLineX.toFloat(), topLyricsLineY.toFloat(), mPaint!!)

                // Top highlight is skipped only when the bottom row is active and the top line
                // does not start before it, i.e. the top line is still upcoming; a top line that
                // was already sung stays fully lit.
                if (!(!currIsTopLyricsLine && (mTopLyricsLineInfo == null || (mTopLyricsLineInfo!!.startTime) >= (mBottomLyricsLineInfo?.startTime?:0)))) {
                    // draw top Highlight lyricsLine
                    Logger2.d(TAG, "drawDynamicText :: current is top lyrics line，or top lyrics is before bottom，so draw top Highlight!")
                    var topLyricsLineHLX = 0
                    if (currIsTopLyricsLine) {
                        // current is top lyrics line, draw top real highlight words，
                        // real highlight words not included punctuation and symbol
                        topLyricsLineHLX = getProgressWordsWidth(mTopLyricsLineInfo)
                    } else {
                        // draw top temporary highlight words，not included punctuation and symbol
                        topLyricsLineHLX = getContentWidth(mPaint!!, mTopLyricsLineInfo?.content)
                    }
                    Logger2.d(TAG, "drawDynamicText :: topLyricsLineHLX = $topLyricsLineHLX")
                    // Clip spans from ascent-plus-descent above the baseline to the same distance
                    // below, so glyph tops and descenders stay inside it.
                    val rectTop = topLyricsLineY - getContentRealHeight(mPaint!!)
                    val rectBottom = topLyricsLineY + getContentRealHeight(mPaint!!)
                    // Clipping to the highlight width makes the second draw colour only the sung
                    // part of the line.
                    clipRect(topLyricsLineX, rectTop, topLyricsLineX + topLyricsLineHLX, rectBottom)
                    drawText(mTopLyricsLineInfo?.content ?: "", topLyricsLineX.toFloat(), topLyricsLineY.toFloat(), mPaintHL!!)
                }
                // restore() drops the top row's clip so the bottom row is not cut by it.
                restore()

                // draw bottom lyricsLine
                // draw bottom UnHighlight lyricsLine
                save()
                drawText(mBottomLyricsLineInfo?.content ?: "", bottomLyricsLineX.toFloat(), bottomLyricsLineY.toFloat(), mPaint!!)

                // Mirror of the top rule: the bottom highlight is skipped only when the top row is
                // active and the bottom line does not start before it.
                if (!(currIsTopLyricsLine && (mBottomLyricsLineInfo == null || (mBottomLyricsLineInfo!!.startTime ?: 0) >= (mTopLyricsLineInfo?.startTime ?: 0)))) {
                    // draw bottom Highlight lyricsLine
                    Logger2.d(TAG, "drawDynamicText :: current is bottom lyrics line，or bottom lyrics is before top，so draw bottom Highlight!")
                    var bottomLyricsLineHLX = 0
                    if (!currIsTopLyricsLine) {
                        // current is bottom lyrics line, draw bottom real highlight words，
                        // real highlight words not included punctuation and symbol
                        bottomLyricsLineHLX = getProgressWordsWidth(mBottomLyricsLineInfo)
                    } else {
                        // draw bottom temporary highlight words，not included punctuation and symbol
                        bottomLyricsLineHLX = getContentWidth(mPaint!!, mBottomLyricsLineInfo?.content)
                    }
                    Logger2.d(TAG, "drawDynamicText :: bottomLyricsLineHLX = $bottomLyricsLineHLX")
                    val rectTop = bottomLyricsLineY - getContentRealHeight(mPaint!!)
                    val rectBottom = bottomLyricsLineY + getContentRealHeight(mPaint!!)
                    // Clip starts at the right-aligned X, so the highlight grows from the left
                    // edge of the bottom text.
                    clipRect(bottomLyricsLineX, rectTop, bottomLyricsLineX + bottomLyricsLineHLX, rectBottom)
                    drawText(mBottomLyricsLineInfo?.content ?: "", bottomLyricsLineX.toFloat(), bottomLyricsLineY.toFloat(), mPaintHL!!)
                }
                restore()
            }
            Logger2.d(TAG, "drawDynamicText :: end draw text!!!")
        } ?: kotlin.run {
            // Lyrics that were cleared or emptied after status was set fall back to the
            // placeholder, and the status is switched so later frames take the empty path.
            mLyricStatus = EMPTY_LYRIC_STATUS
            drawNormalText(canvas)
        }
    }

    private fun drawNormalText(canvas: Canvas) {
        // 绘制空歌词文本
        mPaint?.color = mPaintColor
        if (mLyricStatus == EMPTY_LYRIC_STATUS) {
            val text = EMPTY_LYRIC_TEXT
            val textWidth = getContentWidth(mPaint!!, text)
            val textHeight = getContentHeight(mPaint!!)
            // Centres horizontally; the baseline is placed so the ascent box is centred, e.g.
            // height 100 and ascent 20 give baseline 60.
            val textX = (width - textWidth) / 2
            val textY = (height - textHeight) / 2 + textHeight
            Logger2.d(TAG, "drawNormalText :: textWidth = $textWidth, textHeight = $textHeight, drawX = $textX, drawY = $textY")
            canvas.drawText(text, textX.toFloat(), textY.toFloat(), mPaint!!)
        }
    }

    private fun getContentHeight(paint: Paint): Int {
        // height of the text above the baseline (-ascent)
        return (-paint.fontMetrics.ascent).toInt()
    }

    private fun getContentRealHeight(paint: Paint): Int {
        // height from ascent to descent, minus the leading
        return (paint.fontMetrics.let { (-it.leading - it.ascent + it.descent).toInt() })
    }

    private fun getContentWidth(paint: Paint, text: String?): Int {
        // measured width of the text, 0 for empty text
        return if (!TextUtils2.isEmptyText(text)) {
            (paint.measureText(text)).toInt()
        } else {
            0
        }
    }

    /**
     * Width of the line sung so far: finished words are measured whole, and the current word adds
     * a part of its width in proportion to its elapsed time.
     */
    private fun getProgressWordsWidth(lyricsLineInfo: LyricsLineInfo?): Int {
        Logger2.d(TAG, "getProgressWordsWidth ::")
        val startTime = lyricsLineInfo?.startTime ?: 0
        // Returns 0 before the line starts and the full text width at or after its end.
        if (mProgressTime < startTime) {
            return 0
        }

        if (mProgressTime >= (lyricsLineInfo?.endTime ?: 0)) {
            return getContentWidth(mPaint!!, lyricsLineInfo?.content)
        }

        lyricsLineInfo?.lineWords?.let { lineWords ->
            if (lineWords.isNullOrEmpty()) {
                return 0
            }

            var progressWords: StringBuilder? = StringBuilder()
            var wordInfo: LyricsLinesWordInfo? = null

            // wordInfo stays null when every word has already finished
            for (word in lineWords) {
                // Word times are relative to the line start, so the line start is added before
                // comparing with the progress.
                val wordInfoEndTime = word.endTime + (startTime)
                if (mProgressTime > wordInfoEndTime) {
                    progressWords?.append(word.content)
                } else {
                    wordInfo = word
                    break
                }
            }

            var progressWordsLength = 0
            progressWordsLength += getContentWidth(mPaint!!, progressWords?.toString())

            // E.g. line start 10000, word B from 400 with duration 400, progress 10600: B adds
            // half its width, rounded by the +0.5; when every word has finished, wordInfo is null
            // and this adds 0.
            progressWordsLength += (getContentWidth(mPaint!!, wordInfo?.content) * 1.0f / (wordInfo?.duration ?: 1) * (mProgressTime - startTime - (wordInfo?.startTime
                ?: 0)) + 0.5f).toInt()

            return progressWordsLength
        }
        return 0
    }
}
