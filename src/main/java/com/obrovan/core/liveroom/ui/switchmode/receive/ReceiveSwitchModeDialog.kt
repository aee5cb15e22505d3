/*
 * Shows a received invitation to switch to a private room and sends the user's answer. The
 * invitation is passed in as a Parcelable argument, read in onCreate and used to fill the dialog's
 * text. Declining answers false. Accepting answers true only after camera and audio recording
 * permissions are granted.
 */
package com.obrovan.core.liveroom.ui.switchmode.receive

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.core.module.permission.PermissionManager
import app.core.common.permission.type.group.DevicePermission
import app.core.common.permission.type.group.MediaPermission
import com.app.core.common.toast.MessageUtil
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.ui.switchmode.SwitchModeViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class ReceiveSwitchModeDialog : Hilt_ReceiveSwitchModeDialog() {

    companion object {
        private const val ARG_INVITE_PRIVATE = "arg_invite_private"
        /**
         * Stores the invitation in the arguments bundle so it survives the fragment being
         * recreated; newInstance exposes the same factory statically for Java callers.
         */
        fun create(msg: InviteToPrivateControlMsg) =
            ReceiveSwitchModeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INVITE_PRIVATE, msg)
                }
            }

        @JvmStatic
        fun newInstance(msg: InviteToPrivateControlMsg) = create(msg)
    }

    /**
     * Overridden to false; each button handler below calls dismiss itself after answering.
     */
    override val autoDismissDialog: Boolean = false

    private val viewModel: SwitchModeViewModel by viewModel()
    private var controlMsg: InviteToPrivateControlMsg? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controlMsg = arguments?.getParcelable(ARG_INVITE_PRIVATE)
        // If the argument is missing, this shows an error toast and dismisses even when the host's
        // state is already saved.
        controlMsg ?: run {
            MessageUtil.showMessage("转专属邀请错误")
            dismissAllowingStateLoss()
        }
    }


    override fun onNegativeBtnClick() {
        viewModel.answerInvite(controlMsg!!, false)
        dismiss()
    }


    override fun onPositiveBtnClick() {
        context?.let { ctx ->
            PermissionManager.requester().request(ctx, DevicePermission.Video.CAMERA, MediaPermission.Audio.RECORD) {
                onGranted {
                    viewModel.answerInvite(controlMsg!!, true)
                    dismiss()
                }
                onDenied {
                    PermissionManager.requester().handleDenied(ctx, it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNegativeText("取消")
            .setPositiveText("确认")
            .setTitleText("专属房间约会邀请")
            .setSubContentText(controlMsg!!.content.toString())
            .setContentText("邀请您进行专属视频相亲")
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            // null!! throws before the super call runs; the transaction below adds the dialog instead
            super.showNow(null!!, tag)
        } catch (e: Exception) {
        }
        // Adds the dialog and runs the transaction immediately, without throwing if state was
        // already saved.
        manager.beginTransaction()
            .add(this, tag)
            .commitNowAllowingStateLoss()
    }
}
