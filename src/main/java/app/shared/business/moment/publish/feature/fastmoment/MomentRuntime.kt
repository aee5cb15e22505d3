package app.shared.business.moment.publish.feature.fastmoment

/** Whether the fast moment dialog is on screen (set from its onCreate to its onDestroy). */
object MomentRuntime {
    @JvmField
    var isShowing = false
}
