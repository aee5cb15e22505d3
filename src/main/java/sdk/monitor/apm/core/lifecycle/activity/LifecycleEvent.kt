package sdk.monitor.apm.core.lifecycle.activity

/** The steps of an Activity's life that the monitor records. */
enum class LifecycleEvent {
    INIT, CREATE, RESUME, PAUSE, DESTROY
}
