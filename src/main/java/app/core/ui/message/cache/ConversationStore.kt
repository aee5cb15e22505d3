package app.core.ui.message.cache

import app.base.feature.message.util.CryptoUtil

/**
 * The items of a conversation list, each once: an item equal to a stored one replaces it where it
 * stood. [sorted] gives them in list order (rank, then time, newest first).
 */
class ConversationStore {

    private val items = LinkedHashMap<CryptoUtil, CryptoUtil>()

    val size: Int get() = items.size

    fun put(item: CryptoUtil) {
        items.remove(item)
        items[item] = item
    }

    fun remove(item: CryptoUtil) {
        items.remove(item)
    }

    fun clear() = items.clear()

    fun sorted(): List<CryptoUtil> = items.values.sortedWith(ORDER)

    companion object {
        val ORDER = Comparator<CryptoUtil> { a, b ->
            val rank = (b.getRank() ?: 0).compareTo(a.getRank() ?: 0)
            if (rank != 0) return@Comparator rank
            val time = (b.getTime() ?: 0L).compareTo(a.getTime() ?: 0L)
            if (time != 0) time else a.compare(a, b)
        }
    }
}
