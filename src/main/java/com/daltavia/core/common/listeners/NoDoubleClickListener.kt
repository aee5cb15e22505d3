/*
 * Forwards a click to onNoDoubleClick only when more than the configured delay has passed since
 * the last forwarded click; otherwise it shows toastDesc as a toast when that text is non-empty.
 */
package com.daltavia.core.common.listeners

import android.text.TextUtils
import android.view.View
import com.app.core.common.toast.MessageUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
abstract class NoDoubleClickListener: View.OnClickListener {
    private var MIN_CLICK_DELAY_TIME: Long = 0
    private var lastClickTime: Long = 0
    private var toastDesc: String? = null

    abstract fun onNoDoubleClick(v: View?)

    constructor(time: Long? = 1000L) {
        // A null time leaves the delay at 0, so only clicks within the same millisecond are
        // dropped.
        if (time != null) {
            this.MIN_CLICK_DELAY_TIME = time
        }
    }

    constructor(time: Long? = 1000L, desc: String?) {
        if (time != null) {
            this.MIN_CLICK_DELAY_TIME = time
        }
        this.toastDesc = desc
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()

        // Dropped clicks do not move lastClickTime: with 1000 ms, clicks 600 and 1100 ms after an
        // accepted one are dropped and forwarded.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        } else {
            if (!TextUtils.isEmpty(toastDesc)){
                MessageUtil.showToast(toastDesc)
            }
        }
    }

}
