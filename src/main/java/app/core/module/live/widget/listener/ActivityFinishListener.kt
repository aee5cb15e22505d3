package app.core.module.live.widget.listener

/** A room screen that a stop-live panel can close. */
interface ActivityFinishListener {
    fun finishActivity()
}
