package app.abtest.model

/** An A/B experiment's state as the server's status code gives it (see AbExperiment). */
enum class ExperimentStatus {
    CLOSE,
    ING,
    PAUSE,
    OFFLINE,
    QUANTITYEXTEND,
    UNKNOWN
}
