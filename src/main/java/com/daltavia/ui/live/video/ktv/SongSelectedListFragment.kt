/*
 * Shows the songs already queued in a KTV scene, loads them page by page from the song repository,
 * and lets a presenter switch playback to a chosen song. The host passes in the scene, mode and
 * role through setParams and a listener through setSelectedSongListener. After that, refreshData,
 * pull-to-refresh, load-more and song-count events all lead into getSelectedSongs, which fills one
 * shared list that backs the adapter. Those paths share the page counter and the requestEnd flag:
 * setting page to 1 reloads from scratch, and page only advances when a response brings songs.
 * Item clicks go through cutSong, and its response closes the host through the listener.
 */
package com.daltavia.ui.live.video.ktv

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
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.utils.text.StringUtils
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.di.AppUtils
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.core.ui.live.group.song.config.SceneId
import base.common.feature.live.video.ktv.model.SongMode
import app.core.feature.live.video.ktv.provider.KtvRepositoryProvider
import base.common.feature.live.video.ktv.repository.ApiRepository
import base.common.feature.live.video.ktv.repository.deleteSelectedSong
import base.common.feature.live.video.ktv.repository.topSelectedSong
import app.network.api.ApiClient
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.mine
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.event.EventSongsCountChanged
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.SongsList
import com.daltavia.ui.live.video.ktv.adapter.SongSelectedListAdapter
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import com.daltavia.ui.live.video.ktv.view.KtvSelectSingerDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已点列表
 *
 */
@NBSInstrumented
class SongSelectedListFragment : Fragment() {
    /**
     * Main-thread handler used only to throttle reloads triggered by events. onDestroy clears it
     * and sets it to null, so queued runnables are dropped and any later events schedule nothing.
     */
    private var handler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())
    private var mContext: Context? = null
    private var adapter: SongSelectedListAdapter? = null
    private var currentMember: CurrentMember? = null

    /**
     * The adapter receives this list by reference in initView, so every change made here needs a
     * following notify call before the RecyclerView shows it.
     */
    private var list: ArrayList<KtvSong>? = null
    private var mView: View? = null
    private var selectedSongListener: KTVSongDialogFragment.SongSelectionListener? = null
    /**
     * Next page to request, counting from 1. A value of 1 makes the next response replace the
     * list. It is only incremented after a page that contains songs, so after an empty page a
     * later load-more asks for the same page again.
     */
    private var page = 1
    private var sceneId = ""

    private var role = ""
    /**
     * True while no getSelectedSongs request is outstanding. It is set to false just before the
     * call and back to true at the start of its callback.
     */
    private var requestEnd = true
    private var mode = ""
    /**
     * In sing mode, together with presenterId, this decides whether the presenter picks a singer
     * in a dialog or the stored presenterId is sent.
     */
    private var scene: String? = "" // 扩展场景字段
    private var presenterId: String? = "" // 场景主播ID

    private var apiRepository: ApiRepository? = null

    companion object {
        val TAG = SongSelectedListFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(SongSelectedListFragment::class.java.name)
        AppMethodBeat.i(283798)
        super.onCreate(savedInstanceState)
        // The hosting activity serves as the context for the adapter, dialogs and API callbacks.
        // It is null if the fragment is not attached.
        mContext = activity
        currentMember = mine(mContext)
        apiRepository = KtvRepositoryProvider.provideSongRepository()

        // Registered here and unregistered in onDestroy, so count-changed events arrive for the
        // whole life of the fragment, even while its view is detached.
        EventBusManager.register(this)
        AppMethodBeat.o(283798)
        NBSFragmentSession.fragmentOnCreateEnd(SongSelectedListFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(SongSelectedListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SongSelectedListFragment", container)
        AppMethodBeat.i(283799)
        // The inflated view is cached in mView and returned again on later calls, so initView and
        // its listeners run only once per fragment instance.
        if (mView == null) {
            // song list layout
            mView = inflater.inflate(2131427868, null)
            // The fragment_type argument is stored as the root view's tag, with 1 as the default
            // when there are no arguments.
            mView!!.tag = arguments?.getInt("fragment_type") ?: 1
            initView()
        }
        AppMethodBeat.o(283799)
        val mView = mView
        NBSFragmentSession.fragmentOnCreateViewEnd(SongSelectedListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SongSelectedListFragment")
        return mView
    }

    private fun initView() {
        AppMethodBeat.i(283797)
        // The shared layout's search bar is hidden because this list is not searched.
        mView!!.findViewById<RelativeLayout>(R.id.searchLayout).visibility = View.GONE

        list = ArrayList()
        adapter = SongSelectedListAdapter(mContext!!, list!!)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        // Only the presenter role can switch songs; anyone else gets a notice toast. In sing mode,
        // if scene is empty or not one of the select-song scene ids, a singer dialog supplies the
        // singer id. Otherwise the stored presenterId is used. In listen mode the presenter id of
        // the current video room is sent without a dialog. Any other mode does nothing.
        adapter!!.setOnItemClickListener(object : SongSelectedListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, song: KtvSong) {
                AppMethodBeat.i(283780)
                if (role == SongMode.presenterRole) {
                    when (mode) {
                        SongMode.singMode -> { // 切歌
                            mContext?.let {
                                if (StringUtils.isEmpty(scene) || !SceneId.getSelectSongSceneIds().contains(scene)) {
                                    KtvSelectSingerDialog(it) { singerId, _ ->
                                        cutSong(song, singerId)
                                    }.show()
                                } else {
                                    cutSong(song, presenterId)
                                }
                                // 神策统计
                                SensorsTracker.trackEvent("KTV切歌")
                            }
                        }
                        SongMode.listenMode -> { // 直接切歌
                            SensorsTracker.trackEvent("听歌列表切歌")
                            cutSong(song, AppUtils.getVideoRoom(context).presenterId)
                        }
                    }
                } else {
                    ToastUtils.show(context?.getString(com.obrovan.yueai.R.string.ktv_not_choose_music_notice))
                }
                AppMethodBeat.o(283780)
            }

        })
        mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).setOnRefreshListener(
            object : RefreshLayout.OnRefreshListener {
                // Load-more requests the current page value, which already points one past the
                // last page that had songs.
                override fun onLoadMore() {
                    AppMethodBeat.i(283783)
                    getSelectedSongs()
                    AppMethodBeat.o(283783)
                }

                // Pull-to-refresh resets to page 1 so that the response replaces the list instead
                // of adding to it.
                override fun onRefresh() {
                    AppMethodBeat.i(283784)
                    page = 1
                    getSelectedSongs()
                    AppMethodBeat.o(283784)
                }
            })
        AppMethodBeat.o(283797)
    }

    override fun onDestroy() {
        AppMethodBeat.i(283800)
        super.onDestroy()
        EventBusManager.unregister(this)
        // Drops pending throttled reloads so none can run against a destroyed fragment.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        AppMethodBeat.o(283800)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(283801)
        super.onDestroyView()
        AppMethodBeat.o(283801)
    }

    /**
     * Reloads from page 1 when the song count changes somewhere else, but only once the view
     * exists, because the callback writes to it. Each reload goes through the handler's throttle
     * with a 1000 ms interval, so a burst of events does not send one request per event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveSongsCountChangedEvent(event: EventSongsCountChanged) {
        AppMethodBeat.i(283802)
        Logger2.d(TAG, "receiveSongsCountChangedEvent :: mView = $mView\nevent = $event")
        if (mView != null) {
            handler?.throttle(Runnable {
                page = 1
                getSelectedSongs()
            }, 1000)
        }
        AppMethodBeat.o(283802)
    }

    /**
     * Public reload from page 1. When free is true the visible list is emptied first, so old
     * entries do not show while loading. When false they stay until the response replaces them.
     */
    fun refreshData(free: Boolean) {
        AppMethodBeat.i(283803)
        if (free) {
            list?.clear()
            adapter?.notifyDataSetChanged()
        }
        page = 1
        getSelectedSongs()
        AppMethodBeat.o(283803)
    }

    private fun getSelectedSongs() {

        AppMethodBeat.i(283796)
        // Single-flight guard: while a request is outstanding, further refresh, load-more and
        // event-driven calls are dropped rather than queued; a page-1 reset made meanwhile is
        // fetched when the outstanding response returns.
        if (!requestEnd) {
            AppMethodBeat.o(283796)
            return
        }

        requestEnd = false
        // Snapshot of the page this request is for. The callback compares it against page to
        // detect a reset made in the meantime.
        val requestPage = page

        apiRepository?.getSelectedSongs(
            sceneId,
            mode,
            page,
            object : ApiCallback<SongsList?>(mContext) {
                override fun onIResult(
                    body: SongsList?,
                    result: ApiResult?,
                    code: Int
                ): Boolean {

                    AppMethodBeat.i(283776)
                    Logger2.d(TAG, "getSelectedSongs :: onIResult :: code = $code\nresult = $result\nbody = $body")
                    requestEnd = true
                    // A page reset made while this request was out leaves its response stale.
                    val stale = page != requestPage
                    // Both refresh and load-more spinners stop on every response, whether it
                    // succeeded, failed or is stale.
                    mView!!.findViewById<RefreshLayout>(R.id.refresh_layout)
                        .stopRefreshAndLoadMore()
                    // Data is applied only on success with a body and when the response is not
                    // stale. For example, a page-1 reload that returns 10 songs clears the list,
                    // adds the 10, and sets page to 2, so the next load-more asks for page 2 and
                    // appends. An empty page leaves page unchanged.
                    if (code == ApiCode.SUCCESS_CODE.value && body != null && !stale) {
                        if (page == 1) {
                            list?.clear()
                        }
                        if (!body.list.isNullOrEmpty()) {
                            list?.addAll(body.list!!)
                            page++
                        }
                        adapter?.notifyDataSetChanged()
                    }
                    // The count listener and the empty-state view are updated after every
                    // response, failures and stale ones included, from whatever the list holds at
                    // that moment. A failed first load therefore shows the empty state.
                    selectedSongListener?.onSelectedCountChanged(list?.size ?: 0)
                    mView!!.findViewById<LinearLayout>(R.id.ll_no_song).visibility =
                        if (list?.size == 0) View.VISIBLE else View.GONE
                    // A stale response is discarded and the fetch is sent again for the current
                    // page. This runs after requestEnd was reset, so the guard lets it through.
                    if (stale) {
                        getSelectedSongs()
                    }
                    AppMethodBeat.o(283776)
                    return true
                }
            })
        AppMethodBeat.o(283796)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this@SongSelectedListFragment, hidden)
    }

    /**
     * The host is told to close before the request goes out. A request counts as successful when
     * the transport code is success and the body code is 0 or the body is absent. In sing mode a
     * success also shows a microphone notice. On failure the server's error text is shown only if
     * it is non-empty.
     */
    private fun cutSong(song: KtvSong?, presenterId: String?) {
        AppMethodBeat.i(283794)
        selectedSongListener?.onClose()
        apiRepository?.cutSong(
            sceneId,
            mode,
            song?.id,
            presenterId,
            object : ApiCallback<VideoKtvProgram?>(mContext) {
                override fun onIResult(
                    body: VideoKtvProgram?,
                    result: ApiResult?,
                    code: Int
                ): Boolean {
                    AppMethodBeat.i(283772)
                    Logger2.d(TAG, "getSelectedSongs :: onIResult :: code = $code\nresult = $result\nbody = $body")
                    if (code == ApiCode.SUCCESS_CODE.value && (body?.code ?: 0) == 0) {
                        if (mode == SongMode.singMode) ToastUtils.show("为了音质效果，请关闭非演唱者麦克风")
                        selectedSongListener?.onClose()
                    } else {
                        if (!TextUtils2.isEmptyText(body?.error)) {
                            ToastUtils.show(body?.error)
                        }
                    }
                    AppMethodBeat.o(283772)
                    return true
                }
            })
        AppMethodBeat.o(283794)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SongSelectedListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SongSelectedListFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(SongSelectedListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SongSelectedListFragment")
        FragmentTrackHelper.trackFragmentResume(this@SongSelectedListFragment)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(SongSelectedListFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this@SongSelectedListFragment)
    }

    /**
     * Songs without an id are skipped. On success the song is moved to index 1, so the entry at
     * index 0 stays where it is. No reload is made; only the local list is rearranged.
     */
    private fun setTopSong(position: Int, song: KtvSong) {
        AppMethodBeat.i(283806)
        if (TextUtils2.isEmptyText(song.id)) {
            AppMethodBeat.o(283806)
            return
        }
        ApiClient.getInstance().topSelectedSong(sceneId, song.id, currentMember?.id).enqueue(object : ApiCallback<ApiResult?>(mContext) {
            override fun onIResult(
                body: ApiResult?,
                result: ApiResult?,
                code: Int
            ): Boolean {
                AppMethodBeat.i(283786)
                Logger2.d(TAG, "setTopSong :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value) {
                    list!!.remove(song)
                    list!!.add(1, song)
                    adapter!!.notifyDataSetChanged()
                }
                AppMethodBeat.o(283786)
                return true
            }
        })
        AppMethodBeat.o(283806)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SongSelectedListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SongSelectedListFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SongSelectedListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SongSelectedListFragment")
    }

    /**
     * Songs without an id are skipped. On success the song is removed from the local list and the
     * listener is called with onSongSelected(1). No reload from page 1 follows.
     */
    private fun deleteSong(position: Int, song: KtvSong) {
        AppMethodBeat.i(283795)
        if (TextUtils2.isEmptyText(song.id)) {
            AppMethodBeat.o(283795)
            return
        }
        ApiClient.getInstance().deleteSelectedSong(sceneId, song.id, currentMember?.id).enqueue(object : ApiCallback<ApiResult?>(mContext) {
            override fun onIResult(
                body: ApiResult?,
                result: ApiResult?,
                code: Int
            ): Boolean {
                AppMethodBeat.i(283774)
                Logger2.d(TAG, "deleteSong :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value) {
                    list!!.remove(song)
                    adapter!!.notifyDataSetChanged()
                    selectedSongListener?.onSongSelected(1)
                }
                AppMethodBeat.o(283774)
                return true
            }
        })

        AppMethodBeat.o(283795)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SongSelectedListFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this@SongSelectedListFragment, isVisibleToUser)
    }

    /**
     * Must be called before any fetch, because getSelectedSongs and cutSong read these fields. A
     * null sceneId is stored as an empty string, but the adapter receives the raw value. If the
     * view has not been created yet, adapter is null and this call does not update it.
     */
    fun setParams(sceneId: String?, mode: String, role: String, scene: String? = null, presenterId: String? = null) {
        AppMethodBeat.i(283805)
        this.sceneId = sceneId ?: ""
        this.mode = mode
        this.role = role
        this.scene = scene
        this.presenterId = presenterId
        adapter?.setSceneAndRole(sceneId, role)
        AppMethodBeat.o(283805)
    }

    /**
     * The listener receives close requests, count changes and selection notices from the callbacks
     * above. It can be null, in which case those notices are skipped.
     */
    fun setSelectedSongListener(listener: KTVSongDialogFragment.SongSelectionListener?) {
        selectedSongListener = listener
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this@SongSelectedListFragment, view, savedInstanceState)
    }
}
