package platform.core.live.base.ui.dialog.auth

/** The room asks the user to pass real-name authentication before taking a video mic. */
class RealNameAuthResult
