package lib.shared.app.message.detail.friendcard

/** Asks the chat screen to show the friend card dialog. */
class FriendCardDialogEvent
