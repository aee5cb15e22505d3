package app.core.common.res

import app.di.AppContext
import java.io.File

/**
 * The folders of the resources the app downloads (music, lyrics, images, videos, gift and effect
 * files, avatars), all under one root in the app's files, and the file endings of the KTV files.
 */
object ResourceDirs {

    private fun dir(name: String): String = File(rootDir, name).absolutePath

    val rootDir: String get() = File(AppContext.getContext().filesDir, "resources").absolutePath
    val musicDir: String get() = dir("music")
    val voiceMusicDir: String get() = dir("voice_music")
    val lyricDir: String get() = dir("lyric")
    val wordLyricDir: String get() = dir("word_lyric")
    val imageDir: String get() = dir("image")
    val videoDir: String get() = dir("video")
    val giftDir: String get() = dir("gift")
    val effectDir: String get() = dir("effect")
    val avatarDir: String get() = dir("avatar")
    val downloadDir: String get() = dir("download")
    val tempDir: String get() = dir("temp")

    @JvmStatic fun musicSuffix(): String = ".mp3"
    @JvmStatic fun lyricSuffix(): String = ".lrc"
    @JvmStatic fun wordLyricSuffix(): String = ".zrc"
}
