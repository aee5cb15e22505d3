/*
 * Titled group of Tag entries with an id and an integer label type.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class TagType : BaseBean {
    @JvmField
    var id: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var tags: ArrayList<Tag>? = null
    @JvmField
    var labelType: Int = 0

    /**
     * Passes every default on, so TagType() and TagType(null, null, null, 0) build the same
     * object.
     */
    constructor() : this(id = null, title = null, tags = null, labelType = 0)

    constructor(
            id: String? = null,
            title: String? = null,
            tags: ArrayList<Tag>? = null,
            labelType: Int = 0
    ) {
        // Both constructors end in this body, so every field is assigned here even when all
        // arguments are left at their defaults.
        this.id = id
        this.title = title
        this.tags = tags
        this.labelType = labelType
    }

}
