@file:JvmName("PictureSelectionModelFork")

package com.luck.picture.lib

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.interfaces.PictureSelectorFragmentListener

/**
 * What the app's PictureSelector fork adds to PictureSelectionModel: the camera cell's look, the
 * grid's thumbnail scale, an app camera in place of the library's, and the album as a fragment
 * ([PictureSelectorFragment]) instead of an Activity. The served library's model is final, so the
 * additions are extensions writing to [PictureForkOptions], which the fragment reads.
 */
object PictureForkOptions {
    @DrawableRes
    @JvmField
    var cameraIcRes: Int = 0

    @ColorInt
    @JvmField
    var cameraBgColor: Int = 0

    /** Thumbnails are the grid cell's size times this (0 to 1]. */
    @JvmField
    var sizeMultiplier: Float = 1f

    /** Asked first when the camera cell is tapped; false means the app handled it itself. */
    @JvmField
    var cameraSelectListener: OnCustomCameraSelectListener? = null

    /** The album's send button background (0: the library's own). */
    @DrawableRes
    @JvmField
    var sendResId: Int = 0

    /** The mark of a checked grid item (0: the library's own). */
    @DrawableRes
    @JvmField
    var itemSelectedResId: Int = 0
}

fun PictureSelectionModel.setCameraIcRes(@DrawableRes res: Int): PictureSelectionModel = apply {
    PictureForkOptions.cameraIcRes = res
}

fun PictureSelectionModel.setCameraBgColor(@ColorInt color: Int): PictureSelectionModel = apply {
    PictureForkOptions.cameraBgColor = color
}

fun PictureSelectionModel.sizeMultiplier(multiplier: Float): PictureSelectionModel = apply {
    PictureForkOptions.sizeMultiplier = if (multiplier > 0f && multiplier <= 1f) multiplier else 1f
}

fun PictureSelectionModel.setOnCustomCameraSelectListener(listener: OnCustomCameraSelectListener?): PictureSelectionModel = apply {
    PictureForkOptions.cameraSelectListener = listener
}

/** The album of this selection as a fragment with [bundle] as its arguments, reporting to [listener]. */
fun PictureSelectionModel.buildPictureFragment(bundle: Bundle?, listener: PictureSelectorFragmentListener?): PictureSelectorFragment {
    val fragment = PictureSelectorFragment()
    fragment.arguments = bundle
    fragment.setPictureSelectorFragmentListener(listener)
    return fragment
}

fun PictureSelectionModel.sendResId(@DrawableRes res: Int): PictureSelectionModel = apply {
    PictureForkOptions.sendResId = res
}

fun PictureSelectionModel.itemSelectedResId(@DrawableRes res: Int): PictureSelectionModel = apply {
    PictureForkOptions.itemSelectedResId = res
}
