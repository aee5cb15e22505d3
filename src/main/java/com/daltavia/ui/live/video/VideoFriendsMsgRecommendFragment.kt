/*
 * Shows a paged list of recommended members of the "good_voice_recommend" category in a
 * RecyclerView and lets the user greet them, open their detail page or go to the VIP page.
 * initView builds the adapter and list, wires the click, preload and refresh listeners, then asks
 * for page 1; each successful response goes through updateView, which fills the shared list and
 * advances page. A greeting passes from handleSayHello to a popup-config check in
 * SayHiPopupCallback, then to sayHiHello, whose LikeResultCallback drops the greeted member from
 * the list. The list, page, selectPosition and the tip timer are shared by all of these paths.
 */
package com.daltavia.ui.live.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.utils.text.StringUtils
import app.core.base.dot.tracker.DotTracker
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.di.PopupGuard
import app.modules.feature.message.util.ChatRouter
import app.core.feature.member.api.MemberApi
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import lib.common.core.event.bus.EventBusHelper
import app.core.module.event.bus.model.SayHiEvent
import app.core.module.event.bus.model.SayHiInfo
import app.core.module.router.ArouterHelper
import app.core.module.router.navigation.options.RouteOptions
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.network.api.ApiClient
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.home.EditChatTopicActivity
import com.daltavia.ui.home.adapter.HomePageListAdapter
import com.daltavia.ui.home.bean.MemberPopupConfigBean
import com.daltavia.ui.home.dialog.HomePageHelloDialog
import com.daltavia.ui.home.view.HomeNotifyPermissionDialog
import com.daltavia.ui.live.video.adapter.VideoFriendsMsgRecommendAdapter
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.ui.message.fragment.BaseCommonFragment
import com.daltavia.view.common.RefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.yidui_fragment_video_friend_recommend.*
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import constants.app.page.source.PageRefConstants
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VideoFriendsMsgRecommendFragment : BaseCommonFragment() {
    private val TAG = "VideoFriendsMsgRecommendFragment"
    /**
     * Passed as the route's request code in skipToMemberDetailPage and matched again in
     * onActivityResult.
     */
    private val REQUEST_CODE_MEMBER_DETAIL = 701
    /**
     * Row of the member whose detail page was opened last, so onActivityResult knows which entry
     * gets the returned conversation id.
     */
    private var selectPosition = 0
    /**
     * Next page to request: reset to 1 on pull-to-refresh and raised by one after every successful
     * response, including empty ones, while failures leave it unchanged.
     */
    private var page = 1
    var adapter: HomePageListAdapter? = null
    /**
     * The adapter is built over this same list object, so every change here must be followed by a
     * notify call.
     */
    var list = ArrayList<V2Member>()
    /**
     * Read from the fragment arguments and handed on to the conversation dialog after a successful
     * greeting.
     */
    private var mSensorTimeName: String? = null
    /**
     * Holds the pending timer that hides the refresh tip, so it can be stopped before a new tip
     * starts or when the view goes away.
     */
    var disposable: Disposable? = null

    override fun layoutId(): Int {
        return R.layout.daltavia_fragment_video_friend_recommend
    }

    private fun cancelDataTipDelay() {
        // Disposes only a timer that is still running; the field is cleared to null in either
        // case.
        if (disposable != null && (disposable == null || !disposable!!.isDisposed)) {
            disposable?.dispose()
        }
        disposable = null
    }

    /**
     * Both callbacks stop the refresh indicators first, even if the screen is already gone, and
     * only then check that the activity is alive before touching the UI.
     */
    private fun getRecommendMemberList(pageNum: Int) {
        val params = mutableMapOf<String, Any>()
        params["page"] = pageNum
        params["category"] = "good_voice_recommend"
        ApiClient.getApi().getRecommendList(params).enqueue(object : Callback<List<V2Member>> {
            override fun onFailure(call: Call<List<V2Member>>, t: Throwable) {
                setRequestComplete()
                if (!ActivityUtils.isActive(context)) return
                // The message comes from ApiClient.getErrorMessage, with "请求失败" passed as its
                // fallback text.
                ToastUtils.show(ApiClient.getErrorMessage(context, "请求失败", t))
            }

            override fun onResponse(call: Call<List<V2Member>>, response: Response<List<V2Member>>) {
                setRequestComplete()
                if (!ActivityUtils.isActive(context)) return
                if (response.isSuccessful) {
                    val memberList = response.body()
                    // A null body is passed on unchanged; updateView treats it as an empty page.
                    updateView(memberList)
                } else {
                    ApiClient.handleError(context, response)
                }
            }
        })
    }

    /**
     * All arguments are optional: the adapter passes view, member and position, while a SayHiInfo
     * marks a greeting that finishes by posting a SayHiEvent instead of calling sayHiHello.
     */
    private fun handleSayHello(view: View? = null, member: V2Member? = null, position: Int = -1, sayHiInfo: SayHiInfo? = null) {
        val context = context
        if (context != null) {
            Logger2.d(TAG, "handleSayHello :: position = $position")
            var topActivity: Context = context
            requireActivity()
            // A greeting triggered by an event is shown on the current top activity when there is one
            if (sayHiInfo != null) {
                topActivity = PopupGuard.getTopActivity() ?: context
                if (PopupGuard.getTopActivity() == null) {
                    requireActivity()
                }
            }
            // The callback gets this fragment so that, once the popup settings arrive, it can call
            // back into sayHiHello.
            ChatRouter.checkPopupConfig(SayHiPopupCallback(topActivity, this, position, sayHiInfo, view, member))
        }
        // Sent on every call, even when there is no context and no popup check is made.
        SensorsTracker.trackerInstance.trackEvent(
            "mutual_click_template", SensorsModel.build()
                .mutual_click_type("like")
                .mutual_object_type("member")
                .element_content("打招呼")
                .mutual_object_ID(member?.id)
                .title("多人语音厅")
        )
    }

    private fun initAdapter() {
        context?.let {
            adapter = VideoFriendsMsgRecommendAdapter(it, list, false)
            // No header rows, so adapter positions match indexes in list.
            adapter?.setHeaderCount(0)
        }
    }

    private fun initListener() {
        adapter?.setListener(object : HomePageListAdapter.AdapterClickListener {

            override fun onAvatarClick(member: V2Member?, position: Int) {
                // An avatar tap opens the VIP purchase page, not the member's profile.
                PageRouter.gotoBuyVipWithFlag(context, null, ActionTracker.EventName.CLICK_HOME_RECOMMEND_VIP_FLAG.value())
            }

            override fun onLiveClick(member: V2Member?, position: Int) {
                // Stored before navigating so the result can be written back to this row.
                selectPosition = position
                skipToMemberDetailPage(member)
            }

            override fun onSayHiClick(view: View, member: V2Member?, position: Int) {
                handleSayHello(view = view, member = member, position = position)
            }
        })
        recyclerView.setPreLoadListener(object : PreLoadRecyclerView.PreLoadListener {
            override fun onPreLoad() {
                // Loads whatever page comes next; updateView appends it because page is above 1.
                getRecommendMemberList(page)
            }
        })
        refreshView?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                // Load-more only stops the indicator, because paging comes from the preload
                // listener.
                setRequestComplete()
            }

            override fun onRefresh() {
                // Resetting page first makes updateView clear the old list when the reply arrives.
                page = 1
                getRecommendMemberList(page)
            }
        })
    }

    private fun initRecyclerView() {
        // Must run before the adapter is assigned, or the RecyclerView would get a null adapter.
        initAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        (recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    override fun initView() {
        // The order matters: initListener calls adapter?.setListener, which does nothing while the
        // adapter is still null.
        initRecyclerView()
        initListener()
        getRecommendMemberList(page)
    }

    /**
     * Records a follow event, creates a conversation whose reply is handled by LikeResultCallback
     * in like mode, then bumps the click counter it shares with sayHiHello.
     */
    private fun operateLike(member: V2Member?, position: Int) {
        val context = context ?: return
        DotTracker.getInstance().send("/relations/follow", DotApiModel().page("recom").recom_id(member?.recomId))
        ChatRouter.createConversation(context = context, memberId = member?.id, from = PageRefConstants.HOME_RECOMMEND,
            recomId = member?.recomId, messageId = "", callback = LikeResultCallback(view, member, context, position, false))
        // The counter is read, increased and committed; the permission dialog appears only when it
        // reaches exactly 2, e.g. stored 1 becomes 2 and shows it, while 3 and later do not.
        val likeCount = PrefUtils.getIntDefault(context, "clicked_home_like_counts", 0) + 1
        PrefUtils.saveIntCommit(context, "clicked_home_like_counts", likeCount)
        if (PrefUtils.getIntDefault(context, "clicked_home_like_counts", 0) == 2) {
            HomeNotifyPermissionDialog(context).show()
        }
    }

    /**
     * Sends the member's recommended match message as a greeting on channel "61" with the current
     * VIP privilege config; LikeResultCallback in say-hi mode handles the reply.
     */
    private fun sayHiHello(view: View?, member: V2Member?, position: Int) {
        val context = context ?: return
        DotTracker.getInstance().send("/relations/sayhello", DotApiModel().page("recom").recom_id(member?.recomId))
        ChatRouter.sendSayHi(
            context = context, memberId = member?.id, channel = "61", recomId = member?.recomId,
            msg = member?.recommended_match_message, callback = LikeResultCallback(view, member, context, position, true), sensorsSource = 1, sensorsSourceAwaken = 0, config = VipPrivilegeHelper.getPrivilegeConfig()
        )
        val likeCount = PrefUtils.getIntDefault(context, "clicked_home_like_counts", 0) + 1
        PrefUtils.saveIntCommit(context, "clicked_home_like_counts", likeCount)
        if (PrefUtils.getIntDefault(context, "clicked_home_like_counts", 0) == 2) {
            HomeNotifyPermissionDialog(context).show()
        }

    }

    /**
     * Stops both the refresh and the load-more animation, whichever is running.
     */
    private fun setRequestComplete() {
        refreshView?.stopRefreshAndLoadMore()
    }

    // Shows the refresh tip and hides it again after three seconds
    private fun showRefreshDataTip() {
        tv_tip?.visibility = View.VISIBLE
        // The timer runs on the io scheduler but delivers on the main thread, because the callback
        // changes a view.
        disposable = Observable.timer(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.functions.Consumer<Long> {
                override fun accept(aLong: Long) {
                    tv_tip?.visibility = View.GONE
                }
            })
    }

    /**
     * The same member data goes into an Intent given to PageRouter.setMemberDetailClass and into a
     * route to "/member/detail", which also carries exp_id and is started from this fragment with
     * the request code, so its result reaches onActivityResult.
     */
    private fun skipToMemberDetailPage(member: V2Member?) {
        Intent().let {
            it.putExtra("target_id", member?.id)
            it.putExtra("detail_from", "page_home")
            it.putExtra("recommend_id", member?.recomId)
            it.putExtra("member_info", member)
            PageRouter.setMemberDetailClass(context, it)
        }
        ArouterHelper.buildRoute("/member/detail")
            .putParam("target_id", member?.id)
            .putParam("detail_from", "page_home")
            .putParam("recommend_id", member?.recomId)
            .putParam("exp_id", member?.exp_id)
            .putParam("member_info", member)
            .setOptions(RouteOptions()
                .setRequestCode(REQUEST_CODE_MEMBER_DETAIL)
                .setFragment(this))
            .start()
    }

    private fun updateView(memberList: List<V2Member>?) {
        // The tip is shown only when the reply has members; any earlier timer is cancelled first
        // so only one hide is pending.
        if (!memberList.isNullOrEmpty()) {
            cancelDataTipDelay()
            showRefreshDataTip()
        }
        if (page == 1) {
            list.clear()
        }
        adapter?.setLoading(false)
        adapter?.isShowLocalCity = true
        adapter?.comeFrom = ""
        adapter?.province = "不限"
        // For a later page, with 20 rows already present and 10 arriving, the list grows to 30 and
        // rows 20 to 29 are reported as inserted.
        memberList?.let {
            list.addAll(memberList)
            if (page == 1) {
                adapter?.notifyDataSetChanged()
            } else if ((adapter?.itemCount ?: 0) > 0) {
                // The range starts at the index of the first new member and covers all of them.
                adapter?.notifyItemRangeInserted(list.size - it.size, it.size)
            }
        }
        // Raised even when the reply was empty or null, so the next preload asks for the following
        // page.
        page++
        if ((adapter?.itemCount ?: 0) > 0) {
            // Shows the list or the empty-state panel based on the adapter's item count after the
            // update.
            cl_empty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.GONE
            textView?.text = "无为你推荐用户"
            cl_empty?.visibility = View.VISIBLE
        }
    }

    /**
     * Decides, from the member popup settings, whether to greet at once, first show the hello
     * dialog, or stop because greetings are limited. When the data is null nothing happens at all.
     */
    private inner class SayHiPopupCallback(private val context: Context, private val fragment: VideoFriendsMsgRecommendFragment, private val position: Int, private val info: SayHiInfo?, private val view: View?, private val member: V2Member?) : ChatRouter.PopupConfigCallback {

        override fun onPopupConfig(data: MemberPopupConfigBean.MemberPopupConfigData?) {
            if (data == null) return
            if (data.hello?.isPopup() == true) {
                // The clickable flag on the tapped view is set back to true before the dialog
                // opens.
                view?.isClickable = true
                HomePageHelloDialog(context, member, object : HomePageHelloDialog.HomePageOnClickListener {
                    override fun onLaterClick() {
                        if (info != null) {
                            EventBusHelper.post(SayHiEvent(fromType = info.fromType, fromId = info.fromId, fromChannel = info.fromChannel, extra = info.extra))
                        } else {
                            fragment.sayHiHello(view, member, position)
                        }
                    }

                    override fun onSetNowClick() {
                        // Opens the chat-topic editor and then still goes ahead with the greeting.
                        val intent = Intent(context, EditChatTopicActivity::class.java)
                        if (context != null) context.startActivity(intent)

                        if (info != null) {
                            EventBusHelper.post(SayHiEvent(fromType = info.fromType, fromId = info.fromId, fromChannel = info.fromChannel, extra = info.extra))
                        } else {
                            fragment.sayHiHello(view, member, position)
                        }
                    }
                }).show()
            } else {
                // When greetings are limited the view becomes clickable again and the greeting is
                // dropped.
                if (MemberApi.isHelloLimited(context)) {
                    view?.isClickable = true
                    return
                }
                // A greeting started from an event is handed back as a SayHiEvent; otherwise the
                // fragment sends it itself.
                if (info != null) {
                    EventBusHelper.post(SayHiEvent(fromType = info.fromType, fromId = info.fromId, fromChannel = info.fromChannel, extra = info.extra))
                } else {
                    fragment.sayHiHello(view, member, position)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the pending hide timer before the view that holds the tip is torn down.
        cancelDataTipDelay()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_MEMBER_DETAIL && resultCode == Activity.RESULT_OK) {
            val result = intent?.getStringExtra("conversationId")
            Logger2.i(TAG, "onActivityResult :: result = $result")

            // The id is applied only when it is non-empty, not "0" and selectPosition still points
            // inside the list; the whole list is then redrawn.
            if (!TextUtils.isEmpty(result) && "0" != result && selectPosition < list.size) {
                list[selectPosition].conversation_id = result ?: "0"
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSensorTimeName = arguments?.getString(BUNDLE_KEY_SENSOR_TIME_NAME)
    }

    /**
     * Handles the reply to both a like and a greeting, as chosen by sayHi. A failure makes the
     * view clickable again and redraws that row; a failed HTTP reply goes to
     * VipPrivilegeHelper.handleRequestError together with the sayHi flag.
     */
    inner class LikeResultCallback(private val view: View?, private val member: V2Member?, private val context: Context, private val position: Int, private val sayHi: Boolean) : ChatRouter.ConversationCallback(context) {
        override fun onFailure(call: Call<ConversationId>?, t: Throwable?) {
            super.onFailure(call, t)
            view?.isClickable = true
            adapter?.notifyItemViewChanged(position)
        }

        override fun onResponse(call: Call<ConversationId>?, response: Response<ConversationId>?) {
            if (!ActivityUtils.isActive(context)) return
            if (response != null && response.isSuccessful) {
                view?.isClickable = true
                val conversationId = response.body()
                conversationId?.let {
                    // Only a greeting that returns a real id, neither empty nor "0", opens the
                    // conversation and removes the member; every other success just stores the id
                    // on the row.
                    if (sayHi && !StringUtils.isEmpty(it.id) && it.id != "0") {
                        EventBusHelper.post(SayHiEvent(fromId = member?.id, targetId = it.id))
                        ChatRouter.openConversationDialog(context, it.id, ConfigManager.moduleConfig?.conversationDialogSwitch(), mSensorTimeName, true)
                        // Removal is by object rather than position, so it still finds the member
                        // if earlier rows have moved.
                        list?.remove(member)
                        adapter?.notifyDataSetChanged()
                        // Removing the last member switches the screen to the empty-state panel.
                        if ((adapter?.itemCount ?: 0) > 0) {
                            cl_empty?.visibility = View.GONE
                            recyclerView?.visibility = View.VISIBLE
                        } else {
                            recyclerView?.visibility = View.GONE
                            textView?.text = "无为你推荐用户"
                            cl_empty?.visibility = View.VISIBLE
                        }
                    } else {
                        // Guards against a position that is no longer inside the list.
                        if (list.size > 0 && list.size > position) {
                            list[position].conversation_id = it.id ?: "0"
                        }
                    }
                }
            } else {
                VipPrivilegeHelper.handleRequestError(context, response, sayHi)
            }
        }
    }

    companion object {
        /**
         * Argument key whose value onViewCreated reads into mSensorTimeName.
         */
        const val BUNDLE_KEY_SENSOR_TIME_NAME = "sensor_time_name"
    }
}
