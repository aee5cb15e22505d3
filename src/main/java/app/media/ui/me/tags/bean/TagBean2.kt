package app.media.ui.me.tags.bean

import app.core.common.model.bean.BaseBean

/**
 * A group of my-page tags as the tag editor shows it: its name, how many of its tags are picked and
 * may be picked, its tags, and (for a tag) whether it is picked.
 */
class TagBean2 : BaseBean() {
    var name: String? = null
    var selected: Boolean? = null
    var selectedCount: Int? = null
    var maxCount: Int? = null
    /** The row kind the tag editor draws it as (a group title or a group of tags). */
    var type: Int? = null
    var tags: List<TagBean2>? = null
}
