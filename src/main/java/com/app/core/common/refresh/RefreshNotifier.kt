package com.app.core.common.refresh

import java.util.concurrent.CopyOnWriteArrayList

/** Tells the screens that registered for it that the user asked for a fresh load (a pull on a list, for example). */
object RefreshNotifier {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun addListener(listener: () -> Unit) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun notifyRefresh() {
        listeners.forEach { it() }
    }
}
