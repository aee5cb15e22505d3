package app.core.feature.live.room.music

import android.content.Context
import android.provider.MediaStore
import com.daltavia.ui.live.group.model.Song

/** Finds the music files on the device (the media store's audio marked as music). */
object MusicScanner {

    /** The songs with their file path, title, artist, duration (ms) and size; null when the store cannot be read. */
    @JvmStatic
    fun getMusicData(context: Context): ArrayList<Song>? {
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE
        )
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", arrayOf("0"),
                MediaStore.Audio.Media.TITLE
            )
        } catch (e: SecurityException) {
            null
        } ?: return null
        val songs = ArrayList<Song>()
        cursor.use {
            while (it.moveToNext()) {
                songs.add(Song().apply {
                    id = it.getLong(0).toString()
                    name = it.getString(1)
                    singer = it.getString(2)
                    url = it.getString(3)
                    duration = it.getLong(4).toString()
                    size = it.getLong(5)
                })
            }
        }
        return songs
    }
}
