/*
 * Wraps a list of EmojiGif entries with type, age, name and member id, plus a Pagination block of
 * page and item totals, offset and count.
 */
package com.daltavia.core.uikit.emoji.bean

import app.core.common.model.bean.BaseBean

class EmojiGifModel : BaseBean() {
    var type = 1
    var age = 0
    var data: ArrayList<EmojiGif>? = null
    var name: String? = null
    var member_id: String? = null
    var pagination: Pagination? = null

    class Pagination : BaseBean() {
        var totalPage = 0
        var totalCount = 0
        var offset = 0
        var count = 0
    }
}
