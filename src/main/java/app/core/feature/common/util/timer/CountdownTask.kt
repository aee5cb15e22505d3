package app.core.feature.common.util.timer

/** A countdown of [duration] ms on [level]'s queue; [tag] names its owner. */
class CountdownTask(
    val level: CountdownManager.Level,
    val duration: Long,
    private val callback: CountdownManager.Callback?,
    val tag: String?
) {
    internal val runnable = Runnable {
        CountdownManager.finished(this)
        callback?.onFinish()
    }
}
