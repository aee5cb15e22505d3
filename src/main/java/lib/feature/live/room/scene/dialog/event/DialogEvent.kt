package lib.feature.live.room.scene.dialog.event

/** The live room's dialogs whose showing other parts of the room react to. */
enum class DialogEvent {
    ACCEPT_SYSTEM_INROOM_INVITE_DIALOG,
}
