package base.module.ui.live.video.boost.bean

/** The two chests of the boost cupid board: the junior one and the senior one. */
enum class BoxType {
    JUNIOR,
    SENIOR
}
