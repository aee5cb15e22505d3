/*
 * Song record with media URLs, lyrics, its member, linked original and next ids, and UI flags for
 * selection and singing; duration is kept as text and turned into a number by duration_2.
 */
package com.daltavia.feature.moment.common.bean

import com.daltavia.core.account.bean.BaseMemberBean
import app.core.common.model.bean.BaseBean

class Song : BaseBean() {
    var cover: String? = null
    var duration: String? = null
    var member: BaseMemberBean? = null
    var voice_music: String? = null
    var music: String? = null
    var word_lyric: String? = null
    var image: String? = null
    var id: String? = null
    var url: String? = null
    var name: String? = null

    var original_id: String? = null

    var next_id: String? = null
    var next_url: String? = null

    var singer: String? = null

    var isChecked = false

    var isSinging = false

    var size: Long = 0
    var lyric: String? = null
    /**
     * Parses duration again on every read: null yields 0, "180" yields 180, and text like "3:00"
     * or "1.5" throws NumberFormatException, which is printed and also yields 0.
     */
    val duration_2: Long
        get() {
            if (duration == null) {
                return 0
            }
            try {
                return duration!!.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            return 0
        }
}
