/*
 * Lets the user crop an image read from the input URI and write the result to the output URI
 * through the uCrop crop view, then closes itself. onCreateView first calls ArouterHelper.inject,
 * then validateArguments corrects the public settings, and initializeView sets up the crop view
 * only when both URIs pass the scheme check. Tapping Save runs crop(), whose callback sets the
 * host activity's result code and calls back(). The back button and Cancel call back() directly,
 * without setting a result.
 */
package com.daltavia.core.uikit.component

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.databinding.UikitComponentMediaCropBinding
import app.core.util.Logger2
import app.core.module.router.ArouterHelper
import com.app.core.common.toast.MessageUtil

class UiKitMediaCropFragment : Fragment() {
    private val TAG: String = UiKitMediaCropFragment::class.java.simpleName
    /**
     * This is non-null only from onCreateView until onDestroyView, and every view access goes
     * through it.
     */
    private var _binding: UikitComponentMediaCropBinding? = null

    var input: String? = null
    var output: String? = null
    var format: String? = null
    /**
     * This is the compression quality passed to cropAndSaveImage, and validateArguments clamps it
     * to 1..100, so 0 becomes 1 and 150 becomes 100.
     */
    var quality = 80
    /**
     * This is the width-to-height ratio given to setTargetAspectRatio, and the default is about
     * 1.333.
     */
    var aspect = 4f / 3f
    var maxWidth = 600
    var maxHeight = 800
    /**
     * This value is passed to setMaxBitmapSize.
     */
    var maxFileSize = 3000
    var enableRotate = false
    var enableScale = true

    /**
     * If this fragment's manager holds more than one fragment, only the back stack is popped; if
     * this fragment is alone, the whole activity finishes.
     */
    private fun back() {
        val fragments = fragmentManager?.fragments;
        if (fragments != null && fragments.size > 1) {
            fragmentManager?.popBackStack()
            return
        }

        // fallback
        activity?.finish()
    }

    private fun crop() {
        val view = binding.uikitCropView
        val cropImageView = view.cropImageView
        // The mapping here matches validateArguments, so "png" and any value it did not correct
        // end up as PNG.
        cropImageView.cropAndSaveImage(
            when (format) {
                "jpg" -> Bitmap.CompressFormat.JPEG
                "webp" -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.PNG
            },
            quality, object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    offsetX: Int,
                    offsetY: Int,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    Logger2.getLogger().i(TAG, "crop :: success")

                    // No data Intent is attached, so the caller gets only the result code. The
                    // cropped image is at the output URI given to setImageUri.
                    activity?.setResult(Activity.RESULT_OK)
                    back()
                }

                override fun onCropFailure(t: Throwable) {
                    Logger2.getLogger().i(TAG, "crop :: failed")

                    MessageUtil.show(R.string.uikit_ucrop_error)
                    // The failure path reports CANCELED, so the caller cannot tell a failed crop
                    // from a user cancel by the result code alone.
                    activity?.setResult(Activity.RESULT_CANCELED)
                    back()
                }
            })
    }

    /**
     * Reading this before onCreateView or after onDestroyView throws, because of the non-null
     * assertion.
     */
    private val binding
        get() = _binding!!

    private fun initializeView() {
        Logger2.getLogger().i(TAG, "initializeView :: input = $input, output = $output")

        val view = binding.uikitCropView
        // Uri.parse is safe to call here because onCreateView only gets to this point after both
        // strings contain ':' past index 0.
        view.cropImageView.setImageUri(Uri.parse(input), Uri.parse(output), 0, 0)
        view.cropImageView.setTargetAspectRatio(aspect)
        view.cropImageView.isRotateEnabled = enableRotate
        view.cropImageView.isScaleEnabled = enableScale
        view.cropImageView.setMaxScaleMultiplier(20.0f)
        view.cropImageView.setMaxResultImageSizeX(maxWidth)
        view.cropImageView.setMaxResultImageSizeY(maxHeight)
        view.cropImageView.setMaxBitmapSize(maxFileSize)

        view.overlayView.setShowCropGrid(false)

        binding.uikitCropIvBack.setOnClickListener {
            back()
        }
        binding.uikitCropTvCancel.setOnClickListener {
            back()
        }
        binding.uikitCropTvSave.setOnClickListener {
            crop()
        }
    }

    /**
     * Bad settings are replaced with defaults, not rejected. A bad URI shows an error and calls
     * back(), but execution continues, so the caller must check the URIs again.
     */
    private fun validateArguments() {
        if (format != "jpg" && format != "png" && format != "webp") {
            Logger2.getLogger().w(TAG, "validateArguments :: format $format not support, fallback to png")
            format = "png"
        } else {
            Logger2.getLogger().i(TAG, "validateArguments :: format = $format")
        }

        if (quality < 1) {
            Logger2.getLogger().w(TAG, "validateArguments :: quality can't smaller than 1")
            quality = 1
        } else if (quality > 100) {
            Logger2.getLogger().w(TAG, "validateArguments :: quality can't bigger than 100")
            quality = 100
        } else {
            Logger2.getLogger().i(TAG, "validateArguments :: quality = $quality")
        }

        if (aspect <= 0) {
            Logger2.getLogger().w(TAG, "validateArguments :: aspect must > 0, fallback to default 4/3")
            aspect = 4f / 3f
        } else {
            Logger2.getLogger().i(TAG, "validateArguments :: aspect = $aspect")
        }

        // a uri needs a non-empty scheme before the first ':'
        val indexOfInputUri = input?.indexOf(':') ?: -1
        if (indexOfInputUri <= 0) {
            Logger2.getLogger().e(TAG, "validateArguments :: input is not a valid uri format, $input,")
            MessageUtil.show(R.string.uikit_ucrop_error)
            back()
        } else {
            Logger2.getLogger().i(TAG, "validateArguments :: input uri = $input")
        }
        val indexOfOutputUri = output?.indexOf(':') ?: -1
        if (indexOfOutputUri <= 0) {
            Logger2.getLogger().e(TAG, "validateArguments :: output is not a valid uri format, $output,")
            MessageUtil.show(R.string.uikit_ucrop_error)
            back()
        } else {
            Logger2.getLogger().i(TAG, "validateArguments :: output uri = $output")
        }

        Logger2.getLogger().i(TAG, "validateArguments :: maxWidth = $maxWidth")
        Logger2.getLogger().i(TAG, "validateArguments :: maxHeight = $maxHeight")
        Logger2.getLogger().i(TAG, "validateArguments :: maxFileSize = $maxFileSize")
        Logger2.getLogger().i(TAG, "validateArguments :: enableRotate = $enableRotate")
        Logger2.getLogger().i(TAG, "validateArguments :: enableScale = $enableScale")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ArouterHelper.inject(this)

        // Inflation and validation happen once per view lifecycle. After onDestroyView clears the
        // binding, both run again.
        if (_binding == null) {
            _binding = UikitComponentMediaCropBinding.inflate(inflater)

            validateArguments()
            // This repeats the scheme check so that a bad URI leaves the view unconfigured while
            // the back() called from validateArguments takes effect.
            if ((input?.indexOf(':') ?: -1) > 0 && (output?.indexOf(':') ?: -1) > 0) {
                initializeView()
            }
        }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that the fragment does not keep views that have been
        // destroyed.
        _binding = null
    }
}
