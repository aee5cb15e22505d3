/*
 * Plays an SVGA animation described by mData.svga, either from a file path or from a named asset.
 * It passes parameter keys, URL values, avatar images and per-key setup types to the inflated
 * svgaImage view. The animation's end arrives through svgaCallBack, which swaps any queued
 * stopRunnable for an immediate post on mHandler. showEffect also queues a twelve-second fallback
 * stop. stopEffect runs the base stop, then stops the animation view.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.business.gift.effect.databinding.GiftSuperSvgaBinding
import com.daltavia.core.uikit.view.effect.IEffectView
import app.core.base.utils.text.StringUtils
import app.core.common.log.Logger3
import app.common.feature.log.LogManager as AppLogs
import java.io.File
import java.util.concurrent.TimeUnit

class GiftEffectSvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftBaseEffectCommon(context, attrs, defStyleAttr) {
    private val TAG = "GiftSvgaEffect"
    /**
     * Twelve seconds, which is 12000 ms.
     */
    private val SVGA_LONGEST_DURATION = TimeUnit.SECONDS.toMillis(12)

    private var _binding: GiftSuperSvgaBinding? = null
    private val binding: GiftSuperSvgaBinding
        get() {
            AppMethodBeat.i(251183)
            return _binding!!.apply {
                AppMethodBeat.o(251183)
            }
        }

    /**
     * Removing the queued stopRunnable before posting drops the pending twelve-second fallback, so
     * only this stop remains queued.
     */
    private val svgaCallBack: IEffectView.Callback = object : IEffectView.Callback {
        override fun onFinished() {
            AppMethodBeat.i(251175)
            Logger3.log(TAG, "onAnimalFinished::")
            mHandler.removeCallbacks(stopRunnable)
            mHandler.post(stopRunnable)
            AppMethodBeat.o(251175)
        }
    }

    init {
        AppMethodBeat.i(251181)
        _binding = GiftSuperSvgaBinding.inflate(LayoutInflater.from(context), this, true)
        AppMethodBeat.o(251181)
    }

    // One setup type per image key, all set to 0
    private fun getImageSetupTypes(types: Array<out String>?): IntArray? {
        // Null or empty types give null, not an empty array. For example, three type strings give
        // [0, 0, 0], so the strings only set the length.
        var imageSetupTypes: IntArray? = null
        if (types != null && types.isNotEmpty()) {
            imageSetupTypes = IntArray(types.size)
        }

        if (imageSetupTypes != null && imageSetupTypes.isNotEmpty()) {
            for (i in imageSetupTypes.indices) {
                imageSetupTypes[i] = 0
            }
        }
        return imageSetupTypes


    }

    /**
     * False when mData or its svga is null; otherwise true only when path equals the svga path.
     */
    private fun isThisSvga(path: String?): Boolean {
        AppMethodBeat.i(251184)
        val result = mData?.svga?.let { path == it.path } ?: false
        AppMethodBeat.o(251184)
        return result
    }


    override fun showEffect() {
        AppMethodBeat.i(251185)
        // Without svga data, nothing is shown and no fallback stop is queued.
        if (mData?.svga == null) {
            AppMethodBeat.o(251185)
            return
        }
        super.showEffect()
        AppLogs.getLogger().i(TAG, "showEffect:: svga_name = ${mData?.svga?.name}, path= ${mData?.svga?.path}")
        AppLogs.getLogger().i(
            TAG,
            "showEffect:: parameter keys = ${JsonUtil.toJson(mData?.svga?.params)}, " +
                    "urls = ${JsonUtil.toJson(mData?.svga?.urls)}," +
                    "types = ${JsonUtil.toJson(mData?.svga?.types)}"

        )

        val svgaPath = mData?.svga?.path
        // The file branch needs both a path and non-empty types. A path with empty types falls
        // through to the asset branch, which plays by name instead.
        if (!StringUtils.isEmpty(svgaPath) && !mData?.svga?.types.isNullOrEmpty()) {
            val svgaFile = File(svgaPath)
            // A missing file is only logged; nothing plays, but the fallback below still stops the
            // effect after twelve seconds.
            if (svgaFile.exists()) {
                // A null loops value falls back to a single loop.
                binding.svgaImage.mLoopCount = mData?.svga?.loops ?: 1
                binding.svgaImage.showEffectWithFile(
                    svgaFile,
                    keys = mData?.svga?.params,
                    values = mData?.svga?.urls,
                    circleAvatar = mData?.svga?.images,
                    setupTypes = getImageSetupTypes(mData?.svga?.types),
                    callback = svgaCallBack
                )
            } else {
                AppLogs.getLogger().e(TAG, "showEffect:: svgaFile not exist filePath=${mData?.svga?.path}")
            }
        } else if (!StringUtils.isEmpty(mData?.svga?.name)) {
            binding.svgaImage.mLoopCount = mData?.svga?.loops ?: 1
            binding.svgaImage.showEffectWithAsset(
                mData?.svga?.name!!,
                keys = mData?.svga?.params,
                values = mData?.svga?.urls,
                setupTypes = getImageSetupTypes(mData?.svga?.types), circleAvatar = mData?.svga?.images,
                callback = svgaCallBack
            )
        }

        // Fallback stop in case the animation never reports its end
        mHandler.postDelayed(stopRunnable, SVGA_LONGEST_DURATION)
        AppMethodBeat.o(251185)
    }


    /**
     * The base stop runs before the animation view is stopped.
     */
    override fun stopEffect() {
        AppMethodBeat.i(251186)
        super.stopEffect()
        binding.svgaImage.stopEffect()
        AppMethodBeat.o(251186)
    }
}
