/*
 * Bottom dialog for the recording screen with two tabs. One tab lists recommended songs to pick
 * from. The other has two sliders that set the gain of a video track and a music track supplied by
 * the caller. On show, songs come from a list set earlier, or else from a recommendation request
 * keyed by member age and video duration. Slider progress 0-100 is mapped linearly onto the
 * companion volume range and applied only to the track types that availableVolumeType allows,
 * which is recomputed from PhotographyEditData each time the volume tab opens. Picks and slider
 * changes go back through SoundEffectsListener, and until setVideoTrack/setAudioTrack supply
 * tracks the sliders only change the shown numbers.
 */
package com.daltavia.business.moment.publish.ui.camera.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.media.download.PhotographyEditData
import lib.common.feature.moment.publish.api.SongsApi
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.network.factory.ApiFactory
import app.core.account.login.LoginState
import common.modules.service.moment.error.ErrorHandler
import com.meicam.sdk.NvsAudioTrack
import com.meicam.sdk.NvsVideoTrack
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.adapter.SoundEffectsAdapter
import com.daltavia.business.moment.publish.ui.camera.bean.SongsList
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.feature.moment.common.bean.Song
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * 短视频录制界面, 音乐对话框
 */
class SoundEffectsDialog(private val mContext: Context, private val videoDuration: Int, private val listener: SoundEffectsListener?) : AlertDialog(mContext) {
    /**
     * The type constants also serve as tab ids in notifyViewWithButtonChanged, where
     * AVAILABLE_ALL_TYPE selects the song tab and AVAILABLE_VIDEO_TYPE selects the volume tab.
     */
    companion object {
        val TAG: String = SoundEffectsDialog::class.java.simpleName

        // 可用音频类型
        // 全部
        val AVAILABLE_ALL_TYPE = 0

        //  录像
        val AVAILABLE_VIDEO_TYPE = 1

        // 音乐
        val AVAILABLE_MUSIC_TYPE = 2

        // 取值范围: 0 - 2.0
        var VIDEO_MAX_VOLUME = 2.0f

        /**
         * Progress 0 maps to this gain. The volume bounds are mutable companion vars, so changing
         * one alters the progress-to-gain mapping for every instance of the dialog.
         */
        var VIDEO_MIN_VOLUME = 0.0f

        // 取值范围: 0 - 2.0
        var MUSIC_MAX_VOLUME = 2.0f

        var MUSIC_MIN_VOLUME = 0.0f

        // 默认进度值: 0 - 100
        val DEFAULT_VOLUME_PROGRESS = 50
    }

    // 当前的会员
    private var currentMember: BaseMemberBean? = null

    // 录像视频轨道
    private var mVideoTrack: NvsVideoTrack? = null

    // 音乐音频轨道
    private var mAudioTrack: NvsAudioTrack? = null

    // 临时保存当前视频可用的音频类型
    private var availableVolumeType = AVAILABLE_VIDEO_TYPE

    // 录像视频音频音量进度
    private var mVideoVolumeProgress = DEFAULT_VOLUME_PROGRESS

    // 音乐音频音量进度
    private var mAudioVolumeProgress = DEFAULT_VOLUME_PROGRESS

    /**
     * Holds the last list from setSoundEffectsList or the recommendation request, so that an
     * adapter created later in initRecyclerView, or a later show, can still be filled from it.
     */
    private var soundEffectsList: List<Song>? = null
    /**
     * Created in initRecyclerView during onCreate, so it stays null until the dialog is first
     * shown; that is why every use goes through a null-safe call.
     */
    private var soundEffectsAdapter: SoundEffectsAdapter? = null

    init {
        AppMethodBeat.i(252710)
        // The member is read once at construction, so a later login change is not seen here. A
        // null member makes getRecommendSongs send age 0.
        currentMember = LoginState.getInstance().getCurrentMember()
        AppMethodBeat.o(252710)
    }

    /**
     * Fires an asynchronous request and returns at once. The songs arrive later through
     * setSoundEffectsList, which fills the adapter if it exists or stores the list until it does.
     */
    private fun getRecommendSongs() {
        AppMethodBeat.i(252715)

        BeautyLoggerProvider.getLogger().i(TAG, "getRecommendSongs :: videoDuration = $videoDuration")

        val songsApi = ApiFactory.instance.create(SongsApi::class.java)
        val call = songsApi.getRecommendSongs(currentMember?.age ?: 0, videoDuration) // memberAge/videoDuration

        call.enqueue(object : Callback<SongsList> {
            override fun onFailure(call: Call<SongsList>?, e: Throwable?) {
                AppMethodBeat.i(252697)
                BeautyLoggerProvider.getLogger().i(TAG, "getRecommendSongs :: onFailure ::")
                // Ends early when the context is no longer valid, so no error message is raised
                // for a screen that has gone away. The closing o call is made before the return so
                // the i/o pair stays balanced.
                if (!ActivityStateUtils.isContextValid(mContext)) {
                    AppMethodBeat.o(252697)
                    return
                }

                ErrorHandler.handleException(mContext, e, "请求失败")
                AppMethodBeat.o(252697)
            }

            override fun onResponse(call: Call<SongsList>?, response: Response<SongsList>?) {
                AppMethodBeat.i(252698)
                BeautyLoggerProvider.getLogger().i(TAG, "getRecommendSongs :: onResponse ::")
                if (!ActivityStateUtils.isContextValid(mContext)) {
                    AppMethodBeat.o(252698)
                    return
                }

                // Only a successful response with a non-empty song list replaces the current list.
                // A null body or an empty list leaves the previous songs in place.
                if (null != response && response.isSuccessful()) {
                    val songsList = response.body()
                    BeautyLoggerProvider.getLogger().i(TAG, "getRecommendSongs :: onResponse ::\nbody = $songsList")
                    if (songsList != null) {
                        val songs = songsList.songs
                        if (songs != null && !songs.isEmpty()) {
                            setSoundEffectsList(songs)
                        }
                    }
                } else if (response != null) {
                    // Non-success responses are handed to ErrorHandler. A null response falls
                    // through both branches and nothing happens.
                    ErrorHandler.handleErrorResponse(mContext, response)
                }
                AppMethodBeat.o(252698)
            }
        })
        AppMethodBeat.o(252715)
    }

    private fun initListener() {
        AppMethodBeat.i(252716)
        // Voice slider, type 0 (video track). The !! assumes setContentView has already run, which
        // holds because initListener is called only from onCreate.
        findViewById<SeekBar>(R.id.sb_sound_effects_voice)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                AppMethodBeat.i(252699)
                BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onProgressChanged ::\nvoice progress = $progress")
                // Runs on every change, including the ones the code makes itself by setting
                // progress. Setting a bar to the value it already holds does not fire this again,
                // so there is no loop.
                setVolumeWithProgress(progress, 0)
                AppMethodBeat.o(252699)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                AppMethodBeat.i(252700)
                BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onStartTrackingTouch :: voice!")
                AppMethodBeat.o(252700)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                AppMethodBeat.i(252701)
                BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onStopTrackingTouch :: voice!")
                seekBar?.let {
                    setVolumeWithProgress(it.progress, 0)

                    // The gain is re-applied with the final value, and the listener is told once
                    // per drag rather than on every tick.
                    listener?.onDataChanged()
                }
                AppMethodBeat.o(252701)
            }
        })
        findViewById<SeekBar>(R.id.sb_sound_effects_music)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                AppMethodBeat.i(252702)
                BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onProgressChanged ::\nmusic progress = $progress")
                // Music slider, type 1 (music track). It follows the same rules as the voice
                // slider above.
                setVolumeWithProgress(progress, 1)
                AppMethodBeat.o(252702)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                AppMethodBeat.i(252703)
                BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onStartTrackingTouch :: music!")
                AppMethodBeat.o(252703)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                AppMethodBeat.i(252704)
                BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onStopTrackingTouch :: music!")
                seekBar?.let {
                    setVolumeWithProgress(it.progress, 1)

                    listener?.onDataChanged()
                }
                AppMethodBeat.o(252704)
            }
        })

        findViewById<TextView>(R.id.tv_sound_effects_music_btn)!!.setOnClickListener { v ->
            AppMethodBeat.i(252705)
            // The music-button tab is the song list, selected with the AVAILABLE_ALL_TYPE id.
            notifyViewWithButtonChanged(AVAILABLE_ALL_TYPE)
            AppMethodBeat.o(252705)
        }

        findViewById<TextView>(R.id.tv_sound_effects_volume_btn)!!.setOnClickListener { v ->
            AppMethodBeat.i(252706)
            // Opening the volume tab also recomputes which tracks may be adjusted.
            notifyViewWithButtonChanged(AVAILABLE_VIDEO_TYPE)
            AppMethodBeat.o(252706)
        }
        AppMethodBeat.o(252716)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(252717)
        findViewById<RecyclerView>(R.id.rv_sound_effects_list)!!.run {
            // Songs scroll in a single horizontal row.
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            soundEffectsAdapter = SoundEffectsAdapter(mContext, object : SoundEffectsAdapter.SoundEffectListener {
                override fun onSongSelected(song: Song?, position: Int) {
                    AppMethodBeat.i(252707)
                    BeautyLoggerProvider.getLogger().i(TAG, "initRecyclerView :: OnClickViewListener -> onChecked :: position = $position\nsong = $song")
                    setMusicWithChecked(song)
                    AppMethodBeat.o(252707)
                }

                // The listener is told first, then the dialog is dismissed. Dismissing also
                // cancels the adapter's downloads.
                override fun onSongbookClick() {
                    AppMethodBeat.i(252708)
                    listener?.onSoundEffectsClosed()
                    dismiss()
                    AppMethodBeat.o(252708)
                }
            }).also {
                setAdapter(it)
            }

            // Songs that arrived before the adapter existed are pushed into it here.
            if (soundEffectsList != null && !soundEffectsList.isNullOrEmpty()) {
                soundEffectsAdapter?.let { adapter ->
                    soundEffectsList?.let { songs ->
                        adapter.setSongs(songs)
                    }
                }
            }
        }
        AppMethodBeat.o(252717)
    }

    private fun initView() {
        AppMethodBeat.i(252718)
        // The adapter must exist before the listeners are set, because show relies on it right
        // after onCreate.
        initRecyclerView()
        initListener()
        AppMethodBeat.o(252718)
    }

    /**
     * Swaps the two content panels, the button text colours and the underline views. Any tab value
     * other than the two handled ids changes nothing.
     */
    private fun notifyViewWithButtonChanged(tab: Int) {
        AppMethodBeat.i(252719)
        when (tab) {
            AVAILABLE_ALL_TYPE -> {
                // The song panel is shown while the volume panel is GONE. The reverse switch
                // further down hides the song panel only as INVISIBLE, so it keeps its space.
                findViewById<LinearLayout>(R.id.ll_sound_effects_volume_content)!!.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sound_effects_music_content)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_sound_effects_music_btn)!!.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_textLight))
                findViewById<View>(R.id.v_sound_effects_music_btn)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_sound_effects_volume_btn)!!.setTextColor(ContextCompat.getColor(mContext, R.color.moment_publish_textColorGray))
                findViewById<View>(R.id.v_sound_effects_volume_btn)!!.visibility = View.INVISIBLE
            }
            AVAILABLE_VIDEO_TYPE -> {
                findViewById<LinearLayout>(R.id.ll_sound_effects_music_content)!!.visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.ll_sound_effects_volume_content)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_sound_effects_music_btn)!!.setTextColor(ContextCompat.getColor(mContext, R.color.moment_publish_textColorGray))
                findViewById<View>(R.id.v_sound_effects_music_btn)!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_sound_effects_volume_btn)!!.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_textLight))
                findViewById<View>(R.id.v_sound_effects_volume_btn)!!.visibility = View.VISIBLE

                // 刷新音量视图类型
                availableVolumeType = AVAILABLE_VIDEO_TYPE
                // Sound off is checked first, so a muted recording with a selected song still
                // gives AVAILABLE_MUSIC_TYPE. Otherwise a selected song gives AVAILABLE_ALL_TYPE,
                // and with neither the type stays AVAILABLE_VIDEO_TYPE.
                PhotographyEditData.Companion.run {
                    if (current().isVideoSoundOff()) {
                        availableVolumeType = AVAILABLE_MUSIC_TYPE
                    } else if (current().getSelectedMusic() != null) {
                        availableVolumeType = AVAILABLE_ALL_TYPE
                    }
                }
                // Must run after availableVolumeType is set, because setVolumeWithProgress checks
                // it before touching any track.
                notifyVolumeViewWithTypeChanged()
            }
        }
        AppMethodBeat.o(252719)
    }

    private fun notifyVolumeViewWithTypeChanged() {
        AppMethodBeat.i(252720)
        BeautyLoggerProvider.getLogger().i(TAG, "notifyVolumeViewWithTypeChanged :: availableVolumeType = $availableVolumeType")
        // For each allowed track, the stored progress is re-applied and its controls are enabled
        // at full opacity. A disallowed track is set to gain 0, its progress reset to
        // DEFAULT_VOLUME_PROGRESS, and its controls dimmed to half opacity and disabled.
        when (availableVolumeType) {
            AVAILABLE_ALL_TYPE -> {
                // 录像
                setVolumeWithProgress(mVideoVolumeProgress, 0)
                // Re-applying mVideoVolumeProgress restores the level chosen on an earlier visit
                // to this tab.
                findViewById<TextView>(R.id.tv_sound_effects_voice)!!.alpha = 1f
                findViewById<SeekBar>(R.id.sb_sound_effects_voice)!!.run {
                    alpha = 1f
                    isEnabled = true
                }
                // 音乐
                setVolumeWithProgress(mAudioVolumeProgress, 1)
                findViewById<TextView>(R.id.tv_sound_effects_music)!!.alpha = 1f
                findViewById<SeekBar>(R.id.sb_sound_effects_music)!!.run {
                    alpha = 1f
                    isEnabled = true
                }
            }
            AVAILABLE_VIDEO_TYPE -> {
                // 录像
                setVolumeWithProgress(mVideoVolumeProgress, 0)
                findViewById<TextView>(R.id.tv_sound_effects_voice)!!.alpha = 1f
                findViewById<SeekBar>(R.id.sb_sound_effects_voice)!!.run {
                    alpha = 1f
                    isEnabled = true
                }
                // 音乐
                mAudioTrack?.setVolumeGain(0f, 0f)
                // Music is not allowed in this case: the audio gain has just been set to 0, and
                // the shown number and stored progress go back to the default.
                findViewById<TextView>(R.id.tv_sound_effects_music)!!.run {
                    text = DEFAULT_VOLUME_PROGRESS.toString()
                    mAudioVolumeProgress = DEFAULT_VOLUME_PROGRESS
                    alpha = .5f
                }
                findViewById<SeekBar>(R.id.sb_sound_effects_music)!!.run {
                    // Setting this progress fires onProgressChanged, which calls
                    // setVolumeWithProgress with type 1. Under AVAILABLE_VIDEO_TYPE that call is
                    // blocked, so the music gain stays at 0 and does not jump to the default.
                    progress = DEFAULT_VOLUME_PROGRESS
                    alpha = .5f
                    isEnabled = false
                }
            }
            AVAILABLE_MUSIC_TYPE -> {
                // 录像
                mVideoTrack?.setVolumeGain(0f, 0f)
                // This mirrors the case above for the video track when the recording sound is off.
                // Setting the bar to 50 below cannot raise the video gain again.
                findViewById<TextView>(R.id.tv_sound_effects_voice)!!.run {
                    text = DEFAULT_VOLUME_PROGRESS.toString()
                    mVideoVolumeProgress = DEFAULT_VOLUME_PROGRESS
                    alpha = .5f
                }
                findViewById<SeekBar>(R.id.sb_sound_effects_voice)!!.run {
                    progress = DEFAULT_VOLUME_PROGRESS
                    alpha = .5f
                    isEnabled = false
                }
                // 音乐
                setVolumeWithProgress(mAudioVolumeProgress, 1)
                findViewById<TextView>(R.id.tv_sound_effects_music)!!.alpha = 1f
                findViewById<SeekBar>(R.id.sb_sound_effects_music)!!.run {
                    alpha = 1f
                    isEnabled = true
                }
            }
        }
        AppMethodBeat.o(252720)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(252721)
        super.onCreate(savedInstanceState)
        BeautyLoggerProvider.getLogger().i(TAG, "onCreate ::")

        // The layout must be set before initView, because every findViewById!! in this class
        // depends on it.
        setContentView(R.layout.moment_publish_dialog_sound_effects)

        val window = window
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning flags replaces all window flags with only FLAG_DIM_BEHIND, and the dim amount
        // of 0 means nothing behind the dialog is darkened.
        lp?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp?.dimAmount = 0f
        window?.attributes = lp
        // The dialog sits at the bottom at full width, on a transparent background.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.moment_publish_bottom_dialog_anim)

        initView()
        AppMethodBeat.o(252721)
    }

    /**
     * Returns the last progress (0-100) applied to the music track. It can be read after dismiss
     * to persist the choice.
     */
    fun getAudioVolumeProgress(): Int = mAudioVolumeProgress

    /**
     * Returns the last progress (0-100) applied to the video track.
     */
    fun getVideoVolumeProgress(): Int = mVideoVolumeProgress

    /**
     * Without a track, music gain calls are skipped and only the slider and text change.
     */
    fun setAudioTrack(audioTrack: NvsAudioTrack?) {
        mAudioTrack = audioTrack
    }

    /**
     * Works before or after the adapter exists. If the adapter exists the list is shown at once;
     * otherwise it is stored for initRecyclerView and show.
     */
    fun setSoundEffectsList(soundEffectsList: List<Song>?) {
        AppMethodBeat.i(252723)
        this.soundEffectsList = soundEffectsList

        soundEffectsAdapter?.run {
            setSongs(soundEffectsList)
        }
        AppMethodBeat.o(252723)
    }

    /**
     * Selecting a song is only reported to the listener; the dialog does not change its own volume
     * state here.
     */
    private fun setMusicWithChecked(song: Song?) {
        AppMethodBeat.i(252722)
        listener?.onSongChecked(song)
        AppMethodBeat.o(252722)
    }

    /**
     * Without a track, video gain calls are skipped.
     */
    fun setVideoTrack(videoTrack: NvsVideoTrack?) {
        mVideoTrack = videoTrack
    }

    private fun setVolumeAndProgress(inputVolume: Float, type: Int) {
        AppMethodBeat.i(252724)
        BeautyLoggerProvider.getLogger().i(TAG, "setVolumeAndProgress :: volume = $inputVolume, type = $type")
        // 区分不同类型的数据
        var minVolume = VIDEO_MIN_VOLUME
        var maxVolume = VIDEO_MAX_VOLUME
        if (type == 1) {
            minVolume = MUSIC_MIN_VOLUME
            maxVolume = MUSIC_MAX_VOLUME
        }

        // 校正最大最小值
        var volume = inputVolume
        when {
            volume < minVolume -> {
                volume = minVolume
            }
            volume > maxVolume -> {
                volume = maxVolume
            }
            else -> {
                // do-nothing
            }
        }

        // 转成进度
        var realProgress = Math.rint(((maxVolume - minVolume) * volume * 100.0f).toDouble()).toFloat().toInt()
        if (minVolume >= maxVolume) {
            realProgress = Math.rint(((minVolume - maxVolume) * volume * 100.0f).toDouble()).toFloat().toInt()
        }

        BeautyLoggerProvider.getLogger().i(TAG, "setVolumeAndProgress :: realProgress = $realProgress")

        // 进度不超过 100
        val progress = if (realProgress > 100) 100 else realProgress

        if (type == 0 && (availableVolumeType == AVAILABLE_ALL_TYPE || availableVolumeType == AVAILABLE_VIDEO_TYPE)) { // 录像
            mVideoTrack?.setVolumeGain(volume, volume)
            findViewById<TextView>(R.id.tv_sound_effects_voice)!!.text = "$progress"
            mVideoVolumeProgress = progress
            findViewById<SeekBar>(R.id.sb_sound_effects_voice)!!.progress = progress
        } else if (type == 1 && (availableVolumeType == AVAILABLE_ALL_TYPE || availableVolumeType == AVAILABLE_MUSIC_TYPE)) { // 音乐
            mAudioTrack?.setVolumeGain(volume, volume)
            findViewById<TextView>(R.id.tv_sound_effects_music)!!.text = "$progress"
            mAudioVolumeProgress = progress
            findViewById<SeekBar>(R.id.sb_sound_effects_music)!!.progress = progress
        }
        AppMethodBeat.o(252724)
    }

    /**
     * Maps progress onto the volume range linearly. For example, with bounds 0 and 2.0, progress
     * 50 gives 0 + 50 * 2.0 / 100 = 1.0 and progress 100 gives 2.0. The gain goes to both
     * channels, and the text, stored progress and slider are updated together.
     */
    private fun setVolumeWithProgress(progress: Int, type: Int) {
        AppMethodBeat.i(252725)
        BeautyLoggerProvider.getLogger().i(TAG, "setVolumeWithProgress :: progress = $progress, type = $type")
        // 区分不同类型的数据
        var minVolume = VIDEO_MIN_VOLUME
        var maxVolume = VIDEO_MAX_VOLUME
        if (type == 1) {
            minVolume = MUSIC_MIN_VOLUME
            maxVolume = MUSIC_MAX_VOLUME
        }

        // 转成设置的值
        var realValue = minVolume
        // When both bounds are equal, every progress value gives that single volume.
        if (realValue != maxVolume) {
            if (minVolume < maxVolume) {
                realValue = minVolume + progress * (maxVolume - minVolume) / 100
            } else {
                realValue = maxVolume + progress * (minVolume - maxVolume) / 100.0f
            }
        }
        BeautyLoggerProvider.getLogger().i(TAG, "setVolumeWithProgress :: realValue = $realValue")

        // A track is changed only if availableVolumeType allows it. Otherwise the call does
        // nothing at all, and even the shown number is left as it was.
        if (type == 0 && (availableVolumeType == AVAILABLE_ALL_TYPE || availableVolumeType == AVAILABLE_VIDEO_TYPE)) { // 录像
            mVideoTrack?.setVolumeGain(realValue, realValue)
            findViewById<TextView>(R.id.tv_sound_effects_voice)!!.text = "$progress"
            mVideoVolumeProgress = progress
            findViewById<SeekBar>(R.id.sb_sound_effects_voice)!!.progress = progress
        } else if (type == 1 && (availableVolumeType == AVAILABLE_ALL_TYPE || availableVolumeType == AVAILABLE_MUSIC_TYPE)) { // 音乐
            mAudioTrack?.setVolumeGain(realValue, realValue)
            findViewById<TextView>(R.id.tv_sound_effects_music)!!.text = "$progress"
            mAudioVolumeProgress = progress
            findViewById<SeekBar>(R.id.sb_sound_effects_music)!!.progress = progress
        }
        AppMethodBeat.o(252725)
    }

    /**
     * Dialog.show triggers onCreate on the first call, so super.show must come first; the views
     * and adapter used below exist only after it. The song tab is always selected on each show.
     */
    override fun show() {
        AppMethodBeat.i(252726)
        super.show()
        BeautyLoggerProvider.getLogger().i(TAG, "show ::")
        // The request is made only when no songs are stored, so a list given by the caller is
        // shown without a network call.
        if (soundEffectsList == null || soundEffectsList!!.isEmpty()) {
            getRecommendSongs()
        } else {
            soundEffectsAdapter?.run {
                setSongs(soundEffectsList!!)
            }
        }
        // 刷新按钮选中状态
        notifyViewWithButtonChanged(AVAILABLE_ALL_TYPE)
        AppMethodBeat.o(252726)
    }

    /**
     * Cancels any downloads still running in the adapter once the dialog closes. This applies
     * whether the dialog was closed by the user or by the song-book click.
     */
    override fun dismiss() {
        AppMethodBeat.i(252714)
        super.dismiss()
        BeautyLoggerProvider.getLogger().i(TAG, "dismiss ::")
        soundEffectsAdapter?.cancelDownload()
        AppMethodBeat.o(252714)
    }

    /**
     * onDataChanged fires once when a slider is released, onSongChecked fires on each song pick,
     * and onSoundEffectsClosed fires just before the song-book click dismisses the dialog.
     */
    interface SoundEffectsListener {
        fun onSongChecked(song: Song?)

        fun onSoundEffectsClosed()

        fun onDataChanged()
    }
}
