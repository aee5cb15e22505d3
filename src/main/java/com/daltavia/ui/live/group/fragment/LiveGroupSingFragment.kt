/*
 * Lets the user pick karaoke songs in a list. Songs can be browsed by tag, a page at a time, or
 * found by keyword search, and the search results keep their own list and page counter.
 * onCreateView inflates and initializes the view only once. For type 0, onResume then loads the
 * tags, setSongTAg builds the tag chips, and getSongs fills normalList. isSearchMode decides
 * whether pull-to-refresh and load-more go to searchSongs or to getSongs. listener and smallTeam
 * are read each time an adapter is built, so changes reach the list only when a new adapter is
 * created.
 */
package com.daltavia.ui.live.group.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.adapter.LiveGroupSingAdapter
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.KTVSelectSongView
import com.daltavia.view.common.RefreshLayout

import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.media.file.DensityUtils
import app.core.util.Logger2
import app.util.PrefUtils

import me.daltavia.R.id
import app.network.api.getKtvSongTags
import app.network.api.getKtvSongs
import app.network.api.searchKtvSongs

/**
 * 小队直播间点歌
 */
@NBSInstrumented
class LiveGroupSingFragment : Fragment() {

    companion object {
        private val TAG = LiveGroupSingFragment::class.java.simpleName
    }

    private var inputMethodManager: InputMethodManager? = null
    private var normalAdapter: LiveGroupSingAdapter? = null
    /**
     * Backing list of the tag browse view. Every adapter built for browsing receives this same
     * list object, so adding to it and notifying the adapter updates the screen.
     */
    private var normalList: ArrayList<KtvSong>? = null
    private var mView: View? = null
    private var mContext: Context? = null
    private var mFragmentType: Int = 0
    private var smallTeam: SmallTeam? = null
    private var isSearchMode: Boolean = false
    /**
     * Next page to request for tag browsing. It is set back to 1 on refresh, tag switch and
     * cancel, and goes up only after a non-empty page.
     */
    private var normalPage: Int = 1
    private var searchPage: Int = 1
    private var searchList: ArrayList<KtvSong>? = null
    private var listener: KTVSelectSongView.SongSelectListener? = null
    /**
     * The selected tag chip. Its text is the tag sent with each browse request. It stays null
     * until setSongTAg builds chips, and onResume uses that null to decide to load tags.
     */
    private var currentTagTextView: TextView? = null
    /**
     * One list shared with every adapter this fragment creates, so replacing the adapter keeps it.
     */
    private val downloadIngSongList: ArrayList<String> = ArrayList()
    private var title = ""

    private fun clickFakeSearch() {
        mView!!.findViewById<TextView>(R.id.text_cancel).visibility = View.VISIBLE
        mView!!.findViewById<LinearLayout>(R.id.ll_search_fake).visibility = View.GONE
        mView!!.findViewById<HorizontalScrollView>(R.id.scroll_topic).visibility = View.GONE
        // Points the adapter at searchList. Later search results are added into that same object
        // and show up without another swap.
        normalAdapter?.setSongs(searchList)
        normalAdapter?.notifyDataSetChanged()
        mView!!.findViewById<EditText>(R.id.editText).requestFocus()
        inputMethodManager?.showSoftInput(mView!!.findViewById<EditText>(R.id.editText), 0)
        SensorsTracker.trackClickEvent("小队直播间", "点歌_搜索框")
    }

    /**
     * get song tags
     */
    private fun getSongTags() {
        ApiClient.getInstance().getKtvSongTags().enqueue(object : ApiCallback<ArrayList<String>>(mContext) {
            // handle the song tags result
            override fun onIResult(data: ArrayList<String>?, result: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.code) {
                    setSongTAg(data)
                } else {
                    // get song by "default tag"
                    getSongs("default")
                }
                return true
            }
        })
    }

    /**
     * get song
     */
    private fun getSongs(tag: String?) {
        // A null or empty tag is sent as "default". The stale-response check below still compares
        // the tag as passed in.
        val currentTag = if (TextUtils.isEmpty(tag)) "default" else tag
        ApiClient.getInstance().getKtvSongs(currentTag, normalPage).enqueue(object : ApiCallback<ArrayList<KtvSong>>(mContext) {
            override fun onIResult(data: ArrayList<KtvSong>?, result: ApiResult?, code: Int): Boolean {
                mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).stopRefreshAndLoadMore()
                if (code == ApiCode.SUCCESS_CODE.code) {
                    // 获取歌曲时若当前选中 tag 发生改变，则此次请求获取到的歌曲数据舍弃
                    if (("default" != tag) && (tag != currentTagTextView?.text?.toString()))
                        return true

                    // On page 1 the old items are cleared first, so a refresh or tag switch
                    // replaces the list instead of adding to it.
                    if (normalPage == 1) {
                        normalList!!.clear()
                    }
                    // An empty page leaves normalPage unchanged, so the next load-more asks for
                    // the same page again.
                    if (data?.isNotEmpty() == true) {
                        normalList!!.addAll(data)
                        normalPage += 1
                    }
                    normalAdapter!!.notifyDataSetChanged()
                }
                return true
            }
        })
    }

    /**
     * Must run before any request returns, because the callbacks dereference normalList,
     * searchList and normalAdapter with !!.
     */
    private fun initAdapter() {
        normalList = ArrayList()
        searchList = ArrayList()
        normalAdapter = LiveGroupSingAdapter(mContext!!, smallTeam, downloadIngSongList)
        normalAdapter?.setTitle(title)
        normalAdapter!!.setSongSelectListener(listener)
        normalAdapter!!.setSongs(normalList)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = normalAdapter
    }

    /**
     * init edittext
     */
    private fun initEditText() {
        // If the cast fails this stays null, and the later show and hide keyboard calls are
        // skipped.
        inputMethodManager = mContext?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        mView!!.findViewById<RelativeLayout>(R.id.searchLayout).visibility = View.VISIBLE
        mView!!.findViewById<ImageView>(R.id.clearImgButton).setOnClickListener {
            // click to delete content in edittext
            mView!!.findViewById<EditText>(R.id.editText).setText("")
            // setRecyclerView clears searchList, so clearing the text also empties the shown
            // results.
            setRecyclerView(searchList)
        }
        // Leaves search. It restores the tag UI, reloads page 1 of the selected tag into a fresh
        // adapter over normalList, and sets isSearchMode false so refresh and load-more browse
        // again.
        mView!!.findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            mView!!.findViewById<LinearLayout>(R.id.ll_search_no_song).visibility = View.GONE
            mView!!.findViewById<TextView>(R.id.text_cancel).visibility = View.GONE
            mView!!.findViewById<LinearLayout>(R.id.ll_search_fake).visibility = View.VISIBLE
            mView!!.findViewById<HorizontalScrollView>(R.id.scroll_topic).visibility = View.VISIBLE
            mView!!.findViewById<TextView>(R.id.text_search_notice).visibility = View.GONE
            mView!!.findViewById<EditText>(R.id.editText).setText("")
            hideSoftInput()
            setRecyclerView(normalList)
            normalPage = 1
            getSongs(currentTagTextView?.text?.toString())
            normalAdapter?.setKeyword("")
            isSearchMode = false
            searchList?.clear()
        }
        mView!!.findViewById<LinearLayout>(R.id.ll_search_fake).setOnClickListener {
            clickFakeSearch()
        }
        mView!!.findViewById<TextView>(R.id.text_hint_fake).setOnClickListener {
            clickFakeSearch()
        }
        //软键盘搜索的监听事件
        mView!!.findViewById<EditText>(R.id.editText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = mView!!.findViewById<EditText>(R.id.editText).text.toString()
                // A keyword that is blank after trimming does nothing, but the IME search action
                // is still consumed by returning true.
                if (!TextUtils.isEmpty(keyword.trim())) {
                    searchPage = 1
                    isSearchMode = true//如果显示为搜索列表
                    mView!!.findViewById<TextView>(R.id.text_search_notice).visibility = View.VISIBLE

                    hideSoftInput()

                    searchSongs()
                }
                true
            } else {
                false
            }
        }
        //编辑框状态变化的监听事件
        mView!!.findViewById<EditText>(R.id.editText).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (isSearchMode && hasFocus) {
                mView!!.findViewById<TextView>(R.id.text_search_notice).visibility = View.GONE
                setRecyclerView(searchList)
            }
        }
    }

    private fun initView(type: Int) {
        //init recyclerView and its adapter
        initAdapter()
        //加载更多或者刷新的操作。
        mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                // Load-more continues whichever list is showing, using its own page counter.
                if (isSearchMode) {
                    searchSongs()
                } else {
                    getSongs(currentTagTextView?.text?.toString())
                }
            }

            override fun onRefresh() {
                // Pull-to-refresh does not reload search results. It only stops the indicator.
                if (isSearchMode) {
                    mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).stopRefreshAndLoadMore()
                } else {
                    normalPage = 1
                    getSongs(currentTagTextView?.text?.toString())
                }
            }
        })

        val fragmentType = type

        // Type 0 gets the search box and tag browsing. Type 1 hides search and tags and turns off
        // both refresh gestures, so its list is filled only by getLocalSungSongs. Any other value
        // gets neither setup.
        if (0 == fragmentType) {
            initEditText()
        } else if (1 == fragmentType) {
            mView!!.findViewById<View>(R.id.search_parent).visibility = View.GONE
            mView!!.findViewById<HorizontalScrollView>(R.id.scroll_topic).visibility = View.GONE
            mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).setLoadMoreEnable(false)
            mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).setRefreshEnable(false)
        }
    }

    /**
     * search songs by keyword
     */
    private fun searchSongs() {
        val keyword = mView!!.findViewById<EditText>(R.id.editText).text.toString().trim()
        // With a blank keyword no request is made, and the indicator is stopped so a load-more
        // spinner does not stay on screen.
        if (!TextUtils.isEmpty(keyword)) {
            normalAdapter?.setKeyword(keyword)
            // smallTeam may be null here, in which case a null team id is passed.
            ApiClient.getInstance().searchKtvSongs(smallTeam?.small_team_id, keyword, searchPage).enqueue(object : ApiCallback<ArrayList<KtvSong>>(mContext) {
                override fun onIResult(data: ArrayList<KtvSong>?, result: ApiResult?, code: Int): Boolean {
                    mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).stopRefreshAndLoadMore()
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        if (searchPage == 1) {
                            searchList!!.clear()
                        }
                        if (data?.isNotEmpty() == true) {
                            searchList!!.addAll(data)
                            searchPage += 1
                        }
                        normalAdapter!!.notifyDataSetChanged()
                    }

                    // The no-result view follows whatever searchList holds after the callback,
                    // including when the request failed.
                    mView!!.findViewById<LinearLayout>(R.id.ll_search_no_song).visibility = if (searchList!!.isNotEmpty()) View.GONE else View.VISIBLE

                    return true
                }
            })
        } else {
            mView!!.findViewById<RefreshLayout>(R.id.refresh_layout).stopRefreshAndLoadMore()
        }
    }

    /**
     * Clears the given list in place, then builds a new adapter over it. Every caller therefore
     * starts from an empty list.
     */
    private fun setRecyclerView(list: ArrayList<KtvSong>?) {
        list?.clear()
        normalAdapter = LiveGroupSingAdapter(mContext!!, smallTeam, downloadIngSongList)
        normalAdapter!!.setSongSelectListener(listener)//set select listener
        normalAdapter!!.setSongs(list)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = normalAdapter
    }

    /**
     * Rebuilds the chip row from the tags and selects the first chip. It then always fetches
     * songs, for the selected tag or "default" when there are no tags.
     */
    private fun setSongTAg(songTags: ArrayList<String>?) {
        if (songTags?.isNotEmpty() == true) {
            mView!!.findViewById<HorizontalScrollView>(R.id.scroll_topic).visibility = View.VISIBLE
            mView!!.findViewById<LinearLayout>(R.id.ll_topic).removeAllViews()
            for (i in songTags.indices) {
                val textView = TextView(context)
                textView.text = songTags[i]
                textView.gravity = Gravity.CENTER
                textView.setBackgroundResource(R.drawable.live_group_ktv_unselected_tag_bg)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(ContextCompat.getColor(mContext!!, R.color.check_result_color))
                // Padding and non-first margins are raw pixels, while height, minimum width and
                // the first chip's left margin are converted from dp.
                textView.setPadding(25, 0, 25, 0)
                textView.minWidth = DensityUtils.dp2px(43.0f)
                if (i == 0) {
                    currentTagTextView = textView
                    textView.setBackgroundResource(R.drawable.live_group_ktv_sing_song_bg)
                    currentTagTextView?.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                }
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(30.0f))
                params.gravity = Gravity.CENTER
                params.setMargins(if (i == 0) DensityUtils.dp2px(18.0f) else 10, 10, 10, 10)
                mView!!.findViewById<LinearLayout>(R.id.ll_topic).addView(textView, params)

                textView.setOnClickListener {
                    // Tapping the chip that is already selected is ignored, so the list is not
                    // reloaded.
                    if (textView == currentTagTextView) return@setOnClickListener
                    currentTagTextView?.setBackgroundResource(R.drawable.live_group_ktv_unselected_tag_bg)
                    currentTagTextView?.setTextColor(ContextCompat.getColor(mContext!!, R.color.check_result_color))
                    currentTagTextView = textView
                    SensorsTracker.trackClickEvent("小队直播间", "点歌_${currentTagTextView?.text}")
                    textView.setBackgroundResource(R.drawable.live_group_ktv_sing_song_bg)
                    textView.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                    // Resets paging and empties normalList before requesting the new tag. Stale
                    // responses for the old tag are then dropped by the check in getSongs.
                    normalPage = 1
                    setRecyclerView(normalList)
                    val tag = textView.text.toString()
                    getSongs(tag)
                }
            }
        } else {
            mView!!.findViewById<HorizontalScrollView>(R.id.scroll_topic).visibility = View.GONE
        }

        // Falls back to "default" when no chip exists, for example when the tag request returned
        // an empty list.
        val tempTag = if (!TextUtils.isEmpty(currentTagTextView?.text?.toString())) {
            currentTagTextView?.text?.toString()
        } else {
            "default"
        }

        getSongs(tempTag)
    }

    /**
     * 切换至普通歌单。
     */
    fun changeToNormalList() {
        // Simulates the cancel button. Nothing happens before the view exists, and in type 1 the
        // button has no click listener.
        mView?.findViewById<TextView>(R.id.text_cancel)?.performClick()
    }

    /**
     * 获取已唱缓存歌曲
     */
    fun getLocalSungSongs(): Boolean {
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        // Reads the sung-song history stored as JSON under "my_sung_song" and parses it with Gson
        // into a list of KtvSong.
        val myKtvSongsStr: ArrayList<KtvSong>? = Gson().fromJson<ArrayList<KtvSong>>(PrefUtils.getStringDefault(mContext, "my_sung_song", ""), object : TypeToken<ArrayList<KtvSong>>() {}.type)

        Logger2.d(TAG, "getLocalSungSongs :: ktvSongs size = ${myKtvSongsStr?.size}\n")

        // A non-empty history replaces normalList in place. A null or empty result leaves the list
        // untouched and shows the no-song view. The return value reports which case occurred.
        if (myKtvSongsStr?.isNotEmpty() == true) {
            mView!!.findViewById<LinearLayout>(R.id.ll_no_song).visibility = View.GONE
            normalList?.clear()
            normalList?.addAll(myKtvSongsStr)
            normalAdapter?.notifyDataSetChanged()

            Logger2.d(TAG, "getLocalSungSongs :: normalList size = ${normalList?.size}")
        } else {
            mView!!.findViewById<LinearLayout>(R.id.ll_no_song).visibility = View.VISIBLE
            Logger2.d(TAG, "getLocalSungSongs :: ktv songs from SP are empty，so show NO-DATA view!")
        }

        return myKtvSongsStr?.isNotEmpty() == true
    }

    fun hideSoftInput() {
        mView!!.findViewById<EditText>(R.id.editText).clearFocus()
        // Clearing focus first keeps the focus listener from treating this as the user re-entering
        // the search box.
        inputMethodManager?.hideSoftInputFromWindow(mView!!.findViewById<EditText>(R.id.editText).applicationWindowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveGroupSingFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // The hosting activity is used as the context for API callbacks, adapters and preferences.
        // It is read once here.
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept across onCreateView calls, so arguments are read and initView
        // runs only the first time.
        if (mView == null) {
            mView = inflater.inflate(R.layout.live_ktv_select_song_fragment, null)
            // A missing "fragment_type" argument means type 0.
            mFragmentType = arguments?.getInt("fragment_type") ?: 0
            mView!!.tag = mFragmentType
            smallTeam = arguments?.getSerializable("small_team") as? SmallTeam
            title = arguments?.getString("dialog_tab_title") ?: ""
            initView(mFragmentType)
        }

        return mView
    }

    override fun onResume() {
        super.onResume()
        // Tags are requested only for type 0 and only until a chip exists. If the tag request
        // fails, getSongs("default") runs but no chip is created, so the next onResume asks for
        // tags again.
        if ((currentTagTextView == null) && (mFragmentType == 0)) {
            normalPage = 1
            getSongTags()
        }
    }

    fun setListener(listener: KTVSelectSongView.SongSelectListener?) {
        this.listener = listener
    }

    fun setSmallTeam(smallTeam: SmallTeam?) {
        // A null team is ignored and the current one is kept. Adapters that already exist keep the
        // team they were built with.
        if (smallTeam != null) {
            this.smallTeam = smallTeam
        }
    }
}
