/*
 * Shows a bottom sheet that invites the viewer onto the mic. The sheet shows text supplied by the
 * caller, and the title and icon change when the room grants audience audio mic permission. show
 * adds the fragment through a transaction unless it is already added or already has a dialog, then
 * reports an exposure event. onCreateDialog builds the sheet and keeps its behavior, onCreateView
 * inflates and wires the binding once, and onStart sizes the sheet to the measured content.
 * Accepting calls the SuccessListener before the sheet closes; cancelling only closes it.
 */
package com.daltavia.ui.live.video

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.ui.live.video.bean.VideoRoom
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.constant.SensorsPosition
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import me.daltavia.databinding.DialogInvitationUpMicItemBinding

/**
 * 邀请上麦弹窗
 */
class InvitationUpMicDialog(
    var mContext: Context,
    var content: String?,
    var videoRoom: VideoRoom?,
    var listener: SuccessListener?,
) : BottomSheetDialogFragment() {
    var v3Configuration: V3Configuration? = null
    /**
     * Set in onCreateDialog and read later in onStart to lock dragging and expand the sheet.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Kept when the view is recreated: onCreateView reuses it instead of inflating again, so
     * initView and initListener run only once per instance.
     */
    private var mBinding: DialogInvitationUpMicItemBinding? = null

    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(282042)
        // Tearing down any leftover dialog first keeps a repeat call from stacking a second sheet;
        // while the fragment is still added, the showing sheet is left in place.
        if (!isAdded) dismiss()
        // No transaction is made when the fragment is already added or already owns a dialog, so a
        // repeat call adds nothing; the exposure event below is still tracked on every call.
        val ft = when {
            isAdded || dialog != null -> null
            else -> manager.beginTransaction()
        }
        ft?.add(this, tag)
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        ft?.commitAllowingStateLoss()

        val event = SensorsExposeEvent()
        event.setPosition(SensorsPosition.BOTTOM)
        event.setTitle("贴贴房_个人资料卡弹窗")
        ServiceLocator.getService(TrackApi::class.java)?.track(event)
        AppMethodBeat.o(282042)
    }

    override fun dismiss() {
        AppMethodBeat.i(282034)
        // The dismiss listener is cleared first, so closing the dialog here does not call back
        // into the fragment's own dismiss handling.
        if (dialog?.isShowing == true) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
        // Closing the dialog and removing the fragment are separate steps; a fragment that is not
        // added needs no removal transaction.
        if (isAdded()) {
            val ft = requireFragmentManager().beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
        }
        AppMethodBeat.o(282034)
    }

    private fun initListener() {
        AppMethodBeat.i(282035)
        mBinding?.apply {
            rlCancel?.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // onSuccess runs before the sheet is dismissed, while the fragment is still attached.
            rlAccept?.setOnClickListener {
                listener?.onSuccess()
                dismissAllowingStateLoss()
            }
        }
        AppMethodBeat.o(282035)
    }

    private fun initView() {
        AppMethodBeat.i(282036)
        mBinding?.apply {
            tvRose?.text = content
        }
        videoRoom?.let {
            // With a null room or without the permission, the title and icon keep the layout's
            // defaults.
            if (it.hasAudienceAudioMicPermission()){
                mBinding?.tvTitle?.text = "上语音嘉宾麦一起聊聊吧"
                mBinding?.ivImageIcon?.setImageResource(R.drawable.invite_live_icon_fix)
            }
        }
        AppMethodBeat.o(282036)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(282037)
        // Built on mContext from the constructor; the behavior is captured here because onStart
        // needs it to control dragging and state.
        val dialog = BottomSheetDialog(mContext, R.style.BottomLivingDialog)
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        AppMethodBeat.o(282037)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        AppMethodBeat.i(282038)
        if (mBinding == null) {
            mBinding = DialogInvitationUpMicItemBinding.inflate(inflater, container, false)
            initView()
            initData()
            initListener()
        }
        val root = mBinding?.root
        (root?.parent as? ViewGroup)?.removeView(root)
        AppMethodBeat.o(282038)
        return root
    }

    private fun initData() {
    }

    override fun onDestroyView() {
        AppMethodBeat.i(282039)
        super.onDestroyView()
        AppMethodBeat.o(282039)
    }

    override fun onStart() {
        AppMethodBeat.i(282040)
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        // design_bottom_sheet is the Material container that holds the content; if it is not
        // found, the sheet keeps its default size and state.
        val bottomSheet = dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so measuredHeight is the
            // content's natural height: content 320px tall gives a 320px sheet, and a null view
            // gives 0.
            view?.measure(0, 0)
            val paremas = it.layoutParams as (CoordinatorLayout.LayoutParams)
            val height = view?.measuredHeight
            paremas.height = height ?: 0
            bottomSheet.layoutParams = paremas
            // With dragging off and the state forced to expanded, the sheet opens at full content
            // height and closes only through the buttons or an outside touch.
            mBehavior?.isDraggable = false
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        AppMethodBeat.o(282040)
    }

    interface SuccessListener {
        fun onSuccess()
    }
}
