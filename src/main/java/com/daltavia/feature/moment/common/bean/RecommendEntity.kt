/*
 * Serializable recommended topic entry with display text, counters and links, whose getTopicId
 * chooses between the string tag id and the numeric id.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class RecommendEntity : BaseBean(), Serializable {
    /**
     * moment_tag_id 为空时使用 id
     */
    fun getTopicId(): String {
        // A null tag becomes an empty string, and an empty or whitespace-only tag falls back to id
        // as text, so tag " " with id 42 gives "42" while tag "7a" is returned unchanged.
        return (moment_tag_id ?: "").let {
            it.takeIf {
                !it.isBlank()
            } ?: id.toString()
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

    var moment_tag_id: String? = null
    var id: Int = 0
    var create_moment_toast: String? = null
    var moments_count: String? = null

    var name: String? = null
    var img: String? = null
    var label: String? = null
    var desc: String? = null
    var href: String? = null
    var read_count: Long = 0
    var join_count: Long = 0
    var web_address: String? = null

    var share_href: String? = null
    var create_moment_hint: String? = null
}
