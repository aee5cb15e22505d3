/*
 * Card that Member lists as intimacy_cards, with a tag type id and name, first-level tags, a
 * nullable create_at Long and a saying.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class TtCardBean : BaseBean() {
    var tag_type_id: Int = 0
    var tag_type_name: String? = null
    var tags: List<TtFirstTag>? = null
    var create_at: Long? = null
    var saying: String? = null
}
