/*
 * Searches members by id or nickname and lists them, with each row able to open the member's page
 * or send a greeting. Every search goes through getSearchVideoRoom: the keyboard's search action,
 * both refresh-layout callbacks and the empty view's retry (via getDataWithRefresh) all call it.
 * Its callbacks refill the shared list that the adapter reads, and choose an empty-state model
 * through showEmptyDataView. Clearing the text wipes the list, and responses that arrive after
 * that are dropped. Conversation ids reach list rows three ways: from onActivityResult for
 * selectPosition, from SayHelloCallback directly, and from the event-bus event that the activity
 * handles while registered between onCreate and onDestroy.
 */
package com.daltavia.ui.matchmaker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.home.adapter.HomePageListAdapter
import com.daltavia.ui.home.adapter.HomePageListAdapterNew
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.view.common.EmptyDataView
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R.id
import app.media.file.ActivityUtils
import app.media.file.TextUtils2 as TextCheckUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import lib.core.analytics.dot.api.DotApiTracker as DotApiCollector
import app.core.base.utils.text.StringUtils
import lib.common.core.event.bus.EventBusHelper
import app.common.module.base.event.model.EventMomentSayHelloApi
import app.di.AppContext
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.modules.feature.message.util.ChatRouter
import app.core.util.Logger2
import app.util.PageRouter
import app.network.api.ApiClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap
import app.network.api.searchMembers

@NBSInstrumented
class CupidSearchActivity : BaseActivity() {
    private val TAG = CupidSearchActivity::class.java.simpleName
    /**
     * Declared as the base adapter type but holds the HomePageListAdapterNew built in initView
     * over the same list instance, so list changes appear only after a notify call.
     */
    private var adapter: HomePageListAdapter? = null
    /**
     * Row index of the last member opened through onLiveClick; onActivityResult writes the
     * returned conversation id into this row.
     */
    private var selectPosition: Int = 0
    /**
     * Recomputed from the query text on each search and used only to pick the request parameter.
     */
    private var isId = true
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * because the adapter was given this instance.
     */
    private var list: ArrayList<V2Member> = ArrayList()
    /**
     * Vertical, non-reversed layout manager that initRecyclerView attaches to the list.
     */
    var manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    /**
     * Runs one search from the current text. An empty query shows a toast and stops any running
     * refresh, so the refresh spinner does not hang.
     */
    private fun getSearchVideoRoom() {
        val text = findViewById<EditText>(id.editText).text.toString().trim()
        if (TextCheckUtils.isEmpty(text)) {
            ToastUtils.show("请输入${AppContext.getRoleName()}ID/昵称")
            val refreshView: RefreshLayout? = findViewById<RefreshLayout>(id.refreshView)
            refreshView?.stopRefreshAndLoadMore()
            return
        }
        // A purely numeric query is searched as a user id, anything else as a nickname
        isId = "^[0-9]*$".toRegex().matches(text)
        (findViewById<View>(id.progressBar) as Loading).show()
        // For "10086" the map is {userid=10086} and for "amy7" it is {nickname=amy7}, so exactly
        // one key is sent.
        val params = HashMap<String, String>()
        if (this.isId) {
            params["userid"] = text
        } else {
            params["nickname"] = text
        }
        // The second argument is the negation of the current member's matchmaker flag.
        ApiClient.getInstance().searchMembers(params, !ExtCurrentMember.mine(this).isMatchmaker).enqueue(object : Callback<List<V2Member>> {
            override fun onResponse(call: Call<List<V2Member>>?, response: Response<List<V2Member>>?) {
                // Callbacks can arrive after the screen has closed, so ActivityUtils.isValid gates
                // all the view access below.
                if (!ActivityUtils.isValid(this@CupidSearchActivity)) {
                    return
                }
                findViewById<Loading>(id.progressBar).hide()
                val refreshView: RefreshLayout? = findViewById<RefreshLayout>(id.refreshView)
                refreshView?.stopRefreshAndLoadMore()
                // If the user cleared the text while the request was in flight, the text watcher
                // has already emptied the list and shown msgLayout; returning here keeps stale
                // results from reappearing.
                if (TextCheckUtils.isEmpty(findViewById<EditText>(id.editText).text)) {
                    return
                }
                // A result or an error hides msgLayout, which is visible only while the query is
                // empty.
                val msgLayout = findViewById<LinearLayout>(id.msgLayout)
                msgLayout.visibility = View.GONE
                response?.let {
                    if (it.isSuccessful) {
                        val data = it.body()
                        Logger2.d(TAG, "cupid result is $data")
                        // Replaces the previous results in place. A null body leaves the list
                        // empty, so the empty view appears with the no-data model.
                        list?.clear()
                        if (data != null) {
                            list?.addAll(data)
                        }
                        adapter?.notifyDataSetChanged()
                        // Passing "" selects CUPID_NO_DATA when nothing was found; otherwise the
                        // empty view is hidden.
                        showEmptyDataView(list?.isEmpty() ?: true, "")
                    } else {
                        // An error response leaves the previous results and the empty view as they
                        // were.
                        ApiClient.handleErrorResponse(this@CupidSearchActivity, it)
                    }
                }
            }

            override fun onFailure(call: Call<List<V2Member>>?, t: Throwable?) {
                if (!ActivityUtils.isValid(this@CupidSearchActivity)) {
                    return
                }
                findViewById<Loading>(id.progressBar).hide()
                val refreshView: RefreshLayout? = findViewById<RefreshLayout>(id.refreshView)
                refreshView?.stopRefreshAndLoadMore()
                if (TextCheckUtils.isEmpty(findViewById<EditText>(id.editText).text)) {
                    return
                }
                // The message also selects the empty-state model in showEmptyDataView. It is
                // applied only when the list is empty, so earlier results stay visible after a
                // failed retry.
                val err = ApiClient.getErrorMessage(this@CupidSearchActivity, "请求失败", t)
                ToastUtils.show(err)
                showEmptyDataView(list?.isEmpty() ?: true, err)
                val msgLayout = findViewById<LinearLayout>(id.msgLayout)
                msgLayout.visibility = View.GONE
            }
        })
    }

    private fun initEditText() {
        findViewById<EditText>(id.editText).requestFocus()
        findViewById<EditText>(id.editText).hint = "输入${AppContext.getRoleName()}ID/昵称进行搜索"
        findViewById<EditText>(id.editText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Called on every keystroke; unless the text has just become empty, it only
                // toggles the clear button.
                notifyDataEditTextChanged(s)
            }

        })
        findViewById<EditText>(id.editText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a query and consumes the event;
                // returning false lets other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchVideoRoom()
                    return true
                }
                return false
            }
        })
        findViewById<ImageView>(id.clearImgButton).setOnClickListener {
            // Setting empty text fires the watcher, which clears the list and hides the clear
            // button; the lines below then hide the empty view and show msgLayout.
            findViewById<EditText>(id.editText).setText("")
            emptyDataView?.visibility = View.GONE
            val msgLayout = findViewById<LinearLayout>(id.msgLayout)
            msgLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Also serves as the empty view's retry action.
     */
    override fun getDataWithRefresh() {
        getSearchVideoRoom()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 212 with RESULT_OK. A missing, empty or "0" conversation id
        // leaves the row untouched.
        if (requestCode == 212 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(data?.getStringExtra("conversationId"))) {
                val conversationId = data?.getStringExtra("conversationId") ?: null
                if ("0" != conversationId) {
                    // selectPosition can point past the end if a newer search shrank the list
                    // while the other screen was open.
                    if (selectPosition < list?.size ?: 0) {
                        list?.get(selectPosition)?.apply {
                            this.conversation_id = data?.getStringExtra("conversationId") ?: "0"
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must exist before the find calls in the init methods, and initView creates
        // the adapter over list before any search can fill it.
        setContentView(R.layout.acty_cupid_search)
        // Paired with unregister in onDestroy; receiveEventMomentSayHelloApi fires only while the
        // activity is registered.
        EventBusHelper.register(this)
        initView()
        initEditText()
        initEmptyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        SensorsTracker.instance.trackPageView("搜索红娘页")
    }

    /**
     * Delivered on the main thread, so rows and the adapter are touched directly. Every row whose
     * id equals memberId gets the id, including duplicates, and each is refreshed separately.
     * Events with an empty or "0" conversation id, or an empty member id, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventMomentSayHelloApi(event: EventMomentSayHelloApi) {
        Logger2.d(TAG, "receiveEventMomentSayHelloApi :: memberId = ${event.memberId}, conversationId = ${event.conversationId}")
        if (list != null && list.isNotEmpty() &&
            !StringUtils.isEmpty(event.conversationId) &&
            event.conversationId != "0" &&
            !StringUtils.isEmpty(event.memberId)
        ) {
            for ((index, member) in list.withIndex()) {
                if (member.id == event.memberId) {
                    member.conversation_id = event.conversationId!!
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    private fun initView() {
        adapter = HomePageListAdapterNew(this, list)
        // Turns off the adapter's tracking for this screen.
        adapter?.setTrackEnabled(false)
        findViewById<TextView>(id.msg_search_role_hint_tv)?.text = "${AppContext.getRoleName()}主持人"
        adapter?.setListener(object : HomePageListAdapter.AdapterClickListener {
            // Avatar taps do nothing on this screen.
            override fun onAvatarClick(member: V2Member?, position: Int) {
            }

            override fun onLiveClick(member: V2Member?, position: Int) {
                // Remembered so onActivityResult can update this row.
                selectPosition = position
                PageRouter.openMemberPage(this@CupidSearchActivity, member?.id, "page_cupid_search", member)
            }

            override fun onSayHiClick(view: View, member: V2Member?, position: Int) {
                Logger2.d(TAG, "initView -> OnClickViewListener :: onClickLike :: position = $position")
                // Reports the greeting with this page's name and the row's recomId before the
                // request is sent.
                val dotApi = DotApiModel().page("cupid_search").recom_id(member?.recomId)
                DotApiCollector.getInstance().collect("/relations/sayhello", dotApi)
                // The callback is built with sendEvent set to true, so a valid conversation id is
                // applied through the event bus rather than written to the row directly.
                ChatRouter.sayHello(this@CupidSearchActivity, member?.id, "11", "", "", SayHelloCallback(view, member, this@CupidSearchActivity, position, true), null, null, VipPrivilegeHelper.getPrivilege())
            }
        })
        initRecyclerView(findViewById(id.recyclerView), adapter)
    }

    /**
     * Handles the greeting request for one row. On success with sendEvent set and an id that is
     * neither empty nor "0", it posts EventMomentSayHelloApi, which this activity receives and
     * applies to every matching member. Otherwise it writes the id (or "" when null) into
     * list[position] after a bounds check. Both paths end by refreshing the row, and a failure
     * re-enables the view and refreshes it too.
     */
    inner class SayHelloCallback(val view: View, val member: V2Member?, val context: Context, val position: Int, val sendEvent: Boolean) : ChatRouter.BaseCallback(context) {
        override fun onFailure(call: Call<ConversationId>?, t: Throwable?) {
            super.onFailure(call, t)
            view.isClickable = true
            adapter?.notifyItemViewChanged(position)
        }

        override fun onResponse(call: Call<ConversationId>?, response: Response<ConversationId>?) {
            // After this early return the row is not refreshed and the view's clickable state is
            // left unchanged.
            if (!ActivityUtils.isValid(context)) {
                return
            }
            if (response != null && response.isSuccessful) {
                view.isClickable = true
                val conversationId = response.body()
                if (conversationId != null) {
                    if (sendEvent && !StringUtils.isEmpty(conversationId.id) && conversationId.id != "0") {
                        EventBusHelper.post(EventMomentSayHelloApi(memberId = member?.id, conversationId = conversationId.id))
                    } else {
                        if (list != null && list.size > 0 && list.size > position) {
                            list.get(position)?.apply {
                                this.conversation_id = conversationId.id ?: ""
                            }
                        }
                    }
                }
            } else {
                // Non-success responses, including a null response, go to VipPrivilegeHelper along
                // with the sendEvent flag.
                VipPrivilegeHelper.handleFailure(context, response, sendEvent)
            }
            adapter?.notifyItemViewChanged(position)
        }
    }

    /**
     * Empty text resets the screen: no results, no empty view, msgLayout visible and the clear
     * button hidden. Non-empty text only shows the clear button.
     */
    private fun notifyDataEditTextChanged(s: CharSequence?) {
        if (TextCheckUtils.isEmpty(s)) {
            findViewById<ImageView>(id.clearImgButton).visibility = View.GONE
            list?.clear()
            emptyDataView?.visibility = View.GONE
            val msgLayout = findViewById<LinearLayout>(id.msgLayout)
            msgLayout.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        } else {
            findViewById<ImageView>(id.clearImgButton).visibility = View.VISIBLE
        }
    }

    private fun initEmptyView() {
        // The view is created only once; if the layout has no emptyLayout container, it is created
        // but never attached.
        if (emptyDataView == null) {
            emptyDataView = EmptyDataView(this)
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER
            layoutParams.setMargins(0, 0, 0, 0)
            emptyDataView?.layoutParams = layoutParams
            if (findViewById<FrameLayout>(id.emptyLayout) != null) {
                findViewById<FrameLayout>(id.emptyLayout)!!.addView(emptyDataView)
            }
        }
    }

    /**
     * Picks the model from the error text: blank gives CUPID_NO_DATA, either network string gives
     * NETWORK_ERROR, text containing the phrase checked below gives PRIVATE_ERROR, and anything
     * else gives REQUEST_ERROR. A timeout failure, for example, passes the timeout string and gets
     * NETWORK_ERROR. The retry listener reruns the search with the current text. When isShow is
     * false, the view is only hidden.
     */
    override fun showEmptyDataView(isShow: Boolean, error: String) {
        if (emptyDataView != null) {
            if (isShow) {
                var model = EmptyDataView.Model.CUPID_NO_DATA
                if (!TextCheckUtils.isEmpty(error)) {
                    model = when (error) {
                        getString(R.string.daltavia_toast_network_timeout), getString(R.string.daltavia_toast_network_break) -> EmptyDataView.Model.NETWORK_ERROR
                        else -> {
                            if (error.contains("对方已设置隐私")) {
                                EmptyDataView.Model.PRIVATE_ERROR
                            } else {
                                EmptyDataView.Model.REQUEST_ERROR
                            }
                        }
                    }
                }

                emptyDataView?.setView(model, object : EmptyDataView.OnClickViewListener {
                    override fun onClick(v: View) {
                        getDataWithRefresh()
                    }
                })
            } else {
                emptyDataView?.visibility = View.GONE
            }
        }
    }

    private fun initRecyclerView(recyclerView: RecyclerView?, adapter: HomePageListAdapter?) {
        recyclerView?.adapter = adapter
        manager.isAutoMeasureEnabled = true
        recyclerView?.layoutManager = manager
        adapter?.setHeaderCount(0)
        // Load-more is disabled, and both refresh callbacks rerun the same full search with no
        // paging.
        findViewById<RefreshLayout>(id.refreshView)?.setLoadMoreEnable(false)
        findViewById<RefreshLayout>(id.refreshView)?.setOnRefreshListener(
                object : RefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        getSearchVideoRoom()
                    }

                    override fun onLoadMore() {
                        getSearchVideoRoom()
                    }
                })
        (recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }
}
