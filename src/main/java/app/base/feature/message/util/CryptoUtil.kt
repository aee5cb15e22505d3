package app.base.feature.message.util

/**
 * An item of a conversation list that keeps itself in order: by [getRank] (higher first), then by
 * [getTime] (newer first), then by [compare].
 */
interface CryptoUtil {
    fun getTime(): Long?
    fun getRank(): Int?
    fun compare(oldItem: Any, newItem: Any): Int
}
