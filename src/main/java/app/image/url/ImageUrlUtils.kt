package app.image.url

import app.core.base.utils.text.StringUtils

/**
 * 图片 URL 处理工具类
 */
object ImageUrlUtils {

    /**
     * 根据指定的宽高生成调整后的图片 URL
     *
     * 仅处理包含图片域名或 @!normal 的 URL：
     * 1. 包含 @!checking：取第一个 @ 之前的部分，拼接宽高及 1e_1c_25-25bl 后缀，width<=0 时不加 w 段。
     * 2. 不包含 checking：取第一个 @ 之前的部分，拼接宽高后缀，width<=0 时不加 w 段。
     * 3. 其他格式：不处理，返回原URL
     *
     * @param photoUrl 原始图片URL
     * @param width 目标宽度，不大于0时不设置宽度
     * @param height 目标高度，不大于0时不设置高度
     * @return 调整后的图片URL，如果不符合规则则返回原URL
     */
    @JvmStatic
    fun buildResizedUrl(photoUrl: String?, width: Int, height: Int): String? {
        if (StringUtils.isEmpty(photoUrl)) return photoUrl

        // 仅处理图片域名或 @!normal 格式的 URL
        if (photoUrl == null || !photoUrl.contains("images.example") && !photoUrl.contains("@!normal")) {
            return photoUrl
        }

        // 包含 @!checking 的 URL
        if (photoUrl.contains("@!checking")) {
            // The first segment is never empty here because the URL contains "@!checking", so
            // urlParts[0] is the text before the first "@". Example: "a.jpg@!checking" with
            // 100x200 gives "a.jpg@100w_200h_1e_1c_25-25bl".
            val urlParts = photoUrl.split(Regex("@")).dropLastWhile { it.isEmpty() }
            val uri = urlParts[0]
            return if (height > 0) {
                "$uri@${if (width > 0) "${width}w_" else ""}${height}h_1e_1c_25-25bl"
            } else {
                "$uri@${if (width > 0) "${width}w_" else ""}1e_1c_25-25bl"
            }
        }

        // 不包含 checking 的 URL
        if (!photoUrl.contains("checking")) {
            // Only URLs without any "checking" text reach this point; URLs that contain it in
            // another form fall through and come back unchanged.
            val urlParts = photoUrl.split(Regex("@")).dropLastWhile { it.isEmpty() }
            if (urlParts.isNotEmpty()) {
                val uri = urlParts[0]
                // Example: "a.jpg@!normal" with 100x0 gives "a.jpg@100w"; with 0x0 it gives bare
                // "a.jpg", which drops the original suffix.
                return if (height > 0) {
                    "$uri@1c_1e_${if (width > 0) "${width}w_" else ""}${height}h"
                } else {
                    "$uri${if (width > 0) "@${width}w" else ""}"
                }
            }
        }

        // URLs that contain "checking" but not "@!checking" come back unchanged.
        return photoUrl
    }

    /** [photoUrl] sized to [width] x [height] px (as [buildResizedUrl]). */
    @JvmStatic
    fun resize(photoUrl: String?, width: Int, height: Int): String? = buildResizedUrl(photoUrl, width, height)
}
