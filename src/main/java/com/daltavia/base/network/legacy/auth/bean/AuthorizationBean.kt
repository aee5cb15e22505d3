/*
 * Carries one optional token, null unless given at construction.
 */
package com.daltavia.base.network.legacy.auth.bean

import androidx.annotation.Keep

@Keep
data class AuthorizationBean(val token: String? = null)
