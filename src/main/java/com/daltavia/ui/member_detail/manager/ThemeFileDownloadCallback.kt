/*
 * Download callback whose success handler does nothing beyond trace hooks; ThemeManager uses it
 * when prefetching profile images that it does not apply.
 */
package com.daltavia.ui.member_detail.manager

import app.download.task.DownloadTask
import app.module.base.download.FileDownloader
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.File

/**
 * 下载回调，下载完成后不做额外处理
 */
class ThemeFileDownloadCallback : FileDownloader.Callback() {

    override fun onSuccess(task: DownloadTask?, url: String?, file: File) {
        AppMethodBeat.i(292359)
        AppMethodBeat.o(292359)
    }
}
