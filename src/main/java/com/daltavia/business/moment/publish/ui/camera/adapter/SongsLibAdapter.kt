/*
 * A RecyclerView adapter that lists songs and tracks one selected row. Tapping a row flips or
 * moves the `isSinging` flag on the songs in place, redraws the old and new rows, and then asks
 * `SongApi` for the song's details. When the reply carries a music URL, it is written into the
 * song and reported through `onSongUpdated`. The "use" button, shown only on the singing row,
 * starts a download; its percentage is written onto that button, and `onSongDownloaded` fires when
 * it finishes. Call `setListener` before rows are clicked, or both callbacks are silently skipped.
 */
package com.daltavia.business.moment.publish.ui.camera.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.business.moment.publish.R
import com.daltavia.feature.moment.common.bean.Song

import app.core.base.utils.text.StringUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import app.media.download.DownloadConfig
import lib.common.feature.media.kit.music.data.remote.SongDetailApi as SongApi
import com.liulishuo.filedownloader.BaseDownloadTask as DownloadTask

import java.io.File
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * A null `songs` list gives zero rows. The list is not copied: `isSinging` and `music` are changed
 * on the caller's `Song` objects.
 */
class SongsLibAdapter(val mContext: Context?, private val songs: ArrayList<Song>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = SongsLibAdapter::class.java.simpleName
    private var listener: SongSelectListener? = null
    /**
     * -1 means no row has been clicked yet. Every guard below checks `>= 0` before indexing with
     * it.
     */
    private var selectedPosition = -1
    /**
     * These three fields belong to the adapter, not to a download, so every `SongDownloadListener`
     * reads and writes the same values.
     */
    private var downloaded = 0
    private var totalBytes = 0
    private var progress = 0

    inner class ItemViewHolder(val view: View) :
        RecyclerView.ViewHolder(view)

    interface SongSelectListener {
        fun onSongDownloaded(position: Int, song: Song?)
        fun onSongUpdated(position: Int, song: Song?)
    }

    /**
     * `attachToRoot` is false because RecyclerView attaches the row view itself.
     */
    fun createItem(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View =
            LayoutInflater.from(mContext)
                .inflate(R.layout.moment_publish_item_songs_lib, parent, false)
        return ItemViewHolder(view)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        bindItemContent(holder, position)
    }

    fun setListener(listener: SongSelectListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return songs?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` only ever returns `ItemViewHolder`.
        bindItem(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItem(parent, viewType)
    }

    /**
     * Turns a count of seconds held in a string into zero-padded "mm:ss". For example, "125" gives
     * minute 2 and second 5, so the result is "02:05". Minutes are not capped, so "6000" gives
     * "100:00". An empty or null time returns "".
     */
    fun formatDuration(time: String?): String {
        if (StringUtils.isEmpty(time)) {
            return ""
        }
        val index: Int? = time?.toInt()

        var minute: Int = if (index != null) index / 60 else 0
        return "${if (minute > 9) minute.toString() else "0$minute"}:${if (index != null) {
            var second = index % 60
            if (second > 9) second.toString() else "0$second"
        } else "00"}"
    }

    fun downloadSong(position: Int, song: Song?, textView: TextView) {
        // Trim the cache directory to 400 MB before starting a new download
        mContext?.let {
            DownloadConfig.clearFileCatchPassSize(
                it, DownloadConfig.ktvDir,
                419430400L
            )
        }

        // Resets the shared percentage so that the new listener's "at least one point higher"
        // check starts from zero. Otherwise, after an earlier download reached 100, every
        // `onProgress` would be ignored.
        progress = 0
        DownloadConfig.downloadFile(song?.music,
            DownloadConfig.voiceMusicDir,
            song?.original_id, DownloadConfig.getMp3Ext(), SongDownloadListener(textView, position, song))
    }

    fun fetchSongDetail(song: Song?) {
        BeautyLoggerProvider.getLogger().i(TAG, "getSongDetail ::\nsong = $song")
        // Captured before the request because `selectedPosition` may change while the request is
        // in flight.
        val requestedPosition = selectedPosition
        SongApi.getSongDetail(mContext, song?.original_id, 0,
            object : SongApi.ResultCallback {
                override fun onResult(code: Int, song: Song?) {
                    BeautyLoggerProvider.getLogger()
                        .i(TAG, "getSongDetail :: onResult :: code = $code, body = $song")
                    if (code == SongApi.CODE_SUCCESS) {
                        // A successful reply without a music URL leaves the song unchanged and
                        // does not call the listener.
                        if (StringUtils.isEmpty(song?.music)) return
                        // Writes into the song that was selected when the request was made, even
                        // if another row is clicked before the reply lands.
                        val selectedSong = songs?.get(requestedPosition)
                        selectedSong?.music = song?.music
                        listener?.onSongUpdated(requestedPosition, selectedSong)
                    }
                }
            })
    }

    fun bindItemContent(
        holder: ItemViewHolder,
        position: Int
    ) {
        val song = songs?.get(position)
        holder.view.findViewById<TextView>(R.id.tv_song_name).text = song?.name ?: ""
        holder.view.findViewById<TextView>(R.id.tv_singer).text = song?.singer ?: ""
        holder.view.findViewById<TextView>(R.id.tv_duration).text = formatDuration(song?.duration)
        if (!StringUtils.isEmpty(song?.cover)) {
            ImageLoader.loadImage(
                holder.view.findViewById<ImageView>(R.id.iv_cover),
                song?.cover ?: "", cornerRadius = DensityUtils.dp2px(5)
            )
        }
        var v = holder.view
        // Both click handlers below close over this song and this `position`, the values from the
        // bind that created them.
        val clickedSong = song
        v.findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                // Clicking the already selected row toggles its flag. Clicking another row sets
                // the new row to true and the old one to false. For example, with row 2 selected,
                // clicking row 5 sets song 5 true and song 2 false, redraws both rows, and leaves
                // `selectedPosition` at 5.
                if (selectedPosition == position) {
                    songs?.get(selectedPosition)?.let { it ->
                        var lastIsSinging = false
                        it?.isSinging?.let {
                            lastIsSinging = it
                        }
                        songs?.get(selectedPosition)?.isSinging = !lastIsSinging
                    }
                } else {
                    songs?.get(position)?.isSinging = true
                    if(selectedPosition >= 0){
                        songs?.get(selectedPosition)?.isSinging = false
                    }
                }
                // The old row is redrawn before `selectedPosition` is overwritten. When the same
                // row is clicked, it is simply notified twice.
                if(selectedPosition >= 0){
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                fetchSongDetail(clickedSong)
            }

        })
        // `isSinging` alone decides whether the use button is visible and whether the pause or
        // play icon is shown.
        if (song != null && song.isSinging) {
            holder.view.findViewById<TextView>(R.id.tv_use).visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.iv_song_state).setBackgroundResource(R.drawable.uikit_ic_pause)
        } else {
            holder.view.findViewById<TextView>(R.id.tv_use).visibility = View.GONE
            holder.view.findViewById<ImageView>(R.id.iv_song_state).setBackgroundResource(R.drawable.uikit_ic_play)
        }
        holder.view.findViewById<TextView>(R.id.tv_use).setOnClickListener(object : View.OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                // The button itself is passed in so that the download percentage replaces its
                // text.
                downloadSong(position,clickedSong,holder.view.findViewById<TextView>(R.id.tv_use))
            }
        })

    }

    /**
     * Each instance is tied to one row's button, position and song. It overrides only the progress
     * and completion callbacks.
     */
    inner class SongDownloadListener(
        private val textView: TextView,
        private val position: Int,
        private val song: Song?
    ) : DownloadConfig.EmptyDownloadCallback() {

        @NBSInstrumented
        inner class ProgressUpdater : Runnable {
            override fun run() {
                textView.text = progress.toString() + "%"
            }
        }

        override fun onProgress(task: DownloadTask?, path: String?, soFar: Int, total: Int) {
            // Once progress reaches 100 later callbacks are ignored; progress, downloaded and
            // totalBytes are adapter fields, and progress is reset when a download starts.
            if (progress < 100) {
                downloaded = soFar
                totalBytes = total
                ((downloaded * 1.0f / totalBytes) * 100).roundToInt().run {
                    // For example, with soFar 512 and total 2048, the ratio is 0.25, which gives
                    // 25. That becomes `progress` only if it is at least one point above the old
                    // value and no more than 100, so repeated or falling values post nothing.
                    if (progress + 1 <= this && 100 >= this) {
                        progress = this
                        textView.post(ProgressUpdater())
                    }
                }
            }
        }

        /**
         * Notifies the listener first, then sends another detail request with a null callback, so
         * no reply from it is handled here.
         */
        override fun onComplete(task: DownloadTask?, path: String?, file: File) {
            listener?.onSongDownloaded(position, song)
            SongApi.getSongDetail(mContext, song?.original_id, 0, null)
        }
    }
}
