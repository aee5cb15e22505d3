package base.app.feature.matchmaker.model

/**
 * Where the member opened "go live" from: the home tab, or the cupid tab's other pages
 * (the "ode to joy" list). The create-live screen reads it from its intent as a Serializable.
 */
enum class OpenLiveSource {
    TAB_HOME,
    TAB_ODE_TO_JOY
}
