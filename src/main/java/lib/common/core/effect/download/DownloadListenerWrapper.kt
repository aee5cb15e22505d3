package lib.common.core.effect.download

import com.liulishuo.okdownload.DownloadListener

/**
 * A listener handed to [DownloadManager]: it hears every event of the next download the manager
 * starts, and is let go when that download ends.
 */
class DownloadListenerWrapper(private val listener: DownloadListener) : DownloadListener by listener
