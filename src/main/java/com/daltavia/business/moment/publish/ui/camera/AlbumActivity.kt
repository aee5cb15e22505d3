/*
 * Shows a horizontal list of album templates fetched from the server and previews the selected one
 * with its cover image, a local video and background music, then opens a gallery picker and passes
 * the chosen photos on to PhotographyEditActivity. onCreate sets up the video view, the list and
 * the buttons before it requests the template list. A selection made through the adapter callback
 * stores checkedAlbum and checkedSong, and the use button, the music player and onActivityResult
 * all read those two fields. One MediaPlayer is reset for each selection, paused and resumed with
 * the screen, and released and set to null in onDestroy. Most methods begin with AppMethodBeat.i
 * and call AppMethodBeat.o with the same number before every return.
 */
package com.daltavia.business.moment.publish.ui.camera

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import lib.common.core.utils.context.isValid as isContextAlive
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.publish.BeautyLoggerProvider as MomentPublishModule
import app.common.business.moment.publish.api.AlbumService
import app.modules.business.moment.publish.data.PublishMomentData
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import app.media.download.DownloadConfig
import app.media.download.PhotographyEditData
import app.common.business.moment.publish.ui.camera.manager.SongPlayTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.modules.core.ui.utils.StatusBarHelper
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.event.bus.EventBusHelper
import com.app.core.common.toast.MessageUtil
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.adapter.AlbumAdapter
import com.daltavia.business.moment.publish.ui.camera.bean.AlbumEntity
import com.daltavia.business.moment.publish.ui.camera.bean.AlbumListEntity
import com.daltavia.feature.moment.common.bean.Song
import kotlinx.android.synthetic.main.moment_publish_activity_album.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException

@NBSInstrumented
class AlbumActivity : AppCompatActivity() {
    /**
     * Public field declared for the tracing library; nothing in this class reads or writes it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Created in initRecyclerView and null before that. Besides displaying albumList, it supplies
     * cached cover files, the song list handed to the editor, and cancellation of downloads in
     * onDestroy.
     */
    private var albumAdapter: AlbumAdapter? = null
    /**
     * The template selected through the adapter callback. While it is null, setButtonClickable
     * dims the use button and makes it unclickable, and getAlbumList shows its loading overlay. It
     * is sent to the editor as the checked_album extra.
     */
    private var checkedAlbum: AlbumEntity? = null
    /**
     * Song selected together with the album. When it is non-null, onActivityResult copies it into
     * PhotographyEditData before opening the editor.
     */
    private var checkedSong: Song? = null
    /**
     * Set to this in onCreate. The network callbacks check it with isContextAlive before they
     * touch any views.
     */
    private var context: Context? = null
    /**
     * Last video position seen by the progress listener. It is reset to 0 whenever a new video is
     * set, and a later report with a smaller position is treated as the video starting over.
     */
    private var currVideoPosition: Int = 0
    /**
     * Read from the publish_moment intent extra. Its requestCode decides whether the editor is
     * started for a result and which returning result closes this screen.
     */
    private var mPublishMoment: PublishMomentData? = null

    /**
     * Opens a trace that the second init block closes, so the property initializers declared
     * between the two blocks run inside it.
     */
    init {
        AppMethodBeat.i(252132)
    }

    /**
     * Also used as the video view key in initVideoView and as the tag passed to setView.
     */
    private val TAG = AlbumActivity::class.java.simpleName
    /**
     * Handed to AlbumAdapter when the adapter is built. getAlbumList clears and refills this same
     * list and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private var albumList = ArrayList<AlbumEntity>()
    /**
     * A single player reused for every selection. It is reset before each new source and becomes
     * null after release in onDestroy, which is why every use goes through a safe call.
     */
    private var mMusicPlayer: MediaPlayer? = MediaPlayer()

    init {
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(252132)
    }

    /**
     * Opens the gallery for images only, limited by the template's replace bounds, and the result
     * returns to onActivityResult. Example: a photosAlbumReplaceMax of "6" allows 6 pictures,
     * while a missing or non-numeric value such as "six" falls back to 10; the minimum falls back
     * to 1 in the same way.
     */
    private fun chooseMorePhotos() {
        AppMethodBeat.i(252140)
        // Without mounted external storage the picker is not opened. A toast is shown instead, and
        // the trace is closed before the early return.
        if ("mounted" != Environment.getExternalStorageState()) {
            MessageUtil.showToast("\u8bf7\u63d2\u5165\u624b\u673a\u5b58\u50a8\u5361\u518d\u4f7f\u7528\u672c\u529f\u80fd")
            AppMethodBeat.o(252140)
            return
        }
        // extra_data may be absent, and each limit is parsed separately from its own string.
        val extraData = checkedAlbum?.extra_data
        // 188 is the request code handled in onActivityResult
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(extraData?.photosAlbumReplaceMax?.toIntOrNull() ?: 10)
            .minSelectNum(extraData?.photosAlbumReplaceMin?.toIntOrNull() ?: 1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .isCamera(false)
            .previewEggs(true)
            .theme(R.style.picture_default_style)
            .forResult(188)
        AppMethodBeat.o(252140)
    }

    /**
     * Requests the template list asynchronously through Retrofit. The callbacks run after this
     * method has returned, so both onFailure and onResponse hide the loading view themselves.
     */
    private fun getAlbumList() {
        AppMethodBeat.i(252141)
        MomentPublishModule.getLogger().info(TAG, "getAlbumList ::")
        // The loading overlay appears only when no template has been selected yet.
        if (checkedAlbum == null) {
            rl_album_loading.show()
        }
        ApiFactory.ApiBuilder.create(AlbumService::class.java).albumTemplateList()
            .enqueue(object : Callback<AlbumListEntity> {
                override fun onFailure(call: Call<AlbumListEntity>?, t: Throwable?) {
                    AppMethodBeat.i(252122)
                    // The activity may have been destroyed while the request was in flight; in
                    // that case no view is touched.
                    if (!context.isContextAlive()) {
                        AppMethodBeat.o(252122)
                        return
                    }
                    rl_album_loading.hide()
                    ErrorHandler.handleFailure(context, t, "\u8bf7\u6c42\u5931\u8d25")
                    AppMethodBeat.o(252122)
                }

                override fun onResponse(call: Call<AlbumListEntity>?, response: Response<AlbumListEntity>?) {
                    AppMethodBeat.i(252123)
                    if (!context.isContextAlive()) {
                        AppMethodBeat.o(252123)
                        return
                    }
                    rl_album_loading.hide()
                    // A null response only hides the loader. A response that is not successful is
                    // passed to ErrorHandler.
                    if (response != null && response.isSuccessful) {
                        val body = response.body()
                        MomentPublishModule.getLogger().info(TAG, "getAlbumList :: onResponse ::\nbody = $body")
                        if (body != null) {
                            val templates = body.templates
                            // A missing or empty template list leaves albumList as it was.
                            if (!(templates == null || templates.isEmpty())) {
                                albumList.clear()
                                albumList.addAll(body.templates!!)
                                // The first template is flagged as checked and its cover, title
                                // and tips are shown. setAlbumInfoWhenChecked only loads images
                                // and text; it starts neither video nor music.
                                val firstAlbum = albumList[0]
                                firstAlbum.isChecked = true
                                setAlbumInfoWhenChecked(firstAlbum)
                            }
                        }
                        // Runs for every successful response, even when the body is null.
                        albumAdapter?.notifyDataSetChanged()
                    } else if (response != null) {
                        ErrorHandler.handleErrorResponse(context, response)
                    }
                    AppMethodBeat.o(252123)
                }
            })
        AppMethodBeat.o(252141)
    }

    private fun initListener() {
        AppMethodBeat.i(252142)
        // Closing finishes the activity, and onDestroy then releases the video and music players.
        iv_album_close.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                // Each click handler is wrapped in tracking calls, and the analytics click is
                // recorded after the handler runs.
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(252124)
                finish()
                AppMethodBeat.o(252124)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        tv_album_use.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(252125)
                val albumDir = DownloadConfig.albumDir
                // Picking photos requires that the template's zip files already exist under
                // albumDir for its uuid; otherwise a toast is shown and the picker stays closed.
                if (DownloadConfig.hasAlbumZipFiles(albumDir, checkedAlbum?.uuid)) {
                    chooseMorePhotos()
                } else {
                    MessageUtil.showToastRes(R.string.moment_publish_album_toast_no_url)
                }
                AppMethodBeat.o(252125)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(252142)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(252143)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the templates scroll sideways.
        rv_album_list.layoutManager = LinearLayoutManager(this, 0, false)
        albumAdapter = AlbumAdapter(this, albumList, object : AlbumAdapter.OnItemCheckedListener {
            // Both checked fields are updated before the button is enabled and the preview starts,
            // so setVideoWithChecked and any later use click see the new choice.
            override fun onItemChecked(album: AlbumEntity?, position: Int, song: Song?) {
                AppMethodBeat.i(252126)
                MomentPublishModule.getLogger().info(
                    TAG,
                    "initRecyclerView :: OnClickViewListener -> onChecked ::\nalbum = $album\nsong = $song"
                )
                checkedAlbum = album
                checkedSong = song
                setButtonClickable()
                setVideoWithChecked(album, position, song)
                AppMethodBeat.o(252126)
            }
        })
        rv_album_list.adapter = albumAdapter
        AppMethodBeat.o(252143)
    }

    /**
     * Sets up the video view. Its callbacks only toggle the still cover, which is shown while the
     * video prepares or after an error and hidden once the video is prepared.
     */
    private fun initVideoView() {
        AppMethodBeat.i(252144)
        VideoPlayerManager.setPlayerType(4)
        // Registered under TAG, the same tag that setVideoWithChecked passes to setView.
        vv_album_video.setmKey(TAG, null)
        vv_album_video.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                AppMethodBeat.i(252127)
                super.onAutoComplete(url, *objects)
                MomentPublishModule.getLogger().info(TAG, "initVideoView :: VideoAllCallBack -> onAutoComplete ::")
                AppMethodBeat.o(252127)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                AppMethodBeat.i(252128)
                super.onPlayError(url, *objects)
                MomentPublishModule.getLogger().info(TAG, "initVideoView :: VideoAllCallBack -> onPlayError ::\nurl = $url")
                setVideoThumbVisibility(View.VISIBLE)
                AppMethodBeat.o(252128)
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                AppMethodBeat.i(252129)
                super.onPrepared(url, *objects)
                MomentPublishModule.getLogger().info(TAG, "initVideoView :: VideoAllCallBack -> onPrepared ::\nurl = $url")
                setVideoThumbVisibility(View.GONE)
                AppMethodBeat.o(252129)
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                AppMethodBeat.i(252130)
                super.onStartPrepared(url, *objects)
                MomentPublishModule.getLogger().info(TAG, "initVideoView :: VideoAllCallBack -> onStartPrepared ::\nurl = $url")
                setVideoThumbVisibility(View.VISIBLE)
                AppMethodBeat.o(252130)
            }
        })
        AppMethodBeat.o(252144)
    }

    /**
     * Order matters here: the video view and the adapter must exist before any selection callback
     * arrives. setButtonClickable runs last and dims the use button, because nothing is selected
     * yet.
     */
    private fun initView() {
        AppMethodBeat.i(252145)
        initVideoView()
        initRecyclerView()
        initListener()
        setButtonClickable()
        AppMethodBeat.o(252145)
    }

    /**
     * Passes false when switching templates and true from onDestroy; VideoPlayerManager decides
     * what the flag does.
     */
    private fun releaseAllVideos(remove: Boolean) {
        AppMethodBeat.i(252153)
        MomentPublishModule.getLogger().info(TAG, "releaseAllVideos :: remove = $remove")
        VideoPlayerManager.releaseAllVideos(this, remove)
        AppMethodBeat.o(252153)
    }

    /**
     * Prefers a locally cached cover. For uuid "abc", the folder is albumDir + "abc" + separator,
     * and the adapter is asked for a file named cover with the jpg extension. A missing or
     * zero-length file falls back to cover_url. The same image is shown sharp as the thumbnail and
     * blurred with radius 60 as the background.
     */
    private fun setAlbumInfoWhenChecked(album: AlbumEntity?) {
        AppMethodBeat.i(252154)
        val file: File? = if (!StringUtils.isEmpty(album?.uuid)) {
            val folderPath = "${DownloadConfig.albumDir}${album?.uuid}${File.separator}"
            albumAdapter?.getCachedFile(album?.cover_url, folderPath, "cover", DownloadConfig.getJpgExt())
        } else {
            null
        }
        if (file != null && file.exists() && file.length() > 0L) {
            MomentPublishModule.getLogger().info(TAG, "setAlbumInfoWhenChecked :: jpg file is exists\uff0cso load local jpg file!")
            ImageLoader.loadImage(iv_album_thumb, file.absolutePath)
            ImageLoader.loadImage(iv_album_background, file.absolutePath, blurRadius = 60)
        } else {
            ImageLoader.loadImage(iv_album_thumb, album?.cover_url)
            ImageLoader.loadImage(iv_album_background, album?.cover_url, blurRadius = 60)
        }
        // The cover is made visible again; the video's onPrepared callback hides it once a new
        // video is ready.
        setVideoThumbVisibility(View.VISIBLE)
        setTitleView(album?.extra_data?.photosAlbumName)
        ll_album_picture_count_desc.visibility = View.VISIBLE
        // Missing tips show as empty text while the tips row stays visible.
        tv_album_picture_count_desc.text = album?.extra_data?.photosAlbumTips ?: ""
        AppMethodBeat.o(252154)
    }

    /**
     * The use button stays at half opacity and ignores clicks until a template has been selected.
     */
    private fun setButtonClickable() {
        AppMethodBeat.i(252155)
        if (checkedAlbum != null) {
            tv_album_use.alpha = 1.0f
            tv_album_use.isClickable = true
        } else {
            tv_album_use.alpha = 0.5f
            tv_album_use.isClickable = false
        }
        AppMethodBeat.o(252155)
    }

    /**
     * Prefers the voice track over the plain music track, plays from a cached file when one
     * exists, and starts playback only after asynchronous preparation.
     */
    private fun setMusicWithChecked(song: Song?) {
        AppMethodBeat.i(252156)
        // reset returns the reused player to its idle state. MediaPlayer accepts setDataSource
        // only in that state, so a second selection would fail without it.
        mMusicPlayer?.reset()
        var musicUrl = song?.voice_music
        var musicFolderPath = DownloadConfig.voiceMusicDir
        // fall back to the plain music track when there is no voice track
        if (StringUtils.isEmpty(musicUrl)) {
            musicUrl = song?.music
            musicFolderPath = DownloadConfig.musicDir
        }
        MomentPublishModule.getLogger().info(TAG, "setMusicWithChecked :: musicUrl = $musicUrl, musicFolderPath = $musicFolderPath")
        // When neither track URL is set, the player stays reset and silent.
        if (!StringUtils.isEmpty(musicUrl)) {
            // The cache file is looked up by URL, folder, the song's original_id and the mp3
            // extension. A non-empty cached file is played locally; otherwise the URL is streamed.
            val cacheFile = DownloadConfig.getCacheFile(musicUrl, musicFolderPath, song?.original_id, DownloadConfig.getMp3Ext())
            try {
                if (cacheFile.exists() && cacheFile.length() > 0L) {
                    mMusicPlayer?.setDataSource(cacheFile.absolutePath)
                } else {
                    mMusicPlayer?.setDataSource(musicUrl)
                }
            } catch (e: IOException) {
                MomentPublishModule.getLogger().info(TAG, "setMusicWithChecked :: setDataSource failed, e = $e")
                AppMethodBeat.o(252156)
                return
            }
            // prepareAsync() buffers without blocking the main thread; playback starts once the
            // player reports it is prepared, if the screen is still resumed.
            mMusicPlayer?.setOnPreparedListener { player ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    player.start()
                }
                // The song duration is a string of seconds: "15" becomes 15000 ms. A missing or
                // unparsable value gives 0, and then the player's own duration in milliseconds is
                // used instead.
                var musicDuration = (song?.duration?.toIntOrNull() ?: 0) * 1000L
                if (musicDuration == 0L) {
                    musicDuration = player.duration * 1L
                }
                val videoDuration = vv_album_video.duration
                MomentPublishModule.getLogger().info(TAG, "setMusicWithChecked :: musicDuration = $musicDuration, videoDuration = $videoDuration")
                // Music shorter than the video loops. For example, 15000 ms of music under a 30000
                // ms video loops, while 30000 ms of music does not. The video is read at the
                // moment the music prepares.
                if (musicDuration < videoDuration) {
                    player.isLooping = true
                }
            }
            mMusicPlayer?.prepareAsync()
        }
        AppMethodBeat.o(252156)
    }

    /**
     * A null or empty title falls back to the default title string resource.
     */
    private fun setTitleView(title: String?) {
        AppMethodBeat.i(252157)
        MomentPublishModule.getLogger().info(TAG, "setTitleView :: title = $title")
        val defaultTitle = getString(R.string.moment_publish_album_title_text)
        val text = if (!StringUtils.isEmpty(title)) title!! else defaultTitle
        tv_album_title.text = text
        AppMethodBeat.o(252157)
    }

    private fun setVideoThumbVisibility(visibility: Int) {
        AppMethodBeat.i(252158)
        iv_album_thumb?.visibility = visibility
        AppMethodBeat.o(252158)
    }

    /**
     * Only when the template's zip files are present does this release the previous video and
     * search albumDir + uuid for a path containing cover.mp4. The first match plays with a
     * progress listener and then the music is set. With no match or no folder, only the music is
     * set. Without the files, only the cover and text change, and video and music are left as they
     * were.
     */
    private fun setVideoWithChecked(album: AlbumEntity?, position: Int, song: Song?) {
        AppMethodBeat.i(252159)
        MomentPublishModule.getLogger().info(TAG, "setVideoWithChecked :: position = $position\nalbum = $album\nsong = $song")
        val albumDir = DownloadConfig.albumDir
        if (DownloadConfig.hasAlbumZipFiles(albumDir, album?.uuid)) {
            MomentPublishModule.getLogger().info(TAG, "setVideoWithChecked :: album file is not null\uff0cso set video!")
            var videoFound = false
            // The previous video is released before setView reuses vv_album_video.
            releaseAllVideos(false)
            setAlbumInfoWhenChecked(album)
            val file = File("$albumDir${album?.uuid}")
            if (file.exists() && file.isDirectory) {
                for (f in file.listFiles()) {
                    val absolutePath = f.absolutePath
                    MomentPublishModule.getLogger().info(TAG, "setVideoWithChecked :: absolutePath = $absolutePath")
                    if (absolutePath != null && absolutePath.contains("cover.mp4")) {
                        // Reset before the new listener is attached, so the first progress report
                        // of the new video is not read as a restart.
                        currVideoPosition = 0
                        vv_album_video.setView(absolutePath, position, TAG)
                        vv_album_video.setGSYVideoProgressListener(GSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                            AppMethodBeat.i(252131)
                            MomentPublishModule.getLogger().info(
                                TAG,
                                "setVideoWithChecked :: GSYVideoProgressListener -> onProgress ::\nprogress = " +
                                    progress + ", secProgress = " + secProgress + ", currVideoPosition = " +
                                    currVideoPosition + ", currentPosition = " + currentPosition +
                                    ", duration = " + duration
                            )
                            // the video looped or ended: restart the music with it
                            if (duration > 0 && (currentPosition >= duration || currentPosition < currVideoPosition)) {
                                // Example: reports of 28000 and then 500 in a 30000 ms video give
                                // 500 < 28000, so the music seeks to 0 and a song play is
                                // reported. A report whose currentPosition equals the duration
                                // does the same.
                                mMusicPlayer?.seekTo(0)
                                SongPlayTracker.reportSongPlay(context, song?.original_id, 0, null)
                            }
                            // Saved after the check, so the next report is compared with this one.
                            currVideoPosition = currentPosition
                            AppMethodBeat.o(252131)
                        })
                        vv_album_video.startPlayLogic()
                        // The music is set after the video has started.
                        setMusicWithChecked(song)
                        videoFound = true
                        // Only the first matching file is used.
                        break
                    }
                }
                if (!videoFound) {
                    setMusicWithChecked(song)
                }
            } else {
                setMusicWithChecked(song)
            }
        } else {
            setAlbumInfoWhenChecked(album)
        }
        AppMethodBeat.o(252159)
    }

    /**
     * -1 is Activity.RESULT_OK; cancelled results and results without data are ignored. Two
     * request codes are handled: 188 from the gallery picker, and the publish request code used to
     * start the editor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(252146)
        super.onActivityResult(requestCode, resultCode, data)
        MomentPublishModule.getLogger().info(TAG, "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data")
        if (resultCode == -1 && data != null) {
            if (requestCode == 188) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                MomentPublishModule.getLogger().info(TAG, "onActivityResult :: selected list size = " + selectList?.size)
                // An empty selection opens nothing.
                if (!(selectList == null || selectList.isEmpty())) {
                    val pictures = ArrayList<String>()
                    for (selected in selectList) {
                        pictures.add(selected.path)
                    }
                    // The selected paths are stored on the checked album object, which is then
                    // sent as the checked_album extra.
                    checkedAlbum?.selectedPictures = pictures
                    // Song state reaches the editor through PhotographyEditData.getInstance()
                    // rather than the intent, and only when a song was chosen.
                    if (checkedSong != null) {
                        val instance = PhotographyEditData.getInstance()
                        instance.setCheckedSong(checkedSong)
                        instance.setSongUsed(true)
                        instance.setSongs(albumAdapter?.songs)
                    }
                    val editIntent = Intent(this, PhotographyEditActivity::class.java)
                    editIntent.putExtra("checked_album", checkedAlbum)
                    val publishMoment = mPublishMoment
                    if (publishMoment != null) {
                        editIntent.putExtra("publish_moment", publishMoment)
                    }
                    // A positive publish request code starts the editor for a result, so its
                    // outcome comes back here. Without publish data, or with a code of 0, the
                    // editor is started plainly.
                    if ((mPublishMoment?.requestCode ?: 0) > 0) {
                        startActivityForResult(editIntent, mPublishMoment!!.requestCode)
                    } else {
                        startActivity(editIntent)
                    }
                }
            } else if (requestCode == (mPublishMoment?.requestCode ?: 0)) {
                // The editor's result is passed on unchanged to the screen that started this one,
                // and then this screen closes.
                setResult(-1, data)
                finish()
            }
        }
        AppMethodBeat.o(252146)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(252147)
        // VideoPlayerManager gets the back press first; the activity closes only when the manager
        // does not handle it.
        if (VideoPlayerManager.handleBackPressed(this)) {
            AppMethodBeat.o(252147)
            return
        }
        super.onBackPressed()
        AppMethodBeat.o(252147)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(AlbumActivity::class.java.name)
        AppMethodBeat.i(252148)
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.moment_publish_backgroundColorAlbum), 255)
        setContentView(R.layout.moment_publish_activity_album)
        // A missing extra, or one that is not PublishMomentData, leaves mPublishMoment null and
        // turns off the for-result path.
        val serializableExtra = intent?.getSerializableExtra("publish_moment")
        mPublishMoment = serializableExtra as? PublishMomentData
        // context is set before getAlbumList, whose callbacks check it.
        context = this
        // Subscribes to FinishClassEvent; onDestroy unregisters.
        EventBusHelper.register(this)
        // initView must run before getAlbumList, because the response handler notifies
        // albumAdapter and loads images into views.
        initView()
        getAlbumList()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(252148)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Tears down in order: videos are released with remove set to true, pending adapter downloads
     * are cancelled, and then the music player is stopped, released and set to null, so any later
     * safe calls on it do nothing.
     */
    override fun onDestroy() {
        AppMethodBeat.i(252149)
        super.onDestroy()
        setVideoThumbVisibility(View.VISIBLE)
        releaseAllVideos(true)
        albumAdapter?.cancelDownloads()
        mMusicPlayer?.stop()
        mMusicPlayer?.release()
        mMusicPlayer = null
        EventBusHelper.unregister(this)
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(252149)
    }

    override fun onPause() {
        AppMethodBeat.i(252150)
        super.onPause()
        val activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener::class.java)
        activityLifecycleListener?.onPause(this)
        // Video and music pause together, and onResume resumes them together.
        vv_album_video.onVideoPause()
        mMusicPlayer?.pause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(252150)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AlbumActivity::class.java.name)
        AppMethodBeat.i(252151)
        super.onResume()
        val activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener::class.java)
        activityLifecycleListener?.onResume(this)
        vv_album_video.onVideoResume(true)
        // Music resumes where it paused; for example, a player paused at 4200 ms first seeks back
        // to 4200 ms.
        val currentPosition = mMusicPlayer?.currentPosition ?: 0
        MomentPublishModule.getLogger().info(TAG, "onResume :: currMusicPosition = $currentPosition")
        // The seekTo(long, mode) overload exists only from Android O. Mode 2 is
        // MediaPlayer.SEEK_CLOSEST_SYNC, which jumps to the sync frame nearest the position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mMusicPlayer?.seekTo(currentPosition * 1L, 2)
        } else {
            mMusicPlayer?.seekTo(currentPosition)
        }
        mMusicPlayer?.start()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(252151)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * EventBus delivers this on the main thread. The screen closes when its simple class name
     * appears in the event's classNames, so any sender that lists AlbumActivity closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishClassEvent(event: FinishClassEvent?) {
        AppMethodBeat.i(252152)
        MomentPublishModule.getLogger().info(TAG, "receiveFinishClassEvent :: event = $event")
        if (event != null) {
            val classNames = event.classNames
            if (classNames != null && classNames.contains(AlbumActivity::class.java.simpleName)) {
                finish()
            }
        }
        AppMethodBeat.o(252152)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        // Touch events are reported to the gesture tracker and then handled normally.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Passes through to the default key handling.
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onRestart() {
        // This and the following lifecycle overrides only add tracing calls around the default
        // behaviour.
        NBSAppInstrumentation.activityRestartBeginIns(AlbumActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AlbumActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AlbumActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes go to AppMethodBeat after the default handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
