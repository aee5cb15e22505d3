/*
 * Shows the host's mic invitation as a dialog and sends the user's answer through the live room
 * view model it shares with the parent fragment. newInstance stores the InviteConfig in the
 * arguments, onCreate reads it back, and onCreateView inflates the binding before initView fills
 * the texts and wires both buttons. Accepting first asks for device and media permissions, then
 * sends the answer and closes. A coroutine on the dialog's own view model also closes the dialog
 * once the invite state emits true.
 */
package com.obrovan.core.liveroom.ui.invite.receive

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.app.core.common.toast.MessageUtil
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import app.core.common.permission.type.group.DevicePermission
import app.core.common.permission.type.group.MediaPermission
import platform.core.live.base.config.LiveConfigProvider
import com.obrovan.core.live.base.databinding.LiveInviteDialogBinding
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog shown when the host invites the user to join the mic.
 */
@AndroidEntryPoint
class ReceiveInviteDialog : Hilt_ReceiveInviteDialog() {
    /**
     * Set in onCreateView, so initView must run only after inflation; until then every binding
     * access is a no-op.
     */
    private var binding: LiveInviteDialogBinding? = null

    private val viewModel: ReceiveInviteViewModel by viewModel()

    // Shared with the parent fragment that hosts the live room
    private val liveRoomViewModel: LiveRoomViewModel by lazy { requireParentFragment().getViewModel(clazz = LiveRoomViewModel::class) }

    /**
     * Null only when the arguments carry no InviteConfig, in which case onCreate closes the dialog
     * at once.
     */
    private var inviteConfig: InviteConfig? = null
    private var mJob: Job? = null
    /**
     * Label sent as the live id on every tracking event; initView overwrites it only for the free
     * and card cases, so both discount branches keep this default.
     */
    private var type: String = "月老邀请上麦相亲(20玫瑰)"

    private fun initView() {
        val config = LiveConfigProvider.getConfiguration()
        // Takes the first configured rose price as an integer and falls back to 20 when the
        // config, list or number is missing.
        val roseCount = config?.video_room_rose?.firstOrNull()?.toIntOrNull() ?: 20
        val discount = inviteConfig?.discount ?: 0
        binding?.contentText?.text = "主持人邀请您${if (inviteConfig?.micType == "audio") "语音" else "视频"}连麦"
        binding?.textConsumeDesc?.visibility = View.VISIBLE
        // Branches are checked in order, so a free invite wins over a card, and a card wins over
        // any discount.
        when {
            inviteConfig?.free == true -> {
                type = "月老邀请上麦相亲(免费)"
                binding?.subContentText?.visibility = View.GONE
                binding?.textConsumeDesc?.visibility = View.VISIBLE
            }
            (inviteConfig?.card ?: 0) > 0 -> {
                type = "月老邀请上麦相亲(体验卡)"
                binding?.subContentText?.text = "消耗1张相亲卡"
                binding?.textConsumeDesc?.visibility = View.VISIBLE
            }
            // Covers a missing discount (0) and values of 10 or more, showing the full rose price
            // with no reduction.
            discount !in 1..9 -> {
                binding?.subContentText?.text = " 有相亲卡的用户免费"
                binding?.textConsumeDesc?.text = "$roseCount" + "玫瑰"

            }
            else -> {
                // The price uses integer division: 20 roses at discount 8 gives 20*8/10 = 16, and
                // 25 roses at discount 3 gives 75/10 = 7.
                binding?.subContentText?.text =
                    "金牌团员${discount}折，本次上麦${roseCount * discount / 10}玫瑰"
                binding?.textConsumeDesc?.text = "${discount}折"
            }
        }

        // Exposure event sent once per initView, with the current live id under the title key.
        val trackApi = ServiceLocator.getService(TrackApi::class.java)
        trackApi?.track(
            SensorsExposeEvent()
                .also {
                    it.setLiveId(type)
                    it.setContentId("center")
                }
                .put("\$title", ServiceLocator.accountManager().eventInfo.getCurrentLiveId())
        )
        // Records the confirm click before the permission request, so it is tracked even when
        // permissions are denied.
        binding?.positiveLayout?.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            ServiceLocator.getService(TrackApi::class.java)?.track(
                SensorsClickEvent()
                    .also {
                        it.setClickId("确定")
                        it.setLiveId(type)
                        it.setContentId("center")
                    }
                    .put("\$title", ServiceLocator.accountManager().eventInfo.getCurrentLiveId())
            )
            // Joining the mic needs both permissions before the invite is accepted
            PermissionManager.with()
                .request(ctx, arrayOf<ModulePermission>(DevicePermission.Required, MediaPermission.Required)) {
                    // Only after both permissions are granted is the acceptance sent and the
                    // dialog closed.
                    onGranted {
                        liveRoomViewModel.sendInvite(inviteConfig!!, true)
                        dismiss()
                    }
                    onDenied { permission ->
                        PermissionManager.with().showDefaultTips(ctx, permission)
                    }
                }
        }
        // Declining needs no permissions: it tracks the click, sends a false answer and closes.
        binding?.negativeLayout?.setOnClickListener {
            ServiceLocator.getService(TrackApi::class.java)?.track(
                SensorsClickEvent()
                    .also {
                        it.setClickId("取消")
                        it.setLiveId(type)
                        it.setContentId("center")
                    }
                    .put("\$title", ServiceLocator.accountManager().eventInfo.getCurrentLiveId())
            )

            liveRoomViewModel.sendInvite(inviteConfig!!, false)
            dismiss()
        }

        // Collects in the fragment's lifecycle scope, so the job ends when the fragment is
        // destroyed; null states are skipped and false leaves the dialog open.
        mJob = lifecycleScope.launch {
            viewModel.getInviteState().filterNotNull().collect {
                if (it) {
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the config stored by newInstance under the same key.
        inviteConfig = arguments?.getParcelable<InviteConfig>(Companion.ARG_INVITE_CONFIG)
            ?.takeIf { it is InviteConfig }
        if (inviteConfig == null) {
            MessageUtil.toast("邀请信息错误")
            dismissAllowingStateLoss()
        }
        // 不允许点击弹窗外部取消弹窗
        // Set false to prevent dialog from dismissing when clicking outside the dialog
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the inflated layout draw its own shape.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LiveInviteDialogBinding.inflate(layoutInflater, container, false)
        initView()
        return binding?.root
    }

    companion object {
        private const val ARG_INVITE_CONFIG: String = "arg_invite_config"
        /**
         * Use this factory so onCreate can find the config; a dialog built without it shows an
         * error toast and closes.
         */
        @JvmStatic
        fun newInstance(invite: InviteConfig): ReceiveInviteDialog {
            return ReceiveInviteDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INVITE_CONFIG, invite)
                }
            }
        }
    }
}
