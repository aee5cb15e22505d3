package app.core.apm

/** The scene (screen) the performance reports are taken in; the live rooms set it when they open. */
object ApmScene {
    @JvmStatic
    var sceneName: String = "default"
}
