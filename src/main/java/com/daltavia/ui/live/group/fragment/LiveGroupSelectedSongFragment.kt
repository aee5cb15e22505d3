/*
 * Shows the songs queued for a small team in a paged list loaded from the server, and lets the
 * user delete a song or move it up the queue. getSelectedSongs is the only loader: initView,
 * pull-to-refresh, load-more, refreshData and the song-count event all reach it, most of them
 * after resetting page to 1. The shared page counter and requestEnd flag keep at most one fetch in
 * flight and decide whether a response replaces or extends list. The adapter reads list directly,
 * and counts go out through selectedSongListener.
 */
package com.daltavia.ui.live.group.fragment

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.adapter.LiveGroupSelectedSongAdapter
import com.daltavia.ui.live.group.event.EventSongsCountChanged
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SongsList
import com.daltavia.ui.live.group.view.KTVSelectSongView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import me.daltavia.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import app.network.api.deleteSelectedSong
import app.network.api.getSelectedSongs
import app.network.api.topSelectedSong

/**
 * A simple [Fragment] subclass.
 */
class LiveGroupSelectedSongFragment : Fragment() {

    companion object {
        private val TAG: String = LiveGroupSelectedSongFragment::class.java.simpleName
    }

    /**
     * The same list object is handed to the adapter in initView, so every change here must be
     * followed by notifyDataSetChanged.
     */
    private var list: ArrayList<KtvSong>? = null
    private var adapter: LiveGroupSelectedSongAdapter? = null
    private var mContext: Context? = null
    private var mView: View? = null
    /**
     * Next page to request. It starts at 1 and only advances when a response brings a non-empty
     * page.
     */
    private var page = 1
    /**
     * True while no fetch is pending. getSelectedSongs sets it false before enqueueing and the
     * callback sets it back.
     */
    private var requestEnd = true
    /**
     * Throttles reloads triggered by events. onDestroy clears its queue and nulls it, so no queued
     * reload runs after that.
     */
    private var handler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())
    private var currentMember: CurrentMember? = null
    private var smallTeam: SmallTeam? = null
    private var selectedSongListener: KTVSelectSongView.SelectSongListener? = null

    /**
     * The song is removed by object, not by position, so a shifted list still drops the right
     * entry. reduceSelectedCount(1) updates the outside count without a reload. An empty id sends
     * no request.
     */
    private fun deleteSong(position: Int, song: KtvSong) {
        if (TextUtils2.isEmptyText(song.id)) return
        ApiClient.getApi().deleteSelectedSong(smallTeam?.small_team_id, song.id, currentMember?.id)
            .enqueue(object : ApiCallback<ApiResult?>(mContext) {
                override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                    Logger2.d(TAG, "deleteSong :: onIResult :: code = $code" + "\nresult = $result" + "\nbody = $body")
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        list!!.remove(song)
                        adapter!!.notifyDataSetChanged()
                        selectedSongListener?.reduceSelectedCount(1)
                    }
                    return true
                }
            })
    }

    private fun getSelectedSongs() {
        if (!requestEnd) return
        requestEnd = false
        ApiClient.getApi().getSelectedSongs(page, smallTeam?.small_team_id)
            .enqueue(object : ApiCallback<SongsList?>(mContext) {
                override fun onIResult(body: SongsList?, result: ApiResult?, code: Int): Boolean {
                    Logger2.d(TAG, "getSelectedSongs :: onIResult :: code = $code" + "\nresult = $result" + "\nbody = $body")
                    // Reset before checking the code, so a failed fetch does not block later
                    // loads.
                    requestEnd = true
                    mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).stopRefreshAndLoadMore()
                    if (code == ApiCode.SUCCESS_CODE.code && body != null) {
                        // Page 1 means a fresh load, so old entries are dropped first. After two
                        // loads page is 3, and a refresh sets it to 1, replaces the list and
                        // leaves page at 2.
                        if (page == 1) list?.clear()
                        // An empty page leaves page unchanged, so the next load-more asks for the
                        // same page again.
                        if (body?.list?.isNullOrEmpty() == false) {
                            list?.addAll(body?.list!!)
                            page += 1
                        }
                        adapter?.notifyDataSetChanged()
                        // Uses the server's total rather than list size, since only the loaded
                        // pages are held here.
                        selectedSongListener?.setSelectedCount(body.total)
                    }
                    // Runs on failure too, so the empty view tracks whatever list holds.
                    mView!!.findViewById<LinearLayout>(R.id.ll_no_song).visibility = if (list?.size == 0) View.VISIBLE else View.GONE
                    return true
                }
            })
    }

    private fun initView() {
        val recyclerView = mView!!.findViewById<RecyclerView>(R.id.recyclerView)
        val searchLayout = mView!!.findViewById<RelativeLayout>(R.id.searchLayout)
        searchLayout.visibility = View.GONE
        list = ArrayList()
        adapter = LiveGroupSelectedSongAdapter(mContext!!, list!!, smallTeam)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter!!.listener = (object :LiveGroupSelectedSongAdapter.SongActionListener {
            override fun onSongDelete(position: Int, song: KtvSong) {
                // Skips positions beyond the current list, which can occur after the list has
                // changed.
                if (position < list!!.size) deleteSong(position, song)
            }

            override fun onSongTop(position: Int, song: KtvSong) {
                if (position < list!!.size) setTopSong(position, song)
            }
        })
       mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : RefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Refresh is ignored while a fetch is pending, so page is not reset under a
                // running request. onLoadMore relies on the guard inside getSelectedSongs instead.
                if (!requestEnd) return
                page = 1
                getSelectedSongs()
            }

            override fun onLoadMore() {
                getSelectedSongs()
            }
        })

        getSelectedSongs()
    }

    /**
     * On success the song is removed and reinserted with the same object, so the selected count
     * stays unchanged.
     */
    private fun setTopSong(position: Int, song: KtvSong) {
        if (TextUtils2.isEmptyText(song.id)) return
        ApiClient.getApi().topSelectedSong(smallTeam?.small_team_id, song.id, currentMember?.id)
            .enqueue(object : ApiCallback<ApiResult?>(mContext) {
                override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                    Logger2.d(TAG, "setTopSong :: onIResult :: code = $code" + "\nresult = $result" + "\nbody = $body")
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        list!!.remove(song)
                        // The insert goes at index 1, not 0, so the entry at index 0 stays first
                        // and the topped song becomes second. With no other entry it goes at
                        // index 0.
                        list!!.add(minOf(1, list!!.size), song)
                        adapter!!.notifyDataSetChanged()
                    }
                    return true
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This context is used by the callbacks and the adapter.
        mContext = activity
        currentMember = ExtCurrentMember.mine(mContext)
        // Paired with unregister in onDestroy.
        EventBusManager.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once and reused across onCreateView calls. The arguments, initView
        // and the first load therefore run once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_fragment_live_group_selected_song, null)
            mView?.tag = arguments?.getInt("fragment_type") ?: 1
            // Replaces any team set earlier through setSmallTeam. If the argument is absent it
            // becomes null.
            smallTeam = arguments?.getSerializable("small_team") as? SmallTeam
            initView()
        }
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveSongsCountChangedEvent(event: EventSongsCountChanged) {
        Logger2.d(TAG, "receiveSongsCountChangedEvent :: mView = $mView" + "\nevent = $event")
        // Events that arrive before the view exists are ignored, since initView performs the first
        // load anyway.
        if (mView != null) {
            // Bursts of count events are passed through throttle with an interval of 1000, and
            // each run reloads from page 1.
            handler?.throttle({
                page = 1
                getSelectedSongs()
            }, 1000)
        }
    }

    /**
     * With clearList the old entries vanish at once. Otherwise they stay until the page-1 response
     * clears them.
     */
    fun refreshData(clearList: Boolean) {
        if (clearList) {
            list?.clear()
            adapter?.notifyDataSetChanged()
        }
        page = 1
        getSelectedSongs()
    }

    fun setSelectedSongListener(selectedSongListener: KTVSelectSongView.SelectSongListener?) {
        this.selectedSongListener = selectedSongListener
    }

    /**
     * A null argument is ignored and the current team is kept.
     */
    fun setSmallTeam(smallTeam: SmallTeam?) {
        if (smallTeam != null) this.smallTeam = smallTeam
    }
}
