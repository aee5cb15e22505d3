/*
 * Shows heart-selection or flash-chat records for a live room as a two-column grid in a bottom
 * sheet, and lets the presenter start or invite flash chats from them. When the view is created it
 * sets up the views, wires the click handlers, then fetches the records for roomId, liveId, type
 * and targetId. Those records go into one shared `list` that the adapter and every action read.
 * Adapter callbacks lead back to startFlashChat, inviteFlashChat and heartBeat. heartBeat sets a
 * record's status to 2, which is the status startFlashChat needs before it sends that record, and
 * a successful invite or start dismisses the sheet if it is still showing.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.BaseBottomSheetDialogFragment
import com.daltavia.ui.live.pk_live.adapter.EchocardiographyRecordAdapter
import com.daltavia.ui.live.pk_live.bean.StrictHeartRecord
import com.daltavia.ui.live.strict.flash.bean.FlashInviteBean
import com.daltavia.view.common.RefreshLayout
import app.util.CoreModuleInit
import app.core.base.network.factory.ApiFactory as ApiService
import app.media.file.DensityUtils
import lib.core.feature.live.flash.FlashChatApi
import lib.core.feature.live.pk.api.StrictHeartRecordApi
import lib.core.feature.live.pk.request.HeartBeatRequest
import lib.common.framework.util.request.enqueue
import app.core.module.service.ServiceLocator
import app.di.AppContext
import com.app.core.common.toast.MessageUtil
import platform.core.common.analysis.event.EventMessage
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.modules.business.moment.MomentAnalytics
import me.daltavia.R
import me.daltavia.databinding.ViewPkLiveRecordListBinding

/**
 * `type` is sent to the server to choose which record list comes back, and it also picks the
 * title; `isMePresenter` decides whether the submit button shows.
 */
class EchocardiographyRecordDialog(
    val mContext: Context,
    val roomId: String?,
    val liveId: String?,
    val targetId: String? = null,
    val isMePresenter: Boolean = false,  // 是否为当前直播间的主播
    val type: String = HEART_SELECT_TYPE  // 记录类型
) : BaseBottomSheetDialogFragment(mContext) {

    /**
     * Builds the dialog with null roomId and liveId and the default heart-selection type, so
     * getData then asks for records with null ids.
     */
    constructor() : this(AppContext.getContext(), null, null)

    private var binding: ViewPkLiveRecordListBinding? = null
    private var mAdapter: EchocardiographyRecordAdapter? = null
    /**
     * This list is changed in place and never reassigned, because the adapter keeps a reference to
     * this same instance.
     */
    private var list: ArrayList<StrictHeartRecord> = arrayListOf()

    /**
     * On success the list contents are replaced, and a null response leaves the list empty; on
     * error the list is left as it was and only the empty view is refreshed.
     */
    fun getData(){
        ApiService.create(StrictHeartRecordApi::class.java)
            .getRecordList(roomId, liveId, type, targetId)
            .enqueue(true) {
                onSuccess { _, response->
                    list.clear()
                    response?.let {
                        list.addAll(it)
                    }
                    // A full refresh is needed because the contents were swapped inside the list
                    // the adapter already holds.
                    mAdapter?.notifyDataSetChanged()
                    showEmptyView()
                }
                onError { _, _ ->
                    showEmptyView()
                }
            }
    }

    
    private fun initListener() {
        binding?.let {
            it.imageClose?.setOnClickListener {
                dismiss()
            }
            // Passes no item, so every record with status 2 in the list is sent as a pair.
            it.tvSubmit?.setOnClickListener {
                startFlashChat { }
            }
        }
    }

    private fun initView() {
        // 主播才显示提交按钮
        binding?.tvSubmit?.visibility = if(isMePresenter) View.VISIBLE else View.GONE
        // Makes room at the bottom for the submit button, which is visible only for the presenter.
        if(isMePresenter) {
            (binding?.xrefreshView?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.bottomMargin = DensityUtils.dp2px(80)
            }
        }

        // 设置adapter
        mAdapter = EchocardiographyRecordAdapter(
            mContext, list, EchocardiographyRecordAdapter.getRecordType(), isMePresenter,
            startFlashChat = {
                startFlashChat(it) { }
            },
            inviteFlashChat = {
                inviteFlashChat(it)
            },
            onCancelHeartbeat = { id, position ->
                heartBeat(id, position)
            }
        )
        binding?.recyclerView?.adapter = mAdapter
        binding?.recyclerView?.layoutManager = GridLayoutManager(mContext, 2)
        // Pull-to-refresh and load-more are both turned off, because one request loads the whole
        // list.
        view?.findViewById<RefreshLayout>(R.id.xrefreshView)?.setLoadMoreEnable(false)
        view?.findViewById<RefreshLayout>(R.id.xrefreshView)?.setRefreshEnable(false)
        mAdapter?.notifyDataSetChanged()

        // 设置标题
        when(type){
            // The title follows `type`; any value other than the three constants leaves the title
            // from the layout.
            HEART_SELECT_TYPE -> {
                binding?.textTitle?.text = "心动互选记录"
            }

            FLASH_CAHT_START_TYPE -> {
                binding?.textTitle?.text = "闪聊发起记录"
            }

            FLASH_CAHT_SELECT_TYPE -> {
                binding?.textTitle?.text = "闪聊双选记录"
            }
        }
    }

    /**
     * 邀请闪聊
     */
    private fun inviteFlashChat(
        item: StrictHeartRecord? = null
    ) {
        // Invites the other party in the record: if member is the current user, the target's id is
        // used, otherwise member's id.
        var targetMemberId = if (item?.member?.id == ExtCurrentMember.mine(AppContext.getContext()).id){
            item?.target?.id
        } else {
            item?.member?.id
        }
        ApiService.create(FlashChatApi::class.java).inviteFlashChat(CoreModuleInit.getCurrentUid(), targetMemberId?.trim(),roomId, liveId)?.run {
            enqueue(true) {
                onSuccess { _, _ ->
                    MessageUtil.showToast("发送邀请成功")
                    if (getMIsShowing()) {
                        dismiss()
                    }
                }
            }
        }
        // This tracking event is sent right after the request is queued, whether or not the
        // request later succeeds.
        MomentAnalytics.track(EventMessage("mutual_click_template").put("mutual_object_ID", targetMemberId)
            .put("mutual_object_type", "member").put("\$element_content", "邀请闪聊"))
    }

    /** 调心动互选接口，成功后将该条记录 status 置为 2 */
    private fun heartBeat(id: String?, position: Int){
        // In the callback, getOrNull skips the update if `position` is no longer in the list, but
        // notifyItemChanged is still called with it.
        val api = HeartBeatRequest()
        api.heartBeat(roomId, liveId, id, HEART_BEAT_TYPE){
            // 通知列表更新
            list.getOrNull(position)?.let {
                it.status = 2
            }
            mAdapter?.notifyItemChanged(position)
        }
    }

    private fun showEmptyView(){
        // Visibility follows the current list; the text, icon and button settings are applied
        // again on every call.
        binding?.emptyDataView?.visibility = if(list.isEmpty()) View.VISIBLE else View.GONE
        binding?.emptyDataView?.setViewMainText("暂无数据")
        binding?.emptyDataView?.setViewSubText("")
        binding?.emptyDataView?.setViewIcon(com.obrovan.yueai.R.drawable.ic_friend_no_data)
        binding?.emptyDataView?.setButtonVisibility(View.INVISIBLE)
    }

    /**
     * Turns a record with status 2 into a male/female pair, e.g. a male member A with target B
     * gives male=A, female=B. If the member is not male, or is null, the member's id goes to
     * female and the target's id goes to male; any other status gives null.
     */
    private fun addFlashChatData(member1: StrictHeartRecord): FlashInviteBean? {
        // 只处理 status 为 2 的记录
        if (member1.status == 2) {
            val addItem = FlashInviteBean()
            // member 是男嘉宾
            if (member1?.member?.isMale() == true) {
                addItem.male = member1?.member?.id
                addItem.female = member1?.target?.id
            } else {
                addItem.female = member1?.member?.id
                addItem.male = member1?.target?.id
            }
            return addItem
        } else {
            return null
        }
    }

    /**
     * 发起闪聊：传入 item 时只处理该条记录，否则处理全部记录
     */
    private fun startFlashChat(
        item: StrictHeartRecord? = null,
        uiAction: (() -> Unit)
    ) {
        // Only records that addFlashChatData accepts are collected, so a single non-status-2 item
        // gives an empty list.
        var tempSendList = ArrayList<FlashInviteBean>()
        var addItem: FlashInviteBean? = null
        // 收集要发起闪聊的记录
        if (item != null) {
            addItem = addFlashChatData(item)
            addItem?.let {
                tempSendList.add(it)
            }
        } else {
            // 未指定记录时处理全部记录
            for (member in list) {
                addItem = addFlashChatData(member)
                addItem?.let {
                    tempSendList.add(it)
                }
            }
        }

        // 如果是空列表
        if (tempSendList.isEmpty()){
            // Returns before tracking and before any request when no pair qualifies.
            MessageUtil.showToast("暂无双向心动嘉宾，无法发起闪聊")
            return
        }

        (ServiceLocator.get(TrackApi::class.java))?.track(ClickTrackEvent("发起闪聊"))

        // uiAction runs only on success, before the sheet is dismissed.
        ApiService.create(FlashChatApi::class.java).startFlashChat(tempSendList)
            .enqueue(true){
                onSuccess { _, _ ->
                    uiAction()
                    if (getMIsShowing()) {
                        dismiss()
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused, so a recreated view keeps the same binding and views.
        if (binding == null) {
            binding = ViewPkLiveRecordListBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before getData so the adapter exists when the response calls
        // notifyDataSetChanged.
        initView()
        initListener()
        getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These values are sent as the record `type`; the getters below expose them to callers
         * that build this dialog.
         */
        private val HEART_SELECT_TYPE = "0"  // 心动互选记录
        private val FLASH_CAHT_SELECT_TYPE = "1"  // 闪聊双选记录
        private val FLASH_CAHT_START_TYPE = "2"  // 闪聊发起记录
        /**
         * Passed to HeartBeatRequest as the heartbeat type; it shares the value "1" with
         * FLASH_CAHT_SELECT_TYPE, but the two are used in separate calls.
         */
        private const val HEART_BEAT_TYPE = "1"

        fun getFlashChatSelectType(): String{
            return FLASH_CAHT_SELECT_TYPE
        }

        fun getFlashChatStartType(): String{
            return FLASH_CAHT_START_TYPE
        }

        fun getHeartSelectType(): String{
            return HEART_SELECT_TYPE
        }

    }
}
