/*
 * Shows a bottom sheet inviting the user to join a member's single team in a live video room,
 * filled from the LiveMember and V2Member passed in and from the join cost in the app
 * configuration. Once the view exists, initView binds texts, click handlers, tracking events and
 * ViewModel observers, and then setDetail fills in the sex, age, height and location badges. The
 * join button checks the ids, asks for confirmation through JoinTeamCostHintDialog and then calls
 * the ViewModel. The isRequestEnd flag blocks a new request until a status or error result comes
 * back. A Handler runnable closes the sheet 15000 ms after it starts, and show and dismiss add and
 * remove the fragment with commitAllowingStateLoss.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.base.dialog.JoinTeamCostHintDialog
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.single_team.viewmodel.SingleTeamViewModel
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import app.core.base.sensors.page.PageTracker
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.toast.ToastUtils
import app.core.ui.common.error.ApiErrorResult as ApiErrorException
import app.network.api.ApiClient
import app.di.AppContext
import app.media.file.ActivityUtils
import app.media.file.TextUtils2 as TextUtils
import app.util.ConfigManager
import app.util.ImageLoader
import app.util.PageRouter
import me.daltavia.R

class JoinTeamGuideDialog constructor(
    private val mContext: Context,
    val mHandler: Handler?,
    val videoRoom: VideoRoom?,
    val member: LiveMember?,
    val v2Member: V2Member,
    val listener: JoinResultListener?,
) : BottomSheetDialogFragment() {

    /**
     * No-argument form used when the framework recreates the fragment: it has the app context, no
     * handler, room, member or listener, and an empty V2Member, so onCreate dismisses such an
     * instance.
     */
    constructor() : this(AppContext.getContext(), null, null, null, V2Member(), null)

    interface JoinResultListener {
        fun onJoinResult()
    }

    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var currentMember: CurrentMember? = null
    private val mSingleTeamViewModel: SingleTeamViewModel by lazy {
        ViewModelProvider(this).get(
            SingleTeamViewModel::class.java
        )
    }
    /**
     * False only while a join request is in flight; both observers in initView set it back to
     * true, so a second tap waits for a result.
     */
    private var isRequestEnd = true

    /**
     * Auto-dismiss task posted on mHandler; the context check keeps it from dismissing after the
     * owning activity is no longer valid.
     */
    private var mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (ActivityUtils.isContextValid(mContext)) {
                dismiss()
            }
        }
    }

    private fun initView() {
        // 当前成员
        currentMember = ExtCurrentMember.mine(mContext)
        // Every member field is skipped when member is null, leaving the layout defaults in place.
        member?.run {
            ImageLoader.getInstance()
                .loadCircleUrl(
                    mContext, requireView().findViewById(R.id.avatarImage),
                    avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg
                )
            requireView().findViewById<TextView>(R.id.nicknameText)?.text =
                nickname // 昵称

            // The location row is made visible only for a non-empty location.
            if (!TextUtils.isEmptyText(location)) {
                requireView().findViewById<TextView>(R.id.locationText)?.setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.locationText)?.text =
                    location // 地址
            }

            // A sex of 0 replaces the role text with a fixed label; other values keep the layout's
            // text.
            if (sex == 0) {
                requireView().findViewById<TextView>(R.id.roleText)?.text = "心桥月老"// 角色
            }
        }
        // 加团提示
        val result = ConfigManager.getConfiguration()
        val setting = result?.single_party_join_pay_setting
        // A missing configuration or missing pay setting counts as zero roses, which selects the
        // free label below; for example, join_party_rose = 20 formats join_team_cost_hint with 20.
        val needRoseCount = if (result == null || setting == null) {
            0
        } else {
            setting.join_party_rose
        }
        val cost =
            if (needRoseCount == 0) "+  免费加团" else String.format(
                getString(com.obrovan.yueai.R.string.join_team_cost_hint),
                needRoseCount
            )
        requireView().findViewById<TextView>(R.id.joinTeamBtn)?.text = cost
        // 加入单身团按钮
        requireView().findViewById<TextView>(R.id.joinTeamBtn)?.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // 加入单身团
                joinTeam()
                // 神策埋点
                SensorsTracker.trackEvent(
                    "common_popup_click",
                    SensorsModel.build().common_popup_position("bottom")
                        .common_popup_type("加团引导弹窗").common_popup_button_content("确定")
                        .title(SensorsTracker.currentPageTitle())
                )
            }
        })
        requireView().findViewById<LinearLayout>(R.id.closeBtn)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // 关闭弹窗
                dismiss()
                // 神策埋点
                SensorsTracker.trackEvent(
                    "common_popup_click",
                    SensorsModel.build().common_popup_position("bottom")
                        .common_popup_type("加团引导弹窗").common_popup_button_content("关闭")
                        .title(SensorsTracker.currentPageTitle())
                )
            }
        })
        requireView().findViewById<TextView>(R.id.emptyView)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // 关闭弹窗
                dismiss()
                // 神策埋点
                SensorsTracker.trackEvent(
                    "common_popup_click",
                    SensorsModel.build().common_popup_position("bottom")
                        .common_popup_type("加团引导弹窗").common_popup_button_content("关闭")
                        .title(SensorsTracker.currentPageTitle())
                )
            }
        })
        // 加团引导倒计时
        mHandler?.postDelayed(mRunnable, 15000)
        // 加团引导弹窗曝光埋点
        SensorsTracker.trackEvent(
            "common_popup_expose",
            SensorsModel.build().common_popup_position("bottom")
                .common_popup_type("加团引导弹窗")
                .common_popup_expose_refer_event(SensorsTracker.referEvent())
                .title(SensorsTracker.currentPageTitle())
        )
        // 加团状态
        mSingleTeamViewModel.singleTeamStatus.observe(this) {
            // A status result ends the request, shows its message, notifies the listener and
            // closes the sheet with state loss allowed, since the result may arrive after state is
            // saved.
            isRequestEnd = true
            ToastUtils.showToast(it.msg)
            listener?.onJoinResult()
            dismissAllowingStateLoss()
        }
        // Every error also ends the request so the button works again. API errors show their
        // server message, and when the code equals ERROR_CODE_50002 they first open the rose
        // purchase page for this room. Other errors go to ApiClient.showError.
        mSingleTeamViewModel.error.observe(this) {
            isRequestEnd = true
            if (it is ApiErrorException) {
                if (it.result?.code == ApiCode.ERROR_CODE_50002.code) {
                    // 充值埋点
                    PageTracker.trackRecharge("加入单身团")
                    // 充值页面
                    PageRouter.buyRoseWithCount(context, "page_live_video_room", videoRoom?.room_id ?: "", 0)
                }
                ToastUtils.showToast(it.result?.error)
            } else {
                ApiClient.showError(context, "", it)
            }
        }
    }

    private fun internalJoinTeam() {
        isRequestEnd = false
        // The fourth argument is always an empty string, and a missing room mode is sent as 0.
        mSingleTeamViewModel.joinSingleTeam(
            currentMember?.id,
            videoRoom?.room_id,
            member?.member_id,
            "",
            videoRoom?.mode ?: 0
        )
    }

    /**
     * 点击加团
     */
    private fun joinTeam() {
        // The current user, the room and the member ids must all be non-empty; otherwise a failure
        // toast is shown and no request is made.
        if (TextUtils.isEmptyText(currentMember?.id) ||
            TextUtils.isEmptyText(videoRoom?.room_id) ||
            TextUtils.isEmptyText(member?.member_id)
        ) {
            ToastUtils.showToastRes(com.obrovan.yueai.R.string.live_video_join_single_fail)
            return
        }
        if (isRequestEnd) {
            // The join is sent only when the hint callback reports the positive button; any other
            // button leaves the request state untouched.
            JoinTeamCostHintDialog.tryToShowHint(mContext) { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) // 确认加入
                    internalJoinTeam()
            }
        }
    }

    /**
     * 设置资料
     */
    private fun setDetail() {
        // 性别角标
        requireView().findViewById<LinearLayout>(R.id.sexLayout).setBackgroundResource(
            if (v2Member.sex == 0) com.obrovan.yueai.R.drawable.mi_shape_text_mark_age else com.obrovan.yueai.R.drawable.shape_text_mark_age_join_team_dialog
        )
        // Sex 0 picks one background and icon pair, and every other value picks the second pair.
        requireView().findViewById<ImageView>(R.id.sexImage).setImageResource(
            if (v2Member.sex == 0) com.obrovan.yueai.R.drawable.daltavia_icon_sex_male else com.obrovan.yueai.R.drawable.daltavia_icon_sex_female
        )
        requireView().findViewById<TextView>(R.id.ageText).text = "" + v2Member.age.toString()
        // 身高
        if (v2Member.height == 0) {
            // A height of 0 is treated as unknown and hides the text; otherwise it shows as, for
            // example, "170cm".
            requireView().findViewById<TextView>(R.id.heightText).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.heightText).text =
                v2Member.height.toString() + "cm"
        }
        // 地理位置
        var location = v2Member.locationWithCity
        if (TextUtils.isEmptyText(location)) {
            requireView().findViewById<TextView>(R.id.provinceText).visibility = View.GONE
        } else {
            // Locations longer than 7 characters are cut to 7 and given "..."; a 10-character city
            // becomes its first 7 characters plus "...", while a 7-character one is shown
            // unchanged.
            if (location?.length ?: 0 > 7) {
                location = location?.substring(0, 7) + "..."
            }
            requireView().findViewById<TextView>(R.id.provinceText).text = location
        }
    }

    /**
     * 判断是否展示加团引导弹窗
     */
    fun isDialogShowing(): Boolean {
        // With no dialog created yet this returns false; otherwise the sheet counts as shown while
        // it is visible or while the fragment is still attached.
        val dialog = dialog ?: return false
        return dialog.isShowing || isAdded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost what it was built with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The behavior is kept so onStart can expand the sheet and lock dragging once the dialog
        // window exists.
        val dialog = BottomSheetDialog(mContext, com.obrovan.yueai.R.style.BottomLivingDialog)
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_join_team_guide, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Removing before reposting keeps one pending auto-dismiss, replacing the one posted in
        // initView, and restarts the 15000 ms window each time the sheet becomes visible again.
        mHandler?.removeCallbacks(mRunnable)
        mHandler?.postDelayed(mRunnable, 15000)
        val dialog = dialog as? BottomSheetDialog
        val bottomSheetView = dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheetView != null) {
            bottomSheetView.setBackgroundColor(Color.TRANSPARENT)
            // Measuring with unspecified specs gives the content's natural height, which becomes
            // the sheet container's fixed height so the sheet opens fully with no peek state.
            view?.measure(0, 0)
            val layoutParams = bottomSheetView.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = view?.measuredHeight ?: 0
            bottomSheetView.layoutParams = layoutParams
            mBehavior?.isDraggable = false
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops the timer from dismissing the sheet while it is stopped; onStart
        // reposts it.
        mHandler?.removeCallbacks(mRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setDetail()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any earlier instance of this sheet is closed first, and the fragment is added only when
        // it is not attached and has no dialog, which stops a repeated show from adding it twice.
        dismiss()
        if (!isAdded && dialog == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    override fun dismiss() {
        if (dialog != null && dialog?.isShowing == true) {
            // The dismiss listener is cleared before the dialog closes, so the dialog's own
            // dismissal does not trigger another dismiss path.
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
        // The fragment is removed with state loss allowed, so this also works from the timer or an
        // observer after state has been saved.
        if (isAdded) {
            val manager = requireFragmentManager()
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        }
    }
}
