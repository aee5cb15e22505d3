/*
 * Shows a fixed, non-localized toast text when invoked; private to this file.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.app.core.common.toast.MessageUtil

private val VideoTooShortToast: () -> Unit = { MessageUtil.showText("视频太短，请重新选择视频") }
