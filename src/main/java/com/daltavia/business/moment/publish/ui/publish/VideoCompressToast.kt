/*
 * Shows the video compression toast from a string resource each time it is invoked.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.app.core.common.toast.MessageUtil
import com.daltavia.business.moment.publish.R

internal val VideoCompressToast: () -> Unit = ({
    MessageUtil.showTextRes(R.string.moment_publish_create_moment_toast_video_compression)
})
