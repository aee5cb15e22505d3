package com.daltavia.model.ext

/**
 * sex is required while mic may be absent.
 */
data class FootprintInfo(
    val type: FootprintType,
    val mic: String? = null,
    val sex: Int
)
