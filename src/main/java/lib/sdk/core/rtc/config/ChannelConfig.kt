/*
 * Holds the settings of one channel join as immutable constructor values, read back through
 * accessor methods, with video and audio settings in nested classes of their own. @JvmOverloads
 * lets Java callers leave off trailing arguments, so a join given only a channel id and token
 * comes in as AUDIENCE, not new, with the default video and audio configs.
 */
package lib.sdk.core.rtc.config

import lib.sdk.core.rtc.role.RtcRole

/** Everything a channel join needs: where, with which token and role, and how audio and video run. */
class ChannelConfig @JvmOverloads constructor(
    private val channelId: String,
    private val accessToken: String,
    private val role: RtcRole = RtcRole.AUDIENCE,
    /** Who asked for the join (a screen name), for the logs. */
    private val source: String = "",
    private val newRoom: Boolean = false,
    private val videoConfig: VideoConfig = VideoConfig(),
    private val audioConfig: AudioConfig = AudioConfig()
) {
    fun channelId(): String = channelId
    fun accessToken(): String = accessToken
    fun role(): RtcRole = role
    fun source(): String = source
    fun isNewRoom(): Boolean = newRoom
    fun videoConfig(): VideoConfig = videoConfig
    fun audioConfig(): AudioConfig = audioConfig

    /**
     * Lists every field except accessToken, so logging the config does not print the token.
     */
    override fun toString(): String =
        "ChannelConfig(channelId=$channelId, role=$role, source=$source, newRoom=$newRoom, video=$videoConfig, audio=$audioConfig)"

    /**
     * With no arguments: video off, H.265 off, bitrate 0, 15 fps at 480x640.
     */
    class VideoConfig @JvmOverloads constructor(
        private val enabled: Boolean = false,
        private val h265Enabled: Boolean = false,
        private val bitrate: Int = 0,
        private val frameRate: Int = 15,
        private val width: Int = 480,
        private val height: Int = 640
    ) {
        fun isEnabled(): Boolean = enabled
        fun isH265Enabled(): Boolean = h265Enabled
        fun bitrate(): Int = bitrate
        fun frameRate(): Int = frameRate
        fun width(): Int = width
        fun height(): Int = height

        /**
         * The size reads width by height, e.g. 480x640@15 for the defaults.
         */
        override fun toString(): String = "VideoConfig(enabled=$enabled, h265=$h265Enabled, ${width}x$height@$frameRate, bitrate=$bitrate)"
    }

    /**
     * With no arguments: audio on and unmuted, DEFAULT profile and scenario.
     */
    class AudioConfig @JvmOverloads constructor(
        private val enabled: Boolean = true,
        private val muted: Boolean = false,
        private val profile: AudioProfile = AudioProfile.DEFAULT,
        private val scenario: AudioScenario = AudioScenario.DEFAULT
    ) {
        fun isEnabled(): Boolean = enabled
        fun isMuted(): Boolean = muted
        fun profile(): AudioProfile = profile
        fun scenario(): AudioScenario = scenario

        override fun toString(): String = "AudioConfig(enabled=$enabled, muted=$muted, profile=$profile, scenario=$scenario)"
    }

    /** The engine's audio profiles (Agora's AUDIO_PROFILE_* numbers). */
    enum class AudioProfile(private val value: Int) {
        /**
         * Each number is fixed in its constant rather than taken from ordinal, so reordering the
         * constants keeps what value returns; here it matches the position, e.g. SPEECH_STANDARD
         * at 1.
         */
        DEFAULT(0), SPEECH_STANDARD(1), MUSIC_STANDARD(2), MUSIC_STANDARD_STEREO(3), MUSIC_HIGH_QUALITY(4), MUSIC_HIGH_QUALITY_STEREO(5);

        fun value(): Int = value
    }

    /** The engine's audio scenarios (Agora's AUDIO_SCENARIO_* numbers). */
    enum class AudioScenario(private val value: Int) {
        DEFAULT(0), CHATROOM_ENTERTAINMENT(1), EDUCATION(2), GAME_STREAMING(3), SHOWROOM(4), CHATROOM_GAMING(5);

        fun value(): Int = value
    }
}
