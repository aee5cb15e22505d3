package common.lib.core.network.download

/**
 * What a download is for, and so how early it runs: a higher [priority] is taken from the queue
 * first.
 */
enum class DownloadPriority(val priority: Int) {
    GIFT_SPECIAL_RES(10)
}
