/*
 * Groups result, msg, status and error strings with an integer code.
 */
package com.daltavia.base.network.legacy.bean

import androidx.annotation.Keep

/**
 * Any field left out stays null, and code falls back to zero.
 */
@Keep
data class CommonRepBean(val result: String? = null,
                         val msg: String? = null,
                         val status: String? = null,
                         val error: String? = null,
                         val code: Int = 0)
