package app.core.feature.upgrade.model

/** Where an update offer comes from: MANUAL when the user asked for the check. */
enum class UpdateType(val value: String) {
    MANUAL("manual")
}
