package app.core.ui.live.group.song.config

import app.util.ConfigManager

/** The song scenes (room kinds) as the server configures them. */
object SceneId {

    /** The scenes whose presenter sings every chosen song (no singer is asked for there). */
    @JvmStatic
    fun getSelectSongSceneIds(): List<String> = ConfigManager.getV3Configuration()?.ktv_select_song_scenes.orEmpty()
}
