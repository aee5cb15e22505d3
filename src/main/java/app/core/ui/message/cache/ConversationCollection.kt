package app.core.ui.message.cache

import app.base.feature.message.util.CryptoUtil

/**
 * The conversations loaded so far, pages of [pageSize] merged into [store] and read back in list
 * order. [hasMore] says whether the last page added was a full one.
 */
class ConversationCollection(private val store: ConversationStore, val pageSize: Int) : AbstractCollection<CryptoUtil>() {

    var hasMore: Boolean = true
        private set

    override val size: Int get() = store.size

    override fun iterator(): Iterator<CryptoUtil> = store.sorted().iterator()

    fun addAll(items: Collection<CryptoUtil>): Boolean {
        items.forEach { store.put(it) }
        hasMore = items.size >= pageSize
        return items.isNotEmpty()
    }

    fun clear() = store.clear()
}
