package app.base.core.network.api

import app.base.core.network.AppDataHolder

/**
 * The network core as the signing interceptor sees it: the settings every request reads (identity,
 * encryption, hosts) and the signed-in member's authorization token ("" while signed out).
 */
class ApiService(val state: AppDataHolder.State = AppDataHolder.state) {

    @Volatile
    var authorization: String = ""
}
