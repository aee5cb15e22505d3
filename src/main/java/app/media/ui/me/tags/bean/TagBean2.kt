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
    /** How many of a group's tags may be picked at most, counted for the editor's "完成(n/limit)". */
    var limitCount: Int? = null
    /** A tag's id, as saved. */
    var id: Int? = null
    /** What a picked tag is saved as: 1 a tag record (by id), 2 the card's label (by name). */
    var category: Int? = null
    /** Whether the tag is picked. */
    var checked: Boolean? = null
    /** A group's tags. */
    var children: List<TagBean2>? = null
}
