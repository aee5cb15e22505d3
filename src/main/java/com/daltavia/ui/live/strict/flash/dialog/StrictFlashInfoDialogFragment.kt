/*
 * Shows one member's details in a bottom dialog, with a say-hi or send-message button below them.
 * onViewCreated wires everything: the member either comes preset in mTargetMember or is fetched
 * through StrictFlashInfoViewModel.inviteMember, and is shown as a one-row list by
 * StrictFlashGuestsAdapter. The bottom button is rebuilt each time RelationsViewModel publishes a
 * relationship status, and its label depends on whether that status holds a conversation id.
 * Tapping say-hi asks the view model to create a conversation, and mAwaitingConversation, which is
 * kept across view recreation, decides whether the published id is acted on.
 */
package com.daltavia.ui.live.strict.flash.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.containers.BaseBottomDialogFragment
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.viewmodel.RelationsViewModel
import com.daltavia.view.common.CustomLoadingButton
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.base.toast.ToastUtils
import me.daltavia.R

/**
 * 闪约板子成员详情
 */
open class StrictFlashInfoDialogFragment : BaseBottomDialogFragment() {

    /**
     * Both view models are scoped to this fragment, so they and their last LiveData values outlive
     * a recreated view.
     */
    val mFlashInfoViewModel by lazy {
        ViewModelProvider(this).get(StrictFlashInfoViewModel::class.java)
    }

    val mRelationViewModel by lazy {
        ViewModelProvider(this).get(RelationsViewModel::class.java)
    }

    /**
     * Must be set before the view is created, because onViewCreated passes it through !! to
     * fetchRelationship. It also decides whether the viewer is looking at their own profile.
     */
    var mTargetMemberId: String? = null

    /**
     * If this is set before the view exists, the member is shown at once and no invite request is
     * sent.
     */
    var mTargetMember: V2Member? = null

    /**
     * True only between a say-hi tap and the next conversation result. It is saved in the instance
     * state, so a result that arrives after recreation is still handled.
     */
    protected var mAwaitingConversation = false

    /**
     * Does nothing once the activity behind the context is gone. A null or empty id shows a toast
     * instead of opening the conversation.
     */
    fun gotoConversation(conversationId: String?) {
        AppMethodBeat.i(281487)
        if (!ActivityUtils.isActivityAlive(context)) {
            AppMethodBeat.o(281487)
            return
        }
        if (TextUtils2.isEmptyText(conversationId)) {
            ToastUtils.show(com.obrovan.yueai.R.string.follow_list_toast_no_id)
        } else {
            PageRouter.gotoConversation(conversationId, true)
        }
        AppMethodBeat.o(281487)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(281488)
        val dialog = object : BaseDialog(requireContext()) {
            override fun setUiBeforShow() {
                AppMethodBeat.i(281473)
                setLocation(1)
                setDimAmount(0.0F)
                setAnimationType(5)
                setDialogRudis(16f)
                setDialogSize(1.0, 0.0)
                AppMethodBeat.o(281473)
            }

            override fun getLayoutId(): Int {
                return 0
            }

            override fun initDataAndView() {
            }
        }
        AppMethodBeat.o(281488)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppMethodBeat.i(281489)
        val view = inflater.inflate(R.layout.dialog_strict_flash_info_layout, container)
        AppMethodBeat.o(281489)
        return view
    }

    override fun onDestroyView() {
        AppMethodBeat.i(281490)
        super.onDestroyView()
        AppMethodBeat.o(281490)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("awaiting_conversation", mAwaitingConversation)
    }

    /**
     * When the target is the current member, the button is hidden and the list gets 30dp of bottom
     * padding instead. Otherwise a null or "0" conversation id picks the say-hi label and icon,
     * and any other id picks the send-message ones. The click listener captures the id read here,
     * so this method must run again after the id changes.
     */
    open fun onInflateBottomButton() {
        AppMethodBeat.i(281491)
        if (ExtCurrentMember.mine(context).id == mTargetMemberId) {
            // Own profile: no bottom action
            requireView().findViewById<ListView>(R.id.list_dialog_flash_info)?.run {
                setPadding(0, 0, 0, DensityUtils.dp2px(30))
            }
            requireView().findViewById<CustomLoadingButton>(R.id.tv_dialog_flash_info_bottom).visibility = View.GONE
            AppMethodBeat.o(281491)
            return
        }
        val conversationId =
            mRelationViewModel.getRelationshipLiveData().value?.conversation_id
        val buttonDrawable: Int
        val buttonText: String
        if (conversationId == null || "0" == conversationId) {
            buttonDrawable = com.obrovan.yueai.R.drawable.ic_member_detail_hi
            buttonText = "打招呼"
        } else {
            buttonDrawable = com.obrovan.yueai.R.drawable.ic_member_detail_msg
            buttonText = "发消息"
        }
        requireView().findViewById<CustomLoadingButton>(R.id.tv_dialog_flash_info_bottom).run {
            setLoadButtonText(buttonText)
            setLoadButtonIcon(buttonDrawable)
            setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(281474)
                    if (conversationId == null || "0" == conversationId) {
                        mAwaitingConversation = true
                        mFlashInfoViewModel.createConversation(mTargetMember)
                    } else {
                        gotoConversation(conversationId)
                    }
                    AppMethodBeat.o(281474)
                }
            })
        }
        AppMethodBeat.o(281491)
    }

    /**
     * Relies on onViewCreated having installed a StrictFlashGuestsAdapter, and the cast throws
     * otherwise. A null mTargetMember leaves the list unchanged.
     */
    open fun onInflateMemberInfo() {
        AppMethodBeat.i(281492)
        val listView = requireView().findViewById<ListView>(R.id.list_dialog_flash_info)
        val adapter = listView.adapter as StrictFlashGuestsAdapter

        mTargetMember?.apply {
            val listData = ArrayList<V2Member>()
            listData.add(this)
            adapter.data = listData
            adapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(281492)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(281493)
        super.onViewCreated(view, savedInstanceState)
        // The flag is restored before the observers below are attached, so a replayed conversation
        // result is judged with the saved value.
        savedInstanceState?.let { mAwaitingConversation = it.getBoolean("awaiting_conversation", mAwaitingConversation) }
        view.findViewById<ImageView>(R.id.iv_dialog_flash_info_close).run {
            setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(281475)
                    dismiss()
                    AppMethodBeat.o(281475)
                }
            })
        }
        view.findViewById<ListView>(R.id.list_dialog_flash_info).run {
            adapter = StrictFlashGuestsAdapter(this@StrictFlashInfoDialogFragment.context)
        }
        mFlashInfoViewModel.getMemberLiveData().observe(viewLifecycleOwner) { member ->
            AppMethodBeat.i(281477)
            AppMethodBeat.i(281476)
            mTargetMember = member
            onInflateMemberInfo()
            AppMethodBeat.o(281476)
            AppMethodBeat.o(281477)
        }
        // A preset member is shown directly. Otherwise the member is requested, and the observer
        // above renders the reply.
        if (mTargetMember != null) {
            onInflateMemberInfo()
        } else {
            mFlashInfoViewModel.inviteMember(mTargetMemberId, null)
        }
        mFlashInfoViewModel.getConversationIdLiveData().observe(viewLifecycleOwner,
            Observer { conversationId ->
                AppMethodBeat.i(281478)
                AppMethodBeat.i(281479)
                // The flag is cleared before branching, so each tap handles at most one result. A
                // value replayed to a new observer after a finished tap is ignored.
                val awaited = mAwaitingConversation
                mAwaitingConversation = false
                if (!awaited) {
                    // A result kept from before the view was recreated has been handled already.
                } else if (conversationId != null) {
                    // Writing into the current status object does not make the LiveData notify, so
                    // the button is rebuilt by hand to capture the new id. If no status has
                    // arrived yet, the button keeps its say-hi action.
                    mRelationViewModel.getRelationshipLiveData().value?.conversation_id = conversationId
                    onInflateBottomButton()
                    sensorsSayHi(true, mTargetMember)
                    gotoConversation(conversationId)
                } else {
                    sensorsSayHi(false, mTargetMember)
                }
                AppMethodBeat.o(281479)
                AppMethodBeat.o(281478)
            })
        mRelationViewModel.getRelationshipLiveData().observe(viewLifecycleOwner, Observer<RelationshipStatus?> {
            AppMethodBeat.i(281481)
            AppMethodBeat.i(281480)
            onInflateBottomButton()
            AppMethodBeat.o(281480)
            AppMethodBeat.o(281481)
        })
        // The bottom button is first built when this request's status is published through the
        // observer above.
        mRelationViewModel.fetchRelationship(mTargetMemberId!!)
        AppMethodBeat.o(281493)
    }

    /**
     * Records a like event on the member with the success flag, the member's id and its online
     * state. The id and state are null when member is null.
     */
    fun sensorsSayHi(success: Boolean, member: V2Member?) {
        AppMethodBeat.i(281494)
        SensorsTracker.track(
                "mutual_click_template",
                SensorsModel.build().mutual_click_type("like").mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.referPage())
                        .mutual_click_is_success(success).element_content("打招呼")
                        .mutual_object_ID(member?.id)
                        .mutual_object_status(member?.getSensorsOnlineState()).title("个人详情信息")
        )
        AppMethodBeat.o(281494)
    }
}
