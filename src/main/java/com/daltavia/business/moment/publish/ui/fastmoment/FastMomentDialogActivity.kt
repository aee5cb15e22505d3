/*
 * Shows a bottom-sheet dialog for publishing a quick moment, either as an image post (an avatar
 * plus text) or as an album video built from configured images with the Meicam streaming SDK. The
 * presenter's model holds the config, and checkMomentType reads its moment_type to pick the branch
 * at each step. For albums, initVideoView finds the downloaded album folder and cached images.
 * bindTimeline then normalises each image to 9:16, collecting the frames in a TreeMap keyed by
 * in-point, builds the album timeline once all frames are present, connects it to the live window
 * and asks the presenter for music. The positive button compiles that timeline to a file whose
 * compile callback hands the path to the presenter, while image mode publishes the text directly.
 */
package com.daltavia.business.moment.publish.ui.fastmoment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.shared.business.moment.publish.feature.fastmoment.FastMomentPresenter
import app.shared.business.moment.publish.feature.fastmoment.FastMomentView
import app.shared.business.moment.publish.feature.fastmoment.MomentRuntime
import app.media.download.DownloadConfig
import app.modules.business.moment.publish.ui.camera.utils.EditModeResolver
import app.shared.business.moment.publish.feature.media.download.MusicPlaybackHelper
import app.modules.business.moment.publish.ui.camera.manager.SoLibChecker.CaptureContextProvider
import app.media.beauty.image.BitmapSaver
import app.core.account.login.LoginState
import app.modules.feature.anim.rotate.RotateAnimController
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import com.app.core.common.toast.MessageUtil
import app.modules.base.common.utils.DateFormatUtils
import app.lib.base.common.utils.FileUtils
import app.media.common.CommonUtils2 as KeyboardUtils
import app.media.file.NumberUtils
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.image.loader.ImageLoader
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import com.veltatix.photoalbum.NvPhotoAlbumHelper
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.bean.ParameterSettingValues
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.component.UiKitBottomSheetActivity
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.feature.moment.common.bean.Song
import java.io.File
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class FastMomentDialogActivity : UiKitBottomSheetActivity(), FastMomentView {

    /**
     * Log tag used by every logger call in this class.
     */
    private val TAG = FastMomentDialogActivity::class.java.simpleName
    /**
     * Holds recordVideoPath, which the positive button sets before compiling and the compile
     * callbacks read to publish or delete the output.
     */
    private val mParameterSettingValues = ParameterSettingValues()
    /**
     * afterTextChanged cuts the trimmed text to this many characters; its > 0 check means a zero
     * or negative value turns the limit off.
     */
    private val EDIT_WORDS_MAX = 150
    /**
     * Progress updates that arrive within this many milliseconds of the last shown one are
     * dropped.
     */
    private val SET_LOADING_PROGRESS_INTERVAL = 50L
    /**
     * Time of the last progress text shown; it starts at 0, so the first update always passes the
     * interval check.
     */
    private var setLoadingProgressTime = 0.toLong()

    private var mCurrentMember: BaseMemberBean? = null
    /**
     * Created in onCreate before anything reads the config; until then checkMomentType sees a null
     * config and returns false.
     */
    internal var mFastMomentPresenter: FastMomentPresenter? = null
    /**
     * Set to this in onCreate; passed to MusicPlaybackHelper and to ActivityStateUtils.isAlive in
     * the compile callback.
     */
    private var mContext: Context? = null
    /**
     * Lazily created by setLoadRotateAnimation(1) and dropped again by setLoadRotateAnimation(3).
     */
    private var loadRotateAnimController: RotateAnimController? = null
    /**
     * True after the user pauses with the play button. playVideo returns early while it is set, so
     * EOF loops and music-driven playback stay stopped; a play click or setMusicWithChecked clears
     * it.
     */
    private var mIsClickedPauseVideo = false

    /**
     * Order matters here: the presenter must exist before checkMomentType, because the config
     * comes from its model. The streaming context must exist before initView, because
     * initVideoView and bindTimeline build timelines on it. The show counters are bumped on every
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveShowCount()
        setContentView(R.layout.moment_publish_activity_fast_moment)
        setFinishOnTouchOutside(false)
        setBaseLayoutParams()
        startEnterAnimation()
        setNeedExitAnimation(false)
        mContext = this
        mCurrentMember = LoginState.getInstance().member
        mFastMomentPresenter = FastMomentPresenter(this, this)
        // Only album moments get a streaming context; image moments leave it null, so every
        // mStreamingContext?. call in this class does nothing for them.
        if (checkMomentType(ALBUM_MOMENT_TYPE)) {
            mStreamingContext = CaptureContextProvider.get().create(this)
        }
        initView()
        // Reset to false in onDestroy.
        MomentRuntime.isShowing = true
        mFastMomentPresenter?.start()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Hides the keyboard and releases the capture context through setStreamingCallback(false). For
     * albums it also makes the cover image visible again; onFirstVideoFramePresented is what hides
     * it once video shows.
     */
    override fun finish() {
        super.finish()
        hideInput()
        setStreamingCallback(false)
        if (checkMomentType(ALBUM_MOMENT_TYPE)) {
            findViewById<ImageView>(R.id.iv_fast_moment_cover)?.visibility = View.VISIBLE
        }
    }

    /**
     * Hands the root layout cl_fast_moment_base to the bottom-sheet base class.
     */
    override fun getBaseLayout(): View? {
        return findViewById(R.id.cl_fast_moment_base)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Type 3 cancels both rotate controllers, clears them and hides the spinner and gif before the
     * presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MomentRuntime.isShowing = false
        setLoadRotateAnimation(3)
        setMusicRotateAnimation(3)
        mFastMomentPresenter?.destroy()
    }

    /**
     * Forwards the pause to the ActivityLifecycleListener service when one is registered, then
     * stops the engine and pauses the music animation.
     */
    override fun onPause() {
        super.onPause()
        BeautyLoggerProvider.getLogger().i(TAG, "onPause ::")
        val activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener::class.java)
        activityLifecycleListener?.onPause(this)
        stopVideo()
    }

    /**
     * For albums, this re-registers the engine callbacks and reconnects the timeline to the
     * window. After 100 ms it resumes playback from the current position; without a presenter
     * handler no replay is posted.
     */
    override fun onResume() {
        super.onResume()
        BeautyLoggerProvider.getLogger().i(TAG, "onResume ::")
        val activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener::class.java)
        activityLifecycleListener?.onResume(this)
        if (checkMomentType(ALBUM_MOMENT_TYPE)) {
            setStreamingCallback(true)
            connectTimelineToWindow()
            mFastMomentPresenter?.handler?.postDelayed({ replayVideo() }, 100)
        }
    }

    /**
     * Text is set up first and the listeners last; getEditText depends on the moment type, so the
     * watcher attaches to the field of the group that was just made visible.
     */
    private fun initView() {
        initTextView()
        if (checkMomentType(ALBUM_MOMENT_TYPE)) {
            initVideoView()
        } else {
            initImageView()
        }
        initListener()
    }

    /**
     * A sex of 0 chooses the male strings and drawables; any other value, including a null config,
     * chooses the female ones. Config title and subtitle win whenever they are non-empty. Example:
     * sex = 1 with an empty title gives the female title string with the female background and
     * icon.
     */
    private fun initTextView() {
        val config = mFastMomentPresenter?.model?.getConfig()
        BeautyLoggerProvider.getLogger().i(TAG, "initContentView ::\nconfig = $config")
        var title = config?.title
        var bgResId = R.drawable.moment_publish_fast_moment_img_male_title_bg
        var iconResId = R.drawable.moment_publish_fast_moment_img_male_title_icon
        var desc = config?.subtitle
        if (config?.sex == 0) {
            if (StringUtils.isEmpty(title)) {
                title = getString(R.string.moment_publish_fast_moment_dialog_male_title)
            }
            if (StringUtils.isEmpty(desc)) {
                desc = getString(R.string.moment_publish_fast_moment_dialog_male_desc)
            }
        } else {
            if (StringUtils.isEmpty(title)) {
                title = getString(R.string.moment_publish_fast_moment_dialog_female_title)
            }
            bgResId = R.drawable.moment_publish_fast_moment_img_female_title_bg
            iconResId = R.drawable.moment_publish_fast_moment_img_female_title_icon
            if (StringUtils.isEmpty(desc)) {
                desc = getString(R.string.moment_publish_fast_moment_dialog_female_desc)
            }
        }
        findViewById<TextView>(R.id.tv_fast_moment_title).text = title
        findViewById<TextView>(R.id.tv_fast_moment_title).setBackgroundResource(bgResId)
        findViewById<ImageView>(R.id.iv_fast_moment_title_icon).setImageResource(iconResId)
        findViewById<TextView>(R.id.tv_fast_moment_desc).text = desc
        val editText = getEditText()
        // Config content is shown as the hint, not as text, and is also stored as the model's edit
        // content; getEditContent falls back to this hint when the field is left empty.
        var content = config?.content
        if (!StringUtils.isEmpty(content)) {
            editText.hint = content
            mFastMomentPresenter?.model?.setEditContent(content ?: "")
        }
    }

    /**
     * The image and video layouts each have their own edit field, so every read of the text goes
     * through this choice.
     */
    private fun getEditText(): EditText {
        return if (checkMomentType(ALBUM_MOMENT_TYPE)) {
            findViewById<EditText>(R.id.et_fast_moment_video_edit)
        } else {
            findViewById<EditText>(R.id.et_fast_moment_image_edit)
        }
    }

    /**
     * The avatar comes from the config, else from the logged-in member, else an empty string.
     */
    private fun initImageView() {
        findViewById<Group>(R.id.gp_fast_moment_video_group).visibility = View.GONE
        findViewById<Group>(R.id.gp_fast_moment_image_group).visibility = View.VISIBLE
        val config = mFastMomentPresenter?.model?.getConfig()
        var avatarUrl = config?.avatar_url
        if (StringUtils.isEmpty(avatarUrl)) {
            avatarUrl = mCurrentMember?.avatar_url ?: ""
        }
        ImageLoader.loadImage(findViewById<ImageView>(R.id.tv_fast_moment_dialog_image), avatarUrl)
    }

    /**
     * Proceeds only when the album's zip files exist for its uuid and albumDir + uuid is a
     * directory. In the folder, a path containing ".msphotoalbum" is taken as the effect file and
     * one containing ".lic" as the licence; when several match, the last one listed wins. The
     * method returns silently when the config has no album images.
     */
    private fun initVideoView() {

        findViewById<Group>(R.id.gp_fast_moment_image_group).visibility = View.GONE
        findViewById<Group>(R.id.gp_fast_moment_video_group).visibility = View.VISIBLE
        val albumEntity = mFastMomentPresenter?.model?.getAlbumEntity()

        val ablumDir = DownloadConfig.albumDir
        if (DownloadConfig.hasAlbumZipFiles(ablumDir, albumEntity?.uuid)) {
            BeautyLoggerProvider.getLogger().i(TAG, "initVideoView :: album file is exists，so get video folder!")
            val videoFolderPath = ablumDir + albumEntity?.uuid
            val videoFolder = File(videoFolderPath)
            if (videoFolder.exists() && videoFolder.isDirectory) {
                val listFiles = videoFolder.listFiles()
                var fxFilePath = ""
                var licFilePath = ""
                listFiles.forEach {
                    val absolutePath = it.absolutePath
                    BeautyLoggerProvider.getLogger().i(TAG, "initVideoView :: absolutePath = $absolutePath")
                    when {
                        absolutePath.contains(".msphotoalbum") ->
                            fxFilePath = absolutePath
                        absolutePath.contains(".lic") ->
                            licFilePath = absolutePath
                    }
                }
                val images = mFastMomentPresenter?.model?.getConfig()?.albumImages
                if (images.isNullOrEmpty()) {
                    return
                }
                val grabList = arrayListOf<String>()
                // The album's replace max is parsed as an int, and a positive value overrides the
                // image count. Example: 3 images with a replace max of 5 give 5 slots with indices
                // 0, 1, 2, 0, 1.
                val msphotoalbumReplaceMax = mFastMomentPresenter?.model?.getAlbumEntity()?.extra_data?.photosAlbumReplaceMax
                var imageCountsMax = images.size
                var replaceMax = NumberUtils.toInt(msphotoalbumReplaceMax)
                if (replaceMax > 0) {
                    imageCountsMax = replaceMax
                }
                BeautyLoggerProvider.getLogger().i(TAG, "initVideoView :: imageCountsMax = $imageCountsMax")
                // Images are repeated in order until the album's replace count is reached
                for (i in 0 until imageCountsMax) {
                    val index = i % images.size
                    BeautyLoggerProvider.getLogger().i(TAG, "initVideoView :: i = $i, index = $index")
                    var file: File? = null
                    if (index in 0 until images.size) {
                        val imageUrl = images[index]
                        // Each image is looked up in momentDir as "album" + (index + 1), so
                        // repeated slots reuse the same cached file. A slot whose image is not
                        // downloaded or is empty is skipped, so grabList can be shorter than
                        // imageCountsMax.
                        file = checkFileExists(imageUrl, DownloadConfig.momentDir, "album" + (index + 1), DownloadConfig.getJpgExt())
                        BeautyLoggerProvider.getLogger().i(TAG, "initVideoView :: file path = ${file?.absolutePath}")
                    }
                    file?.let {
                        grabList.add(it.absolutePath)
                    }
                }
                // bindTimeline returns without building anything if the effect, licence or folder
                // path is empty.
                bindTimeline(fxFilePath, licFilePath, videoFolderPath, grabList)
            }
        }
    }

    /**
     * Builds a temporary still-image timeline only to turn each image into a 9:16 frame. The real
     * album timeline is later created from grabMap's values in timestamp order, either here or in
     * ImageGrabberCallback, whichever sees the map complete first.
     */
    private fun bindTimeline(fxFilePath: String, licFilePath: String, videoFolderPath: String, images: ArrayList<String>) {
        BeautyLoggerProvider.getLogger().i(TAG, "bindTimeline ::\nfxFilePath = $fxFilePath\nlicFilePath = $licFilePath\nvideoFolderPath = $videoFolderPath")
        val isEmpty = StringUtils.isEmpty(fxFilePath) || StringUtils.isEmpty(licFilePath) || StringUtils.isEmpty(videoFolderPath)
        if (isEmpty || images.isEmpty()) {
            return
        }
        val timeline = createVideoTimeline()
        timeline?.let {
            val videoTrack = it.appendVideoTrack()
            videoTrack?.let { track ->
                images.forEachIndexed { _, s ->
                    val videoClip = track.appendClip(s)
                    videoClip?.imageMotionMode = 0
                    videoClip?.setImageMotionAnimationEnabled(false)
                    videoClip?.sourceBackgroundMode = 1
                }
            }
            // Keyed by clip in-point, so values() come back in clip order whatever order the async
            // grabs arrive in. The same map is filled here and in the grab callback.
            var grabMap = TreeMap<Long, String>(KeyComparator)
            // Registered before any grab is requested below, so every grabbed frame reaches the
            // callback.
            mStreamingContext?.setImageGrabberCallback(ImageGrabberCallback(videoFolderPath, fxFilePath, licFilePath, images, grabMap))
            val clipCount = videoTrack?.clipCount
            for (index in 0 until clipCount!!) {
                videoTrack.setBuiltinTransition(index, "")
                val videoClip = videoTrack.getClipByIndex(index)
                val file = videoClip?.filePath
                val aVFileInfo = mStreamingContext?.getAVFileInfo(file)
                val dimension = aVFileInfo?.getVideoStreamDimension(0)
                // Clips that are already 9:16 keep their own file; the others are grabbed from the timeline
                if (dimension != null && dimension.width * 16 == dimension.height * 9) {
                    grabMap[videoClip.inPoint] = file!!
                    continue
                }
                // Seeks to the clip's start and then grabs it asynchronously; the bitmap arrives
                // in onImageGrabbedArrived with this in-point as its timestamp.
                mStreamingContext?.seekTimeline(it, videoClip.inPoint, 1, 0)
                mStreamingContext?.grabImageFromTimelineAsync(it, videoClip.inPoint, NvsRational(1, 1), 2)
            }
            BeautyLoggerProvider.getLogger().i(TAG, "bindTimeline :: mTimeline = $mTimeline\ngrabMap size = ${grabMap.size}, imagesPaths size = ${images.size}")
            // If every clip was already 9:16, no grab is pending and the map is full here, so the
            // album timeline is built at once. The mTimeline == null check stops a second build if
            // the callback has already made one.
            if (mTimeline == null && grabMap.size == images.size) {
                mTimeline = NvPhotoAlbumHelper.createPhotoAlbumTimeline(this, fxFilePath, licFilePath, videoFolderPath, ArrayList<String>(grabMap.values))
                connectTimelineToWindow()
                val song = mFastMomentPresenter?.model?.getPlaySong()
                mFastMomentPresenter?.playMusic(song)
            }
        }
    }

    /**
     * 720x1280 is 9:16, matching the ratio test in bindTimeline; 30 fps with 44.1 kHz stereo
     * audio. Returns null without a streaming context.
     */
    private fun createVideoTimeline(): NvsTimeline? {
        val videoResolution = NvsVideoResolution()
        videoResolution.imageWidth = 720
        videoResolution.imageHeight = 1280
        videoResolution.imagePAR = NvsRational(1, 1)
        val videoFps = NvsRational(30, 1)
        val audioResolution = NvsAudioResolution()
        audioResolution.sampleRate = 44100
        audioResolution.channelCount = 2
        val timeline = mStreamingContext?.createTimeline(videoResolution, videoFps, audioResolution)
        return timeline
    }

    /**
     * Sets the window's fill mode each time, but connects only once a timeline exists; called from
     * onResume and right after the album timeline is created.
     */
    internal fun connectTimelineToWindow() {
        val captureVideoFx = findViewById<NvsLiveWindow>(R.id.sv_fast_moment_window)
        captureVideoFx?.fillMode = 0
        mTimeline?.let {
            mStreamingContext?.connectTimelineWithLiveWindow(it, findViewById<NvsLiveWindow>(R.id.sv_fast_moment_window))
        }
    }

    /**
     * Uses the trimmed typed text, or else the trimmed hint, so config content counts as written
     * text. The default edit string becomes empty so it never passes as content. Example: an empty
     * field with hint "Hi" gives "Hi". The result is also stored in the model.
     */
    private fun getEditContent(): String? {
        val editText = getEditText()
        val content = editText?.text?.toString()?.trim() ?: ""
        var editContent = if (StringUtils.isEmpty(content)) editText?.hint?.toString()?.trim() ?: "" else content
        BeautyLoggerProvider.getLogger().i(TAG, "getEditContent :: editContent = $editContent")
        if (editContent == getString(R.string.moment_publish_fast_moment_dialog_edit_default)) {
            editContent = ""
        }
        mFastMomentPresenter?.model?.setEditContent(editContent)
        return editContent
    }

    private fun initListener() {
        // Returning false lets the touch carry on to other handlers after the keyboard is hidden.
        findViewById<RelativeLayout>(R.id.cl_fast_moment_base).setOnTouchListener { _, _ ->
            hideInput()
            false
        }
        findViewById<RelativeLayout>(R.id.rl_fast_moment_music).setOnClickListener {
            val song = mFastMomentPresenter?.model?.getPlaySong()
            mFastMomentPresenter?.playMusic(song ?: null)
        }
        findViewById<ImageView>(R.id.iv_fast_moment_play).setOnClickListener {
            // State 3 is the same state that shows the pause icon in
            // onStreamingEngineStateChanged. In that state a click pauses and sets the pause flag;
            // otherwise it clears the flag, resumes from the current position and restarts the
            // checked song from 0.
            if (mStreamingContext != null && mStreamingContext!!.streamingEngineState == 3) {
                mIsClickedPauseVideo = true
                stopVideo()
            } else {
                mIsClickedPauseVideo = false
                replayVideo()
                val song = mFastMomentPresenter?.model?.getCheckedSong()
                MusicPlaybackHelper.play(mContext, song?.original_id, 0, null)
            }
        }
        findViewById<TextView>(R.id.tv_fast_moment_negative).setOnClickListener {
            // The sheet is finished before the presenter is told about the negative choice.
            finish()
            mFastMomentPresenter?.onNegative()
        }
        findViewById<TextView>(R.id.tv_fast_moment_positive).setOnClickListener {
            hideInput()
            val editContent = getEditContent()
            // Empty content only shows a toast; nothing is published.
            if (StringUtils.isEmpty(editContent ?: "")) {
                MessageUtil.showToast(R.string.moment_publish_fast_moment_dialog_toast_write_edit)
                return@setOnClickListener
            }
            mFastMomentPresenter?.onPositive()
            if (checkMomentType(ALBUM_MOMENT_TYPE)) {
                // The output path is the current time in milliseconds as a string, and the compile
                // callbacks publish or delete that path.
                mParameterSettingValues.recordVideoPath = System.currentTimeMillis().toString()
                // Compiles the whole timeline from 0 to its duration, or to 0 when no timeline
                // exists; the result comes back through the CompileCallback set in
                // setStreamingCallback.
                EditModeResolver.compileVideo(mStreamingContext, mTimeline, mParameterSettingValues.recordVideoPath, 0, mTimeline?.duration ?: 0)
            } else {
                mFastMomentPresenter?.publishImage(editContent)
            }
        }
        val editText = getEditText()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Text over the limit is cut and written back, which fires this watcher once more.
            // That second pass is within the limit, so it does not loop. Example: 160 characters
            // become the first 150, with the cursor at the end.
            override fun afterTextChanged(s: Editable?) {
                var content = s?.toString()?.trim() ?: ""
                BeautyLoggerProvider.getLogger().i(TAG, "initListener :: TextChangedListener -> afterTextChanged ::\ncontent = $content")
                if (StringUtils.isEmpty(content)) {
                    content = ""
                }
                if (EDIT_WORDS_MAX > 0 && content.length > EDIT_WORDS_MAX) {
                    content = content.substring(0, EDIT_WORDS_MAX)
                    editText.setText(content)
                    editText.setSelection(content.length)
                }
                mFastMomentPresenter?.model?.setEditContent(content)
            }
        })
    }

    private fun hideInput() {
        KeyboardUtils.hideSoftInput(this, null)
    }

    /**
     * Callers pass -1 as the end time. Nothing plays while the user-pause flag is set or before a
     * timeline exists.
     */
    internal fun playVideo(startTime: Long, endTime: Long) {
        BeautyLoggerProvider.getLogger().i(TAG, "playVideo :: startTime = $startTime, endTime = $endTime, mIsClickedPauseVideo = $mIsClickedPauseVideo")
        if (mIsClickedPauseVideo) {
            return
        }
        mTimeline?.let {
            mStreamingContext?.playbackTimeline(it, startTime, endTime, 1, true, 0)
        }
    }

    /**
     * Type 2 also hides the singing gif.
     */
    private fun stopVideo() {
        mStreamingContext?.stop()
        setMusicRotateAnimation(2)
    }

    /**
     * Resumes from the engine's current timeline position, or from 0 without a timeline. The music
     * animation restarts only if setMusicWithChecked has already created its controller.
     */
    private fun replayVideo() {
        val startTime = mTimeline?.let {
            mStreamingContext?.getTimelineCurrentPosition(mTimeline)
        } ?: 0L
        BeautyLoggerProvider.getLogger().i(TAG, "resumeVideo :: startTime = $startTime")
        playVideo(startTime, -1)
        if (musicRotateAnimController != null) {
            setMusicRotateAnimation(1)
        }
    }

    /**
     * Stays null until the album timeline is built; bindTimeline and the grab callback both use
     * that null check as the "not built yet" test.
     */
    internal var mTimeline: NvsTimeline? = null
    /**
     * Assigned only in onCreate, and only for album moments.
     */
    private var mStreamingContext: NvsStreamingContext? = null
    /**
     * false, from finish, releases the context held by CaptureContextProvider. true, from
     * onResume, registers the playback, engine and compile callbacks.
     */
    private fun setStreamingCallback(isSet: Boolean) {
        if (!isSet) {
            CaptureContextProvider.get().release()
            return
        }
        mStreamingContext?.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(timeline: NvsTimeline?) {

            }

            override fun onPlaybackStopped(timeline: NvsTimeline?) {

            }

            // Loops the video from 0 and restarts the checked song from 0.
            override fun onPlaybackEOF(timeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger().i(TAG, "setStreamingCallback :: PlaybackCallback -> onPlaybackEOF ::")
                playVideo(0, -1)
                val song = mFastMomentPresenter?.model?.getCheckedSong()
                MusicPlaybackHelper.play(mContext, song?.original_id, 0, null)
            }
        })
        mStreamingContext?.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            override fun onStreamingEngineStateChanged(code: Int) {
                BeautyLoggerProvider.getLogger().i(TAG, "setStreamingCallback :: StreamingEngineCallback -> onStreamingEngineStateChanged :: code = $code")
                // Code 3 shows the pause drawable and any other code shows the play drawable.
                val musicResId = if (code == 3)
                    R.drawable.moment_publish_live_group_img_music_pause
                else R.drawable.moment_publish_live_group_img_music_play
                findViewById<ImageView>(R.id.iv_fast_moment_play).setImageResource(musicResId)
            }

            // Hides the cover that finish and the grab callback make visible.
            override fun onFirstVideoFramePresented(nvsTimeline: NvsTimeline?) {
                findViewById<ImageView>(R.id.iv_fast_moment_cover)?.visibility = View.GONE
            }
        })
        mStreamingContext?.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            // Forces the text to 100%. If the activity is no longer alive, the compiled file is
            // deleted instead of published.
            override fun onCompileFinished(nvsTimeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger().i(TAG, "setStreamingCallback :: CompileCallback -> onCompileFinished ::")
                setLoadingProgress(R.string.moment_publish_photography_edit_create_progress, 100)
                if (!ActivityStateUtils.isAlive(mContext)) {
                    FileUtils.deleteFile(mParameterSettingValues.recordVideoPath)
                    return
                }
                mFastMomentPresenter?.publishVideo(mParameterSettingValues.recordVideoPath)
            }

            // Hides the overlay loader, shows a toast and deletes whatever the failed compile left
            // at the output path.
            override fun onCompileFailed(nvsTimeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger().i(TAG, "setStreamingCallback :: CompileCallback -> onCompileFailed ::")
                setLoadingVisibility(View.GONE, 1)
                MessageUtil.showToast(R.string.moment_publish_photography_edit_toast_compile_failed)
                FileUtils.deleteFile(mParameterSettingValues.recordVideoPath)
            }

            override fun onCompileProgress(nvsTimeline: NvsTimeline?, progress: Int) {
                BeautyLoggerProvider.getLogger().i(TAG, "setStreamingCallback :: CompileCallback -> onCompileProgress :: progress = $progress")
                // Throttled by setLoadingProgress, so bursts of progress events update the text at
                // most about every 50 ms.
                setLoadingProgress(R.string.moment_publish_photography_edit_create_progress, progress)
                setLoadingVisibility(View.VISIBLE, 1)
            }
        })
    }

    /**
     * Returns false whenever the presenter, model or config is null.
     */
    private fun checkMomentType(momentType: Int): Boolean {
        val config = mFastMomentPresenter?.model?.getConfig()
        BeautyLoggerProvider.getLogger().i(TAG, "checkMomentType ::\nconfig = $config")
        return config?.moment_type == momentType
    }

    /**
     * The throttle and the clamping run on the UI thread. Values of 0 or below show as 1% and
     * values of 100 or above as 100%. Example: shown at 1000 ms, an update at 1030 ms is dropped
     * (30 ≤ 50) and one at 1060 ms is shown.
     */
    @Synchronized
    override fun setLoadingProgress(@StringRes resId: Int, progress: Int) {
        runOnUiThread {
            val time = System.currentTimeMillis()
            val timeDiff = time - setLoadingProgressTime
            BeautyLoggerProvider.getLogger().i(TAG, "setLoadingProgress :: progress = $progress, duration = $timeDiff")
            if (timeDiff <= SET_LOADING_PROGRESS_INTERVAL) {
                return@runOnUiThread
            }
            var progressInt = progress
            progressInt = if (progressInt <= 0) 1 else if (progressInt >= 100) 100 else progressInt
            setLoadingProgress(getString(resId, "$progressInt%"))
            setLoadingProgressTime = time
        }
    }

    override fun setLoadingProgress(progress: String) {
        findViewById<UiKitLoadingView>(R.id.rl_fast_moment_loading).setLoadingText(progress)
    }

    /**
     * loadingType 1 drives the full overlay, calling show or hide only when its visibility
     * actually changes. Any other type toggles the small spinner and hides the play button while
     * it shows. Either way the buttons are disabled whenever something is made visible.
     */
    override fun setLoadingVisibility(visibility: Int, loadingType: Int) {
        runOnUiThread {
            if (loadingType == 1) {
                val rlLoading = findViewById<UiKitLoadingView>(R.id.rl_fast_moment_loading)
                val currentVisibility = rlLoading.visibility
                if (currentVisibility != visibility) {
                    if (visibility == View.VISIBLE) {
                        rlLoading.show("")
                    } else {
                        rlLoading.hide()
                    }
                }
            } else {
                val ivLoading = findViewById<ImageView>(R.id.iv_fast_moment_loading)
                if (ivLoading.visibility != visibility) {
                    ivLoading.visibility = visibility
                }
                findViewById<ImageView>(R.id.iv_fast_moment_play).visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            setButtonsClickable(visibility != View.VISIBLE)
        }
    }

    /**
     * Disabling always dims the play button. The text buttons are dimmed and the edit field
     * disabled only while the overlay loader is visible, so the small spinner leaves them at full
     * alpha with the field disabled through the last line.
     */
    private fun setButtonsClickable(clickable: Boolean) {
        BeautyLoggerProvider.getLogger().i(TAG, "setButtonsClickable :: clickable = $clickable")
        findViewById<ImageView>(R.id.iv_fast_moment_play).isClickable = clickable
        findViewById<ImageView>(R.id.iv_fast_moment_play).alpha = if (clickable) 1.0f else 0.5f
        findViewById<RelativeLayout>(R.id.rl_fast_moment_music).isClickable = clickable
        findViewById<TextView>(R.id.tv_fast_moment_negative).isClickable = clickable
        findViewById<TextView>(R.id.tv_fast_moment_positive).isClickable = clickable
        if (!clickable) {
            val rlLoadingView = findViewById<UiKitLoadingView>(R.id.rl_fast_moment_loading).visibility == View.VISIBLE
            if (rlLoadingView) {
                findViewById<TextView>(R.id.tv_fast_moment_negative).alpha = 0.5f
                findViewById<TextView>(R.id.tv_fast_moment_positive).alpha = 0.5f
                getEditText().isEnabled = clickable
                return
            }
        }
        findViewById<TextView>(R.id.tv_fast_moment_negative).alpha = 1.0f
        findViewById<TextView>(R.id.tv_fast_moment_positive).alpha = 1.0f
        getEditText().isEnabled = clickable
    }

    /**
     * Type 1 shows the spinner and starts a 600 ms controller, created once; type 2 hides the
     * spinner; type 3 cancels and drops the controller and hides it. Any other value does nothing.
     */
    override fun setLoadRotateAnimation(anim: Int) {
        BeautyLoggerProvider.getLogger().i(TAG, "setLoadRotateAnimation :: type = $anim")
        when (anim) {
            1 -> {
                setLoadingVisibility(View.VISIBLE, 0)
                if (loadRotateAnimController == null) {
                    loadRotateAnimController = RotateAnimController(findViewById<ImageView>(R.id.iv_fast_moment_loading))
                    loadRotateAnimController?.duration = 600
                }
                loadRotateAnimController?.start()
            }
            2 -> {
                loadRotateAnimController?.setPaused(false)
                setLoadingVisibility(View.GONE, 0)
            }
            3 -> {
                loadRotateAnimController?.cancel()
                loadRotateAnimController = null
                setLoadingVisibility(View.GONE, 0)
            }
        }
    }

    private var musicRotateAnimController: RotateAnimController? = null
    /**
     * Type 1 creates a 10 000 ms controller and loads the singing gif once, then starts the
     * controller and shows the gif. Type 2 hides the gif, and type 3 cancels and drops the
     * controller and hides the gif.
     */
    private fun setMusicRotateAnimation(anim: Int) {
        BeautyLoggerProvider.getLogger().i(TAG, "setMusicRotateAnimation :: type = $anim")
        when (anim) {
            1 -> {
                if (musicRotateAnimController == null) {
                    musicRotateAnimController = RotateAnimController(findViewById<ImageView>(R.id.iv_fast_moment_music_bg))
                    musicRotateAnimController?.duration = TimeUnit.SECONDS.toMillis(10)
                    ImageLoader.loadGif(findViewById<ImageView>(R.id.iv_fast_moment_gif), R.drawable.moment_publish_live_group_gif_ktv_singing)
                }
                musicRotateAnimController?.start()
                findViewById<ImageView>(R.id.iv_fast_moment_gif).visibility = View.VISIBLE
            }
            2 -> {
                musicRotateAnimController?.setPaused(false)
                findViewById<ImageView>(R.id.iv_fast_moment_gif).visibility = View.GONE
            }
            3 -> {
                musicRotateAnimController?.cancel()
                musicRotateAnimController = null
                findViewById<ImageView>(R.id.iv_fast_moment_gif).visibility = View.GONE
            }
        }
    }

    /**
     * A non-null song is accepted when its original_id is null or differs from the checked song's.
     * Accepting bumps the song index (-1 when absent, so the first song gets 0) and makes the song
     * the checked one. The first accepted song also starts the music animation. It returns false
     * when the song has no URL, when the same song comes again, or for null; null also restarts
     * the video.
     */
    override fun setMusicWithChecked(song: Song?): Boolean {
        mIsClickedPauseVideo = false
        val checkedSong = mFastMomentPresenter?.model?.getCheckedSong()
        BeautyLoggerProvider.getLogger().i(TAG, "setMusicWithChecked ::\nmCheckedSong = $checkedSong\nsong = $song")
        return if (song != null && (song.original_id == null || song.original_id != checkedSong?.original_id)) {
            if (checkedSong == null) {
                setMusicRotateAnimation(1)
            }
            var indez = mFastMomentPresenter?.model?.getSongIndex() ?: -1
            indez++
            mFastMomentPresenter?.model?.setSongIndex(indez)
            mFastMomentPresenter?.model?.setCheckedSong(song)
            // Voice music from voiceMusicDir is preferred; plain music from musicDir is used only
            // when the voice URL is empty.
            var musicUrl = song?.voice_music
            var musicFolderPath = DownloadConfig.voiceMusicDir
            if (StringUtils.isEmpty(musicUrl)) {
                musicUrl = song?.music
                musicFolderPath = DownloadConfig.musicDir
            }
            BeautyLoggerProvider.getLogger().i(TAG, "setMusicWithChecked ::\nmusicUrl = $musicUrl\nmusicFolderPath = $musicFolderPath")
            if (StringUtils.isEmpty(musicUrl ?: "")) {
                playVideo(0, -1)
                return false
            }
            // If the file is not cached, no audio is set, but the video still plays and true is
            // returned.
            var musicFile = checkFileExists(musicUrl, musicFolderPath, song?.original_id, DownloadConfig.getMp3Ext())
            musicFile?.let {
                // The duration is read as whole seconds and turned into microseconds: "15" gives
                // 15 000 000, and 0 becomes -1.
                var endTimeUs = NumberUtils.toInt(song?.duration) * 1000 * 1000L
                // A missing duration plays the music to the end
                when (endTimeUs) {
                    0L -> endTimeUs = -1L
                }
                val audioTrack = mTimeline?.getAudioTrackByIndex(0)
                // The first audio track is set to 0.4 gain on both channels, then the music is
                // laid over the full timeline duration.
                audioTrack?.setVolumeGain(0.4f, 0.4f)
                CaptureContextProvider.setMusic(audioTrack, it.absolutePath, mTimeline?.duration ?: 0, 0, 0, endTimeUs)
            }
            playVideo(0, -1)
            true
        } else {

            if (song == null) {
                playVideo(0, -1)
            }
            false
        }
    }

    /**
     * Keeps a total counter and a per-day counter whose key starts with today's date, and
     * increments both on every creation. Example: 4 earlier shows and none today give total 5 and
     * today 1.
     */
    private fun saveShowCount() {
        var totalShowCount = AppContextProvider.getPreference().getInt("fast_moment_total_show_count", 0)
        val date = DateFormatUtils.getToday()
        var todayShowCount = AppContextProvider.getPreference().getInt(date + "_fast_moment_today_show_count", 0)
        totalShowCount++
        todayShowCount++
        BeautyLoggerProvider.getLogger().i(TAG, "saveShowCount :: totalShowCount = $totalShowCount, todayShowCount == $todayShowCount")
        AppContextProvider.getPreference().putInt("fast_moment_total_show_count", totalShowCount)
        AppContextProvider.getPreference().putInt(date + "_fast_moment_today_show_count", todayShowCount)
    }

    /**
     * Returns the cache file for the URL only when the URL is non-empty and the file exists with a
     * length above zero; otherwise returns null.
     */
    private fun checkFileExists(fileUrl: String?, dirPath: String?, fileName: String?, suffix: String): File? {
        var file: File? = null
        if (!StringUtils.isEmpty(fileUrl)) {
            file = DownloadConfig.getCacheFile(fileUrl, dirPath, fileName, suffix)
            if (!file.exists() || file.length() <= 0) {
                file = null
            }
        }
        return file
    }

    /**
     * Keeps everything needed to build the album timeline once the last grabbed frame has been
     * saved.
     */
    private inner class ImageGrabberCallback(private val videoFolderPath: String, private val fxFilePath: String, private val licFilePath: String, private val imagePaths: ArrayList<String>, private val grabMap: TreeMap<Long, String>) : NvsStreamingContext.ImageGrabberCallback {

        override fun onImageGrabbedArrived(bitmap: Bitmap?, timestamp: Long) {
            // The frame at the start of the timeline becomes the cover
            if (timestamp == 0L) {
                runOnUiThread(CoverImageRunnable(bitmap))
            }
            // Each frame is saved at quality 100 under a name taken from the current time. A
            // failed save adds no entry, so the map never reaches imagePaths.size and this
            // callback does not build the timeline.
            val file = File(DownloadConfig.momentDir + System.currentTimeMillis() + ".jpg")
            val isSave = BitmapSaver.save(bitmap, file.absolutePath, 100, false)
            if (isSave) {
                grabMap[timestamp] = file.absolutePath
            }
            BeautyLoggerProvider.getLogger().i(TAG, "bindTimeline :: ImageGrabberCallback -> onImageGrabbedArrived :: mTimeline = $mTimeline\ngrabMap size = ${grabMap.size}, imagesPaths size = ${imagePaths.size}")
            // The build itself is posted to the UI thread.
            if (mTimeline == null && grabMap.size == imagePaths.size) {
                runOnUiThread(TimelineRunnable())
            }
        }

        /**
         * Shows the grabbed first frame in the cover view.
         */
        private inner class CoverImageRunnable(var bitmap: Bitmap?) : Runnable {

            override fun run() {
                findViewById<ImageView>(R.id.iv_fast_moment_cover).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_fast_moment_cover).setImageBitmap(bitmap)
            }

        }

        /**
         * Repeats the tail of bindTimeline: builds the album timeline from the grabbed paths in
         * timestamp order, connects it and plays the model's song.
         */
        private inner class TimelineRunnable : Runnable {

            override fun run() {
                mTimeline = NvPhotoAlbumHelper.createPhotoAlbumTimeline(this@FastMomentDialogActivity, fxFilePath, licFilePath, videoFolderPath, ArrayList<String>(grabMap.values))
                connectTimelineToWindow()
                val song = mFastMomentPresenter?.model?.getPlaySong()
                mFastMomentPresenter?.playMusic(song)
            }

        }

    }

    /**
     * Sorts keys in ascending order by their difference, so grabMap's values follow clip order
     * along the timeline.
     */
    private object KeyComparator : Comparator<Long> {
        override fun compare(key1: Long, key2: Long): Int {
            return (key1 - key2).toInt()
        }
    }

    /**
     * The moment types are compared with the config's moment_type: 0 for an image moment, 1 for an
     * album video.
     */
    companion object {
        const val IMAGE_MOMENT_TYPE = 0
        const val ALBUM_MOMENT_TYPE = 1
        const val IMAGE_MOMENT_DEFAULT_EDIT_TEXT = "1"
        const val VIDEO_MOMENT_DEFAULT_EDIT_TEXT = "2"
        const val VIDEO_MOMENT_WRITE_EDIT_TEXT = "3"
    }

}
