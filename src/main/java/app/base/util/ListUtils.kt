package app.base.util

/** List helpers. */
object ListUtils {

    /** The element at index, or null when the list is null or the index is out of its range. */
    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? {
        if (list == null || index < 0 || index >= list.size) {
            return null
        }
        return list[index]
    }
}
