package app.lib.module.message.detail

/**
 * What the chat screen's input and panels report to a part of the screen: toolbar and back taps,
 * typed text and sent text, the keyboard, the gift panel and its buttons, links, the photo button
 * and scrolling to the end. A part overrides what it handles; the rest does nothing.
 */
interface MessageCallback {
    /** The part was attached to its screen. */
    fun onAttached() {}

    fun onCancel() {}

    fun onResume() {}

    fun onRefresh() {}

    fun onToolbarClick() {}

    fun onBackClick() {}

    fun onKeyboardShown(show: Boolean) {}

    fun onSpecialGift() {}

    fun onChooseGift() {}

    /** The input bar's call button: a choice of a video or a voice call with the other member. */
    fun onChooseCall() {}

    fun onUrlClick(url: String) {}

    fun onTextChanged(text: String?) {}

    fun onInputTextChanged(text: String?) {}

    fun onTakePhoto() {}

    fun onTextMessage(content: String) {}

    fun onPanelClose() {}

    fun onDetailClick() {}

    fun onRecharge() {}

    fun onScrollBottom() {}

    /** Hides the part's gift panel if it shows; true when one was hidden. */
    fun hideGiftPanel(): Boolean = false
}
