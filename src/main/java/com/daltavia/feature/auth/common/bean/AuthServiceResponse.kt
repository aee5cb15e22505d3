/*
 * Keep-annotated holder of one nullable AuthService, null until assigned.
 */
package com.daltavia.feature.auth.common.bean

import androidx.annotation.Keep
import app.common.feature.auth.service.bean.AuthService

@Keep
class AuthServiceResponse {

    var service: AuthService? = null
}
