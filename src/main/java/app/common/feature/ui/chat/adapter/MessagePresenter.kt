package app.common.feature.ui.chat.adapter

/** Draws one part of a chat row (avatar, wreath ...) for every bound row. */
interface MessagePresenter<VH, B> {
    fun present(holder: VH, bean: B)
}
