/*
 * Shows the paged list of songs already sung in a small team, loaded from the server through
 * getSungSongs. onCreateView inflates the layout once, reads the fragment type, small team and tab
 * title from the arguments, and initView then builds the adapter and wires pull-to-refresh and
 * load-more. normalPage is the shared paging cursor: refreshSungSongs and getLocalSungSongs reset
 * it to 1, and each successful non-empty page appends to normalList and advances it. The adapter
 * holds that same list, so every response edits normalList in place and then calls
 * notifyDataSetChanged.
 */
package com.daltavia.ui.live.group.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.base.network.legacy.bean.ResponseWrapper
import com.daltavia.ui.live.group.adapter.LiveGroupSingAdapter
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.KtvSungSongs
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.KTVSelectSongView
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.api.getSungSongs

/**
 * 已唱歌曲
 */
@NBSInstrumented
class LiveGroupSungFragment : Fragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private var mView: View? = null
    private var mContext: Context? = null
    /**
     * Next page to request. It starts at 1 and moves forward only after a page that is successful
     * and not empty.
     */
    private var normalPage = 1
    private var normalAdapter: LiveGroupSingAdapter? = null
    /**
     * Created in initAdapter and handed to the adapter as the same instance. Until then it is
     * null, and the ?. calls on it do nothing.
     */
    private var normalList: ArrayList<KtvSong>? = null
    private var smallTeam: SmallTeam? = null
    /**
     * Passed to the adapter. This class never adds entries to it itself.
     */
    private var downloadIngSongList: ArrayList<String> = arrayListOf()
    private var listener: KTVSelectSongView.SongSelectListener? = null
    private var title: String = ""

    /**
     * Read from the "fragment_type" argument and stored as the root view's tag.
     */
    private var mFragmentType = 0
    /**
     * Requests page normalPage for the current team's small_team_id and merges the result into
     * normalList. Pull-to-refresh and load-more share this path.
     */
    private fun getSongs() {
        ApiClient.getApi().getSungSongs(smallTeam?.small_team_id, normalPage).enqueue(object : Callback<ResponseWrapper<KtvSungSongs>> {
            override fun onFailure(call: Call<ResponseWrapper<KtvSungSongs>>, t: Throwable) {
                // Stops the spinner and leaves normalPage unchanged, so the next load-more asks
                // for the same page again.
                mView?.findViewById<RefreshLayout>(R.id.refresh_layout)?.stopRefreshAndLoadMore()
            }

            override fun onResponse(call: Call<ResponseWrapper<KtvSungSongs>>, response: Response<ResponseWrapper<KtvSungSongs>>) {
                mView?.findViewById<RefreshLayout>(R.id.refresh_layout)?.stopRefreshAndLoadMore()
                // Only code 0 counts as success. For any other code the list and the page stay as
                // they were, apart from the spinner stopping.
                if (response.body()?.code == 0) {
                    val list = response.body()?.data?.list
                    // Page 1 means a refresh, so old entries are dropped first. The empty-state
                    // view is shown only when that first page brings nothing back.
                    if (normalPage == 1) {
                        normalList?.clear()
                        if (list.isNullOrEmpty()) {
                            mView?.findViewById<LinearLayout>(R.id.ll_no_song)?.visibility = View.VISIBLE
                        }
                    }
                    // Example: page 1 returns 20 songs, so the list holds 20 and normalPage
                    // becomes 2. If page 2 then comes back empty, the page stays 2 and the list
                    // stays at 20.
                    if (!list.isNullOrEmpty()) {
                        mView?.findViewById<LinearLayout>(R.id.ll_no_song)?.visibility = View.GONE
                        normalList?.addAll(list)
                        normalPage++
                    }
                    normalAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initAdapter() {
        normalList = arrayListOf()
        // Needs mContext from onCreate; the !! throws if it is null. The title and listener are
        // copied into the adapter here, so setListener calls made after this point do not reach
        // it.
        normalAdapter = LiveGroupSingAdapter(mContext!!, smallTeam, downloadIngSongList)
        normalAdapter?.setTitle(title)
        normalAdapter?.setSongSelectListener(listener)
        // Hands over the same list instance, so later edits to normalList show up after
        // notifyDataSetChanged.
        normalAdapter?.setSongs(normalList)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mContext)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = normalAdapter
    }

    /**
     * Null is ignored. onCreateView later sets smallTeam from the arguments the first time it
     * builds the view, which replaces any value given here earlier.
     */
    fun setSmallTeam(smallTeam: SmallTeam?) {
        if (smallTeam != null) {
            this.smallTeam = smallTeam
        }
    }

    private fun initView() {
        initAdapter()
        // Load-more fetches page normalPage. Refresh starts again from page 1.
        mView?.findViewById<RefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                getSongs()
            }

            override fun onRefresh() {
                refreshSungSongs()
            }
        })
        // This screen shows neither the search box nor the topic strip.
        mView?.findViewById<View>(R.id.search_parent)?.visibility = View.GONE
        mView?.findViewById<HorizontalScrollView>(R.id.scroll_topic)?.visibility = View.GONE
    }

    /**
     * Resetting the page to 1 makes getSongs clear the list before adding the first page.
     */
    fun refreshSungSongs() {
        normalPage = 1
        getSongs()
    }

    /**
     * Does the same page-1 load as refreshSungSongs, then reports through the callback whether
     * normalList holds any songs.
     */
    fun getLocalSungSongs(callback: (hasLocalSungSongs: Boolean) -> Unit) {
        normalPage = 1
        ApiClient.getApi().getSungSongs(smallTeam?.small_team_id, normalPage).enqueue(object : Callback<ResponseWrapper<KtvSungSongs>> {
            override fun onFailure(call: Call<ResponseWrapper<KtvSungSongs>>, t: Throwable) {
                mView?.findViewById<RefreshLayout>(R.id.refresh_layout)?.stopRefreshAndLoadMore()
                // On failure the list is not cleared, so songs from an earlier load still count as
                // true.
                callback(!normalList.isNullOrEmpty())
            }

            override fun onResponse(call: Call<ResponseWrapper<KtvSungSongs>>, response: Response<ResponseWrapper<KtvSungSongs>>) {
                mView?.findViewById<RefreshLayout>(R.id.refresh_layout)?.stopRefreshAndLoadMore()
                if (response.body()?.code == 0) {
                    val list = response.body()?.data?.list
                    if (normalPage == 1) {
                        normalList?.clear()
                        if (list.isNullOrEmpty()) {
                            mView?.findViewById<LinearLayout>(R.id.ll_no_song)?.visibility = View.VISIBLE
                        }
                    }
                    if (!list.isNullOrEmpty()) {
                        mView?.findViewById<LinearLayout>(R.id.ll_no_song)?.visibility = View.GONE
                        normalList?.addAll(list)
                        normalPage++
                    }
                    normalAdapter?.notifyDataSetChanged()
                    // The answer is taken after the merge: an empty first page clears the list and
                    // gives false.
                    callback(!normalList.isNullOrEmpty())
                } else {
                    // With a non-zero code the list is left untouched and its current contents
                    // decide the answer.
                    callback(!normalList.isNullOrEmpty())
                }
            }
        })
    }

    fun setListener(listener: KTVSelectSongView.SongSelectListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The NBS calls bracket each lifecycle step so the tracing library can time it. super
        // stays between the begin and end calls.
        NBSTraceEngine.startTracingInFragment(LiveGroupSungFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Stored for initAdapter and the layout manager. It is null if the fragment has no
        // activity at this point.
        mContext = activity
        NBSFragmentSession.fragmentOnCreateEnd(LiveGroupSungFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LiveGroupSungFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupSungFragment", container)
        // mView is kept after onDestroyView, so a recreated view reuses the same root. The
        // arguments and initView run only the first time.
        if (mView == null) {
            mView = inflater.inflate(2131428031, null)
            // Defaults to 0 when there are no arguments or the key is missing.
            mFragmentType = arguments?.getInt("fragment_type") ?: 0
            mView?.setTag(mFragmentType)
            // The safe cast yields null when the argument is missing or has another type.
            smallTeam = arguments?.getSerializable("small_team") as? SmallTeam
            title = arguments?.getString("dialog_tab_title") ?: ""
            initView()
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(LiveGroupSungFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupSungFragment")
        return mView
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forwards the view to the Sensors Analytics helper for automatic page tracking.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports show and hide changes to the analytics helper, which matters when the fragment
        // is toggled rather than replaced.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * Leaves mView and the adapter in place, which the reuse check in onCreateView depends on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = LiveGroupSungFragment::class.java.simpleName
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveGroupSungFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        // Passes visibility hints from paged containers to both tracing libraries.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LiveGroupSungFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupSungFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveGroupSungFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupSungFragment")
        // The analytics resume event is recorded after super.onResume and after the NBS resume
        // session has ended.
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The NBS pause session is opened before super.onPause. The analytics pause is recorded
        // afterwards.
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveGroupSungFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStart() {
        // The NBS start session wraps super.onStart, with its end call recorded once the start has
        // finished.
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveGroupSungFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupSungFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LiveGroupSungFragment::class.java.name, "com.daltavia.ui.live.group.fragment.LiveGroupSungFragment")
    }
}
