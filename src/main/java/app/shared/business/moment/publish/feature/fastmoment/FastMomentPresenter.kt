/*
 * Runs the fast moment dialog between FastMomentView and FastMomentModel. For an album moment,
 * start loads the album template into the model. playMusic fetches a song's detail and downloads
 * its audio, then hands the song to the view on the main thread. onPositive shows the loading
 * view; then publishImage or publishVideo builds the multipart parts and publish posts them,
 * recording success and finishing the activity. Every request goes into calls and every callback
 * checks destroyed, so destroy, called from the host's teardown, stops all later view updates.
 */
package app.shared.business.moment.publish.feature.fastmoment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.base.module.moment.publish.api.MomentApi
import app.common.business.moment.publish.api.AlbumService
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.media.download.DownloadConfig
import app.shared.business.moment.publish.feature.media.download.MusicPlaybackHelper
import app.core.account.login.LoginState
import com.daltavia.business.moment.publish.ui.camera.bean.AlbumEntity
import com.daltavia.business.moment.publish.ui.camera.bean.AlbumListEntity
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.Song
import com.liulishuo.filedownloader.BaseDownloadTask
import lib.common.feature.media.kit.music.data.remote.SongDetailApi
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Drives the fast moment dialog: picks the album template, fetches and downloads the songs, and
 * publishes the image (the member's avatar) or the compiled album video with the text.
 */
class FastMomentPresenter(private val context: Context, private val view: FastMomentView) {
    /**
     * The model reads the saved config when it is built, so the config stays fixed for the
     * presenter's whole life.
     */
    val model = FastMomentModel(context)
    /**
     * Download callbacks are not tied to a thread, so done posts view work through this
     * main-looper handler, and destroy empties its queue.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Finished calls are never removed; the list exists only so destroy can cancel whatever is
     * still running.
     */
    private val calls = ArrayList<Call<*>>()
    private var destroyed = false

    /** Loads the album template of an album moment, then plays the first song. */
    fun start() {
        // A missing config or an image moment (type 0) leaves the model's album null.
        if (model.getConfig()?.moment_type != ALBUM_MOMENT_TYPE) {
            return
        }
        val call = ApiFactory.instance.create(AlbumService::class.java).albumTemplateList()
        calls.add(call)
        call.enqueue(object : Callback<AlbumListEntity> {
            override fun onResponse(call: Call<AlbumListEntity>, response: Response<AlbumListEntity>) {
                if (destroyed) return
                // A null body also stores null, replacing any earlier album.
                model.setAlbumEntity(response.body()?.let { firstAlbum(it) })
            }

            // A failure is ignored, so the model keeps a null album.
            override fun onFailure(call: Call<AlbumListEntity>, t: Throwable) {
            }
        })
    }

    /** Fetches [song]'s urls (counting one play), downloads its music and hands it to the view. */
    fun playMusic(song: Song?) {
        // A null song clears the view's music without starting the spinner.
        if (song == null) {
            view.setMusicWithChecked(null)
            return
        }
        // Spinner state 1 starts it; done later sends 2 to hide it.
        view.setLoadRotateAnimation(1)
        // Type 0 makes the detail request count one play; a null returned call is simply not
        // tracked.
        MusicPlaybackHelper.play(context, song.original_id, 0, object : SongDetailApi.ResultCallback {
            override fun onResult(code: Int, body: Song?) {
                if (destroyed) return
                // When the detail request returns no body, the passed song is used; its
                // original_id names the downloaded file.
                val detail = body ?: song
                if (detail.original_id == null) detail.original_id = song.original_id
                // A non-empty voice_music wins: with voice_music "v.mp3" and music "m.mp3",
                // "v.mp3" is saved into voiceMusicDir.
                val voice = !detail.voice_music.isNullOrEmpty()
                val url = if (voice) detail.voice_music else detail.music
                val dir = if (voice) DownloadConfig.voiceMusicDir else DownloadConfig.musicDir
                DownloadConfig.downloadFile(url, dir, detail.original_id, DownloadConfig.getMp3Ext(), object : DownloadConfig.EmptyDownloadCallback() {
                    override fun onComplete(task: BaseDownloadTask?, url: String?, file: File) = done(detail)

                    // A failed download also ends in done, so the spinner always stops and the
                    // view always receives the song.
                    override fun onError(task: BaseDownloadTask?, url: String?, errorCode: Int, error: Throwable?) = done(detail)
                })
            }
        })?.let { calls.add(it) }
    }

    /**
     * The destroyed check is still needed here because post keeps queuing runnables after destroy
     * has emptied the handler.
     */
    private fun done(song: Song) {
        handler.post {
            if (destroyed) return@post
            view.setLoadRotateAnimation(2)
            view.setMusicWithChecked(song)
        }
    }

    /** The member closed the dialog: this period has been offered. */
    fun onNegative() {
        // Closing and sending both store the current time under the same key.
        AppContextProvider.getPreference().putLong(KEY_START_PERIOD, System.currentTimeMillis())
    }

    /** The member sends: the loading view shows until the publish answers. */
    fun onPositive() {
        AppContextProvider.getPreference().putLong(KEY_START_PERIOD, System.currentTimeMillis())
        // Loading type 1 is the full loading view; both publish callbacks hide it again.
        view.setLoadingVisibility(View.VISIBLE, 1)
    }

    /** Publishes [content] with the dialog's image (the configured or the member's avatar). */
    fun publishImage(content: String?) {
        // A null or empty configured avatar_url falls back to the logged-in member's avatar, which
        // may itself be null.
        val url = model.getConfig()?.avatar_url.takeUnless { it.isNullOrEmpty() } ?: LoginState.getInstance().member?.avatar_url
        // The fixed name "fast_moment_image" makes every publish save to the same file in
        // momentDir.
        DownloadConfig.downloadFile(url, DownloadConfig.momentDir, "fast_moment_image", DownloadConfig.getJpgExt(), object : DownloadConfig.EmptyDownloadCallback() {
            override fun onComplete(task: BaseDownloadTask?, url: String?, file: File) =
                publish(content, IMAGE_MOMENT_TYPE, listOf(part("images[image0]", file, "image/jpeg")))

            // If the image cannot be downloaded, the text is still published, with no image part.
            override fun onError(task: BaseDownloadTask?, url: String?, errorCode: Int, error: Throwable?) =
                publish(content, IMAGE_MOMENT_TYPE, emptyList())
        })
    }

    /** Publishes [content] with the compiled album video at [path]. */
    fun publishVideo(path: String?) {
        // A null path or a missing file publishes without a video. The text comes from the model's
        // edit content, not from an argument.
        val file = path?.let { File(it) }
        val files = if (file != null && file.exists()) listOf(part("video", file, "video/mp4")) else emptyList()
        publish(model.getEditContent(), ALBUM_MOMENT_TYPE, files)
    }

    private fun part(name: String, file: File, type: String): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, RequestBody.create(MediaType.parse(type), file))

    private fun text(value: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value)

    /**
     * A null content is sent as an empty string; the type goes as its digits, so 1 is sent as "1".
     */
    private fun publish(content: String?, momentType: Int, files: List<MultipartBody.Part>) {
        val call = ApiFactory.instance.create(MomentApi::class.java)
            .publishMoment(text(content ?: ""), text(momentType.toString()), files)
        calls.add(call)
        call.enqueue(object : Callback<Moment> {
            override fun onResponse(call: Call<Moment>, response: Response<Moment>) {
                if (destroyed) return
                view.setLoadingVisibility(View.GONE, 1)
                // Only a successful response sets the sent flag and finishes the activity. An
                // error response just hides the loading view and leaves the dialog open.
                if (response.isSuccessful) {
                    AppContextProvider.getPreference().putBoolean(KEY_SENT_SUCCESS, true)
                    (context as? Activity)?.finish()
                }
            }

            override fun onFailure(call: Call<Moment>, t: Throwable) {
                if (!destroyed) view.setLoadingVisibility(View.GONE, 1)
            }
        })
    }

    /**
     * The flag is set first so that any callback still in flight returns at once. destroyed is
     * never reset, so the presenter cannot be used again.
     */
    fun destroy() {
        destroyed = true
        handler.removeCallbacksAndMessages(null)
        calls.forEach { it.cancel() }
        calls.clear()
    }

    /** The first template whose files are downloaded, else the first one. */
    private fun firstAlbum(list: AlbumListEntity): AlbumEntity? {
        // A null template list gives null. Otherwise the first template whose zip files exist
        // under albumDir by uuid is chosen: for [A missing, B present] that is B, and with none
        // present it is A.
        val templates = list.templates ?: return null
        return templates.firstOrNull { DownloadConfig.hasAlbumZipFiles(DownloadConfig.albumDir, it.uuid) } ?: templates.firstOrNull()
    }

    /**
     * The two moment types are sent as the publish type; the two keys are the preference entries
     * written on close and on success.
     */
    companion object {
        private const val IMAGE_MOMENT_TYPE = 0
        private const val ALBUM_MOMENT_TYPE = 1
        private const val KEY_START_PERIOD = "fast_moment_start_period"
        private const val KEY_SENT_SUCCESS = "fast_moment_sent_success"
    }
}
