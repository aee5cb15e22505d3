/*
 * Sealed base holding the requested size and name shared by every source model.
 */
package com.opensource.svgaplayer.load.model

sealed class Model(val width: Int, val height: Int) {

    open val svgaName: String
        get() = ""

    var pageName: String? = null
}
