package app.common.live.room.mic.apply.scene

/** Where a member entered a room from; [value] is what the mic application reports as its scene. */
enum class SceneCode(val value: String) {
    MAIN_HOME("main_home"),
    MAIN_CUPID("main_cupid"),
    TWO_TOGETHER("two_together"),
    /** A chat page's float entry of the other member's room (value inferred beside the others). */
    MAIN_CONVERSATION("main_conversation"),
    /** A chat page's "the member is live" dialog (the chat avatar tracker's name). */
    CONVERSATION_LIVING_DIALOG("conversation_living_dialog"),
}
