package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.V2Member

/**
 * A song of a team's KTV list: its files (accompaniment, original, lyrics, video, background), the
 * member who picked it and its place in the queue.
 */
class KtvSong : BaseBean() {

    /** The queue state the server gives in [status]. */
    enum class SongStatus(val value: String) {
        SELECTED("selected"),
        SINGING("singing")
    }

    var id: String? = null // 歌曲ID

    @JvmField
    var name: String? = null // 歌曲名称

    var author: String? = null // 歌手

    var cover: String? = null

    var music: String? = null // 伴奏

    var voice_music: String? = null // 原曲

    var lyric: String? = null // 歌词

    var word_lyric: String? = null // 逐字歌词

    var video: String? = null

    var background: String? = null

    var duration: Long = 0

    @JvmField
    var status: String? = null

    private var singer: V2Member? = null // 点歌人

    fun getName(): String? = name

    fun getStatus(): String? = status

    fun getSinger(): V2Member? = singer

    fun setSinger(member: V2Member?) {
        singer = member
    }
}
