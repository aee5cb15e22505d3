/*
 * Shows a full-screen room backdrop in one ImageView, iv_whole_bg, inflated into this
 * RelativeLayout. The companion holds integer mode codes and exposes them through getters.
 * setBackground resolves DEFAULT from the VideoRoom, then prefers a remote effect image from the
 * V3Configuration read at construction. That image is used when mIsPrivateVideoBgEffectTiming is
 * set and the room's button mode is not 0; otherwise a bundled drawable is shown.
 * setBackgroundMode handles the love-room codes separately and leaves the image unchanged for any
 * other code.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.ui.live.video.bean.VideoRoom
import app.core.base.utils.text.StringUtils
import app.core.common.log.Logger3
import app.core.base.image.loader.ImageLoader
import app.common.feature.log.LogManager as LoggerProvider
import app.di.AppContext
import app.util.PrefUtils

class VideoBackgroundView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(
        context,
        attrs
    ) {
    /**
     * These codes are the values passed to setBackground and setBackgroundMode; the public getters
     * hand them out so callers do not hold the raw numbers.
     */
    companion object {
        private val DEFAULT = -1
        private val PRIVATE_VIDEO = 1
        private val PRIVATE_AUDIO = 2
        private val STRICT_1V1 = 8

        /** The background of an audio blind date (the private audio one). */
        val AUDIO_BLIND_DATE = PRIVATE_AUDIO

        /** The background of a private (video) blind date. */
        val PRIVATE_BLIND_DATE = PRIVATE_VIDEO

        /** The background of a randomly matched love room: the love video one (inferred). */
        fun randomMode(): Int = LOVE_VIDEO

        /** The background the room resolves from its own kind ([setBackground] with it reads the room). */
        val typeDefault: Int
            get() = DEFAULT

        /** The private (exclusive video) room background. */
        val typePrivate: Int
            get() = PRIVATE_VIDEO

        /** The audio room background, which shows no video backdrop. */
        val typeNone: Int
            get() = PRIVATE_AUDIO

        val defaultMode: Int
            get() {
                AppMethodBeat.i(287546)
                val i = DEFAULT
                AppMethodBeat.o(287546)
                return i
            }
        val privateAudio: Int
            get() {
                AppMethodBeat.i(287550)
                val i = PRIVATE_AUDIO
                AppMethodBeat.o(287550)
                return i
            }
        val privateVideo: Int
            get() {
                AppMethodBeat.i(287551)
                val i = PRIVATE_VIDEO
                AppMethodBeat.o(287551)
                return i
            }
        val strict1v1: Int
            get() {
                AppMethodBeat.i(287556)
                val i: Int = STRICT_1V1
                AppMethodBeat.o(287556)
                return i
            }

        /**
         * The getters run at each access, after the companion is initialised, so they can read
         * codes declared further down without seeing an unset value.
         */
        val publicVideo: Int
            get() {
                AppMethodBeat.i(287553)
                val i: Int = PUBLIC_VIDEO
                AppMethodBeat.o(287553)
                return i
            }

        val publicMicVideo: Int
            get() {
                AppMethodBeat.i(287552)
                val i: Int = PUBLIC_MIC_VIDEO
                AppMethodBeat.o(287552)
                return i
            }

        val loveAudio: Int
            get() {
                AppMethodBeat.i(287547)
                val i: Int = LOVE_AUDIO
                AppMethodBeat.o(287547)
                return i
            }

        val loveVideoElope: Int
            get() {
                AppMethodBeat.i(287549)
                val i: Int = LOVE_VIDEO_ELOPE
                AppMethodBeat.o(287549)
                return i
            }

        val loveVideo: Int
            get() {
                AppMethodBeat.i(287548)
                val i: Int = LOVE_VIDEO
                AppMethodBeat.o(287548)
                return i
            }

        private val PUBLIC_VIDEO = 0
        private val PUBLIC_MIC_VIDEO = 3
        private val LOVE_AUDIO = 5
        private val LOVE_VIDEO_ELOPE = 7
        private val LOVE_VIDEO = 6
        private val SEVEN_HONEY_LOVE_VIDEO = 3
        private val SEVEN_ANGEL_VIDEO = 4
    }

    private val TAG = javaClass.simpleName
    private var mView: View? = null
    /**
     * Read on each setBackground call; while it is false, the remote effect image is never loaded.
     */
    var mIsPrivateVideoBgEffectTiming = false
    /**
     * Fetched once in init and not refreshed by this class.
     */
    private var mV3Configuration: V3Configuration? = null

    init {
        AppMethodBeat.i(287558)
        mV3Configuration = PrefUtils.getV3Configuration(AppContext.getContext())
        // Inflating with this view as root attaches the layout and returns the root, so later
        // findViewById calls search this view's children.
        mView = View.inflate(context, R.layout.daltavia_layout_video_view_background, this)
        AppMethodBeat.o(287558)
    }


    fun setBackground(mode: Int, room: VideoRoom? = null) {
        AppMethodBeat.i(287562)
        // Example: for DEFAULT and a room that is not an audio blind date and not unvisible but
        // has audience mic permission, the mode becomes PUBLIC_MIC_VIDEO (3). A null room fails
        // every check and becomes PUBLIC_VIDEO (0).
        val mode = if (mode == DEFAULT) {
            if (room?.isAudioBlindDate() == true) {
                PRIVATE_AUDIO
            } else if (room?.unvisible == true) {
                PRIVATE_VIDEO
            } else if (room?.hasAudienceAudioMicPermission() == true) {
                PUBLIC_MIC_VIDEO
            } else {
                PUBLIC_VIDEO
            }
        } else {
            mode
        }
        LoggerProvider.get().run {
            i(TAG,"setBackground :: mMode=$mode")
        }

        // 背景特效
        val buttonMode = mV3Configuration?.bg_gift_resource_settings?.getButtonMode(room?.mode ?: 0)
        // A null button mode, for example with no gift resource settings, still allows the effect;
        // only an explicit 0 or the timing flag being off rules it out.
        var setEffectBackground = when{
            mIsPrivateVideoBgEffectTiming == false -> false
            buttonMode != null && buttonMode == 0 -> false
            else -> {
                // Only the first bg_gifts entry is consulted. An empty list or a blank
                // whole_background yields null, which leads to the drawable fallback.
                var wholeBgUrl: String? = mV3Configuration?.bg_gift_resource_settings?.bg_gifts?.run {
                    if (isNotEmpty() && !StringUtils.isBlank(this[0].whole_background)) {
                        this[0].whole_background
                    } else {
                        null
                    }
                }
                Logger3.d(TAG, "BackgroundEffect -> setBackground :: wholeBgUrl = $wholeBgUrl")
                // The result becomes true as soon as loadImage is called, whatever the outcome of
                // the load.
                wholeBgUrl?.let {
                    ImageLoader.loadImage(mView?.findViewById(R.id.iv_whole_bg), it)
                    true
                } ?: false
            }
        }
        Logger3.d(TAG, "BackgroundEffect -> setBackground :: setEffectBackground = $setEffectBackground")

        // Only PRIVATE_AUDIO gets its own drawable; every other resolved mode, STRICT_1V1
        // included, shows the matching-room background.
        if (!setEffectBackground) {
            if (mode == PRIVATE_AUDIO) {
                mView?.findViewById<ImageView>(R.id.iv_whole_bg)?.setImageResource(R.drawable.bg_video_room_audio)
            } else if (mode == PUBLIC_MIC_VIDEO) {
                mView?.findViewById<ImageView>(R.id.iv_whole_bg)?.setImageResource(R.drawable.live_bg_matching_room)
            } else if (mode == PRIVATE_VIDEO) {
                mView?.findViewById<ImageView>(R.id.iv_whole_bg)?.setImageResource(R.drawable.live_bg_matching_room)
            } else if (mode == STRICT_1V1) {
                mView?.findViewById<ImageView>(R.id.iv_whole_bg)?.setImageResource(R.drawable.live_bg_matching_room)
            } else {
                mView?.findViewById<ImageView>(R.id.iv_whole_bg)?.setImageResource(R.drawable.live_bg_matching_room)
            }
        }
        AppMethodBeat.o(287562)
    }

    fun setBackgroundMode(mode: Int) {
        AppMethodBeat.i(287563)
        // Codes 5, 6 and 7 map to their own love-room drawables; any other code leaves the current
        // image as it is.
        if (mode == LOVE_AUDIO) {
            mView?.findViewById<ImageView>(R.id.iv_whole_bg)?.setImageResource(R.drawable.icon_love_audio_bg)
        } else if (mode == LOVE_VIDEO) {
            mView?.findViewById<ImageView>(R.id.iv_whole_bg)?.setImageResource(R.drawable.icon_love_video_bg)
        } else if (mode == LOVE_VIDEO_ELOPE) {
            mView?.findViewById<ImageView>(R.id.iv_whole_bg)?.setImageResource(R.drawable.icon_elope_video_bg)
        }
        AppMethodBeat.o(287563)
    }
}
