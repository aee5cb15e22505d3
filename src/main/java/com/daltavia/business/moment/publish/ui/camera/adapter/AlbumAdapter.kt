/*
 * Shows a row of album items, each with a cached or remote cover, and keeps a single selection in
 * checkedPosition and checkedView. Picking an item starts a chain of steps: downloadAlbum fetches
 * the album package, then getRecommendSongs picks a song, downloadRecommendSong fetches its audio
 * (calling getSongDetail when a URL is missing), and onSongChecked hands the result to the
 * listener. Every step first checks that checkedPosition still equals its position, so a late
 * callback from a previous selection is dropped. A single loading spinner, reached through
 * checkedView, runs during the work, and cancelDownloads stops every pending task and request
 * before the selection changes.
 */
package com.daltavia.business.moment.publish.ui.camera.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import app.base.core.common.utils.ActivityStateUtils
import app.media.file.DensityUtils
import app.lib.base.common.utils.FileUtils
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import lib.common.feature.moment.publish.api.SongsApi as SongApi
import app.media.download.DownloadConfig
import lib.common.feature.media.kit.music.data.remote.SongDetailApi as SongRequest
import app.core.account.login.LoginState
import com.app.core.common.toast.MessageUtil
import lib.common.ui.anim.rotate.RotateAnimator as LoadingAnimator
import com.liulishuo.filedownloader.BaseDownloadTask
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.bean.AlbumEntity
import com.daltavia.business.moment.publish.ui.camera.bean.SongsList
import com.daltavia.feature.moment.common.bean.Song
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileInputStream

/**
 * The adapter does not copy or change the list itself; only the isChecked flag of its entries is
 * rewritten during binding and clicks. A null list gives zero items.
 */
class AlbumAdapter(
    val context: Context,
    private val albumList: List<AlbumEntity>?,
    public val listener: OnItemCheckedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called only from onSongChecked, once the chain for the current selection ends. The song
     * argument may be null when no recommendation could be found.
     */
    interface OnItemCheckedListener {
        fun onItemChecked(album: AlbumEntity?, position: Int, song: Song?)
    }

    private val TAG = AlbumAdapter::class.java.simpleName

    /**
     * Set on the first checked bind and on each click. setLoadingAnimation looks up the spinner
     * through this view, and a click uses it to clear the previous item's check mark.
     */
    var checkedView: View? = null // 选中的view
    /**
     * Created lazily by setLoadingAnimation type 1 for the spinner of checkedView at that moment,
     * and set to null by type 3, so the next start binds to the current checkedView.
     */
    var loadingAnimator: LoadingAnimator? = null

    // 下载任务ID
    private var albumDownloadId: Int = 0 // 音效文件
    /**
     * Ids of the last started download tasks, 0 when none; a new download of the same kind pauses
     * the old id first, and cancelDownloads pauses both.
     */
    private var songDownloadId: Int = 0 // 音乐文件
    /**
     * Kept so that a newer request or cancelDownloads can cancel the call still in flight.
     */
    private var songsCall: Call<SongsList>? = null // 查询推荐歌曲列表
    private var songDetailCall: Call<Song>? = null // 查询歌曲信息

    // 选中位置
    var checkedPosition: Int = -1

    /**
     * Read once when the adapter is built; only its age is used, as the first argument of the
     * recommended songs request, with 0 when there is no member.
     */
    private val member = LoginState.getInstance().member

    /**
     * Passed as the size argument of every ImageLoader call for the covers.
     */
    private val itemWidth = DensityUtils.toPx(3)

    /**
     * Holds the last flag given to setLoadingAnimation: false while a load is running, true after
     * a stop. refreshItemState restarts the spinner when it is false.
     */
    private var animationEnabled = true

    // 推荐歌曲 - 列表缓存
    var songs: ArrayList<Song> = ArrayList()
        /**
         * The songs are indexed by album position: the song at index n goes with the album at
         * position n, with wrap-around when the list is shorter.
         */
        private set

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * viewType is ignored; every row uses the same layout, which is why onBindViewHolder can cast
     * to ItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItem(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    /**
     * Zero rows when the list is null.
     */
    override fun getItemCount(): Int = albumList?.size ?: 0

    private fun createItem(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.moment_publish_item_album, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Out-of-range positions become invisible, non-clickable placeholders. Valid positions get
     * their cover, check state and click handler.
     */
    private fun bindItem(holder: ItemViewHolder, position: Int) {
        // Both edge spacers are reset first because a recycled view may still show the spacer from
        // its previous position.
        holder.view.findViewById<View>(R.id.v_album_first_block).visibility = View.GONE
        holder.view.findViewById<View>(R.id.v_album_last_block).visibility = View.GONE

        if (position >= 0 && position < (albumList?.size ?: 0)) {
            val album = albumList?.get(position)
            BeautyLoggerProvider.getLogger().info(TAG, "onBindViewHolder :: checkedPosition = $checkedPosition\nalbum = $album")

            // 封面 - 缓存
            val coverFile = if (!StringUtils.isEmpty(album?.uuid)) getCachedFile(
                album?.cover_url,
                dir = "${DownloadConfig.albumDir}${album?.uuid}${File.separator}",
                name = "cover",
                type = DownloadConfig.getJpgExt()
            ) else null
            // Cover order: the cached jpg under albumDir/uuid/cover, then the remote cover_url,
            // then a fixed drawable. The cache is only looked up when the album has a uuid.
            if (coverFile != null && coverFile.exists() && coverFile.length() > 0) {
                ImageLoader.display(
                    holder.view.findViewById(R.id.iv_album_icon),
                    coverFile.absolutePath,
                    size = itemWidth
                )
            } else if (!StringUtils.isEmpty(album?.cover_url)) {
                ImageLoader.display(
                    holder.view.findViewById(R.id.iv_album_icon),
                    album?.cover_url,
                    size = itemWidth
                )
            } else {
                holder.view.findViewById<ImageView>(R.id.iv_album_icon)
                    .setImageResource(R.drawable.moment_publish_album_shape_item_bg)
            }

            // 选中初始化
            if (checkedPosition < 0 && album?.isChecked == true) {
                // The first bound album already flagged isChecked becomes the selection when none
                // exists yet, and its download starts at once without a click.
                checkedPosition = position
                checkedView = holder.view
                downloadAlbum(album, position, true)
            }
            // Rewrites the flag so that only the album at checkedPosition stays checked. For
            // example, with checkedPosition 2, position 2 gets true and position 5 gets false.
            // With checkedPosition -1, every album gets false.
            album?.isChecked = checkedPosition in 0..position && checkedPosition == position

            // 刷新状态
            refreshItemState(holder.view, album, position)

            // 点击
            holder.view.findViewById<ConstraintLayout>(R.id.cl_album_item)
                .setOnClickListener {
                    // A click on the item that is already selected does nothing, so its running
                    // work is not restarted.
                    if (checkedPosition != position) {
                        // Stops the previous selection's spinner, downloads and calls before the
                        // new selection is set, so their callbacks cannot reach the listener.
                        cancelDownloads()

                        // The old item is unchecked through the stored view only when the old
                        // position is still inside the list.
                        if (checkedView != null
                            && (albumList?.size ?: 0) > checkedPosition && checkedPosition >= 0
                        ) {
                            albumList!![checkedPosition].isChecked = false
                            refreshItemState(checkedView!!, albumList[checkedPosition], checkedPosition)
                        }

                        checkedView = holder.view
                        checkedPosition = position
                        album?.isChecked = true
                        refreshItemState(holder.view, album, position)

                        // Starts the chain for the new selection; withChecked true means the
                        // listener is told when the chain ends.
                        downloadAlbum(album, position, true)
                    }
                }

            holder.view.findViewById<ConstraintLayout>(R.id.cl_album_item).isClickable = true
            holder.view.visibility = View.VISIBLE
        } else { // placeholder
            // A null album takes the unchecked branch of refreshItemState, which hides the spinner
            // and the check mark.
            refreshItemState(holder.view, null, position)
            holder.view.findViewById<ConstraintLayout>(R.id.cl_album_item).isClickable = false
            holder.view.visibility = View.INVISIBLE
        }

        // 布局
        if (position == 0) {
            // The first row shows the leading spacer and the last row shows the trailing one. With
            // a single item, position 0 is also lastIndex, but only the leading spacer shows
            // because of the else-if.
            holder.view.findViewById<View>(R.id.v_album_first_block).visibility = View.VISIBLE
        } else if (albumList != null && position == albumList.lastIndex) {
            holder.view.findViewById<View>(R.id.v_album_last_block).visibility = View.VISIBLE
        }
    }

    /**
     * 获取缓存
     */
    fun getCachedFile(
        url: String?,
        dir: String?,
        name: String?,
        type: String
    ): File? {
        // Returns the file only when the URL is non-empty and the file at the path built by
        // DownloadConfig exists with a length above zero; otherwise it returns null. Callers treat
        // null as "not cached".
        if (!StringUtils.isEmpty(url)) {
            val file = DownloadConfig.getCacheFile(
                url,
                dir,
                name,
                type
            )
            return if (file.exists() && file.length() > 0) {
                file
            } else {
                null
            }
        }
        return null
    }

    /**
     * 下载音效文件
     */
    private fun downloadAlbum(album: AlbumEntity?, position: Int, withChecked: Boolean) {
        // First step of the chain. An empty package URL ends it with a toast and no listener call.
        // If the package is already on disk, it skips straight to the songs; otherwise it
        // downloads the zip and continues from the completion callback.
        BeautyLoggerProvider.getLogger().info(TAG, "downloadAlbum :: position = $position, withChecked = $withChecked\nalbum = $album")

        // 下载路径
        val url = album?.package_url
        // The spinner is released here because the chain stops and the listener is not called.
        if (StringUtils.isEmpty(url)) { // 下载地址为空
            MessageUtil.showToast(R.string.moment_publish_album_toast_no_url)
            releaseAnimation(album?.uuid)
            return
        }
        val dir = DownloadConfig.albumDir

        // 文件存在
        var hasFile = DownloadConfig.hasAlbumZipFiles(
            dir,
            album?.uuid
        )
        // A cached package skips the spinner, the cache cleanup and the download.
        if (hasFile) {
            getRecommendSongs(
                album,
                position,
                withChecked
            )
            BeautyLoggerProvider.getLogger().info(TAG, "downloadAlbum :: album file exists\uff0cso return!")
            return
        }

        // Type 1 starts the spinner; passing false marks a load as running, so a rebind of the
        // checked item restarts it.
        setLoadingAnimation(1, false)

        // 取消之前的任务
        DownloadConfig.pauseTask(albumDownloadId)

        // 清理本地缓存文件
        DownloadConfig.clearFileCatchPassSize(context, dir, 209715200L)

        // 开始下载文件
        val task = DownloadConfig.downloadFile(
            url = url,
            folderPath = dir,
            fileName = album?.uuid,
            type = DownloadConfig.zipExt,
            callback = object : DownloadConfig.EmptyDownloadCallback() {

                // Feeds the downloaded file's stream to FileUtils.copy together with the album
                // dir, then moves on to the songs. getRecommendSongs drops the result itself if
                // the selection has changed since.
                override fun onComplete(
                    task: BaseDownloadTask?,
                    url: String?,
                    file: File
                ) {
                    BeautyLoggerProvider.getLogger().info(TAG, "downloadAlbum :: DownloadCallbackImpl -> onCompleted ::\nurl = $url")

                    // 解压缩到本地目录
                    FileUtils.copy(
                        FileInputStream(file),
                        dir
                    )

                    // 下一步获取推荐歌曲配置
                    getRecommendSongs(
                        album,
                        position,
                        withChecked
                    )
                }

                // A paused or failed package download only stops the spinner; the listener is not
                // called, so the album is not applied.
                override fun onPaused(
                    task: BaseDownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    BeautyLoggerProvider.getLogger().info(TAG, "downloadAlbum :: DownloadCallbackImpl -> onPaused ::\nurl = $url")

                    releaseAnimation(album?.uuid)
                }

                override fun onError(
                    task: BaseDownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    throwable: Throwable?
                ) {
                    BeautyLoggerProvider.getLogger().info(TAG, "downloadAlbum :: DownloadCallbackImpl -> onError ::\nurl = $url")

                    releaseAnimation(album?.uuid)
                }

            })
        // Stays 0 when no task is returned, so a later pause of that id refers to no task.
        albumDownloadId = task?.id ?: 0
    }

    /**
     * 获取推荐音乐列表
     */
    private fun getRecommendSongs(album: AlbumEntity?, position: Int, withChecked: Boolean) {
        // Picks the song for this album position, from the cache when it holds that index and
        // otherwise from a network request, then downloads that song and calls postSongUsed for
        // it.
        BeautyLoggerProvider.getLogger().info(TAG, "getRecommendSongs :: position = $position, withChecked = $withChecked\nalbum = $album")
        // Dropped when another item was selected while the album package was loading.
        if (checkedPosition != position) {
            return
        }

        // 缓存存在
        if (position in songs.indices) {
            // A cache hit never makes a request; the song at the album's own index is used.
            val song = songs[position]
            downloadRecommendSong(album, song, position, withChecked)
            postSongUsed(song, position)
            return
        }

        setLoadingAnimation(1, false)

        // 取消之前的任务
        songsCall?.cancel()

        // The second argument is always 0 here. A call still running from the previous selection
        // is cancelled on the line before.
        songsCall = ApiFactory.ApiBuilder.create(SongApi::class.java)
            .getRecommendedSongs(member?.age ?: 0, 0)
        songsCall?.enqueue(object : Callback<SongsList> {
            override fun onResponse(call: Call<SongsList>, response: Response<SongsList>?) {
                BeautyLoggerProvider.getLogger().info(TAG, "getRecommendSongs :: onResponse ::")
                // Results that arrive after the hosting activity is no longer valid are ignored.
                if (!ActivityStateUtils.isActivityValid(context)) {
                    return
                }
                // 请求结果
                if (response != null && response.isSuccessful) {
                    val body = response.body()
                    BeautyLoggerProvider.getLogger().info(TAG, "getRecommendSongs :: onResponse ::\nbody = $body")
                    if (body?.songs != null && body.songs!= null && body.songs!!.isNotEmpty()) {
                        // New songs are appended only when the cache is empty or its last
                        // original_id differs from the response's last one, so the same response
                        // is not appended twice.
                        if (songs.isEmpty()
                            || songs.last().original_id != body.songs!!.last().original_id
                        ) {
                            songs.addAll(body.songs!!)
                        }
                    }
                }

                // 选中歌曲
                val song = if (position in songs.indices) {
                    songs[position]
                } else {
                    // When the cache is shorter than the position, the index wraps around. For
                    // example, with 5 cached songs, position 7 takes songs[7 % 5] = songs[2]. An
                    // empty cache gives a null song.
                    if (songs.isNotEmpty()) {
                        songs[position % songs.size]
                    } else {
                        null
                    }
                }

                // 下一步下载歌曲
                downloadRecommendSong(album, song, position, withChecked)

                // 上报
                postSongUsed(song, position)
            }

            // A failed request chooses from whatever is cached, using the same index rules as a
            // success, so the chain still continues to the download step.
            override fun onFailure(call: Call<SongsList>, throwable: Throwable) {
                BeautyLoggerProvider.getLogger().info(TAG, "getRecommendSongs :: onFailure ::")
                if (!ActivityStateUtils.isActivityValid(context)) {
                    return
                }

                // 选中歌曲
                val song = if (position in songs.indices) {
                    songs[position]
                } else {
                    if (songs.isNotEmpty()) {
                        songs[position % songs.size]
                    } else {
                        null
                    }
                }

                // 下一步下载歌曲
                downloadRecommendSong(album, song, position, withChecked)

                // 上报
                postSongUsed(song, position)
            }

        })
    }

    /**
     * 获取推荐音乐信息
     */
    private fun getSongDetail(
        album: AlbumEntity?,
        song: Song?,
        position: Int,
        withDownload: Boolean
    ) {
        // Reached from downloadRecommendSong when the song has no URL. It fetches the song's
        // details by original_id, copies any returned URLs onto the same Song object, and then
        // either downloads or finishes.
        BeautyLoggerProvider.getLogger().info(TAG, "getSongDetail :: position = $position, withDownload = $withDownload\nsong = $song")
        if (checkedPosition != position) {
            return
        }

        // voice_music is preferred over music. If either is already set, the song goes straight to
        // download without a request.
        if (withDownload) {
            var url = song?.voice_music
            if (StringUtils.isEmpty(url)) {
                url = song?.music
            }
            BeautyLoggerProvider.getLogger().info(TAG, "getSongDetail :: musicUrl = $url")

            if (!StringUtils.isEmpty(url)) {
                downloadRecommendSong(
                    album,
                    song,
                    position,
                    withDownload
                )
                return
            }
        }

        // Without an original_id there is nothing to look up, so the chain finishes with the song
        // as it is.
        if (StringUtils.isEmpty(song?.original_id)) {
            onSongChecked(
                album,
                song,
                position,
                withDownload
            )
            return
        }

        setLoadingAnimation(1, false)

        // 取消之前的任务
        songDetailCall?.cancel()

        // The returned URLs are written into the passed Song. When that song came from songs, the
        // cached entry keeps the URLs, so a later selection of it skips this request.
        songDetailCall = SongRequest.fetch(context, song?.original_id, 0,
            object : SongRequest.ResultCallback {
                override fun onResult(code: Int, body: Song?) {
                    BeautyLoggerProvider.getLogger().info(TAG, "getSongDetail :: onResult :: code = $code body = $body")

                    // 请求结果
                    if (code == SongRequest.CODE_SUCCESS) {
                        if (!StringUtils.isEmpty(
                                body?.voice_music
                            )
                        ) {
                            song?.voice_music = body?.voice_music
                        }
                        if (!StringUtils.isEmpty(
                                body?.music
                            )
                        ) {
                            song?.music = body?.music
                        }
                        // With a URL now present the song is downloaded. If withDownload is true
                        // but there is still no URL, the chain finishes without a file. If
                        // withDownload is false, only the spinner is stopped.
                        if (withDownload && (!StringUtils.isEmpty(song?.voice_music)
                                    || !StringUtils.isEmpty(song?.music))
                        ) { // 下一步下载歌曲
                            downloadRecommendSong(
                                album,
                                song,
                                position,
                                withDownload
                            )
                        } else if (withDownload) {
                            onSongChecked(
                                album,
                                song,
                                position,
                                withDownload
                            )
                        } else {
                            releaseAnimation(album?.uuid)
                        }
                    } else if (code == SongRequest.CODE_ERROR) {
                        // 给兜底数据
                        onSongChecked(
                            album,
                            song,
                            position,
                            withDownload
                        )
                    }
                }

            })
    }

    /**
     * 下载推荐音乐
     */
    private fun downloadRecommendSong(
        album: AlbumEntity?,
        song: Song?,
        position: Int,
        withChecked: Boolean
    ) {
        // Downloads the song's audio as an mp3 named by original_id. voice_music goes to
        // voiceMusicDir, otherwise music goes to musicDir. A missing URL sends the song to
        // getSongDetail, and a cached file finishes the chain at once.
        BeautyLoggerProvider.getLogger().info(TAG, "downloadRecommendSong :: position = $position, withChecked = $withChecked\nsong = $song")
        if (checkedPosition != position) {
            return
        }

        // 下载路径
        var url = song?.voice_music
        var dir = DownloadConfig.voiceMusicDir
        if (StringUtils.isEmpty(url)) {
            url = song?.music
            dir = DownloadConfig.musicDir
        }
        BeautyLoggerProvider.getLogger().info(TAG, "downloadRecommendSong :: musicUrl = $url")
        // getSongDetail returns here only after it has filled in a URL, so this branch does not
        // repeat for the same song.
        if (StringUtils.isEmpty(url)) {
            getSongDetail(
                album,
                song,
                position,
                withChecked
            )
            return
        }

        // 文件存在
        var file = getCachedFile(
            url,
            dir,
            name = song?.original_id,
            type = DownloadConfig.getMp3Ext()
        )
        // An already cached mp3 skips the spinner and the download.
        if (file != null) {
            onSongChecked(
                album,
                song,
                position,
                withChecked
            )
            BeautyLoggerProvider.getLogger().info(TAG, "downloadRecommendSong :: music file exists\uff0cso return!")
            return
        }

        setLoadingAnimation(1, false)

        // 取消之前的任务
        DownloadConfig.pauseTask(songDownloadId)

        // 清理本地缓存文件
        DownloadConfig.clearFileCatchPassSize(context, DownloadConfig.ktvDir, 419430400L)

        // 开始下载文件
        val task = DownloadConfig.downloadFile(
            url = url,
            folderPath = dir,
            fileName = song?.original_id,
            type = DownloadConfig.getMp3Ext(),
            callback = object : DownloadConfig.EmptyDownloadCallback() {

                // Unlike the album download, completion, error and pause all end in onSongChecked,
                // so the listener is still told even if the audio failed.
                override fun onComplete(
                    task: BaseDownloadTask?,
                    url: String?,
                    file: File
                ) {
                    BeautyLoggerProvider.getLogger().info(TAG, "downloadRecommendSong :: DownloadCallbackImpl -> onCompleted ::\nurl = $url")

                    onSongChecked(
                        album,
                        song,
                        position,
                        withChecked
                    )
                }

                override fun onError(
                    task: BaseDownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    throwable: Throwable?
                ) {
                    BeautyLoggerProvider.getLogger().info(TAG, "downloadRecommendSong :: DownloadCallbackImpl -> onError ::\nurl = $url")

                    onSongChecked(
                        album,
                        song,
                        position,
                        withChecked
                    )
                }

                override fun onPaused(
                    task: BaseDownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    BeautyLoggerProvider.getLogger().info(TAG, "downloadRecommendSong :: DownloadCallbackImpl -> onPaused ::\nurl = $url")

                    onSongChecked(
                        album,
                        song,
                        position,
                        withChecked
                    )
                }

            })
        // Stays 0 when no task is returned.
        songDownloadId = task?.id ?: 0
    }

    /**
     * 选中下载
     */
    private fun onSongChecked(
        album: AlbumEntity?,
        song: Song?,
        position: Int,
        withChecked: Boolean
    ) {
        // Last step of the chain: it drops stale calls, stops the spinner and, when withChecked is
        // true, reports the selection.
        BeautyLoggerProvider.getLogger().info(TAG, "onChecked :: checkedPosition = $checkedPosition, position = $position")
        if (checkedPosition != position) {
            return
        }

        releaseAnimation(album?.uuid)

        // A null song falls back to the cached song at the same index, and stays null if the cache
        // does not hold that index.
        if (withChecked) {
            listener?.onItemChecked(
                album,
                position,
                song ?: if (position in songs.indices) {
                    songs[position]
                } else {
                    null
                }
            )
        }
    }

    /**
     * 上报使用
     */
    private fun postSongUsed(song: Song?, position: Int) {
        // For a song that has a URL, calls SongRequest.fetch with its original_id and no callback,
        // so any result is ignored. Stale positions are skipped.
        BeautyLoggerProvider.getLogger().info(TAG, "postSongByUsed :: checkedPosition = $checkedPosition, position = $position\nsong = $song")
        if (checkedPosition != position) {
            return
        }

        if (!StringUtils.isEmpty(song?.voice_music)
            || !StringUtils.isEmpty(song?.music)
        ) {
            SongRequest.fetch(
                context,
                song?.original_id,
                0,
                null
            )
        }
    }

    /**
     * A checked album shows the check mark and, if a load is running, restarts the spinner. Any
     * other album hides both the spinner and the check mark.
     */
    fun refreshItemState(itemView: View, album: AlbumEntity?, position: Int) {
        var checkedVisibility = View.VISIBLE
        // 选中状态（播放、暂停）
        if (album?.isChecked == true) {
            // Type 3 drops the old animator and type 1 creates a new one on the current
            // checkedView. Both pass false, so the load still counts as running.
            if (!animationEnabled) {
                setLoadingAnimation(3, false)
                setLoadingAnimation(1, false)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.iv_album_loading).visibility = View.GONE

            // INVISIBLE rather than GONE, so the check mark keeps its space in the layout.
            checkedVisibility = View.INVISIBLE
        }
        itemView.findViewById<View>(R.id.v_album_checked).visibility = checkedVisibility
    }

    /**
     * Every call stores its flag in animationEnabled, whatever the type. Types 1 and 3 are the
     * only ones used in this adapter.
     */
    fun setLoadingAnimation(type: Int, animationEnabled: Boolean) {
        BeautyLoggerProvider.getLogger().info(TAG, "setLoadRotateAnimation :: type = $type")
        this.animationEnabled = animationEnabled
        // 1，播放；2，暂停；3，停止
        if (type == 1) {
            checkedView?.findViewById<ImageView>(R.id.iv_album_loading)?.visibility = View.VISIBLE

            // The animator is reused until a type 3 call clears it, and each new one runs with a
            // 600 ms duration.
            if (loadingAnimator == null) {
                loadingAnimator =
                    LoadingAnimator(checkedView?.findViewById(R.id.iv_album_loading))
                loadingAnimator?.setDuration(600L)
            }
            loadingAnimator?.start()
        } else if (type == 2) {
            loadingAnimator?.stop(false)
            checkedView?.findViewById<ImageView>(R.id.iv_album_loading)?.visibility = View.GONE
        } else if (type == 3) {
            loadingAnimator?.cancel()
            loadingAnimator = null
            checkedView?.findViewById<ImageView>(R.id.iv_album_loading)?.visibility = View.GONE
        }
    }

    /**
     * 选中的专辑请求结束时停止加载动画
     */
    fun releaseAnimation(albumUuid: String?) {
        // Stops the spinner only when the uuid matches the album at checkedPosition. For example,
        // an error callback for album A that arrives after album B was selected leaves B's spinner
        // running.
        BeautyLoggerProvider.getLogger().info(TAG, "releaseAnimAtRequestEnd :: uuid = $albumUuid")
        if ((albumList?.size ?: 0) > checkedPosition
            && checkedPosition >= 0
            && albumList!![checkedPosition].uuid == albumUuid
        ) {
            setLoadingAnimation(3, true)
        }
    }

    /**
     * Stops the spinner, pauses both downloads, cancels both requests and resets their ids and
     * calls, so a later call starts from an empty state. Clicks call it before the selection
     * changes, and it is public so the host can call it too.
     */
    fun cancelDownloads() {
        setLoadingAnimation(3, true)
        DownloadConfig.pauseTask(albumDownloadId)
        albumDownloadId = 0
        DownloadConfig.pauseTask(songDownloadId)
        songDownloadId = 0
        songsCall?.cancel()
        songsCall = null
        songDetailCall?.cancel()
        songDetailCall = null
    }
}
