package app.common.feature.ui.chat.adapter

/** Told when a chat row's view is attached to or detached from the window. */
interface AttachCallback<VH, B> {
    fun onAttached(holder: VH, bean: B)
    fun onDetached(holder: VH, bean: B)
}
