/*
 * Shows the friends conversation list in a RecyclerView and keeps one shared list, mData, in step
 * with ViewModel streams, event-bus messages and ConversationRegistry callbacks. Each source that
 * changes the list copies mData, edits it in place (merging by conversation id, filtering, or
 * swapping pinned header rows), re-sorts it by the selected sort id, and hands the old and new
 * lists to DiffUtil so the adapter gets targeted updates. Search mode points the adapter at a
 * separate mSearchData list and stops diff dispatch until notifyDataEditTextChanged rebinds mData.
 * Bus registration and the presenter are set up in onCreate, and initView runs on the first
 * onVisible once the binding exists. A main-thread Handler drives the banner button animation and
 * the timed member-status and top-live refreshes, and is cleared on invisibility and destruction.
 */
package com.daltavia.ui.message.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.MainActivity
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus
import com.daltavia.core.uikit.view.recycleview.adapter.ListUpdateCallbackAdapter
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.abtest.memberincome.bean.EventLikedMePreviewCountChanged
import com.daltavia.ui.home.bean.EventDoubleClick
import com.daltavia.ui.home.view.ScrollLinearLayoutManager
import com.daltavia.ui.me.bean.AuditAvatarResult
import com.daltavia.ui.me.events.EventAudit
import com.daltavia.ui.message.SayHiListFragment
import com.daltavia.ui.message.TabConversationSort
import com.daltavia.ui.message.activity.ChatMatchActivity
import com.daltavia.ui.message.activity.VisitorRecordActivity
import com.daltavia.ui.message.adapter.ConversationAdapter
import com.daltavia.ui.message.adapter.conversation.helper.LongItemClickHelper
import com.daltavia.ui.message.bean.ActionEvent
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.UnreadCountRecordBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bean.v2.event.EventPolymerize
import com.daltavia.ui.message.bean.v2.event.EventUnreadCount
import com.daltavia.ui.message.event.EventUpdatePreview
import com.daltavia.ui.message.manager.ConversationDiffCallback
import com.daltavia.ui.message.manager.LiveStatusDiffCallback
import com.daltavia.ui.message.view.FriendSortPopMenu
import com.daltavia.ui.message.view.ValentineButton
import com.daltavia.ui.message.viewmodel.TabConversationViewModel
import app.network.api.ApiClient
import app.abtest.AbTestManager
import app.analytics.Analytics
import app.di.PopupGuard
import app.common.base.config.AppConfig
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import base.common.core.utils.WechatApi
import app.base.utils.common.CommonUtils
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage as EventMessageBuilder
import lib.common.core.event.bus.EventBusHelper
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.likeme.util.LikeMeUtil
import app.core.feature.member.like.data.LikeMeRepository
import base.core.common.navigation.DialogLauncher
import app.common.feature.log.LogManager
import app.common.feature.message.detail.view.stub.EmptyViewHelper
import common.modules.app.message.bean.ConversationType
import app.common.feature.message.db.executor.TaskExecutor
import base.common.module.message.event.GuardUpdateEvent
import base.common.module.message.listener.ConversationListListener
import base.common.module.message.listener.ConversationRegistry
import base.common.module.message.listener.ConversationSubscriptionHelper
import base.common.module.message.presenter.ConversationPresenter
import app.modules.feature.message.util.ChatRouter
import base.common.module.message.helper.ConversationFlags
import base.common.module.message.helper.ConversationStat
import base.common.module.message.helper.ConversationUiMapper
import lib.base.ui.chat.status.ChatForeground
import app.util.AppUtils
import app.util.ConfigManager
import base.common.utils.UtilLogger
import event.action.dispatch.center.ActionCenter
import event.action.dispatch.center.ActionType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import me.daltavia.R
import me.daltavia.databinding.UiConversationBinding
import me.daltavia.databinding.UiPartLayoutBannerBinding
import me.daltavia.databinding.UiPartLayoutPermissionBinding

/**
 * Gets pushed conversation changes through onUpdate and onRemove after registering with
 * ConversationRegistry, and reacts to pull-to-refresh and load-more through the two refresh
 * listener callbacks.
 */
@NBSInstrumented
class FriendsConversationFragment : Fragment(), ConversationListListener<V2ConversationBean>, OnRefreshListener,
    OnLoadMoreListener {
    private val TAG = FriendsConversationFragment::class.java.simpleName
    /**
     * Created in initPresenter during onCreate; every later call goes through ?. so nothing runs
     * while it is null.
     */
    private var mViewModel: TabConversationViewModel? = null
    private var mPresenter: ConversationPresenter? = null
    private var mBinding: UiConversationBinding? = null
    /**
     * Read from the arguments only when the binding is first inflated; when true, the old banner
     * is skipped, the avatar refusal dialog is suppressed and the adapter is put in edit mode.
     */
    private var mIsFromLive = false
    private var mSensorTimeName: String? = null
    /**
     * Mirrors the last setUserVisibleHint value so that onStart can replay onVisible for a
     * fragment that was already marked visible.
     */
    private var mIsVisibleToUser = false
    var recyclerAdapter: ConversationAdapter? = null
    /**
     * Switches to STATE_SEARCH when search results arrive and back to STATE_NORMAL in
     * notifyDataEditTextChanged; diff only dispatches to the adapter in STATE_NORMAL.
     */
    private var mState = STATE_NORMAL
    /**
     * Shared by initTopLive and initTopView, so whichever of them first rebuilds its header row
     * scrolls the list to the top, and only that first time.
     */
    private var mFirstLoadTopData = true
    /**
     * Stays true until the end of the first onVisible; it makes onVisible build the view once and
     * makes updateMemberStatus a no-op during that first pass.
     */
    private var mFirstVisible = true
    /**
     * The adapter is built on this same list instance, so every in-place edit is what the adapter
     * reads; edits must be followed by a diff or a notify call to be drawn.
     */
    private var mData = mutableListOf<ConversationUIBean>()
    /**
     * Holds search results separately so that mData keeps its content and positions while search
     * results are displayed.
     */
    private var mSearchData = mutableListOf<ConversationUIBean>()
    private var manager: LinearLayoutManager? = null
    /**
     * Holds the raw default until initView multiplies the configured value by 1000 into
     * milliseconds, e.g. a config of 30 gives 30000 ms between member-status refreshes.
     */
    private var mMemberStatusRefreshInternal = 30
    /**
     * Set when the user taps the button that opens notification settings, and cleared again once
     * notifications are found enabled.
     */
    private var onClickSettingNotifyPermission = false
    /**
     * Once the user closes the permission bar, initPermissionLayout returns at once for the rest
     * of this fragment instance.
     */
    private var onClickCloseNotifyPermission = false
    /**
     * True when the last conversation batch held fewer than 20 items; the unread check only
     * compares totals while this is true.
     */
    private var mDbDataFinish = false
    /**
     * Read once when the fragment is constructed; initView uses it for the member-status interval.
     */
    private var v3Configuration: V3Configuration? = ConfigManager.getV3Configuration()

    /**
     * Runs on the main looper so every handled message can touch views and mData directly.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                HINT_MESSAGE -> {
                    //更新收缩状态
                    getValentineButton()?.moveToHint()
                    // After collapsing the banner button, schedules it to expand again 2 seconds
                    // later.
                    sendEmptyMessageDelayed(SHOW_MESSAGE, 2000L)
                }
                SHOW_MESSAGE -> {
                    //更新展开状态
                    getValentineButton()?.moveToShow()
                }
                MEMBER_STATUS_TASK -> {
                    // Collects the target user id of every row, dropping null or empty ids; the
                    // message does not requeue itself, it is reposted when the unreadCount stream
                    // emits action 1.
                    val list = mData.map {
                        it.mTargetUserId ?: ""
                    }.filter {
                        !StringUtils.isEmpty(it)
                    }
                    mPresenter?.refreshMemberStatus(list)
                }
                REFRESH_TOP_LIVE -> {
                    // Posted only from onVisible for one A/B group, so this reload happens once
                    // per visibility, 3 minutes after it.
                    mPresenter?.loadTopLive()
                }
            }
        }
    }

    /**
     * Message codes for the handler, bundle keys for the arguments and the two list display modes.
     */
    companion object {
        const val HINT_MESSAGE = 3
        const val SHOW_MESSAGE = 4
        const val MEMBER_STATUS_TASK = 5
        const val REFRESH_TOP_LIVE = 6
        const val IS_FROM_LIVE = "is_from_live"
        const val SENSOR_TIME_NAME = "sensor_time_name"

        //正常模型
        const val STATE_NORMAL = 1

        //搜索模式
        const val STATE_SEARCH = 2

        /**
         * Leaves the sensor name key out when null, so getString returns null later; isFromLive
         * defaults to true here, while onCreateView falls back to false when the key is missing.
         */
        @JvmStatic
        fun createArgs(sensorTimeName: String?, isFromLive: Boolean = true): Bundle = Bundle().apply {
            sensorTimeName?.let { putString(SENSOR_TIME_NAME, it) }
            putBoolean(IS_FROM_LIVE, isFromLive)
        }

        /**
         * Same bundle as createArgs with isFromLive given explicitly.
         */
        @JvmStatic
        fun createBundle(sensorTimeName: String?, isFromLive: Boolean): Bundle = createArgs(sensorTimeName, isFromLive)

        /**
         * Another alias of createArgs with both values given explicitly.
         */
        @JvmStatic
        fun buildArguments(sensorTimeName: String?, isFromLive: Boolean): Bundle = createArgs(sensorTimeName, isFromLive)
    }

    /**
     * 全部取消删除
     */
    private fun cancelAll() {
        // Only rows of UI type 1 carry delete state; both flags are cleared and each changed row
        // is redrawn on its own.
        mData.forEachIndexed { index, uiBean ->
            if (uiBean.mUIType == 1) {
                uiBean.mDeleteEnable = false
                uiBean.mDeleteSelected = false
                recyclerAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * 取消全选
     */
    private fun cancelAllSelect() {
        // Unlike cancelAll, the checkboxes stay enabled while every selection is cleared.
        mData.forEachIndexed { index, uiBean ->
            if (uiBean.mUIType == 1) {
                uiBean.mDeleteEnable = true
                uiBean.mDeleteSelected = false
                recyclerAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * The snapshot must be taken before duplicate edits mData, or diff would compare the list with
     * itself; the merge, filter and sort steps all work on mData in place before the presenter is
     * told the data changed.
     */
    private fun dataStream(list: List<ConversationUIBean>) {
        val oldData = mData.toMutableList()
        duplicate(list, mData)
        filter(mData)
        sort(mData)
        diff(oldData, mData)
        mPresenter?.notifyDataChanged()
    }

    /**
     * 删除选中的会话
     */
    private fun deleteAll() {
        // Gathers the ids of all selected rows, dropping null or empty ids; the loading view stays
        // up until the unreadCount stream emits action 5, which clears the delete mode and hides
        // it.
        val id = mData.filter {
            it.mDeleteSelected
        }.map {
            it.mConversationId ?: ""
        }.filter {
            !StringUtils.isEmpty(it)
        }
        loadingShow(true)
        mPresenter?.deleteConversations(id)
    }

    /**
     * 计算差量，更新
     */
    private fun diff(dataOld: MutableList<ConversationUIBean>, dataNew: MutableList<ConversationUIBean>) {
        LogManager.getLogger().i(TAG, "diff :: oldData = ${dataOld.size},newData = ${dataNew.size}")
        // detectMoves is true, so a re-sort is dispatched as moves instead of removals plus
        // inserts.
        val d = ConversationDiffCallback(dataOld, dataNew)
        val diffTimeStart = System.currentTimeMillis()
        val diffResult = DiffUtil.calculateDiff(d, true)
        // In search mode the adapter is bound to mSearchData, so positions computed for mData are
        // not sent; notifyDataEditTextChanged later redraws mData in full.
        if (mState == STATE_NORMAL) {
            recyclerAdapter?.let { diffResult.dispatchUpdatesTo(it) }
        }
        LogManager.getLogger().i(
                TAG,
                "diff :: calculateTime = ${System.currentTimeMillis() - diffTimeStart},mState=${mState}"
        )
    }

    /**
     * 去重，
     */
    private fun duplicate(newData: List<ConversationUIBean>, dest: MutableList<ConversationUIBean>) {
        // For each incoming row, searches dest by conversation id; a match is replaced at its
        // current index, keeping its place. Example: dest ids [a, b] and new [b2 with id b, c]
        // give [a, b2, c], and only c starts a subscription.
        newData.forEach { source ->
            var find = false
            for (i in 0 until dest.size) {
                val item = dest[i]
                if (source.mConversationId == item.mConversationId) {
                    find = true
                    dest[i] = source
                    //带着id去更新
                    LogManager.getLogger().i(TAG, "duplicate update:: id=${source.mConversationId}")
                    break
                }
            }
            if (!find) {
                //数据不在其中,加入数据
                dest.add(source)
                // Subscriptions start only for rows appended here; a replaced row keeps whatever
                // subscription it already had.
                val userId = source.mTargetUserId ?: ""
                //开始监听,打印好友id
                LogManager.getLogger().i(
                    TAG,
                    "duplicate active :: userId=${userId}，conversation userId = ${source.mConversation?.otherSideMember()?.id}"
                )
                if (!StringUtils.isEmpty(userId)) {
                    ConversationSubscriptionHelper.addSubscription(userId)
                }
                LogManager.getLogger().i(TAG, "duplicate add :: id=${source.mConversationId}")
            }
        }
    }

    //block:添加额外过滤条件
    private fun filter(source: MutableList<ConversationUIBean>?) {
        // Removes rows in up to four passes: one of two like-related filters, the chat-source
        // filter, and, when ConversationFlags is disabled, the non-chat filter.
        val filterStart = System.currentTimeMillis()
        val sourceSize = source?.size ?: 0
        val member = ExtCurrentMember.mine(context)
        val isMatchMaker = member.isMatchmaker
        val isLikedMeOptExp = LikeMeUtil.isChatLikesMeMember(context, member)
        LogManager.getLogger().v("filterTag", "isMatchMaker = $isMatchMaker,isLikedMeOptExp=$isLikedMeOptExp")
        // Exactly one of the two like filters is applied, chosen by whether the current member
        // passes LikeMeUtil.isChatLikesMeMember.
        if (isLikedMeOptExp) {
            var result = source?.removeAll(removeLikeFameFilter)
            LogManager.getLogger().i("filterTag", "isLikeFame false remove result=$result")
            UtilLogger.write("unread_check", "isLikeFame false remove result=$result")
        } else {
            var result = source?.removeAll(removeLikedMeFilter)
            LogManager.getLogger().i("filterTag", "isLikedMeOptExp false remove result=$result")
            UtilLogger.write("unread_check", "isLikedMeOptExp false remove result=$result")
        }
        // Falls back to an empty source list when the configuration or any nested field along the
        // path is null.
        var chatSources: ArrayList<Int> = arrayListOf()
        ConfigManager.getV3Configuration()?.chatMatch_sources?.chat_sources?.let {
            chatSources = it
        }
        source?.removeAll(chatSourceFilter(isMatchMaker, chatSources))
        if (!ConversationFlags.isEnabled()) {
            source?.removeAll(removeNonChatFilter)
        }
        // The removed count is the size before filtering minus the size after, e.g. 40 rows in and
        // 37 out logs remove 3.
        LogManager.getLogger().v(
            "filterTag",
            "filter :: remove ${sourceSize - (source?.size ?: 0)},cost ${System.currentTimeMillis() - filterStart}"
        )
        UtilLogger.write("unread_check", "filter :: remove ${sourceSize - (source?.size ?: 0)},cost ${System.currentTimeMillis() - filterStart}")
    }

    private fun getSearchDataFromService(keyword: String?) {
        // A null, empty or whitespace-only keyword shows a toast and returns before the loading
        // view appears.
        if (StringUtils.isEmpty((keyword ?: "").trim())) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        loadingShow(true)
        // The keyword is passed as typed, not trimmed.
        mPresenter?.searchConversations(keyword ?: "")
    }

    /**
     * Inflates the banner stub through EmptyViewHelper and returns its button, or null when the
     * binding or the stub binding is missing.
     */
    private fun getValentineButton(): ValentineButton? =
        (EmptyViewHelper.inflate(mBinding?.vbBanner) as UiPartLayoutBannerBinding?)?.valentineButton

    @SuppressLint("NotifyDataSetChanged")
    private fun initAction() {
        // Each action code from the unreadCount stream triggers a different step: 5 ends a batch
        // delete, 1 redraws changed member states and restarts the refresh timer, 2 opens the
        // say-hi list.
        mViewModel?.unreadCount?.observeWithVersion(false, this,
                Observer { action ->
                    LogManager.getLogger().i(TAG, "initAction mActionLiveData :: action=$action")
                    when (action) {
                        5 -> {
                            // Clears every delete flag, hides the loading view shown by deleteAll,
                            // then posts ActionEvent 15 on the bus.
                            cancelAll()
                            loadingShow(false)
                            val event = ActionEvent()
                            event.mAction = 15
                            EventBusHelper.post(event)
                        }
                        1 -> {
                            // The timer is removed before being posted again so at most one
                            // MEMBER_STATUS_TASK is pending.
                            memberStatusDiff()
                            //定时刷新会员状态
                            handler.removeMessages(MEMBER_STATUS_TASK)
                            handler.sendEmptyMessageDelayed(
                                MEMBER_STATUS_TASK,
                                mMemberStatusRefreshInternal.toLong()
                            )
                        }
                        2 -> {
                            DialogLauncher.launch(context, SayHiListFragment::class.java)
                        }
                    }
                })
    }

    private fun initApiResult() {
        mViewModel?.apiResult?.observeWithVersion(false, this) {
            // Every API result goes to the shared handler first; code 50056 also dispatches the
            // RECENT_VISITOR action.
            ApiClient.handleResult(requireContext(), null, it)
            if (it.code == 50056) {
                ActionCenter.getInstance().dispatch(ActionType.RECENT_VISITOR)
            }
        }
    }

    private fun initAvatar() {
        // The refusal dialog is skipped while the gift dialog shows, when AuditAvatarResult says
        // not to show it, and always when the list is hosted from live.
        LifecycleEventBus.getOrCreateEvent<EventAudit>("avatar_result")
            .observeWithVersion(true, this, Observer {
                if (!ChatForeground.isGiftDialogShowing(requireContext()) && AuditAvatarResult.isShowRefuseDialog(it.audit, true)) {
                    if (!mIsFromLive) {
                        AuditAvatarResult.showAvatarRefuseDialog(requireContext(), it.audit)
                    }
                }
            })
    }

    private fun initChatMatch() {
        mViewModel?.chatMatch?.observeWithVersion(false, this) {
            // Only the exact message "success" opens the match screen, but loading and refresh end
            // in every case.
            if ("success" == it.msg) {
                val intent = Intent(context, ChatMatchActivity::class.java)
                context?.startActivity(intent)
            }
            requestComplete()
        }
    }

    private fun initConversation() {
        // Registration is what makes onUpdate and onRemove run; onDestroy unregisters.
        ConversationRegistry.register(this)
        mViewModel?.conversationList?.observeWithVersion(true, this, Observer { list ->
            LogManager.getLogger().i(TAG, "mConversationLiveData observerSticky :: data size = ${list.size}")
            // A batch shorter than 20 is taken as the end of the stored data, e.g. 12 rows sets
            // this true and 20 leaves it false.
            mDbDataFinish = list.size < 20
            // An empty batch only ends loading and changes nothing in mData.
            if (list.isEmpty()) {
                requestComplete()
                return@Observer
            }
            list.forEach {
                // Each bean is prepared before merging so the merged rows are already filled for
                // display.
                ConversationUiMapper.prepare(it)
            }
            dataStream(list)
            requestComplete()
            // Member status is fetched only for rows in this batch, not for the whole list.
            loadMemberStatus(list)
            updateDeleteSum()
        })
        // Loads the first batch from offset 0; later batches use realSizeNew in onLoadMore.
        mPresenter?.loadConversations(0)
    }

    private fun initEventObserver() {
        // A value of 2 re-sorts the rows already loaded; any other value reloads from offset 0;
        // the list scrolls to the top in both cases.
        LifecycleEventBus.getOrCreateEvent<Long>("LifecycleEventConstant_CONVERSATION_SORT_CHANGE")
            .observeWithVersion(false, this, Observer {
                when (it) {
                    2L -> {
                        val copy = mData.toMutableList()
                        sort(mData)
                        diff(copy, mData)
                    }
                    else -> {
                        mPresenter?.loadConversations(0)
                    }
                }
                mBinding?.recyclerView?.layoutManager?.scrollToPosition(0)
            })
    }

    private fun initFixedPkConversation() {
        // Replaces every row matched by removeFixedPkFilter with the fresh list, tracking each new
        // row before it is added.
        mViewModel?.recommendList?.observeWithVersion(true, this, Observer { list ->
            LogManager.getLogger().i(TAG, "initFixedPkConversation observerSticky :: data = ${list.size}")
            val copy = mData.toMutableList()
            mData.removeAll(removeFixedPkFilter)
            pkSensor(list)
            mData.addAll(list)
            sort(mData)
            diff(copy, mData)
        })
        mPresenter?.loadFixedPkConversations(true)
    }

    private fun initHeartBeat() {
        // Updates only the first row of UI type 10 and stops there; when none exists and the count
        // is above zero, a statistic is logged.
        mViewModel?.visitorCount?.observeWithVersion(true, this) {
            LogManager.getLogger().i(TAG, "initHeartBeat observerSticky :: count = $it")
            for (i in mData.indices) {
                val item = mData[i]
                if (item.mUIType == 10) {
                    LogManager.getLogger().i(TAG, "initHeartBeat observerSticky :: find index = $i")
                    item.mUnreadCount = it
                    recyclerAdapter?.notifyItemChanged(i)
                    return@observeWithVersion
                }
            }
            if (it > 0) {
                ConversationStat.log("heartBeat", "unFind")
            }
        }
    }

    private fun initLikeCount() {
        // Redraws UI type 3 rows whose stored mLikeMeCount differs from the event count; the count
        // is not written here, so the adapter reads it on rebind.
        LifecycleEventBus.getOrCreateEvent<EventLikedMePreviewCountChanged>(
            "MemberIncomeUtil_COUNT_UPDATE"
        ).observeWithVersion(true, this) {
            LogManager.getLogger().i(TAG, "initLikeCount observerSticky :: count = ${it.count}")
            for (i in mData.indices) {
                val item = mData[i]
                if (item.mUIType == 3 && item.mLikeMeCount != it.count) {
                    recyclerAdapter?.notifyItemChanged(i)
                }
            }
        }
    }

    private fun initOldBanner() {
        // An empty image url hides the whole banner; otherwise the button is inflated and given
        // the banner data.
        mViewModel?.videoBanner?.observeWithVersion(true, this) {
            LogManager.getLogger().i(TAG, "initOldBanner :: it = ${it.name},url=${it.img_url}")
            if (StringUtils.isEmpty(it.img_url)) {
                mBinding?.vbBanner?.binding?.root?.visibility = View.GONE
            } else {
                getValentineButton()?.setViewShow(requireContext(), it)
            }
        }
    }

    /**
     * Runs on every onVisible, so the bar reappears or hides as the notification setting changes,
     * until the user closes it.
     */
    private fun initPermissionLayout() {
        //用户点击关闭后不再展示
        if (onClickCloseNotifyPermission) {
            return
        }
        // The bar is inflated only when notifications are off.
        val notificationEnabled = AppUtils.isSubscribeNotificationEnabled(context)
        if (!notificationEnabled) {
            val binding = EmptyViewHelper.inflate(mBinding?.vbPermission) as UiPartLayoutPermissionBinding?
            binding?.let {
                it.root.visibility = View.VISIBLE
                it.permissionSetButton.setOnClickListener {
                    WechatApi.openNotificationSetting(context)
                    onClickSettingNotifyPermission = true
                    SensorsTracker.trackEvent(
                        "common_popup_click",
                        SensorsModel.build().common_popup_position("top")
                            .common_popup_type("消息页推送弹窗")
                            .common_popup_button_content("去开启").title(SensorsTracker.title)
                    )
                }
                it.permissionCloseButton.setOnClickListener {
                    onClickCloseNotifyPermission = true
                    mBinding?.vbPermission?.binding?.root?.visibility = View.GONE
                    SensorsTracker.trackEvent(
                        "common_popup_click",
                        SensorsModel.build().common_popup_position("top")
                            .common_popup_type("消息页推送弹窗")
                            .common_popup_button_content("关闭").title(SensorsTracker.title)
                    )
                }
            }
            // The exposure event is tracked on every visibility pass where notifications are off,
            // not just once.
            SensorsTracker.trackEvent(
                "common_popup_expose",
                SensorsModel.build().common_popup_position("top")
                    .common_popup_type("消息页推送弹窗")
                    .common_popup_expose_refer_event(SensorsTracker.exposeRefer)
                    .title(SensorsTracker.title)
            )
        } else {
            // With notifications on, the bar is hidden and the pending settings flag is reset.
            mBinding?.vbPermission?.binding?.root?.visibility = View.GONE
            onClickSettingNotifyPermission = false
        }
        LogManager.getLogger()
            .i(TAG, "initPermissionLayout :: enable = $notificationEnabled,onClickSettingNotifyPermission=$onClickSettingNotifyPermission")
    }

    /**
     * 实例化 presenter，提供业务逻辑。
     */
    private fun initPresenter() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, and the presenter is
        // built around that same instance so both work on one set of streams.
        mViewModel = ViewModelProvider(this)[TabConversationViewModel::class.java]
        mPresenter = mViewModel?.let {
            ConversationPresenter(it)
        }
    }

    private fun initRecentVisitor() {
        // Action 1 opens the visitor list titled with the event name, action 3 opens the visitor
        // card dialog; other actions are ignored.
        mViewModel?.recentVisitor?.observeWithVersion(false, this) {
            LogManager.getLogger().i(TAG, "initRecentVisitor observerSticky :: it=$it")
            when (it.mAction) {
                1 -> {
                    //进入访客列表
                    val intent = Intent(context, VisitorRecordActivity::class.java)
                    intent.putExtra("conversation_title", it.mName)
                    context?.startActivity(intent)
                }
                3 -> {
                    DialogLauncher.launch(context, RecentVisitorCardUI::class.java)
                }
            }
        }
    }

    private fun initRefreshView() {
        // This fragment is both listener objects, so pull and load-more end up in onRefresh and
        // onLoadMore.
        mBinding?.refreshView?.setOnRefreshListener(this)
        mBinding?.refreshView?.setOnLoadMoreListener(this)
    }

    private fun initRelationShip() {
        // Observes the bosomFriend stream with an observer given both the presenter and this
        // fragment.
        mPresenter?.let { p ->
            p.viewModel.bosomFriend.observeWithVersion(false, this, RelationShipObserver(p, this))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initSearchConversation() {
        // Any search result puts the list in search mode; results are copied into mSearchData with
        // all delete flags off, and the adapter is rebound in full to that list.
        mViewModel?.stickyConversationList?.observeWithVersion(false, this, Observer { list ->
            LogManager.getLogger().i(TAG, "mSearchConversationLiveData observerSticky ::  receive data=${list.size}")
            mState = STATE_SEARCH
            mSearchData.clear()
            mSearchData.addAll(list)
            mSearchData.forEach {
                it.mDeleteSwitch = false
                it.mDeleteEnable = false
                it.mDeleteSelected = false//选中
            }
            recyclerAdapter?.conversations = mSearchData
            recyclerAdapter?.notifyDataSetChanged()
            requestComplete()
        })
    }

    private fun initTopLive() {
        // Skips the rebuild when a UI type 22 row already exists and matches on showST and
        // showStrictly while both it and the new bean have empty live lists.
        mViewModel?.singleConversation?.observeWithVersion(true, this, Observer {
            LogManager.getLogger().i(TAG, "initTopLive observerSticky data=$it")
            val data = mData.find { uiBean ->
                uiBean.mUIType == 22
            }
            if (data != null && data.showST == it.showST && data.liveList.size == 0 && it.liveList.size == 0 && data.showStrictly == it.showStrictly) {
                LogManager.getLogger().i(TAG, "initTopLive :: not refresh...")
                return@Observer
            }
            val copy = mData.toMutableList()
            mData.removeAll(removeTopLiveFilter)
            it.apply {
                // When the family test setting has im_entry_open true, the check below treats
                // showST as true; the local value shadows the bean's property and leaves it
                // unchanged.
                val familyTestSetting = ConfigManager.getV3Configuration()?.solidify_family_test_setting
                val showST = if (familyTestSetting != null && familyTestSetting.im_entry_open) {
                    true
                } else {
                    showST
                }
                // The row is inserted at index 0 only when there is something to show; sort then
                // sets its final place.
                if (showST || liveList.isNotEmpty() || showStrictly) {
                    mData.add(0, this)
                }
            }
            sort(mData)
            diff(copy, mData)
            // Scrolls to the top only for the first header rebuild, then clears the flag shared
            // with initTopView.
            if (mFirstLoadTopData) {
                mBinding?.recyclerView?.scrollToPosition(0)
                mFirstLoadTopData = false
            }
        })
        mPresenter?.loadTopLive()
    }

    private fun initTopView() {
        // Skips the rebuild when the existing UI type 23 row has as many top items as the new one;
        // with no such row the size is null and never equal, so the list is always rebuilt then.
        mViewModel?.matchConversation?.observeWithVersion(true, this, Observer {
            LogManager.getLogger().i(TAG, "initTopView ::\nuiBean = $it")
            val match = mData.find { uiBean ->
                uiBean.mUIType == 23
            }
            if (match?.topList?.size == it.topList.size) {
                LogManager.getLogger().i(TAG, "initTopView :: not refresh...")
                return@Observer
            }
            val copy = mData.toMutableList()
            mData.removeAll(removeTopViewFilter)
            // An empty top list removes the header row without adding a new one.
            if (it.topList.isNotEmpty()) {
                mData.add(0, it)
            }
            sort(mData)
            diff(copy, mData)
            if (mFirstLoadTopData) {
                mBinding?.recyclerView?.scrollToPosition(0)
                mFirstLoadTopData = false
            }
        })
        mPresenter?.loadTopView()
    }

    /**
     * 未读数对比
     */
    private fun initUnreadCheck() {
        // Sums unread counts over the adapter's current list, which is mSearchData in search mode,
        // and compares the sum with the reported mSum.
        LifecycleEventBus.getOrCreateEvent<UnreadCountRecordBean>("OBSERVABLE_APM_KEY")
            .observeWithVersion(true, this, Observer {
                val totalCount = recyclerAdapter?.conversations?.sumOf {
                    it.mUnreadCount
                } ?: 0
                LogManager.getLogger().i(
                        "unread_check",
                        "initUnreadCheck observerSticky :: ui total count=${totalCount},manager sum=${it.mSum},mDbDataFinish=$mDbDataFinish,mState = $mState"
                )
                // A mismatch is only treated as an error once the stored data is fully loaded,
                // since a partial list is expected to sum lower.
                if (totalCount != it.mSum && mDbDataFinish) {
                    LogManager.getLogger().f(
                            "unread_check",
                            "initUnreadCheck observerSticky :: totalCount=${totalCount}",
                            true
                    )
                    UtilLogger.write("unread_check", "initUnreadCheck observerSticky :: totalCount=${totalCount}")
                    // Keys the map by conversation name, so two rows with the same name keep only
                    // the later count.
                    val conversationMap: MutableMap<String, String> = mutableMapOf()
                    recyclerAdapter?.conversations?.filter { i ->
                        i.mUnreadCount > 0
                    }?.forEach { bean ->
                        LogManager.getLogger().f(
                                "unread_check",
                                "initUnreadCheck observerSticky :: nickname=${bean.mName},count=${bean.mUnreadCount}",
                                true
                        )
                        UtilLogger.write("unread_check", "initUnreadCheck observerSticky :: nickname=${bean.mName},count=${bean.mUnreadCount}")
                        conversationMap[bean.mName.toString()] = bean.mUnreadCount.toString()
                    }
                    conversationMap["inAb"] = it.mInAb.toString()
                    conversationMap["sum"] = it.mSum.toString()
                    conversationMap["showNearby"] = it.mShowNearby.toString()
                    conversationMap["showLove"] = it.mShowLove.toString()
                    conversationMap["uiTotalCount"] = totalCount.toString()
                    conversationMap["daoTotal"] = it.mDaoTotal.toString()
                    conversationMap["daoReadCount"] = it.mDaoHeartReadCount.toString()
                    conversationMap["daoUnreadCount"] = it.mDaoHeartUnreadCount.toString()
                    conversationMap["selectId"] = FriendSortPopMenu.selectedSortId.toString()
                    conversationMap["mode"] = mState.toString()
                    // When the stored total exceeds the UI total, the check runs as a task on
                    // TaskExecutor; otherwise, including when mDaoTotal is null, the map is
                    // reported at once.
                    it.mDaoTotal?.takeIf { value ->
                        value > totalCount
                    }?.apply {
                        UtilLogger.write("unread_check", "db unread gt ui total...")
                        TaskExecutor.execute(UnreadCheckTask(it, conversationMap))
                    } ?: ConversationStat.report(conversationMap)
                    // Tracks code 1 with both counts on a mismatch; the else branch tracks code 0,
                    // also when data loading is not finished.
                    val map: MutableMap<String, String> = mutableMapOf()
                    map["unread_count"] = it.mSum.toString()
                    map["badge_count"] = totalCount.toString()
                    Analytics.getInstance()
                        .track("conversation_monitor", "unread_count_exception_code", "1", map)
                } else {
                    Analytics.getInstance()
                        .track("conversation_monitor", "unread_count_exception_code", "0", null)
                }
            })
    }

    private fun initVideoRecommend() {
        // Removes the old recommend rows and appends the new bean only when its conversation is
        // live-fixed, then lets sort place it.
        mViewModel?.topConversation?.observeWithVersion(true, this, Observer {
            LogManager.getLogger().i(TAG, "mVideoRecommendLiveData observerSticky :: data = $it")
            val copy = mData.toMutableList()
            mData.removeAll(removeVideoRecommendFilter)
            if (it.mConversation?.isLiveFixed() == true) {
                mData.add(it)
            }
            sort(mData)
            diff(copy, mData)
        })
        mPresenter?.loadVideoRecommend(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        LogManager.getLogger().i(TAG, "initView :: ")
        // Converts the configured seconds to milliseconds, e.g. the default 30 becomes 30000.
        mMemberStatusRefreshInternal = (v3Configuration?.member_status_config ?: 30) * 1000
        // Closes any batch-delete window left open before the list is rebuilt.
        LongItemClickHelper.dismissBatchDeleteWindow()
        // The adapter is given mData itself, not a copy, so mData edits and diff dispatch stay
        // consistent.
        recyclerAdapter = ConversationAdapter(mData).apply {
            editMode = mIsFromLive
            pageSource = mSensorTimeName
        }
        mBinding?.recyclerView?.adapter = recyclerAdapter
        // Item animations are off, so diff updates redraw without animation.
        mBinding?.recyclerView?.itemAnimator = null
        manager = ScrollLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).also {
            mBinding?.recyclerView?.layoutManager = it
        }
        mBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Each drag or settle collapses the banner button and moves its expand time to 2
                // seconds after the latest such change.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    getValentineButton()?.moveToHint()
                    handler.removeMessages(SHOW_MESSAGE)
                    handler.removeMessages(HINT_MESSAGE)
                    handler.sendEmptyMessageDelayed(SHOW_MESSAGE, 2000L)
                }
                // Every scroll state change is passed to MainActivity when it is running, so it
                // can update its own view.
                val activity: MainActivity? = PopupGuard.findRunningActivity(MainActivity::class.java)
                activity?.showMiniBlindDateMomentView(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })
        // The loading view stays until an observer calls requestComplete.
        loadingShow(true)
        initRefreshView()
        // Each init call registers its observer and starts its first load, so the observers exist
        // before any results come back.
        initConversation()
        initSearchConversation()
        initVideoRecommend()
        initFixedPkConversation()
        initTopView()
        initTopLive()
        initAction()
        initAvatar()
        // The old banner is only set up outside live.
        if (!mIsFromLive) {
            initOldBanner()
        }
        initLikeCount()
        initChatMatch()
        initApiResult()
        initRecentVisitor()
        initEventObserver()
        initHeartBeat()
        initUnreadCheck()
        initRelationShip()
    }

    private fun loadFollowUp() {
        mPresenter?.loadFollowUp()
    }

    /**
     * 获取在线状态
     */
    private fun loadMemberStatus(list: List<ConversationUIBean>) {
        // Only rows of UI type 1 with a non-empty target user id are sent; nothing is fetched when
        // none remain.
        val userIdList = list
            .filter {
                it.mUIType == 1
            }.map {
                it.mTargetUserId ?: ""
            }.toMutableList()
                .filter {
                    !StringUtils.isEmpty(it)
                }
        if (userIdList.isNotEmpty()) {
            mPresenter?.fetchMemberStatus(userIdList)
        }
    }

    private fun loadVisitorRecord(nickName: String?) {
        mPresenter?.loadVisitorRecord(nickName)
    }

    /**
     * 在线状态
     */
    private fun memberStatusDiff() {
        // The copy shares the same row objects as mData, and only onChanged is forwarded, as range
        // updates with payload; inserts, removals and moves are ignored.
        val copy = mData.toMutableList()
        val result = DiffUtil.calculateDiff(LiveStatusDiffCallback(copy, mData), true)
        result.dispatchUpdatesTo(object : ListUpdateCallbackAdapter() {
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                LogManager.getLogger().i(TAG, "initAction :: onChanged :: position=$position,count=$count")
                recyclerAdapter?.notifyItemRangeChanged(position, count, payload)
            }
        })
    }

    /**
     * Tracks one event per row by conversation type; video PK rows split on mode "113" into two
     * event names, and other types are ignored.
     */
    private fun pkSensor(list: List<ConversationUIBean>?) {
        list?.forEach {
            val v2Bean = it.mConversation?.data as? V2ConversationBean
            LogManager.getLogger().i(TAG, "pkSensor :: mode=${v2Bean?.mode},roomId=${v2Bean?.room_id}")
            val roomId = v2Bean?.room_id
            when (it.mConversation?.conversationType) {
                ConversationType.FIXED_RECOMMEND_PK_USER_AUDIO -> {
                    ServiceLocator.get(TrackApi::class.java)?.track(
                        EventMessageBuilder("消息固定位_语音PK单人直播间")
                            .put("hongniang_ID", roomId.toString())
                    )
                }
                ConversationType.FIXED_RECOMMEND_PK_USER_VIDEO -> {
                    // The mode is compared as text, so a null mode becomes "null" and takes the
                    // else branch.
                    if (v2Bean?.mode.toString() == "113") {
                        ServiceLocator.get(TrackApi::class.java)?.track(
                            EventMessageBuilder("消息固定位_视频演播室")
                                .put("hongniang_ID", roomId.toString())
                        )
                    } else {
                        ServiceLocator.get(TrackApi::class.java)?.track(
                            EventMessageBuilder("消息固定位_视频PK单人直播间")
                                .put("hongniang_ID", roomId.toString())
                        )
                    }
                }
                else -> {}
            }
        }
    }

    //预加载喜欢我的人数数据
    private fun preloadLikeCount() {
        // Only the first matching branch runs: like counts for chat-likes-me members, else a
        // repository refresh when it says one is needed.
        val mineMember = ExtCurrentMember.mine(requireContext())
        val ctx = requireContext()
        when {
            LikeMeUtil.isChatLikesMeMember(ctx, mineMember) -> LikeMeUtil.fetchLikedMeCounts(ctx)
            LikeMeRepository.needsRefresh(ctx, mineMember) -> LikeMeRepository.fetchCounts(ctx)
        }
    }

    /**
     * 计算出真正的size，减去置顶item
     */
    private fun realSizeNew(): Int {
        // Counts rows of UI types 18, 20, 21 and 22 and subtracts them, e.g. 25 rows with two of
        // those types gives offset 23 for the next load.
        val filterSize = mData.filter {
            it.mUIType == 18 || it.mUIType == 21 ||
                    it.mUIType == 20 || it.mUIType == 22
        }.size
        LogManager.getLogger().i(TAG, "realSizeNew :: filterSize = $filterSize,mData size = ${mData.size}")
        return mData.size - filterSize
    }

    /**
     * 加载数据完成，隐藏loading，停止刷新和加载更多
     */
    private fun requestComplete() {
        // Shared end point of every load path: hides the loading view and stops both refresh and
        // load-more animations.
        LogManager.getLogger().i(TAG, "requestComplete ::")
        loadingShow(false)
        mBinding?.refreshView?.stopRefreshAndLoadMore()
    }

    /**
     * 全选
     */
    private fun selectAll() {
        // Selects the first 50 rows of UI type 1 in list order; rows past that cap are left as
        // they were rather than cleared.
        var selectCount = 0
        mData.forEachIndexed { index, uiBean ->
            if (uiBean.mUIType == 1) {
                if (selectCount < 50) {
                    uiBean.mDeleteEnable = true
                    uiBean.mDeleteSelected = true
                    recyclerAdapter?.notifyItemChanged(index)
                    selectCount++
                }
            }
        }
        updateDeleteSum()
    }

    /**
     * Enables the checkbox on every UI type 1 row, all unselected, to enter batch delete.
     */
    private fun showAllDeleteBox() {
        mData.forEachIndexed { index, uiBean ->
            if (uiBean.mUIType == 1) {
                uiBean.mDeleteEnable = true
                uiBean.mDeleteSelected = false
                recyclerAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Toggles the row at position, read as an index into mData; selecting is refused with a toast
     * once 50 enabled rows are already selected, while deselecting is always allowed.
     */
    private fun showDeleteSum(position: Int?) {
        position?.let {
            val bean = mData[it]
            if (!bean.mDeleteSelected) {
                val selectNum = mData.filter {
                    it.mDeleteEnable && it.mDeleteSelected
                }.size
                LogManager.getLogger().i(TAG, "showDeleteSum :: position = $position,result = $selectNum")
                if (selectNum >= 50) {
                    ToastUtils.show("批量删除每次最多支持50条会话")
                    return
                }
                bean.mDeleteSelected = true
                recyclerAdapter?.notifyItemChanged(it)
            } else {
                bean.mDeleteSelected = false
                recyclerAdapter?.notifyItemChanged(it)
            }
            updateDeleteSum()
        }
    }

    /**
     * Sorts in place with the shared strategy, using the sort id currently chosen in
     * FriendSortPopMenu.
     */
    private fun sort(source: MutableList<ConversationUIBean>) {
        TabConversationSort.strategy.sortConversations(FriendSortPopMenu.selectedSortId, source)
    }

    /**
     * Counts enabled and selected rows and posts ActionEvent 10 with that sum, but only while the
     * batch-delete window is showing.
     */
    private fun updateDeleteSum() {
        if (!LongItemClickHelper.getBatchDeleteShowing()) {
            return
        }
        val selectNum = mData.filter {
            it.mDeleteEnable && it.mDeleteSelected
        }.size
        LogManager.getLogger().i(TAG, "showDeleteSum :: result = $selectNum")
        val event = ActionEvent()
        event.mAction = 10
        event.mSum = selectNum
        EventBusManager.post(event)
    }

    /**
     * Updates every row with the event's conversation id, writing a nickname or avatar only when
     * non-empty and different, and redraws a row only if one of them changed.
     */
    private fun updateMember(event: ActionEvent) {
        mData.forEachIndexed { index, bean ->
            LogManager.getLogger().i(TAG, "updateMember :: ")
            var param1 = false
            var param2 = false
            if (bean.mConversationId == event.mConversationId) {
                val member = event.mMember
                val nixNameEmpty = StringUtils.isEmpty(member?.nickname)
                if (!nixNameEmpty && (bean.mName != member?.nickname)) {
                    param1 = true
                    bean.mName = member?.nickname
                }
                val avatarEmpty = StringUtils.isEmpty(member?.avatar_url)
                if (!avatarEmpty && (bean.mHeadUrl != member?.avatar_url)) {
                    param2 = true
                    bean.mHeadUrl = member?.avatar_url
                }
                LogManager.getLogger().i(TAG, "updateMember :: param1 = $param1,param2 = $param2")
                if (param1 || param2) {
                    recyclerAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 更新会员状态。
     */
    private fun updateMemberStatus() {
        // Skipped during the first onVisible, which sets the flag false only after calling this.
        if (mFirstVisible) {
            return
        }
        mPresenter?.updateMemberStatus()
    }

    /**
     * Bus entry point for list actions; each code maps to one operation and unknown codes are
     * ignored.
     */
    @Subscribe
    @Keep
    fun actionProtocol(event: ActionEvent) {
        when (event.mAction) {
            1 -> loadFollowUp()
            3 -> loadVisitorRecord(event.mNickName)
            5 -> mPresenter?.loadVideoRecommend(true)
            6 -> mPresenter?.loadFixedPkConversations(true)
            7 -> mPresenter?.removeConversation(event.mConversationId)
            8 -> showAllDeleteBox()
            9 -> showDeleteSum(event.mPosition)
            11 -> cancelAll()
            12 -> selectAll()
            13 -> deleteAll()
            14 -> cancelAllSelect()
            16 -> getSearchDataFromService(event.mSearchContent)
            17 -> notifyDataEditTextChanged()
            18 -> updateMember(event)
        }
    }

    /**
     * Null-safe, so calls before the binding exists do nothing.
     */
    fun loadingShow(show: Boolean) {
        if (show) {
            mBinding?.loading?.show()
        } else {
            mBinding?.loading?.hide()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataEditTextChanged() {
        // Leaves search mode: UI type 1 rows get the delete switch on with nothing enabled or
        // selected, then the adapter is rebound to mData and redrawn in full.
        mData.filter {
            it.mUIType == 1
        }.forEach {
            it.mDeleteSwitch = true
            it.mDeleteEnable = false
            it.mDeleteSelected = false
        }
        recyclerAdapter?.conversations = mData
        recyclerAdapter?.notifyDataSetChanged()
        mState = STATE_NORMAL
    }

    // 生命周期

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after setup, so the whole creation is
        // measured.
        NBSTraceEngine.startTracingInFragment(FriendsConversationFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Registration happens before the view exists, so bus events can arrive while
        // recyclerAdapter is still null; the handlers use null-safe calls.
        EventBusManager.register(this)
        initPresenter()
        NBSFragmentSession.fragmentOnCreateEnd(FriendsConversationFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            FriendsConversationFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsConversationFragment",
            container
        )
        // The binding is reused when the view is recreated, and the arguments are read only on the
        // first inflation.
        if (mBinding == null) {
            val view = inflater.inflate(R.layout.ui_conversation, container, false)
            mIsFromLive = arguments?.getBoolean(IS_FROM_LIVE, false) ?: false
            mSensorTimeName = arguments?.getString(SENSOR_TIME_NAME)
            mBinding = UiConversationBinding.bind(view)
        }
        mBinding?.root?.setTag(0)
        return mBinding?.root.also {
            NBSFragmentSession.fragmentOnCreateViewEnd(
                FriendsConversationFragment::class.java.name,
                "com.daltavia.ui.message.fragment.FriendsConversationFragment"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogManager.getLogger().i(TAG, "onDestroy :: ")
        // Stops bus delivery, drops every pending handler message and unregisters the conversation
        // listener, undoing what onCreate and initConversation set up.
        EventBusManager.unregister(this)
        handler.removeCallbacksAndMessages(null)
        ConversationRegistry.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Removing all callbacks and messages here also clears the banner animation and both timers.
     */
    fun onInvisible() {
        LogManager.getLogger().i(TAG, "onInvisible :: ")
        handler.removeCallbacksAndMessages(null)
        handler.removeMessages(MEMBER_STATUS_TASK)
        handler.removeMessages(REFRESH_TOP_LIVE)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next batch from the count of ordinary rows, leaving out pinned header rows.
        mPresenter?.loadConversations(realSizeNew())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads all conversations, the video recommend and the top live row,
        // then member status if this is not the first visible pass.
        mPresenter?.refreshAll()
        mPresenter?.loadVideoRecommend(false)
        mPresenter?.loadTopLive()
        updateMemberStatus()
    }

    /**
     * Removes every row matching each removed bean, then sorts and diffs against the snapshot
     * taken first.
     */
    override fun onRemove(data: List<V2ConversationBean>) {
        LogManager.getLogger().i(TAG, "onRemove :: data=${data.size}")
        val copy = mData.toMutableList()
        data.forEach { bean ->
            mData.removeAll(removeConversationFilter(bean))
        }
        LogManager.getLogger().i(TAG, "onRemove :: oldData=${copy.size},newData=${mData.size}")
        sort(mData)
        diff(copy, mData)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            FriendsConversationFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsConversationFragment",
            this
        )
        super.onStart()
        LogManager.getLogger().i(TAG, "onStart :: mIsVisibleToUser=$mIsVisibleToUser")
        // Replays onVisible when the fragment was already marked visible before the start.
        if (mIsVisibleToUser) {
            onVisible()
        }
        NBSFragmentSession.fragmentStartEnd(
            FriendsConversationFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsConversationFragment"
        )
    }

    override fun onStop() {
        super.onStop()
        // Stopping pauses the timers the same way a visibility loss does.
        onInvisible()
    }

    override fun onUpdate(data: List<V2ConversationBean>) {
        LogManager.getLogger().i(TAG, "onUpdate :: data=${data.size}")
        // Keeps only first-level beans (a null flag is excluded) that are not nearby, video blind
        // date or notification conversations, maps them to UI beans and merges them; this path
        // does not fetch member status.
        val uiData = data
            .filter {
                it.first_level == true && it.conversation_type != ConversationType.NEARBY &&
                        it.conversation_type != ConversationType.VIDEO_BLIND_DATE && it.conversation_type != ConversationType.NOTIFICATION
            }
            .map {
                ConversationUiMapper.toUiBean(it)
            }
        dataStream(uiData.toMutableList())
        requestComplete()
    }

    /**
     * fragment可见的时候处理的事情.
     */
    fun onVisible() {
        LogManager.getLogger().i(TAG, "onVisible :: ")
        // Builds the view and its observers only on the first visible pass.
        if (mFirstVisible) {
            initView()
        }
        mPresenter?.loadVideoRecommend(false)
        mPresenter?.loadTopLive()
        initPermissionLayout()
        updateMemberStatus()
        mPresenter?.refreshAll()
        // Restarts the member-status timer so only one is pending.
        handler.removeMessages(MEMBER_STATUS_TASK)
        handler.sendEmptyMessageDelayed(
            MEMBER_STATUS_TASK,
            mMemberStatusRefreshInternal.toLong()
        )
        // Members of that A/B group get one extra top-live reload after 3 * 60 * 1000 = 180000 ms.
        if (AbTestManager.isInGroup("b6fb127c95", "B")) {
            handler.removeMessages(REFRESH_TOP_LIVE)
            handler.sendEmptyMessageDelayed(REFRESH_TOP_LIVE, 3 * 60 * 1000L)
        }
        // Checks relations until AppConfig reports the recent fetch done.
        if (!AppConfig.isRecentFetchDone()) {
            mPresenter?.checkRelation()
        }
        preloadLikeCount()
        // Cleared after updateMemberStatus, so the first pass skips that call.
        mFirstVisible = false
        mPresenter?.loadPage(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun scrollVisibleFirstUnread(event: EventDoubleClick) {
        // Searches from the row after the first visible one to the end, then wraps to the start,
        // e.g. first visible 3 with 6 rows checks 4, 5, 0, 1, 2, 3.
        val findFirstVisibleItemPosition = manager?.findFirstVisibleItemPosition() ?: -1
        LogManager.getLogger().i(TAG, "scrollVisibleFirstUnread :: findFirstVisibleItemPosition=$findFirstVisibleItemPosition")
        val sequenceIndex = mutableListOf<Int>()
        ((findFirstVisibleItemPosition + 1) until mData.size).forEach {
            sequenceIndex.add(it)
        }
        // With no visible row the index is -1, so the first range already covers the whole list
        // and nothing wraps.
        if (findFirstVisibleItemPosition >= 0) {
            (0..findFirstVisibleItemPosition).forEach {
                sequenceIndex.add(it)
            }
        }
        sequenceIndex.firstOrNull {
            mData[it].mUnreadCount > 0
        }?.let {
            mBinding?.recyclerView?.smoothScrollToPosition(it)
            LogManager.getLogger().i(TAG, "scrollVisibleFirstUnread :: index=$it")
        }
    }

    /**
     * Acts only once the binding exists; before that, the stored flag lets onStart replay
     * onVisible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            FriendsConversationFragment::class.java.name
        )
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser = isVisibleToUser
        LogManager.getLogger().i(TAG, "setUserVisibleHint :: isVisibleToUser=$isVisibleToUser.mBinding=${mBinding}")
        mBinding?.let {
            if (isVisibleToUser) {
                onVisible()
            } else {
                onInvisible()
            }
        }

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun updateMsgUnreadCount(unreadCount: EventUnreadCount) {
        // Clears the unread count on every matching row; for other rows it looks inside topList,
        // and the first nested match ends the whole method.
        if (TextUtils.isEmpty(unreadCount.conversationId)) {
            return
        }
        mData.forEachIndexed { i, uiBean ->
            if (uiBean.mConversationId == unreadCount.conversationId) {
                uiBean.mUnreadCount = 0
                uiBean.mUnreadVisible = View.GONE
                recyclerAdapter?.notifyItemChanged(i)
                LogManager.getLogger().i(TAG, "updateMsgUnreadCount :: index=$i")
            } else {
                uiBean.topList.find {
                    it.conversationId == unreadCount.conversationId
                }?.let {
                    it.unreadMsgCount = 0
                    recyclerAdapter?.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun updatePolymerize(event: EventPolymerize) {
        // Applies the polymerize flag to every row of the event's conversation type.
        mData.forEachIndexed { i, uiBean ->
            if (uiBean.mConversationType == event.conversationType) {
                LogManager.getLogger().i(TAG, "updatePolymerize polymerize = ${event.polymerize}")
                uiBean.mConversation?.setPolymerize(event.polymerize)
                recyclerAdapter?.notifyItemChanged(i)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun updatePreview(previewEvent: EventUpdatePreview) {
        // Updates only when a preview content is returned: non-blank content is parsed and
        // formatted, blank content falls back to the conversation's last message.
        if (TextUtils.isEmpty(previewEvent.conversationId)) {
            return
        }
        mData.forEachIndexed { i, uiBean ->
            if (uiBean.mConversationId == previewEvent.conversationId) {
                ChatRouter.getPreviewContent(requireContext(), uiBean.mConversationId ?: "")?.let {
                    uiBean.mPreview = if (it.isNotBlank()) {
                        val message = ChatRouter.parse(it)
                        CommonUtils.formatText(message)
                    } else {
                        CommonUtils.formatText(uiBean.mConversation?.lastMsg)
                    }
                    recyclerAdapter?.notifyItemChanged(i)
                    LogManager.getLogger().i(
                            TAG,
                            "updatePreview :: content=$it,index=$i，preview=${uiBean.mPreview}"
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun updateTop(topEvent: GuardUpdateEvent) {
        // Copies style and rank onto the conversation and the row's own rank for every matching
        // row, then redraws it without re-sorting.
        if (TextUtils.isEmpty(topEvent.conversationId)) {
            return
        }
        mData.forEachIndexed { i, uiBean ->
            if (uiBean.mConversationId == topEvent.conversationId) {
                uiBean.mConversation?.showStyle = topEvent.showStyle
                uiBean.mConversation?.rank = topEvent.rank
                uiBean.mRank = topEvent.rank
                recyclerAdapter?.notifyItemChanged(i)
            }
        }
    }
}
