/*
 * Holds a string whitelist and integer member-id suffixes, both optional and null by default.
 */
package com.obrovan.core.liveroom.repo.bean

data class UnvisibleBanner(
    val white_list:List<String>? = null,
    val member_id_suffix:List<Int>? = null,
)
