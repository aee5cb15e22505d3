/*
 * Groups comment tags into satisfied and unsatisfied lists; each tag has a code, default 0, and
 * content, default empty.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class LiveCommentTitleTag : BaseBean() {

    var satisfyarrs: List<LiveCommentTag>? = null
    var unsatisfyarrs: List<LiveCommentTag>? = null

    class LiveCommentTag : BaseBean() {
        var commentcode: Int = 0
        var commentcontent: String = ""
    }
}
