/*
 * Describes a navigation bar: the title, the background, and left and right text and icons, each
 * with a normal and a change color, plus script strings for the two text buttons.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

/**
 * 通用的导航栏
 */
class WebNavData : BaseBean() {

    /**
     * Title的颜色
     */
    var titleColor: String? = null

    /**
     * 页面title的文字内容
     */
    var title: String? = null

    /**
     * 背景色
     */
    var bgColor: String? = null

    /**
     * 左侧文字
     */
    var leftText: String? = null

    /**
     * 左侧 文字的正常颜色
     */
    var leftTextNormalColor: String? = null

    /**
     * Color of the left text in its changed state; the other ChangeColor fields pair with their
     * normal colors in the same way.
     */
    var leftTextChangeColor: String? = null

    /**
     * 右侧文字
     */
    var rightText: String? = null

    /**
     * 右侧 文字的正常颜色
     */
    var rightTextNormalColor: String? = null

    var rightTextChangeColor: String? = null

    /**
     * left 按钮的Icon
     */
    var leftIcon: String? = null

    /**
     * left 按钮的Icon的正常状态下的颜色
     */
    var leftIconNormalColor: String? = null

    var leftIconChangeColor: String? = null

    /**
     * right 按钮Icon
     */
    var rightIcon: String? = null

    /**
     * right 按钮的Icon的正常状态下的颜色
     */
    var rightIconNormalColor: String? = null

    var rightIconChangeColor: String? = null


    /**
     * This is the only field with a true default; every other field here starts as null.
     */
    var isLeftBack = true

    var leftTextJs: String? = null

    var rightTextJs: String? = null
}
