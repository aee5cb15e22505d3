/*
 * Hosts the edit step after capture. It builds a Meicam timeline, from a downloaded photo-album
 * template when its files exist and otherwise through EditModeResolver, shows it in the live
 * window and loops playback. A song chosen in PhotographyEditData goes on the timeline's first
 * audio track. The sound-effects dialog, song library fragment and beauty dialog change the song,
 * volumes and beauty values, and hasEdited records that something changed. Pressing next compiles
 * the timeline to a file, and the compile callback set in onResume then returns the file to the
 * caller or opens PublishMomentActivity; onCreate must fill the streaming context, album and
 * publish data before initView runs.
 */
package com.daltavia.business.moment.publish.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meicam.sdk.NvsAudioTrack
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoTrack
import com.veltatix.photoalbum.NvPhotoAlbumHelper
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.bean.AlbumEntity
import com.daltavia.business.moment.publish.ui.camera.bean.BeautyShapeData
import com.daltavia.business.moment.publish.ui.camera.bean.ParameterSettingValues
import com.daltavia.business.moment.publish.ui.camera.bean.RecordClip
import com.daltavia.business.moment.publish.ui.camera.view.BeautyShapeDialog
import com.daltavia.business.moment.publish.ui.camera.view.SoundEffectsDialog
import com.daltavia.business.moment.publish.ui.publish.PublishMomentActivity
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import com.daltavia.core.uikit.view.UiKitPromptBubbleView
import com.daltavia.feature.moment.common.bean.Song

import lib.shared.common.utils.text.isEmptyOrNull
import app.base.core.common.utils.ActivityStateUtils
import app.lib.base.common.utils.FileUtils
import app.core.common.base.utils.PathUtils
import app.core.base.storage.prefs.AppContextProvider
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.data.PublishMomentData
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import app.modules.business.moment.publish.ui.camera.manager.SoLibChecker
import app.lib.business.moment.publish.ui.camera.manager.TimelineManager
import app.modules.business.moment.publish.ui.camera.utils.BeautyShapeDataLoader
import app.media.download.DownloadConfig
import app.modules.business.moment.publish.ui.camera.utils.EditModeResolver
import app.media.download.PhotographyEditData
import app.common.business.moment.publish.ui.camera.manager.SongPlayTracker as SongPlayReporter
import lib.common.core.event.bus.EventBusHelper
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import com.app.core.common.toast.MessageUtil
import app.modules.core.ui.utils.StatusBarHelper

import java.io.File

import kotlinx.android.synthetic.main.moment_publish_activity_photography_edit.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 照相机 - 编辑
 */
class PhotographyEditActivity : AppCompatActivity() {

    /**
     * Log tag for every BeautyLoggerProvider call in this activity, taken from the class's simple
     * name.
     */
    private val TAG = PhotographyEditActivity::class.java.simpleName

    private var mAudioManager: AudioManager? = null
    /**
     * Obtained in onCreate from SoLibChecker.CaptureContextProvider; it drives playback, window
     * connection and compiling, and receives the callbacks installed by setNvsCallback.
     */
    private var mStreamingContext: NvsStreamingContext? = null
    /**
     * Built in initTimeline. It stays null when an album template is present but its folder is
     * missing, or when timeline creation fails, so every use goes through a null-checked call.
     */
    private var mTimeline: NvsTimeline? = null
    // 时间线辅助类
    private var mTimelineManager: TimelineManager? = null
    /**
     * First video and audio tracks of mTimeline, read at the end of initTimeline. addAudioClip and
     * initVideoVolume write gains to them, and the sound-effects dialog receives them each time it
     * is shown.
     */
    private var mVideoTrack: NvsVideoTrack? = null
    private var mAudioTrack: NvsAudioTrack? = null

    // 当前美颜特效数据
    private var mBeautyShapeDataList: ArrayList<BeautyShapeData>? = null

    // 美颜弹窗
    private var mBeautyShapeDialog: BeautyShapeDialog? = null

    // 音效弹窗
    private var mSoundEffectsDialog: SoundEffectsDialog? = null

    // 歌曲库片段
    private var mSongsLibFragment: SongsLibFragment? = null

    // 已选择的歌曲
    private var mCheckedSong: Song? = null

    // 已选择的相册
    private var mCheckedAlbum: AlbumEntity? = null

    // 已录制的视频片段列表
    private var mRecordClips: ArrayList<RecordClip>? = null

    // 是否编辑过了
    private var hasEdited = false

    // 底部没有音乐气泡的出现的动画
    private var bubbleTranslateAnimation: Animation? = null

    // 是否显示过底部没有音乐气泡了
    private var hasShowedNoMusicBubble: Boolean = false

    // Moment 发布参数
    private var mPublishMoment: PublishMomentData? = null

    /**
     * Set to this activity in onCreate so the SDK callbacks and the compile-finished validity
     * check can reach it; the compile-finished path asserts it is non-null when starting the
     * publish screen.
     */
    private var context: Context? = null

    /**
     * Carries recordVideoPath, which is written on each tap of next and read by the compile
     * callbacks and the exit dialog to pass on or delete the output.
     */
    private val mParameterSettingValues = ParameterSettingValues()
    /**
     * Created while the activity is constructed, so it posts to that thread's looper. onDestroy
     * clears its queue and sets it to null, so any later delayed post made through ?. is skipped.
     */
    private var mHandler: Handler? = Handler()

    // 当前的特效AR模式，用于判断手机是否支持AR
    private var mCurrFaceARType: Int = 0

    /**
     * Puts the song file on the audio track and sets its gain. The trimOut value comes from
     * setMusicWithChecked, which passes -1 when the song has no usable duration.
     */
    private fun addAudioClip(path: String?, inPoint: Long, trimIn: Long, trimOut: Long) {
        BeautyLoggerProvider.getLogger().i(TAG, "addAudioClip :: path = $path" +
                "\ninPoint = $inPoint, trimIn = $trimIn, trimOut = $trimOut")
        // A null or empty path leaves both tracks untouched, so no clip is added and the video
        // keeps its current gain.
        if (!path.isEmptyOrNull()) {
            // When the shared edit data asks to mute the original sound, the video track gain
            // drops to zero on both channels before the music is added.
            if (PhotographyEditData.getInstance().isMuteOriginalSound()) {
                mVideoTrack?.setVolumeGain(0f, 0f)
            }
            // The clip is placed against the whole timeline length, or 0 when there is no
            // timeline, together with the requested in point and trim range.
            SoLibChecker.CaptureContextProvider.addAudioClip(
                mAudioTrack, path, mTimeline?.duration ?: 0, inPoint, trimIn, trimOut
            )
            // music min/max volume
            var audioVolumeProgress = SoundEffectsDialog.DEFAULT_VOLUME_PROGRESS
            // The dialog is created lazily on its first show. Until then the default progress
            // stands.
            mSoundEffectsDialog?.let {
                audioVolumeProgress = it.getAudioVolumeProgress()
            }
            // Maps progress 0..100 linearly from the lower to the higher of the two bounds,
            // whichever is declared first. For example, bounds 0 and 2 with progress 50 give 1,
            // and equal bounds leave the minimum unchanged.
            val musicMinVolume = SoundEffectsDialog.MUSIC_MIN_VOLUME
            val musicMaxVolume = SoundEffectsDialog.MUSIC_MAX_VOLUME
            var realValue = musicMinVolume
            if (musicMinVolume != musicMaxVolume) {
                if (musicMinVolume < musicMaxVolume) {
                    realValue += (musicMaxVolume - realValue) * audioVolumeProgress / 100
                } else {
                    realValue =
                        musicMaxVolume + (musicMinVolume - musicMaxVolume) * audioVolumeProgress / 100f
                }
            }
            BeautyLoggerProvider.getLogger().i(TAG, "addAudioClip :: realValue = $realValue")
            // Set the volume for both left and right channels
            mAudioTrack?.setVolumeGain(realValue, realValue)
        }
    }

    // Connect the timeline to the LiveWindow
    private fun connectTimelineToWindow() {
        // The fill mode is set again before every connection, and a connection happens on each
        // resume through onMyResume.
        sv_photography_window.fillMode = 0
        // Connects only when both the timeline and the streaming context exist. A missing timeline
        // is logged as an error, while a missing context falls through without a log.
        mTimeline?.let {
            mStreamingContext?.let { streamingContext ->
                streamingContext.connectTimelineWithLiveWindow(
                    it,
                    sv_photography_window
                )
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "connectTimelineToWindow :: time connected to LiveWindow")
            }
        } ?: let {
            BeautyLoggerProvider.getLogger().e(TAG, "connectTimelineToWindow :: time connect error")
        }
    }

    // 隐藏加载动画
    private fun hideLoading() {
        // Paired with showLoading, which the compile progress callback calls; both the finished
        // and failed compile callbacks end the loading here.
        moment_publish_edit_loading_layout.visibility = View.GONE
        moment_publish_edit_loading_view.hide()
    }

    // Init beauty shape data
    private fun initBeautyData() {
        // Builds the beauty item list for the current AR type and overlays saved values.
        // mCurrFaceARType must already be set in onCreate before initView runs this.
        BeautyLoggerProvider.getLogger()
            .i(TAG, "initBeautyData :: mCurrFaceARType = $mCurrFaceARType")
        mBeautyShapeDataList = BeautyShapeDataLoader.loadBeautyShapeDataList(this, mCurrFaceARType)
        // Saved values are a JSON object mapping item id to a Double, kept under the
        // beauty_shape_values key; an empty or missing string means there are no saved values.
        val jsonStr = AppContextProvider.getInstance().getString("beauty_shape_values")
        BeautyLoggerProvider.getLogger().i(
            TAG, "initBeautyData ::"
                    + "\njsonStr = ${jsonStr}"
        )
        // From json string to HashMap
        val savedValues = if (!jsonStr.isEmptyOrNull()) {
            // The TypeToken keeps the generic type so Gson builds a HashMap of String to Double
            // instead of a raw map.
            val type = object : TypeToken<HashMap<String, Double>>() {}.type
            Gson().fromJson<HashMap<String, Double>>(jsonStr, type)
        } else {
            null
        }
        if (!mBeautyShapeDataList.isNullOrEmpty()) {
            mBeautyShapeDataList?.forEach {
                // An item takes a saved value only when it has a non-empty id present in the map;
                // the others keep the loader's values. A stored null becomes 0.0.
                if (!it.id.isEmptyOrNull() && savedValues != null && savedValues.containsKey(it.id)) {
                    val value = savedValues[it.id] ?: 0.0
                    BeautyLoggerProvider.getLogger().i(TAG, "initBeautyData :: value = $value")
                    it.realValue = value
                    it.getRealProgressWithValue()
                }
            }
        }
    }

    // 初始化监听「返回 ；音乐 ；美颜 ；下一步」
    private fun initListener() {
        // 返回
        iv_photography_back.setOnClickListener {
            // Routes through onBackPressed, so the open-song-list check and the unsaved-edit
            // prompt also apply to the back icon.
            onBackPressed()
        }
        // 音乐
        ll_photography_music.setOnClickListener {
            showSoundEffectsDialog()
        }
        // 美颜
        ll_photography_beauty.setOnClickListener {
            showBeautyShapeDialog()
        }
        // 美颜弹窗回调
        mBeautyShapeDialog?.setBeautyShapeDialogListener(object :
            BeautyShapeDialog.OnValueChangedListener {
            override fun onValueChanged(id: String?, value: Double) {
                BeautyLoggerProvider.getLogger().i(TAG, "initListener :: BeautyShapeDialogListener" +
                        " -> onValue :: id = $id, value = $value")
            }
        })
        // Only an explicitly non-new publish switches the label. A null mPublishMoment keeps the
        // layout text, which matches the compile callback treating null as a new publish.
        if (mPublishMoment?.isNewPublish() == false) {
            tv_photography_next.text = "完成"
        }
        // Next step
        tv_photography_next.setOnClickListener {
            // Export video to file
            mParameterSettingValues.recordVideoPath = System.currentTimeMillis().toString()
            // Compiles the whole timeline, from 0 to its duration, into the path just stored. The
            // result arrives in the compile callback from setNvsCallback, which reads the same
            // recordVideoPath.
            EditModeResolver.compileVideo(
                mStreamingContext, mTimeline
                , mParameterSettingValues.recordVideoPath
                , 0, mTimeline?.duration ?: 0
            )
        }
    }

    // 初始化Timeline
    private fun initTimeline() {
        // The album folder is albumDir joined with the checked album's uuid; with no album or no
        // uuid it is null.
        val albumDir = DownloadConfig.albumDir
        val albumFolderPath = mCheckedAlbum?.uuid?.let {
            PathUtils.join(albumDir, it)
        }
        BeautyLoggerProvider.getLogger().i(TAG, "initTimeline :: album folder path = $albumFolderPath")
        // Create the timeline, if album file exists, then create timeline by the album, otherwise create it in the normal method
        if (DownloadConfig.hasAlbumZipFiles(albumDir, mCheckedAlbum?.uuid)) {
            BeautyLoggerProvider.getLogger()
                .i(TAG, "initTimeline :: album file is exists，so get video folder!")
            // get video dir by album dir
            val videoDir = File(albumFolderPath)
            // The template path is used only when the extracted folder exists. Otherwise mTimeline
            // keeps its previous value and only an error is logged.
            if (videoDir.exists() && videoDir.isDirectory) {
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "initTimeline :: video folder is exists，so create photo album timeline!")
                var albumFilePath = ""
                var licFilePath = ""
                // Scans the folder for the .msphotoalbum template and the .lic licence file. When
                // several files match, the last one listed wins, and a missing one stays an empty
                // string.
                val files = videoDir.listFiles()
                files.forEach {
                    val file = it.absolutePath
                    BeautyLoggerProvider.getLogger().i(TAG, "initTimeline :: absolutePath = $file")
                    if (file?.endsWith(".msphotoalbum") == true) {
                        albumFilePath = file
                    }else if (file?.endsWith(".lic") == true) {
                        licFilePath = file
                    }
                }
                // Builds the timeline from the template with the album's selected pictures. A
                // template timeline counts as an edit, so back will ask before leaving.
                mTimeline = NvPhotoAlbumHelper.createPhotoAlbumTimeline(
                    this, albumFilePath, licFilePath, albumFolderPath,
                    mCheckedAlbum?.selectedPictures
                )
                hasEdited = true
            } else {
                BeautyLoggerProvider.getLogger()
                    .e(TAG, "initTimeline :: video folder not exist!!")
            }
        } else {
            BeautyLoggerProvider.getLogger()
                .i(TAG, "initTimeline :: create timeline, reason = album file not exist")
            // Without album files, the timeline comes from EditModeResolver; a null result is only
            // logged.
            mTimeline = EditModeResolver.createTimeline()
            if (mTimeline == null) {
                BeautyLoggerProvider.getLogger()
                    .e(TAG, "initTimeline :: create time line :: NvsTools create timeline failed")
            }
        }

        // Get the video track
        mVideoTrack = mTimeline?.getVideoTrackByIndex(0)
        // Get the audio track
        mAudioTrack = mTimeline?.getAudioTrackByIndex(0)
    }

    // 无音乐时设置视频音量
    private fun initVideoVolume() {
        // Sets the video track gain only when the selected song has neither music nor voice_music,
        // which includes having no song at all. With a playable song, the gains are left to
        // addAudioClip.
        val selectedSong = PhotographyEditData.getInstance().getSelectedSong()
        BeautyLoggerProvider.getLogger().i(TAG, "initVideoVolume ::\nsong = $selectedSong")
        if (selectedSong?.music.isEmptyOrNull() && selectedSong?.voice_music.isEmptyOrNull()) {
            // video min/max volume
            var volumeProgress = SoundEffectsDialog.DEFAULT_VOLUME_PROGRESS
            mSoundEffectsDialog?.let {
                volumeProgress = it.getVideoVolumeProgress()
            }
            BeautyLoggerProvider.getLogger().i(TAG, "initVideoVolume :: volumeProgress = $volumeProgress")
            // Same mapping as in addAudioClip but with the video bounds: progress 0 gives the
            // smaller bound and 100 the larger. For example, bounds 0 and 1 with progress 30 give
            // 0.3.
            val videoMinVolume = SoundEffectsDialog.VIDEO_MIN_VOLUME
            val videoMaxVolume = SoundEffectsDialog.VIDEO_MAX_VOLUME
            var realValue = videoMinVolume
            if (videoMinVolume != videoMaxVolume) {
                if (videoMinVolume < videoMaxVolume) {
                    realValue += (videoMaxVolume - realValue) * volumeProgress / 100
                } else {
                    realValue =
                        videoMaxVolume + (videoMinVolume - videoMaxVolume) * volumeProgress / 100f
                }
            }
            BeautyLoggerProvider.getLogger().i(TAG, "initVideoVolume :: realValue = $realValue")
            // Set the volume for both left and right channels
            mVideoTrack?.setVolumeGain(realValue, realValue)
        }
    }

    // 初始化界面
    private fun initView() {
        // 1. Set album ratio
        mCheckedAlbum?.let {
            // A missing extra_data or a zero width or height skips the ratio change, leaving the
            // layout's own ratio.
            val photosAlbumWidth = it.extra_data?.photosAlbumWidth ?: 0
            val photosAlbumHeight = it.extra_data?.photosAlbumHeight ?: 0
            BeautyLoggerProvider.getLogger().i(
                TAG, "initView :: mCheckedAlbum" +
                        " width = ${photosAlbumWidth}, height = ${photosAlbumHeight}"
            )
            if (photosAlbumWidth != 0 && photosAlbumHeight != 0) {
                // Rewrites the record window's ratio as w,width:height on a copy of the root
                // constraints and applies it back; an album of 720 by 1280 gives w,720:1280.
                val cs = ConstraintSet()
                cs.run {
                    clone(cl_root)
                    setDimensionRatio(
                        R.id.cv_photography_record_window,
                        "w," + photosAlbumWidth + ":" + photosAlbumHeight
                    )
                    applyTo(cl_root)
                }
            }
        }
        // 2. Init timeline
        initTimeline()

        // 3. Check song
        val selectedSong = PhotographyEditData.getInstance().getSelectedSong()
        // Must follow initTimeline, because the song is added to the audio track and measured
        // against the timeline just created.
        setMusicWithChecked(selectedSong)
        // Song play report
        SongPlayReporter.reportPlayStart(this, selectedSong?.original_id, 0, null)

        // 4. Music volume
        initVideoVolume()

        // 5. If no song, then open song dialog
        if (selectedSong == null) {
            // Opens the sound-effects dialog after 800 ms when no song was carried over; the post
            // is skipped if the handler is already gone.
            mHandler?.postDelayed({
                showSoundEffectsDialog()
            }, 800)
        }

        // 6. 美颜数据初始化
        initBeautyData()

        // 7. 监听
        initListener()
    }

    /**
     * Stops playback. A later onMyResume(false) asks the context for the current position to
     * continue from.
     */
    private fun onMyPause() {
        stopVideo()
    }

    /**
     * Hides the song list, calls releaseMedia on the song fragment and reconnects the timeline.
     * After 100 ms it plays from 0 when replay is true or the timeline or context is missing, and
     * otherwise from the context's current position.
     */
    private fun onMyResume(replay: Boolean) {
        BeautyLoggerProvider.getLogger().i(TAG, "onMyResume ::" + "replay = $replay")
        ll_photography_music_list?.hide()
        mSongsLibFragment?.releaseMedia()

        connectTimelineToWindow()

        mHandler?.postDelayed({
            val startTime: Long =
                if (!replay && mTimeline != null && mStreamingContext != null) {
                    mStreamingContext?.getTimelineCurrentPosition(mTimeline)
                        ?: 0L
                } else {
                    0L
                }
            BeautyLoggerProvider.getLogger().i(TAG, "onMyResume :: startTime = $startTime")
            playVideo(startTime, -1)
        }, 100)
    }

    /**
     * Every caller passes -1 as the end time, and playback runs only when a timeline exists.
     */
    private fun playVideo(startTime: Long, endTime: Long) {
        BeautyLoggerProvider.getLogger().i(
            TAG, "playVideo :: startTime = $startTime, endTime = $endTime"
        )
        // Playback the timeline
        mTimeline?.let {
            mStreamingContext?.playbackTimeline(it, startTime, endTime, 1, true, 0)
        }
    }

    // 根据选择的歌曲更新音乐到影像中
    // return whether the music has been added
    private fun setMusicWithChecked(checkedSong: Song?): Boolean {
        // Returns true only when a song with a non-empty URL is added. A null song, or one whose
        // non-null original_id equals the current song's, returns false without changing anything.
        BeautyLoggerProvider.getLogger().i(
            TAG, "setMusicWithChecked ::"
                    + "\nmCheckedSong = $mCheckedSong"
                    + "\nsong = $checkedSong"
        )

        checkedSong?.let { song ->
            if (song.original_id != null && song.original_id == mCheckedSong?.original_id) {
                return false
            }
            // The song becomes current even when it turns out below to have no playable URL, so a
            // later pick of the same id is treated as a repeat.
            mCheckedSong = song

            // Add music into the audio track
            var musicUrl: String? = song.voice_music
            // voice_music with the voice music folder is preferred; music with the music folder is
            // the fallback when voice_music is empty.
            var musicFolderPath = DownloadConfig.voiceMusicDir
            if (musicUrl.isEmptyOrNull()) {
                musicUrl = song.music
                musicFolderPath = DownloadConfig.musicDir
            }
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "setMusicWithChecked :: musicUrl = $musicUrl, musicFolderPath = $musicFolderPath"
            )
            if (!musicUrl.isEmptyOrNull()) {
                val saveFile = DownloadConfig.getCacheFile(
                    musicUrl,
                    musicFolderPath,
                    song.original_id,
                    DownloadConfig.getMp3Ext()
                )
                // A non-empty cached mp3 replaces the URL with its local absolute path; otherwise
                // the URL itself is passed to addAudioClip.
                if (saveFile.exists() && saveFile.length() > 0) {
                    musicUrl = saveFile.absolutePath
                }
                // The duration text is scaled by one million, so "15" becomes 15000000. Missing,
                // non-numeric or zero durations give 0, which is sent as -1.
                addAudioClip(
                    musicUrl, 0, 0, ((song.duration?.toIntOrNull()
                        ?: 0) * 1000 * 1000L).let {
                        if (it == 0L) -1 else it
                    }
                )
                // Stores the song in the shared PhotographyEditData and switches the music icon to
                // its selected image.
                PhotographyEditData.getInstance().setSelectedSong(song)
                ll_photography_music.setIconImage(R.drawable.moment_publish_beauty_photography_icon_music_p)
                return true
            } else {
                // A song with no URL in either field resets the music icon but still returns
                // false.
                ll_photography_music.setIconImage(R.drawable.moment_publish_beauty_photography_icon_music)
            }
        }
        return false
    }

    // 底部气泡 ； 点击开始
    private fun setNoMusicBubbleVisibility(visibility: Int) {
        // The bubble text comes from the shared bubble contents; with no text, the bubble never
        // shows.
        val noMusicBubbleContent = PhotographyEditData.getInstance().getBubbleContents()?.tips?.no_music_selected
        BeautyLoggerProvider.getLogger().i(
            TAG,
            "setNoMusicBubbleVisibility :: visibility = $visibility" +
                    ", hasShowedNoMusicBubble = ${hasShowedNoMusicBubble}" +
                    ", noMusicBubbleContent = $noMusicBubbleContent"
        )
        // Shows only when it has not been shown yet, no song is checked and VISIBLE is requested.
        // Any request other than VISIBLE hides it immediately.
        if (!noMusicBubbleContent.isEmptyOrNull()
            && (!hasShowedNoMusicBubble && mCheckedSong == null)
            && visibility == View.VISIBLE
        ) {
            // show
            cl_photography_no_music_bubble.setContentText(noMusicBubbleContent)
            cl_photography_no_music_bubble.setCustomPromptBubbleViewListener(
                object : UiKitPromptBubbleView.PromptBubbleListener {
                    // Any visibility change that the bubble reports hides it.
                    override fun onVisibilityChanged(visible: Boolean) {
                        cl_photography_no_music_bubble.visibility = View.GONE
                    }

                }
            )
            // translate animation
            if (bubbleTranslateAnimation == null) {
                // The translate animation is built once and reused for later shows.
                bubbleTranslateAnimation =
                    cl_photography_no_music_bubble.createVerticalTranslateShowAnimation(0f, -15f)
            }
            // The show runs 250 ms later, and only then is hasShowedNoMusicBubble set.
            mHandler?.postDelayed({
                cl_photography_no_music_bubble.showViewWithAnim(bubbleTranslateAnimation)
                hasShowedNoMusicBubble = true
            }, 250)
        } else if (visibility != View.VISIBLE) {
            cl_photography_no_music_bubble.clearAnimation()
            cl_photography_no_music_bubble.visibility = View.GONE
        }
    }

    /**
     * Called on every onResume. It installs both callbacks on the shared streaming context so they
     * refer to this activity.
     */
    private fun setNvsCallback() {
        // Set playback listener
        mStreamingContext?.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackStopped(timeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "initListener :: PlaybackCallback -> onPlaybackStopped ::")
            }

            // Loops the preview by restarting from 0 each time the end is reached, and reports the
            // song's play end on each loop.
            override fun onPlaybackEOF(timeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "initListener :: PlaybackCallback -> onPlaybackEOF ::")
                playVideo(0, -1)
                SongPlayReporter.reportPlayEnd(context, mCheckedSong?.original_id, 0, 0, null)
            }

            override fun onPlaybackPreloadingCompletion(timeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "initListener :: PlaybackCallback -> onPlaybackPreloadingCompletion ::")
            }
        })
        // Set compile listener
        mStreamingContext?.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            // Handles the compile started by next: it ends the loading, marks the edit, then
            // delivers the file path and material ids.
            override fun onCompileFinished(timeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "initListener :: CompileCallback -> onCompileFinished ::")
                hideLoading()
                hasEdited = true
                // 页面生命周期控制
                if (!ActivityStateUtils.isContextValid(context)) {
                    // File cache clear
                    FileUtils.deleteFile(mParameterSettingValues.recordVideoPath)
                    // Leaves without building an intent, so no result is set and no screen is
                    // started for a context that is no longer valid.
                    return
                }
                // Resolve the compile finished callback success.
                val intent = Intent()
                intent.putExtra("create_moment_refer_page", "photography_edit")
                intent.putExtra("photography_video", mParameterSettingValues.recordVideoPath)
                // Record the material ID
                val map: HashMap<String, String> = HashMap()
                // Material ids are recorded only when non-empty: the song's original_id and the
                // album's uuid.
                if (!mCheckedSong?.original_id.isEmptyOrNull()) {
                    map["song_original_id"] = mCheckedSong?.original_id!!
                }
                if (!mCheckedAlbum?.uuid.isEmptyOrNull()) {
                    map["camera_material_id"] = mCheckedAlbum?.uuid!!
                }
                intent.putExtra("create_moment_material", map)
                if (mPublishMoment != null) {
                    intent.putExtra("publish_moment", mPublishMoment)
                }

                val publishMoment = mPublishMoment
                // An existing publish being edited gets the result back after 200 ms and this
                // screen finishes. A null or new publish goes on to PublishMomentActivity instead.
                if (publishMoment != null && !publishMoment.isNewPublish()) {
                    // 返回结果给上一个页面
                    moment_publish_edit_loading_layout?.postDelayed({
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }, 200)
                } else {
                    // 打开发布页面
                    EventBusHelper.post(FinishClassEvent(arrayListOf(PublishMomentActivity::class.java.simpleName)))
                    // The event posted just before names PublishMomentActivity in a
                    // FinishClassEvent, and then a new instance is started with this intent.
                    intent.setClass(context!!, PublishMomentActivity::class.java)
                    startActivity(intent)
                }
            }

            // A failed compile ends the loading, shows a toast and deletes whatever is at the
            // output path; hasEdited is left unchanged.
            override fun onCompileFailed(timeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "initListener :: CompileCallback -> onCompileFailed ::")
                hideLoading()
                MessageUtil.showToast(R.string.moment_publish_photography_edit_toast_compile_failed)
                // File cache clear
                FileUtils.deleteFile(mParameterSettingValues.recordVideoPath)
            }

            // Clamps progress to 1..100 before showing it, so 0 shows 1%, 150 shows 100% and 42
            // shows 42%. Receiving any progress also counts as an edit.
            override fun onCompileProgress(timeline: NvsTimeline?, progress: Int) {
                BeautyLoggerProvider.getLogger().i(
                    TAG,
                    "initListener :: CompileCallback -> onCompileProgress :: progress = $progress"
                )
                hasEdited = true
                var percent = progress
                if (percent <= 0) {
                    percent = 1
                } else if (percent > 100) {
                    percent = 100
                }
                showLoading(getString(R.string.moment_publish_photography_edit_create_progress, "$percent%"))
            }
        })
    }

    /**
     * Hiding uses INVISIBLE for the selection row so its space stays reserved, and also hides the
     * no-music bubble. Showing restores the row with the given value.
     */
    private fun setViewsVisibility(visibility: Int) {
        iv_photography_back.visibility = visibility
        if (visibility != View.VISIBLE) {
            rl_photography_select.visibility = View.INVISIBLE
            // 隐藏无音乐提示
            setNoMusicBubbleVisibility(View.GONE)
        } else {
            rl_photography_select.visibility = visibility
        }
    }

    /**
     * Opens at most one beauty dialog at a time, building it lazily; its dismissal brings the
     * hidden controls back.
     */
    private fun showBeautyShapeDialog() {
        if (ActivityStateUtils.isActivityAlive(this)) {
            if (mBeautyShapeDialog?.isShowing == true) {
                return
            }
            if (mBeautyShapeDialog == null) {
                mBeautyShapeDialog =
                    BeautyShapeDialog(this, null).apply {
                        setOnDismissListener {
                            setViewsVisibility(View.VISIBLE)
                        }
                    }
            }

            setViewsVisibility(View.GONE)
            // Show dialog
            mBeautyShapeDialog?.show()
            // The list is handed over after each show, so the dialog gets the values prepared by
            // initBeautyData.
            mBeautyShapeDialog?.setBeautyShapeDataList(mBeautyShapeDataList)
        }
    }

    /**
     * Confirming deletes the output path and finishes the activity; declining does nothing here.
     */
    private fun showExitDialog() {
        if (!ActivityStateUtils.isActivityAlive(this)) {
            return
        }
        UiKitTextHintDialog(this)
            .setTitleText(getString(R.string.moment_publish_photography_edit_dialog_exit_content))
            .setOnClickListener(object : UiKitTextHintDialog.ButtonClickListener {
                override fun onNegativeClick(customTextHintDialog: UiKitTextHintDialog) {
                }

                override fun onPositiveClick(customTextHintDialog: UiKitTextHintDialog) {
                    // File cache clear
                    FileUtils.deleteFile(mParameterSettingValues.recordVideoPath)
                    finish()
                }
            }).show()
    }

    /**
     * Shown during compiling with the formatted progress text, through ?. calls on both views.
     */
    private fun showLoading(message: String) {
        moment_publish_edit_loading_layout?.visibility = View.VISIBLE
        moment_publish_edit_loading_view?.show(message)
    }

    /**
     * Builds the sound-effects dialog on first use and reuses it afterwards. The total clip length
     * is the sum of mDurationBySpeed over the shared record clips, divided by one million and
     * truncated to Int, so 15500000 gives 15.
     */
    private fun showSoundEffectsDialog() {
        if (ActivityStateUtils.isActivityAlive(this)) {
            if (mSoundEffectsDialog?.isShowing == true) {
                return
            }
            if (mSoundEffectsDialog == null) {
                var totalDuration = 0L
                PhotographyEditData.getInstance().getRecordClips()?.let {
                    if (!it.isNullOrEmpty()) {
                        it.forEach {
                            totalDuration += it.mDurationBySpeed
                        }
                    }
                }
                mSoundEffectsDialog =
                    SoundEffectsDialog(
                        this,
                        (totalDuration / 1000 / 1000).toInt(),
                        object : SoundEffectsDialog.SoundEffectsListener {
                            override fun onSongChecked(song: Song?) {
                                BeautyLoggerProvider.getLogger().i(
                                    TAG, "showSoundEffectsDialog" +
                                            " :: SoundEffectsDialogListener -> onChecked ::" +
                                            "\nsong = $song"
                                )
                                // Marks an edit only when the song was actually added, then
                                // restarts playback from 0.
                                if (setMusicWithChecked(song)) {
                                    hasEdited = true
                                }
                                playVideo(0, -1)
                            }

                            // If the song list is already visible, closing resumes from the
                            // current position. Otherwise it creates a new song library fragment,
                            // shows it and stops playback.
                            override fun onSoundEffectsClosed() {
                                if (ll_photography_music_list?.visibility == View.VISIBLE) {
                                    onMyResume(false)
                                } else {
                                    mSongsLibFragment = SongsLibFragment()
                                    mSongsLibFragment?.setFragmentLisenter(object :
                                        SongsLibFragment.SongSelectListener {
                                        override fun onSongSelected(song: Song?) {
                                            BeautyLoggerProvider.getLogger().i(
                                                TAG, "showSoundEffectsDialog"
                                                        + " :: SoundEffectsDialogListener -> onSearch :: onFinish ::"
                                                        + "\nsong = $song"
                                            )

                                            // Replays from the start only when the chosen song has
                                            // an id different from the current one. The comparison
                                            // must come before setMusicWithChecked, which replaces
                                            // mCheckedSong; a null song or id keeps the position.
                                            var replay = false

                                            song?.original_id?.let {
                                                if (it != mCheckedSong?.original_id) {
                                                    replay = true
                                                }
                                            }

                                            if (setMusicWithChecked(song)) {
                                                hasEdited = true
                                            }
                                            onMyResume(replay)
                                            setNoMusicBubbleVisibility(View.VISIBLE)
                                        }
                                    })
                                    ll_photography_music_list?.setFragment(mSongsLibFragment)
                                    ll_photography_music_list?.show(this@PhotographyEditActivity)
                                    onMyPause()
                                }
                            }

                            override fun onDataChanged() {
                                hasEdited = true
                            }
                        })
                // Marks each song as checked when its id matches the current song, then passes the
                // list to the dialog even if it is empty or null.
                PhotographyEditData.getInstance().getSongList().let {
                    if (!it.isNullOrEmpty()) {
                        it.forEach { song ->
                            song.isChecked = song.original_id == mCheckedSong?.original_id
                        }
                    }
                    mSoundEffectsDialog?.setSoundEffectsList(it)
                }
                // On dismissal the controls return, and unless the song list took over, the
                // no-music bubble may appear.
                mSoundEffectsDialog?.setOnDismissListener {
                    setViewsVisibility(View.VISIBLE)
                    if (ll_photography_music_list?.visibility != View.VISIBLE) {
                        // 显示无音乐提示
                        setNoMusicBubbleVisibility(View.VISIBLE)
                    }
                }
            }

            setViewsVisibility(View.GONE)
            // Show dialog
            mSoundEffectsDialog?.setVideoTrack(mVideoTrack)
            // The tracks are passed on every show so the dialog always works on the tracks read
            // from the current timeline.
            mSoundEffectsDialog?.setAudioTrack(mAudioTrack)
            mSoundEffectsDialog?.show()
        }
    }

    private fun stopVideo() {
        mStreamingContext?.stop()
    }

    /**
     * After finishing, it clears the capture provider's cached resources and removes the timeline
     * from the streaming context. It is reached from back, the exit dialog, the edit-result path
     * and the finish event.
     */
    override fun finish() {
        super.finish()

        BeautyLoggerProvider.getLogger().i(TAG, "finish ::")

        SoLibChecker.CaptureContextProvider.getInstance().clearCachedResources()
        mTimeline?.let {
            mStreamingContext?.removeTimeline(it)
        }
    }

    /**
     * An open song list is closed first, resuming playback and offering the bubble. Otherwise, an
     * edit leads to the exit prompt and no edit leaves directly.
     */
    override fun onBackPressed() {
        if (ll_photography_music_list?.visibility == View.VISIBLE) {
            onMyResume(false)
            setNoMusicBubbleVisibility(View.VISIBLE)
            return
        }
        if (hasEdited) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BeautyLoggerProvider.getLogger().i(TAG, "onCreate ::")
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#000000"), 51)

        setContentView(R.layout.moment_publish_activity_photography_edit)

        // Init intent
        mRecordClips =
            intent?.getSerializableExtra("record_clips") as? ArrayList<RecordClip>
        // Extras are read with as? casts, so a missing or differently typed extra leaves the field
        // null.
        mCheckedAlbum = intent?.getSerializableExtra("checked_album") as? AlbumEntity
        BeautyLoggerProvider.getLogger().i(
            TAG, "onCreate :: mRecordClips = " + (mRecordClips?.joinToString {
                "path: ${it.mFilePath}"
            })
        )
        BeautyLoggerProvider.getLogger().i(
            TAG, "onCreate :: mCheckedAlbum = " + (mCheckedAlbum?.selectedPictures?.joinToString {
                "picture: $it"
            })
        )
        context = this

        // Register eventbus
        EventBusHelper.register(this)

        // Init nvs data
        mStreamingContext = SoLibChecker.CaptureContextProvider.getInstance().initStreamingContext(this)
        // To judge whether the phone is supported to AR
        mCurrFaceARType = NvsStreamingContext.hasARModule()

        // Read before initView, because initListener uses it to pick the next button's label.
        mPublishMoment = intent?.getSerializableExtra("publish_moment") as? PublishMomentData
        // 初始化界面
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        BeautyLoggerProvider.getLogger().i(TAG, "onDestroy ::")
        // Drops pending delayed posts and nulls the handler, so ?. posts from later callbacks do
        // nothing.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null

        // Hides the bubble and clears its animation on the way out.
        setNoMusicBubbleVisibility(View.GONE)

        // Unregister eventbus
        EventBusHelper.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        BeautyLoggerProvider.getLogger().i(TAG, "onPause ::")
        // activity生命周期change
        ServiceLocator
            .getService(ActivityLifecycleListener::class.java)?.onPause(this)

        // Stops playback whenever the activity pauses.
        onMyPause()
    }

    /**
     * Reinstalls the SDK callbacks before playback, then restarts playback from 0 on every resume.
     */
    override fun onResume() {
        super.onResume()
        BeautyLoggerProvider.getLogger().i(TAG, "onResume ::")
        // activity生命周期change
        ServiceLocator
            .getService(ActivityLifecycleListener::class.java)?.onResume(this)
        // Nvs callback
        setNvsCallback()
        // OnResume play video.
        onMyResume(true)
    }

    /**
     * Finishes this activity when a FinishClassEvent lists its simple name; the compile path posts
     * such events naming PublishMomentActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishClassEvent(event: FinishClassEvent?) {
        BeautyLoggerProvider.getLogger().i(TAG, "receiveFinishClassEvent :: event = $event")
        event?.apply {
            if (classNames?.contains(this@PhotographyEditActivity::class.java.simpleName) == true
            ) {
                finish()
            }
        }
    }
}
