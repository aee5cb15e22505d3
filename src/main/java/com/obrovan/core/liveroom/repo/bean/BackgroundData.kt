/*
 * Holds an optional id and background string; both default to null.
 */
package com.obrovan.core.liveroom.repo.bean

data class BackgroundData(
    val id: String? = null,
    val whole_background: String? = null
) {
}
