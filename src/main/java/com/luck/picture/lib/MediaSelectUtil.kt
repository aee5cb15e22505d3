/*
 * Wraps the PictureSelector and UCrop libraries for calls from a Fragment. The select helpers open
 * a gallery with a fixed option set, and the result comes back through the fragment's
 * onActivityResult under the given request code. decodeSelectResult turns that returned Intent
 * into a list of file paths. cropPhoto starts UCrop on a local file and writes to an output path,
 * which generateCroppedPathForPhoto can build under the cache dir. Each method opens and closes an
 * AppMethodBeat pair that shares one id.
 */
package com.luck.picture.lib

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.matrix.trace.core.AppMethodBeat
import com.yalantis.ucrop.UCrop
import com.daltavia.core.uikit.selector.R
import java.io.File

/**
 * 图片选择工具类
 */
object MediaSelectUtil {

    /**
     * Only hands the context to ContextHolder.
     */
    @JvmStatic
    fun initialize(context: Context) {
        AppMethodBeat.i(54258);
        ContextHolder.initial(context)
        AppMethodBeat.o(54258);
    }

    /**
     * 裁剪图片
     */
    @JvmStatic
    fun cropPhoto(
        context: Context,
        fragment: Fragment,
        input: String,
        output: String,
        requestCode: Int,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxWidth: Int = 600,
        maxHeight: Int = 800,
    ) {
        AppMethodBeat.i(54255);
        val uri: Uri = Uri.fromFile(File(input))
        val destinationUri = Uri.fromFile(File(output))

        val ucrop = UCrop.of(uri, destinationUri)
        val options = UCrop.Options()
        // The result is always JPEG, whatever the input format.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setMaxBitmapSize(3000);
        options.setMaxScaleMultiplier(20f);
        options.setShowCropFrame(true);
        // Zero grid rows and columns keep grid lines hidden while the crop frame is still shown.
        options.setCropGridColumnCount(0);
        options.setCropGridRowCount(0);
        options.setRootViewBackgroundColor(Color.GRAY);

        // The defaults give a 1:1 crop whose result is capped at 600 by 800 pixels.
        ucrop.withAspectRatio(aspectRatioX, aspectRatioY)
        ucrop.withOptions(options)
        ucrop.withMaxResultSize(maxWidth, maxHeight)
        // Starts the crop from the fragment, so the result goes to that fragment under
        // requestCode.
        ucrop.start(context, fragment, requestCode)

        AppMethodBeat.o(54255);
    }

    /**
     * 解码图片选择器的数据
     */
    @JvmStatic
    fun decodeSelectResult(intent: Intent): List<String> {
    AppMethodBeat.i(54256);
        // Uses the compressed path for items that were compressed and the original path for the
        // rest, keeping selection order. An empty selection gives an empty list.
        val mMediaList: List<String> = PictureSelector.obtainMultipleResult(intent)
            .map { if (it.isCompressed) it.compressPath else it.path }
    AppMethodBeat.o(54256)
        return mMediaList
    }

    /**
     * 生成缓存路径
     */
    @JvmStatic
    fun generateCroppedPathForPhoto(context: Context, originalFile: String): String {
        AppMethodBeat.i(54257);
        val fromFile = File(originalFile)
        // Example: "/sdcard/a/b.jpg" maps to cacheDir/crop_b.jpg. Files with the same name in
        // different folders map to the same output path. Only the path is built here; no file is
        // created.
        val toFile = File(context.cacheDir, "crop_" + fromFile.name)
        AppMethodBeat.o(54257);
        return toFile.absolutePath
    }

    /**
     * Opens a multi-select, image-only gallery with compression on, cropping off and no camera
     * entry. A null maxSelectNum falls back to 9.
     */
    @JvmStatic
    fun Fragment.selectPhotos(requestCode: Int, maxSelectNum:Int? = 9){
        AppMethodBeat.i(54260);
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxSelectNum ?:9)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(false)
            .isCamera(false)
            .setCameraIcRes(R.drawable.uikit_selector_ic_camera)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(PictureMimeType.PNG)
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .setOutputCameraPath("/CustomPath")
            .enableCrop(false)
            .compress(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(true)
            .showCropFrame(true)
            .showCropGrid(true)
            .openClickSound(false)
            .previewEggs(true)
            .cropCompressQuality(100)
            .minimumCompressSize(0)
            .synOrAsy(true)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .videoMaxSecond(60)
            .recordVideoSecond(30)
            .isDragFrame(true)
            .forResult(requestCode)
        // Runs once the picker has been launched, not when the user finishes choosing.
        AppMethodBeat.o(54260);
    }

    /**
     * Single-selection image picker. A null sendResId or itemSelectedResId is passed on as 0.
     * maxSelectNum is still forwarded in SINGLE mode.
     */
    @JvmStatic
    fun Fragment.selectSinglePhoto(requestCode: Int,maxSelectNum:Int = 1,sendResId:Int? = 0,itemSelectedResId:Int? = 0){
        AppMethodBeat.i(54262);
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxSelectNum)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(false)
            .isCamera(false)
            .setCameraIcRes(R.drawable.uikit_selector_ic_camera)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(PictureMimeType.PNG)
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .setOutputCameraPath("/CustomPath")
            .enableCrop(false)
            .compress(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(true)
            .showCropFrame(true)
            .showCropGrid(true)
            .openClickSound(false)
            .previewEggs(true)
            .cropCompressQuality(100)
            .minimumCompressSize(0)
            .synOrAsy(true)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .videoMaxSecond(60)
            .recordVideoSecond(30)
            .isDragFrame(true)
            .sendResId(sendResId ?:0)
            .itemSelectedResId(itemSelectedResId ?:0)
            .forResult(requestCode)
        AppMethodBeat.o(54262);
    }

    /**
     * Uses the same options as selectSinglePhoto, but ofVideo limits the gallery to videos. Read
     * the returned paths with decodeSelectResult.
     */
    @JvmStatic
    fun Fragment.selectSingleVideo(requestCode: Int,maxSelectNum:Int = 1,sendResId:Int? = 0,itemSelectedResId:Int? = 0){
        AppMethodBeat.i(54264);
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(maxSelectNum)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(false)
            .isCamera(false)
            .setCameraIcRes(R.drawable.uikit_selector_ic_camera)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(PictureMimeType.PNG)
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .setOutputCameraPath("/CustomPath")
            .enableCrop(false)
            .compress(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(true)
            .showCropFrame(true)
            .showCropGrid(true)
            .openClickSound(false)
            .previewEggs(true)
            .cropCompressQuality(100)
            .minimumCompressSize(0)
            .synOrAsy(true)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .videoMaxSecond(60)
            .recordVideoSecond(30)
            .isDragFrame(true)
            .sendResId(sendResId ?:0)
            .itemSelectedResId(itemSelectedResId ?:0)
            .forResult(requestCode)
        AppMethodBeat.o(54264);
    }
}
