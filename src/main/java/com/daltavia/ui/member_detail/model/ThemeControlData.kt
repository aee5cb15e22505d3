/*
 * Holds the current theme settings in one process-wide object. Most setters pass the new value to
 * a PermissionUtils save call on assignment, but the two svga URLs stay in memory only. Helpers
 * add alpha to colors and validate color strings, and resetThemeControlData restores the defaults.
 */
package com.daltavia.ui.member_detail.model

import lib.core.feature.theme.data.cache.PermissionUtils

object ThemeControlData {
    const val DEFAULT_TEXT_COLOR = "#303030"
    const val DEFAULT_TAG_BACK_COLOR = "#F5F5F5"
    const val DEFAULT_MOMENT_ITEM_BACK_COLOR = "#99FFFFFF"
    var textColor: String = DEFAULT_TEXT_COLOR
        set(value) {
            field = value
            PermissionUtils.saveTextColor(field)
        }

    /**
     * 独白页 背景图
     * */
    var monologue_back_url: String? = null
        set(value) {
            field = value
            PermissionUtils.saveMonologueBackUrl(field)
        }

    /**
     * 主页 背景图
     * */

    var home_back_url: String? = null
        set(value) {
            field = value
            PermissionUtils.saveHomeBackUrl(field)
        }
    var home_once_svga_url: String? = null

    var home_loop_svga_url: String? = null

    var home_tag_back_color: String = DEFAULT_TAG_BACK_COLOR
        set(value) {
            field = value
            PermissionUtils.saveHomeTagBackColor(field)
        }

    var theme_id: Int = 0
        set(value) {
            field = value
            PermissionUtils.saveThemeId(field)
        }
    var moment_item_bg_color: String = DEFAULT_MOMENT_ITEM_BACK_COLOR
        set(value) {
            field = value
            PermissionUtils.saveMomentItemBgColor(field)
        }

    /**
     * Prefixes alpha 1A onto a six-digit color, so "#303030" gives "#1A303030". A nine-character
     * string is taken to have alpha already and is returned unchanged.
     */
    fun get10AlphaColor(textColor: String): String {
        if (textColor.length == 9) {
            return textColor
        }
        return "#1A${textColor.subSequence(1, textColor.length)}"
    }


    /**
     * Works like get10AlphaColor but with CC, so "#303030" gives "#CC303030".
     */
    fun get80AlphaColor(textColor: String): String {
        if (textColor.length == 9) {
            return textColor
        }
        return "#CC${textColor.subSequence(1, textColor.length)}"
    }

    /**
     * Null or blank fails. Otherwise the trimmed, lowercased text must be # plus exactly 6 or 8
     * hex digits, so "#FFF" fails and " #AABBCC " passes.
     */
    fun checkIsValidColor(color: String?): Boolean {
        return !color.isNullOrBlank() && "#(([0-9a-f]{6})|([0-9a-f]{8}))".toRegex().matches(color.trim().lowercase())
    }

    /**
     * Each assignment runs its setter, so every save call fires once before
     * PermissionUtils.resetTheme runs.
     */
    fun resetThemeControlData(){
        textColor = DEFAULT_TEXT_COLOR
        monologue_back_url = null
        home_back_url = null
        home_once_svga_url = null
        home_loop_svga_url = null
        home_tag_back_color = DEFAULT_TAG_BACK_COLOR
        theme_id = 0
        moment_item_bg_color = DEFAULT_MOMENT_ITEM_BACK_COLOR
        PermissionUtils.resetTheme()
    }
}
