/*
 * Carries a count and a list of emoji tabs, each with a url, id, icon and a name that defaults to
 * an empty string.
 */
package com.daltavia.core.uikit.emoji.bean

import app.core.common.model.bean.BaseBean

class EmojiDownloadRes : BaseBean() {
    var resUrlList: List<EmojiTab>? = null
    var count = 0

    class EmojiTab : BaseBean() {
        var url: String? = null
        var id: String? = null
        var name: String? = ""
        var icon: String? = null

    }
}
