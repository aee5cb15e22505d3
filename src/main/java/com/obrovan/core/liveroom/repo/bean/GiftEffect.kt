/*
 * Holds a gift effect's svga, mp4 and face resource strings, its name, price, type and count, and
 * its member and target; every field is required and non-null.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.Keep

@Keep
data class GiftEffect(
        val id: String,
        val svgaRes: String,
        val mp4Res: String,
        val faceRes: String,
        val name: String,
        val price: String,
        val count: Int,
        val type: String,
        val member: GiftMember,
        val target: GiftMember
)
