/*
 * Estimates the memory footprint of a loaded animation: bitmaps by allocated bytes, strings by a
 * length formula, entities by summing their parts.
 */
package com.opensource.svgaplayer.cache

import android.graphics.Bitmap
import android.os.Build
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.entities.SVGAAudioEntity
import com.opensource.svgaplayer.entities.SVGAVideoShapeEntity
import com.opensource.svgaplayer.entities.SVGAVideoSpriteEntity
import com.opensource.svgaplayer.entities.SVGAVideoSpriteFrameEntity
import com.tencent.matrix.trace.core.AppMethodBeat

fun Bitmap.getSize() : Int {
    AppMethodBeat.i(231724)
    // allocationByteCount from KitKat on covers a reused bitmap's full buffer; byteCount before
    // that level.
    val size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        allocationByteCount
    } else {
        byteCount
    }
    AppMethodBeat.o(231724)
    return size
}

fun String?.getSize() : Int {
    AppMethodBeat.i(231728)
    // Null or empty counts as 0; otherwise two per character plus 40, so "abc" gives 46.
    val size = if (this.isNullOrEmpty()) {
        0
    } else {
        2 * this.length + 40
    }
    AppMethodBeat.o(231728)
    return size
}

fun SVGAVideoEntity.getSize() : Int {
    AppMethodBeat.i(231725)
    var size = 0
    this.imageMap.forEach {
        size += it.value.getSize()
    }
    this.spriteList.forEach {
        size += it.getSize()
    }
    // Only each audio entry's key string is counted.
    this.audioList.forEach {
        size += it.audioKey.getSize()
    }
    AppMethodBeat.o(231725)

    return size
}

fun SVGAVideoSpriteEntity.getSize() : Int {
    AppMethodBeat.i(231727)
    var size = 0
    size += this.imageKey.getSize()
    size += this.matteKey.getSize()
    size += this.frames.sumOf {
        it.shapes.sumOf {
            it.getSize()
        }
    }
    AppMethodBeat.o(231727)

    return size
}

fun SVGAVideoShapeEntity.getSize() : Int {
    AppMethodBeat.i(231726)
    var size = 0
    // Null args count as 0; otherwise every key counts, but only String values add to the total.
    if (this.args == null) {
        AppMethodBeat.o(231726)
        return size
    }
    this.args?.forEach {
        val key = it.key
        val value = it.value
        size += key.getSize()
        if(value is String) {
            size += value.getSize()
        }
    }
    AppMethodBeat.o(231726)

    return size
}
