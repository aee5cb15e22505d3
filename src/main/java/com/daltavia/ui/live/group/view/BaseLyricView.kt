package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.daltavia.ui.live.base.model.LyricsInfo

/**
 * A view that shows a song's lyrics in step with its playback: it is given the parsed lyrics, then
 * the playback position, and is cleaned when the song ends.
 */
abstract class BaseLyricView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** The lyrics to show; null shows none. */
    abstract fun setLyricsInfo(lyricsInfo: LyricsInfo?)

    /** The playback position in milliseconds. */
    abstract fun setProgressTime(progress: Int)

    /** Drops the lyrics and any running animation. */
    abstract fun clean()
}
