/*
 * Serializable event that carries one scroll flag and is kept by @Keep.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class EventScrollRoom(val scroll: Boolean) : Serializable
