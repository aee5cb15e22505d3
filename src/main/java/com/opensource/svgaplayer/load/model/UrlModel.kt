/*
 * Describes a network SVGA source by its URL and requested size. equals and hashCode both treat
 * the URL text without regard to letter case, so they agree. svgaName exposes that same URL text.
 */
package com.opensource.svgaplayer.load.model

import com.tencent.matrix.trace.core.AppMethodBeat

import java.net.URL

/**
 * description remote resource of network
 */
class UrlModel(val url: URL, width: Int, height: Int) : Model(width = width, height = height) {

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(231969)
        if (this === other) {
            AppMethodBeat.o(231969)
            return true
        }

        // The runtime classes must match exactly, so only another UrlModel can be equal.
        if (other == null || javaClass != other.javaClass) {
            AppMethodBeat.o(231969)
            return false
        }

        other as UrlModel
        if (width != other.width) {
            AppMethodBeat.o(231969)
            return false
        }
        if (height != other.height) {
            AppMethodBeat.o(231969)
            return false
        }
        if (!url.toString().equals(other.url.toString(), true)) {
            AppMethodBeat.o(231969)
            return false
        }
        AppMethodBeat.o(231969)
        return true
    }

    override val svgaName: String
        get() {
            AppMethodBeat.i(231970)
            val name = url.toString()
            AppMethodBeat.o(231970)
            return name
        }

    override fun hashCode(): Int {
        AppMethodBeat.i(231971)
        // Hashes the URL text with letter case folded, matching equals.
        val folded = StringBuilder()
        for (c in url.toString()) {
            // Upper-casing then lower-casing each character folds case the same way the
            // ignore-case comparison in equals does. Any two URLs equals accepts thus produce the
            // same hash.
            folded.append(Character.toLowerCase(Character.toUpperCase(c)))
        }
        var result = folded.toString().hashCode()
        result = 31 * result + width
        result = 31 * result + height
        AppMethodBeat.o(231971)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(231972)
        val text = "UrlModel{$url?w=$width&h=$height}"
        AppMethodBeat.o(231972)
        return text
    }
}
