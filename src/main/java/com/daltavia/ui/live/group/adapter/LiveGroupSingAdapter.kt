/*
 * Adapter for a song list in a group live room's KTV mode. Each row shows the song name and
 * singer, with the search keyword highlighted, plus a button that drives selection. Tapping the
 * idle button sends a select request of type 1; on success the song's audio, lyric, video and
 * background files are downloaded while the button shows percentage progress. Once every requested
 * audio and lyric file has finished, a type 2 request confirms the pick, restyles the row,
 * notifies the listener and records the song in a capped history in preferences. The caller-owned
 * downloadIngSongList holds the ids of songs in flight and caps pending picks at two.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.LiveGroupActivity
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.KTVSelectSongView

import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import common.modules.base.utils.thread.MainThreadHelper
import lib.base.core.utils.KtvDownloadManager
import com.liulishuo.filedownloader.BaseDownloadTask
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient

import java.io.File

import me.daltavia.R
import app.network.api.selectKtvSong

/**
 * smallTeam supplies the team id for every select request; if it or its id is empty,
 * requestSelectSong returns without calling the server. downloadIngSongList is shared with the
 * owner and changed in place: ids are added when a download starts and removed on completion,
 * pause or error.
 */
class LiveGroupSingAdapter(
    val context: Context,
    private val smallTeam: SmallTeam?,
    val downloadIngSongList: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Log tag used by the download callbacks.
         */
        val TAG = LiveGroupSingAdapter::class.java.simpleName
    }

    /**
     * Backing list for the rows, held by reference as passed to setSongs.
     */
    private var songs = ArrayList<KtvSong>()
    /**
     * Text to highlight in the singer and name labels; an empty value turns highlighting off.
     */
    private var keyword = ""
    /**
     * Prefix for the tracking event sent on each tap of the idle button; an empty title sends no
     * event.
     */
    private var title = ""

    private var songSelectListener: KTVSelectSongView.SelectSongListener? = null

    /**
     * Handler() with no looper binds to the looper of the thread that builds the adapter, so every
     * block posted here runs on that thread.
     */
    private var handler: Handler? = Handler()

    /**
     * Takes effect only on rows bound after the call; rows already on screen keep their old
     * highlight until they are rebound.
     */
    fun setKeyword(key: String) {
        keyword = key
    }

    /**
     * The change is posted through handler instead of being applied directly, so download
     * callbacks can call this from any thread. It hides or shows the mic icon and replaces the
     * button label, for example with "点歌", "等待" or a percentage like "40%".
     */
    private fun setSingButtonState(holder: MyViewHolder, text: String?, micVisible: Boolean) {
        handler?.post {
            holder.view.findViewById<ImageView>(R.id.image_mic).visibility =
                if (micVisible) View.VISIBLE else View.GONE
            holder.view.findViewById<TextView>(R.id.text_sing).text = text
        }
    }

    /**
     * A null list is ignored and the previous songs stay. The adapter is not notified here, so
     * rows change only after the caller triggers a refresh.
     */
    fun setSongs(songs: ArrayList<KtvSong>?) {
        if (songs != null) {
            this.songs = songs
        }
    }

    /**
     * Colors only the first match, and the match is case-sensitive. With keyword "love" and text
     * "my love love", the span covers indexes 3 to 7 and the second "love" stays plain. The text
     * is shown unstyled when the keyword is empty, the text is null or the keyword does not
     * appear.
     */
    private fun highlightKeyword(textView: TextView, t: String?) {
        if (TextUtils2.isEmptyText(keyword) || t == null || !t.contains(keyword)) {
            // A null text is shown as an empty label.
            textView.text = t ?: ""
            return
        }
        val startIndex = t.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        val spannableString = SpannableString(t)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#0091FF")),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }

    /**
     * Used only to build the tracking event name in bindSongItem.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Keeps a most-recent-first history of picked songs under the "my_sung_song" preference. An
     * empty or missing value makes Gson return null, so the list starts empty.
     */
    private fun saveSungSong(song: KtvSong) {
        val list = Gson().fromJson<ArrayList<KtvSong>?>(
            PrefUtils.getStringDefault(context, "my_sung_song", ""),
            object : TypeToken<ArrayList<KtvSong>>() {}.type
        ) ?: ArrayList()

        // A song already in the history is removed first, so a repeated pick moves it to the front
        // instead of adding a duplicate.
        for (index in 0 until list.size) {
            if (list[index].id == song.id) {
                list.removeAt(index)
                break
            }
        }

        // Caps the history at 100. With 100 entries the oldest (last) one is dropped, leaving 99,
        // and the insert below brings it back to 100.
        if (list.size >= 100) {
            list.removeAt(list.size - 1)
        }

        // Changes the passed object itself; its status is cleared before it is stored.
        song.status = ""
        list.add(0, song)

        MainThreadHelper.post {
            PrefUtils.saveStringCommit(
                context,
                "my_sung_song",
                Gson().toJson(list)
            )
        }
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    /**
     * Builds four parallel lists in which index i of each describes the same file, so entries must
     * always be added to all four together. The four flags record which of music, voice music,
     * lyric and word lyric were requested, so onComplete can count missing ones as already done.
     */
    private fun downloadSongFiles(song: KtvSong?, holder: MyViewHolder, position: Int) {
        // Without an id there is nothing to key the downloading list or the file prefixes on, so
        // nothing is downloaded.
        if (TextUtils2.isEmptyText(song?.id)) {
            return
        }
        val fileNames = ArrayList<String>()
        val fileDirs = ArrayList<String>()
        val fileUriPrefixs = ArrayList<String>()
        val fileUriDirs = ArrayList<String>()
        var downloadOriginMusic = false
        var downloadOriginVoice = false
        var downloadLrc = false
        var downloadWordLrc = false

        if (!TextUtils2.isEmptyText(song!!.music)) {
            downloadOriginMusic = true
            fileNames.add(song.music!!)
            fileDirs.add(KtvDownloadManager.MUSIC_DIR)
            fileUriPrefixs.add(song.id!!)
            fileUriDirs.add(KtvDownloadManager.getMusicUriDir())
        }

        if (!TextUtils2.isEmptyText(song.voice_music)) {
            downloadOriginVoice = true
            fileNames.add(song.voice_music!!)
            fileDirs.add(KtvDownloadManager.VOICE_MUSIC_DIR)
            fileUriPrefixs.add(song.id!!)
            fileUriDirs.add(KtvDownloadManager.getMusicUriDir())
        }

        if (!TextUtils2.isEmptyText(song.lyric)) {
            downloadLrc = true
            fileNames.add(song.lyric!!)
            fileDirs.add(KtvDownloadManager.LYRIC_DIR)
            fileUriPrefixs.add(song.id!!)
            fileUriDirs.add(KtvDownloadManager.getLyricUriDir())
        }

        if (!TextUtils2.isEmptyText(song.word_lyric)) {
            downloadWordLrc = true
            fileNames.add(song.word_lyric!!)
            fileDirs.add(KtvDownloadManager.WORD_LYRIC_DIR)
            fileUriPrefixs.add(song.id!!)
            fileUriDirs.add(KtvDownloadManager.getWordLyricUriDir())
        }

        // Video and background files are downloaded with an empty prefix instead of the song id.
        // Their progress, completion and failure are never checked in the callback below.
        if (!TextUtils2.isEmptyText(song.video)) {
            fileNames.add(song.video!!)
            fileDirs.add(KtvDownloadManager.VIDEO_DIR)
            fileUriPrefixs.add("")
            fileUriDirs.add(KtvDownloadManager.getVideoUriDir())
        }

        if (!TextUtils2.isEmptyText(song.background)) {
            fileNames.add(song.background!!)
            fileDirs.add(KtvDownloadManager.BACKGROUND_DIR)
            fileUriPrefixs.add("")
            fileUriDirs.add(KtvDownloadManager.getBackgroundUriDir())
        }

        // These finish flags, sizes and progress values are captured by the callback and shared
        // across all of its invocations for this one song.
        var isOriginMusicDownloadFinish = false
        var isOriginVoiceDownloadFinish = false
        var isLrcDownloadFinish = false
        var isWordLrcDownloadFinish = false

        var originMusicProgress = 0
        var originMusicLength = 0

        var originVoiceProgress = 0
        var originVoiceLength = 0

        var lrcProgress = 0
        var lrcLength = 0

        var wordLrcProgress = 0
        var wordLrcLength = 0

        // Last percentage shown on the button; it only ever increases, up to 100.
        var progress = 0

        KtvDownloadManager.download(fileNames, fileDirs, fileUriPrefixs, fileUriDirs, false, object : KtvDownloadManager.DownloadCallback {
            override fun onPaused(
                task: BaseDownloadTask?,
                baseUrl: String?,
                current: Int,
                total: Int
            ) {
                // Only a pause of one of the four core files resets the button to idle and
                // releases the song's slot in the downloading list.
                if (baseUrl == song.music || baseUrl == song.voice_music || baseUrl == song.lyric || baseUrl == song.word_lyric) {
                    setSingButtonState(holder, "点歌", true)
                    ToastUtils.showToast("下载失败")
                    if (downloadIngSongList.contains(song.id)) {
                        downloadIngSongList.remove(song.id)
                    }
                }
            }

            override fun onProgress(
                task: BaseDownloadTask?,
                name: String?,
                current: Int,
                total: Int
            ) {
                // Each total is stored from the first report that gives it, and the matching
                // current value tracks that file's bytes.
                if (name == song.music) {
                    originMusicProgress = current
                    if (originMusicLength == 0) {
                        originMusicLength = total
                    }
                } else if (name == song.voice_music) {
                    originVoiceProgress = current
                    if (originVoiceLength == 0) {
                        originVoiceLength = total
                    }
                } else if (name == song.lyric) {
                    lrcProgress = current
                    if (lrcLength == 0) {
                        lrcLength = total
                    }
                } else if (name == song.word_lyric) {
                    wordLrcProgress = current
                    if (wordLrcLength == 0) {
                        wordLrcLength = total
                    }
                }

                // The percentage is all reported bytes divided by all known totals. For example,
                // with music at 400 of 800 and lyric at 0 of 200, it is 400 / 1000 × 100 = 40.
                // Because the label changes only when the value is at least one above the last
                // shown value and no more than 100, a dip caused by a newly known total is not
                // displayed.
                if (progress < 100) {
                    val currentProgress =
                        Math.round(((originMusicProgress + originVoiceProgress + lrcProgress + wordLrcProgress) * 1f)
                            / (originMusicLength + originVoiceLength + lrcLength + wordLrcLength) * 100)
                    if (progress + 1 <= currentProgress && 100 >= currentProgress) {
                        progress = currentProgress
                        setSingButtonState(holder, "${progress}%", false)
                    }
                }
            }

            override fun onError(task: BaseDownloadTask?, baseUrl: String?, id: Int, e: Throwable?) {
                // Same reset as onPaused: a failure of a core file returns the row to idle so it
                // can be tapped again.
                if (baseUrl == song.music || baseUrl == song.voice_music || baseUrl == song.lyric || baseUrl == song.word_lyric) {
                    setSingButtonState(holder, "点歌", true)
                    ToastUtils.showToast("下载失败")
                    if (downloadIngSongList.contains(song.id)) {
                        downloadIngSongList.remove(song.id)
                    }
                }
            }

            override fun onStart(task: BaseDownloadTask?, baseUrl: String?, filePath: File?) {
                Logger2.d(TAG, "downloadFile :: DownloadCallback -> onStart ::")

                // Runs for each file that starts, so the button shows "等待" until the first
                // progress update replaces it.
                setSingButtonState(holder, "等待", false)
            }

            override fun onComplete(task: BaseDownloadTask?, baseUrl: String?, file: File) {
                // Each branch marks its own file done and counts any file type that was not
                // requested as done too. The song counts as finished only when the other three
                // flags are also set, in whatever order the files complete. For example, if only
                // music and lyric were requested and lyric finishes first, the lyric branch marks
                // voice and word lyric done but still waits for music; the music branch then sees
                // all three set.
                when (baseUrl) {
                    song.music -> {
                        isOriginMusicDownloadFinish = true
                        originMusicProgress = originMusicLength
                        if (!downloadOriginVoice) {
                            isOriginVoiceDownloadFinish = true
                        }
                        if (!downloadLrc) {
                            isLrcDownloadFinish = true
                        }
                        if (!downloadWordLrc) {
                            isWordLrcDownloadFinish = true
                        }
                        // Once all files are done: the button shows 100%, the confirming type 2
                        // request is posted to the handler thread, and the song's id is freed from
                        // the downloading list.
                        if (isOriginVoiceDownloadFinish && isLrcDownloadFinish && isWordLrcDownloadFinish) {
                            progress = 100
                            setSingButtonState(holder, "${progress}%", false)

                            handler?.post {
                                requestSelectSong(song, position, 2, holder)
                            }

                            if (downloadIngSongList.contains(song.id)) {
                                downloadIngSongList.remove(song.id)
                            }
                        }
                    }
                    song.voice_music -> {
                        isOriginVoiceDownloadFinish = true
                        originVoiceProgress = originVoiceLength
                        if (!downloadOriginMusic) {
                            isOriginMusicDownloadFinish = true
                        }
                        if (!downloadLrc) {
                            isLrcDownloadFinish = true
                        }
                        if (!downloadWordLrc) {
                            isWordLrcDownloadFinish = true
                        }
                        if (isOriginMusicDownloadFinish && isLrcDownloadFinish && isWordLrcDownloadFinish) {
                            progress = 100
                            setSingButtonState(holder, "${progress}%", false)

                            handler?.post {
                                requestSelectSong(song, position, 2, holder)
                            }

                            if (downloadIngSongList.contains(song.id)) {
                                downloadIngSongList.remove(song.id)
                            }
                        }
                    }
                    song.lyric -> {
                        isLrcDownloadFinish = true
                        lrcProgress = lrcLength
                        if (!downloadOriginMusic) {
                            isOriginMusicDownloadFinish = true
                        }
                        if (!downloadOriginVoice) {
                            isOriginVoiceDownloadFinish = true
                        }
                        if (!downloadWordLrc) {
                            isWordLrcDownloadFinish = true
                        }
                        if (isOriginMusicDownloadFinish && isOriginVoiceDownloadFinish && isWordLrcDownloadFinish) {
                            progress = 100
                            setSingButtonState(holder, "${progress}%", false)

                            handler?.post {
                                requestSelectSong(song, position, 2, holder)
                            }

                            if (downloadIngSongList.contains(song.id)) {
                                downloadIngSongList.remove(song.id)
                            }
                        }
                    }
                    song.word_lyric -> {
                        isWordLrcDownloadFinish = true
                        wordLrcProgress = wordLrcLength
                        if (!downloadOriginMusic) {
                            isOriginMusicDownloadFinish = true
                        }
                        if (!downloadOriginVoice) {
                            isOriginVoiceDownloadFinish = true
                        }
                        if (!downloadLrc) {
                            isLrcDownloadFinish = true
                        }
                        if (isOriginMusicDownloadFinish && isOriginVoiceDownloadFinish && isLrcDownloadFinish) {
                            progress = 100
                            setSingButtonState(holder, "${progress}%", false)

                            handler?.post {
                                requestSelectSong(song, position, 2, holder)
                            }

                            if (downloadIngSongList.contains(song.id)) {
                                downloadIngSongList.remove(song.id)
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Every holder this adapter produces is a MyViewHolder, so the cast holds.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as MyViewHolder).let {
            bindSongItem(it, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createSongHolder(parent, viewType)
    }

    /**
     * True only when the context is a LiveGroupActivity whose current team reports KTV mode. Any
     * null along the chain yields false.
     */
    private fun isKtvMode(): Boolean {
        return context is LiveGroupActivity && context.liveGroupManager?.smallTeamHolder?.smallTeam?.checkMode(
            SmallTeam.KTV_MODE
        ) == true
    }

    /**
     * Wires the button and styles the row from the song's status. Status SELECTED shows the gray
     * "已点" look; any other status shows the active "点歌" look with the mic icon.
     */
    private fun bindSongItem(holder: MyViewHolder, position: Int) {

        val song = songs[position]

        holder.view.findViewById<RelativeLayout>(R.id.rl_sing)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val textView =
                        holder.view.findViewById<TextView>(R.id.text_sing) as TextView
                    // The label acts as the row's state. Taps while it shows "等待", a percentage or
                    // "已点" do nothing.
                    if (textView.text.toString() == "点歌") {
                        // Refuses a new pick while two or more songs are already downloading.
                        if (downloadIngSongList.size >= 2) {
                            ToastUtils.showToast("最多只能点两首歌")
                            return
                        }
                        // A song already downloading only gets the selected look here, and no
                        // second request is sent.
                        if (downloadIngSongList.contains(songs[position].id)) {
                            holder.view.findViewById<TextView>(R.id.text_sing).text = "已点"
                            holder.view.findViewById<ImageView>(R.id.image_mic).setVisibility(
                                View.GONE
                            )
                            holder.view.findViewById<RelativeLayout>(R.id.rl_sing)
                                .setBackgroundResource(com.obrovan.yueai.R.drawable.live_group_ktv_sing_bg_gray)
                            holder.view.findViewById<TextView>(R.id.text_sing).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.obrovan.yueai.R.color.live_group_content_color
                                )
                            )
                        } else {
                            requestSelectSong(
                                songs[position],
                                position,
                                1,
                                holder
                            )
                        }

                        // The event is sent for every accepted tap on an idle button, including
                        // the already-downloading case above.
                        if (!TextUtils2.isEmptyText(title)) {
                            SensorsTracker.trackEvent("小队直播间", title + "_点歌")
                        }
                    }
                }
            })
        // The singer label is recolored on every bind, so recycled rows do not keep an earlier
        // color.
        val textSongSinger = holder.view.findViewById<TextView>(R.id.text_song_singer)
        highlightKeyword(textSongSinger, song.author)
        holder.view.findViewById<TextView>(R.id.text_song_singer)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    com.obrovan.yueai.R.color.live_group_ktv_song_singer
                )
            )

        val textSongName = holder.view.findViewById<TextView>(R.id.text_song_name)
        highlightKeyword(textSongName, song.name)

        if (song.status == KtvSong.SongStatus.SELECTED.value) {
            holder.view.findViewById<TextView>(R.id.text_sing).text = "已点"
            holder.view.findViewById<TextView>(R.id.text_sing).setTextColor(
                ContextCompat.getColor(
                    context,
                    com.obrovan.yueai.R.color.live_group_content_color
                )
            )
            holder.view.findViewById<RelativeLayout>(R.id.rl_sing)
                .setBackgroundResource(com.obrovan.yueai.R.drawable.live_group_ktv_sing_bg_gray)
            holder.view.findViewById<ImageView>(R.id.image_mic).setVisibility(View.GONE)
        } else {
            holder.view.findViewById<TextView>(R.id.text_sing).text = "点歌"
            holder.view.findViewById<ImageView>(R.id.image_mic).setVisibility(View.VISIBLE)
            holder.view.findViewById<TextView>(R.id.text_sing).setTextColor(
                ContextCompat.getColor(
                    context,
                    com.obrovan.yueai.R.color.live_group_ktv_sing
                )
            )
            holder.view.findViewById<RelativeLayout>(R.id.rl_sing)
                .setBackgroundResource(com.obrovan.yueai.R.drawable.live_group_ktv_sing_bg)
        }
    }

    /**
     * viewType is ignored because there is a single row layout. Inflating with the parent but
     * without attaching lets RecyclerView add the view itself.
     */
    private fun createSongHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                2131428030,
                parent,
                false
            )
        )
    }

    /**
     * Keeps the row's root view; every lookup in this adapter goes through it with findViewById.
     */
    inner class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val view: View

        init {
            this.view = view
        }
    }

    /**
     * type 1 is the user's first pick and starts the download; type 2 confirms after the files are
     * on disk. Both need a song id, a team id and KTV mode; outside KTV mode only type 1 shows a
     * toast, and type 2 returns without one.
     */
    private fun requestSelectSong(
        song: KtvSong?,
        position: Int,
        type: Int,
        holder: MyViewHolder
    ) {

        if (TextUtils2.isEmptyText(song?.id) || TextUtils2.isEmptyText(smallTeam?.small_team_id)) {
            return
        }

        if (!isKtvMode()) {
            if (type == 1) {
                ToastUtils.showToast("KTV模式已关闭")
            }
            return
        }

        ApiClient.getService().selectKtvSong(smallTeam!!.small_team_id, song!!.id, type)
            .enqueue(object : ApiCallback<KtvSong>(context) {
                override fun onIResult(
                    resultSong: KtvSong?,
                    result: ApiResult?,
                    code: Int
                ): Boolean {

                    // A non-success code changes the UI only for type 2, where the row goes back
                    // to idle; for type 1 the button is left as it was.
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        when (type) {
                            1 -> {
                                // The server's song must offer at least one audio track (music or
                                // voice music) and at least one lyric track (lyric or word lyric);
                                // otherwise nothing is downloaded.
                                if ((TextUtils2.isEmptyText(resultSong?.music) && TextUtils2.isEmptyText(
                                        resultSong?.voice_music
                                    )) || (TextUtils2.isEmptyText(resultSong?.lyric) && TextUtils2.isEmptyText(
                                        resultSong?.word_lyric
                                    ))
                                ) {
                                    ToastUtils.showToast("未获取到歌曲下载链接")
                                } else {
                                    // The id goes into the downloading list before the download
                                    // starts, so the two-song limit and the already-downloading
                                    // check apply at once.
                                    if (!TextUtils2.isEmptyText(resultSong?.id)) {
                                        if (!downloadIngSongList.contains(resultSong!!.id)) {
                                            downloadIngSongList.add(resultSong.id!!)
                                        }
                                    }
                                    // The cache under the root directory is trimmed to 400 × 1024
                                    // × 1024 = 419,430,400 bytes before the new files are fetched.
                                    KtvDownloadManager.trimCache(
                                        context,
                                        KtvDownloadManager.ROOT_DIR,
                                        400L * 1024 * 1024
                                    )
                                    // The server's song object, not the list entry, is passed on.
                                    // Its file URLs are what the download callbacks compare
                                    // against.
                                    downloadSongFiles(
                                        resultSong,
                                        holder,
                                        position
                                    )
                                }
                            }
                            // Confirmed pick: the row takes the same gray "已点" look that
                            // bindSongItem uses for SELECTED songs, and the listener is told with
                            // the value 1.
                            2 -> {
                                holder.view.findViewById<TextView>(R.id.text_sing).text = "已点"
                                holder.view.findViewById<ImageView>(R.id.image_mic)
                                    .setVisibility(View.GONE)
                                holder.view.findViewById<RelativeLayout>(R.id.rl_sing)
                                    .setBackgroundResource(com.obrovan.yueai.R.drawable.live_group_ktv_sing_bg_gray)
                                holder.view.findViewById<TextView>(R.id.text_sing).setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        com.obrovan.yueai.R.color.live_group_content_color
                                    )
                                )

                                songSelectListener?.onSongSelected(1)
                                ToastUtils.showToast(context.getString(com.obrovan.yueai.R.string.live_group_select_song_success))

                                // Records the server's song in the sung-song history, clearing its
                                // status first.
                                saveSungSong(song)
                            }
                        }
                    } else if (type == 2) {
                        setSingButtonState(holder, "点歌", true)
                    }

                    return true
                }
            })
    }

    /**
     * A null listener turns off the notice sent after a confirmed pick.
     */
    fun setSongSelectListener(listener: KTVSelectSongView.SelectSongListener?) {
        songSelectListener = listener
    }
}
