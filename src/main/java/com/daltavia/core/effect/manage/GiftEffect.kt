/*
 * Groups a download job with its zip archive and original folder, each nullable and defaulting to
 * null.
 */
package com.daltavia.core.effect.manage

import com.daltavia.core.effect.download.DownloadData
import app.core.common.model.bean.BaseBean
import java.io.File

class GiftEffect(
        // 下载数据
        var downloadData: DownloadData? = null,
        // 下载压缩文件
        var zip: File? = null,
        // 原始文件夹
        var file: File? = null,

) : BaseBean()
