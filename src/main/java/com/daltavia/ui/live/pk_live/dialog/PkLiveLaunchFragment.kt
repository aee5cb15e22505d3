/*
 * A bottom-sheet dialog lists candidates for a PK or link invitation and offers a separate search
 * over them. onCreateView inflates the layout once. It reads the arguments, wires the search field
 * and both lists, then creates the presenter and asks for page 1. The presenter replies through
 * loadPKLiveLaunchList for the paged list, which refresh and load-more drive through the shared
 * page counter. It replies through loadPKLiveLaunchSearchList for search results, which are shown
 * in place of the paged list. Clearing the search text switches the view back.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.home.view.ScrollLinearLayoutManager
import com.daltavia.ui.live.pk_live.adapter.LaunchLivingPKAdapter
import com.daltavia.ui.live.pk_live.bean.PKLaunchBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.login.dialog.BaseBottomDialogFragment
import com.daltavia.utils.SoftInputUtil
import com.daltavia.view.common.RefreshLayout
import app.core.common.log.Logger3
import app.core.base.toast.ToastUtils
import app.core.ui.live.pk.utils.LiveRoomUtils
import base.module.feature.live.pk.contract.PkLiveInviteDialogListener
import base.module.feature.live.pk.contract.PkLiveLaunchView
import app.live.pkrtc.PkLiveLaunchPresenter
import me.daltavia.R
import java.util.ArrayList

class PkLiveLaunchFragment : BaseBottomDialogFragment(), RefreshLayout.OnRefreshListener,
    PkLiveLaunchView {

    private val TAG = PkLiveLaunchFragment::class.java.simpleName

    /**
     * Cached root view; onCreateView reuses it on later calls, so all setup below runs only on the
     * first inflation.
     */
    private var mView: View? = null
    private var manager: LinearLayoutManager? = null
    private var pkAdapter: LaunchLivingPKAdapter? = null
    private var pkAdapterSearch: LaunchLivingPKAdapter? = null
    private var videoRoom: PkLiveRoom? = null
    private var presenter: PkLiveLaunchPresenter? = null
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a non-empty list
     * arrives.
     */
    private var page = 1
    /**
     * Both flags are false when no arguments or keys are present; isPk selects the adapters' mode
     * and the search hint.
     */
    private var isPk = false
    private var isAudio = false

    /**
     * Bundle keys that callers use to pass the mode flags and the room.
     */
    companion object {
        const val FRAGMENT_TYPE = "fragment_type_is_pk"
        const val PK_ROOM_TYPE = "pk_room_type"
        const val PK_LIVE_ROOM = "pk_live_room"
    }

    /**
     * Copied into both adapters in initRecyclerView, so it must be assigned before the first
     * onCreateView; later assignments do not reach the adapters.
     */
    var onPKLiveInviteDialogListener: PkLiveInviteDialogListener? = null

    private fun getArgumentsData() {
        isPk = arguments?.getBoolean(FRAGMENT_TYPE) ?: false
        isAudio = arguments?.getBoolean(PK_ROOM_TYPE) ?: false
        // The safe cast yields null if the stored value is missing or not a PkLiveRoom.
        videoRoom = arguments?.getSerializable(PK_LIVE_ROOM) as? PkLiveRoom
        Logger3.info(TAG, "onCreateView isPk = $isPk  isAudio = $isAudio")
    }

    private fun initEditText(text: EditText?) {
        text?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each keystroke toggles the clear button and, on empty text, restores the paged list.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                notifyDataEditTextChanged(sequence)
            }

        })

        text?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key starts a search and consumes the event; other actions return
                // false and keep default handling.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPK()
                    true
                } else
                    false
            }
        })
    }

    private fun initListener() {
        mView?.findViewById<ImageView>(R.id.pk_iv_clear)?.setOnClickListener {
            // Emptying the field fires onTextChanged with empty text, which brings the paged list
            // back.
            mView?.findViewById<EditText>(R.id.pk_et_search)?.setText("")
        }
    }

    /**
     * Two independent list and adapter pairs share videoRoom and the mode: the paged list inside
     * the refresh layout and the search result list.
     */
    private fun initRecyclerView() {
        manager = ScrollLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                .apply {
                    setAutoMeasureEnabled(true)
                }
        pkAdapter = LaunchLivingPKAdapter(context, videoRoom).apply {
            isPkMode = isPk
        }
        if (isPk)
            mView?.findViewById<EditText>(R.id.pk_et_search)?.hint = "搜索想挑战的红娘/月老昵称或ID"
        else
            mView?.findViewById<EditText>(R.id.pk_et_search)?.hint = "搜索想连线的红娘/月老昵称或ID"
        pkAdapter?.listener = onPKLiveInviteDialogListener
        mView?.findViewById<RecyclerView>(R.id.pk_recyclerView)?.adapter = pkAdapter
        mView?.findViewById<RecyclerView>(R.id.pk_recyclerView)?.layoutManager = manager
        // The fragment itself receives the refresh and load-more callbacks.
        mView?.findViewById<RefreshLayout>(R.id.pk_refreshView)?.setOnRefreshListener(this)

        val managerSearch = ScrollLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        managerSearch.setAutoMeasureEnabled(true)
        pkAdapterSearch = LaunchLivingPKAdapter(context, videoRoom).apply {
            isPkMode = isPk
        }
        pkAdapterSearch?.isEnabled = true
        pkAdapterSearch?.listener = onPKLiveInviteDialogListener
        mView?.findViewById<RecyclerView>(R.id.pk_recyclerView_search)?.adapter = pkAdapterSearch
        mView?.findViewById<RecyclerView>(R.id.pk_recyclerView_search)?.layoutManager = managerSearch
    }

    /**
     * true hides the paged list to make room for search output; false shows it again and hides the
     * search list and tip.
     */
    private fun notifyData(isEmpty: Boolean) {
        if (isEmpty) {
            mView?.findViewById<RefreshLayout>(R.id.pk_refreshView)?.visibility = View.GONE
        } else {
            mView?.findViewById<RefreshLayout>(R.id.pk_refreshView)?.visibility = View.VISIBLE
            mView?.findViewById<RecyclerView>(R.id.pk_recyclerView_search)?.visibility = View.GONE
            mView?.findViewById<TextView>(R.id.pk_search_tips)?.visibility = View.GONE
        }
    }

    private fun notifyDataEditTextChanged(sequence: CharSequence?) {
        // A null sequence takes the else branch and only shows the clear button.
        if (sequence != null && sequence.isEmpty()) {
            mView?.findViewById<ImageView>(R.id.pk_iv_clear)?.visibility = View.GONE
            notifyData(false)
        } else {
            mView?.findViewById<ImageView>(R.id.pk_iv_clear)?.visibility = View.VISIBLE
        }
    }

    //搜索
    private fun searchPK() {
        // Trimming turns whitespace-only input into empty text, which shows a toast instead of
        // sending a request.
        val text = mView?.findViewById<EditText>(R.id.pk_et_search)?.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("请输入搜索内容")
            return
        }
        presenter?.search(text)
    }

    override fun loadPKLiveLaunchList(list: ArrayList<PKLaunchBean>?) {
        // The spinner stops even when the result is null or empty.
        mView?.findViewById<RefreshLayout>(R.id.pk_refreshView)?.stopRefreshAndLoadMore()
        if (!list.isNullOrEmpty()) {
            // Example: refresh sets page 1, so the first result passes true and page becomes 2.
            // The next load-more requests page 2 and passes false. An empty result leaves page
            // unchanged, so load-more asks for the same page again.
            pkAdapter?.updateData(list, page == 1)
            page ++
        }
    }

    override fun loadPKLiveLaunchSearchList(list: ArrayList<PKLaunchBean>?, errorMessage: String?) {
        // Search output always replaces the paged list and closes the keyboard, whatever the
        // result.
        notifyData(true)
        SoftInputUtil().hideSoftInput(mView?.findViewById<EditText>(R.id.pk_et_search))

        if (!list.isNullOrEmpty()) {
            mView?.findViewById<RecyclerView>(R.id.pk_recyclerView_search)?.visibility = View.VISIBLE
            pkAdapterSearch?.updateData(list, true)
            mView?.findViewById<TextView>(R.id.pk_search_tips)?.visibility = View.GONE
        } else {
            mView?.findViewById<RecyclerView>(R.id.pk_recyclerView_search)?.visibility = View.GONE
            mView?.findViewById<TextView>(R.id.pk_search_tips)?.visibility = View.VISIBLE
            // With no message, the tip keeps whatever text it showed before.
            if (!errorMessage.isNullOrEmpty())
                mView?.findViewById<TextView>(R.id.pk_search_tips)?.text = errorMessage
        }
    }

    override fun onRefresh() {
        // Reset first so the reply's page == 1 check treats it as the first page.
        page = 1
        presenter?.getLaunchList(page)
    }

    override fun onLoadMore() {
        // page already points past the last loaded page, so no increment is needed here.
        presenter?.getLaunchList(page)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = mView
        if (view == null) {
            view = inflater.inflate(2131427558, container, false)
            mView = view
            // Arguments are read before initRecyclerView because the adapters and hint depend on
            // isPk and videoRoom.
            getArgumentsData()
            initEditText(mView?.findViewById(R.id.pk_et_search))
            initRecyclerView()
            initListener()
            presenter = PkLiveLaunchPresenter(this)
            // The live mode is derived from the room, falling back to 1 when no room was passed.
            presenter?.setLiveMode(videoRoom?.let { LiveRoomUtils.getLiveMode(it) } ?: 1)
            presenter?.getLaunchList(1)
        }
        // Runs on every call; getInt gives 0 for a missing key, and the tag is null when there are
        // no arguments.
        view?.setTag(arguments?.getInt("fragment_type"))
        return view
    }

    /**
     * mView is kept here, so a recreated view returns the same hierarchy without new setup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
