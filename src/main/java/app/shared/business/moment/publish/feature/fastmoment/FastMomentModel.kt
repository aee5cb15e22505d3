package app.shared.business.moment.publish.feature.fastmoment

import android.content.Context
import app.util.PrefUtils
import com.daltavia.business.moment.publish.ui.camera.bean.AlbumEntity
import com.daltavia.feature.moment.common.bean.MomentConfigEntity
import com.daltavia.feature.moment.common.bean.Song

/** What the fast moment dialog shows and sends: the saved moment config, its album and songs, the text. */
class FastMomentModel(context: Context) {
    private val config: MomentConfigEntity.AutoSendMomentEntity? =
        PrefUtils.getMomentConfig(context)?.auto_send_moment_texts
    private var albumEntity: AlbumEntity? = null
    private var editContent = ""
    private var checkedSong: Song? = null
    private var songIndex = -1

    fun getConfig(): MomentConfigEntity.AutoSendMomentEntity? = config

    fun getAlbumEntity(): AlbumEntity? = albumEntity

    fun setAlbumEntity(entity: AlbumEntity?) {
        albumEntity = entity
    }

    fun getEditContent(): String = editContent

    fun setEditContent(content: String) {
        editContent = content
    }

    fun getCheckedSong(): Song? = checkedSong

    fun setCheckedSong(song: Song?) {
        checkedSong = song
    }

    fun getSongIndex(): Int = songIndex

    fun setSongIndex(index: Int) {
        songIndex = index
    }

    /** The config's song after the checked one, round the list; null without songs. */
    fun getPlaySong(): Song? {
        val songs = config?.albumSongs
        if (songs.isNullOrEmpty()) {
            return null
        }
        return songs[(songIndex + 1).mod(songs.size)]
    }
}
