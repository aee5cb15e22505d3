package com.daltavia.model.ext

/**
 * gender is required while seat may be absent.
 */
data class FootprintInfo(
    val type: FootprintType,
    val seat: String? = null,
    val gender: Int
)
