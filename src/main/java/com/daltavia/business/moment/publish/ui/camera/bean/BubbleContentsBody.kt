/*
 * Holds an Int code, zero by default, and nullable BubbleContents whose two strings label the
 * album entry and the no-music button.
 */
package com.daltavia.business.moment.publish.ui.camera.bean

import app.core.common.model.bean.BaseBean

/**
 * @desc : 曲库气泡Body
 */
class BubbleContentsBody : BaseBean() {
    var code: Int = 0

    var tips: BubbleContents ? = null

    class BubbleContents : BaseBean() {
        /**
         * 相册
         */
        var photo_album: String ? = null

        /**
         * 未选音乐时按钮显示
         */
         var no_music_selected: String ? = null
    }
}
