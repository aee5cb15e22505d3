/*
 * Pairs an optional id and code; as a plain class, it compares by reference.
 */
package com.daltavia.base.network.legacy.auth.bean

import androidx.annotation.Keep

@Keep
class AuthorizationParametersBean(val id: String? = null,
                                  val code: String? = null)
