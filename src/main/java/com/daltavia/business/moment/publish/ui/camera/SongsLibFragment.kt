/*
 * Shows a paged list of songs from SongsApi, lets the user preview any song through one looping
 * MediaPlayer, and hands the chosen song, or null when closed, to the host through
 * SongSelectListener. onCreateView inflates the layout once and runs initView. initView adds the
 * placeholder, wires load-more and the list, requests page 1 and creates the player. Both request
 * callbacks write into mSongsList, the list also handed to the adapter, and decide from its
 * emptiness whether the placeholder shows. The host calls releaseMedia to free the player; preview
 * taps then do nothing until initView runs again and creates a new one.
 */
package com.daltavia.business.moment.publish.ui.camera

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.adapter.SongsLibAdapter
import com.daltavia.business.moment.publish.ui.camera.bean.SongsList
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitPlaceholderView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.feature.moment.common.bean.Song
import app.core.base.network.factory.ApiFactory
import lib.common.core.utils.context.isValid
import app.core.base.utils.text.StringUtils
import lib.common.feature.moment.publish.api.SongsApi
import app.core.account.login.LoginState
import common.modules.service.moment.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

@NBSInstrumented
class SongsLibFragment : Fragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Placeholder shown over the list while it is empty; created once by addEmptyDataView.
     */
    var emptyDataView: UiKitPlaceholderView? = null
    private var mAdapter: SongsLibAdapter? = null
    /**
     * Read in initView; its age goes with every request, 0 when there is no current member.
     */
    private var mCurrentMember: BaseMemberBean? = null
    /**
     * Last page requested; 1 means the next response replaces the list rather than extending it.
     */
    private var mCurrentPage = 1

    private var mFragmentListener: SongSelectListener? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Row of the last preview tap, -1 before any tap; compared with the tapped row to decide pause
     * or restart.
     */
    private var mSelectPositon = -1
    /**
     * Backing list for the adapter; only the request callbacks change it.
     */
    private var mSongsList = ArrayList<Song>()
    private var mStoreLastRequestTime: Long = 0

    /**
     * Root view, inflated once and returned again on later onCreateView calls.
     */
    private var mView: View? = null

    /**
     * This always requests page 1 and resets mCurrentPage, so the response replaces the list.
     */
    private fun getDataWithRefresh() {
        AppMethodBeat.i(252354)
        mCurrentPage = 1
        getListData(1)
        AppMethodBeat.o(252354)
    }

    /**
     * pageType is the page number sent to getSongsList. Whether the list is cleared depends on
     * mCurrentPage, not on pageType, so callers set mCurrentPage first.
     */
    private fun getListData(pageType: Int) {
        AppMethodBeat.i(252355)
        // Loading view is hidden again in both callbacks, before the context check, so it never
        // stays up.
        mView?.findViewById<UiKitLoadingView>(R.id.loading)?.visibility = View.VISIBLE

        ApiFactory.instance.create(SongsApi::class.java)
            .getSongsList(pageType, mCurrentMember?.age ?: 0)
            .enqueue(object : Callback<SongsList> {
                override fun onResponse(call: Call<SongsList>, response: Response<SongsList>?) {
                    AppMethodBeat.i(252340)
                    mView?.findViewById<UiKitLoadingView>(R.id.loading)?.visibility = View.GONE

                    if (!context.isValid()) {
                        // Each method wraps its body in AppMethodBeat.i/o with the same id; early
                        // returns call o first so every i is matched.
                        AppMethodBeat.o(252340)
                        return
                    }

                    // Ends the load-more spinner whatever the outcome.
                    mView?.findViewById<UiKitRefreshLayout>(R.id.songs_lib_refresh)?.stopLoadMore()

                    // msg stays null on success, which leaves the placeholder type as it was; on
                    // an HTTP error it carries a fixed failure text.
                    val msg = if (response != null && response.isSuccessful) {
                        val resp = response.body()

                        if (mCurrentPage == 1) {
                            mSongsList.clear()
                        }

                        // A null or empty page adds nothing, but on page 1 the list was already
                        // cleared, so an empty first page leads to the placeholder below.
                        if (resp?.songs != null && (resp.songs?.size ?: 0) > 0) {
                            mSongsList.addAll(resp.songs!!)
                            mAdapter?.notifyDataSetChanged()
                        }
                        null
                    } else {
                        ErrorHandler.handleError(context, response)
                        "请求失败"
                    }

                    // Placeholder follows list emptiness, not this request's result: a failed
                    // load-more on a filled list hides it and keeps the rows.
                    showEmptyDataView(mSongsList.isEmpty(), msg)
                    AppMethodBeat.o(252340)
                }

                override fun onFailure(call: Call<SongsList>, t: Throwable) {
                    AppMethodBeat.i(252339)
                    mView?.findViewById<UiKitLoadingView>(R.id.loading)?.visibility = View.GONE

                    if (!context.isValid()) {
                        AppMethodBeat.o(252339)
                        return
                    }

                    mView?.findViewById<UiKitRefreshLayout>(R.id.songs_lib_refresh)?.stopLoadMore()
                    // Undoes the optimistic increment only for the page still current, e.g.
                    // load-more to page 3 fails so mCurrentPage goes back to 2, and the next
                    // load-more asks for 3 again; a failed page 1 is never decremented.
                    if (pageType > 1 && pageType == mCurrentPage) {
                        mCurrentPage--
                    }
                    ErrorHandler.handleFailure(context, t, "请求失败")
                    showEmptyDataView(mSongsList.isEmpty(), "请求失败")
                    AppMethodBeat.o(252339)
                }
            })
        AppMethodBeat.o(252355)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(252356)
        // The adapter receives mSongsList; the callbacks change this same list object and then
        // notify the adapter.
        mAdapter = SongsLibAdapter(context, mSongsList)
        mView?.findViewById<RecyclerView>(R.id.rv_songs)?.adapter = mAdapter
        mView?.findViewById<RecyclerView>(R.id.rv_songs)?.layoutManager = LinearLayoutManager(context)

        (mView?.findViewById<RecyclerView>(R.id.rv_songs)?.itemAnimator
                as DefaultItemAnimator).supportsChangeAnimations = false

        mAdapter?.setListener(object : SongsLibAdapter.SongSelectListener {
            // Forwards the song to the host only when its music value passes StringUtils.isNull.
            override fun onSongDownloaded(position: Int, song: Song?) {
                AppMethodBeat.i(252341)
                if (StringUtils.isNull(song?.music)) {
                    AppMethodBeat.o(252341)
                    return
                }

                mFragmentListener?.onSongSelected(song)
                AppMethodBeat.o(252341)
            }

            override fun onSongUpdated(position: Int, song: Song?) {
                AppMethodBeat.i(252342)
                if (StringUtils.isNull(song?.music)) {
                    AppMethodBeat.o(252342)
                    return
                }

                try {
                    // Tapping the song that is playing pauses it, any other tap starts a preview
                    if (mMediaPlayer?.isPlaying == true && mSelectPositon == position) {
                        mMediaPlayer?.pause()
                    } else {
                        // MediaPlayer accepts setDataSource only in the Idle state, so reset comes
                        // first even when a different song was playing.
                        mMediaPlayer?.reset()
                        mMediaPlayer?.setDataSource(song?.music)
                        mMediaPlayer?.isLooping = true
                        // prepareAsync() buffers song.music without blocking the main thread; the
                        // preview starts once the player reports it is prepared.
                        mMediaPlayer?.setOnPreparedListener { it.start() }
                        mMediaPlayer?.prepareAsync()

                        mAdapter?.notifyItemChanged(position)
                    }
                    // Set in both branches. Tapping row 2 plays it, tapping 2 again pauses, and a
                    // third tap finds it not playing, so it resets and starts from the beginning
                    // rather than resuming.
                    mSelectPositon = position
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                AppMethodBeat.o(252342)
            }
        })

        AppMethodBeat.o(252356)
    }

    private fun initView() {
        AppMethodBeat.i(252357)
        mCurrentMember = LoginState.getInstance().getCurrentMember()
        // Adds the placeholder to the rl_data container with no top margin.
        addEmptyDataView(mView?.findViewById(R.id.rl_data), 0)
        // Pull-to-refresh is off; reloading page 1 happens through the placeholder button.
        mView?.findViewById<UiKitRefreshLayout>(R.id.songs_lib_refresh)?.setRefreshEnable(false)
        mView?.findViewById<UiKitRefreshLayout>(R.id.songs_lib_refresh)?.setOnLoadMoreListener {
            AppMethodBeat.i(252343)
            // The page counter moves forward before the request and is rolled back when the
            // request fails, so a failed page is requested again on the next load-more.
            mCurrentPage++
            getListData(mCurrentPage)
            AppMethodBeat.o(252343)
        }

        initRecyclerView()

        mView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(252344)
            // null tells the host the user closed the library without choosing a song.
            mFragmentListener?.onSongSelected(null)
            AppMethodBeat.o(252344)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        //请求数据
        mCurrentPage = 1
        // initView runs on every onCreateView, so each view recreation fetches page 1 again and
        // rebuilds the list.
        getListData(1)

        // A player is created only when none exists, e.g. on first show or after releaseMedia set
        // it to null.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        }
        AppMethodBeat.o(252357)
    }

    private fun isValidInterval(): Boolean {
        AppMethodBeat.i(252358)
        val valid = System.currentTimeMillis() - mStoreLastRequestTime > 800
        mStoreLastRequestTime = System.currentTimeMillis()
        AppMethodBeat.o(252358)
        return valid
    }

    /**
     * Type 1 is chosen only when ermsg equals one of the two network error strings, type 2 for any
     * other non-null text; a null ermsg leaves the type unchanged.
     */
    private fun showEmptyDataView(isShow: Boolean, ermsg: String?) {
        AppMethodBeat.i(252363)
        emptyDataView?.let {
            // While the list is empty, the view is made visible again here.
            if (isShow) {
                emptyDataView?.visibility = View.VISIBLE
                if (!StringUtils.isNull(ermsg)) {
                    if (context?.getString(R.string.common_error_network_broken) == ermsg
                        || context?.getString(R.string.common_error_network_timeout) == ermsg
                    ) {
                        emptyDataView?.setPlaceholderType(1)
                    } else {
                        emptyDataView?.setPlaceholderType(2)
                    }
                }
                // Set every time the placeholder is shown; pressing it resets to page 1 and
                // replaces the list.
                emptyDataView?.setPlaceholderButtonListener {
                    AppMethodBeat.i(252345)
                    getDataWithRefresh()
                    AppMethodBeat.o(252345)
                }
            } else {
                emptyDataView?.visibility = View.GONE
            }
        }
        AppMethodBeat.o(252363)
    }

    /**
     * Creates the placeholder only on the first call, so later view recreations reuse it;
     * topPadding becomes its top margin inside a RelativeLayout parent.
     */
    fun addEmptyDataView(view: ViewGroup?, topPadding: Int) {
        AppMethodBeat.i(252353)
        if (null == emptyDataView) {
            emptyDataView = UiKitPlaceholderView(requireContext())
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(0, topPadding, 0, 0)
            emptyDataView?.layoutParams = params
            view?.addView(emptyDataView)
        }
        AppMethodBeat.o(252353)
    }

    /**
     * The NBS calls around super mark where fragment creation starts and ends for tracing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(SongsLibFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(SongsLibFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            SongsLibFragment::class.java.name,
            "com.daltavia.business.moment.publish.ui.camera.SongsLibFragment", container
        )
        AppMethodBeat.i(252359)
        // Reusing mView keeps the same view tree, adapter target and placeholder across
        // onCreateView calls.
        if (null == mView) {
            mView = inflater.inflate(R.layout.moment_publish_fragment_songs_lib, container, false)
        }

        initView()
        AppMethodBeat.o(252359)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            SongsLibFragment::class.java.name,
            "com.daltavia.business.moment.publish.ui.camera.SongsLibFragment"
        )
        return mView
    }

    /**
     * Does not touch the player; stopping and freeing it is left to releaseMedia.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(252360)
        super.onDestroyView()
        AppMethodBeat.o(252360)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // NBS session is paused before super and Sensors is told after.
        NBSFragmentSession.getInstance().fragmentSessionPause(SongsLibFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // Resume is bracketed by NBS begin and end calls, then reported to Sensors.
        NBSFragmentSession.fragmentSessionResumeBegin(
            SongsLibFragment::class.java.name,
            "com.daltavia.business.moment.publish.ui.camera.SongsLibFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            SongsLibFragment::class.java.name,
            "com.daltavia.business.moment.publish.ui.camera.SongsLibFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        // Start is bracketed by NBS started and end calls around super.
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            SongsLibFragment::class.java.name,
            "com.daltavia.business.moment.publish.ui.camera.SongsLibFragment", this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            SongsLibFragment::class.java.name,
            "com.daltavia.business.moment.publish.ui.camera.SongsLibFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SongsLibFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Stops only a playing player, then resets and releases it; nulling the field makes later
     * preview taps no-ops until initView creates a new player.
     */
    fun releaseMedia() {
        AppMethodBeat.i(252361)
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.stop()
        }
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
        AppMethodBeat.o(252361)
    }

    /**
     * Stores the host callback; before this is set, selections and close taps are dropped by the
     * safe calls.
     */
    fun setFragmentLisenter(pFragmentListener: SongsLibFragment.SongSelectListener) {
        AppMethodBeat.i(252362)
        mFragmentListener = pFragmentListener
        AppMethodBeat.o(252362)
    }

    /**
     * Implemented by the host; song is null when the close button is pressed.
     */
    interface SongSelectListener {
        fun onSongSelected(song: Song?)
    }

    /**
     * Only the instrumentation enter and exit pair; no state is set up here.
     */
    init {
        AppMethodBeat.i(252347)
        AppMethodBeat.o(252347)
    }
}
