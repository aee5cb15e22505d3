/*
 * Plays an effect's MP4 file in a transparent video view inflated into this layout. It ends the
 * effect through the inherited stopRunnable posted on the inherited mHandler. showEffect reads
 * mp4FilePath from mData and starts the video. It then queues a stop that runs when the video
 * reports its end, or after ten seconds if that comes first. With no path it queues an immediate
 * stop. stopEffect runs the base stop and then halts the video.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.common.widget.GiftTransparentVideoView
import com.daltavia.business.gift.effect.databinding.GiftSuperEffectMp4Binding
import app.core.base.utils.text.StringUtils
import app.core.common.log.Logger3
import app.di.AppContext
import java.util.concurrent.TimeUnit

class GiftEffectMp4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftBaseEffectCommon(context, attrs, defStyleAttr) {
    private val TAG = GiftEffectMp4View::class.java.simpleName

    private var _binding: GiftSuperEffectMp4Binding? = null
    /**
     * Asserts non-null, so it throws if _binding is null; the init block sets it during
     * construction.
     */
    private val binding: GiftSuperEffectMp4Binding
        get() {
            AppMethodBeat.i(251126)
            return _binding!!.apply {
                AppMethodBeat.o(251126)
            }
        }

    init {
        AppMethodBeat.i(251123)
        _binding = GiftSuperEffectMp4Binding.inflate(LayoutInflater.from(context), this, true)
        AppMethodBeat.o(251123)
    }

    /**
     * Clearing any queued stopRunnable first keeps only one stop pending, so the zero-delay post
     * at video end replaces the ten-second fallback instead of adding a second stop.
     */
    private fun postStopRunnable(delayMillis: Long) {
        AppMethodBeat.i(251127)
        mHandler.removeCallbacks(stopRunnable)
        mHandler.postDelayed(stopRunnable, delayMillis)
        AppMethodBeat.o(251127)
    }

    override fun showEffect() {
        AppMethodBeat.i(251128)
        // Without data the method returns before the base showEffect, so nothing is shown and no
        // stop is queued; the trace exit call is made before returning so each entry stays paired.
        if (mData == null) {
            AppMethodBeat.o(251128)
            return
        }
        super.showEffect()
        Logger3.log(TAG, "showEffect:: ${mData?.mp4FilePath} ")

        if (!StringUtils.isEmpty(mData?.mp4FilePath)) {
            binding.videoView.setVideoFromUri(AppContext.getContext(), Uri.parse(mData?.mp4FilePath))
            binding.videoView.setOnVideoEndedListener(object : GiftTransparentVideoView.OnVideoEndedListener {
                override fun onVideoEnded() {
                    AppMethodBeat.i(251122)
                    Logger3.log(TAG, "OnVideoEnd ::")
                    postStopRunnable(0)
                    AppMethodBeat.o(251122)
                }
            })
            // Fallback stop in case the video never reports its end
            postStopRunnable(TimeUnit.SECONDS.toMillis(10))

        } else {
            // A zero delay still runs the stop on a later pass of the handler, not inside this
            // call.
            postStopRunnable(0)
        }

        AppMethodBeat.o(251128)
    }

    override fun stopEffect() {
        AppMethodBeat.i(251129)
        super.stopEffect()
        binding.videoView.stop()
        AppMethodBeat.o(251129)
    }

}
