/*
 * Debounces clicks: onClick calls the subclass's onNoDoubleClick only when more than the interval
 * has passed since the last accepted click, and otherwise shows toastDesc if it is set.
 */
package com.daltavia.core.uikit.emoji.utils

import android.text.TextUtils
import android.view.View
import com.app.core.common.toast.MessageUtil

/**
 * 防抖点击
 * @param time：防抖时间间隔
 * @param toastDesc：点击频率过高时的提醒
 */
abstract class NoDoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    private var MIN_CLICK_DELAY_TIME: Long = 0
    private var toastDesc: String? = null

    constructor(time: Long? = 1000L) {
        if (time != null) MIN_CLICK_DELAY_TIME = time
    }

    constructor(time: Long? = 1000L, toastDesc: String?) {
        if (time != null) MIN_CLICK_DELAY_TIME = time
        this.toastDesc = toastDesc
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Rejected clicks leave lastClickTime unchanged. With 1000 ms, a click exactly 1000 ms
        // after the last accepted one is dropped, and a click at 1001 ms is passed on.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        } else {
            if (!TextUtils.isEmpty(toastDesc)) MessageUtil.showToast(toastDesc)
        }
    }

    abstract fun onNoDoubleClick(v: View)
}
