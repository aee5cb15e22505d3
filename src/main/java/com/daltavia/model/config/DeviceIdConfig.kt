/*
 * Device id settings: an empty cert map from init, fake ids enabled with a default prefix, and an
 * optional cert string.
 */
package com.daltavia.model.config

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class DeviceIdConfig : BaseBean() {

    var oaid_online_certs: Map<String, String>

    init {
        AppMethodBeat.i(262369)
        oaid_online_certs = mapOf()
        AppMethodBeat.o(262369)
    }

    var enable_fake_id = true

    var fake_id_prefix: String? = "yduuid"

    var oaid_cert: String? = null
}
