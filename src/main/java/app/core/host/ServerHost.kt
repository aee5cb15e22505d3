package app.core.host

import app.core.base.network.factory.ApiFactory

/** The API server the app talks to (the same base URL ApiFactory builds its services on). */
object ServerHost {

    const val BASE_URL: String = ApiFactory.BASE_URL

    @JvmField
    val baseUrl: String = BASE_URL

    /** The API host without scheme and path, e.g. "api.service.example". */
    @JvmField
    val apiHost: String = BASE_URL.substringAfter("://").substringBefore('/')
}
