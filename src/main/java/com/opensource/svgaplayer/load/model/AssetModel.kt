/*
 * Describes an SVGA source read from the app's assets by name, with a requested width and height.
 * Its equality and hash cover the name and both sizes, so two models for the same asset at the
 * same size can stand in for each other as hash keys.
 */
package com.opensource.svgaplayer.load.model

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * description Load local resource of Assets dir
 */
class AssetModel(val assetName: String, width: Int, height: Int) : Model(width = width, height = height) {

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(231960)
        if (this === other) {
            AppMethodBeat.o(231960)
            return true
        }
        // The class must match exactly, so another Model subtype with the same name and size is
        // never equal to an AssetModel here.
        if (other == null || other.javaClass != AssetModel::class.java) {
            AppMethodBeat.o(231960)
            return false
        }
        other as AssetModel
        if (width != other.width) {
            AppMethodBeat.o(231960)
            return false
        }
        if (height != other.height) {
            AppMethodBeat.o(231960)
            return false
        }
        val equals = assetName == other.assetName
        AppMethodBeat.o(231960)
        return equals
    }

    override val svgaName: String
        get() = assetName

    override fun hashCode(): Int {
        AppMethodBeat.i(231961)
        // Folds the name, width and height in that order. For example, the same name at width 100
        // and at width 200 differs by 31 × 100 before height is added.
        val result = 31 * (31 * assetName.hashCode() + width) + height
        AppMethodBeat.o(231961)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(231962)
        val text = "AssetModel{$assetName?w=$width&h=$height}"
        AppMethodBeat.o(231962)
        return text
    }
}
