/*
 * Describes one GIF item by id, file size and md5, with an original and a thumbnail rendition;
 * each rendition holds GIF and WebP addresses plus their still-frame variants.
 */
package com.daltavia.ui.emoji.bean

import app.core.common.model.bean.BaseBean

class EmojiGif : BaseBean() {
    /* * 数据id
    */
    var id: String? = null

    /* * 大小
    */
    var filesize: String? = null

    /* * 动图 Md5码
    */
    var md5: String? = null

    /**原图
     */
    var origin: EmojiBaseGif? = null

    /**缩略图
     */
    var thumb: EmojiBaseGif? = null

    class EmojiBaseGif : BaseBean() {
        /**
         * Width and height both start at 180 unless the data sets them.
         */
        var w: Int = 180

        var h: Int = 180

        var gif: String? = null

        var gif_still: String? = null

        var webp: String? = null

        var webp_still: String? = null
    }

}
