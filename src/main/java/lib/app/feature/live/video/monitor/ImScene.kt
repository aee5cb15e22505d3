package lib.app.feature.live.video.monitor

/** The scenes a live room's IM monitor reports an entry under. */
object ImScene {

    /** The IM the room's chat runs on. */
    enum class SceneType { NIM }
}
