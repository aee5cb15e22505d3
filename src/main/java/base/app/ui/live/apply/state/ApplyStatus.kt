package base.app.ui.live.apply.state

/** Where the user's application for a video mic stands: none, sent and waiting, granted. */
sealed class ApplyStatus {
    object Idle : ApplyStatus()
    object Pending : ApplyStatus()
    object Applied : ApplyStatus()
}
