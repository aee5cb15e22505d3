package base.lib.uikit.widget.emoji.gif

/** A text view showing animated emoji: told to redraw when a gif frame changes. */
interface EmojiGifView {
    fun onInvalidateGif()
}
