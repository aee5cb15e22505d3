package app.live.team.effect

import android.content.Context
import app.core.util.Logger2
import app.network.api.ApiClient
import app.network.api.getMusicTags
import app.network.api.getMusics
import com.daltavia.ui.live.group.model.SmallTeamMusicTag
import com.daltavia.ui.live.group.model.Song
import retrofit2.Call
import retrofit2.Response
import shared.live.core.room.data.bean.type.RoomType

/**
 * The background music of a room ([roomId]): loads the music tags and their songs, and remembers
 * which song of the local list plays now ([currentPlayPosition], -1 when none or the music comes
 * from the server).
 */
class LiveMusicManager(private val context: Context?, private val roomId: String? = null) {

    /** Answers of [requestTags] and [requestSongs]; override the one asked for. */
    abstract class Callback {
        open fun onTagsLoaded(musicTags: MutableList<SmallTeamMusicTag>?) {}

        open fun onSongsLoaded(musicList: ArrayList<Song>?) {}
    }

    interface MusicCallback {
        fun onRequestMusicsSuccess(list: ArrayList<Song>?)
    }

    private var playPosition = -1

    fun currentPlayPosition(): Int = playPosition

    fun updatePlayPosition(position: Int) {
        playPosition = position
    }

    fun setPlayPosition(position: Int) = updatePlayPosition(position)

    /** The tag of the songs on the device, shown first in the tag list. */
    fun localMusicTag(): SmallTeamMusicTag = SmallTeamMusicTag().apply {
        name = LOCAL_TAG_NAME
        category_id = LOCAL_TAG_ID
    }

    fun requestTags(showDialog: Boolean, scene: RoomType?, callback: Callback) {
        Logger2.d(TAG, "requestTags :: roomId = $roomId, scene = $scene, showDialog = $showDialog")
        ApiClient.getService().getMusicTags(sceneOf(scene)).enqueue(answer { callback.onTagsLoaded(it) })
    }

    fun requestSongs(tagId: String?, page: Int, showDialog: Boolean, scene: RoomType?, callback: Callback) {
        load(tagId, page, scene) { callback.onSongsLoaded(it) }
    }

    fun requestMusics(categoryId: String?, page: Int, showDialog: Boolean, scene: RoomType?, callback: MusicCallback) {
        load(categoryId, page, scene) { callback.onRequestMusicsSuccess(it) }
    }

    private fun load(categoryId: String?, page: Int, scene: RoomType?, onLoaded: (ArrayList<Song>?) -> Unit) {
        if (categoryId.isNullOrEmpty() || categoryId == LOCAL_TAG_ID) {
            onLoaded(null)
            return
        }
        ApiClient.getService().getMusics(categoryId, page, sceneOf(scene)).enqueue(answer(onLoaded))
    }

    private fun sceneOf(scene: RoomType?): Int = (scene ?: RoomType.SMALL_TEAM).value

    /** A callback that hands a successful body to [onLoaded]; failures are logged and dropped. */
    private fun <T> answer(onLoaded: (T?) -> Unit) = object : retrofit2.Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) onLoaded(response.body())
            else Logger2.d(TAG, "request failed :: code = ${response.code()}")
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            Logger2.d(TAG, "request failed :: ${t.message}")
        }
    }

    companion object {
        private const val TAG = "LiveMusicManager"
        private const val LOCAL_TAG_ID = "0"
        private const val LOCAL_TAG_NAME = "本地音乐"
    }
}
