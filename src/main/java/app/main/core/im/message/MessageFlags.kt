package app.main.core.im.message

/** How an IM message is kept and shown once sent. */
class MessageFlags {
    var isRead = false
    var isSilent = false
    var isPinned = false
    var isMuted = false
    var isVisible = true
    var isEnabled = true
    var isSticky = false
}
