package app.core.module.message.chat.item.audio

/** Audio message rows of a chat. */
object AudioMessageHelper {

    /** The side of the chat an audio bubble stands on: Left for the other member's, Right for one's own. */
    enum class Position { Left, Right }
}
