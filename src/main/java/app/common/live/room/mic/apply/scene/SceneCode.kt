package app.common.live.room.mic.apply.scene

/** Where a member entered a room from; [value] is what the mic application reports as its scene. */
enum class SceneCode(val value: String) {
    MAIN_HOME("main_home"),
    MAIN_CUPID("main_cupid"),
    TWO_TOGETHER("two_together"),
}
