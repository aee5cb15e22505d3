/*
 * Wraps an already open InputStream as an SVGA source, with an optional cacheKey or alias naming
 * it. Equality first checks that sizes match. Against other Model kinds, equality then compares
 * only the name. Between two InputStreamModels, names decide when both are non-empty; otherwise
 * the stream objects themselves decide.
 */
package com.opensource.svgaplayer.load.model

import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.InputStream

/**
 * description InputStream data flow
 */
class InputStreamModel(val inputStream: InputStream, val cacheKey: String = "", val alias: String? = null, val closeInputStream: Boolean = false, width: Int, height: Int) : Model(width = width, height = height) {

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(231965)
        if (this === other) {
            AppMethodBeat.o(231965)
            return true
        } else if (other == null || !Model::class.java.isAssignableFrom(other.javaClass)) {
            AppMethodBeat.o(231965)
            return false
        } else if (other.javaClass != InputStreamModel::class.java) {
            other as Model
            if (width != other.width) {
                AppMethodBeat.o(231965)
                return false
            } else if (height != other.height) {
                AppMethodBeat.o(231965)
                return false
            }
            val equals = svgaName == other.svgaName
            AppMethodBeat.o(231965)
            return equals
        } else {
            other as InputStreamModel
            if (width != other.width) {
                AppMethodBeat.o(231965)
                return false
            } else if (height != other.height) {
                AppMethodBeat.o(231965)
                return false
            } else if (svgaName.isNotEmpty() && other.svgaName.isNotEmpty()) {
                val equals = svgaName == other.svgaName
                AppMethodBeat.o(231965)
                return equals
            }
            val equals = inputStream == other.inputStream
            AppMethodBeat.o(231965)
            return equals
        }
    }

    /**
     * alias takes priority over cacheKey. With no alias and the default cacheKey, the name is
     * empty.
     */
    override val svgaName: String
        get() = alias ?: cacheKey

    override fun hashCode(): Int {
        AppMethodBeat.i(231966)
        // With an empty svgaName the stream's own hash is used, matching the stream comparison in
        // equals.
        val result = 31 * (31 * (if (svgaName.isNotEmpty()) svgaName.hashCode() else inputStream.hashCode()) + width) + height
        AppMethodBeat.o(231966)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(231967)
        val text = "InputStreamModel{${alias ?: cacheKey}?w=$width&h=$height}"
        AppMethodBeat.o(231967)
        return text
    }
}
