package base.sdk.feature.gift.manager.download

import app.base.common.effect.download.DownloadStatus
import lib.core.effect.svga.AssetPaths.EffectPathResolver

/** The gift resources' downloads as the gift lists ask about them. */
object GiftDownloadManager {

    interface DownloadChecker {
        fun isDownloading(giftId: String?): Boolean
    }

    /** Whether a gift's resources are being fetched now (the effect store's download status). */
    private val checker = object : DownloadChecker {
        override fun isDownloading(giftId: String?): Boolean =
            EffectPathResolver.getDownloadStatus(giftId) == DownloadStatus.RUNNING
    }

    fun checker(): DownloadChecker? = checker
}
