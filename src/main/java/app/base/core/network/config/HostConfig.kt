package app.base.core.network.config

/** The backup hosts the host switch may move the requests to, in order of preference. */
class HostConfig {
    @Volatile
    var hosts: List<String> = emptyList()
}
