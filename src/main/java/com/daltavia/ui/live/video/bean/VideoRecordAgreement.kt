/*
 * Holds the agreement title, text, link and status. showDialog decides from these whether a dialog
 * is wanted.
 */
package com.daltavia.ui.live.video.bean

import app.media.file.TextUtils2
import app.core.common.model.bean.BaseBean

/**
 * Function: 视频房录制隐私协议
 */
class VideoRecordAgreement : BaseBean() {
    var title: String? = ""
    var status: Int = 0
    var content: String? = ""
    var treaty_url: String? = ""

    /**
     * True only when content has text and status is 2. Content with status 1, or status 2 with
     * empty content, both give false.
     */
    fun showDialog(): Boolean = !TextUtils2.isEmptyText(content) && status == 2
}
