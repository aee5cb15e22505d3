package app.media.download

import com.daltavia.business.moment.publish.ui.camera.bean.BubbleContentsBody
import com.daltavia.business.moment.publish.ui.camera.bean.RecordClip
import com.daltavia.feature.moment.common.bean.Song

/**
 * What the moment camera hands to the edit screen: the recorded (or album) clips, the capture
 * resolution and edit mode, the music chosen while recording or in the album, the songs offered,
 * and the prompt bubbles' texts. One per process; [clear] starts a new session.
 */
class PhotographyEditData private constructor() {
    companion object {
        private val instance = PhotographyEditData()

        @JvmStatic
        fun getInstance(): PhotographyEditData = instance

        fun current(): PhotographyEditData = instance
    }

    var recordClipList: ArrayList<RecordClip>? = null
    var captureResolutionType: Int = 0
    var editMode: Int = 0
    var musicSong: Song? = null
    var hasMusic: Boolean = false
    var bubbleContents: BubbleContentsBody? = null
    var songList: ArrayList<Song>? = ArrayList()
    var selectedSong: Song? = null
    var songUsed: Boolean = false
    var muteOriginalSound: Boolean = false

    @JvmName("recordClips")
    fun getRecordClips(): ArrayList<RecordClip>? = recordClipList

    @JvmName("selectedSongValue")
    fun getSelectedSong(): Song? = selectedSong

    @JvmName("selectSong")
    fun setSelectedSong(song: Song?) {
        selectedSong = song
    }

    /** The music that plays over the edit: the song picked in the editor, else the one recorded with. */
    fun getSelectedMusic(): Song? = selectedSong ?: musicSong

    /** A song checked in the album becomes the music of the edit. */
    fun setCheckedSong(song: Song?) {
        selectedSong = song
        musicSong = song
        hasMusic = song != null
    }

    @JvmName("markSongUsed")
    fun setSongUsed(used: Boolean) {
        songUsed = used
    }

    @JvmName("bubbleContentsValue")
    fun getBubbleContents(): BubbleContentsBody? = bubbleContents

    @JvmName("songListValue")
    fun getSongList(): ArrayList<Song>? = songList

    /** The songs offered in the editor (a copy, so later changes to [songs] do not leak in). */
    fun setSongs(songs: List<Song>?) {
        songList = if (songs == null) ArrayList() else ArrayList(songs)
    }

    @JvmName("muteOriginalSoundValue")
    fun isMuteOriginalSound(): Boolean = muteOriginalSound

    fun isVideoSoundOff(): Boolean = muteOriginalSound

    fun clear() {
        recordClipList = null
        captureResolutionType = 0
        editMode = 0
        musicSong = null
        hasMusic = false
        bubbleContents = null
        songList = ArrayList()
        selectedSong = null
        songUsed = false
        muteOriginalSound = false
    }
}
