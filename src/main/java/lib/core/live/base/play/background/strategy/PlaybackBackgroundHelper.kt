package lib.core.live.base.play.background.strategy

import app.common.util.SpUtils
import app.di.AppContext

/**
 * The member's "play in the background" setting (Settings, on by default): while it is on, a
 * room keeps its sound when the app goes to the background.
 */
class PlaybackBackgroundHelper {

    fun isBackgroundPlayEnabled(): Boolean =
        SpUtils.getBoolean(AppContext.getContext(), KEY_PLAY_BACKGROUND, true)

    fun shouldKeepPlaying(): Boolean = isBackgroundPlayEnabled()

    companion object {
        /** The key SettingActivity stores the setting under. */
        const val KEY_PLAY_BACKGROUND = "setting_play_background"
    }
}
