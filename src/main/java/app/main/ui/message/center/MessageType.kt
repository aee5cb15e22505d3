package app.main.ui.message.center

/** A chat message's kind, [value] as the server names it (meta_type). */
enum class MessageType(val value: String) {
    TEXT("Text")
}
