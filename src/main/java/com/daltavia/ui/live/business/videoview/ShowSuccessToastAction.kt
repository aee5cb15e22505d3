/*
 * Shows a fixed success toast wherever a no-argument callback is expected.
 */
package com.daltavia.ui.live.business.videoview

import com.app.core.common.toast.MessageUtil

/**
 * 显示微信发送成功的Toast
 */
internal object ShowSuccessToastAction : () -> Unit {
    override fun invoke() {
        MessageUtil.showToast("微信发送成功")
    }
}
