/*
 * Describes a requested song with its media addresses, lyrics and requesting member; musicId
 * resolves the song id from two sources.
 */
package com.daltavia.ui.live.group.model

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class KTVProgram : BaseBean() {
    var id: String? = null // 点歌ID
    var name: String? = null // 歌曲名称
    var background: String? = null // 歌曲封面背景
    var video: String? = null // 歌曲伴唱地址
    var voice_music: String? = null // 无歌词获取伴奏地址
    var music: String? = null // 网易云ID
    var lyric: String? = null //歌词
    var word_lyric: String? = null
    var member: V2Member? = null //点同学
    private val music_id: String? = null
    val musicId: String? = null
        get() {
            AppMethodBeat.i(276130)
            val theId = if (music_id == null || music_id.isBlank()) {
                field
            } else {
                music_id
            }
            AppMethodBeat.o(276130)
            return theId
        }
}
