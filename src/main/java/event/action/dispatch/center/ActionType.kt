package event.action.dispatch.center

/** The app-wide actions that screens ask [ActionCenter] to run. */
enum class ActionType {
    /** Open the recent-visitors offer (the server refused the visitor list, code 50056). */
    RECENT_VISITOR
}
