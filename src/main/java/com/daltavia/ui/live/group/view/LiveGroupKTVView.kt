/*
 * Runs the KTV panel of a small-team live room. setView takes the team state and an RTC service,
 * inflates the layout once, and switches between an empty view, a ready countdown and a singing
 * view for the current program. Each new program id starts a five-tick ready countdown and a chain
 * of file downloads into a local cache, and singing starts when both have ended. On the singer's
 * device singing plays a cached track through the RTC service, and every member sees lyrics synced
 * by LyricSyncer. One Handler runs the ready countdown and a singer-offline timer that requests a
 * song cut, and clean resets volumes, reverb, lyric and timer state.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.core.base.sensors.SensorsTracker
import app.core.base.util.KtvResources
import app.core.base.toast.ToastUtils
import modules.shared.core.common.util.ContextUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.live.team.effect.LyricSyncer
import app.core.feature.live.lyric.parser.LrcLyricParser
import app.core.feature.live.lyric.parser.LyricParser
import app.core.feature.live.lyric.parser.WordLyricParser
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import app.base.im.chat.callback.DataCallback
import app.core.service.chat.room.ChatRoomService
import lib.core.effect.svga.AssetPaths
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import com.google.gson.Gson
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomNoTitleDialog
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.CustomSwitchButton
import com.daltavia.ui.base.view.EmptyControlVideoView
import com.daltavia.ui.base.view.MultiSampleVideoView
import com.daltavia.ui.live.base.model.LyricsInfo
import com.daltavia.ui.live.group.adapter.LiveGroupSoundEffectsAdapter
import com.daltavia.ui.live.group.manager.SmallTeamRankManager
import com.daltavia.ui.live.group.model.GroupSoundEffects
import com.daltavia.ui.live.group.model.KTVProgram
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.STOfflineMixingPosition
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R as DaltaviaR
import java.io.File
import com.liulishuo.filedownloader.BaseDownloadTask
import app.network.api.cutKtvSong
import app.network.api.switchSmallTeamMode

/**
 * The private helpers that call view!! need setView to have run first, because view stays null
 * until initView inflates the layout. Host code learns of cuts, mode switches and visibility
 * through OnClickViewListener.
 */
class LiveGroupKTVView : ConstraintLayout, View.OnClickListener {
    /**
     * RTC service passed in by setView; while it is null every audio call below is skipped through
     * the safe calls.
     */
    private var agoraManager: IRtcService? = null
    /**
     * Program id seen by the last setKTVSingingView; an empty or different id starts a new ready
     * and download cycle, and clean clears it so the next program always restarts that cycle.
     */
    private var beforeProgramId: String? = null
    private var closeKTVHintDialog: CustomNoTitleDialog? = null
    private var currIsFullLyric = false
    private var currIsVoiceMusic = false
    /**
     * Member whose offline timer is running; an online report cancels the timer only when it names
     * this member.
     */
    private var currOfflineSingerId: String? = null
    /**
     * Counts one-second ticks of SINGER_OFFLINE_RUNNABLE, reset to 0 on every new offline report.
     */
    private var currOfflineSingerMillis = 0
    private var currentMember: CurrentMember? = null
    private var cutSongHintDialog: CustomNoTitleDialog? = null
    /**
     * Set by the download callback for the last index of the current chain and cleared by
     * stopReadyTimer; the ready countdown reads it when it reaches 0.
     */
    private var downloadFinished = false
    /**
     * Map of the chain now in progress; download callbacks compare their own map to it by
     * identity, so a chain started for an earlier program can never mark the current one finished.
     */
    private var downloadUrls: HashMap<Int, HashMap<String, String>>? = null
    private var listener: OnClickViewListener? = null
    private var lyricManager: LyricSyncer? = null
    /**
     * Parsed lyrics cache. getLyricsInfoWithType returns it untouched once non-null, so it has to
     * be nulled before lyrics for another program can load.
     */
    private var lyricsInfo: LyricsInfo? = null
    private var smallTeam: SmallTeam? = null
    private var soundEffectsAdapter: LiveGroupSoundEffectsAdapter? = null
    private var view: View? = null
    /**
     * Microphone volume given to the RTC service; 100 is also the value clean restores and the
     * fallback when the seek bar is null.
     */
    private var speakVolume = 100
    /**
     * Accompaniment volume; 50 is the value clean restores and the fallback when the seek bar is
     * null.
     */
    private var audioMixingVolume = 50
    private var currSoundEffect = GroupSoundEffects.AUDIO_REVERB_OFF
    /**
     * Compared with the tick count, so 15 means fifteen one-second ticks.
     */
    private val OFFLINE_SINGER_WAIT_MILLIS = 15
    /**
     * Ticks left in the ready countdown; stopReadyTimer puts it back to 5.
     */
    private var readyTimerMillis = 5
    /**
     * Created on the thread that builds the view; clean sets it to null, and setKTVSingingView and
     * setSingerOfflineTimer create a new one when it is missing.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Tracks whether this view last started or stopped mixing; clean reads it to decide whether to
     * stop the music.
     */
    private var currentAudioMixingStatus = AUDIO_MIXING_STOPPED

    // Ticks once a second while the singer is offline and cuts the song after the wait time
    private val SINGER_OFFLINE_RUNNABLE = object : Runnable {
        // Posted first with a one-second delay, so the first run counts 1 and the fifteenth run,
        // about 15 seconds after the report, reaches the limit.
        override fun run() {
            currOfflineSingerMillis++
            if (currOfflineSingerMillis >= OFFLINE_SINGER_WAIT_MILLIS) {
                // Cleared before the cut so a later online report for that member no longer
                // matches and cancels nothing.
                currOfflineSingerId = null
                cutSongWithKTV(2)
            } else {
                mHandler?.postDelayed(this, 1000L)
            }
        }
    }

    // Counts down the ready phase; singing starts once the countdown ends and all files are downloaded
    private val READY_TIMER_RUNNABLE = object : Runnable {
        // Posted with no delay by setKTVSingingView: runs at 0, 1, 2 and 3 seconds take the count
        // from 5 down to 1, and the run at about 4 seconds reaches 0 and checks downloadFinished.
        override fun run() {
            readyTimerMillis--
            if (readyTimerMillis > 0) {
                mHandler?.postDelayed(this, 1000L)
            } else if (downloadFinished) {
                // If downloads are still running here, the last download callback starts singing
                // instead, since it sees readyTimerMillis at 0.
                setKTVSingingOrReady(smallTeam?.ktv?.program, 0)
            }
        }
    }

    /**
     * The listener is still null here, so the overridden setVisibility sends no
     * callback while the view is being built.
     */
    constructor(context: Context) : super(context) {
        setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setVisibility(View.GONE)
    }

    /**
     * Returns the cached file for a URL only when the URL is non-empty and the file that
     * KtvResources.resolve maps it to exists with a length above zero, so an empty file counts as
     * missing. Callers must pass the same type, musicId and dir that downloadFile used, or the
     * lookup resolves a different path.
     */
    private fun checkFileExists(url: String?, type: String?, musicId: String?, dir: String?): File? {
        if (!TextUtils2.isEmptyText(url)) {
            val file = KtvResources.resolve(url, type, musicId, dir)
            if (file.exists() && file.length() > 0L) {
                return file
            }
        }
        return null
    }

    private fun checkSingerOnline(account: String?) {
        val chatRoomId = smallTeam?.chat_room_id
        Logger2.d(TAG, "checkSingerOnline :: account = $account, chatRoomId = $chatRoomId")
        // An empty chat room id, an empty account or the account "0" skips the check.
        if (!TextUtils2.isEmptyText(chatRoomId) && !TextUtils2.isEmptyText(account) && account != "0") {
            ChatRoomService.fetchChatRoomMembers(chatRoomId, arrayListOf(account ?: ""),
                object : DataCallback<List<ImChatRoomMember>> {
                    override fun onSuccess(param: List<ImChatRoomMember>) {
                        // Only the first returned member is checked; an empty list does nothing,
                        // and a failed fetch is ignored, so no timer starts in either case.
                        if (param.size > 0 && !param[0].isOnline) {
                            setSingerOfflineTimer(account, true)
                        }
                    }

                    override fun onFailed(code: Int) {}
                })
        }
    }

    /**
     * The type value goes to the server as is; scene is only sent with the tracking event and
     * defaults to "other".
     */
    private fun cutSongWithKTV(type: Int, scene: String = "other") {
        val smallTeamId = smallTeam?.small_team_id
        Logger2.writeLog(TAG, "cutSongWithKTV :: smallTeamId = $smallTeamId, type = $type, scene = $scene", false)
        if (TextUtils2.isEmptyText(smallTeamId)) {
            ToastUtils.show(R.string.live_group_toast_no_id)
            return
        }
        // The request is asynchronous; the host hears of the new team state through onCutSong only
        // when the response code matches the success code.
        ApiClient.getInstance().cutKtvSong(smallTeamId, type).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(body: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                Logger2.writeLog(TAG, "cutSongWithKTV :: onIResult :: " + "code = " + code + "\nresult = " + result +
                        "\nktv = " + body?.ktv, false)
                if (code == ApiCode.SUCCESS_CODE.value) {
                    listener?.onCutSong(body)
                }
                return true
            }
        })
        // The file sizes are read right after the request is queued, from whatever is cached for
        // the program at that moment; a missing file gives a null size in the event.
        val program = smallTeam?.ktv?.program
        val musicFile = checkFileExists(program?.music, KtvResources.MUSIC, program?.musicId, KtvResources.musicDir())
        val voiceFile = checkFileExists(program?.voice_music, KtvResources.VOICE_MUSIC, program?.musicId,
            KtvResources.musicDir())
        val lyricFile = checkFileExists(program?.lyric, KtvResources.LYRIC, program?.musicId, KtvResources.lyricDir())
        val wordLyricFile = checkFileExists(program?.word_lyric, KtvResources.WORD_LYRIC, program?.musicId,
            KtvResources.wordLyricDir())
        SensorsTracker.trackerInstance.trackEvent("small_team_live_cut_song",
            SensorsJsonObject.build().put("small_team_cut_song_scene", scene)
                .put("small_team_cut_song_music_id", program?.musicId)
                .put("small_team_cut_song_music_size", musicFile?.length())
                .put("small_team_cut_song_voice_size", voiceFile?.length())
                .put("small_team_cut_song_lrc_size", lyricFile?.length())
                .put("small_team_cut_song_zrc_size", wordLyricFile?.length()))
    }

    // Downloads the files of the map one after another, starting at the given index
    private fun downloadFile(urls: HashMap<Int, HashMap<String, String>>, index: Int) {
        Logger2.d(TAG, "downloadFile :: urls size = ${urls.size}, index = $index, readyTimerMillis = $readyTimerMillis")
        // An empty map or an index with no entry returns at once with no callback, which is how
        // each chain ends after its last file.
        if (!urls.isEmpty() && urls.containsKey(index)) {
            val map = urls[index]!!
            // The loop leaves key at the last key the iterator yields; the maps built in
            // setKTVSingingView hold a single URL each, so that is the file to fetch, and its
            // value is the resource type.
            val iterator = map.keys.iterator()
            var musicId: String? = null
            var key: String? = null
            while (iterator.hasNext()) {
                key = iterator.next()
                Logger2.d(TAG, "downloadFile :: key = $key")
            }
            if (!TextUtils2.isEmptyText(key) && map.containsKey(key!!)) {
                val type = map[key]
                Logger2.d(TAG, "downloadFile :: value = $type")
                // An unknown type falls back to the default directory.
                val dir = when (type) {
                    KtvResources.BACKGROUND -> KtvResources.backgroundDir()
                    KtvResources.VIDEO -> KtvResources.videoDir()
                    KtvResources.MUSIC -> KtvResources.musicDir()
                    KtvResources.VOICE_MUSIC -> KtvResources.musicDir()
                    KtvResources.LYRIC -> KtvResources.lyricDir()
                    KtvResources.WORD_LYRIC -> KtvResources.wordLyricDir()
                    else -> KtvResources.defaultDir()
                }
                // Only music, voice and lyric files are stored under the program's musicId; video
                // and background files use a null musicId, matching the lookups in
                // setBackgroundVideo and setBackgroundImage.
                if (dir == KtvResources.musicDir() || dir == KtvResources.lyricDir() ||
                    dir == KtvResources.wordLyricDir()) {
                    musicId = smallTeam?.ktv?.program?.musicId
                }
                // Paused, failed and completed downloads all move the chain to the next index, so
                // one bad file never blocks the ones after it.
                KtvResources.download(key, type, musicId, dir, object : KtvResources.DownloadCallback {
                    override fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                        downloadFile(urls, index + 1)
                        // Only the callback for the last index of the current chain marks the
                        // downloads as finished.
                        // Singing starts here only if the ready countdown has already ended;
                        // otherwise READY_TIMER_RUNNABLE starts it when it reaches 0.
                        if (index >= urls.size - 1 && urls === downloadUrls) {
                            downloadFinished = true
                            if (readyTimerMillis <= 0) {
                                setKTVSingingOrReady(smallTeam?.ktv?.program, 0)
                            }
                        }
                    }

                    // Same handling as onPaused, so a failed download still counts toward the end
                    // of the chain.
                    override fun onError(task: BaseDownloadTask?, url: String?, code: Int, e: Throwable?) {
                        downloadFile(urls, index + 1)
                        if (index >= urls.size - 1 && urls === downloadUrls) {
                            downloadFinished = true
                            if (readyTimerMillis <= 0) {
                                setKTVSingingOrReady(smallTeam?.ktv?.program, 0)
                            }
                        }
                    }

                    // Same handling as onPaused; the cached file is found later through
                    // checkFileExists.
                    override fun onCompleted(task: BaseDownloadTask?, url: String?, file: File) {
                        downloadFile(urls, index + 1)
                        // Example: with five files the indexes run 0 to 4, urls.size - 1 is 4, so
                        // only the callback for index 4 of the current map sets downloadFinished.
                        if (index >= urls.size - 1 && urls === downloadUrls) {
                            downloadFinished = true
                            if (readyTimerMillis <= 0) {
                                setKTVSingingOrReady(smallTeam?.ktv?.program, 0)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Follows the mic member entry for the id down to its ksong rank; a missing link anywhere
     * gives null and no rank effect is shown.
     */
    private fun getApplySingerRank(memberId: String?): Int? {
        return smallTeam?.micMembersMap?.get(memberId)?.member?.activity?.ksong?.rank
    }

    /**
     * Any cached result is returned whatever type is asked for, so the first call that parses a
     * file wins until lyricsInfo is cleared. Without a matching file the cache stays as it was,
     * and the result can be null.
     */
    private fun getLyricsInfoWithType(type: Int): LyricsInfo? {
        val info = this.lyricsInfo
        if (info != null) {
            return info
        }
        // Used as the title when the program name is empty.
        val defaultTitle = "\u6b4c\u8bcd"
        if (type == LyricsInfo.getLRC_TYPE()) {
            val program = smallTeam?.ktv?.program
            val file = checkFileExists(program?.lyric, KtvResources.LYRIC, program?.musicId, KtvResources.lyricDir())
            if (file != null) {
                val parser = LrcLyricParser()
                val name = program?.name
                // The title is the program name, or the default above when it is empty, between
                // fixed prefix and suffix characters.
                parser.setSongTitle("\u300a" + (if (!TextUtils2.isEmptyText(name)) name else defaultTitle) + "\u300b")
                val parsed = parser.parse(file)
                this.lyricsInfo = parsed
                // The parsed result goes back through the parser's apply step before it is kept in
                // the cache.
                parser.apply(parsed)
                this.lyricsInfo = parsed
            }
            return this.lyricsInfo
        } else if (type == LyricsInfo.getZRC_TYPE()) {
            val program = smallTeam?.ktv?.program
            val file = checkFileExists(program?.word_lyric, KtvResources.WORD_LYRIC, program?.musicId,
                KtvResources.wordLyricDir())
            if (file != null) {
                // Word lyrics use WordLyricParser, and the result is stored without the apply step
                // used for LRC files.
                val parser: LyricParser = WordLyricParser()
                val name = program?.name
                parser.setSongTitle("\u300a" + (if (!TextUtils2.isEmptyText(name)) name else defaultTitle) + "\u300b")
                this.lyricsInfo = parser.parse(file)
            }
            return this.lyricsInfo
        } else {
            return this.lyricsInfo
        }
    }

    /**
     * Stops the looping rank effect started by showKtvRankSvga; clean calls it on every reset.
     */
    private fun hideKtvRankSvga() {
        view?.findViewById<CustomSVGAImageView>(DaltaviaR.id.svga_ktv)?.stopEffect()
    }

    /**
     * Hides the lyric area and stops the syncing thread; lyricsInfo is left for the caller to
     * clear.
     */
    private fun hideLyric() {
        Logger2.d(TAG, "hideLyric ::")
        view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_lyric)?.visibility = View.GONE
        lyricManager?.stopThread()
    }

    /**
     * Runs once, from initView right after inflation, so the listeners are never attached twice.
     */
    private fun initListener() {
        view!!.findViewById<Button>(DaltaviaR.id.bt_group_ktv_choose).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_cut_song)
            .setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4", "\u5207\u6b4c")
                    // A missing team or member counts as not the singer.
                    val isMeSinger = smallTeam?.isSingerById(currentMember?.id) ?: false
                    val programId = smallTeam?.ktv?.program?.id
                    // With a program playing, a member who is not the singer must confirm in a
                    // dialog first; the singer, or anyone when no program is set, cuts at once
                    // with type 1.
                    if (!TextUtils2.isEmptyText(programId) && !isMeSinger) {
                        showCutSongHintDialog()
                    } else {
                        cutSongWithKTV(1, "me_cut")
                    }
                }
            })
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_tune_up).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_choose_song).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_choose_song2).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_selected_songs).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_selected_songs2).setOnClickListener(this)
        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_music_type)
            .setOnClickListener(object : NoDoubleClickListener(500L) {
                override fun onNoDoubleClick(v: View?) {
                    // The flag flips only when switchKtvMusicType found a cached file and
                    // switched, so the button colour always matches the track that is playing.
                    if (switchKtvMusicType(!currIsVoiceMusic)) {
                        currIsVoiceMusic = !currIsVoiceMusic
                        notifyMp3ButtonOfTypeChanged()
                    }
                    SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4", "\u539f\u5531")
                }
            })
        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_close).setOnClickListener(this)
        view!!.findViewById<ImageView>(DaltaviaR.id.rv_group_ktv_close_volume).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_volume).setOnClickListener(this)
        view!!.findViewById<SeekBar>(DaltaviaR.id.sb_group_ktv_sing_volume)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    Logger2.d(TAG, "initListener :: OnSeekBarChangeListener -> onProgressChanged :: progress = " +
                            progress + ", fromUser = " + fromUser)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    Logger2.d(TAG, "initListener :: OnSeekBarChangeListener -> onStartTrackingTouch ::")
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Logger2.d(TAG, "initListener :: OnSeekBarChangeListener -> onStopTrackingTouch ::")
                    // Volume is applied only when the drag ends; onProgressChanged only logs.
                    speakVolume = seekBar?.progress ?: 100
                    agoraManager?.adjustRecordingSignalVolume(speakVolume)
                }
            })
        view!!.findViewById<SeekBar>(DaltaviaR.id.sb_group_ktv_accompany_volume)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    Logger2.d(TAG, "initListener :: OnSeekBarChangeListener -> onProgressChanged :: progress = " +
                            progress + ", fromUser = " + fromUser)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    Logger2.d(TAG, "initListener :: OnSeekBarChangeListener -> onStartTrackingTouch ::")
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Logger2.d(TAG, "initListener :: OnSeekBarChangeListener -> onStopTrackingTouch ::")
                    // Same rule as the singing volume: applied once on release, 50 when the seek
                    // bar is null.
                    audioMixingVolume = seekBar?.progress ?: 50
                    agoraManager?.adjustAudioMixingVolume(audioMixingVolume)
                }
            })
        view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_lrc_switch)
            .setOnClickListener(object : NoDoubleClickListener(500L) {
                override fun onNoDoubleClick(v: View?) {
                    currIsFullLyric = !currIsFullLyric
                    // Passes true so the switch button shown elsewhere follows the image button.
                    notifyLyricButtonOfTypeChanged(true)
                    showLyric()
                    SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4",
                        if (currIsFullLyric) "\u67e5\u770b\u5b8c\u6574\u6b4c\u8bcd_\u5f00"
                        else "\u67e5\u770b\u5b8c\u6574\u6b4c\u8bcd_\u5173")
                }
            })
        view!!.findViewById<CustomSwitchButton>(DaltaviaR.id.switchButton)
            .setSwitchButtonListener(object : CustomSwitchButton.SwitchListener {
                override fun onCheckedChanged(isChecked: Boolean) {
                    Logger2.d(TAG, "initListener :: SwitchButtonListener -> onClick :: isChecked = $isChecked")
                    currIsFullLyric = isChecked
                    // Passes false because the switch already shows the new state and needs no
                    // setChecked call.
                    notifyLyricButtonOfTypeChanged(false)
                    showLyric()
                    SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4",
                        if (currIsFullLyric) "\u67e5\u770b\u5b8c\u6574\u6b4c\u8bcd\u5f00\u5173_\u5f00"
                        else "\u67e5\u770b\u5b8c\u6574\u6b4c\u8bcd\u5f00\u5173_\u5173")
                }

                // Returning true lets every tap toggle the switch without any extra check.
                override fun shouldToggle(): Boolean {
                    return true
                }
            })
    }

    /**
     * Asks the server for mode 2 for this team and hands the returned team to onCloseKTV on
     * success; both close paths in onClick end here.
     */
    private fun initSmallTeamKTV() {
        val smallTeamId = smallTeam?.small_team_id
        Logger2.d(TAG, "initSmallTeamKTV :: smallTeamId = $smallTeamId")
        if (TextUtils2.isEmptyText(smallTeamId)) {
            ToastUtils.show(R.string.live_group_toast_no_id)
            return
        }
        ApiClient.getInstance().switchSmallTeamMode(smallTeamId, 2).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(body: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "initSmallTeamKTV :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value) {
                    listener?.onCloseKTV(body)
                }
                return true
            }
        })
    }

    /**
     * Lists the five reverb presets in a fixed order in a horizontal list.
     */
    private fun initSoundEffectsList() {
        val recyclerView = view!!.findViewById<RecyclerView>(DaltaviaR.id.rv_group_ktv_sound_effects)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val list = ArrayList<GroupSoundEffects>()
        list.add(GroupSoundEffects.AUDIO_REVERB_OFF)
        list.add(GroupSoundEffects.AUDIO_REVERB_POPULAR)
        list.add(GroupSoundEffects.AUDIO_REVERB_KTV)
        list.add(GroupSoundEffects.AUDIO_REVERB_VOCAL_CONCERT)
        list.add(GroupSoundEffects.AUDIO_REVERB_STUDIO)
        soundEffectsAdapter = LiveGroupSoundEffectsAdapter(context, list,
            object : LiveGroupSoundEffectsAdapter.SoundEffectSelectListener {
                override fun onSoundEffectSelected(soundEffect: GroupSoundEffects) {
                    Logger2.d(TAG, "initSoundEffectsList :: OnClickViewListener -> onClickItem :: key = " +
                            soundEffect.key + ", value = " + soundEffect.value)
                    // The preset is applied right away and also stored, so startMusic applies it
                    // again when the next song starts.
                    agoraManager?.setLocalVoiceReverbPreset(soundEffect.key)
                    currSoundEffect = soundEffect
                    SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4",
                        "\u8c03\u97f3_" + soundEffect.value)
                }
            })
        view!!.findViewById<RecyclerView>(DaltaviaR.id.rv_group_ktv_sound_effects).adapter = soundEffectsAdapter
    }

    private fun initView() {
        // Inflation, key setup and listener wiring happen only on the first call; later setView
        // calls only show the window again.
        if (this.view == null) {
            this.view = View.inflate(context, R.layout.live_group_video_ktv, this)
            val videoView: MultiSampleVideoView =
                this.view!!.findViewById<EmptyControlVideoView>(DaltaviaR.id.vv_group_ktv_video)
            // This key is read back through getmKey when setBackgroundVideo releases the player.
            videoView.setmKey(TAG, null)
            currentMember = ExtCurrentMember.mine(context)
            // Starting volumes come from the progress values in the layout, not from the field
            // defaults.
            speakVolume = this.view!!.findViewById<SeekBar>(DaltaviaR.id.sb_group_ktv_sing_volume).progress
            audioMixingVolume = this.view!!.findViewById<SeekBar>(DaltaviaR.id.sb_group_ktv_accompany_volume).progress
            // Before API 21 the card gets a padding of minus 5 dp on every side.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val padding = -DensityUtils.dp2px(5.0f)
                this.view!!.findViewById<CardView>(DaltaviaR.id.cv_group_ktv_window)
                    .setContentPadding(padding, padding, padding, padding)
            }
            initSoundEffectsList()
            initListener()
        }
        // Runs on every setView call, so the window is shown again even after
        // setKTVWindowVisibility hid it.
        setKTVWindowVisibility(View.VISIBLE)
    }

    /**
     * Updates the image button's background for the current lyric mode; syncSwitchButton also
     * pushes the state into the switch button.
     */
    private fun notifyLyricButtonOfTypeChanged(syncSwitchButton: Boolean) {
        val background = if (currIsFullLyric) R.drawable.live_group_full_screen_button_bg
        else R.drawable.live_group_not_full_button_bg
        view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_lrc_switch).setBackgroundResource(background)
        if (syncSwitchButton) {
            view!!.findViewById<CustomSwitchButton>(DaltaviaR.id.switchButton).setChecked(currIsFullLyric)
        }
    }

    /**
     * Green text marks the voice track, white the plain music; skipped when ContextUtils reports
     * the context as unusable.
     */
    private fun notifyMp3ButtonOfTypeChanged() {
        val color = if (currIsVoiceMusic) R.color.text_green_color else R.color.mi_text_white_color
        if (ContextUtils.isContextValid(context)) {
            view?.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_music_type)
                ?.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * An empty URL shows the default image; otherwise a cached file is loaded if present, else the
     * URL is loaded with the default image as placeholder. goneVideo also hides and releases the
     * background video.
     */
    private fun setBackgroundImage(url: String?, goneVideo: Boolean) {
        Logger2.d(TAG, "setBackgroundImage :: url = $url, goneVideo = $goneVideo")
        if (TextUtils2.isEmptyText(url)) {
            view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_bg)
                .setImageResource(R.drawable.live_group_img_ktv_default_bg)
        } else {
            val file = checkFileExists(url, KtvResources.BACKGROUND, null, KtvResources.backgroundDir())
            if (file != null) {
                ImageLoader.getInstance().loadFile(context,
                    view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_bg), file)
            } else {
                ImageLoader.getInstance().loadUrlWithPlaceholder(context,
                    view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_bg), url,
                    R.drawable.live_group_img_ktv_default_bg)
            }
        }
        if (goneVideo) {
            setBackgroundVideo(null, 8)
        }
    }

    /**
     * Only VISIBLE together with a non-empty URL plays a video; any other pair hides the player
     * and releases it by its key, so passing 8 (View.GONE) with null is the usual stop call.
     */
    private fun setBackgroundVideo(url: String?, visibility: Int) {
        var videoPath = url
        Logger2.d(TAG, "setBackgroundVideo :: url = $url, visibility = $visibility")
        if (visibility == View.VISIBLE && !TextUtils2.isEmptyText(url)) {
            // Passes false for goneVideo, because true would call back into this method and hide
            // the video that is about to start.
            setBackgroundImage(smallTeam?.ktv?.program?.background, false)
            val layout: FrameLayout = view!!.findViewById<EmptyControlVideoView>(DaltaviaR.id.vv_group_ktv_video)
            layout.visibility = View.VISIBLE
            val file = checkFileExists(url, KtvResources.VIDEO, null, KtvResources.videoDir())
            if (file != null) {
                Logger2.d(TAG, "setBackgroundVideo :: videoFile exists\uff0cso use catch video!")
                // A cached copy is played from its absolute path; without one the player streams
                // the URL itself.
                videoPath = file.absolutePath
            } else {
                Logger2.d(TAG, "setBackgroundVideo :: videoFile not exists\uff0cso use url!")
            }
            Logger2.d(TAG, "setBackgroundVideo :: videoPath = $videoPath")
            view!!.findViewById<EmptyControlVideoView>(DaltaviaR.id.vv_group_ktv_video).setView(videoPath, 0, TAG)
            view!!.findViewById<EmptyControlVideoView>(DaltaviaR.id.vv_group_ktv_video).startPlayLogic()
        } else {
            val layout: FrameLayout = view!!.findViewById<EmptyControlVideoView>(DaltaviaR.id.vv_group_ktv_video)
            layout.visibility = View.GONE
            VideoPlayerManager.releaseSmallVideos(
                view!!.findViewById<EmptyControlVideoView>(DaltaviaR.id.vv_group_ktv_video).getmKey(), false)
        }
    }

    /**
     * Showing the empty view also puts back the default title.
     */
    private fun setKTVEmptyView(visibility: Int) {
        if (visibility == View.VISIBLE) {
            setKTVTitle(context.getString(R.string.live_group_ktv_default_title))
        }
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_empty).visibility = visibility
    }

    /**
     * Any value other than View.VISIBLE hides the lyrics and both switch buttons; VISIBLE reloads
     * the lyrics for the current program.
     */
    private fun setKTVLyricView(visibility: Int) {
        Logger2.d(TAG, "setKTVLyricView :: visibility = $visibility")
        if (visibility != View.VISIBLE) {
            hideLyric()
            // Clearing the cache here means the next show parses the files of whatever program is
            // current.
            lyricsInfo = null
            view?.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_lrc_switch)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_lyric_switch)?.visibility = View.GONE
        } else {
            notifyLyricButtonOfTypeChanged(true)
            // Cleared before showLyric so lyrics of an earlier program are never reused.
            lyricsInfo = null
            showLyric()
            // The switch buttons appear only when a lyric file was found and parsed.
            if (lyricsInfo != null) {
                val isMeSinger: Boolean? = smallTeam?.isSingerById(currentMember?.id)
                val musicType = view?.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_music_type)
                // The image switch is shown only when the music-type button is not visible and
                // this member is not the singer.
                if ((musicType == null || musicType.visibility != View.VISIBLE) && (isMeSinger == null || !isMeSinger)) {
                    view?.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_lrc_switch)?.visibility = View.VISIBLE
                }
                view?.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_lyric_switch)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_lrc_switch)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_lyric_switch)?.visibility = View.GONE
            }
        }
    }

    // type 0 shows the singing state, any other type shows the ready state
    private fun setKTVSingingOrReady(program: KTVProgram?, type: Int) {
        Logger2.d(TAG, "setKTVSingingOrReady :: program = $program\n, type = $type")
        if (type == 0) {
            view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_ready).visibility = View.GONE
            setKTVTitle(context.getString(R.string.live_group_ktv_singing_title, program?.name ?: ""))
            val isMeSinger = smallTeam?.isSingerById(currentMember?.id) ?: false
            Logger2.d(TAG, "setKTVSingingOrReady :: isMeSinger = $isMeSinger")
            val musicFile = checkFileExists(program?.music, KtvResources.MUSIC, program?.musicId,
                KtvResources.musicDir())
            val voiceFile = checkFileExists(program?.voice_music, KtvResources.VOICE_MUSIC, program?.musicId,
                KtvResources.musicDir())
            val lyricFile = checkFileExists(program?.lyric, KtvResources.LYRIC, program?.musicId,
                KtvResources.lyricDir())
            val wordLyricFile = checkFileExists(program?.word_lyric, KtvResources.WORD_LYRIC, program?.musicId,
                KtvResources.wordLyricDir())
            // && binds tighter than ||, so the singer cuts when both tracks are missing or both
            // lyric files are missing. Example: music present, voice missing, LRC missing, word
            // lyrics present gives no cut.
            if (isMeSinger && (musicFile == null && voiceFile == null || lyricFile == null && wordLyricFile == null)) {
                Logger2.d(TAG, "setKTVSingingOrReady :: mp3 not exists\uff0cor lyric not exists\uff0cso cut next song!")
                cutSongWithKTV(2, "ready_nofile_cut")
                ToastUtils.show(R.string.live_group_toast_load_music_fail)
            } else {
                // 0 is View.VISIBLE, so lyrics and the background video are shown on every device;
                // only the singer's branch below plays music.
                setKTVLyricView(0)
                setBackgroundVideo(program?.video, 0)
                if (isMeSinger) {
                    val absolutePath: String
                    // The cut check above means at least one track exists here, so voiceFile!!
                    // cannot fail when musicFile is null.
                    if (musicFile == null) {
                        // With only one track cached there is nothing to switch to, so the
                        // music-type button is hidden.
                        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_music_type).visibility = View.GONE
                        absolutePath = voiceFile!!.absolutePath
                    } else if (voiceFile == null) {
                        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_music_type).visibility = View.GONE
                        absolutePath = musicFile.absolutePath
                    } else if (currIsVoiceMusic) {
                        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_music_type).visibility = View.VISIBLE
                        view?.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_lrc_switch)?.visibility = View.GONE
                        absolutePath = voiceFile.absolutePath
                    } else {
                        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_music_type).visibility = View.VISIBLE
                        view?.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_lrc_switch)?.visibility = View.GONE
                        absolutePath = musicFile.absolutePath
                    }
                    Logger2.d(TAG, "setKTVSingingOrReady :: absolutePath = $absolutePath")
                    // A stored offline position resumes the song only when it belongs to this
                    // program and is above 0; otherwise playback starts at 0.
                    val offlineMixingPositionStr = PrefUtils.getString(context, "group_offline_mixing_position")
                    Logger2.d(TAG, "setKTVSingingOrReady :: offlineMixingPositionStr = $offlineMixingPositionStr")
                    var position = 0
                    if (!TextUtils2.isEmptyText(offlineMixingPositionStr)) {
                        val mixingPosition =
                            Gson().fromJson(offlineMixingPositionStr, STOfflineMixingPosition::class.java)
                        if (mixingPosition.program_id == program?.id && mixingPosition.position > 0) {
                            position = mixingPosition.position
                            // The stored position is cleared once used, so a later start of the
                            // same program begins from 0.
                            PrefUtils.saveStringCommit(context, "group_offline_mixing_position", "")
                        }
                    }
                    startMusic(absolutePath, position)
                }
            }
        } else {
            // Ready state: no music-type button, no lyrics, the ready panel and the program
            // background, with the video hidden.
            view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_music_type).visibility = View.GONE
            setKTVLyricView(8)
            view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_ready).visibility = View.VISIBLE
            setBackgroundImage(program?.background, true)
            setKTVTitle(context.getString(R.string.live_group_ktv_ready_title, program?.name ?: ""))
            val state: String
            val team = smallTeam
            // The singer gets a different state text from the other members, and only non-singers
            // see the loading text in the timer field.
            if (team != null && team.isSingerById(currentMember?.id)) {
                state = "\t\u8bf7\u51c6\u5907"
            } else {
                view!!.findViewById<TextView>(DaltaviaR.id.iv_group_ktv_ready_timer).text =
                    context.getString(R.string.live_group_ktv_ready_loading)
                state = "\t\u6b63\u5728\u6f14\u5531"
            }
            view!!.findViewById<TextView>(DaltaviaR.id.iv_group_ktv_ready_desc).text =
                context.getString(R.string.live_group_ktv_ready_desc, program?.member?.nickname ?: "\u6b4c\u624b", state)
            stopMusic()
        }
        // Runs on both branches. After singing starts it also sets readyTimerMillis back to 5 and
        // clears downloadFinished, so later callbacks of the same chain can never start singing a
        // second time.
        stopReadyTimer()
    }

    private fun setKTVSingingView(team: SmallTeam) {
        val program = team.ktv?.program
        val programId = program?.id
        Logger2.d(TAG, "setKTVSingingView :: beforeProgramId = $beforeProgramId, currProgramId = $programId")
        var index = 1
        // A new or first program id starts a new cycle; the same id only refreshes the avatar
        // below.
        if (TextUtils2.isEmptyText(beforeProgramId) || beforeProgramId != programId) {
            // setKTVSingingOrReady ends with stopReadyTimer, so the countdown must be posted after
            // it; posting earlier would have it removed at once.
            setKTVSingingOrReady(program, 1)
            stopReadyTimer()
            if (mHandler == null) {
                mHandler = Handler()
            }
            mHandler!!.postDelayed(READY_TIMER_RUNNABLE, 0L)
            // Files to download in order; the music files are only needed by the singer
            val urls = HashMap<Int, HashMap<String, String>>()
            // Only the singer downloads the tracks. With music present, music takes key 0 and
            // index stays 1; otherwise index drops to 0 and the next file takes key 0.
            if (team.isSingerById(currentMember?.id) && !TextUtils2.isEmptyText(program?.music)) {
                val map = HashMap<String, String>()
                map[program!!.music!!] = KtvResources.MUSIC
                urls[0] = map
            } else {
                index = 0
            }
            // Example for a singer with music, voice, LRC, video and background: keys 0 music, 1
            // voice, 2 LRC, 3 video, 4 background. A non-singer with LRC and background gets 0
            // LRC, 1 background.
            if (team.isSingerById(currentMember?.id) && !TextUtils2.isEmptyText(program?.voice_music)) {
                val map = HashMap<String, String>()
                map[program!!.voice_music!!] = KtvResources.VOICE_MUSIC
                urls[index] = map
                index++
            }
            if (!TextUtils2.isEmptyText(program?.lyric)) {
                val map = HashMap<String, String>()
                map[program!!.lyric!!] = KtvResources.LYRIC
                urls[index] = map
                index++
            }
            if (!TextUtils2.isEmptyText(program?.word_lyric)) {
                val map = HashMap<String, String>()
                map[program!!.word_lyric!!] = KtvResources.WORD_LYRIC
                urls[index] = map
                index++
            }
            if (!TextUtils2.isEmptyText(program?.video)) {
                val map = HashMap<String, String>()
                map[program!!.video!!] = KtvResources.VIDEO
                urls[index] = map
                index++
            }
            // Background is the last entry, so index is not advanced after it.
            if (!TextUtils2.isEmptyText(program?.background)) {
                val map = HashMap<String, String>()
                map[program!!.background!!] = KtvResources.BACKGROUND
                urls[index] = map
            }
            // The cache is set up with a fixed size limit before any download starts.
            KtvResources.initCache(context, KtvResources.CACHE_DIR, 419430400L)
            // Stored before the chain starts so the identity check in the download callbacks
            // matches this map.
            downloadUrls = urls
            downloadFile(urls, 0)
            // A singer already offline when the program arrives starts the offline timer here.
            checkSingerOnline(program?.member?.id)
        }
        val avatarUrl = program?.member?.avatar_url
        if (TextUtils2.isEmptyText(avatarUrl)) {
            view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_singer_avatar)
                .setImageResource(R.drawable.daltavia_img_avatar_bg)
        } else {
            ImageLoader.getInstance().loadCircleUrl(context,
                view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_singer_avatar), avatarUrl,
                R.drawable.daltavia_img_avatar_bg)
        }
        // Saved on every call, so the next call with the same id skips the ready cycle.
        beforeProgramId = programId
    }

    /**
     * VISIBLE with a program id shows the buttons and goes on to setKTVSingingView; anything else
     * hides the volume panel, lyrics and video and stops the music.
     */
    private fun setKTVSingingViewVisibility(team: SmallTeam?, visibility: Int) {
        Logger2.d(TAG, "setKTVSingingViewVisibility :: smallTeam = $team, visibility = $visibility")
        if (visibility == View.VISIBLE) {
            val programId = team?.ktv?.program?.id
            if (!TextUtils2.isEmptyText(programId)) {
                // Bare expression that makes the compiler treat team as non-null from here on.
                team!!
                val isLeader = team.checkRole(SmallTeam.LEADER)
                val isSubLeader = team.checkRole(SmallTeam.SUB_LEADER)
                val isMeSinger = team.isSingerById(currentMember?.id)
                Logger2.d(TAG, "setKTVSingingViewVisibility :: isLeader = $isLeader, isSubLeader = $isSubLeader" +
                        ", isMeSinger = $isMeSinger")
                // Members who are neither leader, sub-leader nor singer get the choose-song
                // buttons; the rest get the cut buttons.
                if (!isLeader && !isSubLeader && !isMeSinger) {
                    view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_cut_buttons).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_choose_buttons).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_choose_buttons).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_cut_buttons).visibility = View.VISIBLE
                    // Only the singer can open the tune-up panel; for other leaders the button is
                    // greyed out and not clickable.
                    if (isMeSinger) {
                        view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_tune_up)
                            .setImageResource(R.drawable.live_group_icon_tune_up)
                        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_tune_up)
                            .setTextColor(ContextCompat.getColor(context, R.color.mi_text_white_color))
                        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_tune_up).isClickable = true
                    } else {
                        view!!.findViewById<ImageView>(DaltaviaR.id.iv_group_ktv_tune_up)
                            .setImageResource(R.drawable.live_group_icon_tune_up2)
                        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_tune_up)
                            .setTextColor(ContextCompat.getColor(context, R.color.live_group_ktv_tune_up_unusable))
                        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_tune_up).isClickable = false
                    }
                }
                // The buttons slide up by their own height only when the content area is becoming
                // visible, so repeated calls don't replay the animation.
                if (view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_content).visibility != View.VISIBLE) {
                    view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_content).visibility = View.VISIBLE
                    val fromYDelta = view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_buttons).height + 0.0f
                    startTranslateAnimation(view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_buttons),
                        0.0f, 0.0f, fromYDelta, 0.0f, null)
                }
                // A singer who is no longer a live member of the team stops locally and cuts with
                // scene "offline_me_cut" instead of starting the program.
                if (isMeSinger) {
                    if (team.getSTLiveMemberWithId(currentMember?.id) == null) {
                        stopSinging()
                        cutSongWithKTV(2, "offline_me_cut")
                        return
                    }
                }
                setKTVSingingView(team)
                return
            }
        }
        setKTVVolumeViewVisibility(View.GONE)
        // With buttons on screen they slide down by their height first, and the content area is
        // hidden when the animation ends.
        if (view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_content).visibility == View.VISIBLE &&
            (view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_cut_buttons).visibility == View.VISIBLE ||
                    view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_choose_buttons).visibility == View.VISIBLE)) {
            val toYDelta = view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_buttons).height + 0.0f
            startTranslateAnimation(view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_buttons),
                0.0f, 0.0f, 0.0f, toYDelta, object : OnAnimationListener {
                    override fun onAnimationState(state: Int) {
                        if (state == OnAnimationListener.ANIMATION_END) {
                            // Content and lyrics are hidden only if the empty view is still
                            // showing when the animation ends, so a program that arrived during
                            // the 200 ms is left visible.
                            if (view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_empty).visibility == View.VISIBLE) {
                                view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_content).visibility = View.GONE
                                setKTVLyricView(8)
                            }
                        }
                    }
                })
            setBackgroundVideo(null, 8)
            stopMusic()
            return
        }
        // Without buttons to animate, everything is hidden at once.
        view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_content).visibility = View.GONE
        setKTVLyricView(8)
        setBackgroundVideo(null, 8)
        stopMusic()
    }

    /**
     * An empty title falls back to the default title string.
     */
    private fun setKTVTitle(title: String?) {
        Logger2.d(TAG, "setKTVTitle :: title = $title")
        val text = if (TextUtils2.isEmptyText(title)) context.getString(R.string.live_group_ktv_default_title) else title
        view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_title).text = text
    }

    /**
     * VISIBLE slides the volume panel up from its own height to 0; any other value slides it down
     * and sets it GONE when the animation ends.
     */
    private fun setKTVVolumeViewVisibility(visibility: Int) {
        Logger2.d(TAG, "setKTVVolumeViewVisibility :: visibility = $visibility")
        val fromYDelta: Float
        val toYDelta: Float
        if (visibility == View.VISIBLE) {
            fromYDelta = view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_volume).height + 0.0f
            view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_volume).visibility = View.VISIBLE
            toYDelta = 0.0f
        } else {
            toYDelta = view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_volume).height + 0.0f
            // A panel that is already hidden is left alone, so no slide-out plays on it.
            if (view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_volume).visibility != View.VISIBLE) {
                Logger2.d(TAG, "setKTVVolumeViewVisibility :: current volume is GONE\uff0cso return!")
                return
            }
            fromYDelta = 0.0f
        }
        Logger2.d(TAG, "setKTVVolumeViewVisibility :: fromYDelta = $fromYDelta, toYDelta = $toYDelta")
        // The listener acts only on the end of a hide, since a shown panel needs nothing after its
        // slide-in.
        startTranslateAnimation(view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_volume),
            0.0f, 0.0f, fromYDelta, toYDelta, object : OnAnimationListener {
                override fun onAnimationState(state: Int) {
                    if (state == OnAnimationListener.ANIMATION_END && visibility != View.VISIBLE) {
                        view!!.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_volume).visibility = View.GONE
                    }
                }
            })
    }

    /**
     * The dialog is built once and reused; its positive button runs initSmallTeamKTV and the
     * negative one does nothing.
     */
    private fun showCloseKTVHintDialog() {
        if (closeKTVHintDialog == null) {
            closeKTVHintDialog = CustomNoTitleDialog(context, CustomNoTitleDialog.doubleButtonMode,
                object : CustomNoTitleDialog.NoTitleDialogListener {
                    override fun onPositiveClick() {
                        initSmallTeamKTV()
                    }

                    override fun onNegativeClick() {}
                })
        }
        closeKTVHintDialog!!.show()
        // Content is set after show on each call.
        closeKTVHintDialog!!.setContent(R.string.live_group_dialog_close_ktv_hint)
    }

    /**
     * Built once and reused; confirming cuts with type 1 and scene "leader_cut".
     */
    private fun showCutSongHintDialog() {
        if (cutSongHintDialog == null) {
            cutSongHintDialog = CustomNoTitleDialog(context, CustomNoTitleDialog.doubleButtonMode,
                object : CustomNoTitleDialog.NoTitleDialogListener {
                    override fun onPositiveClick() {
                        cutSongWithKTV(1, "leader_cut")
                    }

                    override fun onNegativeClick() {}
                })
        }
        cutSongHintDialog!!.show()
        // Falls back to a fixed name when the singer has no nickname; the song name is wrapped in
        // fixed characters only when it is non-empty.
        val nickname = smallTeam?.ktv?.program?.member?.nickname ?: "\u7528\u6237"
        val name = smallTeam?.ktv?.program?.name ?: ""
        val songName = if (!TextUtils2.isEmptyText(name)) "\u300a" + name + "\u300b" else name
        cutSongHintDialog!!.setContent(context.getString(R.string.live_group_dialog_cut_song_hint, nickname, songName))
        cutSongHintDialog!!.setPositiveText(R.string.live_group_dialog_cut_song)
        cutSongHintDialog!!.setPositiveColor(R.color.dialog_no_title_positive_red)
    }

    /**
     * Shows the effect for the singer's rank only when a file name is found for the rank and
     * AssetPaths gives a non-empty local path; otherwise nothing changes.
     */
    private fun showKtvRankSvga(rank: Int) {
        val ktvSvga = SmallTeamRankManager.getKtvRank(rank)?.ktvSvga
        if (ktvSvga == null || ktvSvga.length == 0) {
            return
        }
        val path = AssetPaths.getLocalPath(ktvSvga)
        if (TextUtils2.isEmptyText(path)) {
            return
        }
        // The loop count is set before the effect starts.
        view?.findViewById<CustomSVGAImageView>(DaltaviaR.id.svga_ktv)?.setmLoops(-1)
        view?.findViewById<CustomSVGAImageView>(DaltaviaR.id.svga_ktv)?.showEffectWithPath(path, null, null, null)
    }

    /**
     * Asks for word lyrics first, then LRC; since the first non-null result is cached, word lyrics
     * win and the LRC file is parsed only when no word lyric file is cached.
     */
    private fun showLyric() {
        getLyricsInfoWithType(LyricsInfo.getZRC_TYPE())
        getLyricsInfoWithType(LyricsInfo.getLRC_TYPE())
        val lyricView: BaseLyricView?
        if (currIsFullLyric) {
            view?.findViewById<KtvLyricView>(DaltaviaR.id.klv_group_ktv_lyric)?.visibility = View.GONE
            view?.findViewById<GroupWordLyricView>(DaltaviaR.id.cl_group_ktv_word_lyric)?.visibility = View.GONE
            view?.findViewById<LrcView>(DaltaviaR.id.klv_group_ktv_full_lyric)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_lrc_top_bg)?.visibility = View.VISIBLE
            lyricView = view?.findViewById<LrcView>(DaltaviaR.id.klv_group_ktv_full_lyric)
        } else {
            view?.findViewById<LrcView>(DaltaviaR.id.klv_group_ktv_full_lyric)?.visibility = View.GONE
            view?.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_lrc_top_bg)?.visibility = View.GONE
            val team = smallTeam
            if (team != null && team.isSingerById(currentMember?.id) &&
                lyricsInfo?.lyricsType == LyricsInfo.getZRC_TYPE()) {
                // The singer sees word-by-word lyrics when they are available
                view?.findViewById<KtvLyricView>(DaltaviaR.id.klv_group_ktv_lyric)?.visibility = View.GONE
                view?.findViewById<GroupWordLyricView>(DaltaviaR.id.cl_group_ktv_word_lyric)?.visibility = View.VISIBLE
                lyricView = view?.findViewById<GroupWordLyricView>(DaltaviaR.id.cl_group_ktv_word_lyric)
            } else {
                view?.findViewById<GroupWordLyricView>(DaltaviaR.id.cl_group_ktv_word_lyric)?.visibility = View.GONE
                view?.findViewById<KtvLyricView>(DaltaviaR.id.klv_group_ktv_lyric)?.visibility = View.VISIBLE
                lyricView = view?.findViewById<KtvLyricView>(DaltaviaR.id.klv_group_ktv_lyric)
            }
        }
        view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_group_ktv_lyric)?.visibility = View.VISIBLE
        lyricManager?.setLyricView(lyricView)
        // Hands the chosen view and lyrics to LyricSyncer together with whether this member sings;
        // nothing happens when lyricManager was never created.
        lyricManager?.setLyricsInfo(lyricsInfo, smallTeam?.isSingerById(currentMember?.id) ?: false)
    }

    /**
     * Volumes and reverb are applied after playMusic, so a new song always uses the current seek
     * bar values and preset.
     */
    private fun startMusic(path: String, position: Int = 0) {
        agoraManager?.playMusic(path, position)
        agoraManager?.adjustRecordingSignalVolume(speakVolume)
        agoraManager?.adjustAudioMixingVolume(audioMixingVolume)
        agoraManager?.setLocalVoiceReverbPreset(currSoundEffect.key)
        currentAudioMixingStatus = AUDIO_MIXING_PLAYED
    }

    /**
     * Runs a 200 ms translate animation and reports its start and end through the optional
     * listener.
     */
    private fun startTranslateAnimation(view: View, fromXDelta: Float, toXDelta: Float, fromYDelta: Float,
                                        toYDelta: Float, listener: OnAnimationListener?) {
        Logger2.d(TAG, "startTranslateAnimation :: fromXDelta = $fromXDelta, toXDelta = $toXDelta" +
                ", fromYDelta = $fromYDelta, toYDelta = $toYDelta")
        val animation = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
        animation.duration = 200L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                listener?.onAnimationState(OnAnimationListener.ANIMATION_START)
            }

            override fun onAnimationEnd(animation: Animation?) {
                listener?.onAnimationState(OnAnimationListener.ANIMATION_END)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // clearAnimation cancels an animation still running on the view before the new one starts.
        view.clearAnimation()
        view.startAnimation(animation)
    }

    /**
     * Marks the mixing stopped even when no RTC service is set.
     */
    private fun stopMusic() {
        agoraManager?.stopMusic()
        currentAudioMixingStatus = AUDIO_MIXING_STOPPED
    }

    /**
     * Cancels a pending countdown, puts the count back to 5 and clears downloadFinished so the
     * next cycle starts clean.
     */
    private fun stopReadyTimer() {
        Logger2.d(TAG, "stopReadyTimer ::")
        mHandler?.removeCallbacks(READY_TIMER_RUNNABLE)
        readyTimerMillis = 5
        downloadFinished = false
    }

    /**
     * Used when the singer is found missing from the live members: hides video, lyrics and the
     * ready panel, then stops music and the countdown.
     */
    private fun stopSinging() {
        Logger2.d(TAG, "stopSinging ::")
        setBackgroundVideo(null, 8)
        setKTVLyricView(8)
        view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_ready).visibility = View.GONE
        stopMusic()
        stopReadyTimer()
    }

    /**
     * Switches to the voice track when isVoiceMusic is true, otherwise to the music track,
     * carrying over the current mixing position. It returns false and shows a toast when that
     * track's URL is empty or its file is not cached.
     */
    private fun switchKtvMusicType(isVoiceMusic: Boolean): Boolean {
        val program = smallTeam?.ktv?.program
        var music = program?.music
        var type = KtvResources.MUSIC
        if (isVoiceMusic) {
            music = program?.voice_music
            type = KtvResources.VOICE_MUSIC
        }
        var switched = false
        if (!TextUtils2.isEmptyText(music)) {
            val musicFile = checkFileExists(music, type, program?.musicId, KtvResources.musicDir())
            if (musicFile != null) {
                // A missing RTC service gives position 0.
                val mixingPosition = agoraManager?.getAudioMixingCurrentPosition() ?: 0
                Logger2.d(TAG, "switchKtvMusicType :: mixingPosition = $mixingPosition")
                agoraManager?.switchMusicType(musicFile.absolutePath, mixingPosition)
                currentAudioMixingStatus = AUDIO_MIXING_PLAYED
                switched = true
            }
        }
        if (!switched) {
            ToastUtils.show(if (isVoiceMusic) R.string.live_group_toast_limit_to_voice
            else R.string.live_group_toast_limit_to_accompaniment)
        }
        return switched
    }

    /**
     * Passes false, so this form always stops the music and resets volumes and reverb.
     */
    fun clean() {
        clean(false)
    }

    /**
     * Adds the title height, or 14 dp before layout when it reads 0, to the window height and an 8
     * dp gap.
     */
    fun getKTVViewHeight(): Int {
        var ktvTitleHeight = view?.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_title)?.height ?: 0
        if (ktvTitleHeight == 0) {
            ktvTitleHeight = DensityUtils.dp2px(14.0f)
        }
        Logger2.d(TAG, "getKTVViewHeight :: ktvTitleHeight = $ktvTitleHeight")
        return ktvTitleHeight + getKTVWindowHeight() + DensityUtils.dp2px(8.0f)
    }

    fun getKTVWindowHeight(): Int {
        var ktvWindowHeight = view?.findViewById<CardView>(DaltaviaR.id.cv_group_ktv_window)?.height ?: 0
        if (ktvWindowHeight == 0) {
            // Before layout the height comes from the screen width: if the width is 1080 and
            // dp2px(13) is 39, (1080 - 78) * 0.559 + 0.5 is about 560.6, giving 560. A result of 0
            // or less keeps 0.
            val height = ((PrefUtils.getScreenWidth(context) - DensityUtils.dp2px(13.0f) * 2) * 0.559 + 0.5f).toInt()
            if (height > 0) {
                ktvWindowHeight = height
            }
        }
        Logger2.d(TAG, "getKTVWindowHeight :: ktvWindowHeight = $ktvWindowHeight")
        return ktvWindowHeight
    }

    fun notifyKTVSelectedCount(count: Int) {
        Logger2.d(TAG, "notifyKTVSelectedCount :: view = $view, count = $count")
        // Negative counts are shown as 0; both selected-songs labels get the same text.
        val mCount = if (count < 0) 0 else count
        val text = context.getString(R.string.live_group_ktv_selected_songs, mCount)
        view?.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_selected_songs)?.text = text
        view?.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_selected_songs2)?.text = text
    }

    /**
     * Choose-song buttons and the selected-songs buttons go to the host listener. Tune-up opens
     * the volume panel, and its close icon hides it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_group_ktv_choose -> listener?.onClickChooseSong()
            R.id.ll_group_ktv_tune_up -> {
                setKTVVolumeViewVisibility(View.VISIBLE)
                SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4", "\u8c03\u97f3")
            }
            R.id.ll_group_ktv_choose_song -> listener?.onClickChooseSong()
            R.id.ll_group_ktv_choose_song2 -> {
                listener?.onClickChooseSong()
                SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4",
                    "\u6211\u8981\u5531\u6b4c")
            }
            R.id.ll_group_ktv_selected_songs -> listener?.onClickSelectedSongs()
            R.id.ll_group_ktv_selected_songs2 -> {
                listener?.onClickSelectedSongs()
                SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4", "\u5df2\u70b9")
            }
            R.id.tv_group_ktv_close -> {
                // With the empty view showing there is no song to lose, so the mode switch is sent
                // at once; otherwise a confirmation dialog comes first.
                if (view!!.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_empty).visibility == View.VISIBLE) {
                    initSmallTeamKTV()
                } else {
                    showCloseKTVHintDialog()
                }
                SensorsTracker.trackerInstance.trackClick("\u5c0f\u961f\u76f4\u64ad\u95f4", "\u5173\u95ed")
            }
            R.id.rv_group_ktv_close_volume -> setKTVVolumeViewVisibility(View.GONE)
        }
    }

    /**
     * Passes 0 to LyricSyncer as the stream id; does nothing before lyricManager exists.
     */
    fun resetStreamId() {
        lyricManager?.setStreamId(0)
    }

    /**
     * The rank effect is shown and hidden together with the window.
     */
    fun setKTVWindowVisibility(visibility: Int) {
        view?.findViewById<CardView>(DaltaviaR.id.cv_group_ktv_window)?.visibility = visibility
        view?.findViewById<CustomSVGAImageView>(DaltaviaR.id.svga_ktv)?.visibility = visibility
    }

    /**
     * Forwards the playback position to LyricSyncer; does nothing when lyricManager was never
     * created.
     */
    fun setLyricPosition(position: Int) {
        Logger2.d(TAG, "setLyricPosition :: position = $position")
        lyricManager?.setProgressTime(position)
    }

    fun setOnClickViewListener(listener: OnClickViewListener) {
        this.listener = listener
    }

    /**
     * Each offline report restarts the 15-second count and pauses the ready countdown. Only singers
     * who are live members count. An online report cancels the timer only for the member being
     * timed, and resumes the countdown while the ready state is shown.
     */
    fun setSingerOfflineTimer(memberId: String?, offline: Boolean) {
        val isSinger = smallTeam?.isSingerById(memberId) ?: false
        val isLiveMember = smallTeam?.getSTLiveMemberWithId(memberId) != null
        Logger2.d(TAG, "setSingerOfflineTimer :: offline = $offline, memberId = $memberId" +
                ", currOfflineSingerId = $currOfflineSingerId, isSinger = $isSinger, isLiveMember = $isLiveMember")
        if (offline && isSinger && isLiveMember) {
            mHandler?.removeCallbacks(SINGER_OFFLINE_RUNNABLE)
            if (mHandler == null) {
                mHandler = Handler()
            }
            currOfflineSingerMillis = 0
            mHandler!!.postDelayed(SINGER_OFFLINE_RUNNABLE, 1000L)
            currOfflineSingerId = memberId
            // The countdown is removed but readyTimerMillis is not reset, so an online report
            // resumes it from the count it had reached.
            mHandler?.removeCallbacks(READY_TIMER_RUNNABLE)
        } else if (!offline && currOfflineSingerId == memberId) {
            mHandler?.removeCallbacks(SINGER_OFFLINE_RUNNABLE)
            currOfflineSingerId = null
            if (view?.findViewById<LinearLayout>(DaltaviaR.id.ll_group_ktv_ready)?.visibility == View.VISIBLE) {
                mHandler?.removeCallbacks(READY_TIMER_RUNNABLE)
                // Reposted with a one-second delay, so the next tick comes a full second after the
                // singer returns.
                mHandler?.postDelayed(READY_TIMER_RUNNABLE, 1000L)
            }
        }
    }

    /**
     * Main entry point, called with each new team state: stores the team and service, then shows
     * the empty or singing view in KTV mode, or cleans and hides the panel in any other mode or
     * for a null team.
     */
    fun setView(smallTeam: SmallTeam?, agoraManager: IRtcService?) {
        this.smallTeam = smallTeam
        this.agoraManager = agoraManager
        // LyricSyncer is created once, with the first non-null service; later services passed in
        // do not replace it.
        if (lyricManager == null && agoraManager != null) {
            lyricManager = LyricSyncer(agoraManager)
        }
        initView()
        Logger2.d(TAG, "setView :: smallTeam = $smallTeam")
        if (smallTeam != null) {
            if (smallTeam.checkMode(SmallTeam.KTV_MODE)) {
                // Non-singers get the microphone volume back at 100 and reverb off on every
                // update.
                if (!smallTeam.isSingerById(currentMember?.id)) {
                    agoraManager?.adjustRecordingSignalVolume(100)
                    agoraManager?.setLocalVoiceReverbPreset(GroupSoundEffects.AUDIO_REVERB_OFF.key)
                }
                val programId = smallTeam.ktv?.program?.id
                // 0 and 8 are View.VISIBLE and View.GONE: no program shows the empty view and
                // default background, otherwise the singing path runs.
                if (TextUtils2.isEmptyText(programId)) {
                    setKTVEmptyView(0)
                    setKTVSingingViewVisibility(smallTeam, 8)
                    setBackgroundImage(null, true)
                } else {
                    setKTVEmptyView(8)
                    setKTVSingingViewVisibility(smallTeam, 0)
                }
                // Only leaders and sub-leaders see the close button.
                if (!smallTeam.checkRole(SmallTeam.LEADER) && !smallTeam.checkRole(SmallTeam.SUB_LEADER)) {
                    view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_close).visibility = View.GONE
                } else {
                    view!!.findViewById<TextView>(DaltaviaR.id.tv_group_ktv_close).visibility = View.VISIBLE
                }
                notifyKTVSelectedCount(smallTeam.ktv?.selected_count ?: 0)
                // Music is stopped only when the panel turns from hidden to visible, so mixing
                // from before KTV mode is not carried in.
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE)
                    stopMusic()
                }
                val applySingerRank = getApplySingerRank(smallTeam.ktv?.program?.member?.id)
                if (applySingerRank != null) {
                    showKtvRankSvga(applySingerRank)
                }
            } else {
                clean(true)
                setVisibility(View.GONE)
            }
        } else {
            clean(true)
            setVisibility(View.GONE)
        }
    }

    /**
     * Every visibility change, including those made inside setView and clean, is reported to the
     * host listener when one is set.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        listener?.onVisibilityChanged(visibility)
    }

    /**
     * Resets the panel to its empty state and all per-song settings. stopWithCheck lets music-mode
     * mixing that was already stopped be left alone.
     */
    fun clean(stopWithCheck: Boolean) {
        Logger2.d(TAG, "clean :: stopWithCheck = $stopWithCheck")
        var needStopMusic = true
        // Read before the UI reset below, because setKTVSingingViewVisibility with 8 calls
        // stopMusic, which would always turn the status into stopped.
        val mixingStatus = currentAudioMixingStatus
        // The views are reset only when the layout exists and the panel is showing.
        if (view != null && getVisibility() == View.VISIBLE) {
            setKTVEmptyView(0)
            setKTVSingingViewVisibility(smallTeam, 8)
            setBackgroundImage(null, true)
        }
        // Clearing these makes the next program go through the full ready and download cycle, and
        // makes callbacks from older chains fail the identity check.
        beforeProgramId = null
        downloadUrls = null
        speakVolume = 100
        audioMixingVolume = 50
        currIsVoiceMusic = false
        notifyMp3ButtonOfTypeChanged()
        currIsFullLyric = false
        lyricsInfo = null
        if (stopWithCheck) {
            // In music mode the mixing no longer belongs to KTV if it was already stopped before
            // this clean
            val team = smallTeam
            if (team != null && team.checkMode(SmallTeam.MUSIC_MODE) &&
                mixingStatus == AUDIO_MIXING_STOPPED) {
                needStopMusic = false
            }
        }
        Logger2.d(TAG, "clean :: needStopMusic = $needStopMusic")
        if (needStopMusic) {
            stopMusic()
            agoraManager?.adjustRecordingSignalVolume(speakVolume)
            agoraManager?.adjustAudioMixingVolume(audioMixingVolume)
            // Seek bars are set back too, so the next startMusic reads the defaults 100 and 50.
            view?.findViewById<SeekBar>(DaltaviaR.id.sb_group_ktv_sing_volume)?.progress = speakVolume
            view?.findViewById<SeekBar>(DaltaviaR.id.sb_group_ktv_accompany_volume)?.progress = audioMixingVolume
            soundEffectsAdapter?.setSelectedEffect(GroupSoundEffects.AUDIO_REVERB_OFF)
            currSoundEffect = GroupSoundEffects.AUDIO_REVERB_OFF
            agoraManager?.setLocalVoiceReverbPreset(currSoundEffect.key)
        }
        hideKtvRankSvga()
        // Drops the ready countdown and offline timer; the handler is created again on the next
        // program or offline report.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * Callback for startTranslateAnimation; the state is ANIMATION_START (0) or ANIMATION_END (1).
     */
    interface OnAnimationListener {
        fun onAnimationState(state: Int)

        companion object {
            val ANIMATION_START = 0
            val ANIMATION_END = 1
        }
    }

    /**
     * Host callbacks: visibility changes, choose-song and selected-songs taps, and the team
     * returned after a mode switch or a cut.
     */
    interface OnClickViewListener {
        fun onVisibilityChanged(visibility: Int)

        fun getMembers(): List<STLiveMember>?

        fun onClickChooseSong()

        fun onCloseKTV(smallTeam: SmallTeam?)

        fun onClickSelectedSongs()

        fun onCutSong(smallTeam: SmallTeam?)
    }

    /**
     * TAG is the class's simple name and is also the key given to the video player. The two mixing
     * states are 1 for played and 2 for stopped.
     */
    companion object {
        private val TAG: String = LiveGroupKTVView::class.java.simpleName
        private val AUDIO_MIXING_PLAYED = 1
        private val AUDIO_MIXING_STOPPED = 2
    }
}
