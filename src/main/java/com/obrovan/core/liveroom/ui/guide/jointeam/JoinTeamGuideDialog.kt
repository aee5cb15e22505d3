/*
 * Shows a bottom sheet that presents another member's profile (avatar, nickname, location, sex
 * badge, age, height) with a button to join that member's team, priced from the live config.
 * newInstance packs an ArgumentsBean into the fragment arguments; onViewCreated reads them back in
 * initView and then fills the badge views in setDetail. The join tap does not make any request
 * itself: joinTeam checks the ids and hands off to joinTeamCb at most once per instance. A Handler
 * auto-closes the sheet 15 s after each onStart, and onStop cancels it; show and dismiss add or
 * remove the fragment with state-loss-tolerant transactions.
 */
package com.obrovan.core.liveroom.ui.guide.jointeam

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.guide.jointeam.bean.ArgumentsBean
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import kotlinx.android.synthetic.main.live_video_join_team_view.*
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.image.loader.ImageLoader
import app.core.account.login.LoginState
import com.app.core.common.toast.MessageUtil
import platform.core.live.base.config.LiveConfigProvider

@NBSInstrumented
class JoinTeamGuideDialog : BottomSheetDialogFragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Logged-in member read in initView; joinTeam refuses to call back unless its id is non-empty.
     */
    private var currentMember: BaseMemberBean? = null
    /**
     * Once joinTeam sets this false nothing resets it, so joinTeamCb fires at most once per dialog
     * instance.
     */
    private var isRequestEnd = true
    /**
     * Set by the caller to perform the actual join; invoked only from joinTeam after the id checks
     * pass.
     */
    var joinTeamCb: (() -> Unit)? = null
    /**
     * Captured in onCreateDialog so onStart can lock the sheet open once its size is known.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var mRoomId: String? = null
    private var mRoomMode: Int? = 0
    private var mTargetId: String? = null
    private var mTargetMemberAge: Int? = 0
    private var mTargetMemberAvatar: String? = null
    private var mTargetMemberHeight: Int? = 0
    private var mTargetMemberLocation: String? = null
    private var mTargetMemberNickname: String? = null
    /**
     * A value of 0 selects the male icon, the alternate age badge and the fixed role text; any
     * other value gets the female icon.
     */
    private var mTargetMemberSex: Int? = 0

    companion object {
        const val TAG = "joinTeamGuideDialog"

        @JvmStatic
        fun newInstance(bean: ArgumentsBean): JoinTeamGuideDialog {
            AppMethodBeat.i(61281)
            val bundle = Bundle()
            val joinTeamGuideDialog = JoinTeamGuideDialog()
            bundle.putString("nickname", bean.mTargetMemberNickname)
            val mTargetMemberAge = bean.mTargetMemberAge
            if (mTargetMemberAge != null) {
                bundle.putInt("age", mTargetMemberAge)
            }
            val mTargetMemberSex = bean.mTargetMemberSex
            if (mTargetMemberSex != null) {
                bundle.putInt("sex", mTargetMemberSex)
            }
            val mTargetMemberHeight = bean.mTargetMemberHeight
            if (mTargetMemberHeight != null) {
                bundle.putInt("height", mTargetMemberHeight)
            }
            bundle.putString("location", bean.mTargetMemberLocation)
            bundle.putString("roomId", bean.mRoomId)
            val mRoomMode = bean.mRoomMode
            if (mRoomMode != null) {
                bundle.putInt("mode", mRoomMode)
            }
            bundle.putString("avatar", bean.mTargetMemberAvatar)
            bundle.putString("memberId", bean.mTargetId)
            joinTeamGuideDialog.arguments = bundle
            AppMethodBeat.o(61281)
            return joinTeamGuideDialog
        }
    }

    private fun initView() {
        AppMethodBeat.i(61292)
        currentMember = LoginState.getInstance().getCurrentMember()
        mTargetMemberNickname = arguments?.getString("nickname")
        // containsKey keeps a missing age as null so ageText shows an empty string instead of
        // getInt's 0.
        mTargetMemberAge = arguments?.takeIf { it.containsKey("age") }?.getInt("age")
        // An absent sex reads as 0, which the code below treats as the male case.
        mTargetMemberSex = arguments?.getInt("sex", 0)
        // An absent height reads as 0, which makes setDetail hide heightText.
        mTargetMemberHeight = arguments?.getInt("height", 0)
        mTargetMemberLocation = arguments?.getString("location", "")
        mRoomId = arguments?.getString("roomId")
        mRoomMode = arguments?.getInt("mode")
        mTargetMemberAvatar = arguments?.getString("avatar")
        mTargetId = arguments?.getString("memberId")
        ImageLoader.loadImage(avatarImage, mTargetMemberAvatar, R.drawable.daltavia_img_avatar_bg, true)
        nicknameText?.text = mTargetMemberNickname
        // When the location is empty, locationText keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(mTargetMemberLocation)) {
            locationText?.visibility = View.VISIBLE
            locationText?.text = mTargetMemberLocation
        }
        val sex = mTargetMemberSex
        if (sex != null && sex == 0) {
            roleText?.text = "星缘月老"
        }
        // A missing config or setting falls back to 0, meaning free; for example 20 gives the
        // label "20玫瑰加团".
        val joinPartyRose = LiveConfigProvider.getLiveConfig()?.single_party_join_pay_setting?.join_party_rose ?: 0
        val joinLabel = if (joinPartyRose == 0) {
            "+  免费加团"
        } else {
            joinPartyRose.toString() + "玫瑰加团"
        }
        joinTeamBtn?.text = joinLabel
        // The sheet is dismissed after joinTeam even when joinTeam only showed the failure toast.
        joinTeamBtn?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(61282)
                joinTeam()
                dismiss()
                AppMethodBeat.o(61282)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        closeBtn?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(61283)
                dismiss()
                AppMethodBeat.o(61283)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // emptyView is a separate tap target that also closes the sheet.
        emptyView?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(61284)
                dismiss()
                AppMethodBeat.o(61284)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // Close the guide automatically after 15 seconds
        mHandler.postDelayed(mRunnable, 15000L)
        AppMethodBeat.o(61292)
    }

    /**
     * Any empty value among the member id, room id or target id shows a failure toast and skips
     * the callback; otherwise the first call flips isRequestEnd and invokes joinTeamCb, and later
     * calls do nothing.
     */
    private fun joinTeam() {
        AppMethodBeat.i(61294)
        val baseMemberBean = currentMember
        if (TextUtils.isEmpty(baseMemberBean?.id) || TextUtils.isEmpty(mRoomId) || TextUtils.isEmpty(mTargetId)) {
            MessageUtil.showToast(R.string.live_video_join_single_fail)
        } else if (isRequestEnd) {
            isRequestEnd = false
            joinTeamCb?.invoke()
        }
        AppMethodBeat.o(61294)
    }

    /**
     * Reads the fields initView filled and touches the synthetic views without null checks, so it
     * must run after the view exists and after initView.
     */
    private fun setDetail() {
        AppMethodBeat.i(61302)
        var ageBadgeRes = R.drawable.shape_text_mark_age_join_team_dialog
        val sex = mTargetMemberSex
        if (sex != null && sex == 0) {
            ageBadgeRes = R.drawable.live_shape_text_mark_age
        }
        sexLayout.setBackgroundResource(ageBadgeRes)
        var sexIconRes = R.drawable.live_icon_sex_female
        val sexForIcon = mTargetMemberSex
        if (sexForIcon != null && sexForIcon == 0) {
            sexIconRes = R.drawable.live_icon_sex_male
        }
        sexImage.setImageResource(sexIconRes)
        val age = mTargetMemberAge
        val ageLabel = age?.toString() ?: ""
        ageText.text = ageLabel
        val height = mTargetMemberHeight
        // A height of 170 shows "170cm"; 0, the default for a missing height, hides the text.
        if (height == null || height != 0) {
            heightText.text = height.toString() + "cm"
        } else {
            heightText.visibility = View.GONE
        }
        var location = mTargetMemberLocation
        if (TextUtils.isEmpty(location)) {
            provinceText.visibility = View.GONE
        } else {
            val length = location?.length ?: 0
            // Long locations are cut to 7 characters
            if (length > 7) {
                // "ABCDEFGHIJ" (10 characters) becomes "ABCDEFG..."; a location of exactly 7
                // characters is shown whole.
                location = location?.substring(0, 7) + "..."
            }
            provinceText.text = location
        }
        AppMethodBeat.o(61302)
    }

    /**
     * Both steps are guarded, so calling this when nothing is shown does nothing; show relies on
     * that. commitAllowingStateLoss lets the removal go through even after the host has saved its
     * state.
     */
    override fun dismiss() {
        AppMethodBeat.i(61291)
        val dialog = dialog
        if (dialog != null && dialog.isShowing) {
            // Clearing the listener first means this dismissal does not run the fragment's dismiss
            // handling through the dialog; the fragment is removed by the transaction below.
            dialog.setOnDismissListener(null)
            dialog.dismiss()
        }
        if (isAdded) {
            val transaction = requireFragmentManager().beginTransaction()
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(61291)
    }

    /**
     * Returns false whenever no dialog has been created yet, even if the fragment is already
     * added.
     */
    fun isDialogShowing(): Boolean {
        AppMethodBeat.i(61293)
        val dialog = dialog
        if (dialog != null) {
            val showing = dialog.isShowing || isAdded
            AppMethodBeat.o(61293)
            return showing
        }
        AppMethodBeat.o(61293)
        return false
    }

    /**
     * The behavior is taken here because it is only reachable through the BottomSheetDialog.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        AppMethodBeat.i(61296)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomLivingDialog)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        mBehavior = bottomSheetDialog.behavior
        AppMethodBeat.o(61296)
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(JoinTeamGuideDialog::class.java.name, "com.obrovan.core.liveroom.ui.guide.jointeam.JoinTeamGuideDialog", container)
        AppMethodBeat.i(61297)
        val root = inflater.inflate(R.layout.live_video_join_team_view, container, false)
        AppMethodBeat.o(61297)
        NBSFragmentSession.fragmentOnCreateViewEnd(JoinTeamGuideDialog::class.java.name, "com.obrovan.core.liveroom.ui.guide.jointeam.JoinTeamGuideDialog")
        return root
    }

    override fun onDestroyView() {
        AppMethodBeat.i(61298)
        super.onDestroyView()
        AppMethodBeat.o(61298)
    }

    /**
     * Removing before posting keeps a single pending auto-close, and every start restarts the full
     * 15 s.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(JoinTeamGuideDialog::class.java.name, "com.obrovan.core.liveroom.ui.guide.jointeam.JoinTeamGuideDialog", this)
        AppMethodBeat.i(61299)
        super.onStart()
        mHandler.removeCallbacks(mRunnable)
        mHandler.postDelayed(mRunnable, 15000L)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // design_bottom_sheet is the Material container that holds the content view.
        val frameLayout = bottomSheetDialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (frameLayout != null) {
            // Transparent sheet sized to the content
            frameLayout.setBackgroundColor(Color.TRANSPARENT)
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so measuredHeight is the
            // content's natural height and the sheet is sized to it, or to 0 if the view is null.
            view?.measure(0, 0)
            val sheetParams = frameLayout.layoutParams as CoordinatorLayout.LayoutParams
            sheetParams.height = view?.measuredHeight ?: 0
            frameLayout.layoutParams = sheetParams
            // Not hideable and expanded, so the sheet opens fully and cannot be dragged away.
            mBehavior?.setHideable(false)
            mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        AppMethodBeat.o(61299)
        NBSFragmentSession.fragmentStartEnd(JoinTeamGuideDialog::class.java.name, "com.obrovan.core.liveroom.ui.guide.jointeam.JoinTeamGuideDialog")
    }

    override fun onStop() {
        AppMethodBeat.i(61300)
        super.onStop()
        // The 15 s auto-close is removed here so it cannot fire against a stopped dialog. It is
        // posted again in onStart.
        mHandler.removeCallbacks(mRunnable)
        AppMethodBeat.o(61300)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        AppMethodBeat.i(61301)
        super.onViewCreated(view, bundle)
        // initView must run first because setDetail reads the fields it fills; reversed, the
        // badges would show defaults.
        initView()
        setDetail()
        AppMethodBeat.o(61301)
    }

    /**
     * Calls dismiss first to close and remove a shown instance, then adds the fragment only when
     * it is not added and has no dialog.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        AppMethodBeat.i(61303)
        dismiss()
        if (!isAdded && dialog == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(61303)
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so the runnable
     * runs on that thread.
     */
    private val mHandler = Handler()
    private var mRunnable: Runnable = object : Runnable {
        @Transient
        var nbsRunnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

        override fun run() {
            nbsRunnableInspect?.preRunMethod()
            AppMethodBeat.i(61285)
            // Dismisses only when ActivityStateUtils accepts the dialog's context; if there is no
            // dialog, a null context is passed.
            if (ActivityStateUtils.isContextAvailable(dialog?.context)) {
                dismiss()
            }
            AppMethodBeat.o(61285)
            nbsRunnableInspect?.sufRunMethod()
        }
    }
    private val TAG = JoinTeamGuideDialog::class.java.simpleName

    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracingInFragment(JoinTeamGuideDialog::class.java.name)
        super.onCreate(bundle)
        NBSFragmentSession.fragmentOnCreateEnd(JoinTeamGuideDialog::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(JoinTeamGuideDialog::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(JoinTeamGuideDialog::class.java.name, "com.obrovan.core.liveroom.ui.guide.jointeam.JoinTeamGuideDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(JoinTeamGuideDialog::class.java.name, "com.obrovan.core.liveroom.ui.guide.jointeam.JoinTeamGuideDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, JoinTeamGuideDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
