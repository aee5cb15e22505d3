/*
 * Wraps one page of GIF results: the EmojiGif entries in data, owner and name fields, and a
 * Pagination block giving offset, page size, total items and total pages.
 */
package com.daltavia.ui.emoji.bean

import app.core.common.model.bean.BaseBean

class EmojiGifModel : BaseBean() {

    /**年龄
     */
    var age: Int = 0

    /**数据列表
     */
    var data: ArrayList<EmojiGif>? = null

    var member_id: String? = null

    var name: String? = null

    /**界面相关分页参数
     */
    var pagination: Pagination? = null

    var type: Int = 1

    /**界面相关分页参数
     */
    class Pagination : BaseBean() {
        /**偏移位置
         */
        var offset: Int = 0

        /**每页数量
         */
        var count: Int = 0

        /**总条数
         */
        var totalCount: Int = 0

        /**总页数
         */
        var totalPage: Int = 0
    }
}
