/*
 * Binds the song library list for the KTV song dialog. Callers set it up with setParams,
 * setListener, setData and setSearchKeyword. None of these calls notify, so a notify must follow
 * before the rows change. Binding reads songs, keyword and downloadingSongs. A tap reads sceneId
 * and role only when the request is sent, and the server's reply goes back through the selection
 * listener.
 */
package com.daltavia.ui.live.video.ktv.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.callback.ApiCallback
import app.core.feature.live.video.ktv.provider.KtvRepositoryProvider
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.video.ktv.KTVSongDialogFragment
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import me.daltavia.R

/**
 * The song library's rows: name (with the search keyword marked), singer and a choose button. A
 * song whose id is in [downloadingSongs] shows that it is still downloading and cannot be chosen;
 * choosing one asks the server and tells the listener how many songs are chosen now.
 */
class SongRecommendListAdapter(
    private val context: Context,
    private val downloadingSongs: ArrayList<String>
) : RecyclerView.Adapter<SongRecommendListAdapter.SongHolder>() {

    private var songs: List<KtvSong> = emptyList()
    /**
     * Empty means no highlight. marked checks for it before searching, because indexOf with an
     * empty string would match at 0 and add an empty span.
     */
    private var keyword: String = ""
    /**
     * Both are read each time a choose request is sent, not at bind time, so setParams called
     * after binding still applies to the next tap.
     */
    private var sceneId: String? = null
    private var role: String? = null
    private var listener: KTVSongDialogFragment.SongSelectionListener? = null

    class SongHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_song_name)
        val author: TextView = view.findViewById(R.id.tv_song_author)
        val action: TextView = view.findViewById(R.id.tv_song_action)
    }

    fun setParams(sceneId: String?, role: String?) {
        this.sceneId = sceneId
        this.role = role
    }

    fun setListener(listener: KTVSongDialogFragment.SongSelectionListener?) {
        this.listener = listener
    }

    /** Shows [list] (kept by reference, so the caller's later changes show on the next notify). */
    fun setData(list: List<KtvSong>?) {
        songs = list ?: emptyList()
    }

    fun setSearchKeyword(keyword: String?) {
        this.keyword = keyword.orEmpty()
    }

    override fun getItemCount(): Int = songs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongHolder =
        SongHolder(LayoutInflater.from(context).inflate(R.layout.live_video_item_ktv_song, parent, false))

    override fun onBindViewHolder(holder: SongHolder, position: Int) {
        val song = songs[position]
        holder.name.text = marked(song.name.orEmpty())
        holder.author.text = song.author.orEmpty()
        // A song without an id never counts as downloading. The check reads the shared
        // downloadingSongs list at each bind, so a finished download becomes choosable only once
        // its row is bound again.
        val downloading = song.id != null && song.id in downloadingSongs
        holder.action.text = if (downloading) "下载中" else "点歌"
        holder.action.isEnabled = !downloading
        // The listener captures the song bound here, and a later rebind replaces it with that
        // row's new song.
        holder.action.setOnClickListener { choose(song) }
    }

    private fun choose(song: KtvSong) {
        KtvRepositoryProvider.provideSongRepository().chooseSong(sceneId, song.id, "choose", role,
            object : ApiCallback<VideoKtvProgram>(context) {
                override fun onIResult(body: VideoKtvProgram?, result: ApiResult?, code: Int): Boolean {
                    // With a null body the listener is not called. A body without ktv or
                    // selected_count reports 0 chosen songs.
                    if (body != null) listener?.onSongSelected(body.ktv?.selected_count ?: 0)
                    return true
                }
            })
    }

    private fun marked(name: String): CharSequence {
        // The match ignores case and only the first one is marked. For example, keyword "ab" in
        // "Cabin" gives at 1, and the exclusive span from 1 to 3 colours characters 1 and 2.
        val at = if (keyword.isEmpty()) -1 else name.indexOf(keyword, ignoreCase = true)
        if (at < 0) return name
        return SpannableString(name).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FF3C70FE")), at, at + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
