/*
 * Shows a bottom-sheet prompt that invites the viewer to join the host's single team in a PK live
 * room. The first onCreateView inflates the binding and fills it through initView and
 * initListener. initView shows the host's avatar, nickname and a guidance line and sends an
 * exposure event. initListener wires the close, join and avatar taps. onCreateDialog stores the
 * sheet's behavior so that onStart can size the sheet to its content and force it open. Both show
 * and dismiss use fragment transactions committed with state loss allowed, and joining itself is
 * handed to JoinSingleTeamListener.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.util.ConfigManager
import app.util.PageRouter
import me.daltavia.databinding.DialogPkJoinTeamGuideBinding

@NBSInstrumented
class PkJoinTeamGuideDialog(
    var mContext: Context,
    var videoRoom: PkLiveRoom?,
    var v3Configuration: V3Configuration? = null,
    var joinSingleTeamListener: JoinSingleTeamListener? = null
) :
    BaseBottomDialogFragment() {

    /**
     * Inflated only once per instance, so initView and initListener never run again when
     * onCreateView is called later.
     */
    private var mBinding: DialogPkJoinTeamGuideBinding? = null
    private var currentMember: CurrentMember? = null
    private var v3Config: V3Configuration? = null
    /**
     * Set in onCreateDialog and read in onStart, which runs after the dialog exists.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null

    init {
        AppMethodBeat.i(279015)
        AppMethodBeat.o(279015)
    }

    private fun initListener() {
        AppMethodBeat.i(279021)
        mBinding?.closeImg?.setOnClickListener {
            trackEvent("关闭")
            dismiss()
        }

        // The price comes from ConfigManager's config; the constructor's v3Configuration supplies
        // only the guidance text.
        val v3Config = ConfigManager.getV3Config()
        val singlePartyConfig = v3Config?.single_party_join_pay_setting
        // A missing config or a missing price both yield 0, which selects the free label; a price
        // of 10 is formatted into join_team_cost_hint instead.
        val joinPartyRose = singlePartyConfig?.let { config ->
            config.join_party_rose
        } ?: 0
        val btnText =
            if (joinPartyRose == 0) "+  免费加团" else String.format(getString(R.string.join_team_cost_hint),
                joinPartyRose)
        mBinding?.joinTeamBtn?.text = btnText
        // The host callback runs before the dialog is dismissed, and the click is tracked last.
        mBinding?.joinTeamBtn?.setOnClickListener {
            joinSingleTeamListener?.joinSingleTeam()
            dismiss()
            trackEvent("确定")
        }

        // Opens the room member's detail page and leaves this dialog open.
        mBinding?.ivAvatar?.setOnClickListener {
            PageRouter.startMemberDetailForResult(mContext,
                videoRoom?.member?.id,
                "",
                videoRoom?.member)
        }
        AppMethodBeat.o(279021)
    }

    private fun initView() {
        AppMethodBeat.i(279022)
        currentMember = ExtCurrentMember.mine(mContext)
        v3Config = ConfigManager.getV3Config()
        ImageLoader.loadImage(mBinding?.ivAvatar, videoRoom?.member?.avatar_url, isCircle = true)
        mBinding?.tvTitle?.text = videoRoom?.member?.nickname

        // Shows a single entry picked from the configured guidance descriptions
        v3Configuration?.pk_join_team_guidance?.descriptions
            ?.shuffled()
            ?.take(1)
            ?.forEach { msg ->
                mBinding?.tvContent?.text = msg
            }

        // Sent once per instance, because initView runs only on the first inflation.
        SensorsTracker.instance.track("common_popup_expose",
            SensorsModel.build().common_popup_type("加团引导弹窗")
                .title(videoRoom?.let { room ->
                    LiveRoomUtils.getSensorsTitle(room)
                }))
        AppMethodBeat.o(279022)
    }


    /**
     * Click event with the button label ("关闭" or "确定") and the same popup type as the exposure
     * event, so both events can be matched.
     */
    private fun trackEvent(title: String) {
        AppMethodBeat.i(279029)
        SensorsTracker.instance.track("common_popup_click", SensorsModel.build()
            .title(videoRoom?.let { room ->
                LiveRoomUtils.getSensorsTitle(room)
            })
            .common_popup_button_content(title)
            .common_popup_type("加团引导弹窗"))
        AppMethodBeat.o(279029)
    }

    override fun dismiss() {
        AppMethodBeat.i(279020)
        // The dismiss listener is cleared first, so no listener set on the dialog fires on this
        // programmatic dismiss.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
        // Also removes the fragment. commitAllowingStateLoss avoids the exception a normal commit
        // throws once the host has saved its state.
        if (isAdded) {
            val transaction = requireFragmentManager().beginTransaction()
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(279020)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(279023)
        val dialog =
            BottomSheetDialog(mContext,
                R.style.BottomLivingDialog)
        // Touching outside the sheet cancels it.
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        AppMethodBeat.o(279023)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        AppMethodBeat.i(279024)
        if (mBinding == null) {
            mBinding = DialogPkJoinTeamGuideBinding.inflate(inflater, container, false)
            initView()
            initListener()
        }
        return mBinding?.root.also {
            AppMethodBeat.o(279024)
        }
    }

    override fun onStart() {
        AppMethodBeat.i(279026)
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // measure(0, 0) measures the content with no size limits, so the sheet gets the
            // content's natural height. The height is 0 when there is no view.
            view?.measure(0, 0)
            val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = view?.measuredHeight ?: 0
            setLayoutParams(layoutParams)
            // The sheet cannot be dragged down to hide and opens fully instead of at its peek
            // height.
            mBehavior?.isHideable = false
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        AppMethodBeat.o(279026)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(279025)
        super.onDestroyView()
        AppMethodBeat.o(279025)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(279028)
        // A repeated show on the same instance first tears down the previous one. The fragment is
        // then added only when it is not attached and has no dialog.
        dismiss()
        if (!isAdded && dialog == null) {
            manager.beginTransaction().apply {
                add(this@PkJoinTeamGuideDialog, tag)
                commitAllowingStateLoss()
            }
        }
        AppMethodBeat.o(279028)
    }

    /**
     * Implemented by the caller. It is invoked once per join tap, just before the dialog closes.
     */
    interface JoinSingleTeamListener {
        fun joinSingleTeam()
    }


}
