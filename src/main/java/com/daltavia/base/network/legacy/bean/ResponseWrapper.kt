/*
 * Generic wrapper pairing a typed data payload with code, error and token.
 */
package com.daltavia.base.network.legacy.bean

import androidx.annotation.Keep

@Keep
data class ResponseWrapper<T>(val code: Int = 0,
                              val error: String? = null,
                              val data: T? = null,
                              val token: String? = null)
