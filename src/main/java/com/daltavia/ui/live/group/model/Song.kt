package com.daltavia.ui.live.group.model

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class Song : BaseBean() {

    var id: String? = null // 歌曲ID

    var original_id: String? = null // 源歌曲ID

    var name: String? = null // 歌曲名称

    var cover: String? = null // 封面图

    var url: String? = null

    var duration: String? = null

    // duration parsed as a number, 0 when missing or not numeric
    val duration_2: Long
        get() {
            // The null check comes first so the later non-null assertion cannot throw.
            if (duration == null) {
                return 0
            }

            // Only NumberFormatException is caught: "abc" or "12.5" gives 0, while "240" gives
            // 240.
            return try {
                duration?.toLong()!!
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
        }

    var size: Long = 0

    var image: String? = null // 头像

    var singer: String? = null // 歌手

    var music: String? = null // 伴奏

    var voice_music: String? = null // 原曲

    var lyric: String? = null // 歌词

    var word_lyric: String? = null // 逐字歌词

    var member: V2Member? = null // 点歌人

    /**
     * isChecked and isSinging both start false for a new Song.
     */
    var isChecked: Boolean = false

    var isSinging: Boolean = false

    var next_url: String? = null // 下一首歌播放url

    var next_id: String? = null // 下一首歌id

}
