package app.common.event.bus.task.guide.action

/** The user actions that the task guide listens for. */
enum class TaskEventType {
    APPLY_MIC_BUTTON_CLICK
}
