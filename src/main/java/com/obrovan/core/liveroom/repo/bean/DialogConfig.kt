/*
 * Text and target of a dialog: title, body, two button labels, a jump scheme and a type, all
 * optional.
 */
package com.obrovan.core.liveroom.repo.bean

data class DialogConfig(

    /// 标题
    val title: String? = null,
    /// 内文
    val content: String? = null,

    /// 正确按钮
    val positiveBtn: String? = null,
    /// 取消按钮
    val negativeBtn: String? = null,
    /// 跳转链接
    val scheme: String? = null,

    val type: String? = null
) {
}
