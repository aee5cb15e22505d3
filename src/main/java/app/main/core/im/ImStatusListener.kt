package app.main.core.im

/** Hears the IM client's status changes ([T] describes one). */
fun interface ImStatusListener<T> {
    fun onStatusChanged(status: T)
}
