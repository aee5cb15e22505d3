/*
 * Describes one level of continuous gifting (begin, end, rate, tips and a color code) and turns a
 * custom message into an effect Gift. getEffectGift reads the level list from the stored
 * V3Configuration and finds the level whose end equals the message content. It maps that level's
 * color code 1, 2 or 3 to one of three SVGA animation and MP3 asset names and resolves both
 * through AssetPaths. The six asset-name getters only return fixed constants.
 */
package com.daltavia.ui.live.base.model

import android.content.Context
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.common.model.bean.BaseBean
import lib.core.effect.svga.AssetPaths
import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.Gift

class GiftLevels : BaseBean() {

    companion object {
        init {
            AppMethodBeat.i(270360)
            AppMethodBeat.o(270360)
        }

        private val roseHeartSvgaValue = "custom_rose_heart.svga"
        private val roseRainSvgaValue = "custom_rose_rain.svga"
        private val heartBreakSvgaValue = "custom_heart_break.svga"
        private val roseHeartMusicValue = "music_rose_heart.mp3"
        private val roseRainMusicValue = "music_rose_rain.mp3"
        private val heartBreakMusicValue = "music_heart_break.mp3"
        val ROSE_HEART_SVGA: String
            get() {
                AppMethodBeat.i(270357)
                val value = roseHeartSvgaValue
                AppMethodBeat.o(270357)
                return value
            }

        val ROSE_RAIN_SVGA: String
            get() {
                AppMethodBeat.i(270359)
                val value = roseRainSvgaValue
                AppMethodBeat.o(270359)
                return value
            }

        val HEART_BREAK_SVGA: String
            get() {
                AppMethodBeat.i(270355)
                val value = heartBreakSvgaValue
                AppMethodBeat.o(270355)
                return value
            }

        val ROSE_HEART_MUSIC: String
            get() {
                AppMethodBeat.i(270356)
                val value = roseHeartMusicValue
                AppMethodBeat.o(270356)
                return value
            }

        val ROSE_RAIN_MUSIC: String
            get() {
                AppMethodBeat.i(270358)
                val value = roseRainMusicValue
                AppMethodBeat.o(270358)
                return value
            }

        val HEART_BREAK_MUSIC: String
            get() {
                AppMethodBeat.i(270354)
                val value = heartBreakMusicValue
                AppMethodBeat.o(270354)
                return value
            }

        /**
         * Returns null when the context fails isValidContext, when no levels are configured, when
         * no level's end matches, when the matched color is not 1 to 3, or when the animation path
         * resolves empty.
         */
        fun getEffectGift(customMsg: CustomMsg, context: Context?): Gift? {
            var effectPath: String
            AppMethodBeat.i(270353)

            if (!ActivityUtils.isValidContext(context)) {
                AppMethodBeat.o(270353)
                return null
            }

            // A null message content is treated as the count "99", so it still matches a level
            // whose end is 99.
            val count = customMsg.content ?: "99"
            val configuration: V3Configuration? = PrefUtils.getV3Configuration(context)
            val gifts = configuration?.continue_gifts
            val levels: List<GiftLevels>? = gifts?.gift_levels
            if (!TextUtils2.isEmptyText(count) && levels != null && !levels.isEmpty()) {
                var color = 0
                // Matching is exact string equality and a later match overwrites an earlier one;
                // with levels ending at 99 (color 1) and 520 (color 2), content "520" yields color
                // 2, while "521" leaves color 0.
                for (grade in levels) {
                    if (count == grade.end.toString()) {
                        color = grade.color
                    }
                }
                
                var svgaName = ""
                var musicName = ""
                // Any other color, including the default 0, leaves both names empty, and the
                // method then returns null.
                when (color) {
                    1 -> {
                        svgaName = ROSE_HEART_SVGA
                        musicName = ROSE_HEART_MUSIC
                    }
                    2 -> {
                        svgaName = ROSE_RAIN_SVGA
                        musicName = ROSE_RAIN_MUSIC
                    }
                    3 -> {
                        svgaName = HEART_BREAK_SVGA
                        musicName = HEART_BREAK_MUSIC
                    }
                }
                if (!TextUtils2.isEmptyText(svgaName)) {
                    val resolver = AssetPaths
                    effectPath = resolver.resolvePath(svgaName)
                    // Only the animation path is checked; the sound path is assigned as resolved,
                    // even when it is empty.
                    if (!TextUtils2.isEmptyText(effectPath)) {
                        val soundPath = resolver.resolvePath(musicName)
                        val gift = Gift()
                        gift.customSvgaFilePath = effectPath
                        gift.customSoundFilePath = soundPath
                        AppMethodBeat.o(270353)
                        return gift
                    }
                }
            }
            AppMethodBeat.o(270353)
            return null
        }
    }
    /**
     * These fields are filled from the configuration; getEffectGift reads only end and color.
     */
    var begin = 0
    var end = 0
    var rate = 0
    var tips: String? = ""
    var color = 0
}
