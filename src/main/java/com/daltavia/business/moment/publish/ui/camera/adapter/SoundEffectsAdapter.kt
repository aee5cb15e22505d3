/*
 * Shows a list whose first row opens a songbook and whose other rows are songs, keeps at most one
 * song selected, and reports a song only once its audio file is on disk. A click on a song row
 * cancels pending work, moves the check mark, then calls downloadRecommendSong. That method uses a
 * cached file if one exists, downloads the file otherwise, and falls back to loadSongDetail when
 * both audio URLs are missing. selectedPosition and selectedView together track the selection, and
 * one loadingAnimator spins on the selected view while a request or download runs. Download
 * callbacks and failed or empty detail results end in releaseAnimIfSelected, which stops the
 * spinner only if its song is still the selected one.
 */
package com.daltavia.business.moment.publish.ui.camera.adapter

import retrofit2.Call
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.publish.R
import com.daltavia.core.uikit.view.UiKitMarqueeView
import com.daltavia.feature.moment.common.bean.Song
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import app.media.download.DownloadConfig
import lib.common.feature.media.kit.music.data.remote.SongDetailApi
import lib.common.ui.anim.rotate.RotateAnimator
import com.app.core.common.toast.MessageUtil
import com.liulishuo.filedownloader.BaseDownloadTask
import java.io.File

/**
 * Adapter positions are offset by one from song indexes: position 0 is the songbook entry, and
 * position p shows songs[p - 1].
 */
class SoundEffectsAdapter(private val context: Context, private val listener: SoundEffectListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onSongSelected receives the index into the song list, not the adapter position. It fires
     * only after a non-empty cached file is found or a download completes.
     */
    interface SoundEffectListener {
        // 点击歌单入口
        fun onSongbookClick()

        // 声音选中且音频文件已就绪
        fun onSongSelected(song: Song?, position: Int)
    }

    private val TAG_LOG = SoundEffectsAdapter::class.java.simpleName

    /**
     * Index into songs of the selected song, or -1 when none is selected; setSongs does not reset
     * it.
     */
    private var selectedPosition = -1
    private var songs: List<Song>? = null

    /**
     * Corner radius for cover images, converted from 7dp by DensityUtils.
     */
    private val cornerRadius = DensityUtils.dp(7)
    /**
     * Holder view now showing the selected song, and the view the spinner attaches to; it is null
     * when that row is not bound.
     */
    private var selectedView: View? = null
    /**
     * Detail request started by loadSongDetail, kept so that a newer request or cancelDownload can
     * cancel it.
     */
    private var songDetailCall: Call<Song>? = null
    /**
     * Created lazily on the loading image of whatever selectedView was at that moment, so it must
     * be released before selectedView changes for a new spinner to follow the new row.
     */
    private var loadingAnimator: RotateAnimator? = null
    /**
     * Id of the last download task, or 0 for none; it is paused before a new download starts and
     * by cancelDownload.
     */
    private var downloadId = 0
    /**
     * False after the spinner is started and true after it is released, so false means a load is
     * in progress; updateCheckedState reads it to restart the spinner on a rebound selected row.
     */
    private var animationEnabled = true

    // 释放加载动画，取消详情请求并暂停下载任务
    fun cancelDownload() {
        // Releases rather than stops, so the animator is dropped and the next play rebuilds it on
        // the current selectedView.
        updateLoadingAnimation(3, true)
        songDetailCall?.cancel()
        songDetailCall = null
        DownloadConfig.pauseTask(downloadId)
        downloadId = 0
    }

    // 请求或下载结束时，根据id判断是不是当前选中项，是则释放动画
    private fun releaseAnimIfSelected(id: String?) {
        BeautyLoggerProvider.get().i(TAG_LOG, "releaseAnimAtRequestEnd :: id = $id")
        val count = songs?.size ?: 0
        // The index is checked because setSongs can replace or shorten the list while
        // selectedPosition keeps its old value.
        if (selectedPosition >= 0 && count > selectedPosition) {
            // Callbacks for an earlier song carry that song's id, so they leave the current
            // spinner alone; two null ids compare equal and do release it.
            if (songs!![selectedPosition].original_id == id) {
                updateLoadingAnimation(3, true)
            }
        }
    }

    // 根据类型显示、停止或释放加载动画
    fun updateLoadingAnimation(type: Int, enabled: Boolean) {
        BeautyLoggerProvider.get().i(TAG_LOG, "setLoadRotateAnimation :: type = $type")
        // The flag is stored before the switch, so every call updates it; an unknown type changes
        // only the flag.
        animationEnabled = enabled
        when (type) {
            1 -> { // play
                selectedView?.findViewById<ImageView>(R.id.iv_sound_effects_loading)?.visibility = View.VISIBLE
                // The animator binds to the image in selectedView when it is created, and later
                // plays reuse it until a release.
                if (loadingAnimator == null) {
                    loadingAnimator = RotateAnimator(selectedView?.findViewById(R.id.iv_sound_effects_loading)).apply {
                        setDuration(600L)
                    }
                }
                loadingAnimator?.start()
            }
            2 -> { // stop
                // Stop keeps the animator object, so the next play restarts that same one.
                loadingAnimator?.setRunning(false)
                selectedView?.findViewById<ImageView>(R.id.iv_sound_effects_loading)?.visibility = View.GONE
            }
            3 -> { // release
                loadingAnimator?.release()
                loadingAnimator = null
                selectedView?.findViewById<ImageView>(R.id.iv_sound_effects_loading)?.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the list and redraws every row; selectedPosition is kept and then points at the
     * same index in the new list.
     */
    fun setSongs(songs: List<Song>?) {
        this.songs = songs
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Adds one row for the songbook entry, so the count is 1 even when songs is null or empty.
        return 1 + (songs?.size ?: 0)
    }

    fun getCachedMusicFile(
        voicePath: String?,
        dir: String?,
        index: String?,
        ext: String?
    ): File? {
        // Returns the cached file only when the path is non-empty and the file exists with a
        // non-zero length; a null ext falls back to the mp3 extension.
        if (!StringUtils.isEmpty(voicePath)) {
            val file = DownloadConfig.getCacheFile(voicePath, dir, index, ext ?: DownloadConfig.getMp3Ext())
            if (file.exists() && file.length() > 0) {
                return file
            }
        }
        return null
    }

    /**
     * Makes sure the song's audio file is local; when withChecked is set, it reports the song to
     * the listener once the file is ready.
     */
    private fun downloadRecommendSong(song: Song?, position: Int, withChecked: Boolean) {
        BeautyLoggerProvider.get().i(
            TAG_LOG,
            "downloadRecommendSong :: position = $position, withChecked = $withChecked" +
                "\nsong = $song"
        )
        // 1.选取音频地址和缓存目录
        val voicePath: String?
        val typeDir: String?
        if (!StringUtils.isEmpty(song?.voice_music)) {
            // voice_music takes priority over music, and each kind of URL is cached in its own
            // directory.
            voicePath = song?.voice_music
            typeDir = DownloadConfig.voiceMusicDir
        } else {
            voicePath = song?.music
            typeDir = DownloadConfig.musicDir
        }
        BeautyLoggerProvider.get().i(TAG_LOG, "downloadRecommendSong :: musicUrl = $voicePath")
        if (StringUtils.isEmpty(voicePath)) {
            // 音频地址为空，再请求一次详情
            releaseAnimIfSelected(song?.original_id)
            // The spinner was just released, and loadSongDetail starts it again if the song has an
            // id; a response that fills a URL loops back into this method.
            loadSongDetail(song, position, true)
            return
        }

        // 2.本地存在,直接返回
        if (getCachedMusicFile(
                voicePath,
                typeDir,
                song?.original_id,
                DownloadConfig.getMp3Ext()
            ) != null
        ) {
            // A cache hit reports the song at once, without starting the spinner.
            if (withChecked) {
                listener?.onSongSelected(song, position)
            }
            releaseAnimIfSelected(song?.original_id)
            BeautyLoggerProvider.get().i(TAG_LOG, "downloadRecommendSong :: music file exists，so return!")
            return
        }

        // 3.播放,停止,重新下载
        updateLoadingAnimation(1, false)
        // Pauses the previous task before downloadId is overwritten below.
        DownloadConfig.pauseTask(downloadId)

        // 1.下载之前先清理一下缓存（上限 400MB）
        DownloadConfig.clearFileCatchPassSize(
            context, DownloadConfig.ktvDir, 419430400L
        )

        // 2.下载音频文件
        val downloadCall = DownloadConfig.downloadFile(
            voicePath,
            typeDir,
            song?.original_id,
            DownloadConfig.getMp3Ext(),
            object : DownloadConfig.EmptyDownloadCallback() {
                // Reports the song only after a completed download, and only with withChecked;
                // this call does not check whether the song is still the selected one.
                override fun onComplete(task: BaseDownloadTask?, url: String?, file: File) {
                    BeautyLoggerProvider.get().i(TAG_LOG, "downloadRecommendSong :: DownloadCallbackImpl -> onCompleted ::\nurl = $url")
                    releaseAnimIfSelected(song?.original_id)
                    if (withChecked) {
                        listener?.onSongSelected(song, position)
                    }
                }

                // An error only releases the spinner; the listener is not told.
                override fun onError(task: BaseDownloadTask?, url: String?, code: Int, error: Throwable?) {
                    BeautyLoggerProvider.get().i(TAG_LOG, "downloadRecommendSong :: DownloadCallbackImpl -> onError ::\nurl = $url")
                    releaseAnimIfSelected(song?.original_id)
                }

                override fun onPaused(task: BaseDownloadTask?, url: String?, currentOffset: Int, totalLength: Int) {
                    BeautyLoggerProvider.get().i(TAG_LOG, "downloadRecommendSong :: DownloadCallbackImpl -> onPaused ::\nurl = $url")
                    releaseAnimIfSelected(song?.original_id)
                }
            }
        )
        // Kept so cancelDownload or the next download can pause this task; 0 when downloadFile
        // returns no call.
        downloadId = downloadCall?.id ?: 0
    }

    /**
     * Fetches song details to fill missing audio URLs; with withDownload set, it goes straight to
     * download when a URL is already known.
     */
    fun loadSongDetail(song: Song?, position: Int, withDownload: Boolean) {
        BeautyLoggerProvider.get().i(
            TAG_LOG,
            "getSongDetail :: position = $position, withDownload = $withDownload" +
                "\nsong = $song"
        )
        if (withDownload) {
            var url = song?.voice_music
            if (StringUtils.isEmpty(url)) {
                url = song?.music
            }
            BeautyLoggerProvider.get().i(TAG_LOG, "getSongDetail :: musicUrl = $url")
            if (!StringUtils.isEmpty(url)) {
                downloadRecommendSong(song, position, true)
                return
            }
        }

        // No request can be made without an id, so the user sees a toast and the spinner is
        // released.
        if (StringUtils.isEmpty(song?.original_id)) {
            MessageUtil.showToast(R.string.moment_publish_sound_effect_toast_no_song_id)
            releaseAnimIfSelected(song?.original_id)
            return
        }

        updateLoadingAnimation(1, false)
        // Only the newest detail request is kept; the previous one is cancelled first.
        songDetailCall?.cancel()
        songDetailCall =
            SongDetailApi.fetch(context, song?.original_id, 0, object : SongDetailApi.ResultCallback {
                override fun onResult(
                    code: Int,
                    body: Song?
                ) {
                    BeautyLoggerProvider.get().i(TAG_LOG, "getSongDetail\$onResult :: code = $code, body = $body")
                    // Only CODE_SUCCESS and CODE_FAILURE are handled; any other code leaves the
                    // spinner as it is.
                    if (code == SongDetailApi.CODE_SUCCESS) {
                        // 4.获取内容字段
                        if (!StringUtils.isEmpty(body?.voice_music)) {
                            // Only non-empty values overwrite, and they are written into the
                            // caller's Song, so a list element passed in here keeps the URLs.
                            song?.voice_music = body?.voice_music
                        }
                        if (!StringUtils.isEmpty(body?.music)) {
                            song?.music = body?.music
                        }
                        // With withDownload, the now-filled song goes back through
                        // downloadRecommendSong; if the response still lacks both URLs, the loader
                        // is released instead.
                        if (withDownload && (!StringUtils.isEmpty(song?.voice_music) || !StringUtils.isEmpty(song?.music))) {
                            downloadRecommendSong(song, position, true)
                        } else {
                            releaseAnimIfSelected(song?.original_id)
                        }
                    } else if (code == SongDetailApi.CODE_FAILURE) {
                        releaseAnimIfSelected(song?.original_id)
                    }
                }
            })
    }

    /**
     * Draws the check marker and text colour from song.isChecked; a null song draws as unchecked.
     */
    private fun updateCheckedState(view: View, song: Song?, position: Int) {
        BeautyLoggerProvider.get().i(TAG_LOG, "notifyViewSetChecked :: position = $position, isChecked = ${song?.isChecked}")
        val isChecked = song?.isChecked ?: false
        var layoutVisibility = View.INVISIBLE
        var textColorId = R.color.uikit_textLight
        if (isChecked) {
            // A false flag means a load is in progress. Release then play rebuilds the animator on
            // the current selectedView, for example after the selected row was rebound to another
            // holder.
            if (!animationEnabled) {
                updateLoadingAnimation(3, false) // stop
                updateLoadingAnimation(1, false)
            }
            layoutVisibility = View.VISIBLE
            textColorId = R.color.uikit_textYellow
        } else {
            // An unchecked row hides the loading image, since its view may be reused from the
            // selected row.
            view.findViewById<ImageView>(R.id.iv_sound_effects_loading).visibility =
                View.GONE
        }
        view.findViewById<View>(R.id.v_sound_effects_checked).visibility =
            layoutVisibility
        view.findViewById<UiKitMarqueeView>(R.id.tv_sound_effects_name).setTextColor(
            ContextCompat.getColor(
                context,
                textColorId
            )
        )
    }

    fun bindItem(holder: SoundEffectsHolder, position: Int) {
        // Both edge blocks are reset first because holder views are reused between rows.
        holder.view.findViewById<View>(R.id.v_sound_effects_first_block).visibility = View.GONE
        holder.view.findViewById<View>(R.id.v_sound_effects_last_block).visibility = View.GONE
        if (position == 0) {
            // bind header
            holder.view.findViewById<ImageView>(R.id.iv_sound_effects_songbook_icon).visibility =
                View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.iv_sound_effects_icon).setImageResource(R.drawable.moment_publish_sound_effects_img_background)
            holder.view.findViewById<UiKitMarqueeView>(R.id.tv_sound_effects_name).setText(R.string.moment_publish_sound_effect_songbook_name)
            // The songbook entry always draws as unchecked.
            updateCheckedState(holder.view, null, 0)
            holder.view.findViewById<ConstraintLayout>(R.id.cl_sound_effects_item)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        listener?.onSongbookClick()
                    }
                })
            holder.view.findViewById<ConstraintLayout>(R.id.cl_sound_effects_item).isClickable = true
            holder.view.findViewById<View>(R.id.v_sound_effects_first_block).visibility = View.VISIBLE
            holder.view.visibility = View.VISIBLE
        } else {
            // bind item
            val index = position - 1
            val count = songs?.size ?: 0
            // Rows past the end of songs are hidden and made unclickable.
            if (index < 0 || count <= index) {
                // invalid position
                updateCheckedState(holder.view, null, index)
                holder.view.findViewById<ConstraintLayout>(R.id.cl_sound_effects_item).isClickable = false
                holder.view.visibility = View.INVISIBLE
            } else {
                holder.view.findViewById<ImageView>(R.id.iv_sound_effects_songbook_icon).visibility =
                    View.GONE
                val song = songs?.get(index)
                if (!StringUtils.isEmpty(song?.cover)) {
                    ImageLoader.loadImage(
                        holder.view.findViewById(R.id.iv_sound_effects_icon),
                        song?.cover,
                        cornerRadius = cornerRadius
                    )
                } else {
                    holder.view.findViewById<ImageView>(R.id.iv_sound_effects_icon)
                        .setImageResource(R.drawable.moment_publish_sound_effects_img_background)
                }
                holder.view.findViewById<UiKitMarqueeView>(R.id.tv_sound_effects_name).text = song?.name ?: ""
                // A song that arrives pre-checked is adopted only while nothing is selected, so
                // the first checked song to be bound wins.
                if (selectedPosition < 0 && song != null && song.isChecked) {
                    selectedPosition = index
                    selectedView = holder.view
                }
                // Points selectedView at this holder for the selected row, and clears it when this
                // holder last showed the selected row but now shows another.
                if (selectedPosition >= 0 && selectedPosition == index) {
                    selectedView = holder.view
                } else if (selectedView === holder.view) {
                    selectedView = null
                }
                // Makes isChecked match selectedPosition. For example, if songs A and B are both
                // pre-checked and A is bound first, selectedPosition becomes 0 and B is unchecked
                // when it is bound.
                song?.isChecked = selectedPosition >= 0 && selectedPosition == index
                updateCheckedState(holder.view, song, index)
                holder.view.findViewById<ConstraintLayout>(R.id.cl_sound_effects_item)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Clicking the row that is already selected does nothing.
                            if (selectedPosition == index) {
                                return
                            }
                            // Runs before selectedView changes, so the spinner is released from
                            // the old row and the next play builds a new animator on this one.
                            cancelDownload()
                            if (selectedView != null) {
                                // 清除已选
                                val selectedCount = songs?.size ?: 0
                                // Unchecks the old song only if its index still lies inside the
                                // list.
                                if (selectedPosition in 0 until selectedCount) {
                                    val selectedSong = songs!![selectedPosition]
                                    selectedSong.isChecked = (false)
                                    updateCheckedState(selectedView!!, selectedSong, selectedPosition)
                                }
                            }
                            selectedView = holder.view
                            selectedPosition = index
                            song?.isChecked = (true)
                            updateCheckedState(holder.view, song, index)
                            // Either uses the cache, downloads, or fetches details first when both
                            // URLs are empty.
                            downloadRecommendSong(song, index, true)
                            if (StringUtils.isEmpty(song?.voice_music)) {
                                if (StringUtils.isEmpty(song?.music)) {
                                    // 两个地址都为空时不再请求详情
                                    return
                                }
                            }
                            // When a URL is known, a detail request is still sent with no
                            // callback, and its call is not stored in songDetailCall.
                            SongDetailApi.fetch(
                                context,
                                song?.original_id,
                                0,
                                null
                            )
                        }
                    })
                holder.view.findViewById<ConstraintLayout>(R.id.cl_sound_effects_item).isClickable = true
                holder.view.visibility = View.VISIBLE
            }
            // Marks the last song row; when songs is null, lastIndex is null and no row matches.
            if (index == songs?.lastIndex) {
                // show last block
                holder.view.findViewById<View>(R.id.v_sound_effects_last_block).visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from createHolder, so the cast holds.
        bindItem(holder as SoundEffectsHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    /**
     * viewType is ignored because the header and song rows share one layout, and bindItem toggles
     * the parts that differ.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): SoundEffectsHolder {
        val layoutViewId = R.layout.moment_publish_item_sound_effects
        val layout = LayoutInflater.from(context).inflate(layoutViewId, parent, false)
        return SoundEffectsHolder(layout)
    }

    inner class SoundEffectsHolder(val view: View) : RecyclerView.ViewHolder(
        view
    )
}
