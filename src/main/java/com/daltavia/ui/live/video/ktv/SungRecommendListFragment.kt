/*
 * Shows a paged song list in one tab, with an optional keyword search that changes which list the
 * adapter shows. onCreateView inflates the layout once and caches it in mView. initView builds the
 * adapter over normalList and wires pull-to-refresh and load-more to getSongs or searchSongs,
 * chosen by isSearchMode. Both network callbacks fill normalList or searchList, which the adapters
 * hold by reference, and then notify the current adapter. normalPage and searchPage hold the next
 * page to fetch and go back to 1 whenever a list starts over. setParams and setListener need to
 * run before the view is created so the first adapter receives them.
 */
package com.daltavia.ui.live.video.ktv

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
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
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.video.ktv.adapter.SongRecommendListAdapter
import com.daltavia.view.common.RefreshLayout

import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import base.common.feature.live.video.ktv.repository.ApiRepository
import app.core.feature.live.video.ktv.provider.KtvRepositoryProvider

import app.core.util.Logger2

import me.daltavia.R

@NBSInstrumented
class SungRecommendListFragment : Fragment() {
    /**
     * Next page to request for the normal list. It advances only after a successful page that has
     * songs, so an empty page leaves it unchanged and the next load-more asks for the same page
     * again.
     */
    private var normalPage = 1
    /**
     * Next page to request for the search list; it is reset to 1 for every new keyword search.
     */
    private var searchPage = 1
    private var sceneId: String? = ""
    private var role: String? = ""
    /**
     * Read from the "fragment_type" argument, 0 when it is missing, and stored as the root view's
     * tag.
     */
    private var mFragmentType: Int = 0
    private var title: String = ""
    /**
     * Set to the host activity in onCreate; adapters are built only while this is non-null.
     */
    private var mContext: Context? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * When present, its text is the tag passed to getSongs; while it is null the request falls
     * back to the "default" tag.
     */
    private var currentTagTextView: TextView? = null
    private var listener: KTVSongDialogFragment.SongSelectionListener? = null
    private var mView: View? = null
    private var apiRepository: ApiRepository? = null
    /**
     * Passed to every adapter built here, so rebuilding the adapter keeps the same list instance.
     */
    private val downloadIngSongList: ArrayList<String> = arrayListOf()
    /**
     * Created empty in initAdapter. Adapters hold this same instance, so clearing or appending
     * here changes what the bound adapter shows.
     */
    private var normalList: ArrayList<KtvSong>? = null
    private var searchList: ArrayList<KtvSong>? = null

    /**
     * Replaced rather than reused by setRecyclerView; callbacks notify whichever instance is
     * current when they return.
     */
    private var normalAdapter: SongRecommendListAdapter? = null
    /**
     * Turned on by a non-blank search action and off by cancel. It decides what refresh and
     * load-more do and gates the focus handler.
     */
    var isSearchMode = false
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Builds the first adapter over fresh empty lists and attaches it with a vertical
     * LinearLayoutManager. If mContext is null no adapter is built and the RecyclerView is given a
     * null adapter. The adapter gets whatever sceneId, role and listener were stored before this
     * runs.
     */
    private fun initAdapter() {
        AppMethodBeat.i(283832)
        normalList = arrayListOf()
        searchList = arrayListOf()
        normalAdapter = mContext?.let {
            SongRecommendListAdapter(
                it,
                downloadIngSongList
            )
        }
        normalAdapter?.run {
            setParams(sceneId, role)
            setListener(listener)
            setData(normalList)
        }
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
        }
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.adapter = normalAdapter
        }
        AppMethodBeat.o(283832)
    }

    /**
     * Shows the search bar and wires its controls. Tapping the fake bar or its hint opens the
     * search screen, the keyboard's search action fetches page 1 of results, and cancel returns to
     * the normal list and fetches it again.
     */
    private fun initEditText() {
        AppMethodBeat.i(283833)
        // Cast with as?, so if the service is missing the manager stays null and later keyboard
        // calls are skipped.
        inputMethodManager = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        mView?.findViewById<RelativeLayout>(R.id.searchLayout)?.run {
            visibility = View.VISIBLE
        }
        mView?.findViewById<ImageView>(R.id.clearImgButton)?.run {
            setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(283810)
                    // Clearing the text empties the search results and keeps the adapter on
                    // searchList, so the next search shows its results.
                    mView?.findViewById<EditText>(R.id.editText)?.setText("")
                    setRecyclerView(searchList)
                    AppMethodBeat.o(283810)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }

        mView?.findViewById<TextView>(R.id.text_cancel)?.run {
            setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(283811)
                    // Restores the normal-list layout. setRecyclerView then empties normalList and
                    // binds a new adapter, and getSongs refills it from page 1. The keyword is
                    // cleared on the adapter and searchList is emptied, so a later search starts
                    // with no old results.
                    mView?.findViewById<LinearLayout>(R.id.ll_search_no_song)?.visibility = View.GONE
                    mView?.findViewById<TextView>(R.id.text_cancel)?.visibility = View.GONE
                    mView?.findViewById<LinearLayout>(R.id.ll_search_fake)?.visibility = View.VISIBLE
                    mView?.findViewById<HorizontalScrollView>(R.id.scroll_topic)?.visibility =
                        View.VISIBLE
                    mView?.findViewById<TextView>(R.id.text_search_notice)?.visibility = View.GONE
                    mView?.findViewById<EditText>(R.id.editText)?.setText("")
                    hideSoftInput()
                    setRecyclerView(normalList)

                    // Reset before getSongs so the callback clears normalList and the first page
                    // is requested.
                    normalPage = 1
                    getSongs(currentTagTextView?.text?.toString())
                    normalAdapter?.setSearchKeyword("")

                    isSearchMode = false
                    searchList?.clear()
                    AppMethodBeat.o(283811)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        // The fake bar and its hint text open the same search screen.
        mView?.findViewById<LinearLayout>(R.id.ll_search_fake)?.run {
            setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(283812)
                    clickFakeSearch()
                    AppMethodBeat.o(283812)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }

        mView?.findViewById<TextView>(R.id.text_hint_fake)?.run {
            setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(283813)
                    clickFakeSearch()
                    AppMethodBeat.o(283813)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }

        mView?.findViewById<EditText>(R.id.editText)?.run {

            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(tv: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
                    AppMethodBeat.i(283814)
                    // Only the search action is handled. It is consumed even when the text is
                    // blank, and then nothing is fetched. Any other action returns false so the
                    // default handling runs.
                    if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                        val keyWord = mView?.findViewById<EditText>(R.id.editText)?.text.toString()
                        if (!TextUtils.isEmpty(keyWord.trim())) {
                            // Reset before searchSongs so the first callback clears earlier
                            // results.
                            searchPage = 1
                            isSearchMode = true
                            mView?.findViewById<TextView>(R.id.text_search_notice)?.visibility =
                                View.VISIBLE
                            hideSoftInput()
                            searchSongs()
                        }
                        AppMethodBeat.o(283814)
                        return true
                    }
                    AppMethodBeat.o(283814)
                    return false
                }
            })
        }

        mView?.findViewById<EditText>(R.id.editText)?.run {
            setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    AppMethodBeat.i(283815)
                    // Focusing the box again after a search hides the notice. Because
                    // setRecyclerView clears the list it binds, this also empties the current
                    // results until the next search runs.
                    if (isSearchMode && hasFocus) {
                        mView?.findViewById<TextView>(R.id.text_search_notice)?.visibility =
                            View.GONE
                        setRecyclerView(searchList)
                    }
                    AppMethodBeat.o(283815)
                }
            })
        }
        AppMethodBeat.o(283833)
    }

    /**
     * Shows cancel, hides the fake bar and the topic strip, and points the existing adapter at
     * searchList without building a new one. It then focuses the box and asks for the keyboard.
     */
    private fun clickFakeSearch() {
        AppMethodBeat.i(283829)
        mView?.findViewById<TextView>(R.id.text_cancel)?.visibility = View.VISIBLE
        mView?.findViewById<LinearLayout>(R.id.ll_search_fake)?.visibility = View.GONE
        mView?.findViewById<HorizontalScrollView>(R.id.scroll_topic)?.visibility = View.GONE
        normalAdapter?.setData(searchList)
        normalAdapter?.notifyDataSetChanged()
        mView?.findViewById<EditText>(R.id.editText)?.requestFocus()
        inputMethodManager?.showSoftInput(mView?.findViewById<EditText>(R.id.editText), 0)
        AppMethodBeat.o(283829)
    }


    /**
     * Requests searchPage for the trimmed keyword and adds the result to searchList. A blank
     * keyword sends no request and only stops the refresh indicators, so a load-more with an
     * emptied box ends at once.
     */
    private fun searchSongs() {
        AppMethodBeat.i(283839)
        val keyWord = mView?.findViewById<EditText>(R.id.editText)?.text.toString().trim()
        if (!TextUtils.isEmpty(keyWord)) {
            // Set before the request, so the adapter holds the keyword even if the request fails.
            normalAdapter?.setSearchKeyword(keyWord)
            apiRepository?.requestSearchSongs(
                sceneId,
                keyWord,
                searchPage,
                object : ApiCallback<ArrayList<KtvSong>?>(mContext) {
                    override fun onIResult(
                        t: ArrayList<KtvSong>?,
                        ctx: ApiResult?,
                        t1: Int
                    ): Boolean {
                        AppMethodBeat.i(283819)
                        Logger2.debug(
                            TAG,
                            "searchSongs :: onIResult :: code = $t1\n" +
                                    "result = $ctx\n" +
                                    "body = $t"
                        )
                        // Stopped before the result code is checked, so the indicators end on
                        // failure as well as on success.
                        mView?.findViewById<RefreshLayout>(R.id.refresh_layout)
                            ?.stopRefreshAndLoadMore()
                        if (t1 == ApiCode.SUCCESS_CODE.code) {
                            // For example, a new keyword with searchPage 1 clears the old results,
                            // while a load-more on page 3 keeps them and adds to the end.
                            if (searchPage == 1) {
                                searchList?.clear()
                            }
                            // A null or empty page adds nothing and leaves searchPage unchanged.
                            if (t != null && t.isNotEmpty()) {
                                searchList?.addAll(t)
                                searchPage++
                            }
                            Logger2.debug(TAG, "search = $searchList")
                            normalAdapter?.notifyDataSetChanged()
                        }
                        // Runs whatever the result code is, so a failed first page that leaves the
                        // list empty also shows the no-song view.
                        mView?.findViewById<LinearLayout>(R.id.ll_search_no_song)?.run {
                            visibility = if (searchList?.isEmpty() == true) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        AppMethodBeat.o(283819)
                        return true
                    }
                })
        } else {
            mView?.findViewById<RefreshLayout>(R.id.refresh_layout)?.stopRefreshAndLoadMore()
        }
        AppMethodBeat.o(283839)
    }

    /**
     * Reuses the cancel handler through performClick, so leaving search resets the same state. It
     * does nothing before the view has been inflated.
     */
    fun changeToNormalList() {
        AppMethodBeat.i(283828)
        mView?.findViewById<TextView>(R.id.text_cancel)?.performClick()
        AppMethodBeat.o(283828)
    }

    /**
     * Empties the given list first, then builds a new adapter over it with the stored params and
     * listener and puts it in the RecyclerView. Callers rely on the clear: cancel refills
     * normalList from page 1, and the clear and focus handlers leave searchList empty for the next
     * search.
     */
    private fun setRecyclerView(list: ArrayList<KtvSong>?) {
        AppMethodBeat.i(283841)
        list?.clear()
        normalAdapter = mContext?.let {
            SongRecommendListAdapter(
                it,
                downloadIngSongList
            )
        }
        normalAdapter?.run {
            setParams(sceneId, role)
            setListener(listener)
            setData(list)
        }
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.adapter = normalAdapter
        }
        AppMethodBeat.o(283841)
    }

    /**
     * Requests normalPage for a tag, sending a null or empty tag as "default"; refreshData passes
     * "", so it asks for "default". Results go into normalList and the current adapter is
     * notified.
     */
    private fun getSongs(tag: String?) {
        AppMethodBeat.i(283830)
        val incomeTag = if (TextUtils.isEmpty(tag)) {
            "default"
        } else {
            tag
        }
        apiRepository?.requestSongs(
            sceneId,
            incomeTag,
            normalPage,
            object : ApiCallback<ArrayList<KtvSong>?>(mContext) {
                override fun onIResult(
                    t: ArrayList<KtvSong>?,
                    ctx: ApiResult?,
                    t1: Int
                ): Boolean {
                    AppMethodBeat.i(283809)
                    Logger2.debug(
                        TAG,
                        "getSongs :: onIResult :: code = $t1\n" +
                                "result = $ctx\n" +
                                "body = $t"
                    )
                    mView?.findViewById<RefreshLayout>(R.id.refresh_layout)
                        ?.stopRefreshAndLoadMore()
                    if (t1 == ApiCode.SUCCESS_CODE.code) {
                        // Drop results for a tag that is no longer the selected one
                        if ("default" != incomeTag && incomeTag != currentTagTextView?.text?.toString()) {
                            AppMethodBeat.o(283809)
                            return true
                        }
                        // When normalPage is 1 after a refresh, the old songs are cleared before
                        // the new page is added; on page 2 and later the page is added to the end.
                        if (normalPage == 1) {
                            normalList?.clear()
                        }
                        if (t != null && t.isNotEmpty()) {
                            normalList?.addAll(t)
                            normalPage++
                        }
                        Logger2.debug(
                            TAG,
                            "normalList = $normalList"
                        )
                        normalAdapter?.notifyDataSetChanged()
                    }
                    AppMethodBeat.o(283809)
                    return true
                }
            })
        AppMethodBeat.o(283830)
    }

    /**
     * Takes focus away from the search box, then hides the keyboard through its window token.
     * Without a view or an input manager both steps are skipped.
     */
    fun hideSoftInput() {
        AppMethodBeat.i(283831)
        mView?.findViewById<EditText>(R.id.editText)?.clearFocus()
        inputMethodManager?.hideSoftInputFromWindow(
            mView?.findViewById<EditText>(R.id.editText)?.applicationWindowToken,
            0
        )
        AppMethodBeat.o(283831)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(SungRecommendListFragment::class.java.name)
        AppMethodBeat.i(283835)
        super.onCreate(savedInstanceState)
        // Captured here, before onCreateView, because initAdapter and the request callbacks are
        // built with it.
        mContext = activity
        AppMethodBeat.o(283835)
        NBSFragmentSession.fragmentOnCreateEnd(SungRecommendListFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            SungRecommendListFragment::class.java.name,
            "com.daltavia.ui.live.video.ktv.SungRecommendListFragment",
            container
        )
        AppMethodBeat.i(283836)
        // The view is inflated and set up only on the first call. Later calls return the cached
        // mView with its adapter and list state unchanged.
        if (mView == null) {
            // Inflated without a parent, so the root's layout attributes are not resolved against
            // container.
            mView = inflater.inflate(R.layout.daltavia_item_recommend_song_list, null)
            apiRepository = KtvRepositoryProvider.getSongRepository()
            mFragmentType = arguments?.getInt("fragment_type") ?: 0
            Logger2.info("SungRecommendListFragment", "mFragmentType $this = $mFragmentType")
            mView?.run {
                tag = mFragmentType
            }
            title = arguments?.getString("dialog_tab_title") ?: ""
            initView(mFragmentType)
        }
        val view = mView
        AppMethodBeat.o(283836)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            SungRecommendListFragment::class.java.name,
            "com.daltavia.ui.live.video.ktv.SungRecommendListFragment"
        )
        return view
    }

    /**
     * Builds the adapter, wires the refresh layout and hides both the search area and the topic
     * strip. In search mode pull-to-refresh only stops the spinner, while load-more fetches the
     * next search page. In normal mode refresh starts again from page 1 and load-more fetches
     * normalPage.
     */
    private fun initView(type: Int) {
        AppMethodBeat.i(283834)
        initAdapter()
        mView?.findViewById<RefreshLayout>(R.id.refresh_layout)?.run {
            setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    AppMethodBeat.i(283817)
                    if (isSearchMode) {
                        mView?.findViewById<RefreshLayout>(R.id.refresh_layout)
                            ?.stopRefreshAndLoadMore()
                    } else {
                        normalPage = 1
                        getSongs(currentTagTextView?.text?.toString())
                    }
                    AppMethodBeat.o(283817)
                }

                override fun onLoadMore() {
                    AppMethodBeat.i(283816)
                    if (isSearchMode) {
                        searchSongs()
                    } else {
                        getSongs(currentTagTextView?.text?.toString())
                    }
                    AppMethodBeat.o(283816)
                }
            })
        }
        mView?.findViewById<View>(R.id.search_parent)?.visibility = View.GONE
        mView?.findViewById<HorizontalScrollView>(R.id.scroll_topic)?.visibility =
            View.GONE
        AppMethodBeat.o(283834)
    }

    /**
     * Restarts the normal list from page 1 with the "default" tag; the response clears normalList
     * before adding songs.
     */
    fun refreshData() {
        AppMethodBeat.i(283838)
        normalPage = 1
        getSongs("")
        AppMethodBeat.o(283838)
    }

    /**
     * Only stores the listener. An adapter that already exists keeps its old listener until
     * initAdapter or setRecyclerView builds a new one.
     */
    fun setListener(listener: KTVSongDialogFragment.SongSelectionListener?) {
        this.listener = listener
    }

    /**
     * Unlike setListener, this also passes the values to the current adapter, and every later
     * adapter receives them too.
     */
    fun setParams(sceneId: String?, role: String?) {
        AppMethodBeat.i(283840)
        this.sceneId = sceneId
        this.role = role
        normalAdapter?.setParams(sceneId, role)
        AppMethodBeat.o(283840)
    }

    /**
     * mView is not cleared here, so a later onCreateView returns the same view object.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(283837)
        super.onDestroyView()
        AppMethodBeat.o(283837)
    }

    companion object {
        /**
         * Log tag used by both network callbacks.
         */
        val TAG: String = SungRecommendListFragment::class.java.simpleName
    }


    /**
     * This override and the lifecycle overrides below call tracking hooks around the framework
     * callback and add no list logic.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(SungRecommendListFragment::class.java.name, this);
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SungRecommendListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SungRecommendListFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(SungRecommendListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SungRecommendListFragment");
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SungRecommendListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SungRecommendListFragment", this);
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SungRecommendListFragment::class.java.name, "com.daltavia.ui.live.video.ktv.SungRecommendListFragment");
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SungRecommendListFragment::class.java.name);
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


}
