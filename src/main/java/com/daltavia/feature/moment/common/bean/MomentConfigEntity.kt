/*
 * Configuration for moments, grouping automatic-post content, a play count, a retention time and a
 * timed tip, each null until filled.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean

class MomentConfigEntity : BaseBean() {

    var auto_send_moment_texts: AutoSendMomentEntity? = null
    var play_count: Int? = null
    var retention_time: Long? = null
    var tips: Tips? = null

    /**
     * Tip with start and end times kept as strings, plus an id and an image.
     */
    class Tips : BaseBean() {
        var start_at: String? = null
        var end_at: String? = null
        var id: String? = null
        var image: String? = null
    }

    class AutoSendMomentEntity : BaseBean() {
        var albumImages: List<String>? = null
        var albumSongs: List<Song>? = null
        /**
         * Zero when unset, like moment_type.
         */
        var album_max_count = 0
        var moment_type = 0
        var avatar_url: String? = null
        var title: String? = null
        var subtitle: String? = null
        var content: String? = null
        var id: String? = null
        var min_age: String? = null
        var max_age: String? = null
        var sex: Int? = null
        var age: Int? = null
    }
}
