/*
 * Tracks which items were in the last list given to update, reporting arrivals through onVisible,
 * departures through onGone, and then the tracked list through onChanged.
 */
package app.util

class ItemChangeTracker<T> {
    val items = ArrayList<T>()

    var onVisible: ((T) -> Unit)? = null
    var onGone: ((T) -> Unit)? = null
    var onChanged: ((ArrayList<T>) -> Unit)? = null

    /**
     * Additions run before removals. With items [a, b] and list [b, c], onVisible(c) fires before
     * onGone(a), and items ends as [b, c].
     */
    fun update(list: List<T>) {
        for (item in list) {
            if (!items.contains(item)) {
                items.add(item)
                onVisible?.invoke(item)
            }
        }
        // Iterate over a copy so items can be removed inside the loop
        for (item in items.toList()) {
            if (!list.contains(item)) {
                items.remove(item)
                onGone?.invoke(item)
            }
        }
        onChanged?.invoke(items)
    }

    fun setListeners(
            onVisible: (T) -> Unit,
            onGone: (T) -> Unit,
            onChanged: (ArrayList<T>) -> Unit){

        this.onVisible = onVisible
        this.onGone = onGone
        this.onChanged = onChanged
    }
}
